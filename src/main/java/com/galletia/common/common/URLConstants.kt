/*
 * Holds the HTTP endpoint addresses the app calls, grouped by business area, as fields of one
 * Kotlin singleton. The base address comes from the system property autoservice.base_url when it
 * is set, and otherwise from a fixed fallback. A private prefix adds one slash to that base. Every
 * endpoint is that prefix followed by a relative path. All fields are computed once, top to
 * bottom, when the object is first accessed, so the property must be set before that first access.
 * Some paths end in a literal ":id" segment or a trailing slash, and several different names hold
 * exactly the same string.
 */
package com.galletia.common.common

/**
 * As a Kotlin object, this is initialized once, on the first access to any of its members, under
 * the JVM's class-initialization rules. Properties are assigned in declaration order, which is why
 * the base fields sit above the endpoint strings that read them.
 */
object URLConstants {
    /**
     * Used only when autoservice.base_url is absent and IS_PUBLISH_VERSION is true, because the
     * true branch of the choice below picks the DEBUG value.
     */
    private val DEBUG_BASE_URL = "https://www.autoservice.example"
    /**
     * With IS_PUBLISH_VERSION declared false, the else branch is taken, so this is the fallback
     * whenever the system property is unset.
     */
    private val RELEASE_BASE_URL = "https://www.autoservice.example"
    /**
     * Holds a bare host name with no scheme and no trailing slash, unlike the two base URL fields
     * above, so it cannot be used as a prefix in place of them.
     */
    private val DEBUG_IP = "www.autoservice.example"
    private val RELEASE_IP = "www.autoservice.example"
    // 是否是发布版本
    const val IS_PUBLISH_VERSION = false
    /**
     * Both candidate strings are identical, so the value is the same whichever branch is taken;
     * the system property autoservice.base_url, when set, is taken instead (a run points the app at
     * the shop-server stand-in that way).
     * BASE_URL is read once, when URL_USER_BASE is built, so assigning it later changes none of
     * the endpoints below.
     */
    var BASE_URL = System.getProperty("autoservice.base_url") ?: if (IS_PUBLISH_VERSION) DEBUG_BASE_URL else RELEASE_BASE_URL
    /**
     * Evaluated by the same expression as BASE_URL but as a separate field, so the two hold the
     * same value at initialization. Reassigning one later does not change the other. This field
     * does not feed URL_USER_BASE, so reassigning it leaves every endpoint string here unchanged.
     */
    var BASE_IMG_URL = System.getProperty("autoservice.base_url") ?: if (IS_PUBLISH_VERSION) DEBUG_BASE_URL else RELEASE_BASE_URL

    /* *************************公共基本模块***********************************/
    private val URL_USER_BASE = "$BASE_URL/"

    val login = URL_USER_BASE + "api/login/login"
    val outLogin = URL_USER_BASE + "api/login/logout"

    /*************************首页模块*************************** */
    val indexInfo = URL_USER_BASE + "api/Index/index"

    /**
     * Differs from menuList further down only in the case of "auth" versus "Auth", so the two are
     * different strings to any exact comparison or map lookup.
     */
    val menuListInfo = URL_USER_BASE + "api/auth/menulist"

    /*************************掌柜子功能********************************************/
    val zhangguilist = URL_USER_BASE + "api/OperationManager/index"
    val zhangguiedit = URL_USER_BASE + "api/OperationManager/save"
    val zhangguistatus = URL_USER_BASE + "api/OperationManager/setStatus"
    val zhangguidel = URL_USER_BASE + "api/OperationManager/del"

    val fenhonglist = URL_USER_BASE + "api/operationShare/index"
    val fenhongadd = URL_USER_BASE + "api/operationShare/save"
    /**
     * The literal segment ":id" is part of the stored string. Nothing in this object substitutes
     * it, so any replacement with a real id has to happen where the string is used.
     */
    val fenhongdel = URL_USER_BASE + "api/operationShare/delete/:id"
    val fenhongstatus = URL_USER_BASE + "api/operationShare/update"

    val maolilist = URL_USER_BASE + "api/operate/getGrossProfit"
    val maoliedit = URL_USER_BASE + "api/operate/saveGrossProfit"

    val zhangguirecard = URL_USER_BASE + "api/OperationManager/awardList"
    /**
     * Holds exactly the same address as zhangguirecard, so requests made through either name reach
     * the same path.
     */
    val zhangguijsrecard = URL_USER_BASE + "api/OperationManager/awardList"

    /*************************个人中心模块*************************** */
    val userinfo = URL_USER_BASE + "api/user/info"

    val userstoreInfo = URL_USER_BASE + "api/user/storeInfo"
    val userinfoedit = URL_USER_BASE + "api/user/edit"
    val passset = URL_USER_BASE + "api/user/setPassword"
    val version = URL_USER_BASE + "api/Version/get"

    /**
     * Sits in the personal-center group but uses the OperationManager path, like the shopkeeper
     * endpoints above.
     */
    val optixian = URL_USER_BASE + "api/OperationManager/withdrawList"

    val upload = URL_USER_BASE + "api/uploads/uploadImage"

    /*************************优惠券模块*************************** */
    val couponlist = URL_USER_BASE + "api/operationCoupon/index"
    val couponedit = URL_USER_BASE + "api/operationCoupon/save"
    val couponstatus = URL_USER_BASE + "api/operationCoupon/update"
    val coprecordlist = URL_USER_BASE + "api/customerCoupon/getRecord"

    /********************************* 角色相关接口 ***************************************************/
    //角色分组
    val dividegrouplist = URL_USER_BASE + "api/auth/jobGroupList"
    val dividegroupedit = URL_USER_BASE + "api/auth/jobGroupSave"
    val dividegroupdel = URL_USER_BASE + "api/auth/jobGroupDel"
    //员工管理
    val storeadminlist = URL_USER_BASE + "api/auth/stafflist"
    val storeadminedit = URL_USER_BASE + "api/auth/staffedit"
    val storeadmindel = URL_USER_BASE + "api/auth/staffdel"

    val rolelist = URL_USER_BASE + "api/auth/rolelist"

    /**
     * Uses the "apii/" prefix rather than "api/". The two prefixes are distinct paths on the
     * server. The same prefix appears again in the material-issue group and in three of the
     * combo-package refund entries.
     */
    val authlist = URL_USER_BASE + "apii/index/authlist"
    val roleslist = URL_USER_BASE + "apii/index/roleslist"

    /********************************* 领料退料相关接口***************************************************/

    val addOrderRepair = URL_USER_BASE + "api/orderRepair/add"
    val lingliaolist = URL_USER_BASE + "apii/index/lingliaolist"
    val lingliao = URL_USER_BASE + "apii/index/lingliao"

    val tuiliao = URL_USER_BASE + "apii/index/tuiliao"
    val lingliaodetail = URL_USER_BASE + "apii/index/lingliaodetail"

    /********************************* 项目管理相关接口 ***************************************************/
    val projecttypelist = URL_USER_BASE + "api/projectType/index"
    val projecttypeedit = URL_USER_BASE + "api/projectType/save"
    /**
     * Ends in a trailing slash, so an id can be appended directly, for example
     * "api/projectType/delete/" plus "12" gives "api/projectType/delete/12".
     */
    val projecttypedel = URL_USER_BASE + "api/projectType/delete/"

    /********************************* 供应商相关接口 ***************************************************/
    val supplierlist = URL_USER_BASE + "api/Storage/supplierList"
    val supplieredit = URL_USER_BASE + "api/Storage/supplierSave"
    val supplierdel = URL_USER_BASE + "api/Storage/supplierDel"

    /********************************* 技师档次相关接口 ***************************************************/
    val jishilevellist = URL_USER_BASE + "api/auth/techLevelList"
    val jishileveledit = URL_USER_BASE + "api/auth/techLevelSave"
    val jishileveldel = URL_USER_BASE + "api/auth/techLevelDel"
    /********************************* 项目管理相关接口 ***************************************************/
    val projectlist = URL_USER_BASE + "api/project/index"
    val projectedit = URL_USER_BASE + "api/project/save"
    val projectdel = URL_USER_BASE + "api/project/delete"

    /********************************* 出入库相关接口 ***************************************************/
    val instoragelist = URL_USER_BASE + "api/Storage/stockInList"
    val outstoragelist = URL_USER_BASE + "api/Storage/stockOutList"
    val instoredetail = URL_USER_BASE + "api/Storage/stockInInfo"
    val outstoredetail = URL_USER_BASE + "api/Storage/stockOutInfo"
    val storageintype = URL_USER_BASE + "api/Storage/stockInType"
    val storageouttype = URL_USER_BASE + "api/Storage/stockOutType"


    /********************************* paytype相关接口 ***************************************************/
    val paytypelist = URL_USER_BASE + "api/payType/index"
    val paytypeedit = URL_USER_BASE + "api/payType/save"
    /**
     * Carries the same literal ":id" placeholder as fenhongdel, left as written for the caller to
     * replace.
     */
    val paytypedel = URL_USER_BASE + "api/payType/delete/:id"

    /********************************* 套餐相关接口 ***************************************************/
    val taocanchuzhilist = URL_USER_BASE + "api/comboStored/index"
    val taocanchuzhiedit = URL_USER_BASE + "api/comboStored/save"
    val taocanjicilist = URL_USER_BASE + "api/comboCount/index"
    val taocanjiciedit = URL_USER_BASE + "api/comboCount/save"
    /**
     * The ":id" segment follows "read", so this path is incomplete until the caller puts a real id
     * in its place.
     */
    val taocanjicidetail = URL_USER_BASE + "api/comboCount/read/:id"
    val taocanbanrecord = URL_USER_BASE + "api/comboStoredRecord/index"
    val taocanchuzhiban = URL_USER_BASE + "api/comboStoredRecord/save"
    val taocanjiciban = URL_USER_BASE + "api/comboCountRecord/save"
    val chuzhirefund = URL_USER_BASE + "apii/index/chuzhirefund"
    val jicirefund = URL_USER_BASE + "apii/index/jicirefund"
    /**
     * Identical to jiciconsumectrecord in the combo-record group, so both names resolve to one
     * address.
     */
    val taocanxfrecord = URL_USER_BASE + "api/Taocan/consume"
    val refundrecord = URL_USER_BASE + "apii/index/refundrecord"

    /**
     * Same string as refundcomboStoredRecordInfo below. The next line, jcrefunddetail, likewise
     * equals refundComboCountRecordInfo.
     */
    val czrefunddetail = URL_USER_BASE + "api/comboStoredRecord/refundInfo"
    val jcrefunddetail = URL_USER_BASE + "api/comboCountRecord/refundInfo"

    val taocanczstatus = URL_USER_BASE + "api/comboStored/update"
    val taocanjcstatus = URL_USER_BASE + "api/comboCount/update"

    val taocanfuwulist = URL_USER_BASE + "api/comboServe/index"

    val taocanfuwuedit = URL_USER_BASE + "api/comboServe/save"

    /**
     * Ends in a slash for direct appending of an id, unlike taocanjicidetail, which uses a ":id"
     * placeholder for the same kind of read.
     */
    val taocanfuwudetail = URL_USER_BASE + "api/comboServe/read/"

    /**
     * The placeholder comes after "update", so a status change addresses one combo service by id
     * once the caller substitutes it.
     */
    val taocanfwstatus = URL_USER_BASE + "api/comboServe/update/:id"

    /********************************* 附加费用相关接口 ***************************************************/

    val extrachargelist = URL_USER_BASE + "api/orderRepair/extra"

    val extrachargeedit = URL_USER_BASE + "api/orderRepair/extraEdit"

    val extrachargedel = URL_USER_BASE + "api/orderRepair/extraDel"

    /********************************* 套餐记录相关接口 ***************************************************/
    val jicicustomerlist = URL_USER_BASE + "api/comboCountRecord/index"
    /**
     * Equal to jicicustomerlist on the line above, so the customer list and the transaction record
     * share one server path.
     */
    val jicitransactrecord = URL_USER_BASE + "api/comboCountRecord/index"
    val refundComboCountRecord = URL_USER_BASE + "api/comboCountRecord/refund"
    val refundComboCountRecordList = URL_USER_BASE + "api/comboCountRecord/refundList"
    val refundComboCountRecordInfo = URL_USER_BASE + "api/comboCountRecord/refundInfo"
    val refundComboStoredRecord = URL_USER_BASE + "api/comboStoredRecord/refund"
    val refundcomboStoredRecordList = URL_USER_BASE + "api/comboStoredRecord/refundList"
    val refundcomboStoredRecordInfo = URL_USER_BASE + "api/comboStoredRecord/refundInfo"
    val jiciconsumectrecord = URL_USER_BASE + "api/Taocan/consume"
    val chuzhitransactrecord = URL_USER_BASE + "api/comboStoredRecord/index"
    val taocanconsumerecord = URL_USER_BASE + "api/ComboConsume/record"
    /********************************* 拿货相关接口 ***************************************************/
    val ordershoplist = URL_USER_BASE + "api/OrderShop/index"
    val ordershopinfo = URL_USER_BASE + "api/OrderShop/info"

    val ordershopscanoff = URL_USER_BASE + "api/OrderShop/scanoff"
    val ordershoppick = URL_USER_BASE + "api/OrderShop/pick"

    val OrderPurchaseAdd = URL_USER_BASE + "api/OrderPurchase/add"
    val OrderPurchaseRefundAdd = URL_USER_BASE + "api/OrderPurchase/refundAdd"

    /**
     * Same path as menuListInfo except for the capital "A" in "Auth".
     */
    val menuList = URL_USER_BASE + "api/Auth/menulist"
    val carList = URL_USER_BASE + "api/car/index"
    val editCar = URL_USER_BASE + "api/Car/edit"
    val delCar = URL_USER_BASE + "api/car/del"
    val carInfo = URL_USER_BASE + "api/car/info"
    val editCarType = URL_USER_BASE + "api/car/typesEdit"
    val delCarType = URL_USER_BASE + "api/car/typesDel"
    val carTypesList = URL_USER_BASE + "api/car/typesList"
    val queryVIN = URL_USER_BASE + "api/car/vin"
    val brandCarList = URL_USER_BASE + "api/car/brandList"
    val brandCarEdit = URL_USER_BASE + "api/car/brandEdit"
    val brandCarDel = URL_USER_BASE + "api/car/brandDel"

    val insureCompanyList = URL_USER_BASE + "api/insureCompany/index"
    val insureCompanyEdit = URL_USER_BASE + "api/insureCompany/save"
    val insureCompanyDel = URL_USER_BASE + "api/insureCompany/delete"

    /**
     * Paths in this customer group mix "customer" and "Customer". Each string is kept exactly as
     * written, so any case-sensitive routing sees them as different segments.
     */
    val clientList = URL_USER_BASE + "api/customer/index"
    val clientInfo = URL_USER_BASE + "api/customer/info"
    val clientEdit = URL_USER_BASE + "api/Customer/edit"
    val clientDel = URL_USER_BASE + "api/Customer/del"
    val clientSourceList = URL_USER_BASE + "api/Customer/sourceList"
    val clientSourceEdit = URL_USER_BASE + "api/Customer/sourceEdit"
    val clientSourceDel = URL_USER_BASE + "api/Customer/sourceDel"
    val clientLevelList = URL_USER_BASE + "api/Customer/levelList"
    val clientLevelEdit = URL_USER_BASE + "api/Customer/levelEdit"
    val clientLevelDel = URL_USER_BASE + "api/Customer/levelDel"
    val clientBatchSet = URL_USER_BASE + "api/customer/batchSet"
    val batchCredit = URL_USER_BASE + "api/customer/batchCredit"
    val batchCoupon = URL_USER_BASE + "api/customerCoupon/issueCoupons"


    val addOrderSubscribe = URL_USER_BASE + "api/OrderSubscribe/add"

    val orderpurchaselist = URL_USER_BASE + "api/OrderPurchase/index"
    val orderpurchaseinfo = URL_USER_BASE + "api/OrderPurchase/info"
    val orderpurchasesettle = URL_USER_BASE + "api/OrderPurchase/settle"
    val orderpurchaserefundlist = URL_USER_BASE + "api/OrderPurchase/refundList"
    val orderpurchaserefundInfo = URL_USER_BASE + "api/OrderPurchase/refundInfo"
    val storageOutstorage = URL_USER_BASE + "api/Storage/outstorage"
    val orderPurchaseRefundSettle = URL_USER_BASE + "api/OrderPurchase/refundSettle"

    val regionlist = URL_USER_BASE + "api/Index/regionlist"
    val cardList = URL_USER_BASE + "api/customer/cardlist"
    val cardinfo = URL_USER_BASE + "api/customer/cardinfo"

    val goodsList = URL_USER_BASE + "api/goods/index"
    val goodsEdit = URL_USER_BASE + "api/goods/edit"
    val goodsInfo = URL_USER_BASE + "api/goods/info"
    val goodsUpdateStatus = URL_USER_BASE + "api/goods/updateStatus"
    val goodsDel = URL_USER_BASE + "api/goods/del"

    val categoryList = URL_USER_BASE + "api/goods/categoryList"
    val categoryEdit = URL_USER_BASE + "api/goods/categoryEdit"
    val categoryDel = URL_USER_BASE + "api/goods/categoryDel"
    val brandList = URL_USER_BASE + "api/goods/brandList"
    val brandEdit = URL_USER_BASE + "api/goods/brandEdit"
    val brandDel = URL_USER_BASE + "api/goods/brandDel"
    val unitList = URL_USER_BASE + "api/goods/unitList"
    val setsalegoods = URL_USER_BASE + "api/goods/setSale"

    val giftList = URL_USER_BASE + "api/jifen/giftList"
    val giftEdit = URL_USER_BASE + "api/jifen/giftEdit"
    val giftDel = URL_USER_BASE + "api/jifen/giftDel"
    val getDicost = URL_USER_BASE + "api/jifen/getDicost"
    val setDicost = URL_USER_BASE + "api/jifen/setDicost"

    val jifenlist = URL_USER_BASE + "api/jifen/index"
    val jifenexchange = URL_USER_BASE + "api/jifen/exchange"
    val jifenereset = URL_USER_BASE + "api/jifen/reset"

    val getInsureCompany = URL_USER_BASE + "api/orderInsure/getInsureCompany"

    val orderRepairList = URL_USER_BASE + "api/OrderRepair/index"
    val orderRepairInfo = URL_USER_BASE + "api/OrderRepair/info"
    val orderRepairStatusChange = URL_USER_BASE + "api/OrderRepair/setStatus"
    val orderRepairQuality = URL_USER_BASE + "api/OrderRepair/quality"
    val orderRepairConfirmSettlement = URL_USER_BASE + "api/orderRepair/confirmSettlement"
    /**
     * The trailing slash lets an order id be concatenated straight onto the path.
     */
    val getUnsettledData = URL_USER_BASE + "api/orderRepair/getUnsettledData/"

    /**
     * Same address as getDicost in the points group, held under a second name.
     */
    val getJifenDicaost = URL_USER_BASE + "api/jifen/getDicost"

    val orderSubscribeIndex = URL_USER_BASE + "api/OrderSubscribe/index"
    val orderSubscribeInfo = URL_USER_BASE + "api/OrderSubscribe/info"
    val orderSubscribecancle = URL_USER_BASE + "api/OrderSubscribe/cancle"
    val orderSubscribedelay = URL_USER_BASE + "api/OrderSubscribe/delay"
    val orderSubscribeconfirm = URL_USER_BASE + "api/OrderSubscribe/confirm"
    val orderSubscribetransfer = URL_USER_BASE + "api/OrderSubscribe/transfer"

    val orderRepairPickingSave = URL_USER_BASE + "api/orderRepairPicking/save"
    val orderRepairPickingBack = URL_USER_BASE + "api/orderRepairPicking/back"
    val orderRepairPickingGetPickingRecordData = URL_USER_BASE + "api/orderRepairPicking/getPickingRecordData"
    /**
     * orderrepairhistory further down points to "api/orderRepair/history". It differs from this
     * path only in the case of the first letter of "orderRepair".
     */
    val orderRepairHistory = URL_USER_BASE + "api/OrderRepair/history"

    val businessList = URL_USER_BASE + "api/orderRepair/business"
    val businessEdit = URL_USER_BASE + "api/orderRepair/businessEdit"
    val businessDel = URL_USER_BASE + "api/orderRepair/businessDel"

    val orderrepairhistory = URL_USER_BASE + "api/orderRepair/history"

    val orderinsureSave = URL_USER_BASE + "api/orderInsure/save"
    val orderinsurelist = URL_USER_BASE + "api/orderInsure/index"
    /**
     * Ends in a slash so an insurance-order id can be appended, matching the pattern of the other
     * read paths with trailing slashes.
     */
    val orderinsureinfo = URL_USER_BASE + "api/orderInsure/read/"
    val orderinsuredelete = URL_USER_BASE + "api/orderInsure/delete"
    val orderinsureupdate = URL_USER_BASE + "api/orderInsure/update"

    /**
     * This line and the next five repeat, string for string, the stock-in and stock-out endpoints
     * defined earlier (instoragelist through storageouttype), so each of those six addresses has
     * two names.
     */
    val stockInList = URL_USER_BASE + "api/Storage/stockInList"
    val stockOutList = URL_USER_BASE + "api/Storage/stockOutList"
    val stockInInfo = URL_USER_BASE + "api/Storage/stockInInfo"
    val stockOutInfo = URL_USER_BASE + "api/Storage/stockOutInfo"
    val stockInType = URL_USER_BASE + "api/Storage/stockInType"
    val stockOutType = URL_USER_BASE + "api/Storage/stockOutType"
    /**
     * Unlike the six lines above it, this address has no earlier duplicate. It pairs with
     * storageOutstorage from the purchase-order group.
     */
    val storageInstorage = URL_USER_BASE + "api/Storage/instorage"

    val orderReturnConf = URL_USER_BASE + "api/OrderReturn/conf"
    val returnOrderList = URL_USER_BASE + "api/OrderReturn/index"
    val returnOrderconfinfo = URL_USER_BASE + "api/OrderReturn/confinfo"
    val returnOrderconfproblem = URL_USER_BASE + "api/OrderReturn/problem"
    val returnOrderconfproblemAdd = URL_USER_BASE + "api/OrderReturn/problemAdd"
    val returnOrderconfproblemDel = URL_USER_BASE + "api/OrderReturn/problemDel"
    //提成记录
    val commissionRecord = URL_USER_BASE + "api/commission/record"
    val commissionplanList = URL_USER_BASE + "api/commission/planList"
    val commissionplanSave = URL_USER_BASE + "api/commission/planSave"
    val commissionplanDel = URL_USER_BASE + "api/commission/planDel"
    val commissionSetPlanStatus = URL_USER_BASE + "api/commission/setPlanStatus"
    //奖金记录
    val staffBonusList = URL_USER_BASE + "api/StaffBonus/index"
    val staffBonusSetStatus = URL_USER_BASE + "api/StaffBonus/setStatus"
    val staffBonusSave = URL_USER_BASE + "api/StaffBonus/save"
    val staffBonusAdminList = URL_USER_BASE + "api/StaffBonus/adminList"
    //奖金方案
    val staffBonusPlanList = URL_USER_BASE + "api/StaffBonus/planList"
    val staffBonusPlanSave = URL_USER_BASE + "api/StaffBonus/planSave"
    val staffBonusPlanDel = URL_USER_BASE + "api/StaffBonus/planDel"
    val staffBonusSetPlanStatus = URL_USER_BASE + "api/StaffBonus/setPlanStatus"
    //业绩统计
    val staffBonusRecord = URL_USER_BASE + "api/StaffBonus/record"
    val staffBonusCustomerList = URL_USER_BASE + "api/StaffBonus/customerList"
    val staffBonusBindCustomer = URL_USER_BASE + "api/StaffBonus/bindCustomer"
    //掌柜
    val operationManagerContribute = URL_USER_BASE + "api/OperationManager/contribute"
    val operationManagerRouse = URL_USER_BASE + "api/OperationManager/rouse"
    val operationManagerAnalyse = URL_USER_BASE + "api/OperationManager/analyse"
    //管家奖励列表
    val stewardAward = URL_USER_BASE + "api/Steward/award"
    //角标数 获取消息
    val notifyUnreadCount = URL_USER_BASE + "api/Notify/unreadCount"
    /**
     * Together with notifyUnreadCount above, these share the "api/Notify" prefix. Like every other
     * endpoint, they are fixed when the object initializes.
     */
    val notifyIndex = URL_USER_BASE + "api/Notify/index"
    val notifyMarked = URL_USER_BASE + "api/Notify/marked"

    /**
     * Also under "api/Storage", but separate from the stock-in and stock-out list pairs. Like
     * every field here, it is a val built from URL_USER_BASE at initialization.
     */
    val storageStockWarning = URL_USER_BASE + "api/Storage/stockWarning"
}
