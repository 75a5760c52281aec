/*
 * Shows a paged list of booking orders fetched from the orderSubscribeIndex endpoint and lets the
 * user act on each row. getData is the single loader: the first load, swipe refresh, every
 * successful row action and most EventBus messages call it with isLoadMore false to restart at
 * page 1, while the adapter's load-more module calls it with true to append the next page. The
 * filter fields and allList are shared state, and allList must stay aligned with the adapter rows
 * because click handlers look rows up in it by position. Row buttons send PUT requests through
 * cancleOrder, postponeOrder, orderConfirm or turnOrderInfo, and each reloads from page 1 on
 * success.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.BookingManagementAdapter
import com.galletia.main.bean.OderSubscribeListBean
import com.galletia.main.databinding.FragmentBookingManagementLeftBinding
import com.galletia.main.widget.DialogBookingManagementDetailsOpenYQ
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BookingManagementLeftFragment : BaseFragment<FragmentBookingManagementLeftBinding>() {
    /**
     * Status filter, where 0 means no filter and is sent as null. It must be set through setStatus
     * before the view is created, since onViewCreated makes the first request with it.
     */
    private var status = 0

    lateinit var adapter: BookingManagementAdapter


    /**
     * The page most recently requested, starting at 1. count is the page size sent as size, and it
     * is also used to detect the last page.
     */
    var curPage = 1
    var count = 20;

    /**
     * Every row loaded so far across pages, in adapter order. The click handlers index into it
     * with the adapter position.
     */
    var allList: ArrayList<OderSubscribeListBean.Data.DataX> = arrayListOf()
    var keywords: String = ""
    /**
     * " - " is the unset value for both time ranges, and an empty keywords is unset. getData turns
     * these into null parameters.
     */
    var subscribe_time: String = " - "
    var create_time: String = " - "

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check avoids registering twice when the view is recreated for the same fragment
        // instance. onDestroyView undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }





        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration: RecyclerView.ItemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding!!.recyclerView.addItemDecoration(itemDecoration)
        binding!!.recyclerView.itemAnimator = DefaultItemAnimator()



        // 初始化适配器等操作...
        adapter = BookingManagementAdapter(R.layout.item_booking_management, ArrayList());

// 设置项点击监听器
        adapter.setOnItemClickListener { adapter, view, position ->
            // 处理项点击事件
            if (position >= allList.size) return@setOnItemClickListener

            // Rows whose status is neither -1 nor 3 open BookingManagementDetailsOpenActivity.
            // Statuses -1 and 3 open BookingManagementDetailsActivity, which also receives the
            // status as key_into_type. The position guard above skips clicks on positions that
            // allList does not hold.
            if (allList[position].status != -1 && allList[position].status != 3) {
                val intent = Intent()
                intent.setClass(requireContext(), BookingManagementDetailsOpenActivity::class.java)
                intent.putExtra("key_info_id", allList[position].id.toString())
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.setClass(requireContext(), BookingManagementDetailsActivity::class.java)
                intent.putExtra("key_info_id", allList[position].id.toString())
                intent.putExtra("key_into_type", allList[position].status)
                startActivity(intent)
            }

        }

// 设置子项点击监听器
        adapter.addChildClickViewIds(R.id.tvLeftBtn);
        adapter.addChildClickViewIds(R.id.tvMiddleBtn)
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        // The middle and right buttons change meaning with the row's status, so each branch reads
        // allList[position] at click time.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            // 处理子项点击事件
            if (position >= allList.size) return@setOnItemChildClickListener

            when (view.id) {
                // The left button always asks for confirmation and then cancels the order.
                R.id.tvLeftBtn -> {
                    XPopup.Builder(requireContext()).asConfirm(
                        "取消", "您确定要取消该次预约吗？"
                    ) { ->
                        cancleOrder(allList[position].id.toString())
                    }.show()
                }

                // Status 1 rows are cancelled after confirmation. Any other status opens the date
                // dialog and postpones the order to the text it returns, with no confirmation
                // step.
                R.id.tvMiddleBtn -> {
                    if (allList[position].status == 1) {
                        XPopup.Builder(requireContext()).asConfirm(
                            "取消", "您确定要取消该次预约吗？"
                        ) { ->
                            cancleOrder(allList[position].id.toString())
                        }.show()
                    } else {
                        XPopup.Builder(requireContext()).autoOpenSoftInput(false).asCustom(
                            DialogBookingManagementDetailsOpenYQ(requireContext(),
                                object : DialogBookingManagementDetailsOpenYQ.OnEditInputFinishedListener {
                                    override fun editInputFinished(data: String?) {
                                        postponeOrder(allList[position].id.toString(), data.toString())
                                    }
                                })
                        ).show()
                    }
                }

                // Status 1 confirms the order at once. Other statuses transfer it, which on
                // success opens the billing screen. Neither path asks for confirmation.
                R.id.tvRightBtn -> {
                    if (allList[position].status == 1) {
                        orderConfirm(allList[position].id.toString())
                    } else {
                        turnOrderInfo(allList[position].id.toString())
                    }

                }
            }
        }


        binding!!.recyclerView.adapter = adapter;

        // 加载更多
        adapter.loadMoreModule.isAutoLoadMore = true
        // Appends the next page using the current filter fields. getData disables load-more until
        // the response arrives, so the footer cannot start a second page request meanwhile.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, keywords, subscribe_time, status, create_time)
        }


        //            上拉加载下拉刷新部分
        binding!!.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull to refresh restarts at page 1 with the current filters.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            getData(false, keywords, subscribe_time, status, create_time)
        }

        getData(false, keywords, subscribe_time, status, create_time)

    }

    fun getStatus(): Int {
        return status
    }

    /**
     * Only stores the value. It takes effect on the next getData call, and the next CODE_YYGL_SX
     * event overwrites it.
     */
    fun setStatus(status: Int) {
        this.status = status
    }

    /**
     * Builds a GET for one page and applies the result to allList and the adapter. The request
     * uses the parameters, not the fields, so callers pass the fields unless they are applying new
     * filters. Example: keywords "", both times " - " and status 0 leave page and size as the only
     * non-null values.
     */
    fun getData(
        isLoadMore: Boolean,
        keywords: String,
        subscribe_time: String,
        status: Int,
        create_time: String
    ) {

        // A callback turns load-more back on when the request ends.
        adapter.loadMoreModule.isEnableLoadMore = false

        // A refresh resets to page 1 and a load-more advances. The error paths step back if the
        // request fails.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // page records which page this request asked for, so the callbacks can tell whether a
        // later call has since changed curPage.
        val page = curPage
        // 未填写的筛选条件传 null
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(
            URLConstants.orderSubscribeIndex, "GET"
        )
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("keywords", if (keywords == "") null else keywords)
            .addBody("subscribe_time", if (subscribe_time == " - ") null else subscribe_time)
            .addBody("create_time", if (create_time == " - ") null else create_time)
            .addBody("status", if (status == 0) null else status)


        val callback: OkHttpCallback<OderSubscribeListBean> =
            object : OkHttpCallback<OderSubscribeListBean>() {
                override fun onSuccess(bean: OderSubscribeListBean) {
                    // The response can arrive after the fragment is detached or before adapter is
                    // set. In that case it is dropped.
                    if (!this@BookingManagementLeftFragment::adapter.isInitialized || !isAdded) return
                    // A load-more response is dropped once curPage has moved on. Example: page 2
                    // is in flight, the user refreshes and curPage becomes 1. Without this check,
                    // the page-2 rows would be appended to the fresh list.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        binding!!.swipeRefreshLayout.setRefreshing(false)
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean.data.data

                    // curPage 1 means this is a refresh, so the old rows are replaced rather than
                    // extended. The same test picks setList or addData below.
                    if (curPage == 1) {
                        allList.clear()
                    }
                    allList.addAll(data)


                    // An empty first page shows the empty view and returns before the load-more
                    // state is set.
                    if (data.isEmpty() && curPage == 1) {
                        binding!!.emptyView.visibility = View.VISIBLE
                        binding!!.recyclerView.visibility = View.GONE
                        return
                    } else {
                        binding!!.emptyView.visibility = View.GONE
                        binding!!.recyclerView.visibility = View.VISIBLE
                    }
                    if (curPage == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }

                    // A short page is the last one. The argument hides the end footer when the
                    // whole list is shorter than one page. For example, 7 rows on page 1 give 7 <
                    // 20, so no footer shows. 5 rows on page 3 make 45 in total, so the end footer
                    // stays. A full page of 20 leaves more to load.
                    if (data.size < count) {
                        adapter.loadMoreModule
                            .loadMoreEnd(if (adapter.data.size < count) true else false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // Load-more is re-enabled in every case, since getData turned it off. A failed
                // refresh only stops the spinner, and the current rows stay.
                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // loadMoreFail leaves the footer in its retry state. curPage is moved back
                        // so the retry asks for the same page.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding!!.swipeRefreshLayout.setRefreshing(false)
                    }

                    ToastUtil.showShort(msg)

                }

                // Network failure, recovered the same way as onError but with a fixed message.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding!!.swipeRefreshLayout.setRefreshing(false)
                    }

                    ToastUtil.showShort("网络连接失败")
                }
            }

        OkHttpUtils.build(params, callback)
    }

    /**
     * Cancels one order by id. On success allList is cleared and page 1 is reloaded with the
     * current filters, so the row's new status comes from the server rather than being patched
     * locally. Failures only show a toast and leave the list unchanged.
     */
    fun cancleOrder(id: String) {
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(
            URLConstants.orderSubscribecancle, "PUT"
        )
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)


        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showLong("取消成功")

                allList.clear()
                getData(false, keywords, subscribe_time, status, create_time)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback)
    }

    /**
     * Moves an order to the time text from the dialog, then reloads page 1 on success like
     * cancleOrder.
     */
    fun postponeOrder(id: String, time: String) {
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(
            URLConstants.orderSubscribedelay, "PUT"
        )
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .addBody("subscribe_time", time)


        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showLong("延期成功")

                allList.clear()
                getData(false, keywords, subscribe_time, status, create_time)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback)
    }

    //确认接单
    fun orderConfirm(id: String) {
        // Same request and reload pattern as cancleOrder, sent to the confirm endpoint.
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(
            URLConstants.orderSubscribeconfirm, "PUT"
        )
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)


        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showLong("确认成功")

                allList.clear()
                getData(false, keywords, subscribe_time, status, create_time)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback)
    }

    //转工单
    fun turnOrderInfo(id: String) {
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(
            URLConstants.orderSubscribetransfer, "PUT"
        )
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)


        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showLong("转工单成功")



                // bean.data is passed unchanged as key_into_id, with key_into_type fixed at 3.
                val data = bean.data
                val intent = Intent()
                intent.setClass(requireContext(), BillingDetailsActivity::class.java)
                intent.putExtra("key_into_id", data)
                intent.putExtra("key_into_type", 3)
                startActivity(intent)


                // The list reloads after the activity starts, so it is current when the user comes
                // back.
                allList.clear()
                getData(false, keywords, subscribe_time, status, create_time)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback)
    }


    /**
     * Pairs with the registration in onViewCreated, so events stop reaching this fragment once its
     * view and binding are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Runs on the main thread, so it can touch the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            MsgEvent.CODE_WORKORDER_REFRESH -> {
                allList.clear()
                getData(false, keywords, subscribe_time, status, create_time)
            }

            // Both refresh codes reload page 1 with the current filters.
            MsgEvent.CODE_YYGL_ZTGX -> {
                allList.clear()
                getData(false, keywords, subscribe_time, status, create_time)

            }


            MsgEvent.CODE_YYGL_SX -> {
                // data must be a String with at least four parts joined by "&&&&": keywords,
                // subscribe_time, an integer status and create_time. Example: "abc&&&& - &&&&2&&&&
                // - " filters on keywords abc and status 2, with no time ranges.
                val split = (messageEvent.data as String).split("&&&&")

                allList.clear()
                // The fields are stored so that later refresh and load-more calls keep the new
                // filters.
                keywords = split[0]
                subscribe_time = split[1]
                status = split[2].toInt()
                create_time = split[3]

                getData(false, split[0], split[1], split[2].toInt(), split[3])

            }
        }
    }



}
