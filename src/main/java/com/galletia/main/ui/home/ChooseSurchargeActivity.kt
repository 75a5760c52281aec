/*
 * Shows a paged, pull-to-refresh list of surcharge items fetched over HTTP, and lets the user tick
 * items into a selection that is posted as a sticky event on save before the screen closes.
 * onCreate wires the adapter's load-more, the swipe refresh and the initial load to getData.
 * getData requests one page and its callbacks either replace or append the list. curPage is shared
 * between getData and those callbacks, and is rolled back when a load-more request fails.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ChooseSurchargeAdapter
import com.galletia.main.bean.ExtrachargeListBean
import com.galletia.main.bean.LinShiSurchargeBean
import com.galletia.main.databinding.ActivityChooseSurchargeBinding
import org.greenrobot.eventbus.EventBus

class ChooseSurchargeActivity : BaseActivity<ActivityChooseSurchargeBinding>() {

    lateinit var adapter: ChooseSurchargeAdapter
    var curPage = 1
    /**
     * Sent as the page size and compared with the returned row count to decide whether another
     * page exists.
     */
    var count = 999
    /**
     * The user's current selection, one entry per ticked item keyed by extra_id, with the unit
     * fixed to "元".
     */
    var listInfoData = ArrayList<LinShiSurchargeBean>()
    var carIdList = ArrayList<String>()
    var listBean = ArrayList<ExtrachargeListBean.Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        //分割线
        val itemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = ChooseSurchargeAdapter(R.layout.item_choose_surcharge, listBean)
        adapter.setOnItemClickListener(object : ChooseSurchargeAdapter.OnItemClickListener {
            override fun onItemRbClick(v: View, position: Int, data: ExtrachargeListBean.Data) {
                // Unticking uses removeAll, so every entry carrying that id is dropped, not just
                // the first.
                if (data.isChecked) listInfoData.add(LinShiSurchargeBean(data.id.toString(), data.name, "元"))
                else listInfoData.removeAll { it.extra_id == data.id.toString() }
            }
        })
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more and refresh both pass the current filter text, while the first load in
        // onCreate passes an empty name.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true, binding.edtScreen.text.toString()) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, binding.edtScreen.text.toString())
        }
        //点击保存：发送event，随即关闭页面
        binding.tvSave.singleClick {
            // Sticky, so a subscriber that registers after this post still receives the selection;
            // the list itself is passed, not a copy.
            EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_XZXM_SAVE_INFO, listInfoData))
            finish()
        }

        getData(false, "")
    }

    fun getData(isLoadMore: Boolean, name: String) {
        // Disabled while a request is in flight so another load-more cannot start; each callback
        // turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // A refresh restarts at page 1, so the list is replaced instead of appended to.
        if (isLoadMore) curPage++ else curPage = 1
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.extrachargelist, "GET").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("name", name),
            object : OkHttpCallback<ExtrachargeListBean>() {
                override fun onSuccess(bean: ExtrachargeListBean) {
                    // Skips the response if the activity was destroyed or the adapter was never
                    // set.
                    if (!this@ChooseSurchargeActivity::adapter.isInitialized || isDestroyed) return
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    listBean = bean.data
                    // Only an empty first page shows the empty view; an empty later page appends
                    // nothing and ends loading below.
                    if (listBean.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (curPage == 1) adapter.setList(listBean)
                        else adapter.addData(listBean)
                        // With count 999, a page of 40 rows is short, so loading ends; a full
                        // 999-row page calls loadMoreComplete and the next scroll requests the
                        // following page.
                        if (listBean.size < count)
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        else adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Stepping curPage back makes a retry ask for the same page again instead of
                    // skipping it.
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                    else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Same recovery as onError; only the toast text differs.
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                    else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
