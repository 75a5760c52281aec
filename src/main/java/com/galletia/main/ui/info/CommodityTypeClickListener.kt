/*
 * Debounces taps like the picker click listeners, then asks the fragment to load brands for the
 * chosen commodity category, or shows a toast if no category text has been set yet.
 */
package com.galletia.main.ui.info

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.widgets.ToastUtil

class CommodityTypeClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: CommodityEdtLeftFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
            //仿单击事件监听，解决重复点击问题
            targetView.lastClickTime = currentClickTime

            if (fragment.binding.tvSPFL.text.isNotEmpty() && fragment.binding.tvSPFL.text.toString() != "") {
                //按所选商品分类查询品牌，未选二级分类时用一级分类
                if (fragment.isChooseCommodityTypeTwoID == 0) {
                    // IDs are passed as decimal strings; a second-level ID of 0 is treated as
                    // unchosen, so the first-level ID is used instead.
                    fragment.getCommodityBrandList(fragment.isChooseCommodityTypeOneID.toString())
                } else {
                    fragment.getCommodityBrandList(fragment.isChooseCommodityTypeTwoID.toString())
                }
            } else {
                ToastUtil.showLong("请先选择商品分类")
            }
        }
    }
}
