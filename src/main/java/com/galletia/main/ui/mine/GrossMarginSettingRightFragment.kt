/*
 * Shows a list of goods with editable gross margin rates and sends all listed rates back in one
 * POST. getData is the single loader for the first load, pull-to-refresh and load-more: it fills
 * listData and the adapter together, replacing both for page 1 and appending for later pages. The
 * save button reads rates from listData rather than the adapter, after making each row's field
 * give up focus. changeMaolie then posts those rates. getData reads and changes curPage and
 * listData before and after each request.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.color
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.GrossMarginSettingGoodAdapter
import com.galletia.main.bean.GrossMarginSettingBean
import com.galletia.main.bean.GrossMarginSettingListBean
import com.galletia.main.bean.GrossMarginSettingListBean.Data.Good
import com.galletia.main.databinding.FragmentGrossMarginSettingRightBinding


class GrossMarginSettingRightFragment : BaseFragment<FragmentGrossMarginSettingRightBinding>() {

    lateinit var adapter: GrossMarginSettingGoodAdapter
    var curPage = 1
    /**
     * Page size sent with every request. At 9999, a second page is requested only after a page
     * comes back full.
     */
    var count = 9999
    /**
     * Cleared and refilled for each page received, so it and nameList hold only the most recent
     * page's ids and names, not every loaded good.
     */
    var idList: ArrayList<String> = ArrayList()
    var nameList: ArrayList<String> = ArrayList()
    var maoliList: ArrayList<String> = ArrayList()
    /**
     * Rebuilt from listData on every save and passed whole to changeMaolie.
     */
    var changList: ArrayList<GrossMarginSettingBean> = ArrayList()
    /**
     * Holds every good loaded so far, and is the only source of the rates that are saved.
     */
    var listData: ArrayList<Good> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        val dividerItemDecoration =
            SpacesItemDecoration(LinearLayoutManager.VERTICAL, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = GrossMarginSettingGoodAdapter(R.layout.item_gross_margin_setting, ArrayList())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more advances curPage, while refresh and the first call below reset it to 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }

        getData(false)

        binding.tvSave.singleClick {
            // A fresh list per save, so earlier saves are not resent. Leaving a field stores its
            // rate in the row's item, so each field gives up its focus first.
            changList = ArrayList()
            // The safe call skips positions whose view the adapter cannot return, so those rows
            // keep whatever rate their item already holds.
            for (pos in 0 until listData.size) adapter.getViewByPosition(pos, R.id.edtMaoLi)?.clearFocus()
            listData.forEach {
                changList.add(GrossMarginSettingBean(it.id.toString(), it.name, it.gross_rate.toString()))
            }
            changeMaolie(changList)
        }
    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays off while a request is in flight so scrolling cannot start an
        // overlapping page request. Each callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) curPage++ else curPage = 1
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.maolilist, "GET").withTag(requireContext())
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("page", curPage).addBody("size", count)
                .addBody("type", 2),
            object : OkHttpCallback<GrossMarginSettingListBean>() {

                override fun onSuccess(bean: GrossMarginSettingListBean) {
                    // The response can arrive after the view is gone, so nothing is touched unless
                    // the adapter exists and the fragment is still added.
                    if (::adapter.isInitialized && isAdded) {
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val data = bean.data.goods
                        // Every page received is appended here, even an empty one, with a first page
                        // replacing what was held, and the save button builds its request from this
                        // list rather than from the adapter.
                        if (curPage == 1) listData.clear()
                        listData.addAll(data)
                        // An empty first page shows the empty view and returns before the adapter
                        // is updated, so its old rows stay in it, hidden.
                        if (data.isEmpty() && curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        }

                        idList.clear()
                        nameList.clear()
                        data.forEach {
                            idList.add(it.id.toString()) // ID列表
                            nameList.add(it.name) //商品名字列表
                        }
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Page 1 replaces the adapter's rows and later pages append, matching how
                        // listData is handled above.
                        if (curPage == 1) adapter.setList(data)
                        else adapter.addData(data)

                        // For example, a first page of 30 goods gives 30 < 9999, so load-more ends
                        // with adapter.data.size < count true. A full page of 9999 only completes
                        // this round and allows another request.
                        if (data.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // A failed load-more marks the footer as failed so it can be retried. A failed
                    // refresh just stops the spinner, and curPage keeps its changed value either
                    // way.
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else
                        binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else
                        binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


    /**
     * Sends the rows under tableData with type 2, the same type used when listing. A successful
     * response changes nothing on screen.
     */
    fun changeMaolie(data: ArrayList<GrossMarginSettingBean>) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.maoliedit, "POST").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("type", 2)
                .addBody("tableData", data),
            object : OkHttpCallback<Any>() {

                override fun onSuccess(bean: Any) {
                }


                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }



}
