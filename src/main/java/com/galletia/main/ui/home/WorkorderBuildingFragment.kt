/*
 * Shows a paged, pull-to-refresh list of repair work orders, requested with order_status "2,3"
 * plus optional keyword, sender, order-time and settlement filters, and lets each row open a
 * detail screen or move its order to another status. getData drives every load: it resets or
 * advances curPage, sends the filters, and its callback copies each page into both allList and the
 * adapter, which the click handlers index by position. A successful status change and each handled
 * EventBus message clear the list and reload page 1 with the stored filters. The EventBus
 * subscription lasts from onViewCreated to onDestroyView.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.WorkorderAdapter
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.FragmentWorkorderBuildingBinding
import com.galletia.main.widget.DialogOrderRepairQuality

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkorderBuildingFragment : BaseFragment<FragmentWorkorderBuildingBinding>() {

    /**
     * Next page to request; getData sets it to 1 for a refresh, adds one for a load-more and takes
     * the increment back if that load-more fails.
     */
    var curPage = 1
    /**
     * Page size, sent as "size" and compared with each page's length to decide whether more pages
     * exist.
     */
    var count = 10

    lateinit var adapter: WorkorderAdapter

    /**
     * Mirrors the adapter's rows in the same order, so the click handlers can read an order by
     * adapter position.
     */
    var allList = ArrayList<WorkorderListBean.Data.DataX>()

    /**
     * Filter values; "", " - " and -1 mean no filter, and getData then sends null for that
     * parameter instead of the value.
     */
    var keywords = ""
    var sender = ""
    var order_time = " - "
    var settle_status = -1
    var settle_time = " - "

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EventBus rejects a second registration of the same subscriber, so the guard lets the
        // register call run each time the view is created.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // The adapter starts empty; rows arrive only through the getData callback.
        adapter = WorkorderAdapter(R.layout.item_workorder, ArrayList())

        // Orders in status 1 or 2 open the billing screen and every other status opens the
        // work-order details, both with the id as a String extra.
        adapter.setOnItemClickListener { _, _, position ->
            if (allList[position].order_status == 1 || allList[position].order_status == 2) {

                val intent = Intent()
                intent.setClass(requireContext(), BillingDetailsActivity::class.java)
                intent.putExtra("key_into_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].order_status)
                startActivity(intent)

                return@setOnItemClickListener
            }

            val intent = Intent()
            intent.setClass(requireContext(), WorkorderDetailsActivity::class.java)
            intent.putExtra("key_into_id", allList[position].id.toString())
            intent.putExtra("key_into_type", allList[position].order_status)
            startActivity(intent)
        }

        // 设置需要点击的子控件id
        adapter.addChildClickViewIds(R.id.tvLeftBtn)
        adapter.addChildClickViewIds(R.id.tvRightBtn)

        // The left button acts by status: 1 sends -1, 3 sends 4, 4 asks for confirmation and then
        // sends 3, and 2, 5 and 6 do nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvLeftBtn -> {
                    when {
                        allList[position].order_status == 1 -> {
                            changeOrderRepairStatus(allList[position].id, -1)
                        }
                        allList[position].order_status == 2 -> {

                        }
                        allList[position].order_status == 3 -> {
                            changeOrderRepairStatus(allList[position].id, 4)
                        }
                        allList[position].order_status == 4 -> {
                            XPopup
                                .Builder(requireContext())
                                .asConfirm("警告", "撤销完工后，本单状态更改为施工中，是否继续？") {
                                    changeOrderRepairStatus(allList[position].id, 3)
                                }
                                .show()
                        }
                        allList[position].order_status == 5 -> {

                        }
                        allList[position].order_status == 6 -> {

                        }
                    }
                }
                // The right button matches its label first, so the status branches below run only
                // when the label is none of the first three texts.
                R.id.tvRightBtn -> {
                    val text = (view as TextView).text.toString()
                    when {
                        text == "派工" -> {
                            changeOrderRepairStatus(allList[position].id, 2)
                        }
                        text == "领料" -> {

                            // Fetches this order's info by id and hands the answer to
                            // MaterialIssueCallback.
                            OkHttpUtils.build(
                                OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET")
                                    .withTag(this)
                                    .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                                    .addBody("id", allList[position].id),
                                MaterialIssueCallback(this@WorkorderBuildingFragment))
                        }
                        text == "完工" -> {
                            changeOrderRepairStatus(allList[position].id, 4)
                        }
                        allList[position].order_status == 4 -> {
                            // Status 4 opens the quality dialog for the order instead of changing
                            // the status directly.
                            orderRepairQuality(allList[position].id)
                        }
                        allList[position].order_status == 5 -> {
                            val intent = Intent()
                            intent.setClass(requireContext(), SettlementActivity::class.java)
                            intent.putExtra("key_into_customer_id", allList[position].customer_id)
                            // Unlike the detail screens, which get the id as a String,
                            // SettlementActivity receives it as an Int, so the reader must use the
                            // matching getter.
                            intent.putExtra("key_into_id", allList[position].id)
                            startActivity(intent)
                        }
                        allList[position].order_status == 6 -> {
                            val intent = Intent()
                            intent.setClass(requireContext(), MaintenanceActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }
        }

        // The adapter is attached only after both click listeners are set.
        binding.recyclerView.adapter = adapter

        // Load-more fires when the list scrolls to its end, but only while getData has it enabled.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            this.getData(true, keywords, sender, order_time, settle_status, settle_time)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(R.color.colorAccent.color())
        binding.swipeRefreshLayout.setOnRefreshListener {
            this.getData(false, keywords, sender, order_time, settle_status, settle_time)
        }

        // The first load uses the field defaults, so no filter parameters are sent.
        this.getData(false, keywords, sender, order_time, settle_status, settle_time)
    }

    /**
     * The filter parameters only build this request; the fields keep what refresh and load-more
     * send later, so a caller that wants lasting filters must also set the fields.
     */
    fun getData(isLoadMore: Boolean, keywords: String, sender: String, order_time: String, settle_status: Int, settle_time: String) {
        // Load-more stays disabled while the request is in flight, so a second page request cannot
        // start; each callback path that handles the answer turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // The page captured here lets the callbacks spot an answer that a later refresh has
        // overtaken, for example page 3 in flight when a refresh sets curPage back to 1.
        val page = curPage
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderRepairList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("order_status", "2,3")
                .addBody("keywords", if (keywords == "") null else keywords)
                .addBody("sender", if (sender == "") null else sender)
                .addBody("order_time", if (order_time == " - ") null else order_time)
                .addBody("settle_status", if (settle_status == -1) null else settle_status)
                .addBody("settle_time", if (settle_time == " - ") null else settle_time),
            object : OkHttpCallback<WorkorderListBean>() {
                override fun onSuccess(bean: WorkorderListBean) {
                    // The view may be gone by the time the answer arrives, and binding cannot be
                    // read then.
                    if (!this@WorkorderBuildingFragment::adapter.isInitialized || !isAdded) {
                        return
                    }
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = bean.data.data
                    // the first page replaces the list shown by the adapter
                    if (curPage == 1) {
                        allList.clear()
                    }
                    allList.addAll(list)
                    // An empty first page shows the empty view and returns before the adapter is
                    // touched.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (curPage == 1) {
                        adapter.setList(list)
                    } else {
                        adapter.addData(list)
                    }
                    // With count 10, a full page calls loadMoreComplete so another can load; 4
                    // rows on page 2 end loading with the footer shown (14 < 10 is false), while 6
                    // rows on page 1 end it with the footer hidden.
                    if (list.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Likewise an overtaken load-more's error. Binding is gone with the view.
                    if (isLoadMore && page != curPage || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Taking back the increment makes the next load-more ask for the same page
                    // again; a failed page 3 sets curPage back to 2, so the retry requests 3.
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isLoadMore && page != curPage || !isAdded) return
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

    /**
     * Sends the new status with PUT; on success the whole list reloads from page 1 with the stored
     * filters, and on failure only a toast appears.
     */
    fun changeOrderRepairStatus(id: Int, status: Int) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderRepairStatusChange, "PUT")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", id)
                .addBody("order_status", status),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (!this@WorkorderBuildingFragment::adapter.isInitialized || !isAdded) {
                        return
                    }
                    // Only cancellation (-1) is broadcast, so the other work-order lists refresh
                    // (event 112).
                    if (status == -1) {
                        EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
                    }
                    allList.clear()
                    adapter.setList(ArrayList())
                    getData(false, keywords, sender, order_time, settle_status, settle_time)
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
     * The dialog gets a listener built from the order id and this fragment;
     * autoOpenSoftInput(false) keeps the keyboard closed when it opens.
     */
    fun orderRepairQuality(id: Int) {
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .asCustom(DialogOrderRepairQuality(requireContext(), OrderRepairQualityListener(id, this)))
            .show()
    }

    /**
     * Delivered on the main thread, so the handler can change the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when(messageEvent.code) {
            MsgEvent.CODE_WORKORDER_TUILIAO_SUCCESS -> {
                allList.clear()
                adapter.setList(ArrayList())

                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }
            MsgEvent.CODE_GDGL_SX -> {
                // The filter message must hold five parts joined by "&&&&" with a whole number
                // fourth, for example "abc&&&&&&&& - &&&&-1&&&& - " gives keywords "abc" and no
                // other filter; fewer parts or a non-numeric fourth part throws.
                val str = messageEvent.data as String
                val list = str.split("&&&&")
                allList.clear()
                allList.clear()
                adapter.setList(ArrayList())
                // The values are stored before loading, so later refreshes and load-more pages
                // keep the same filters.
                this.keywords = list[0]
                this.sender = list[1]
                this.order_time = list[2]
                this.settle_status = list[3].toInt()
                this.settle_time = list[4]

                getData(false, list[0], list[1], list[2], list[3].toInt(), list[4])
            }
            // These events all reload page 1 with the filters already stored.
            MsgEvent.CODE_WORKORDER_LINGLIAO_SUCCESS,MsgEvent.CODE_WORKORDER_JIESUAN_SUCCESS,MsgEvent.CODE_WORKORDER_REFRESH -> {
                allList.clear()
                adapter.setList(ArrayList())

                getData(false, keywords, sender, order_time, settle_status, settle_time)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering here pairs with the register in onViewCreated, so no events reach the
        // fragment while it has no view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
