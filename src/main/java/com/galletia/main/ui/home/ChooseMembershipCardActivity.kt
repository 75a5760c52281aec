/*
 * Lets the user pick membership cards, and the project and goods lines on them, for the customer
 * whose tel arrives in the launching Intent. getData loads the cards page by page from
 * jicicustomerlist into the adapter, and swipe refresh, the query button and load-more all call
 * it. Ticking a card, or Select All, updates the card and item flags the adapter draws and also
 * edits listInfo1Data and listInfo2Data. The save button posts both lists over EventBus and closes
 * the screen.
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
import com.galletia.main.adapters.ChooseMembershipCardAdapter
import com.galletia.main.bean.JCTSListBean
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.databinding.ActivityChooseMembershipCardBinding

class ChooseMembershipCardActivity : BaseActivity<ActivityChooseMembershipCardBinding>() {

    /**
     * Intent extra keys: KEY_INTO_ID is read into id, and KEY_INTO_TEL is read into tel, which
     * every query sends as customerKeyword.
     */
    companion object {
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_TEL = "key_into_tel"
    }

    var id = 0
    var pirce = 0.0
    var curPage = 1 //默认第一页
    var count = 999 //每页条数
    /**
     * Project lines chosen so far, built by projectLine and posted as they stand on save.
     */
    var listInfo1Data = arrayListOf<LinShiProjectWXKDBean>()
    /**
     * Goods lines chosen so far, built by goodsLine and posted as they stand on save.
     */
    var listInfo2Data = arrayListOf<LinShiGoodsWXKDBean>()
    var listBean = arrayListOf<JCTSListBean.Data.DataX>()
    var memberShipIdList = arrayListOf<String>()
    lateinit var adapter: ChooseMembershipCardAdapter
    var tel = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra(KEY_INTO_ID, 0)
        // The cast requires the launching Intent to carry KEY_INTO_TEL as a string.
        tel = intent.getStringExtra(KEY_INTO_TEL) as String
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter is built over the initial empty listBean; later pages reach it only through
        // setList and addData in getData.
        adapter = ChooseMembershipCardAdapter(R.layout.item_choose_membership_card, listBean)
        adapter.setOnItemClickListener(object : ChooseMembershipCardAdapter.OnItemClickListener{
            override fun onItemRbClick(
                v: View?,
                position: Int,
                data: JCTSListBean.Data.DataX
            ) {
                // The clicked view is taken to be the card's CheckBox, which has already toggled,
                // so its state is the new selection.
                val isChecked = (v as CheckBox).isChecked
                data.isChecked = isChecked
                // Unticking a card clears every item and removes its lines. Ticking it ticks only
                // items with surplus_number above zero, and items with none are always forced off.
                if (data.project.isNotEmpty()) {
                    for (item in data.project) {
                        if (item.surplus_number > 0) {
                            item.isChecked = isChecked
                        } else {
                            item.isChecked = false
                        }
                        val sData = projectLine(item)
                        // Only items ticked with remaining uses are added. Otherwise the item's
                        // line (the same record and project) is dropped.
                        if (item.isChecked && item.surplus_number > 0) {
                            listInfo1Data.add(sData)
                        } else {
                            // removeAll drops every line with the same record and project, so
                            // repeated adds of one item all go at once.
                            listInfo1Data.removeAll { it.record_id == sData.record_id && it.project_id == sData.project_id }
                        }
                    }
                }
                if (data.goods.isNotEmpty()) {
                    for (item in data.goods) {
                        if (item.surplus_number > 0) {
                            item.isChecked = isChecked
                        } else {
                            item.isChecked = false
                        }
                        val sData = goodsLine(item)
                        if (item.isChecked && item.surplus_number > 0) {
                            listInfo2Data.add(sData)
                        } else {
                            // Goods lines match on record_id plus goods_id, the same way project
                            // lines do above.
                            listInfo2Data.removeAll { it.record_id == sData.record_id && it.goods_id == sData.goods_id }
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        })
        // The first load uses the current filter text; every query sends tel as customerKeyword
        // and the filter text as keyword.
        getData(false,binding.edtScreen.text.toString(),tel)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, binding.edtScreen.text.toString(),tel)
        }
        // 下拉刷新
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false,binding.edtScreen.text.toString(),tel) }
        //查询
        binding.tvScreen.singleClick {
            getData(false,binding.edtScreen.text.toString(),tel)
        }
        //全选
        binding.lytSelectAll.singleClick {
            // Only cards already loaded into the adapter are selected. A card is marked checked
            // even when none of its items has uses left.
            for (card in adapter.data) {
                card.isChecked = true
                for (item in card.project) {
                    // Items already ticked are in the list, so only newly ticked ones are added.
                    if (!item.isChecked && item.surplus_number > 0) {
                        listInfo1Data.add(projectLine(item))
                    }
                    item.isChecked = item.surplus_number > 0
                }
                for (item in card.goods) {
                    if (!item.isChecked && item.surplus_number > 0) {
                        listInfo2Data.add(goodsLine(item))
                    }
                    item.isChecked = item.surplus_number > 0
                }
            }
            adapter.notifyDataSetChanged()
        }
        //保存
        binding.tvSave.singleClick {
            // Both selection lists go to the order's detail tab: projects as event 53, goods as 54.
            EventBus.getDefault().post(MsgEvent(MsgEvent.CODE_WXKD_SAVE_XM, listInfo1Data))
            EventBus.getDefault().post(MsgEvent(MsgEvent.CODE_WXKD_SAVE_GOODS, listInfo2Data))
            finish()
        }
    }

    /**
     * Loads one page of cards: isLoadMore moves to the next page, otherwise it restarts at page 1
     * and the result replaces the list. name is the filter text and tel the customer key.
     */
    fun getData(isLoadMore: Boolean,name:String,tel:String) {
        // Load-more stays off until the request ends, so auto-load cannot start a second page
        // while this one is pending.
        adapter.loadMoreModule.isEnableLoadMore = false
        if(isLoadMore) {
            // With pages 1 and 2 shown, a load-more asks for page 3. If that fails, onError or
            // onFailure moves curPage back to 2.
            curPage++
        } else {
            curPage = 1
        }
        OkHttpUtils.RequestParams(URLConstants.jicicustomerlist, "GET")
            .withTag(this)
            .addHeader("Authorization","Bearer ${UserInfoMgr.token}")
            .addBody("page",curPage)
            .addBody("size",count)
            .addBody("customerKeyword",tel)
            .addBody("keyword",name)
            .build(object : OkHttpCallback<JCTSListBean> () {
                override fun onSuccess(result: JCTSListBean) {
                    // Drops the result if the screen was destroyed while the request was in
                    // flight.
                    if (!this@ChooseMembershipCardActivity::adapter.isInitialized || isDestroyed) return
                    if(!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // listBean now holds only this page, not every loaded card; adapter.data holds
                    // the full list.
                    listBean = result.data.data
                    // An empty page-1 result clears the list and shows the empty view; an empty
                    // later page keeps the loaded cards. Both end loading and return.
                    if(listBean.isEmpty()) {
                        if(curPage == 1) {
                            adapter.setList(listBean)
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                        // The flag is true when fewer than count cards are loaded in total.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        return
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    if(curPage == 1){
                        adapter.setList(listBean)
                    } else {
                        adapter.addData(listBean)
                    }
                    // A page shorter than count (999) means the server has no more, so paging
                    // ends. A full page leaves load-more open for the next one.
                    if(listBean.size < count){
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // A server error keeps the cards already shown. A failed page is undone so the
                // next load-more asks for it again.
                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if(isLoadMore){
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    }else{
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Network failures undo state the same way as onError and show a fixed message,
                // not the server text.
                override fun onFailure(e: java.lang.Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if(isLoadMore){
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    }else{
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /** Type 1: a project line the card covers, one use of it at the card's price. */
    private fun projectLine(item: JCTSListBean.Data.DataX.Project) = LinShiProjectWXKDBean(
        1, item.project_id.toString(), item.name, item.code,
        item.project.business_id, "", "", item.project.business.name, "", "",
        item.time_price, item.work_hours.toString(),
        item.combo_price / (item.time_price * item.work_hours) * 100,
        item.time_price * item.work_hours,
        item.time_price * item.work_hours - item.combo_price,
        item.combo_price, item.combo_id, item.record_id, false
    )

    /** Type 1: a goods line the card covers, one use of it at the card's price. */
    private fun goodsLine(item: JCTSListBean.Data.DataX.Good) = LinShiGoodsWXKDBean(
        1, item.goods_id.toString(), item.name, item.code, "", 1,
        item.goods.business.id, "", "", item.goods.business.name, "", "",
        item.price, item.price, item.price - item.combo_price, item.combo_price,
        item.combo_price / item.price * 100,
        item.combo_id, item.record_id.toString(), false
    )
}
