/*
 * Shows one repair work order and offers the action that fits how the screen was entered. onCreate
 * reads the order id and an entry type from the intent, starts the info request, and right away
 * hides sections and sets the bottom buttons by that type. The request's success callback later
 * fills the fields, the item lists and their totals, and stores the customer id that the
 * settlement button passes on. Status changes go through changeOrderRepairStatus, which on an
 * accepted reply posts a refresh event and closes the screen. The activity stays registered on
 * EventBus from onCreate to onDestroy and also closes when a settlement-success event arrives.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.galletia.common.base.BaseBean
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.WorkorderDetailsExtraAdapter
import com.galletia.main.adapters.WorkorderDetailsGoodsAdapter
import com.galletia.main.adapters.WorkorderDetailsProjectAdapter
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.databinding.ActivityWorkorderDetailsBinding
import com.galletia.main.widget.DialogOrderRepairQuality
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * BaseActivity supplies binding. The three fields below are state shared by onCreate, the request
 * callback and the button handlers.
 */
class WorkorderDetailsActivity : BaseActivity<ActivityWorkorderDetailsBinding>() {

    /**
     * Order id as read from the intent. It is sent unchanged as the request's id body value, while
     * the buttons convert it with toInt, so it must hold integer text for them.
     */
    var id: String = ""
    /**
     * Entry type from the intent, 0 when absent. Only 3, 4, 5 and 6 change the layout below.
     */
    var type: Int = 0
    /**
     * Filled only by a successful info request. The settlement button reads it, so a tap before
     * the reply arrives passes the initial value.
     */
    var customerId: String = ""

    companion object {
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_TYPE = "key_into_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first. onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        id = intent.getStringExtra(KEY_INTO_ID).toString()
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        // The request runs asynchronously, so the visibility set by type below is applied before
        // any data arrives. The callback sets visibility only for the project, goods and extra
        // blocks, none of which are touched here.
        getWorkorderInfo(id)
        // The entry type decides which sections and action buttons are shown
        when (type) {
            6 -> {
                binding.tvLeftBtn.visibility = View.GONE
                binding.tvRightBtn.visibility = View.VISIBLE
                binding.tvRightBtn.text = "再来一单"
                binding.tvRightBtn.singleClick {
                    // 再来一单 opens a new repair order. This screen closes right after.
                    startActivity(Intent(this, MaintenanceActivity::class.java))
                    finish()
                }
            }

            // Hides fewer rows than type 4: the quality-check rows stay visible. Settlement is the
            // single button.
            5 -> {
                binding.llGZJE.visibility = View.GONE
                binding.llJKJF.visibility = View.GONE
                binding.llZJJF.visibility = View.GONE
                binding.llSYJF.visibility = View.GONE
                binding.llYHYY.visibility = View.GONE
                binding.llJSSJ.visibility = View.GONE
                binding.llSYRY.visibility = View.GONE
                binding.llJSBZ.visibility = View.GONE
                binding.tvLeftBtn.visibility = View.GONE
                binding.tvRightBtn.visibility = View.VISIBLE
                binding.tvRightBtn.text = "结算"
                binding.tvRightBtn.singleClick {
                    // 结算 opens the settlement of this order. This screen closes right after.
                    val intent = Intent(this, SettlementActivity::class.java)
                    // Sent as an Int, while this screen receives its own id as a String under the
                    // same key text.
                    intent.putExtra("key_into_id", id.toInt())
                    intent.putExtra("key_into_customer_id", customerId)
                    startActivity(intent)
                    finish()
                }
            }

            // The left button sends status 3, which the callback maps to 施工中(已领料), and the right
            // button opens the quality dialog.
            4 -> {
                binding.llGZJE.visibility = View.GONE
                binding.llZJXX.visibility = View.GONE
                binding.llZJSJ.visibility = View.GONE
                binding.llJKJF.visibility = View.GONE
                binding.llZJJF.visibility = View.GONE
                binding.llSYJF.visibility = View.GONE
                binding.llYHYY.visibility = View.GONE
                binding.llJSSJ.visibility = View.GONE
                binding.llSYRY.visibility = View.GONE
                binding.llJSBZ.visibility = View.GONE
                binding.llLJJF.visibility = View.GONE
                binding.tvLeftBtn.visibility = View.VISIBLE
                binding.tvLeftBtn.text = "撤销完工"
                binding.tvRightBtn.visibility = View.VISIBLE
                binding.tvRightBtn.text = "质检"

                binding.tvLeftBtn.singleClick {
                    changeOrderRepairStatus(id.toInt(), 3)
                }
                binding.tvRightBtn.singleClick {
                    orderRepairQuality(id.toInt())
                }
            }

            // Shows the fewest sections of the four cases and hides both buttons, so nothing can
            // be changed from this entry. Any other type, including the default 0, skips the when
            // and leaves the layout's own visibility.
            3 -> {
                binding.llGZJE.visibility = View.GONE
                binding.llZJXX.visibility = View.GONE
                binding.llWGSJ.visibility = View.GONE
                binding.llCZR.visibility = View.GONE
                binding.llZJSJ.visibility = View.GONE
                binding.llJKJF.visibility = View.GONE
                binding.llZJJF.visibility = View.GONE
                binding.llSYJF.visibility = View.GONE
                binding.llYHYY.visibility = View.GONE
                binding.llJSSJ.visibility = View.GONE
                binding.llSYRY.visibility = View.GONE
                binding.llJSBZ.visibility = View.GONE
                binding.llLJJF.visibility = View.GONE
                binding.tvLeftBtn.visibility = View.GONE
                binding.tvRightBtn.visibility = View.GONE
            }

        }

    }

    /**
     * Loads the order with a GET that carries the id and the bearer token. Only the success
     * callback touches the screen. Failures just toast, leaving what the layout and the setup by
     * type already show.
     */
    fun getWorkorderInfo(id: String) {
        OkHttpUtils
            .get(URLConstants.orderRepairInfo)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .build(object : OkHttpCallback<WorkorderInfoBean>() {
                override fun onSuccess(bean: WorkorderInfoBean) {
                    // The reply can arrive after the screen is gone. Glide.with rejects a
                    // destroyed activity, so the callback stops before any view or image work.
                    if (isDestroyed) {
                        return
                    }
                    val data = bean.data
                    // A failed load shows R.mipmap.icon_logo instead.
                    Glide.with(this@WorkorderDetailsActivity)
                        .load(data.car?.cover)
                        .error(R.mipmap.icon_logo)
                        .into(binding.imgHead)
                    // Maps status codes -1 and 1 through 6 to texts. A value of 0 or any other
                    // value leaves tvStatus as it was.
                    if (data.order_status == -1) {
                        binding.tvStatus.text = "已取消"
                    } else if (data.order_status == 1) {
                        binding.tvStatus.text = "待施工"
                    } else if (data.order_status == 2) {
                        binding.tvStatus.text = "施工中(未领料)"
                    } else if (data.order_status == 3) {
                        binding.tvStatus.text = "施工中(已领料)"
                    } else if (data.order_status == 4) {
                        binding.tvStatus.text = "已完工"
                    } else if (data.order_status == 5) {
                        binding.tvStatus.text = "已质检"
                    } else if (data.order_status == 6) {
                        binding.tvStatus.text = "已结算 "
                    }
                    binding.tvZJR.text = data.quality_name
                    // quality_status is compared as text, so only "0", "1" and "2" set tvZJJG. Any
                    // other value leaves it unchanged.
                    if (data.quality_status == "0") {
                        binding.tvZJJG.text = "未质检"
                    } else if (data.quality_status == "1") {
                        binding.tvZJJG.text = "质检合格"
                    } else if (data.quality_status == "2") {
                        binding.tvZJJG.text = "质检不合格"
                    }
                    // Saved for the settlement button of entry type 5.
                    customerId = data.customer_id
                    binding.tvZJBZ.text = data.quality_note
                    binding.tvZJSJ.text = data.quality_time
                    binding.tvWGSJ.text = data.finish_time

                    // Without a car, the title and VIN are cleared, and plate and colour keep only
                    // their labels.
                    if (data.car != null) {
                        binding.tvTitle.text = data.car.models
                        binding.tvCarNum.text = "车牌：" + data.car.plate_no
                        binding.tvCarColour.text = "颜色：" + data.car.color
                        binding.tvVIN.text = "VIN:" + data.car.vin
                    } else {
                        binding.tvTitle.text = ""
                        binding.tvCarNum.text = "车牌："
                        binding.tvCarColour.text = "颜色："
                        binding.tvVIN.text = ""
                    }
                    // Name and phone are set only when a customer object exists, even though the
                    // phone comes from data.customer_mobile rather than from that object.
                    if (data.customer != null) {
                        binding.tvXM.text = data.customer.name
                        binding.tvSJHM.text = data.customer_mobile
                    }
                    binding.tvSXR.text = data.sender_name
                    binding.tvSXRSJ.text = data.sender_mobile
                    binding.tvZXLC.text = data.last_mileage
                    binding.tvJCSJ.text = data.pick_time
                    binding.tvYJJC.text = data.estimate_deliver_time
                    // oil 0 to 4 step in quarters from 空 to 满. For example, 2 shows "1/2". Other
                    // values leave tvYL unchanged.
                    if (data.oil == 0) {
                        binding.tvYL.text = "空"
                    } else if (data.oil == 1) {
                        binding.tvYL.text = "1/4"
                    } else if (data.oil == 2) {
                        binding.tvYL.text = "1/2"
                    } else if (data.oil == 3) {
                        binding.tvYL.text = "3/4"
                    } else if (data.oil == 4) {
                        binding.tvYL.text = "满"
                    }
                    binding.tvGZMS.text = data.fault_desc
                    binding.tvWXJY.text = data.advice
                    binding.tvBZ.text = data.note

                    // These four amounts use their own toString text, without the two-decimal
                    // formatting that the list totals below use.
                    binding.tvYSJE.text = "￥" + data.sum_total.toString()
                    binding.tvYHJE.text = "￥" + data.sum_discount.toString()
                    binding.tvSSJE.text = "￥" + data.sum_actual.toString()
                    binding.tvGZJE.text = "￥" + data.sum_credit.toString()

                    // An empty list sets zero totals and gives recyclerView1 no new adapter. The
                    // section itself is hidden further down.
                    if (data.project.size == 0) {
                        binding.tvXMHJSL.text = "合计数量：0"
                        binding.tvXMHJJE.text = "￥0.00"
                    } else {
                        val projectAdapter =
                            WorkorderDetailsProjectAdapter(
                                this@WorkorderDetailsActivity,
                                data.project
                            )
                        binding.recyclerView1.adapter = projectAdapter
                        binding.tvXMHJSL.text = "合计数量：" + data.project.size
                        // Adds each project's sum_actual. For example, 100.0 and 50.5 show
                        // "￥150.50".
                        var xmhjje = 0.0
                        for (item in data.project) {
                            xmhjje += item.sum_actual
                        }
                        // Locale.US keeps a dot as the decimal separator whatever the device
                        // locale.
                        binding.tvXMHJJE.text = "￥" + String.format(Locale.US, "%.2f", xmhjje)
                    }


                    // Same pattern for goods. For example, sum_actual 30.0 and 12.25 give "合计数量：2"
                    // and "￥42.25".
                    if (data.goods.size == 0) {
                        binding.tvSPHJSL.text = "合计数量：0"
                        binding.tvSPHJJE.text = "￥0.00"
                    } else {
                        val goodsAdapter =
                            WorkorderDetailsGoodsAdapter(this@WorkorderDetailsActivity, data.goods)
                        binding.recyclerView2.adapter = goodsAdapter
                        binding.tvSPHJSL.text = "合计数量：" + data.goods.size
                        var sphjje = 0.0
                        for (item in data.goods) {
                            sphjje += item.sum_actual
                        }
                        binding.tvSPHJJE.text = "￥" + String.format(Locale.US, "%.2f", sphjje)
                    }

                    // Extras show only a money total, with no count row.
                    if (data.extra.size == 0) {
                        binding.tvSurchargeMoney.text = "￥0.00"
                    } else {
                        val surchargeAdapter =
                            WorkorderDetailsExtraAdapter(
                                this@WorkorderDetailsActivity,
                                data.extra
                            )
                        binding.recyclerView3.adapter = surchargeAdapter
                        var sum = 0.0
                        for (item in data.extra) {
                            sum += item.money.toDouble()
                        }
                        binding.tvSurchargeMoney.text = "￥" + String.format(Locale.US, "%.2f", sum)
                    }
                    // Only 0 counts as unsettled. Any other value shows 已结算.
                    if (data.settle_status == 0) {
                        binding.tvJSZT.text = "未结算"
                    } else {
                        binding.tvJSZT.text = "已结算"
                    }
                    binding.tvDH.text = data.order_no
                    binding.tvJDR.text = data.receiver
                    binding.tvKDSJ.text = data.order_time
                    binding.tvJKJF.text = data.give_jifen.toString()
                    binding.tvLJJF.text = data.dik_jifen.toString()
                    binding.tvYHYY.text = data.discounts_cause
                    binding.tvJSSJ.text = data.settle_time
                    binding.tvSYRY.text = data.cashier

                    // Each detail block is shown exactly when its list has entries, which matches
                    // the zero-total branches above.
                    if (data.project.isEmpty()) {
                        binding.llXMMX.visibility = View.GONE
                    } else {
                        binding.llXMMX.visibility = View.VISIBLE
                    }
                    if (data.goods.isEmpty()) {
                        binding.llSPMX.visibility = View.GONE
                    } else {
                        binding.llSPMX.visibility = View.VISIBLE
                    }
                    if (data.extra.isEmpty()) {
                        binding.llFJF.visibility = View.GONE
                    } else {
                        binding.llFJF.visibility = View.VISIBLE
                    }
                }

                // Transport failure. Nothing on screen is changed.
                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

                // Server-reported error. Its message is shown as is.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })
    }

    /**
     * Sends the new status for an order with PUT. In this file it is called with 3 from the 撤销完工
     * button, while the toasts also cover 5 and 6.
     */
    fun changeOrderRepairStatus(id: Int, status: Int) {
        OkHttpUtils.put(URLConstants.orderRepairStatusChange)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .addBody("order_status", status)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // A delivered reply still has to carry code 1. Any other code shows the
                    // server message and keeps the screen open.
                    if (bean.code == 1) {
                        // A status other than 3, 5 or 6 gets no toast but is still followed by the
                        // event and finish.
                        if (status == 3) {
                            ToastUtil.showLong("已撤销完工！")
                        } else if (status == 5) {
                            ToastUtil.showShort("质检成功，请前往结算开单")
                        } else if (status == 6) {
                            ToastUtil.showShort("结算成功")
                        }
                        // Code 112 (every work-order list reloads) is posted after every accepted
                        // status change, before this screen closes.
                        EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
                        finish()
                    } else {
                        // A null message shows an empty toast.
                        ToastUtil.showShort(bean.msg ?: "")
                    }
                }

                // On failure or error the screen stays open, so the button can be pressed again.
                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败！")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })
    }

    /**
     * The keyboard does not open by itself. The dialog's result is sent as the quality check, which
     * moves the order to status 5, shown as 已质检.
     */
    fun orderRepairQuality(id: Int) {
        // XPopup wraps DialogOrderRepairQuality and shows it over this screen. The id passed in is
        // the same Int that the buttons parse from the intent.
        XPopup.Builder(this).autoOpenSoftInput(false)
            .asCustom(
                DialogOrderRepairQuality(this, OrderRepairQualityListener(id, this))
            ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. No request tagged with this activity is
        // cancelled here, which is why the success callback checks isDestroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only the settlement-success code closes this screen. Other codes are ignored, including
        // the refresh event this activity posts itself.
        if (messageEvent.code == MsgEvent.CODE_WORKORDER_JIESUAN_SUCCESS) {
            finish()
        }
    }

}
