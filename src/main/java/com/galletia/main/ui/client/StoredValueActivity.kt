/*
 * Hosts a two-tab stored-value form whose tab titles come from names and whose pages come from one
 * of two pager adapters. Save broadcasts a StoredValueSave event, and onEvent then collects a
 * left-info string and a right-info map as they arrive, in either order. When both are present it
 * checks the required fields and calls storedValue, which posts the recharge request and closes
 * the screen on success. The two flags and leftInfo/rightInfo are the state shared between onEvent
 * and storedValue.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.galletia.main.adapters.ToredValuePageAdapter
import com.galletia.main.adapters.ToredValuePageEdtAdapter
import com.galletia.main.bean.LinshiPayTypeBean
import com.galletia.main.databinding.ActivityStoredValueBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/ui/client/StoredValueActivity")
class StoredValueActivity : BaseActivity<ActivityStoredValueBinding>(), ViewPager.OnPageChangeListener {
    /**
     * Read from KEY_INTO_TYPE and defaulting to 0; only the value 2 selects the edit adapter with
     * id and tel.
     */
    var type = 0

    var id : String = ""
    var tel : String = ""
    /**
     * Intent extra keys; KEY_INFO_ID and KEY_INFO_TEL are only read when type is 2, and must then
     * be present, since the casts on their values fail on null.
     */
    companion object{
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_INFO_ID = "key_info_id"
        const val KEY_INFO_TEL = "key_info_tel"
    }
    private lateinit var indicatorViewPager: IndicatorViewPager
    private var names = arrayOf("客户信息","储值信息")

    /**
     * Each flag is set when its matching event arrives and both are reset together after a submit
     * attempt.
     */
    var leftFragment = false
    var rightFragment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Registration must happen before Save can be tapped so that the reply events reach
        // onEvent.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        type = intent.getIntExtra(KEY_INTO_TYPE,0)


        binding.scrolledIndicatorView.setSplitMethod(0)

        val context = this
        // The final argument 5 is the bar's thickness; its width is set separately to 28sp
        // converted to pixels.
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5) //滚动条
        colorBar.width = DisplayUtils.sp2px(28f)
        binding.scrolledIndicatorView.scrollBar = colorBar

        //设置tab选中和未选中的样式
        binding.scrolledIndicatorView.onTransitionListener = OnTransitionTextListener()
            .setSizeId(this, R.dimen.font14, R.dimen.font14)
            .setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check))

        binding.viewPager.offscreenPageLimit = 1

        binding.viewPager.currentItem = 0

        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView,binding.viewPager) //ViewPager和tablayout绑定

        indicatorViewPager.adapter = ToredValuePageAdapter(supportFragmentManager,context,names) //设置Fragment

        // Type 2 passes the customer id and tel through to the edit adapter; every other type gets
        // the plain adapter with the same tab titles.
        if(type == 2){
            id = intent.getStringExtra(KEY_INFO_ID) as String
            tel = intent.getStringExtra(KEY_INFO_TEL) as String
            indicatorViewPager.adapter = ToredValuePageEdtAdapter(supportFragmentManager,context,names,id,tel)
        }else {
            indicatorViewPager.adapter = ToredValuePageAdapter(supportFragmentManager,context,names)
        }
        //提交：通知两个页面回传填写的信息
        binding.tvSave.apply {
            // The event carries an empty payload; it only signals that the replies carrying the
            // form data should be sent.
            singleClick {
                EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.StoredValueSave, ""))
            }
        }
    }

    /**
     * These callbacks are required by OnPageChangeListener and do nothing here.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching a destroyed activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, so the toasts and finish() inside are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent : MsgEvent<Any>){
        when(messageEvent.code){
            MsgEvent.CODE_CZBL_SAVE_LEFT_INFO ->{
                val data = messageEvent.data
                leftInfo = data as String
                leftFragment = true
            }
            MsgEvent.CODE_CZBL_SAVE_RIGHT_INFO ->{
                val data = messageEvent.data
                rightInfo = data as HashMap<String,String>
                rightFragment = true
            }
        }
        // Checks run in a fixed order and only the first failing field is reported.
        if(leftFragment && rightFragment){
            val info = leftInfo.split("&&&&")
            // leftInfo is split on "&&&&"; for example "t&&&&c7&&&&A1" gives create time "t",
            // customer "c7" and card "A1". It needs at least three parts, or the index lookups
            // fail.
            if(info[1] == ""){
                ToastUtil.showShort("请选择客户")
            }
            else if(info[2] == ""){
                ToastUtil.showShort("请填写会员卡")
            }
            else if(rightInfo["combo_id"] == "0"){
                ToastUtil.showShort("请选择储值套餐")
            }else if (rightInfo["amount"] == ""){
                ToastUtil.showShort("请输入充值金额")
            }else if (rightInfo["give_amount"] == ""){
                ToastUtil.showShort("请输入赠送金额")
            } else if(rightInfo["seller_id"] == "0"){
                ToastUtil.showShort("请选择销售人员")
            }else {
                storedValue()
            }

            // The flags are reset whether or not validation passed, so the next Save has to
            // collect both replies again.
            leftFragment = false
            rightFragment = false
        }
    }

    /**
     * Holds the "&&&&"-joined left-page fields; storedValue reads index 0 as create_time, 1 as
     * customer_id and 2 as card_no.
     */
    private var leftInfo = ""
    var rightInfo = HashMap<String,String>()

    fun storedValue(){
        val transactionstyle = ArrayList<LinshiPayTypeBean>()
        // pay_method and je are parallel lists joined with "&&&&"; je must have at least as many
        // parts as pay_method.
        val paystyle = rightInfo["pay_method"].toString().split("&&&&")
        val paymoney = rightInfo["je"].toString().split("&&&&")
        // Pairs each method with the amount at the same index, so "a&&&&b&&&&" with "1&&&&2&&&&"
        // gives (a,1), (b,2), ("","").
        for (i in 0..paystyle.size-1){
            transactionstyle.add(LinshiPayTypeBean(paystyle[i],paymoney[i]))
        }
        // Split always yields at least one part, so there is always a last pair to drop.
        transactionstyle.remove(transactionstyle.get(transactionstyle.size-1)) //移除 ,
        val left = leftInfo.split("&&&&")

        // The password field is sent empty and type is fixed at 1; the payment pairs are sent as a
        // list under pay_method.
        OkHttpUtils.post(URLConstants.taocanchuzhiban)
            .withTag(this)
            .addHeader("Authorization","Bearer " + UserInfoMgr.token)
            .addBody("type",1)
            .addBody("customer_id",left[1])
            .addBody("card_no",left[2])
            .addBody("password","")
            .addBody("combo_id",rightInfo["combo_id"].toString())
            .addBody("combo_name",rightInfo["combo_name"].toString())
            .addBody("amount",rightInfo["amount"].toString())
            .addBody("give_amount",rightInfo["give_amount"].toString())
            .addBody("seller_id",rightInfo["seller_id"].toString())
            .addBody("seller_name",rightInfo["seller_name"].toString())
            .addBody("note",rightInfo["note"].toString())
            .addBody("create_time",left[0]) //充值时间
            .addBody("close_time",rightInfo["close_time"].toString())
            .addBody("pay_method",transactionstyle)
            .build(object : OkHttpCallback<BaseBean>() {
                // On success the activity closes itself; on errors it stays open and the form can
                // be submitted again.
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("操作成功")
                    this@StoredValueActivity.finish()
                }
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
