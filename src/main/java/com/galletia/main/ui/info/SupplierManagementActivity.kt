/*
 * Shows a paged, filterable supplier list loaded from the server, with pull-to-refresh, automatic
 * load-more, a right-side filter popup and links to the add and edit screens. Every load goes
 * through getData, which sends the page number, page size and any filter text, then either
 * replaces the list (page 1) or appends to it. listData is kept in step with the adapter rows so a
 * tapped position finds its bean. curPage and the three filter fields are shared by refresh,
 * load-more and the filter popup. The screen registers with EventBus in onCreate and unregisters
 * in onDestroy; an add-supplier event clears the list and reloads it.
 */
package com.galletia.main.ui.info

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.main.widget.DialogSupplierManagementScreen
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.base.MsgEvent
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
import com.galletia.main.adapters.SupplierManagementAdapter
import com.galletia.main.bean.SupplierManagementListBean
import com.galletia.main.databinding.ActivitySupplierManagementBinding
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:供应商管理
 */
@Route(path = "/main/ui/info/SupplierManagementActivity")
class SupplierManagementActivity : BaseActivity<ActivitySupplierManagementBinding>() {

    /**
     * 1-based page last requested; load-more raises it before sending, refresh resets it to 1, and
     * a failed load-more can step it back.
     */
    var curPage = 1
    /**
     * Page size, and also the end test: a reply with fewer items than this is treated as the last
     * page.
     */
    var count = 20

    lateinit var adapter: SupplierManagementAdapter

    /**
     * Last filters from the popup, reused by refresh and load-more; an empty string means no
     * filter.
     */
    var screenName = ""
    var screenLXR = ""
    var screenZYYW = ""

    /**
     * Mirrors the adapter rows so a child-click position maps to the same bean.
     */
    var listData = arrayListOf<SupplierManagementListBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Guarded so a second register call cannot throw.
        if (!EventBus.getDefault().isRegistered(this@SupplierManagementActivity)) {
            EventBus.getDefault().register(this@SupplierManagementActivity)
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SupplierManagementActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(SpacesItemDecoration(1, 5.dp, false, false))
            itemAnimator = DefaultItemAnimator()
        }

        adapter = SupplierManagementAdapter(R.layout.item_supplier_management, arrayListOf())
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rlRedact) {
                val intent = Intent()
                intent.setClass(this, SupplierManagementAddActivity::class.java)
                // Mode 2 opens the add screen as an editor for the passed item.
                intent.putExtra("key_into_type", 2)
                Log.e("aaaaaa==",listData.get(position).toString())
                // The cast throws ClassCastException if the bean does not implement Serializable.
                intent.putExtra("key_change_info", listData.get(position) as Serializable)
                startActivity(intent)
            }
        }
        binding.recyclerView.adapter = adapter
        // The listener asks for the next page with the current filters.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, screenName, screenLXR, screenZYYW)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, screenName, screenLXR, screenZYYW)
        }

        getData(false, screenName, screenLXR, screenZYYW)

        initListeners()
    }

    private fun initListeners() {
        binding.llAdd.singleClick {
            startActivity(Intent().apply {
                setClass(this@SupplierManagementActivity, SupplierManagementAddActivity::class.java)
                // Mode 1 opens the add screen empty.
                putExtra("key_into_type", 1)
            })
        }
        binding.titleBack.singleClick {
            finish()
        }
        binding.llScreen.singleClick {
            XPopup.Builder(this@SupplierManagementActivity).popupPosition(PopupPosition.Right).asCustom(
                DialogSupplierManagementScreen(this@SupplierManagementActivity,
                    object : DialogSupplierManagementScreen.OnEditInputFinishedListener {
                        override fun editInputFinished(name: String, lxr: String, zyyw: String) {
                            screenName = name
                            screenLXR = lxr
                            screenZYYW = zyyw
                            // Saved first so later refreshes and load-mores keep the new filters,
                            // then page 1 is reloaded.
                            getData(false, name, lxr, zyyw)
                        }
                    })
            ).show()
        }
    }

    fun getData(isLoadMore: Boolean, name: String, lxr: String, zyyw: String) {
        // Load-more stays off while a request is in flight, so scrolling cannot start a second
        // page; each callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captures which page this request asks for, because curPage can change before the reply
        // arrives. Example: load-more sets curPage to 3, then a refresh resets it to 1; the page-3
        // reply sees 3 != 1 and is dropped.
        val page = curPage
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.supplierlist, "GET")
                .withTag(this@SupplierManagementActivity)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("name", if (name == "") null else name)
                .addBody("contact_name", if (lxr == "") null else lxr)
                .addBody("business", if (zyyw == "") null else zyyw),
            object : OkHttpCallback<SupplierManagementListBean>() {
                override fun onSuccess(bean: SupplierManagementListBean) {
                    // Skips a reply that arrives after the screen is destroyed or before the
                    // adapter exists.
                    if (!this@SupplierManagementActivity::adapter.isInitialized || isDestroyed) {
                        return
                    }
                    // A load-more answer that a later refresh has replaced is dropped.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean.data.data
                    // a first page replaces the list, so the click positions stay in step with the adapter
                    if (page == 1) {
                        listData.clear()
                    }
                    listData.addAll(data)

                    // An empty first page shows the empty view instead of the list.
                    if (data.isEmpty() && page == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (page == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }
                    // A short page ends loading. The flag is true only when the whole list is
                    // shorter than one page: 7 items on page 1 gives true, while 20 plus 13 gives
                    // false.
                    if (data.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Steps the page back only if no newer request has moved it, so the next
                        // load-more asks for the same page again. Example: page 3 fails, curPage
                        // goes to 2, and the retry requests 3.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Same rollback as onError, for transport failures, followed by a generic
                        // network message.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the handler changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_ADD_SUPPLIER -> {
                // A newly added supplier clears both lists and reloads page 1 without filters.
                listData.clear()
                adapter.setList(arrayListOf())
                getData(false, "", "", "")
            }
        }
    }

}
