/*
 * Shows a searchable, paged list of goods from the goods list endpoint and lets the user tick
 * goods by checkbox, by tapping a row or with select all. On save it posts the ticked goods over
 * EventBus and closes. onCreate connects the list and the refresh, search and load-more triggers
 * to getData, which fetches a page for the typed name and either replaces or appends the adapter
 * rows. Two lists work side by side: listBean mirrors the adapter rows so positions index into it,
 * and listInfoData holds the chosen goods, one entry per goods id. Selections in listInfoData
 * survive reloads and searches, and only select all clears and rebuilds it.
 */
package com.galletia.main.ui.info

import com.galletia.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import android.content.Intent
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
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ChooseCommodityAdapter
import com.galletia.main.bean.ChooseCommodityListBean
import com.galletia.main.bean.LinShiFWTCGoodsBean
import com.galletia.main.databinding.ActivityServicePlansGoodsActicityBinding

/**
 * 服务套餐 - 选择商品
 */
class ServicePlansGoodsActicity : BaseActivity<ActivityServicePlansGoodsActicityBinding>() {

    lateinit var adapter: ChooseCommodityAdapter
    var chooseCommodityNum: Int = 0
    var curPage = 1
    /**
     * Page size sent as size; a page shorter than this is taken as the last one.
     */
    var count = 999

    /**
     * Holds no duplicate goods ids: every add first removes any entry with the same goods_id, so
     * ticking a goods again moves it to the end.
     */
    var listInfoData: ArrayList<LinShiFWTCGoodsBean> = arrayListOf()    //已选择的商品列表  点击保存后，传到上一界面
    var carIdList: ArrayList<String> = arrayListOf()
    var listBean: ArrayList<ChooseCommodityListBean.Data.DataX> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter starts on the listBean instance, but getData later reassigns listBean, so
        // the two stop sharing a list and getData copies the adapter rows back into listBean after
        // each update.
        adapter = ChooseCommodityAdapter(R.layout.item_choose_commodity, listBean)
        adapter.addChildClickViewIds(R.id.rbtn)
        // Tapping the checkbox writes its new state to the row and adds or drops the matching
        // entry in listInfoData; each entry carries the literal "0" in its third field plus the
        // row's num and cost_price.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rbtn) { // 根据自定义view的id进行扩展点击事件分支
                //多选框  点击事件
                listBean[position].isChecked = (view as CheckBox).isChecked
                //选中就执行添加，未选中就执行移除

                //创建数据对象
                val bean = LinShiFWTCGoodsBean(
                    listBean[position].name.toString(),
                    listBean[position].id.toString(),
                    "0",
                    listBean[position].num,
                    listBean[position].cost_price.toString()
                )

                if (view.isChecked) {
                    listInfoData.removeAll { it.goods_id == bean.goods_id }
                    listInfoData.add(bean)
                } else {
                    listInfoData.removeAll { it.goods_id == bean.goods_id }
                }

            }
        }
        // Tapping elsewhere on the row reads the checkbox as it currently is and applies the same
        // add-or-remove; it does not flip the box, so the selection only mirrors what is shown.
        adapter.setOnItemClickListener { adapter, view, position ->
            //点击每个列表item - 监听多选框点击状态(选中执行添加，非选中执行移除)
            listBean[position].isChecked = ((view as LinearLayout).findViewById<CheckBox>(R.id.rbtn).isChecked)
            val bean = LinShiFWTCGoodsBean(
                listBean[position].name.toString(),
                listBean[position].id.toString(),
                "0",
                listBean[position].num,
                listBean[position].cost_price.toString()
            )
            if ((view as LinearLayout).findViewById<CheckBox>(R.id.rbtn).isChecked) {
                listInfoData.removeAll { it.goods_id == bean.goods_id }
                listInfoData.add(bean)
            } else {
                listInfoData.removeAll { it.goods_id == bean.goods_id }
            }
        }
        binding.recyclerView.adapter = adapter
        //上拉加载更多
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load more, pull-to-refresh and the screen button all pass the current search text, so
        // later pages keep the same filter; only load more advances the page.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true, binding.edtScreen.text.toString()) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false, binding.edtScreen.text.toString()) }
        binding.tvScreen.singleClick { getData(false, binding.edtScreen.text.toString()) }
        //点击了全选
        binding.lytSelectAll.singleClick {
            // resolution is the state before the tap, and the box and every loaded row are set to
            // its opposite: if the box was unticked, all rows become ticked.
            val resolution = binding.cbSelectAll.isChecked
            binding.cbSelectAll.isChecked = !resolution
            for (index in adapter.data) {
                index.isChecked = !resolution
            }
            // Resubmitting the adapter's own list redraws the rows so their checkboxes show the
            // new state.
            adapter.setList(adapter.data)
            listInfoData.clear()
            if (!resolution) {
                //从小往大加
                for (index in adapter.data.indices) {
                    // Builds entries from listBean by adapter index, which relies on listBean
                    // being the copy of adapter.data taken after each successful load; with 3 rows
                    // loaded, 3 entries are added in list order.
                    val bean = LinShiFWTCGoodsBean(
                        listBean[index].name.toString(),
                        listBean[index].id.toString(),
                        "0",
                        listBean[index].num,
                        listBean[index].cost_price.toString()
                    )
                    listInfoData.add(bean)
                }
            } else {
                listInfoData.clear()
            }
        }
        //点击了保存
        binding.tvSave.singleClick {

            //将选择的信息传到上一界面
            if (listInfoData.isEmpty()) {
                // Save needs at least one chosen goods; otherwise it shows a toast and the screen
                // stays open.
                ToastUtil.showShort("未选择商品")
                return@singleClick
            }
            // The chosen goods go back to the package screen as event 102.
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_FWTCXZ_GOODS_ADD, listInfoData))
            finish()
        }
        // First load: page 1 with no name filter.
        getData(false, "")
    }

    fun getData(isLoadMore: Boolean, name: String) {
        // Load more stays off while a request is in flight so a second page request cannot start;
        // each of the three callbacks turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Remembers which page this request asked for, so a failed load more can tell whether
        // curPage has since been changed by another request.
        val page = curPage
        OkHttpUtils.RequestParams(URLConstants.goodsList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("name", name)
            .build(object : OkHttpCallback<ChooseCommodityListBean>() {
                override fun onSuccess(bean: ChooseCommodityListBean) {
                    // Skips all UI work if the response arrives after the screen is destroyed.
                    if (this@ServicePlansGoodsActicity::adapter.isInitialized && !isDestroyed) {
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        // An empty load-more page ends loading and leaves the rows already shown.
                        if (isLoadMore && bean.data.data.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                            return
                        }
                        // listBean holds the rows of the latest response here; once the adapter is
                        // updated it mirrors everything the adapter holds.
                        listBean = bean.data.data
                        // On an empty response the adapter is cleared before the method returns.
                        if (listBean.isEmpty()) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            adapter.setList(listBean)
                            return
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        // Page 1 (first load, refresh or search) replaces the rows; later pages
                        // are appended.
                        if (curPage == 1) {
                            adapter.setList(listBean)
                        } else {
                            adapter.addData(listBean)
                        }
                        // A page shorter than count ends paging, for example 40 rows against 999;
                        // a full page of 999 leaves load more open for the next page.
                        if (listBean.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                        // Copying the adapter rows keeps listBean positions equal to adapter
                        // positions, which the click handlers and select all index by.
                        listBean = ArrayList(adapter.data)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls the page back only if no later request moved curPage: load more
                        // from page 2 sets curPage and page to 3, and a failure returns curPage to
                        // 2; if a refresh has since set curPage to 1, it stays 1.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh or search only stops the spinner; the rows already
                        // shown stay.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Same page rollback for a network failure, followed by a fixed
                        // connection-failure toast instead of a server message.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
