package com.galletia.main.ui.mine

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R
import com.galletia.main.bean.GrossMarginSettingBean

/**
 * Click handler that snapshots every row of the fragment's gross-margin list into beans and passes
 * them back to the fragment, with repeat clicks throttled by the given interval in milliseconds.
 */
class GrossMarginSettingLeftClickListener(private val target: View, private val time: Long,private val leftFragment: GrossMarginSettingLeftFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val curTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if (curTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = curTime
            (target as TextView).run {
                // Both lists are emptied first, so repeated clicks rebuild the snapshot instead of
                // appending duplicates.
                leftFragment.maoliList.clear()
                leftFragment.changList.clear()
                for (pos in 0 until leftFragment.listData.size){
                    // Rows without a bound view return null and are skipped by the safe call.
                    var view: View? = leftFragment.adapter.getViewByPosition(pos, R.id.edtMaoLi)
                    view?.clearFocus()
                    // idList and nameList are read at the same index as listData, so they must be
                    // at least as long.
                    leftFragment.changList.add(GrossMarginSettingBean(leftFragment.idList[pos],leftFragment.nameList[pos] ,leftFragment.listData[pos].gross_rate.toString()))
                }
                // Passes the rebuilt list back to the fragment.
                leftFragment. changeMaolie(leftFragment.changList)
            }
        }
    }
}
