package com.galletia.common.base;

import org.greenrobot.eventbus.EventBus;

/**
 * Event object pairing an int code with an optional payload of type T. The code is the only thing
 * that tells one event from another, so every constant here holds a distinct value. A new code
 * must use an unused number, since reusing one would make handlers for both meanings fire on the
 * same event. Values are not contiguous and not sorted: they run in groups such as 1 to 25, 32 to
 * 41, 48 to 57 and 256 to 263, so check the whole list before adding one.
 */
public class MsgEvent<T> {
    public static final int CODE_OUT_LINE = 1;
    public static final int CODE_LOGIN_EXPIRED = 2;
    /*库存管理-->基本信息 添加车辆信息回调*/
    public static final int CODE_ADD_CAR = 3;

    /*库存管理-->基本信息 添加保险公司回调*/
    public static final int CODE_ADD_INSURANCE_COMPANY = 4;

    /*库存管理-->基本信息 添加客户优惠券回调*/
    public static final int CODE_ADD_COUPON = 5;

    /*库存管理-->基本信息 添加供应商回调*/
    public static final int CODE_ADD_SUPPLIER = 6;

    /*库存管理-->基本信息 添加项目回调*/
    public static final int CODE_ADD_PROJECT = 7;
    /*库存管理-->基本信息 添加保存项目*/
    public static final int CODE_ADD_PROJECT_SAVE = 8;

    /*库存管理-->基本信息 获取项目信息（左侧）*/
    public static final int CODE_GET_PROJECT_INFO_LEFT = 9;
    /*库存管理-->基本信息 获取项目信息（右侧）*/
    public static final int CODE_GET_PROJECT_INFO_RIGHT = 10;
    /*库存管理-->基本信息 添加储值套餐*/
    public static final int CODE_ADD_STORED_VALUE_SETMEAL = 11;
    /*库存管理-->基本信息 添加计量套餐*/
    public static final int CODE_ADD_SETMEEAL_METERING_SETMEAL = 12;
    /*库存管理-->基本信息 添加服务套餐*/
    public static final int CODE_ADD_SETMEEAL_SERVICE_SETMEAL = 13;
    /*库存管理-->基本信息 添加限时使用车辆（临时）*/
    public static final int CODE_ADD_CAR_TEMPORARY = 14;
    /*库存管理-->基本信息 添加车辆绑定*/
    public static final int CODE_ADD_CAR_BINDING = 15;


    /*维修开单-->保存*/
    public static final int CODE_WXKD_SAVE = 16;
    /*维修开单-->保存 左侧信息*/
    public static final int CODE_WXKD_SAVE_LEFT_INFO = 17;
    /*维修开单-->保存 中间信息*/
    public static final int CODE_WXKD_SAVE_MIDDLE_INFO = 18;
    /*维修开单-->保存 右侧信息1*/
    public static final int CODE_WXKD_SAVE_RIGHT_LIST1_INFO = 19;
    /*维修开单-->保存 右侧信息2*/
    public static final int CODE_WXKD_SAVE_RIGHT_LIST2_INFO = 20;
    /*维修开单-->保存 右侧信息3*/
    public static final int CODE_WXKD_SAVE_RIGHT_LIST3_INFO = 21;
    /*预约开单-->保存*/
    public static final int CODE_YYKD_SAVE = 22;
    /*预约开单-->保存 左侧信息*/
    public static final int CODE_YYKD_SAVE_LEFT_INFO = 23;
    /*预约开单-->保存 右侧信息*/
    public static final int CODE_YYKD_SAVE_RIGHT_INFO = 24;
    /*预约开单-->保存 右侧信息列表*/
    public static final int CODE_YYKD_SAVE_RIGHT_LIST_INFO = 25;

    /*项目划擦管理-->保存*/
    public static final int CODE_XZXM_SAVE_INFO = 32;

    /*采购开单-->保存 左侧信息*/
    public static final int CODE_CGKD_SAVE_LEFT_INFO = 33;
    /*采购开单-->保存 右侧信息*/
    public static final int CODE_CGKD_SAVE_RIGHT_INFO = 34;
    /*采购开单-->保存 信息*/
    public static final int CODE_CGKD_SAVE_INFO = 35;

    /*车主办理-->保存*/
    public static final int CODE_CZBL_SAVE = 36;
    /*车主办理-->保存 左侧信息*/
    public static final int CODE_CZBL_SAVE_LEFT_INFO = 37;
    /*车主办理-->保存 右侧信息*/
    public static final int CODE_CZBL_SAVE_RIGHT_INFO = 38;
    /*车主办理-->保存 车型信息*/
    public static final int CODE_CZBL_SAVE_CAR_MODELS = 39;

    /*预约开单-->转维修 启用项目划擦*/
    public static final int CODE_YYKD_XMHC = 40;

    /*维修开单-->保存 获取单据客户信息*/
    public static final int CODE_WXKD_KHID = 41;

    /*增加项目套餐-->保存*/
    public static final int CODE_JCTCBL_SAVE = 48;
    /*增加项目套餐-->保存 左侧信息*/
    public static final int CODE_JCTCBL_LEFT_INFO = 49;
    /*增加项目套餐-->保存 右侧信息*/
    public static final int CODE_JCTCBL_RIGHT_INFO = 50;

    /*维修开单-->保存 会员卡数据*/
    public static final int CODE_WXKD_SAVE_HYK = 51;
    /*维修开单-->保存 服务套餐数据*/
    public static final int CODE_WXKD_SAVE_FWTC = 52;
    /*维修开单-->保存 项目数据*/
    public static final int CODE_WXKD_SAVE_XM = 53;
    /*维修开单-->保存 商品数据*/
    public static final int CODE_WXKD_SAVE_GOODS = 54;
    /*维修管理-->供应商入库 保存商品数据*/
    public static final int CODE_CGDRK_SUCCESS = 257;
    /*维修管理-->供应商结算 保存商品数据*/
    public static final int CODE_CGDJS_SUCCESS = 258;
    /*采购单 退货结算成功*/
    public static final int CODE_CGDTHJS_SUCCESS = 259;
    /*采购单 退货出库成功*/
    public static final int CODE_CGDTHCK_SUCCESS = 260;
    /*采购开单 添加商品*/
    public static final int CODE_CGKD_ADD_GOODS = 56;
    /*单笔挂开单-->保存数据*/
    public static final int CODE_DSGKD_SAVE = 57;


    /*单笔挂开单-->保存 左侧信息*/
    public static final int CODE_DSGKD_SAVE_LEFT_INFO = 64;
    /*单笔挂开单-->保存 中间信息*/
    public static final int CODE_DSGKD_SAVE_MIDDLE_INFO = 65;
    /*单笔挂开单-->保存 右侧信息1*/
    public static final int CODE_DSGKD_SAVE_RIGHT_LIST1_INFO = 66;
    /*单笔挂开单-->保存 右侧信息2*/
    public static final int CODE_DSGKD_SAVE_RIGHT_LIST2_INFO = 67;
    /*单笔挂开单-->保存 右侧信息3*/
    public static final int CODE_DSGKD_SAVE_RIGHT_LIST3_INFO = 68;
    /*单笔挂开单-->保存 会员卡数据*/
    public static final int CODE_DSGKD_SAVE_HYK = 69;
    /*单笔挂开单-->保存 服务套餐数据*/
    public static final int CODE_DSGKD_SAVE_FWTC = 70;
    /*单笔挂开单-->保存 项目数据*/
    public static final int CODE_DSGKD_SAVE_XM = 71;
    /*单笔挂开单-->保存 商品数据*/
    public static final int CODE_DSGKD_SAVE_GOODS = 72;
    /*单笔挂开单-->保存 客户*/
    public static final int CODE_DSGKD_KHID = 73;
    /*维修开单-->保存 保险支付及会员卡之外的套餐金额变动 通知采购单保存金额*/
    public static final int CODE_WXKD_SAVE_FJF = 80;
    /*维修开单 金额变动*/
    public static final int CODE_WXKD_JEBD = 81;

    /*员工账户 保存汇总数据*/
    public static final int CODE_YGZH_SAVE = 82;
    /*员工账户 保存汇总数据 左侧列表数据*/
    public static final int CODE_YGZH_LEFT_INFO = 83;
    /*员工账户 保存汇总数据 右侧列表数据*/
    public static final int CODE_YGZH_RIGHT_INFO = 84;

    /*保险信息登记 保存汇总数据*/
    public static final int CODE_BXXSKD_SAVE = 85;

    /*线下商品管理 保存汇总数据*/
    public static final int CODE_XZSP_SAVE = 86;
    /*线下商品管理 保存汇总数据 左侧列表数据*/
    public static final int CODE_XZSP_LEFT_INFO = 87;
    /*线下商品管理 保存汇总数据 右侧列表数据*/
    public static final int CODE_XZSP_RIGHT_INFO = 88;
    /*线下商品管理 保存汇总数据 添加商品*/
    public static final int CODE_XZSP_ADD = 89;

    /*增加项目套餐 添加*/
    public static final int CODE_JCTCBL_ADD = 96;
    /*车主套餐办理 编辑左侧列表信息 发送右侧页刷新*/
    public static final int CODE_CZTCBL_ADD = 97;
    /*车主套餐办理 编辑项目信息 发送右侧页刷新*/
    public static final int CODE_CZTCXZ_PROJECT_ADD = 98;
    /*车主套餐办理 编辑商品信息 发送右侧页刷新*/
    public static final int CODE_CZTCXZ_GOODS_ADD = 99;
    /*车主套餐办理 编辑商品修改数量 发送右侧页刷新*/
    public static final int CODE_CZTCXZ_GOODS_CHANGE = 100;

    /*预约套餐办理 编辑项目信息 发送右侧页刷新*/
    public static final int CODE_FWTCXZ_PROJECT_ADD = 101;
    /*预约套餐办理 编辑商品信息 发送右侧页刷新*/
    public static final int CODE_FWTCXZ_GOODS_ADD = 102;
    /*预约套餐办理 编辑商品修改数量 发送右侧页刷新*/
    public static final int CODE_FWTCXZ_GOODS_CHANGE = 103;

    /*其他人可以选择车辆后回调 */
    public static final int CODE_WXKD_CARID = 104;
    /*商品分类管理 刷新*/
    public static final int CODE_SPFLGL_REFRESH = 105;

    /*维修工单 刷新*/
    public static final int CODE_WORKORDER_REFRESH = 112;
    /*维修工单 零散领料页面回调成功*/
    public static final int CODE_WORKORDER_LINGLIAO_SUCCESS = 113;
    /*维修工单 客户支付 自定义键盘输入页面回调成功*/
    public static final int CODE_WORKORDER_JIESUAN_SUCCESS = 114;
    /**
     * 供应商入库，仓库单出库，仓库单退货出库 成功回调
     */
    public static final int CODE_FHYG_FPJB_SUCCESS = 256;
    /**
     * 采购退货管理-查询返回
     */
    public static final int CODE_CGTHGL_SCREEN = 144;

    /* 预约开单-->搜索 车辆、车主和客户*/
    public static final int CODE_YYKD_CARID = 115;
    /*预约 转维修单更新选中的客户 通知采购单刷新金额*/
    public static final int CODE_YYGL_ZTGX = 116;

    /*单据管理 转维修单*/
    public static final int CODE_DDGL_ZTGX = 117;

    /*员工账户 转维修单*/
    public static final int CODE_YGZH_ZZGX = 118;
    /*采购单 保存商品数据 */
    public static final int CODE_CGKD_SAVE_GOODS= 55;
    /*车主 转维修单*/
    public static final int CODE_ZG_ZZGX = 119;
    /*保险信息登记 已领取*/
    public static final int CODE_BXXSKD_3_LIST = 120;
    /*保险信息登记 1保单*/
    public static final int CODE_BXXSKD_1_INFO = 130;
    /*保险信息登记 2客户信息*/
    public static final int CODE_BXXSKD_2_INFO= 131;
    /*保险信息登记 3车辆信息*/
    public static final int CODE_BXXSKD_3_INFO= 132;
    /*保险信息登记 4派工信息*/
    public static final int CODE_BXXSKD_4_INFO= 133;
    /*保险信息登记 3车辆信息-删除*/
    public static final int CODE_BXXSKD_3_INFO_DH= 134;
    /*保险信息登记 4派工信息-删除*/
    public static final int CODE_BXXSKD_4_INFO_DH= 135;
    /*保险信息登记 金额变动1*/
    public static final int CODE_BXXSKD_JEBD1= 136;
    /*保险信息登记 金额变动2*/
    public static final int CODE_BXXSKD_JEBD2= 137;
    /*金额变动  保存金额*/
    public static final int CODE_BXXSKD_ZTBG= 145;
    /*保险信息登记 派工单*/
    public static final int CODE_BXXSKD_4_LIST = 121;
    /*保险信息登记 派工单-生成修改信息*/
    public static final int CODE_BXXSKD_4_XZINFO = 128;
    /*工单管理 列表-生成修改信息*/
    public static final int CODE_GDGL_SX = 129;
    /*采购管理 采购单-商品数据转修改  修改金额确定后*/
    public static final int CODE_CGKD_SAVE_GOODS_CHANGE_JE = 146;
    /*采购管理 采购单列表-金额修改  修改金额确定后*/
    public static final int CODE_CGKD_SAVE_GGJE = 147;
    /*采购管理 采购单保存*/
    public static final int CODE_CGKD_SAVE = 148;
    /*采购管理 采购单列表-筛选*/
    public static final int CODE_CGKD_SX = 149;
    /*预约管理 筛选*/
    public static final int CODE_YYGL_SX = 150;
    /*员工管理 采购单列表-筛选*/
    public static final int CODE_ZGSJFX_SX = 151;
    /*员工管理 添加*/
    public static final int CODE_FHYG_ADD = 152;
    /*工单管理 引领 退料数量减1 通知刷新*/
    public static final int CODE_WORKORDER_TUILIAO_SUCCESS = 153;
    /*采购退货开单 保存*/
    public static final int CODE_CGKDTH_SAVE = 261;
    /*采购退货开单 列表*/
    public static final int CODE_CGKDTH_LIST = 262;
    /*采购退货开单 金额修改*/
    public static final int CODE_CGTHKD_SAVE_GGJE = 263;
    /* the names the client screens post these under: 计次套餐办理 save, 充值办理 save */
    public static final int MSG_GET_COSTOMER_INFO = CODE_JCTCBL_SAVE;
    public static final int StoredValueSave = CODE_CZBL_SAVE;

    /**
     * Mutable through setCode. A listener that reads getCode twice can see two different values if
     * something calls setCode in between.
     */
    private int code;
    /**
     * Stays null when the event is built with the one-argument constructor. Handlers for codes
     * that carry no payload must not dereference getData().
     */
    private T data;

    /**
     * For signal-only events; data is left null.
     */
    public MsgEvent(int code) {
        this.code = code;
    }

    /**
     * data may itself be null, and such an event then looks the same as one built with the
     * code-only constructor.
     */
    public MsgEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Retagging an event already delivered to some handlers makes later handlers treat it as a
     * different event.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Nothing ties T to code, so the receiver has to know which payload type each code carries. A
     * wrong guess fails with ClassCastException where the value is used, not here.
     */
    public T getData() {
        return data;
    }

    /**
     * Replaces the payload for every holder of this same instance; the reference is stored as
     * given.
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * Posts this event on the default EventBus.
     */
    public void post() {
        EventBus.getDefault().post(this);
    }

}
