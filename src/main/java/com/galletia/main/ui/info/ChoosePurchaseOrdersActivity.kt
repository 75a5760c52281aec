/*
 * Shows a searchable, paged list of purchase orders, collects the goods lines of the orders the
 * user ticks, and hands them back to the caller. getData loads pages from the purchase-order list
 * endpoint into the adapter. The first load, pull-to-refresh and search start again at page 1,
 * while scrolling to the end appends the next page. Ticking an order, or the select-all row,
 * copies its checked state onto its goods and adds or removes one LinShiCGKDInfoBean per goods
 * line in listInfoData. Save posts listInfoData on the EventBus and closes the screen, and it does
 * nothing but show a toast when nothing is selected.
 */
package com.galletia.main.ui.info

import com.galletia.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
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
import com.galletia.main.adapters.ChoosePurchaseOrders1Adapter
import com.galletia.main.bean.LinShiCGKDInfoBean
import com.galletia.main.bean.OrderPurchaseListBean
import com.galletia.main.databinding.ActivityChoosePurchaseOrdersBinding

class ChoosePurchaseOrdersActivity : BaseActivity<ActivityChoosePurchaseOrdersBinding>() {

    /**
     * Assigned in onCreate before the first getData call; the network callback checks
     * isInitialized before touching it.
     */
    lateinit var adapter: ChoosePurchaseOrders1Adapter
    var id : Int = 0
    var pirce : Double =0.0
    /**
     * Page number sent with each request: reset to 1 for a fresh load and incremented before each
     * load-more request.
     */
    var curPage = 1
    /**
     * Used both as the page size sent to the server and as the threshold that decides whether
     * another page may exist.
     */
    var count = 999
    /**
     * Goods lines currently selected, one entry per purchase_id and goods_id pair for each tick;
     * this is the payload posted on save.
     */
    var listInfoData : ArrayList<LinShiCGKDInfoBean> = ArrayList()
    /**
     * Handed to the adapter at construction; getData later reassigns it to each fetched page,
     * which does not change the list object the adapter was built with.
     */
    var listBean : ArrayList<OrderPurchaseListBean.Data.DataX> = ArrayList()
    var memberShipIdList : ArrayList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter =
            ChoosePurchaseOrders1Adapter(
                R.layout.item_choose_purchase_order, listBean
            )
        adapter.setOnItemClickListener(object : ChoosePurchaseOrders1Adapter.OnItemClickListener {
            override fun onItemRbClick(
                v: View?,
                position: Int,
                data: OrderPurchaseListBean.Data.DataX,
                isXZItem: Boolean
            ) {
                // An order without goods lines contributes nothing, so its checkbox state is not
                // copied onto the order.
                if (data.goods.size == 0) {
                    return
                }
                // The clicked view is the row's checkbox, whose isChecked already reflects the new
                // state after the click.
                val rb = v as CheckBox
                data.isChecked = rb.isChecked
                for (itemX in data.goods) {
                    itemX.isChecked = data.isChecked
                }
                for (itemX in data.goods) {
                    // num_refund is ordered minus refunded, for example 10 ordered with 3
                    // refunded gives 7.
                    val dataBean=LinShiCGKDInfoBean(
                        purchase_id = itemX.order_id.toString(),
                        goods_id = itemX.goods_id.toString(),
                        goods_name = itemX.goods_name.toString(),
                        unit = itemX.unit.toString(),
                        number = itemX.number,
                        num_refund = itemX.number - itemX.num_refunded,
                        num_refunded = itemX.num_refunded,
                        price = itemX.price,
                        refer_price = itemX.refer_price,
                        last_price = itemX.last_price,
                        total_price = itemX.total_price,
                        order_no = itemX.order_no,
                        isChecked = false
                    )
                    // Ticking an order with two goods lines adds two entries; unticking removes
                    // every entry whose order id and goods id match those lines.
                    if (data.isChecked){
                        listInfoData.add(dataBean)
                    }else{
                        listInfoData.removeAll { it.purchase_id == dataBean.purchase_id && it.goods_id == dataBean.goods_id }
                    }
                }
            }

        })
        // Runs before the adapter is attached to the RecyclerView; the request is asynchronous, so
        // the result arrives after the adapter is attached.
        getData(false, binding.edtScreen.text.toString(),id)
        binding.recyclerView.adapter = adapter
        // With auto load-more on, reaching the end of the list calls the listener, which fetches
        // curPage + 1 with the current search text.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, binding.edtScreen.text.toString(),id)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, binding.edtScreen.text.toString(),id)
        }
        // A search reloads from page 1 with the text in edtScreen as the keyword.
        binding.tvScreen.singleClick{
            getData(false, binding.edtScreen.text.toString(),id)
        }

        binding.lytSelectAll.singleClick{
            // The branch follows the select-all checkbox state and applies only to orders already
            // loaded into adapter.data.
            if (binding.cbSelectAll.isChecked) {
                binding.cbSelectAll.isChecked = true
                for (data in adapter.data){
                    data.isChecked = true
                    for (itemX in data.goods) {
                        itemX.isChecked = data.isChecked
                    }
                    for (itemX in data.goods) {
                        val dataBean=LinShiCGKDInfoBean(
                            purchase_id = itemX.order_id.toString(),
                            goods_id = itemX.goods_id.toString(),
                            goods_name = itemX.goods_name.toString(),
                            unit = itemX.unit.toString(),
                            number = itemX.number,
                            num_refund = itemX.number - itemX.num_refunded,
                            num_refunded = itemX.num_refunded,
                            price = itemX.price,
                            refer_price = itemX.refer_price,
                            last_price = itemX.last_price,
                            total_price = itemX.total_price,
                            order_no = itemX.order_no,
                            isChecked = false
                        )
                        // Each goods line of every loaded order is appended here, one entry per
                        // line.
                        listInfoData.add(dataBean)
                    }
                }

            } else {
                binding.cbSelectAll.isChecked = false
                for (data in adapter.data){
                    data.isChecked = false
                    for (itemX in data.goods) {
                        itemX.isChecked = data.isChecked
                    }
                    for (itemX in data.goods) {
                        val dataBean=LinShiCGKDInfoBean(
                            purchase_id = itemX.order_id.toString(),
                            goods_id = itemX.goods_id.toString(),
                            goods_name = itemX.goods_name.toString(),
                            unit = itemX.unit.toString(),
                            number = itemX.number,
                            num_refund = itemX.number - itemX.num_refunded,
                            num_refunded = itemX.num_refunded,
                            price = itemX.price,
                            refer_price = itemX.refer_price,
                            last_price = itemX.last_price,
                            total_price = itemX.total_price,
                            order_no = itemX.order_no,
                            isChecked = false
                        )
                        // Removal matches on the purchase_id and goods_id pair, so all entries for
                        // that line are dropped.
                        listInfoData.removeAll { it.purchase_id == dataBean.purchase_id && it.goods_id == dataBean.goods_id }
                    }
                }

            }
        }
        binding.tvSave.singleClick{
            // At least one goods line must be selected; the lines go to the return order's goods
            // page as event 262.
            if (listInfoData.isEmpty()){
                ToastUtil.showShort("请选择商品")
                return@singleClick
            }
            // The posted list is the same listInfoData instance this screen filled, sent just
            // before finish().
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_CGKDTH_LIST, listInfoData))
            finish()
        }
    }

    /**
     * isLoadMore picks between the next page and page 1; name becomes the keyword.
     */
    fun getData(isLoadMore:Boolean,name:String,status:Int){
        // Load-more stays off while a request is in flight and is turned back on in every
        // callback, so scrolling cannot start a second overlapping page request.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore){
            curPage++
        }else{
            curPage =1
        }
        // An empty search string sends a null keyword; refund = 1 and settle_status = 1 are fixed
        // filters on every request, and the user token goes in a Bearer Authorization header.
        OkHttpUtils.RequestParams(URLConstants.orderpurchaselist, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage).addBody("size", count)
            .addBody("keyword",if (name=="")null else name).addBody("refund",1)
            .addBody("settle_status",1)
            .build(object : OkHttpCallback<OrderPurchaseListBean>() {
                override fun onSuccess(data: OrderPurchaseListBean) {
                    // The response can arrive after the activity is gone, in which case it is
                    // dropped before any view is touched.
                    if (!this@ChoosePurchaseOrdersActivity::adapter.isInitialized||isDestroyed){
                        return
                    }
                    // Only a fresh load clears the swipe-refresh spinner; a load-more request
                    // never starts it.
                    if (!isLoadMore){
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    listBean = data.data.data
                    // When the page has no rows, the empty view replaces the list and the method
                    // returns here, before the adapter or load-more state changes.
                    if (listBean.isEmpty()){
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // Page 1 replaces the adapter's rows, and later pages are appended to them.
                    if (curPage==1){
                        adapter.setList(listBean)
                    }else{
                        adapter.addData(listBean)
                    }
                    // A page shorter than count means no further page, so load-more ends. For
                    // example, 40 rows with count 999 ends it with the flag true because the
                    // adapter holds fewer than 999 rows. A full page of 999 completes normally so
                    // the next scroll asks for page curPage + 1.
                    if (listBean.size<count){
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size<count)
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // Server-side error: re-enables load-more, marks a failed page so the user can
                // retry it, or stops the refresh spinner for a fresh load, then shows the server's
                // message.
                override fun onError(code: Int, msg: String) {

                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore){
                        adapter.loadMoreModule.loadMoreFail()
                    }else{
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Transport failure: same recovery as onError, but shows a fixed
                // connection-failure message instead of a server message.
                override fun onFailure(e: Exception) {

                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore){
                        adapter.loadMoreModule.loadMoreFail()
                    }else{
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }
}
