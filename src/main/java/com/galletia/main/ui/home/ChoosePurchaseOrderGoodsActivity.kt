/*
 * Lets the user pick goods from a paged, searchable list fetched from the goods list endpoint and
 * hands the picks back over EventBus. getData sends a GET with the page, page size, search text
 * and a bearer token, then either replaces the adapter's rows (page 1) or appends to them.
 * Checkbox taps and the select-all toggle turn rows into LinShiShopBean entries in listInfoData.
 * Saving posts that list and its summed total as two MsgEvents and closes the screen. listBean
 * must mirror the adapter rows by position, and curPage moves before each request and is rolled
 * back if a load-more fails.
 */
package com.galletia.main.ui.home

import com.galletia.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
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
import com.galletia.main.adapters.ChoosePurchaseOrderGoodsAdapter
import com.galletia.main.bean.ChooseCommodityListBean
import com.galletia.main.bean.LinShiShopBean
import com.galletia.main.databinding.ActivityChoosePurchaseOrderGoodsBinding

class ChoosePurchaseOrderGoodsActivity: BaseActivity<ActivityChoosePurchaseOrderGoodsBinding>() {
    lateinit var adapter:ChoosePurchaseOrderGoodsAdapter
    /**
     * Running quantity total, changed only by the select-all toggle.
     */
    var chooseCommodityNum = 0
    var price = 0.00
    /**
     * One-based page number sent as "page"; getData sets it before each request.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; it is also the threshold that decides whether more pages exist.
     */
    var count = 999
    /**
     * Selected goods posted on save; the checkbox path keeps at most one entry per goods_id.
     */
    var listInfoData: ArrayList<LinShiShopBean> = ArrayList()
    var carIdList: ArrayList<String> = ArrayList()
    // 列表
    var listBean: ArrayList<ChooseCommodityListBean.Data.DataX> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(VERTICAL, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = ChoosePurchaseOrderGoodsAdapter(R.layout.item_choose_commodity,listBean)
        adapter.addChildClickViewIds(R.id.rbtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.rbtn -> {
                    // Stores the CheckBox's new state on the row so it stays with the data, not
                    // only the view.
                    listBean[position].isChecked = (view as CheckBox).isChecked
                    // Uses the row's purchase price for three price fields, with the total as
                    // price times quantity, e.g. 2.5 × 4 = 10.0.
                    var obj = LinShiShopBean(
                        listBean[position].id.toString(),
                        listBean[position].name,
                        listBean[position].unit,
                        listBean[position].num,
                        listBean[position].purchase_price,
                        listBean[position].purchase_price,
                        listBean[position].purchase_price,
                        listBean[position].purchase_price * listBean[position].num,
                        "",
                        ""
                    )

                    if(view.isChecked){
                        // Removing before adding stops a re-checked row from being listed twice.
                        listInfoData.removeAll { it.goods_id == obj.goods_id }
                        listInfoData.add(obj)
                    }else{
                        // A new instance is built here, so the earlier entry is found by its goods id.
                        listInfoData.removeAll { it.goods_id == obj.goods_id }
                    }
                }
            }

        }
        binding.recyclerView.adapter = adapter

        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more reuses whatever is in the search field now, so the next page follows the
            // current filter.
            getData(true,binding.edtScreen.text.toString())
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts from page 1 with the current search text.
            getData(false,binding.edtScreen.text.toString())
        }
        binding.tvScreen.singleClick {
            val string = binding.edtScreen.text.toString()
            binding.edtScreen.setText(string)
            getData(false,string)
        }
        binding.lytSelectAll.singleClick {
            val info = StringBuilder()
            var amout = 0.0
            for (a in listBean.indices) {
                // Each row's state is flipped on its own rather than all being set one way, e.g.
                // with one of three rows checked, a tap leaves two checked and one unchecked.
                listBean[a].isChecked = !listBean[a].isChecked
                if (listBean[a].isChecked) {
                    val obj = LinShiShopBean(listBean[a].id.toString(), listBean[a].name, listBean[a].unit, listBean[a].num,
                        listBean[a].purchase_price, listBean[a].purchase_price, listBean[a].purchase_price,
                        listBean[a].purchase_price * listBean[a].num, "", "")
                    listInfoData.add(obj)
                    info.append(listBean[a].name)
                    info.append("*")
                    info.append(listBean[a].num)
                    info.append(" ")
                    chooseCommodityNum += listBean[a].num
                    price = amout
                } else {
                    val obj = LinShiShopBean(listBean[a].id.toString(), listBean[a].name, listBean[a].unit, listBean[a].num,
                        listBean[a].purchase_price, listBean[a].purchase_price, listBean[a].purchase_price,
                        listBean[a].purchase_price * listBean[a].num, "", "")
                    listInfoData.removeAll { it.goods_id == obj.goods_id }
                    chooseCommodityNum -= listBean[a].num
                    price = 0.00
                }

            }
            // Only the beans changed, so the whole list is redrawn to update the checkboxes.
            adapter.notifyDataSetChanged()



        }

        binding.tvSave.singleClick {
            // With nothing selected, a toast is shown and the screen stays open.
            if(listInfoData.size > 0){
                // The purchase order's goods tab receives the selected goods as event 55, and
                // their amount as event 146, which it adds to its total.
                EventBus.getDefault().post(MsgEvent(MsgEvent.CODE_CGKD_SAVE_GOODS, listInfoData))
                // The amount is sent as text, e.g. entries totalling 10.0 and 3.5 give "13.5".
                EventBus.getDefault().post(MsgEvent(MsgEvent.CODE_CGKD_SAVE_GOODS_CHANGE_JE, listInfoData.sumOf { it.total_price }.toString()))
                finish()
            }else{
                ToastUtil.showShort("请选择商品")
            }
        }

        // First load: page 1 with no name filter.
        getData(false,"")

    }

    fun getData(isLoadMore: Boolean,name:String) {
        // Load-more is turned off while a request is in flight so scrolling can't start a second
        // page request. Each callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }

        OkHttpUtils.request(
            OkHttpUtils.RequestParams(URLConstants.goodsList, "GET")
                .withTag(this)
                .addHeader("Authorization","Bearer " + UserInfoMgr.token)
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("name",name),
            object : OkHttpCallback<ChooseCommodityListBean>() {
                override fun onSuccess(bean: ChooseCommodityListBean) {
                    // The response can arrive after the screen has closed, so views are touched
                    // only while the activity is alive and the adapter exists.
                    if (this@ChoosePurchaseOrderGoodsActivity::adapter.isInitialized && !isDestroyed) {
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true

                        // listBean holds the page just fetched here, and is set to all loaded rows
                        // below so the click handlers' listBean[position] matches the adapter position.
                        listBean = bean.data.data
                        // An empty first page swaps in the empty view and returns before the
                        // adapter or paging state is updated.
                        if (listBean.isEmpty() && !isLoadMore) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        }
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Page 1 replaces all rows; later pages append.
                        if (curPage == 1){
                            adapter.setList(listBean)
                        }else{
                            adapter.addData(listBean)

                        }
                        // A page shorter than count means no more data, e.g. 40 rows with count
                        // 999. The flag hides the end footer when fewer than count rows are loaded
                        // in all. A full page of 999 completes normally, so the next scroll asks
                        // for page 2.
                        if (listBean.size < count){
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        }else{
                            adapter.loadMoreModule.loadMoreComplete()

                        }
                        listBean = ArrayList(adapter.data)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes the increment made for this attempt, so a retry asks for the same
                        // page.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Same recovery as onError, but for transport failures, with a fixed
                // network-failure toast.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })



    }
}
