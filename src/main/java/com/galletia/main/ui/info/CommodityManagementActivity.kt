/*
 * Shows a paged, filterable list of goods and lets the user toggle an item's sale flag, open it
 * for editing, list or delist it, add new goods and pick filters in a side dialog. Every load goes
 * through getData: a page-1 load resets curPage and stores its filters in nextPage, and load-more
 * replays nextPage to fetch the following page with the same filters. Changes made from a row, a
 * delete, or an EventBus add event reload page 1 with no filters. The adapter must be assigned
 * before the first getData call, because getData starts by touching adapter.loadMoreModule.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.main.widget.DialogCommodityManagementScreen
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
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
import com.galletia.main.adapters.CommodityManagementAdapter
import com.galletia.main.bean.CommodityManagementListBean
import com.galletia.main.databinding.ActivityCommodityManagementBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/ui/info/CommodityManagementActivity")
class CommodityManagementActivity:BaseActivity<ActivityCommodityManagementBinding>() {
    /**
     * Page number sent as "page", starting at 1; load-more raises it before the request and a
     * failed load-more lowers it again.
     */
    var curPage = 1
    /**
     * Page size sent as "size", and also the row count below which a page counts as the last one.
     */
    var count = 20
    // Load-more asks for the next page with the filters of the last page-1 load.
    private var nextPage = { getData(true, "", "", 0, "", "", 0, -1, 0) }
    /**
     * Rows as loaded, in adapter order; the row click handlers look items up here by adapter
     * position, so it has to change in step with the adapter's data.
     */
    var listData = ArrayList<CommodityManagementListBean.Data.DataX>()
    lateinit var adapter: CommodityManagementAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check keeps a repeated onCreate path from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initListeners()
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this@CommodityManagementActivity,
            RecyclerView.VERTICAL,
            false
        )
        val decoration = SpacesItemDecoration(1, 5.getDp(), innerSpace = false, isNoLast = false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = CommodityManagementAdapter(R.layout.item_commodity_management, ArrayList())
        // Only views whose ids are registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.switchVoice)
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.addChildClickViewIds(R.id.rlDelet)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The switch has already flipped when the click arrives, so its checked state is
                // the new sale flag that gets sent.
                R.id.switchVoice -> {
                    val switchVoice = view as Switch
                    if (switchVoice.isChecked) {
                        setsalegoods(listData[position].id.toString(), switchVoice.isChecked)
                    } else {
                        setsalegoods(listData[position].id.toString(), switchVoice.isChecked)
                    }

                }
                R.id.rlRedact -> {
                    val intent = Intent()
                    intent.setClass(this, CommodityEdtActivity::class.java)
                    // The item id goes to the edit screen as a string under this key.
                    intent.putExtra("key_info_id", listData[position].id.toString())
                    startActivity(intent)
                }
                R.id.rlDelet -> {
                    // Status 1 means the item is listed, so the confirm asks to delist it and
                    // sends false; any other status asks to list it and sends true.
                    if (listData[position].status == 1) {
                        XPopup.Builder(this)
                            .asConfirm("下架", "确定下架吗？") {
                                takeOffGoods(listData[position].id.toString(), false)
                            }.show()
                    } else {
                        XPopup.Builder(this)
                            .asConfirm("上架", "确定上架吗？") {
                                takeOffGoods(listData[position].id.toString(), true)
                            }.show()
                    }

                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Load-more fires on its own near the end of the list; getData switches it off while a
        // request is pending, so page requests do not overlap.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more keeps the filters picked in the screen dialog.
            nextPage()
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh reloads page 1 with all filters cleared, which also replaces the
            // filters that nextPage replays.
            getData(false, "", "", 0, "", "", 0, -1, 0)
        }

        // The first load runs only after the adapter is attached, because getData uses the adapter
        // right away.
        getData(false, "", "", 0, "", "", 0, -1, 0)
    }

    private fun initListeners() {
        binding.titleBack.singleClick {
            finish()
        }
        binding.llCommodityAdd.singleClick {
            val intent = Intent()
            intent.setClass(this, CommodityAddActivity::class.java)
            startActivity(intent)
        }
        binding.llScreen.singleClick {
            // The filter dialog slides in from the right, and its result starts a fresh page-1
            // search.
            XPopup.Builder(this).popupPosition(PopupPosition.Right).asCustom(
                DialogCommodityManagementScreen(this, object : DialogCommodityManagementScreen.OnEditInputFinishedListener {
                    override fun editInputFinished(
                        name: String?, code: String?, brand_id: Int, keywords: String?,
                        apply_mode: String?, category2_id: Int, status: Int, business_id: Int
                    ) {
                        // Null text fields become "", which getData treats as "no filter", the
                        // same as 0 for ids and -1 for status.
                        getData(false, name ?: "", code ?: "", brand_id, keywords ?: "", apply_mode ?: "", category2_id, status, business_id)
                    }
                })
            ).show()
        }
    }

    /**
     * 删除商品
     */
    fun delGoods(id: String) {
        // Deletes one item by id with a POST. On success the list is emptied and page 1 is
        // reloaded without filters, so an active filter is dropped.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.goodsDel, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("删除商品成功")
                    listData.clear()
                    adapter.setList(arrayListOf())
                    getData(false, "", "", 0, "", "", 0, -1, 0)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * 上下架
     * status 是否上架
     */
    fun takeOffGoods(id: String, status: Boolean) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.goodsUpdateStatus, "PUT")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id)
                .addBody("status", if (status) 1 else 0),  // status   商品状态 : 0 - 下架, 1 - 上架
            TakeOffGoodsCallback(status, this)
        )
    }

    /**
     * Sends the item's sale flag as is_sale 1 or 0 with a PUT. On success it clears the list and
     * reloads page 1 without filters, as a delete does.
     */
    fun setsalegoods(id: String, is_sale: Boolean) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.setsalegoods, "PUT")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id)
                .addBody("is_sale", if (is_sale) 1 else 0),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    listData.clear()
                    adapter.setList(arrayListOf())
                    getData(false, "", "", 0, "", "", 0, -1, 0)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * status ： 商品状态 : 0 - 下架, 1 - 上架
     */
    fun getData(
        isLoadMore: Boolean,
        name: String,
        code: String,
        brand_id: Int,
        keywords: String,
        apply_mode: String,
        category2_id: Int,
        status: Int,
        business_id: Int
    ) {
        // Load-more stays off until this request ends; each callback path turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Example: after a first load and two load-mores curPage is 3; a refresh sets it back to 1
        // and stores the new filters for later load-mores.
        if (isLoadMore) curPage++ else {
            curPage = 1
            nextPage = { getData(true, name, code, brand_id, keywords, apply_mode, category2_id, status, business_id) }
        }
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.goodsList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("name", if (name == "") null else name)   //商品名
                .addBody("code", if (code == "") null else code)  //商品编号
                .addBody("brand_id", if (brand_id == 0) null else brand_id)    //品牌id
                .addBody("keywords", if (keywords == "") null else keywords)   //关键字
                .addBody("apply_mode", if (apply_mode == "") null else apply_mode)  //适用机型
                .addBody("category2_id", if (category2_id == 0) null else category2_id)   //二级分类id
                .addBody("status", if (status == -1) null else status)   //商品状态:0-下架,1-上架
                .addBody("business_id", if (business_id == 0) null else business_id),   //商家ID
            object : OkHttpCallback<CommodityManagementListBean>() {
                override fun onSuccess(bean: CommodityManagementListBean) {
                    // The response can arrive after the screen is gone; the check skips all view
                    // updates in that case.
                    if (this@CommodityManagementActivity::adapter.isInitialized && !isDestroyed) {
                        if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val result = bean.data.data
                        // a refresh replaces the list, so drop the previous rows
                        if (!isLoadMore) listData.clear()
                        listData.addAll(result)
                        //判断是否是空布局
                        if (result.isEmpty() && curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        }
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Page 1 replaces the adapter's rows and any later page is appended,
                        // matching how listData was updated above.
                        if (curPage == 1) {
                            adapter.setList(result)
                        } else {
                            adapter.addData(result)
                        }
                        // last page reached: hide the load-more footer when the whole list is shorter than a page
                        if (result.size < count) {
                            // Example with count 20: a first page of 7 rows leaves 7 in the
                            // adapter, so loadMoreEnd(true) hides the footer. A third page of 5
                            // rows after 40 leaves 45, so the footer stays and shows the end
                            // state.
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Moving curPage back means a retry asks for the same page again. For example,
                    // a failed page 3 sets curPage to 2, and the next nextPage raises it to 3
                    // again.
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                    else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                // Transport failures take the same recovery path as server errors; only the toast
                // text differs.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                    else binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here balances the guarded register in onCreate, so the bus does not keep a
        // reference to the finished activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // After a new item has been added, the list is emptied and page 1 is reloaded without
            // filters, so the new item appears.
            MsgEvent.CODE_XZSP_ADD -> {
                listData.clear()
                adapter.setList(arrayListOf())
                getData(false, "", "", 0, "", "", 0, -1, 0)
            }
        }
    }
}
