package com.galletia.main.ui.home

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.R
import com.galletia.main.databinding.ActivityRemindOfMaintainBinding

/**
 * 保养提醒: the cars due for upkeep (reminder type 4), marked as reminded with 全选 and 保存.
 */
class RemindOfMaintainActivity : BaseActivity<ActivityRemindOfMaintainBinding>() {

    lateinit var list: RemindOfList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = RemindOfList(this, 4, R.layout.item_remind_of_maintain, binding.recyclerView, binding.swipeRefreshLayout,
            binding.emptyView, binding.cbSelectAll, binding.tvSave) { holder, item ->
            RemindOfList.carRow(holder, item, "下次保养日期：" + item.next_upkeep_date)
        }
    }

}
