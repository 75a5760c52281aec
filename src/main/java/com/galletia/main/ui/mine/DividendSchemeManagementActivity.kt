/*
 * Loads the scheme list with fenhonglist and keeps listData in the adapter's order, so a row tap
 * finds its scheme by position. Adding, editing, deleting and switching all go through send, which
 * adds the token header. On success send reloads the whole list rather than patching rows; on
 * error or failure it only redraws the rows. Pull to refresh calls getData, and the title's more
 * action opens the editor with id "0".
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.DividendSchemeManagementAdapter
import com.galletia.main.bean.DividendSchemeManagementListBean
import com.galletia.main.databinding.ActivityDividendSchemeManagementBinding
import com.galletia.main.widget.DialogDividendSchemeManagementAdd
import com.lxj.xpopup.XPopup

/**
 * 掌柜分红方案: the shopkeepers' dividend schemes (name, rate, type 1 by amount or 2 by gross
 * margin); added from the title, edited, deleted and switched on or off from their rows.
 */
@Route(path = "/main/ui/mine/DividendSchemeManagementActivity")
class DividendSchemeManagementActivity : BaseActivity<ActivityDividendSchemeManagementBinding>() {

    /**
     * Built over an empty list; its rows come from setList in getData.
     */
    lateinit var adapter: DividendSchemeManagementAdapter
    /** In the adapter's order: the row handlers read the tapped scheme by position. */
    var listData = arrayListOf<DividendSchemeManagementListBean.Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(1, 5.dp, false, false))
        adapter = DividendSchemeManagementAdapter(R.layout.item_dividend_scheme_management, arrayListOf())
        adapter.addChildClickViewIds(R.id.rlRedact, R.id.rlDelet, R.id.switchVoice)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = listData[position]
            when (view.id) {
                // The row's rate goes to the editor as a string, and whatever string the editor
                // hands back is sent unchanged.
                R.id.rlRedact -> showEdit(item.id.toString(), item.name, item.bili.toString(), item.type)
                // Only the dialog's confirm button calls delete.
                R.id.rlDelet -> XPopup.Builder(this).asConfirm("删除", "确认删除吗？") { delete(item.id.toString()) }.show()
                // The switch has already flipped: its state is the one asked for.
                R.id.switchVoice -> setStatus(item.id.toString(), (view as Switch).isChecked)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData() }
        // Opens an empty editor with type 1 and id "0", so saving adds a new scheme.
        binding.titleDividendScheme.setMoreTextAction { showEdit("0", "", "", 1) }
        getData()
    }

    /** The scheme editor; id "0" adds a scheme. */
    private fun showEdit(id: String, name: String, bili: String, type: Int) {
        XPopup.Builder(this).autoOpenSoftInput(false)
            .asCustom(DialogDividendSchemeManagementAdd(this, id, name, bili, type,
                object : DialogDividendSchemeManagementAdd.OnEditInputFinishedListener {
                    override fun onEditInputFinished(id: String, name: String, bili: String, type: Int) {
                        // An id of "0" is sent as null, so one endpoint serves both cases: adding
                        // sends id null, editing scheme 7 sends "7".
                        send(OkHttpUtils.RequestParams(URLConstants.fenhongadd, "POST")
                            .addBody("id", if (id == "0") null else id)
                            .addBody("name", name).addBody("bili", bili).addBody("type", type))
                    }
                }))
            .show()
    }

    private fun delete(id: String) {
        // The scheme id goes into the path by replacing the ":id" placeholder in the URL; e.g. id
        // 12 turns ":id" into "12".
        send(OkHttpUtils.RequestParams(URLConstants.fenhongdel.replace(":id", id), "DELETE"))
    }

    private fun setStatus(id: String, status: Boolean) {
        // The switch state is sent as status 1 for on and 0 for off.
        send(OkHttpUtils.RequestParams(URLConstants.fenhongstatus, "POST").addBody("id", id).addBody("status", if (status) 1 else 0))
    }

    /** Sends a change, then shows the list as the server has it. */
    private fun send(params: OkHttpUtils.RequestParams) {
        // The token header and the tag are added here, so callers pass only the method, the URL
        // and the body.
        OkHttpUtils.build(params.withTag(this).addHeader("Authorization", "Bearer ${UserInfoMgr.token}"),
            object : OkHttpCallback<Any>() {
                override fun onSuccess(bean: Any) {
                    ToastUtil.showShort("操作成功")
                    // After any change the list is fetched again, so the rows show what the server
                    // stored rather than what was tapped.
                    getData()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                    // Each row is bound again from the adapter's data, which the failed change did
                    // not alter.
                    adapter.notifyDataSetChanged()
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                    adapter.notifyDataSetChanged()
                }
            })
    }

    fun getData() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.fenhonglist, "GET").withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}"),
            object : OkHttpCallback<DividendSchemeManagementListBean>() {
                override fun onSuccess(bean: DividendSchemeManagementListBean) {
                    // An answer that arrives after the screen has closed is dropped before it
                    // touches the views.
                    if (isDestroyed) return
                    // The refresh spinner is stopped on every outcome: success, error and failure.
                    binding.swipeRefreshLayout.isRefreshing = false
                    listData.clear()
                    listData.addAll(bean.data)
                    adapter.setList(bean.data)
                    // An empty list shows emptyView in place of the recycler view; a non-empty one
                    // swaps them back.
                    binding.emptyView.visibility = if (bean.data.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (bean.data.isEmpty()) View.GONE else View.VISIBLE
                }

                override fun onError(code: Int, msg: String) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
