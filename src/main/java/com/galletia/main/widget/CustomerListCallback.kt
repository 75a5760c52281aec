/*
 * Fills a dialog's customer list from the response. On success the items are appended to
 * handling.mData. A new adapter is then built over them, wired to a CheckAllItemClickListener with
 * the select-all checkbox, and attached to the RecyclerView.
 */
package com.galletia.main.widget

import androidx.recyclerview.widget.RecyclerView
import android.widget.CheckBox
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.DialogBonusEmployeeCustomerHandlingAdapter
import com.galletia.main.bean.StaffBonusCustomerListBean

class CustomerListCallback(private val handling: DialogBonusEmployeeCustomerHandling,
                           private val recyclerView: RecyclerView,
                           private val checkboxAll: CheckBox) : OkHttpCallback<StaffBonusCustomerListBean>() {
    override fun onSuccess(bean: StaffBonusCustomerListBean) {
        // If the bean's data or its inner list is null, nothing changes and the RecyclerView keeps
        // its current adapter.
        bean.data?.apply {
            if (data != null) {
                // addAll appends, so entries already in mData stay before the new ones.
                handling.mData.addAll(data!!)
                // The adapter gets the response list itself rather than mData.
                handling.adapter = DialogBonusEmployeeCustomerHandlingAdapter(handling.context, data)
                handling.adapter.setOnItemClickListener(CheckAllItemClickListener(checkboxAll, handling))
                recyclerView.adapter = handling.adapter
            }
        }
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
