package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.base.MsgEvent
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * A save button of a multi-tab editor: it posts the "save" event its tab fragments answer with
 * their data, the host then checks and sends it. A tap within interval milliseconds of the last
 * one is ignored.
 */
open class SaveEventClickListener(private val view: View, private val interval: Long, private val code: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            EventBus.getDefault().post(MsgEvent<Any>(code))
        }
    }
}

/** 工单-保存 (BillingDetailsActivity): event 16. */
class LeftButtonClickListener(view: View, interval: Long) : SaveEventClickListener(view, interval, MsgEvent.CODE_WXKD_SAVE)

/** 采购开单-保存 (PurchaseOrderValuesOfKCYJActivity): event 148. */
class SingleClickListener(view: View, interval: Long) : SaveEventClickListener(view, interval, MsgEvent.CODE_CGKD_SAVE)

/** 工单-领料 (BillingDetailsActivity, type 2): the loaded order's picking screen. */
class RightButtonClickListener(private val view: View, private val interval: Long, private val activity: BillingDetailsActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTime
            if (!activity.isListDataLoaded()) {
                ToastUtil.showShort("请等待加载完毕")
                return
            }
            val intent = Intent(activity, PickingOnActivity::class.java)
            intent.putExtra(PickingOnActivity.KEY_INTO_DATA, activity.listData)
            activity.startActivity(intent)
        }
    }
}
