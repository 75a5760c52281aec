/*
 * Handles a confirm tap on the service-package chooser screen. Once the tap passes a time-gap
 * check, it rebuilds the activity's project list (listInfo1Data) and goods list (listInfo2Data)
 * from the groups in listBean. It then adds every rebuilt entry's sum_actual to the activity's
 * pirce, posts both lists as sticky EventBus events and finishes the activity. Two paths build the
 * lists: with select-all on, a group's own flag decides; otherwise a group must be checked and
 * each item's own flag decides. All state lives on the activity and is read and mutated directly.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.FWTCListBean
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.bean.LinShiProjectWXKDBean

import org.greenrobot.eventbus.EventBus

/**
 * @desp 单击事件(防抖)
 */
class ChooseServiceSetmealClickListener : View.OnClickListener {
    /**
     * The view whose lastClickTime extension value gates repeat taps; the v passed to onClick is
     * never read, so the gap is always tracked on this view.
     */
    private var clickedView: View

    //防止重复点击，所以加点击间隔
    private val time: Long
    /**
     * Supplies binding, listBean, both result lists and pirce, all of which this listener reads or
     * overwrites.
     */
    private val activity: ChooseServiceSetmealActivity

    constructor(clickedView: View, time: Long, activity: ChooseServiceSetmealActivity) {
        this.clickedView = clickedView
        this.time = time
        this.activity = activity
    }

    /**
     * Order matters: the lists are rebuilt first, then summed into pirce, then posted, and only
     * then is the activity finished.
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A tap passes when more than time ms have elapsed since the last accepted tap. For
        // example, with time 1000, a last tap at 5000 and now 5800, the gap is 800, so the tap is
        // ignored. A Checkable view skips the gap test entirely.
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            // Only accepted taps update the stamp, so the gap is measured from the last accepted
            // tap, not from the last touch.
            clickedView.lastClickTime = currentTime
            (clickedView as TextView)

            // With select-all checked, both lists are cleared and rebuilt: each group's own
            // isChecked decides whether all of its projects and goods are added. The per-item
            // isChecked flags are not consulted in this branch.
            if (activity.binding.cbSelectAll.isChecked) {
                // Clearing first means the lists hold only what this tap builds, so repeated
                // confirms do not duplicate entries.
                activity.listInfo1Data.clear()
                activity.listInfo2Data.clear()
                for (mData in activity.listBean) {
                    if (mData.project.isNotEmpty()) {
                        for (j in mData.project.indices) {
                            // The ratio field is combo_price over (time_price × work_hours) × 100,
                            // and the next two fields are that product and product minus
                            // combo_price. For example, time_price 50, work_hours 2 and
                            // combo_price 80 give 80.0, 100.0 and 20. A zero time_price or
                            // work_hours makes the Double division yield Infinity or NaN instead
                            // of throwing.
                            val dataBean2 = LinShiProjectWXKDBean(
                                2,
                                mData.project[j].project_id.toString(),
                                mData.project[j].name,
                                mData.project[j].code,
                                mData.project[j].project.business.id,
                                "",
                                "",
                                mData.project[j].project.business.name,
                                "",
                                "",
                                mData.project[j].time_price,
                                mData.project[j].work_hours.toString(),
                                (mData.project[j].combo_price.toDouble() / (mData.project[j].time_price.toString()
                                    .toDouble() * mData.project[j].work_hours)
                                        * 100),
                                mData.project[j].time_price.toDouble() * mData.project[j].work_hours,
                                mData.project[j].time_price * mData.project[j].work_hours - mData.project[j].combo_price,
                                mData.project[j].combo_price,
                                mData.project[j].id,
                                0,
                                false
                            )
                            // The list was cleared above, so remove can only drop an entry equal
                            // to one added earlier in this same tap.
                            if (mData.isChecked) {
                                activity.listInfo1Data.add(dataBean2)
                            } else {
                                activity.listInfo1Data.remove(dataBean2)
                            }

                        }
                    }
                    if (mData.goods.isNotEmpty()) {
                        for (k in mData.goods.indices) {
                            // The goods fields are price, then combo_price × number as both the
                            // actual and sum_actual values, with number × price minus that as the
                            // difference. For example, price 30, number 2 and combo_price 25 give
                            // 50.0 and a difference of 10.0.
                            val dataBean3 = LinShiGoodsWXKDBean(
                                2,
                                mData.goods[k].goods_id.toString(),
                                mData.goods[k].name,
                                mData.goods[k].code,
                                "",
                                mData.goods[k].number,
                                mData.goods[k].goods.business.id,
                                "",
                                "",
                                mData.goods[k].goods.business.name,
                                "",
                                "",
                                mData.goods[k].price,
                                mData.goods[k].combo_price.toDouble() * mData.goods[k].number,
                                mData.goods[k].number * mData.goods[k].price - mData.goods[k].combo_price.toDouble() * mData.goods[k].number,
                                mData.goods[k].combo_price.toDouble() * mData.goods[k].number,
                                mData.goods[k].combo_price * mData.goods[k].number / (mData.goods[k].number * mData.goods[k].price) * 100,
                                mData.goods[k].id,
                                "0",
                                false
                            )
                            if (mData.isChecked) {
                                activity.listInfo2Data.add(dataBean3)
                            } else {
                                activity.listInfo2Data.remove(dataBean3)
                            }
                        }
                    }
                }
            } else {
                // This emptiness check looks at the lists as they stood before this tap, not at
                // listBean. If both are empty, it toasts "select at least one" and returns without
                // posting or finishing.
                if ((activity.listInfo1Data.size == 0) && (activity.listInfo2Data.size == 0)) {
                    ToastUtil.showShort("请至少选择一项")
                    return
                } else {
                    activity.listInfo1Data.clear()
                    activity.listInfo2Data.clear()
                }
                // A manual index loop; the size guard is needed because a do-while body runs once
                // even for an empty listBean.
                var i1 = 0
                val size = activity.listBean.size
                if (size > 0) {
                    do {
                        // Unchecked groups are skipped whole. Inside a checked group, each project
                        // and good is kept only if its own isChecked is set.
                        if (activity.listBean[i1].isChecked) {
                            for (project in activity.listBean[i1].project) {
                                // The fields are built as in the select-all path, except that the
                                // business id comes from project.project.business_id rather than
                                // project.project.business.id.
                                val dataBean2 = LinShiProjectWXKDBean(
                                    2,
                                    project.project_id.toString(),
                                    project.name,
                                    project.code,
                                    project.project.business_id,
                                    "",
                                    "",
                                    project.project.business.name,
                                    "",
                                    "",
                                    project.time_price,
                                    project.work_hours.toString(),
                                    (project.combo_price.toDouble() / (project.time_price.toString()
                                        .toDouble() * project.work_hours)
                                            * 100),
                                    project.time_price.toDouble() * project.work_hours,
                                    project.time_price * project.work_hours - project.combo_price,
                                    project.combo_price,
                                    project.id,
                                    0,
                                    false
                                )
                                if (project.isChecked) {
                                    activity.listInfo1Data.add(dataBean2)
                                } else {
                                    activity.listInfo1Data.remove(dataBean2)
                                }
                            }
                            for (good in activity.listBean[i1].goods) {
                                val dataBean3 = LinShiGoodsWXKDBean(
                                    2,
                                    good.goods_id.toString(),
                                    good.name,
                                    good.code,
                                    "",
                                    good.number,
                                    good.goods.business.id,
                                    "",
                                    "",
                                    good.goods.business.name,
                                    "",
                                    "",
                                    good.price,
                                    good.combo_price.toDouble() * good.number,
                                    good.number * good.price - good.combo_price.toDouble() * good.number,
                                    good.combo_price.toDouble() * good.number,
                                    good.combo_price * good.number / (good.number * good.price) * 100,
                                    good.id,
                                    "0",
                                    false
                                )
                                if (good.isChecked) {
                                    activity.listInfo2Data.add(dataBean3)
                                } else {
                                    activity.listInfo2Data.remove(dataBean3)
                                }
                            }
                        }
                        // Breaks after the last index, so i1 never reaches size.
                        if (i1 + 1 >= size) {
                            break
                        }
                        i1++
                    } while (true)
                }
            }
            // pirce is added to, never reset here, so the sums stack on whatever the activity
            // already held. For example, a starting 0 plus entries of 80.0 and 50.0 gives 130.0.
            for (bean in activity.listInfo1Data) {
                activity.pirce = activity.pirce + bean.sum_actual
            }
            for (bean in activity.listInfo2Data) {
                activity.pirce = activity.pirce + bean.sum_actual
            }
            // Sticky posts stay in EventBus, so a subscriber that registers after this activity
            // closes still receives the project list under CODE_WXKD_SAVE_XM.
            EventBus.getDefault().postSticky(
                MsgEvent(
                    MsgEvent.CODE_WXKD_SAVE_XM,
                    activity.listInfo1Data
                )
            )
            // The goods list is posted separately under CODE_WXKD_SAVE_GOODS, so a receiver needs
            // both codes to get the full selection.
            EventBus.getDefault().postSticky(
                MsgEvent(
                    MsgEvent.CODE_WXKD_SAVE_GOODS,
                    activity.listInfo2Data
                )
            )
            // Finishing comes last, so both events are posted before the screen closes.
            activity.finish()
        }
    }
}
