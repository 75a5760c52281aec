/*
 * Hands the reminder list for type 6 to RemindOfList, giving it this screen's row layout and
 * RecyclerView plus a binder that writes each row's text.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.R
import com.galletia.main.databinding.ActivityRemindOfSetmealBinding

/**
 * 套餐到期提醒: the sold packages near their end (reminder type 6), with their customer and end date.
 */
class RemindOfSetmealActivity : BaseActivity<ActivityRemindOfSetmealBinding>() {

    lateinit var list: RemindOfList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the RecyclerView is passed, with no refresh layout, empty view, select-all box or
        // save button such as the maintain and annual screens give.
        list = RemindOfList(this, 6, R.layout.item_remind_of_setmeal, binding.recyclerView) { holder, item ->
            holder.setText(R.id.tvTitle, item.taocan_type + "：" + item.taocan)
            holder.setText(R.id.tvName, "客户：" + item.customer_name + " " + item.customer_mobile)
            holder.setText(R.id.tvTime, "到期日期：" + item.taocan_expire)
        }
    }

}
