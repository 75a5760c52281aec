/*
 * Shows a paged list of package transaction records fetched from the server, with pull-to-refresh,
 * automatic load-more and a right-side filter popup. onCreate wires the list, the refresh gesture,
 * the load-more listener and the filter popup, and all of them call getData. getData remembers the
 * filters on a fresh load, moves the page counter on load-more and tags each request with a
 * sequence number. The callbacks render into the adapter and also into allList, which feeds the
 * detail screen opened on tap.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.SetmealTransactionRecordAdapter
import com.galletia.main.bean.JiCiRecordListBean
import com.galletia.main.databinding.ActivitySetmealTransactionBinding
import com.galletia.main.widget.DialogSetmealTransactionRecordScreen
import java.io.Serializable

// 套餐交易记录
@Route(path = "/main/ui/client/SetmealTransactionRecordActivity")
class SetmealTransactionRecordActivity : BaseActivity<ActivitySetmealTransactionBinding>() {

    lateinit var adapter: SetmealTransactionRecordAdapter
    /**
     * Page counter: reset to 1 on every fresh load, raised before a load-more request and lowered
     * again if that request fails.
     */
    var curPage: Int = 1 // 页码
    var count = 20 // 请求显示的条数
    /**
     * Keeps the same rows in the same order as the adapter, cleared on page 1 and appended
     * afterwards, so a tapped position indexes straight into it.
     */
    var allList = arrayListOf<JiCiRecordListBean.Data.DataX>() // 总数据
    /**
     * The filters of the latest fresh load; refresh and load-more reuse them, so paging keeps the
     * current filter.
     */
    private var filterOrderNo = ""
    private var filterCustomerKeyword = ""
    private var filterKeyword = ""
    private var filterCreateTime = ""
    private var filterCloseTime = ""
    private var filterSellerId = 0
    /**
     * Raised on every request; a callback whose captured number no longer matches this one belongs
     * to an outdated request and is ignored.
     */
    private var requestSeq = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = SetmealTransactionRecordAdapter(
            R.layout.item_jc_setmeal_transaction_record, arrayListOf()
        )
        adapter.setOnItemClickListener { adapter, _, i ->
            val args = Intent()
            args.setClass(this, SetmealTransactionRecordDetailsActivity::class.java)
            // The record is passed as Serializable, so the detail screen receives its own
            // deserialized copy rather than this list's instance.
            args.putExtra("key_into_data", allList[i] as Serializable)
            startActivity(args)
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more reuses the stored filters, so the next page matches the rows already
            // shown.
            getData(true, filterOrderNo, filterCustomerKeyword, filterKeyword, filterCreateTime, filterCloseTime, filterSellerId)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, filterOrderNo, filterCustomerKeyword, filterKeyword, filterCreateTime, filterCloseTime, filterSellerId)
        }

        // The first load runs with no filters; the empty strings and 0 mean "not set" in getData.
        getData(false, "", "", "", "", "", 0)

        binding.titleStoredValueRecord.setMoreTextAction({
            val popViewMore = DialogSetmealTransactionRecordScreen(this,
                object : DialogSetmealTransactionRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(
                        order_no: String, customerKeyword: String, keyword: String,
                        create_time: String, close_time: String, seller_id: Int
                    ) {
                        // A filter confirmed in the popup starts a fresh load from page 1, and
                        // getData stores these values for later refresh and load-more.
                        getData(false, order_no, customerKeyword, keyword, create_time, close_time, seller_id)
                    }
                })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(popViewMore)
                .show()
        })
    }

    // 是否加载更多
    fun getData(isLoadMore: Boolean, order_no: String, customerKeyword: String, keyword: String,create_time: String
                , close_time: String, seller_id: Int){
        // Load-more stays off while this request is pending so scrolling cannot start an
        // overlapping page request. The callbacks of the latest request turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false;
        if(isLoadMore){
            curPage++;
        }else{
            // Only fresh loads overwrite the stored filters; a load-more keeps the ones that
            // produced page 1.
            curPage = 1;
            filterOrderNo = order_no
            filterCustomerKeyword = customerKeyword
            filterKeyword = keyword
            filterCreateTime = create_time
            filterCloseTime = close_time
            filterSellerId = seller_id
        }
        // If, for example, a filter is applied while page 3 is still loading, seq becomes 2
        // against 1, and the page-3 result is dropped instead of being appended to the filtered
        // list.
        val seq = ++requestSeq
        OkHttpUtils.RequestParams(URLConstants.jicitransactrecord, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("order_no", if (order_no == "") null else order_no)
            .addBody("customerKeyword", if (customerKeyword == "") null else customerKeyword)
            .addBody("keyword", if (keyword == "") null else keyword)
            .addBody("create_time", if (create_time == "") null else create_time)
            .addBody("close_time", if (close_time == "") null else close_time)
            .addBody("seller_id", if (seller_id == 0) null else seller_id)
            .build(object : OkHttpCallback<JiCiRecordListBean>() {
                override fun onSuccess(bean: JiCiRecordListBean) {
                    // The adapter and activity checks guard against a response arriving after the
                    // screen has been torn down.
                    if (!this@SetmealTransactionRecordActivity::adapter.isInitialized) return
                    if (isDestroyed) return
                    if (seq != requestSeq) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val datas: List<JiCiRecordListBean.Data.DataX> = bean.data.data
                    // curPage is still the value this request used, because a newer request would
                    // have failed the sequence check above.
                    if (curPage == 1) {
                        allList.clear()
                    }
                    //保存完整数据用于查看详情
                    allList.addAll(datas)
                    // 设置没有数据的状态
                    if (datas.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    if (curPage == 1) {
                        adapter.setList(datas)
                    } else {
                        adapter.addData(datas)
                    }

                    // 更新加载更多状态
                    if(datas.size < count){
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                }

                override fun onError(code: Int, msg: String) {
                    if (seq != requestSeq) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undo the increment so the retry asks for the same page.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // This handles failures that come from the connection; onError above reports an
                // error code and message returned by the server. Both restore the load-more state
                // the same way.
                override fun onFailure(e: Exception) {
                    if (seq != requestSeq) return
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
