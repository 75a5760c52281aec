/*
 * Shows a paged list of shop orders requested with status 2 and lets the user settle each one.
 * getData drives the paging: a refresh resets to page 1, a load-more advances curPage, and the
 * callbacks replace or append to allList and the adapter together. Tapping an item opens its
 * details. The right-hand button settles a type 1 order with spickOrder; for a type 2 order it
 * opens ScanQrCodeActivity, whose result goes with hexiaoID to scanoffOrder. A successful settle,
 * or the matching EventBus event, clears the list and reloads page 1.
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
import androidx.recyclerview.widget.RecyclerView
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

class OrderManagementWaitChargeOffFragment : BaseFragment<FragmentOrderManagementAllBinding>() {
    /**
     * Page number of the latest request, starting at 1; it is advanced before a load-more is sent
     * and stepped back when that load-more fails.
     */
    var curPage = 1
    /**
     * Page size, sent as "size" and also used to tell when the last page has arrived.
     */
    var count = 10
    lateinit var adapter: OrderManagementAdapter
    /**
     * Holds the same items, in the same order, as the adapter, so click positions can index into
     * it.
     */
    var allList: ArrayList<OrderManagementListBean.Data.DataX> = ArrayList()
    /**
     * Id of the order whose scan was started; onActivityResult reads it once the scanner returns.
     */
    var hexiaoID = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if an object is registered twice, so registration only happens when it
        // is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val decoration = SpacesItemDecoration(RecyclerView.VERTICAL, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = OrderManagementAdapter(R.layout.item_order_management, arrayListOf())
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.setClass(requireContext(), OrderManagementDetailsActivity::class.java)
            // The position indexes allList, which is correct only while allList and the adapter's
            // data hold the same items.
            intent.putExtra("key_into_id", allList[position].id.toString())
            intent.putExtra("KEY_INTO_TYPE", allList[position].type)
            intent.putExtra("key_into_status", allList[position].status)
            startActivity(intent)
        }
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        adapter.setOnItemChildClickListener { adapter,view, position ->
            if (view.id == R.id.tvRightBtn) {
                // Type 1 orders are settled directly and type 2 orders by scanning; any other type
                // does nothing on this button.
                if (allList[position].type == 1) {
                    spickOrder(allList[position].id.toString())
                } else if (allList[position].type == 2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            navToScanQRCodeActivity()
                            // The id is stored right after the launch call, but before the result
                            // can arrive, so onActivityResult still sees it.
                            hexiaoID = allList[position].id.toString()
                        } else {
                            // This branch only asks for the permission; it neither records
                            // hexiaoID nor opens the scanner.
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
                        }
                    } else {
                        navToScanQRCodeActivity()
                        hexiaoID = allList[position].id.toString()
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Scrolling to the end loads the next page through the same getData path as a refresh.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }

        // swipeRefreshLayout
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }

        // The first load is treated as a refresh, so page 1 replaces any list content.
        getData(false)
    }

    //初始化请求列表数据的接口
    fun getData(isLoadMore: Boolean) {
        //请求获取数据
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // The page is captured so callbacks can spot an outdated load-more. For example, a
        // load-more asks for page 3 and a refresh then resets curPage to 1; when the page 3 answer
        // arrives, 3 != 1 and it is dropped.
        val page = curPage
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.ordershoplist, "GET").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page",curPage)
                .addBody("size",count)
                .addBody("status",2), //待核销
            object : OkHttpCallback<OrderManagementListBean>() {
                override fun onSuccess(bean: OrderManagementListBean) {
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    // The answer can come after the fragment has left its activity, and the
                    // adapter must exist before it is touched.
                    if (this@OrderManagementWaitChargeOffFragment::adapter.isInitialized && isAdded) {
                        if (!isLoadMore) {
                            // Only a refresh turns on the swipe spinner, so only a refresh turns
                            // it off here.
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        // Load-more was switched off when the request began; turning it back on
                        // here allows the next page.
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val data = bean.data.data

                        // the first page replaces the list, so drop the previous items
                        if (curPage == 1) {
                            allList.clear()
                        }
                        allList.addAll(data)
                        if (data.isEmpty() && curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            // On an empty first page the method stops here, before any adapter or
                            // load-more end calls.
                            return
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        if (curPage == 1) {
                            adapter.setList(data)
                        } else {
                            adapter.addData(data)
                        }
                        //--------------------------判断是否绑定到了最底部---------------------------------
                        if (data.size < count) {
                            // A short page means there are no more pages. The argument is true
                            // only when the whole list is under one page. For example, 7 items on
                            // page 1 gives loadMoreEnd(true) and hides the footer, while 3 items
                            // on page 2 (13 in all) gives false and shows the end footer.
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Likewise an overtaken load-more's error. Binding is gone with the view.
                    if (isLoadMore && page != curPage || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // The failed page is not counted, so the next load-more asks for the same
                        // page again.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    // On a server error, the server's own message is shown.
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
                    // A transport failure gets a fixed message instead.
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    private fun navToScanQRCodeActivity() {
        // Request code 1 is what onActivityResult matches to recognise the scanner's result.
        startActivityForResult(Intent(requireContext(), ScanQrCodeActivity::class.java),1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanned text comes back in this extra and is sent to the server as
                // scan_code.
                val bundle = data.getStringExtra("intent_key_result")
                //核销
                scanoffOrder(hexiaoID,bundle!!)
            }
        }
    }

    //扫码核销
    fun scanoffOrder(id: String,code: String) {
        // The order id and the scanned code are sent together by PUT; the server's answer decides
        // whether the settle succeeds.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.ordershopscanoff, "PUT").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("id",id)
                .addBody("scan_code",code),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("核销验证成功")
                    //刷新数据
                    allList.clear()
                    // Emptying the adapter together with allList keeps the two in step until the
                    // reload fills them again.
                    adapter.setList(ArrayList())
                    getData(false)
                }

                override fun onError(code: Int, msg: String) {
                    // On error the list is left as it is and only a message is shown.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    //手动提货
    fun spickOrder(id: String) {
        // A manual pickup sends only the order id; no scan code is needed.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.ordershoppick, "PUT").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("id",id),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showLong("提货成功")
                    allList.clear()
                    // Same reset-and-reload as after a scan, so the picked-up order goes away once
                    // the server returns the new list.
                    adapter.setList(ArrayList())
                    getData(false)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here, paired with registering in onViewCreated, stops events from reaching
        // a fragment whose binding is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Events are delivered on the main thread because the handler changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        // Only this event code causes a reset and a reload of page 1; other codes are ignored.
        if (messageEvent.code == MsgEvent.CODE_DDGL_ZTGX) {
            allList.clear()
            adapter.setList(ArrayList())
            getData(false)
        }
    }
}
