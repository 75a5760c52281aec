/*
 * Shows one booking in a two-tab pager (customer info, booking info) and lets the user cancel it,
 * call the customer, postpone it or convert it to a work order. onCreate reads the booking id from
 * the intent, starts a GET whose success writes the summed price into tvPrice, then builds the tab
 * indicator and pager, whose adapter also receives the id. tvPrice acts as a loaded flag: while it
 * reads "--", the cancel/call and convert buttons only show a toast. Each action is a PUT carrying
 * the id and a bearer token. On success, cancel and postpone post a sticky MsgEvent and close,
 * while convert opens BillingDetailsActivity.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager

import com.shizhefei.view.indicator.IndicatorViewPager
import com.lxj.xpopup.XPopup
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.BookingManagementDetailsOpenPeagerAdapter
import com.galletia.main.bean.LinShiProjectBean
import com.galletia.main.bean.OrderSubscribeInfoBean
import com.galletia.main.databinding.ActivityBookingManagementDetailsOpenBinding
import com.galletia.main.widget.DialogBookingManagementDetailsOpenYQ

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnPageChangeListener so that onPageSelected can relabel tvLeft whenever the visible
 * tab changes.
 */
class BookingManagementDetailsOpenActivity: BaseActivity<ActivityBookingManagementDetailsOpenBinding>(), ViewPager.OnPageChangeListener {
    private lateinit var indicatorViewPager: IndicatorViewPager
    var leftFragment = false
    var rightFragment = false
    var rightListFragment = false
    /**
     * Tab titles passed to the pager adapter. Index 0 is customer info and index 1 is booking
     * info, which the currentItem and position checks below rely on.
     */
    private var names = arrayOf("客户信息", "预约信息")
    /**
     * Read by the "phone" key when offering to call. HashMap.get returns null for an absent key,
     * and toString() on that null gives the text "null".
     */
    var leftInfo = HashMap<String, String>()
    var rightInfo = HashMap<String, String>()
    var rightListInfo = ArrayList<LinShiProjectBean>()
    /**
     * Booking id from the intent. It is shared by every request in this class and by the pager
     * adapter.
     */
    var id:String=""
    companion object {
        const val KEY_INFO_ID = "key_info_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The !! throws a NullPointerException if the starting intent lacks KEY_INFO_ID, so every
        // caller must supply it.
        id  = intent.getStringExtra(KEY_INFO_ID)!!
        // Started before the views are configured. Its success callback touches only tvPrice, so
        // the order does not matter for the pager setup.
        getData(id)
        binding.scrolledIndicatorView.setSplitMethod(0)
        val red: Int = resources.getColor(R.color.home_bar)
        // Indicator bar in the home_bar color with a height of 5. Its width is 28 converted from
        // sp to pixels, so it scales with the font setting.
        val colorBar = ColorBar(this, red, 5)
        colorBar.setWidth(this.let { DisplayUtils.sp2px(28f) })
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14).setColor(
                resources.getColor(R.color.bar_checked),
                resources.getColor(R.color.bar_check)
            )
        )
        // Keeps one page on each side alive. With only two tabs, both fragments stay in memory
        // when the user switches.
        binding.viewPager.setOffscreenPageLimit(1)
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.addOnPageChangeListener(this)
        // Links the scrolling indicator to the ViewPager so that taps and swipes stay in sync. The
        // adapter gets the titles and the booking id.
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(
            BookingManagementDetailsOpenPeagerAdapter(supportFragmentManager, this, names,id))

        binding.tvLeft.singleClick {
            // "--" means getData has not yet succeeded, so the phone number and price are not
            // ready.
            if(binding.tvPrice.text.toString().equals("--")){
                ToastUtil.showShort("请等待加载完毕后再次查看")
            } else {
                // Tab 0 is customer info and cancels the booking. Tab 1 is booking info and
                // offers to call the customer instead.
                if (binding.scrolledIndicatorView.currentItem == 0) {
                    //取消预约
                    XPopup.Builder(this).asConfirm("取消", "您确定要取消该次预约吗？") {
                        // Runs only when the user confirms in the XPopup dialog. Dismissing it
                        // sends nothing.
                        cancleOrder(id)
                    }.show()
                } else {
                    //联系客户
                    try {
                        // Shows the phone number as the dialog message. ACTION_DIAL only opens the
                        // dialer with the number filled in, so it needs no call permission.
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage(leftInfo.get("phone").toString())
                        builder.setPositiveButton("联系客户") { dialog, which ->
                            val intent1 = Intent(Intent.ACTION_DIAL)
                            //创建拨打电话的动作，后面拼接电话号码
                            val data = Uri.parse(
                                "tel:${
                                    leftInfo.get("phone").toString()
                                }"
                            )
                            intent1.setData(data)
                            //设置内容,内容为上面设置的电话号码对象
                            startActivity(intent1)
                        }
                        builder.setNegativeButton("取消") { dialog, which ->
                        }
                        builder.show()
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // Postpone is not gated on tvPrice. It marks tvMiddle as selected and tvRight as not, and
        // the dialog reports the chosen time through the listener.
        binding.tvMiddle.singleClick {
            binding.tvRight.isSelected=false
            binding.tvMiddle.isSelected=true
            //延期: the new time comes from the dialog
            XPopup.Builder(this).autoOpenSoftInput(false).asCustom(
                DialogBookingManagementDetailsOpenYQ(this,
                    object : DialogBookingManagementDetailsOpenYQ.OnEditInputFinishedListener {
                        override fun editInputFinished(time: String?) {
                            // time is nullable, and toString() turns it into the non-null String
                            // that postponeOrder requires.
                            postponeOrder(id, time.toString())
                        }
                    })
            ).show()
        }
        // Convert to a work order is gated on the same "--" check as tvLeft, then asks for
        // confirmation before calling turnOrderInfo.
        binding.tvRight.singleClick{
            if(binding.tvPrice.text.toString().equals("--")){
                ToastUtil.showShort("请等待加载完毕后再次查看")
            }else{
                binding.tvRight.isSelected=true
                binding.tvMiddle.isSelected=false
                val builder = AlertDialog.Builder(this)
                builder!!.setMessage("是否预约-转为工单？")
                builder.setPositiveButton("确定") { dialog, which ->
                    turnOrderInfo(id)
                }
                builder.setNegativeButton("取消") { dialog, which ->
                }
                builder.show()
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        var adapter = indicatorViewPager.adapter as BookingManagementDetailsOpenPeagerAdapter
        // tvLeft cancels the booking on the customer tab and calls the customer on the booking tab.
        binding.tvLeft.text = if (position == 0) "取消预约" else "联系客户"
        // The casts throw ClassCastException if the adapter returns its fragments in a different
        // order than left, then right.
        when (position) {
            0 -> {
                var fragment =adapter.getFragments().get(0) as BookingManagementDetailsOpenLeftFragment
            }
            1 -> {
                var fragment =adapter.getFragments().get(1) as BookingManagementDetailsOpenRightFragment
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Pairs with the registration in onCreate so that EventBus does not keep a reference to this
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * Sums total_price over every project, parsing each as a Double. For example, "100.5" and "20"
     * give "￥120.5", and an empty list gives "￥0.0". A non-numeric price throws
     * NumberFormatException inside onSuccess.
     */
    fun getData(id: String) {
        OkHttpUtils.RequestParams(URLConstants.orderSubscribeInfo, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .build(object : OkHttpCallback<OrderSubscribeInfoBean>() {
                override fun onSuccess(bean: OrderSubscribeInfoBean) {
                    var price = 0.0
                    for(item in bean.data.project){
                        price+=item.total_price.toDouble()
                    }
                    binding.tvPrice.setText("￥"+price.toString())
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
    /**
     * On success it posts a sticky MsgEvent, so subscribers that register later still receive it,
     * then closes this screen.
     */
    fun cancleOrder(id: String) {
        OkHttpUtils.RequestParams(URLConstants.orderSubscribecancle, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("取消成功")
                    // Same event code as postponeOrder, so listeners can refresh without knowing
                    // which action changed the booking.
                    EventBus.getDefault().postSticky(MsgEvent<Any?>(MsgEvent.CODE_YYGL_ZTGX))
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
    /**
     * Same request as cancleOrder plus subscribe_time, which holds the time picked in the postpone
     * dialog.
     */
    fun postponeOrder(id: String, time: String) {
        OkHttpUtils.RequestParams(URLConstants.orderSubscribedelay, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .addBody("subscribe_time", time)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("延期成功")
                    EventBus.getDefault().postSticky(MsgEvent<Any?>(MsgEvent.CODE_YYGL_ZTGX))
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
    /**
     * On success it opens BillingDetailsActivity with the returned data as key_into_id and type 1,
     * then finishes so that Back skips this screen.
     */
    fun turnOrderInfo(id: String) {
        OkHttpUtils.RequestParams(URLConstants.orderSubscribetransfer, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("转工单成功")
                    var data =bean.data
                    val intent = Intent()
                    intent.setClass(this@BookingManagementDetailsOpenActivity, BillingDetailsActivity::class.java)
                    intent.putExtra("key_into_id", data)
                    intent.putExtra("key_into_type", 1)
                    startActivity(intent)
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        messageEvent.code
    }
}
