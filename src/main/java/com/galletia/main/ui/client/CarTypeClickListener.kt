/*
 * Handles taps on the package field of the count-package form: after a time-based throttle it
 * opens a one-column picker over the fragment's package names and, on a choice, fills the form
 * from the fragment's parallel lists and rebuilds both line lists. The fragment owns all state;
 * this listener only reads and writes it.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R
import com.galletia.main.adapters.SetmealMeteringRightGoodstAdapter
import com.galletia.main.adapters.SetmealMeteringRightProjectAdapter

/**
 * 计次套餐: picks the count package to sell and shows its prices and its project and goods lines.
 */
class CarTypeClickListener(private val view: View, private val time: Long, private val fragment: SetmealMeteringRightEdtFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // lastClickTime moves only on accepted taps, so with time 500, taps at 0, 300 and 600 ms
        // run at 0 and 600.
        if (now - view.lastClickTime <= time && view !is Checkable) return
        view.lastClickTime = now
        // Index i reads jctcList, jctcName, jctcID, jctcTCSJ, jctcTCYJ and jctcSSJE alike, so they
        // must share order and length; picking the third name reads element 2 of each.
        val picker = OptionsPickerBuilder(fragment.requireContext(), OnOptionsSelectListener { i, _, _, _ ->
            val combo = fragment.jctcList[i]
            fragment.binding.tvCarType.text = fragment.jctcName[i]
            fragment.isChoosejctc = fragment.jctcID[i]
            fragment.isChoosejctcName = fragment.jctcName[i]
            fragment.binding.edtTCSJ.text = fragment.jctcTCSJ[i]
            fragment.binding.edtTCYJ.text = fragment.jctcTCYJ[i]
            fragment.binding.tvSSJE.text = fragment.jctcSSJE[i]
            // Fresh adapters on every pick, so the lists show only the chosen package's lines.
            fragment.adapter1 = SetmealMeteringRightProjectAdapter(R.layout.item_setmeal_metering_right_fragment, combo.project)
            fragment.adapter2 = SetmealMeteringRightGoodstAdapter(R.layout.item_setmeal_metering_right_fragment, combo.goods)
            fragment.binding.recyclerView1.layoutManager = LinearLayoutManager(fragment.requireContext())
            fragment.binding.recyclerView2.layoutManager = LinearLayoutManager(fragment.requireContext())
            fragment.binding.recyclerView1.adapter = fragment.adapter1
            fragment.binding.recyclerView2.adapter = fragment.adapter2
            fragment.binding.llJCTCRecyclerView.visibility = View.VISIBLE
        }).setTitleText("选择计次套餐").build<String>()
        picker.setPicker(fragment.jctcName)
        picker.show()
    }
}
