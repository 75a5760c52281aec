package com.galletia.common.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space after each item of a list, below it (vertical) or to its right (horizontal).
 * innerSpace also puts it before the first item, isNoLast leaves it out after the last one, and
 * addStatusBarHeightTop puts the status bar's height above the first item.
 */
class SpacesItemDecoration(
    private val orientation: Int,
    private val space: Int,
    private val innerSpace: Boolean = false,
    private val isNoLast: Boolean = false,
    private val addStatusBarHeightTop: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position == state.itemCount - 1
        val after = if (isNoLast && last) 0 else space
        val before = if (innerSpace && position == 0) space else 0
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
        if (addStatusBarHeightTop && position == 0) {
            val res = view.resources
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            if (id > 0) outRect.top += res.getDimensionPixelSize(id)
        }
    }
}
