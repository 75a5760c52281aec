/*
 * Handles the confirm button of the selection bar and picks an action from the current text of
 * tvSaveName, which the mode listeners set before showing the bar. Batch actions check idList;
 * they then open a dialog whose listener applies the change, or start the coupon screen with the
 * joined IDs. Single-client actions check isChooseID and start a screen with that client's ID and
 * phone. A label that matches none of the five branches does nothing.
 */
package com.galletia.main.ui.client

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.widget.DialogClientManagementGGXYED
import com.galletia.main.widget.DialogClientManagementPlwh

// 按钮
class ClientManagementActivityConfirmClickListener(
        private val clickedView: View,
        private val minInterval: Long,
        private val activity: ClientManagementActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()

        // Same throttle as the other listeners: with minInterval 500, a click at 1400 after one
        // stored at 1000 is dropped, because 400 is not more than 500; Checkable views always
        // pass.
        if (currentClickTime - lastClickTime > minInterval || clickedView is Checkable) {
            clickedView.setLastClickTime(currentClickTime)
            clickedView as TextView

            // Batch maintenance needs at least one entry in idList; the dialog's listener later
            // sends adviser, level and source for all of them.
            if (activity.binding.tvSaveName.text.toString() == "批量维护") {
                if (activity.idList.size == 0) {
                    ToastUtil.showLong("请至少选择一个客户")
                } else {
                    //弹窗
                    val centerPopupView = DialogClientManagementPlwh(activity,
                            ClientManagementActivityPlwhDialogListener(activity))
                    XPopup.Builder(activity).autoOpenSoftInput(false)
                            .asCustom(centerPopupView).show()
                }

            } else if (activity.binding.tvSaveName.text.toString() == "计次套餐办理") {
                // Exactly one chosen client is required, so index 0 of isChooseID and isChooseTel
                // names it; zero or several chosen clients only show a toast.
                if (activity.isChooseID.size == 0) {
                    ToastUtil.showLong("请选择客户")
                } else if (activity.isChooseID.size > 1) {
                    ToastUtil.showLong("只可选择一位客户")
                } else {
                    val intent = Intent()
                    intent.setClass(activity, SetmealMeteringActivity::class.java)
                    // Entry type 2 goes to the opened screen with the client's ID and phone;
                    // isChooseTel is read at the same index, so it must stay in step with
                    // isChooseID.
                    intent.putExtra("key_into_type", 2)
                    intent.putExtra("key_info_id", activity.isChooseID[0])
                    intent.putExtra("key_info_tel", activity.isChooseTel[0])
                    activity.startActivity(intent)
                }
            } else if (activity.binding.tvSaveName.text.toString() == "储值办理") {
                if (activity.isChooseID.size == 0) {
                    ToastUtil.showLong("请选择客户")
                } else if (activity.isChooseID.size > 1) {
                    ToastUtil.showLong("只可选择一位客户")
                } else {
                    val intent = Intent()
                    intent.setClass(activity, StoredValueActivity::class.java)
                    intent.putExtra("key_into_type", 2)
                    intent.putExtra("key_info_id", activity.isChooseID[0])
                    intent.putExtra("key_info_tel", activity.isChooseTel[0])
                    activity.startActivity(intent)
                }
            } else if (activity.binding.tvSaveName.text.toString() == "更改信用额度") {
                if (activity.idList.size == 0) {
                    ToastUtil.showLong("请至少选择一个客户")
                } else {
                    //弹窗
                    val centerPopupView = DialogClientManagementGGXYED(activity,
                            ClientManagementActivityGgxyedDialogListener(activity))
                    XPopup.Builder(activity).autoOpenSoftInput(false)
                            .asCustom(centerPopupView).show()
                }

            } else if (activity.binding.tvSaveName.text.toString() == "发放优惠券") {
                if (activity.idList.size == 0) {
                    ToastUtil.showLong("请至少选择一个客户")
                } else {
                    // Joins every ID with a trailing comma, so [3, 7] becomes "3,7,".
                    var ids = ""
                    for (i in activity.idList) {
                        ids = "$ids$i,"
                    }

                    val intent = Intent()
                    intent.setClass(activity, LssueCouponsActivity::class.java)
                    intent.putExtra("key_info_ids", ids)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
