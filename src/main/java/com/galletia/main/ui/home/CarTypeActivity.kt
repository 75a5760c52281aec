/*
 * Shows a car-type list with a letter side bar. Touching a letter scrolls the list to that
 * letter's section. onCreate wires the side bar, then builds a vertical LinearLayoutManager and a
 * SortAdapter over mDateList.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.adapters.SortAdapter
import com.galletia.main.adapters.SortModel
import com.galletia.main.databinding.ActivityCarTypeBinding

/**
 * 车辆类型
 */
class CarTypeActivity : BaseActivity<ActivityCarTypeBinding>() {
    private val mDateList: ArrayList<SortModel> = arrayListOf()
    private lateinit var mAdapter: SortAdapter
    private lateinit var manager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.sideBar.setOnTouchLetterChangeListener{
            // The lambda reads mAdapter and manager only when it runs, so it depends on both being
            // assigned later in onCreate. A result of -1 means the adapter has no section for the
            // letter's first character, and the list does not move.
            val position: Int = mAdapter.getPositionForSection(it[0])
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0)
            }
        }
        manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = manager
        val model = SortModel()
        // The same SortModel instance is inserted at the front and then appended, so the list
        // holds two entries that refer to one object.
        mDateList.add(0, model)
        mDateList.add(model)
        mAdapter = SortAdapter(this, mDateList)
        binding.recyclerView.adapter = mAdapter
    }
}
