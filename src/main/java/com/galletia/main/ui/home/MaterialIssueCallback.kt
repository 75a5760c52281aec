/*
 * Turns a work-order detail response into navigation: success passes the order data on to
 * PickingOnActivity, while server errors and network failures only show a toast.
 */
package com.galletia.main.ui.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.WorkorderInfoBean

/**
 * 领料 from a work-order row: with the order's details (orderRepairInfo) it opens PickingOnActivity.
 */
class MaterialIssueCallback(private val fragment: Fragment) : OkHttpCallback<WorkorderInfoBean>() {
    override fun onSuccess(bean: WorkorderInfoBean) {
        // A detached fragment is skipped because requireContext would throw once the fragment is
        // no longer added.
        if (!fragment.isAdded) return
        val intent = Intent(fragment.requireContext(), PickingOnActivity::class.java)
        intent.putExtra(PickingOnActivity.KEY_INTO_DATA, bean.data)
        fragment.startActivity(intent)
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
