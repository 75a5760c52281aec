/*
 * Shows a two-page purchase order screen for the stock-warning items passed in through the intent,
 * and totals their purchase prices as the starting amount. The adapter builds one order-info
 * fragment and one goods fragment, both given the same item list. Each fragment reports its input
 * back over EventBus. Once both reports have arrived, the order-info string is split into fields
 * and checked, then sent with the goods list as one POST request. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so events are only handled while it exists.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.PurchaseOrderValuesOfKCYJPageAdapter
import com.galletia.main.bean.LinShiShopBean
import com.galletia.main.bean.StorageStockWarningBean
import com.galletia.main.databinding.ActivityPurchaseOrderValuesOfKcyjBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 采购开单页面
 */
class PurchaseOrderValuesOfKCYJActivity : BaseActivity<ActivityPurchaseOrderValuesOfKcyjBinding>(), ViewPager.OnPageChangeListener {
    /**
     * Intent extra key under which the caller must put a serializable ArrayList of
     * StorageStockWarningBean.Data.DataX.
     */
    companion object{
        //传过来数据的键
        const val KEY_INTO_DATA                = "key_into_data"
    }
    //适配器
    private lateinit var indicatorViewPager    : IndicatorViewPager
    //名字
    private var names                          = arrayOf("开单信息", "商品信息")
    //左边框信息
    var leftInfo                               : String                          = ""
    //右边框信息
    var rightInfo                              : ArrayList<LinShiShopBean>       = ArrayList()
    //数据集合
    var data                                   : ArrayList<StorageStockWarningBean.Data.DataX> = ArrayList()
    //金额
    var price                                  : Double                          = 0.0
    //左面fragment是否请求结束
    var leftFragment                           : Boolean                         = false
    //右面fragment是否请求结束
    var rightFragment                          : Boolean                         = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        data                                     = (intent.getSerializableExtra(KEY_INTO_DATA)) as ArrayList<StorageStockWarningBean.Data.DataX>
        // Sums every item's purchase_price: two items priced "12.5" and "7.5" give 20.0, shown as
        // "￥20.0".
        if (data.size!=0){
            for (i in data){
                price                            += i.purchase_price.toDouble()
            }
        }
        binding.tvPrice.text                     = "￥"+price
        binding.scrolledIndicatorView.setSplitMethod(0)
        //下划线宽度
        val scrollBar                            = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        // The 28 sp underline width is converted to pixels because ColorBar takes a pixel width.
        scrollBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(scrollBar)
        //字体变化大小
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14)
                .setColor(resources.getColor(R.color.bar_checked), resources.getColor(
                    R.color.bar_check
                ))
        )
        // There are only two pages, so a limit of 2 keeps both fragments alive while either page
        // is on screen.
        binding.viewPager.offscreenPageLimit     = 2
        binding.viewPager.currentItem            = 0
        binding.viewPager.addOnPageChangeListener(this)
        // Links the indicator tabs to the pager; the adapter must be set after this so the tabs
        // pick up the page names.
        indicatorViewPager                       = IndicatorViewPager(binding.scrolledIndicatorView,binding.viewPager)
        // The adapter gets the tab names and the same item list that was used for the price total.
        indicatorViewPager.adapter               = PurchaseOrderValuesOfKCYJPageAdapter(supportFragmentManager,this,names,data)
        // The save button click goes through SingleClickListener with the button and 800 as
        // arguments.
        binding.tvBC.setOnClickListener(SingleClickListener(binding.tvBC, 800))
    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Position 0 maps to the left order-info fragment and 1 to the right goods fragment in
     * adapter.fragments.
     */
    override fun onPageSelected(position: Int) {
        val adapter                              = indicatorViewPager.adapter as PurchaseOrderValuesOfKCYJPageAdapter
        when (position) {
            0 -> {
                var fragment                     = adapter.fragments[0] as PurchaseOrderYJSCLeftFragment
            }
            1 -> {
                var fragment                     = adapter.fragments[1] as PurchaseOrderYJSCRightFragment
            }
        }
    }
    override fun onPageScrollStateChanged(state: Int) { }

    /**
     * 开单  开单
     */
    fun cgkd(purchase_time:String,supplier_id:String,supplier_order_no:String,staff_id:String,invoice_no:String,tax_rate:String,logistics_company:String,freight:String,note:String){
        // The token from UserInfoMgr is sent as a Bearer Authorization header. The request is
        // tagged with this activity, and rightInfo is sent as the goods field.
        val url = OkHttpUtils.RequestParams(URLConstants.OrderPurchaseAdd, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("purchase_time", purchase_time)
            .addBody("supplier_id", supplier_id)
            .addBody("supplier_order_no", supplier_order_no)
            .addBody("staff_id", staff_id)
            .addBody("invoice_no", invoice_no)
            .addBody("tax_rate", tax_rate)
            .addBody("logistics_company", logistics_company)
            .addBody("freight", freight)
            .addBody("note", note)
            .addBody("goods", rightInfo)
        // A successful response shows a confirmation toast and closes the screen. A server error
        // shows its message, and a network failure shows a generic toast.
        url.build(object : OkHttpCallback<BaseBean>(){
            override fun onSuccess(t: BaseBean) {
                ToastUtil.showShort("采购开单成功")
                finish()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            //接收开单左面信息
            MsgEvent.CODE_CGKD_SAVE_LEFT_INFO     -> {
                // Stores the left fragment's fields, joined by "&&&&", and marks that half as
                // received.
                leftInfo                 = messageEvent.data as String
                leftFragment             =true
            }
            //接收开单右面信息
            MsgEvent.CODE_CGKD_SAVE_RIGHT_INFO    -> {
               // Stores the right fragment's goods list and marks that half as received.
               rightInfo                = messageEvent.data as ArrayList<LinShiShopBean>
               rightFragment            =true
            }
            // Replaces the price label with the fragment's string exactly as given, with no "￥"
            // prefix added.
            MsgEvent.CODE_CGKD_SAVE_GGJE             ->{
                var priceStr             = messageEvent.data as String
                binding.tvPrice.text     = priceStr
            }
            MsgEvent.CODE_CGDRK_SUCCESS              ->{
                finish()
            }
        }
        // An order is sent only after both halves arrive, in either order. Both flags are cleared
        // before validation, so after a failed check both fragments must report again.
        if (leftFragment && rightFragment){
            leftFragment                 =false
            rightFragment                =false
            // A string like "T&&&&5&&&&A1&&&&3&&&&I9&&&&13&&&&L&&&&10&&&&n" splits into nine
            // fields, indices 0 to 8, read in the order below.
            val split = leftInfo.split("&&&&")
            // An empty first field means no purchase time was chosen, so the order is not sent.
            if (split[0]==""){
                ToastUtil.showShort("请选择采购时间")
                return
            }
            // A supplier id of "0" means no supplier was picked, so the order stops here.
            if (split[1] =="0"){
                ToastUtil.showShort("请选择供应商")
                return
            }
            //采购时间
            var purchase_time        = split[0]
            //供应商id
            var supplier_id          = split[1]
            //供应商单号
            var supplier_order_no    = split[2]
            //业务员id
            var staff_id             = split[3]
            //发票号码
            var invoice_no           = split[4]
            //税率
            var tax_rate             = split[5]
            //物流公司
            var logistics_company    = split[6]
            //运费
            var freight              = split[7]
            //备注
            var note                 = split[8]
            // Passes the nine parsed fields to cgkd, which adds rightInfo as the goods list.
            cgkd(purchase_time,supplier_id,supplier_order_no,staff_id,invoice_no,tax_rate,logistics_company,freight,note)
        }
    }

}
