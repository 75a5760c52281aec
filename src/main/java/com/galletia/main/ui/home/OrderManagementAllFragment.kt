/*
 * Shows a paged list of orders fetched from the server with status 0, with pull-to-refresh and
 * automatic load-more, and a row button that either marks a pickup order as picked or opens a QR
 * scanner to verify an order. getData drives all loading: a refresh resets curPage to 1, a
 * load-more increments it, and each answer is merged into both allList and the adapter, which must
 * stay aligned because click handlers index allList by adapter position. A successful pick or
 * scan-off, or a matching EventBus event, clears both lists and runs a refresh. The fragment
 * registers with EventBus when its view is created and unregisters when the view is destroyed.
 */
package com.galletia.main.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.galletia.main.adapters.OrderManagementAdapter
import com.galletia.main.bean.OrderManagementListBean
import com.galletia.main.databinding.FragmentOrderManagementAllBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderManagementAllFragment : BaseFragment<FragmentOrderManagementAllBinding>() {
    lateinit var adapter: OrderManagementAdapter
    /**
     * Current 1-based page; raised before a load-more request and lowered again if that request
     * fails, so the next attempt asks for the same page.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a page that returns fewer rows than this ends load-more.
     */
    var count = 10
    /**
     * Id of the order whose row started the scan, kept in a field because the scanned code only
     * arrives later in onActivityResult.
     */
    var hexiaoID = ""

    /**
     * 已加载的所有数据源
     */
    var allList: ArrayList<OrderManagementListBean.Data.DataX> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard stops a recreated view from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = SpacesItemDecoration(LinearLayoutManager.VERTICAL, 5.getDp(), false, false)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter starts empty; rows arrive only through getData.
        adapter = OrderManagementAdapter(R.layout.item_order_management, ArrayList())

        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.setClass(requireContext(), OrderManagementDetailsActivity::class.java!!)
            // The position comes from the adapter but is looked up in allList, so both must hold
            // the same rows in the same order.
            intent.putExtra("key_into_id", allList.get(position).id.toString())
            intent.putExtra("KEY_INTO_TYPE", allList.get(position).type)
            intent.putExtra("key_into_status", allList.get(position).status)
            startActivity(intent)
        }

        // Only taps on tvRightBtn reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.tvRightBtn -> {
                    // Type 1 is picked up directly, type 2 needs a scanned code, and any other
                    // type does nothing.
                    if (allList.get(position).type == 1) {
                        //自取单，提货
                        spickOrder(allList.get(position).id.toString())
                    } else if (allList.get(position).type == 2) {
                        //需要核销打开扫码
                        if (Build.VERSION.SDK_INT >= 23) {
                            //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                //已经授权，可以显示扫码

                                navToScanQRCodeActivity()
                                // Storing the id after launching still works, because the scan
                                // result is delivered later on the main thread.
                                hexiaoID = allList.get(position).id.toString()
                            } else {
                                //回调onRequestPermissionsResult()方法
                                requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
                            }
                        } else {
                            navToScanQRCodeActivity()
                            hexiaoID = allList.get(position).id.toString()
                        }
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter

        adapter.loadMoreModule.isAutoLoadMore = true
        // Auto load-more calls getData(true) when the list is scrolled to its end.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }

        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        // Load-more stays disabled while a request is in flight, so reaching the end cannot start
        // a second load; each callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Snapshot of the requested page: if a load-more asks for page 3 and a refresh resets
        // curPage to 1 before the answer arrives, 3 != 1 and the stale answer is dropped.
        val page = curPage
        val params = URLConstants.ordershoplist.let {
            OkHttpUtils
                .RequestParams(it, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("status", 0)
        }
        val okHttpCallback = object : OkHttpCallback<OrderManagementListBean>() {
            override fun onSuccess(bean: OrderManagementListBean) {
                // A load-more answer that a refresh has overtaken belongs to the old list.
                if (isLoadMore && page != curPage) return
                // Skips touching the binding once the fragment is detached.
                if (this@OrderManagementAllFragment::adapter.isInitialized && isAdded) {
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = bean.data.data
                    // 第一页时重新加载数据源，避免与列表错位
                    if (curPage == 1) {
                        allList.clear()
                    }
                    allList.addAll(list)
                    // An empty first page shows the empty view; an empty later page falls to the
                    // else branch and only ends load-more.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (curPage == 1) {
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }
                        // With count 10, a page of 10 rows means more may follow, while 7 rows
                        // ends paging.
                        if (list.size >= count) {
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            // The flag is true only when the whole adapter holds fewer than count
                            // rows: a first page of 4 gives true, while 10 rows then 3 gives 13
                            // and false.
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                // Likewise an overtaken load-more's error. Binding is gone with the view.
                if (isLoadMore && page != curPage || !isAdded) return
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Rolls back the page raised in getData so a retry asks for the same page.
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
                // Errors and failures keep the rows already shown; only the paging state and
                // spinner are reset.
                ToastUtil.showShort("网络连接失败")
            }
        }

        // The request is tagged with this fragment, as are the pick and scan-off requests.
        OkHttpUtils.build(params, okHttpCallback)
    }

    /**
     * 跳转扫描界面
     */
    private fun navToScanQRCodeActivity() {
        val intent = Intent(requireContext(), ScanQrCodeActivity::class.java)
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // A cancelled scan or one with no data is ignored.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 扫码结果即核销码
                val result = data.getStringExtra("intent_key_result")
                // Pairs the stored order id with the scanned code.
                scanoffOrder(hexiaoID, result!!)
            }
        }
    }

    /**
     * 扫码核销业务
     */
    fun scanoffOrder(id: String, code: String) {
        // Sends the order id and scanned code as a PUT.
        val params = URLConstants.ordershopscanoff.let {
            OkHttpUtils
                .RequestParams(it, "PUT")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id)
                .addBody("scan_code", code)
        }
        val okHttpCallback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showLong("核销验证成功")
                // Both lists are emptied before the refresh, so the page-1 answer rebuilds them in
                // the same order.
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, okHttpCallback)
    }

    /**
     * 自取单提货
     */
    fun spickOrder(id: String) {
        // Sends only the order id as a PUT; no code is needed for this type.
        val params = URLConstants.ordershoppick.let {
            OkHttpUtils
                .RequestParams(it, "PUT")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id)
        }
        val okHttpCallback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showLong("提货成功")
                // Same reset and refresh as after a scan-off, so the picked order's new state
                // shows.
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, okHttpCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated, so events stop once the view, and with it the
        // binding used by getData, is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // Only this code triggers a full reload; other event codes are ignored.
            MsgEvent.CODE_DDGL_ZTGX -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }
        }
    }
}
