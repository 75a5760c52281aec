/*
 * Presents purchase-return records in three tabs by wiring a styled indicator strip to a ViewPager
 * through IndicatorViewPager, with PurchaseRefundManagementPageAdapter building one page per label
 * in names. The title bar's icon action opens PurchaseReturnOrderActivity. Its text action opens a
 * right-edge DialogPurchaseRefundManagementScreen popup, whose finished input is packed into one
 * delimited string and posted as a sticky MsgEvent under CODE_CGTHGL_SCREEN.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.utils.DisplayUtils
import com.galletia.main.R
import com.galletia.main.adapters.PurchaseRefundManagementPageAdapter
import com.galletia.main.databinding.ActivityPurchaseRefundManagementBinding
import com.galletia.main.widget.DialogPurchaseRefundManagementScreen

import org.greenrobot.eventbus.EventBus

/**
 * 采购退货管理
 */
@Route(path = "/main/ui/info/PurchaseRefundManagementActivity")
class PurchaseRefundManagementActivity : BaseActivity<ActivityPurchaseRefundManagementBinding>(),
    ViewPager.OnPageChangeListener {

    private var names = arrayOf("全部", "已保存", "全部出库")
    private lateinit var indicatorViewPager: IndicatorViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.scrolledIndicatorView.setSplitMethod(0)
        val selectBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        selectBar.setWidth(DisplayUtils.sp2px(28F))
        binding.scrolledIndicatorView.setScrollBar(selectBar)
        // Both tab states use font14, so a tab only changes text color, from bar_check to
        // bar_checked, as it becomes selected.
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14).setColor(
                resources.getColor(R.color.bar_checked),
                resources.getColor(R.color.bar_check)
            )
        )
        // With three tabs, a limit of 2 keeps every page retained from any selected tab.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0

        binding.viewPager.addOnPageChangeListener(this)

        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.adapter = PurchaseRefundManagementPageAdapter(supportFragmentManager, this, names)

        // 新建采购退货单
        binding.titleConstructionGroup.setMoreImgAction {
            // The intent carries key_into_type as 1, and this activity stays in the back stack
            // underneath the started screen.
            startActivity(Intent(this, PurchaseReturnOrderActivity::class.java).putExtra("key_into_type", 1))
        }
        binding.titleConstructionGroup.setMoreTextAction { view ->
            XPopup.Builder(this).autoOpenSoftInput(false).popupPosition(PopupPosition.Right)
                .asCustom(
                    DialogPurchaseRefundManagementScreen(this, object :
                        DialogPurchaseRefundManagementScreen.OnEditInputFinishedListener {
                        override fun editInputFinished(
                            supplier: String,
                            order_no: String,
                            settle_status: Int,
                            staff_id: Int,
                            purchase_time: String,
                        ) {
                            // The payload joins supplier, order_no, settle_status, staff_id and
                            // purchase_time with "&&&&" and appends one more; "B", "P1", 0, 3 and
                            // "" give "B&&&&P1&&&&0&&&&3&&&&&&&&". Because the post is sticky,
                            // EventBus holds the last MsgEvent and hands it to sticky subscribers
                            // that register later.
                            EventBus.getDefault().postSticky(
                                MsgEvent(
                                    MsgEvent.CODE_CGTHGL_SCREEN,
                                    "$supplier&&&&$order_no&&&&$settle_status&&&&$staff_id&&&&$purchase_time" + "&&&&"
                                )
                            )
                        }
                    })
                ).show()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

}
