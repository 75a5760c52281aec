/*
 * Presents purchase records in four tabs, built by tying a styled indicator strip to a ViewPager
 * through IndicatorViewPager, with PurchaseManagementPageAdapter creating one page per label in
 * names. The title bar's more icon and more text both open the same right-edge
 * DialogPurchaseManagement popup. When that dialog's input is finished, the five chosen values are
 * packed into one delimited string and posted as a sticky MsgEvent. Any subscriber receives it,
 * including one that registers after the post.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.galletia.main.adapters.PurchaseManagementPageAdapter
import com.galletia.main.databinding.ActivityPurchaseManagementBinding
import com.galletia.main.widget.DialogPurchaseManagement

import org.greenrobot.eventbus.EventBus

/**
 * 采购管理
 */
@Route(path = "/main/ui/info/PurchaseManagementActivity")
class PurchaseManagementActivity : BaseActivity<ActivityPurchaseManagementBinding>(),
    ViewPager.OnPageChangeListener {

    private var names = arrayOf("全部", "已保存", "部分入库", "全部入库")
    private lateinit var indicatorViewPager: IndicatorViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.scrolledIndicatorView.setSplitMethod(0)
        val selectBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        // The bar width is given as 28 sp and converted to pixels, so it scales with the user's
        // font size setting.
        selectBar.setWidth(DisplayUtils.sp2px(28F))
        binding.scrolledIndicatorView.setScrollBar(selectBar)
        // Selected and unselected tabs both use font14, so only the text color changes as a tab is
        // selected.
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14).setColor(
                resources.getColor(R.color.bar_checked),
                resources.getColor(R.color.bar_check)
            )
        )
        // With four tabs, a limit of 3 keeps all pages retained whichever tab is selected.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0

        binding.viewPager.addOnPageChangeListener(this)

        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.adapter = PurchaseManagementPageAdapter(supportFragmentManager, this, names)

        // The soft keyboard stays closed when the popup opens, and the dialog slides in from the
        // right edge.
        binding.titleConstructionGroup.setMoreImgAction { view ->
            XPopup.Builder(this).autoOpenSoftInput(false).popupPosition(PopupPosition.Right)
                .asCustom(
                    DialogPurchaseManagement(this, object :
                        DialogPurchaseManagement.OnEditInputFinishedListener {
                        override fun editInputFinished(
                            supplier: String,
                            order_no: String,
                            settle_status: Int,
                            staff_id: Int,
                            purchase_time: String,
                        ) {
                            // The five fields are joined with "&&&&" and one more is appended;
                            // supplier "A", empty order_no, settle_status 1, staff_id 0 and empty
                            // purchase_time give "A&&&&&&&&1&&&&0&&&&&&&&", so empty fields show
                            // up only as doubled separators and each field is known by its
                            // position.
                            EventBus.getDefault().postSticky(
                                MsgEvent(
                                    MsgEvent.CODE_CGKD_SX,
                                    "$supplier&&&&$order_no&&&&$settle_status&&&&$staff_id&&&&$purchase_time" + "&&&&"
                                )
                            )
                        }
                    })
                ).show()
        }
        binding.titleConstructionGroup.setMoreTextAction { view ->
            XPopup.Builder(this).autoOpenSoftInput(false).popupPosition(PopupPosition.Right)
                .asCustom(
                    DialogPurchaseManagement(this, object :
                        DialogPurchaseManagement.OnEditInputFinishedListener {
                        override fun editInputFinished(
                            supplier: String,
                            order_no: String,
                            settle_status: Int,
                            staff_id: Int,
                            purchase_time: String,
                        ) {
                            // This sends the same code and payload as the icon action; EventBus
                            // keeps only the latest sticky event per event class, so this post
                            // replaces any earlier sticky MsgEvent whatever its code.
                            EventBus.getDefault().postSticky(
                                MsgEvent(
                                    MsgEvent.CODE_CGKD_SX,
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
