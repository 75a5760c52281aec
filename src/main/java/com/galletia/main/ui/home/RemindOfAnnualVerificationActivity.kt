package com.galletia.main.ui.home

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.R
import com.galletia.main.databinding.ActivityRemindOfAnnualVerificationBinding

/**
 * 年审提醒: the cars due for their annual inspection (reminder type 5), marked as reminded with 全选 and 保存.
 */
class RemindOfAnnualVerificationActivity : BaseActivity<ActivityRemindOfAnnualVerificationBinding>() {

    lateinit var list: RemindOfList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = RemindOfList(this, 5, R.layout.item_remind_of_annual_verification, binding.recyclerView,
            binding.swipeRefreshLayout, binding.emptyView, binding.cbSelectAll, binding.tvSave) { holder, item ->
            RemindOfList.carRow(holder, item, "上次年审日期：${item.examined_date}（${item.remaining_days}天后到期）")
        }
    }

}
