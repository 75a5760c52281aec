// Part of the stand-in for the shop's server (see ShopServer.java), which tests and run.sh start.
package shopserver;

import static shopserver.Store.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * What a fresh store holds: the login account, the dictionaries that the app reads but never edits,
 * the store and the menus. Each menu item carries the ARouter path of its screen as url_android.
 */
final class Seed {
    static final String ACCOUNT = "admin";
    static final String PASSWORD = "123456";

    /** flag 1: the client tab, 2: the info tab, 3: the mine tab; each a list of groups. */
    private static final Object[][] MENUS = {
        {1, "客户管理", "client", new String[] {"客户管理", "ClientManagementActivity", "车辆管理", "VehicleManagementActivity",
            "会员卡管理", "MembershipCardManagementActivity", "流失客户", "CustomerLossActivity",
            "活跃客户", "ActiveCustomersActivity", "积分兑换记录", "IntegralExchangeRecordActivity",
            "积分兑换", "IntegralChangeActivity"}},
        {1, "回访管理", "client", new String[] {"回访管理", "ReturnVisitManagementActivity", "回访设置", "ReturnVisitRuleActivity"}},
        {1, "套餐与储值", "client", new String[] {"储值办理", "StoredValueActivity", "计次套餐办理", "SetmealMeteringActivity",
            "储值办理记录", "StoredValueRecordActivity", "计次办理记录", "SetmealTransactionRecordActivity",
            "储值消费记录", "StoredValueConsumptionActivity", "计次消费记录", "SetmealConsumptionRecordActivity",
            "储值退款", "StoredValueRefundActivity", "计次退款", "SetmealMeteringRefundActivity",
            "储值退款记录", "StoredValueRefundRecordActivity", "计次退款记录", "SetmealMeteringRefundRecordActivity"}},
        {1, "保险", "client", new String[] {"保险销售", "InsurancePolicySaleActivity"}},
        {2, "商品与项目", "info", new String[] {"商品管理", "CommodityManagementActivity", "商品分类", "CommodityClassifyManagementActivity",
            "项目管理", "ProjectManagementActivity", "服务套餐", "ServicePlansManagementActivity",
            "计次套餐", "SetmealMeteringManagementActivity", "储值套餐", "StoredvalueSetmealManagementActivity"}},
        {2, "采购与库存", "info", new String[] {"供应商", "SupplierManagementActivity", "采购单管理", "PurchaseManagementActivity",
            "采购退货", "PurchaseRefundManagementActivity", "入库记录", "InventoryManagementInActivity",
            "出库记录", "InventoryManagementOutActivity", "库存预警", "InventoryWarningActivity", "商城订单", "OrderManagementActivity"}},
        {2, "客户资料", "info", new String[] {"客户等级", "CustomerLevelManagementActivity", "客户来源", "CustomerSourceManagementActivity",
            "保险公司", "InsuranceCompanyManagementActivity"}},
        {2, "员工与提成", "info", new String[] {"员工账号", "EmployeeAccountManagementActivity", "接待提成", "TheReceptionCommissionActivity",
            "施工提成", "TheConstructionCommissionActivity", "店长分成", "TheManagerCutActivity",
            "售卡提成记录", "SellCardCommissionRecordActivity", "接待提成记录", "TheReceptionCommissionRecordActivity",
            "施工提成记录", "TheConstructionCommissionRecordActivity", "店长分成记录", "TheManagerCutRecordActivity"}},
        {2, "掌柜", "info", new String[] {"掌柜数据分析", "ShopkeeperDataAnalysisActivity", "掌柜贡献排行", "ShopkeeperContributionRankingActivity",
            "待唤醒掌柜", "ToWakeupTheShopkeeperActivity"}},
        {3, "我的", "mine", new String[] {"个人信息", "UserInfoActivity", "掌柜管理", "ShopkeeperManagementActivity",
            "掌柜分红记录", "DividendShopkeeperRecordActivity", "介绍分红记录", "IntroduceDividendRecordActivity",
            "提现记录", "DividendWithdrawRecordActivity", "管家奖励记录", "ShopkeeperButlerRewardRecordActivity",
            "优惠券管理", "CouponManagementActivity", "优惠券记录", "CouponRecordActivity",
            "掌柜分红方案", "DividendSchemeManagementActivity",
            "分红员工", "BonusEmployeeManagementActivity", "分红方案", "EmployeeBonusPlanManagementActivity",
            "员工分红记录", "EmployeeBonusRecordActivity", "毛利设置", "GrossMarginSettingActivity"}},
    };

    static Store store() {
        Store s = new Store();
        s.insert("role", obj("name", "管理员"));
        s.insert("staff", obj("admin_name", ACCOUNT, "password", PASSWORD, "name", "管理员", "mobile", "13800000000",
            "sex", "男", "birthday", "1990-01-01", "head", "", "job_no", "001", "role_id", 1, "job_ids", "1,2,3,4,5,6,7",
            "status", 1, "note", ""));
        s.insert("store", obj("name", "示例汽车服务中心", "short_name", "示例门店", "address", "广州市天河区天河路1号",
            "service_mobile", "020-12345678", "mobile", "020-12345678", "logo", "", "banner", new JsonArray(),
            "lat", "23.13", "lng", "113.32", "open_time", "08:30-18:00"));
        names(s, "jobGroup", "店长", "服务顾问", "收银人员", "仓库人员", "采购人员", "施工人员", "接待人员");
        names(s, "payType", "现金", "微信", "支付宝", "银行卡");
        names(s, "business", "机修", "保养", "钣喷", "美容", "轮胎");
        names(s, "extraCharge", "拖车费", "外加工费", "材料费");
        names(s, "unit", "个", "件", "套", "升", "瓶", "条");
        names(s, "goodsBrand", "博世", "壳牌", "美孚", "米其林", "曼牌");
        String[][] carTypes = {{"小型车", "0", "150000"}, {"中型车", "150000", "300000"}, {"SUV", "100000", "500000"}, {"MPV", "100000", "400000"}};
        for (String[] t : carTypes) s.insert("carType", obj("name", t[0], "price_min", t[1], "price_max", t[2], "sort", 0, "status", 1));
        tree(s, "carBrand", new Object[] {"大众", new Object[] {"一汽-大众", new Object[] {"速腾", new Object[] {"2022款 1.5T", null}, "迈腾", new Object[] {"2021款 330TSI", null}},
            "上汽大众", new Object[] {"帕萨特", new Object[] {"2021款 330TSI", null}}},
            "丰田", new Object[] {"一汽丰田", new Object[] {"卡罗拉", new Object[] {"2021款 1.2T", null}}, "广汽丰田", new Object[] {"凯美瑞", new Object[] {"2022款 2.0G", null}}},
            "本田", new Object[] {"广汽本田", new Object[] {"雅阁", new Object[] {"2022款 260TURBO", null}}}}, 0, 1, "");
        tree(s, "region", new Object[] {"广东省", new Object[] {"广州市", new Object[] {"天河区", null, "越秀区", null}, "深圳市", new Object[] {"南山区", null, "福田区", null}},
            "北京市", new Object[] {"北京市", new Object[] {"朝阳区", null, "海淀区", null}}}, 0, 1, "");
        s.insert("gift", obj("name", "洗车券", "jifen", "100"));
        s.insert("gift", obj("name", "玻璃水", "jifen", "200"));
        s.insert("insureKind", obj("name", "交强险", "type", "1"));
        for (String k : new String[] {"车辆损失险", "第三者责任险", "车上人员责任险"}) s.insert("insureKind", obj("name", k, "type", "2"));
        s.insert("jifenSetting", obj("cost", "0"));
        s.insert("version", obj("android_no", "1.0.2", "androiddownurl", "", "ios_no", "1.0.2", "iosdownurl", "", "content", ""));
        for (Object[] m : MENUS) {
            JsonObject group = s.insert("menu", obj("pid", 0, "name", m[1], "title", m[1], "icon", "", "flag", m[0],
                "is_menu", 1, "url_android", "", "url_ios", ""));
            JsonArray children = new JsonArray();
            String[] items = (String[]) m[3];
            for (int i = 0; i < items.length; i += 2) {
                children.add(obj("id", s.nextId("menuItem") + 100, "pid", group.get("id"), "name", items[i + 1], "title", items[i],
                    "icon", "", "flag", m[0], "is_menu", 1, "url_android", "/main/ui/" + m[2] + "/" + items[i + 1], "url_ios", ""));
            }
            group.add("children", children);
        }
        return s;
    }

    private static void names(Store s, String coll, String... names) {
        for (String n : names) s.insert(coll, obj("name", n, "sort", 0, "status", 1));
    }

    /** A tree given as name, children, name, children, … (children null for a leaf). */
    private static void tree(Store s, String coll, Object[] items, long pid, int level, String path) {
        for (int i = 0; i < items.length; i += 2) {
            String name = (String) items[i];
            String full = path.isEmpty() ? name : path + " " + name;
            JsonObject o = s.insert(coll, obj("pid", pid, "name", name, "region_name", name, "full_name", full,
                "level", level, "logo", "", "year", 0));
            if (items[i + 1] != null) tree(s, coll, (Object[]) items[i + 1], Store.lng(o, "id"), level + 1, full);
        }
    }
}
