/*
 * Lets the user search a paged list of goods from the server, tick the ones to service, and send
 * the picks back over EventBus. onCreate wires the list, row ticks, select-all, pull-to-refresh,
 * search and save, and getData fetches pages into the adapter. listInfoData holds one
 * LinShiGoodsWXKDBean per ticked goods; both row ticks and select-all keep it in step with each
 * row's isChecked. curPage moves forward on load-more, goes back to 1 on refresh or search, and
 * steps back when a load-more request fails.
 */
package com.galletia.main.ui.home

import com.galletia.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ChooseCommodityAdapter
import com.galletia.main.bean.ChooseCommodityListBean
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.databinding.ActivityChooseMaintenanceCommodityBinding

class ChooseMaintenanceCommodityActivity : BaseActivity<ActivityChooseMaintenanceCommodityBinding>() {

    /**
     * Created in onCreate before getData runs; onSuccess checks isInitialized before touching it.
     */
    lateinit var adapter: ChooseCommodityAdapter
    /**
     * Recounted from scratch on each Save tap, so earlier taps never inflate it.
     */
    var chooseCommodityNum = 0
    var curPage = 1
    /**
     * Page size sent as "size"; a page shorter than this is read as the last page.
     */
    var count = 999
    //表格中的商品数据集合
    var listInfoData = arrayListOf<LinShiGoodsWXKDBean>()
    //已选车型号id集合
    var carIdList = arrayListOf<String>()
    /**
     * Replaced by each page's result in onSuccess, so after a load-more it holds only the newest
     * page while the adapter holds all pages.
     */
    var listBean = arrayListOf<ChooseCommodityListBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ChooseCommodityAdapter(R.layout.item_choose_commodity, listBean)
        adapter.addChildClickViewIds(R.id.rbtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rbtn -> {
                    // The row's quantity TextView tvNum is read through the checkbox's parent
                    // LinearLayout.
                    val parent = view.parent as LinearLayout
                    // position indexes the adapter's full data, not listBean, so rows from earlier
                    // pages resolve correctly.
                    val data = this@ChooseMaintenanceCommodityActivity.adapter.data[position]
                    data.isChecked = (view as CheckBox).isChecked
                    // Rebuilt from the row on every toggle. Both total fields are salePrice times
                    // the quantity shown in tvNum, e.g. 12.5 × 2 = 25.0. Unchecking drops the
                    // goods' line.
                    val linshiGoodsWXKDBean = LinShiGoodsWXKDBean(0, data.id.toString(), data.name, data.code, data.unit, data.num, data.business.id, "", "", data.business.name, "", "", data.salePrice.toDouble(), data.salePrice.toDouble() * parent.findViewById<TextView>(R.id.tvNum).text.toString().toInt(), 0.0, data.salePrice.toDouble() * parent.findViewById<TextView>(R.id.tvNum).text.toString().toInt(), 100.0, 0, "0", true)
                    if (view.isChecked) {
                        listInfoData.add(linshiGoodsWXKDBean)
                    }else{
                       // Matching on goods_id removes every line for this goods, including a
                       // duplicate added by select-all.
                       listInfoData.removeAll { it.goods_id == linshiGoodsWXKDBean.goods_id }
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more and refresh both reuse the current search text, so paging stays within the
        // same filter.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true,binding.edtScreen.text.toString())
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false,binding.edtScreen.text.toString())
        }
        binding.tvScreen.singleClick {
            getData(false,binding.edtScreen.text.toString())
        }

        binding.lytSelectAll.singleClick {
            // The select-all checkbox is flipped by hand because taps land on the surrounding
            // layout.
            binding.cbSelectAll.isChecked = !binding.cbSelectAll.isChecked
            // Walks listBean, the most recently fetched page, and not every row in the adapter.
            for (i in listBean.indices) {
                // A row not yet ticked joins the selection as a tick builds it, at its lowest
                // car-type price and shown quantity (1 until the row is shown); deselecting drops
                // its line.
                val data = listBean[i]
                // A num of 0 or below becomes 1, so a line never totals zero through quantity
                // alone.
                val num = maxOf(data.num, 1)
                // Takes the lowest car-type price; with no car-type prices the price is 0.0.
                val price = data.cartype_price.minOfOrNull { it.price.toDouble() } ?: 0.0
                if (binding.cbSelectAll.isChecked && !data.isChecked) {
                    listInfoData.add(LinShiGoodsWXKDBean(0, data.id.toString(), data.name, data.code, data.unit, num, data.business.id, "", "", data.business.name, "", "", price, price * num, 0.0, price * num, 100.0, 0, "0", true))
                } else if (!binding.cbSelectAll.isChecked) {
                    listInfoData.removeAll { it.goods_id == data.id.toString() }
                }
                listBean[i].isChecked = binding.cbSelectAll.isChecked
            }
            // One full redraw so every row's checkbox shows its new isChecked.
            adapter.notifyDataSetChanged()
        }
        binding.tvSave.singleClick {
            chooseCommodityNum = 0
            // Counts ticked rows across all loaded pages; listInfoData is what gets posted.
            for (i in adapter.data) {
                if (i.isChecked) {
                    chooseCommodityNum++
                }
            }
            if (chooseCommodityNum == 0) ToastUtil.showShort("请选择需要保养的商品")
            else {
                // The chosen goods go to the order's detail tab as event 54.
                EventBus.getDefault().post(MsgEvent(MsgEvent.CODE_WXKD_SAVE_GOODS, listInfoData))
                // finish runs only after the post, so the receiver already has the list when this
                // screen closes.
                finish()
            }
        }
        getData(false,"")
    }


    fun getData(isLoadMore: Boolean,name: String) {
        // Load-more stays off until the request answers, so a second page request cannot start
        // while one is in flight.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Search and refresh restart at page 1; load-more asks for the next page.
        if (isLoadMore) curPage++ else curPage = 1

        val params = OkHttpUtils.RequestParams(URLConstants.goodsList, "GET").withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("name", name)

        val ok = object : OkHttpCallback<ChooseCommodityListBean>() {
            override fun onSuccess(bean: ChooseCommodityListBean) {
                // The adapter may not be set up yet, or the screen may be destroyed, when the
                // reply arrives; both cases skip the UI work.
                if (this@ChooseMaintenanceCommodityActivity::adapter.isInitialized && !isDestroyed) {
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    listBean = bean.data.data
                    // Only a refresh or search with no results shows the empty view; an empty
                    // load-more page falls through to loadMoreEnd.
                    if (listBean.isEmpty() && !isLoadMore) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // Page 1 replaces the rows and later pages append.
                    if (curPage == 1) adapter.setList(listBean) else adapter.addData(listBean)
                    // With 30 rows, 30 < 999, so loadMoreEnd is called, and because the adapter
                    // also holds fewer than 999 rows, its argument is true. A full page of 999
                    // rows calls loadMoreComplete and allows another load.
                    if (listBean.size < count) adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count) else adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                // Undoes the increment from getData so the retry asks for the same page.
                if (isLoadMore) curPage--
                if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                // Same rollback and UI reset as onError, with a fixed network-failure message.
                if (isLoadMore) curPage--
                if (isLoadMore) adapter.loadMoreModule.loadMoreFail() else binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, ok)
    }
}
