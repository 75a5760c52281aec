/*
 * Lets the user pick goods from a paged, searchable server list and sends the picked set back
 * through EventBus before closing. getData fetches one page into the adapter and keeps listBean
 * aligned with the adapter's rows. The row and checkbox listeners keep listInfoData in step with
 * each row's check state. Select-all checks every loaded row and rebuilds listInfoData from them.
 * The save button posts listInfoData and finishes.
 */
package com.galletia.main.ui.info

import com.galletia.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.galletia.main.adapters.ChooseCommodityAdapter
import com.galletia.main.bean.ChooseCommodityListBean
import com.galletia.main.bean.LinShiJCTCGoodsBean
import com.galletia.main.databinding.ActivitySetmealMeteringGoodsBinding

class SetmealMeteringGoodsActivity : BaseActivity<ActivitySetmealMeteringGoodsBinding>() {

    /**
     * Written only by select-all, where it becomes the number of loaded rows.
     */
    var chooseCommodityNum = 0
    var curPage = 1
    /**
     * Page size sent as "size"; it is also the threshold in getData for deciding that no more
     * pages remain.
     */
    var count: Int = 999
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                RecyclerView.VERTICAL,
                5.dp,
                false,
                false
            )
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter starts on the empty listBean; getData later swaps in or appends the fetched
        // rows.
        adapter = ChooseCommodityAdapter(R.layout.item_choose_commodity, listBean)
        adapter.addChildClickViewIds(R.id.rbtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rbtn -> {
                    (view.parent as LinearLayout).let { layout1: LinearLayout? ->
                        listBean[position].isChecked = (view as CheckBox).isChecked
                        // Each row becomes a selection entry keyed by goods_id, which is the row
                        // id turned into text.
                        val listinfoDataBean = LinShiJCTCGoodsBean(
                            listBean[position].name.toString(),
                            "${listBean[position].id}",
                            "0",
                            listBean[position].num, "${listBean[position].cost_price}"
                        )
                        if (view.isChecked) {
                            // Removing by goods_id before adding keeps at most one entry per
                            // goods, so checking row id 12 twice still leaves a single entry.
                            listInfoData.removeAll { it.goods_id == listinfoDataBean.goods_id }
                            listInfoData.add(listinfoDataBean)
                        } else {
                            listInfoData.removeAll { it.goods_id == listinfoDataBean.goods_id }
                        }
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            (view as LinearLayout).let { layout: LinearLayout ->
                listBean[position].isChecked = layout.findViewById<CheckBox>(R.id.rbtn).isChecked
                val listinfoDataBean = LinShiJCTCGoodsBean(
                    listBean[position].name.toString(),
                    "${listBean[position].id}",
                    "0",
                    listBean[position].num, "${listBean[position].cost_price}"
                )
                if (layout.findViewById<CheckBox>(R.id.rbtn).isChecked) {
                    listInfoData.removeAll { it.goods_id == listinfoDataBean.goods_id }
                    listInfoData.add(listinfoDataBean)
                } else {
                    listInfoData.removeAll { it.goods_id == listinfoDataBean.goods_id }
                }
            }
        }

        // The adapter is attached before the first getData call, because the callbacks use it.
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Paging uses the filter of the last completed search, so pages share one filter.
            getData(true, searchName)
        }
        // Pull-to-refresh and the search button both start again at page 1 with the text in the
        // search box.
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, binding.edtScreen.text.toString())
        }

        binding.tvScreen.singleClick {
            getData(false, binding.edtScreen.text.toString())
        }
        binding.lytSelectAll.singleClick {
            // The rows are mutable objects shared with adapter.data, so setting isChecked here
            // also changes what notifyDataSetChanged redraws.
            adapter.data.forEachIndexed { index, dataXX ->
                listBean[index].isChecked = true
            }
            adapter.notifyDataSetChanged()
            chooseCommodityNum = adapter.data.size
            // Clearing first makes listInfoData match exactly the loaded rows, with no duplicates
            // from earlier picks.
            listInfoData.clear()
            adapter.data.forEachIndexed { index, dataXX ->
                listInfoData.add(
                    LinShiJCTCGoodsBean(
                        listBean[index].name.toString(),
                        "${listBean[index].id}",
                        "0",
                        listBean[index].num, "${listBean[index].cost_price}"
                    )
                )
            }
        }

        binding.tvSave.singleClick {
            // The chosen goods go back to the package screen as event 99.
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_CZTCXZ_GOODS_ADD, listInfoData))
            finish()
        }
        // The first load fetches page 1 with no name filter.
        getData(false, "")
    }

    /**
     * Not cleared by getData, so picks made under one search stay selected after a new search or a
     * refresh.
     */
    var listInfoData = arrayListOf<LinShiJCTCGoodsBean>()
    private var searchName = ""
    var carIdList = ArrayList<String>()

    var listBean = ArrayList<ChooseCommodityListBean.Data.DataX>()
    lateinit var adapter: ChooseCommodityAdapter

    fun getData(isLoadMore: Boolean, name: String) {
        // Load-more stays off while the request is in flight and is switched back on in each
        // callback.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) curPage++
        else curPage = 1
        // Holds the page this request asked for, so a failure lowers curPage only if no later call
        // has changed it.
        val page = curPage
        OkHttpUtils.RequestParams(URLConstants.goodsList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page", curPage).addBody("size", count).addBody("name", name)//参数
            .build(object : OkHttpCallback<ChooseCommodityListBean>() {
                override fun onSuccess(bean: ChooseCommodityListBean) {
                    // The callback may arrive after the screen is gone, so it returns without
                    // touching views.
                    if (!::adapter.isInitialized) return
                    if (isDestroyed) return

                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    // The filter is stored only after a fresh search succeeds, so a failed search
                    // leaves paging on the previous filter.
                    if (!isLoadMore) searchName = name
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // listBean holds this reply's page until the adapter is updated, then all loaded rows.
                    listBean = bean.data.data
                    // Only an empty first page shows the empty view; an empty later page falls
                    // through and ends paging.
                    if (listBean.isNullOrEmpty() && !isLoadMore) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Page 1 replaces the list; any later page is appended.
                        when (curPage) {
                            1 -> {
                                adapter.setList(listBean)
                            }
                            else -> {
                                adapter.addData(listBean)
                            }
                        }
                        // A short page means the server has no more rows. For example, 40 rows
                        // with count 999 calls loadMoreEnd(true), because the whole list is
                        // smaller than one page.
                        if (listBean.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Row positions in the click listeners index into listBean, so it is rebuilt
                    // here from adapter.data. The copy holds the same item objects.
                    listBean = ArrayList(adapter.data)
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // If page 3 fails, curPage goes back to 2, so the next load-more asks for page
                    // 3 again.
                    if (isLoadMore && page == curPage) curPage--
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                // Transport failures are handled like server errors, but with a fixed toast text.
                override fun onFailure(e: java.lang.Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore && page == curPage) curPage--
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                    else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
