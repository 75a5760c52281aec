/*
 * Turns a successful card-info response into ClientDetails3Fragment's screen: two amounts go into
 * text views with a ￥ prefix, and two vertical lists are built from the stored-value and count
 * records. Error and failure results only show a short toast.
 */
package com.galletia.main.ui.client

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.MembershipCardDetailsCZAdapter
import com.galletia.main.adapters.MembershipCardDetailsJCAdapter
import com.galletia.main.bean.CardInfoBean

class ClientDetails3CardInfoCallback(val fragment: ClientDetails3Fragment): OkHttpCallback<CardInfoBean>() {
    override fun onSuccess(bean: CardInfoBean) {
        bean.data.let {
            fragment.binding.tvCZYEZJ.text = "￥${it.stored_balance}"
            fragment.binding.tvCZBHGQ.text = "￥${it.unconsume_unexpire}"
            // requireContext() throws if the fragment is detached by the time this callback runs.
            fragment.binding.recyclerView1.layoutManager =
                LinearLayoutManager(fragment.requireContext())
            fragment.binding.recyclerView1.itemAnimator = DefaultItemAnimator()
            // The adapter is kept on the fragment and then read back, so the field and
            // recyclerView1 share one instance.
            fragment.adapter1 =
                MembershipCardDetailsCZAdapter(fragment.requireContext(), it.combo_stored_record)
            fragment.binding.recyclerView1.adapter = fragment.adapter1

            fragment.binding.recyclerView2.layoutManager =
                LinearLayoutManager(fragment.requireContext())
            fragment.binding.recyclerView2.itemAnimator = DefaultItemAnimator()
            fragment.adapter2 =
                MembershipCardDetailsJCAdapter(fragment.requireContext(), it.combo_count_record)
            fragment.binding.recyclerView2.adapter = fragment.adapter2
        }
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        // Unlike onError, the toast text here is fixed and the exception is not shown.
        ToastUtil.showShort("网络连接失败")
    }

}
