/*
 * Shows a paged, filterable list of coupons and lets the user edit a coupon, show its QR dialog or
 * switch its status from each row. getData loads pages into both the adapter and the parallel
 * listData list; row clicks index listData by adapter position, so the two must stay in the same
 * order. Pull to refresh, the filter dialog and the coupon-added event reload page 1, and the
 * adapter's load-more module requests the next page. curPage is shared by every request, and each
 * response is checked against it so that stale replies are ignored. EventBus registration lasts
 * from onCreate to onDestroy.
 */
package com.galletia.main.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.common.base.MsgEvent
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
import com.galletia.main.adapters.CouponManagementAdapter
import com.galletia.main.bean.CouponManagementListBean
import com.galletia.main.databinding.ActivityCouponManagementBinding
import com.galletia.main.widget.DialogCouponManagementScreen
import com.galletia.main.widget.DialogShareQr
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/ui/mine/CouponManagementActivity")
class CouponManagementActivity : BaseActivity<ActivityCouponManagementBinding>() {
    /**
     * Created in onCreate before any request, and read inside every callback.
     */
    lateinit var adapter: CouponManagementAdapter
    /**
     * 1-based page number of the last page requested, and sent as "page"; getData resets it to 1
     * or advances it, and a failed load-more steps it back.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a reply shorter than this is taken as the last page.
     */
    var count = 15
    /**
     * Name filter; an empty string means getData sends no "name" field.
     */
    var screenName = ""
    /**
     * Status filter sent as "status" on every list request; the filter dialog replaces it.
     */
    var screenzt = 1
    /**
     * Holds the loaded beans in adapter order, so a click position can look up its coupon here.
     */
    var listData = ArrayList<CouponManagementListBean.Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if an object is registered twice, so the check keeps a repeated onCreate
        // path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration =
                SpacesItemDecoration(RecyclerView.VERTICAL, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = CouponManagementAdapter(R.layout.item_coupon_management, ArrayList())
        // Only these three child views send clicks to the listener below.
        adapter.addChildClickViewIds(R.id.rlRedact, R.id.rlEWM, R.id.switchVoice)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlRedact -> {
                    val intent = Intent()
                    intent.setClass(this@CouponManagementActivity, CouponAddActivity::class.java)
                    intent.putExtra("key_into_type",2)
                    // The bean must implement Serializable, or this cast throws at runtime.
                    intent.putExtra("key_info_data",listData[position] as Serializable)
                    startActivity(intent)
                }
                R.id.rlEWM -> {
                    //优惠券二维码
                    val popView = XPopup.Builder(this).autoOpenSoftInput(false).asCustom(DialogShareQr(this,listData[position].share_title,listData[position].share_desc))
                    // The dialog gets the row's share_title and share_desc.
                    popView.show()
                }
                R.id.switchVoice -> {
                    // The switch has already changed state when the click arrives, so isChecked is
                    // the new status sent to the server.
                    val switchVoice = view as Switch
                    if(switchVoice.isChecked){
                        statusCoupons(listData[position].id.toString(),switchVoice.isChecked)
                    }else{
                        statusCoupons(listData[position].id.toString(),switchVoice.isChecked)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Scrolling near the end fires the listener below, which asks for the next page with the
        // current filters.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, screenName, screenzt)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // A refresh reloads from page 1 and keeps the current filters.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, screenName, screenzt)
        }
        // The first load uses an empty name and status 1.
        getData(false, screenName, screenzt)
        initListeners()
    }

    private fun initListeners() {
        binding.llIssueCoupons.singleClick {
            // A new coupon is issued through the add form (type 1).
            startActivity(Intent(this@CouponManagementActivity, CouponAddActivity::class.java).putExtra(CouponAddActivity.KEY_INTO_TYPE, 1))
        }
        binding.titleBack.singleClick {
            finish()
        }
        binding.llScreen.singleClick {
            // The chosen name and status become the filters of every later load.
            XPopup.Builder(this).autoOpenSoftInput(false).popupPosition(PopupPosition.Right)
                .asCustom(DialogCouponManagementScreen(this, object : DialogCouponManagementScreen.OnEditInputFinishedListener {
                    // A null name becomes "", which drops the name filter, and the list then
                    // reloads from page 1.
                    override fun editInputFinished(name: String?, zt: Int) {
                        screenName = name ?: ""
                        screenzt = zt
                        getData(false, screenName, screenzt)
                    }
                })).show()
        }

    }

    /**
     * Sends the coupon's new status as 1 or 0. Success only shows a toast, and the list is not
     * reloaded, so the row keeps the state the switch shows.
     */
    fun statusCoupons(id: String,status: Boolean) {
        OkHttpUtils.post(URLConstants.couponstatus).withTag(this@CouponManagementActivity)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id)
                .addBody("status", if(status) 1 else 0)
                .execute(object : OkHttpCallback<Any>() {
                    override fun onSuccess(bean: Any) {
                            ToastUtil.showLong("请求成功")
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("请求失败")
                    }
                })
    }

    /**
     * Loads one page of coupons. A refresh (isLoadMore false) starts again at page 1 and replaces
     * the list, and a load-more appends the next page. Both branches below send the same request,
     * except that "name" is added only when name is not empty.
     */
    fun getData(isLoadMore: Boolean, name: String, zt: Int) {
        // Load-more stays off while this request is in flight, so a second page request cannot
        // start before this one settles; each callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Keeps the page number this request was made for, so callbacks can tell whether a newer
        // getData call has moved curPage since.
        val page = curPage
        if (name == "") {
            OkHttpUtils
                    .get(URLConstants.couponlist)
                    .withTag(this@CouponManagementActivity)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                    .addBody("page", curPage)
                    .addBody("size", count)
                    .addBody("status", zt)
                    .execute(object : OkHttpCallback<CouponManagementListBean>() {
                        override fun onSuccess(bean: CouponManagementListBean) {
                            // A reply applies only if no newer call has moved curPage. For
                            // example, a load-more asks for page 3, then a refresh sets curPage to
                            // 1; when page 3 arrives, 3 != 1 and it is dropped.
                            if (adapter != null && !isDestroyed && page == curPage) {
                                if (!isLoadMore) {
                                    binding.swipeRefreshLayout.isRefreshing = false
                                }
                                adapter.loadMoreModule.isEnableLoadMore = true
                                val data = bean.data
                                // A first page replaces the list, so item positions stay in step with the adapter
                                if (curPage == 1) {
                                    listData.clear()
                                }
                                listData.addAll(data)
                                // An empty first page shows the empty view and returns before the
                                // adapter or the load-more state is updated.
                                if (data.isEmpty() && curPage == 1) {
                                    binding.emptyView.visibility = View.VISIBLE
                                    binding.recyclerView.visibility = View.GONE
                                    return
                                } else {
                                    binding.emptyView.visibility = View.GONE
                                    binding.recyclerView.visibility = View.VISIBLE
                                }
                                // Page 1 replaces the adapter contents, and later pages are
                                // appended to what is shown.
                                if (curPage == 1) {
                                    adapter.setList(data)
                                } else {
                                    adapter.addData(data)
                                }
                                // A short page ends paging; the flag is true when the whole list
                                // holds fewer than count items, e.g. 8 items with count 15. A full
                                // page of 15 keeps paging open.
                                if (data.size < count) {
                                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                                } else {
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            adapter.loadMoreModule.isEnableLoadMore = true
                            if (isLoadMore) {
                                // A failed load-more rolls curPage back, so the next try asks for
                                // the same page; e.g. page 3 fails and curPage returns to 2. The
                                // check skips the rollback when a refresh has already moved
                                // curPage.
                                if (page == curPage) curPage--
                                adapter.loadMoreModule.loadMoreFail()
                            } else {
                                // A failed refresh only stops the spinner, and the rows already
                                // shown stay in place.
                                binding.swipeRefreshLayout.isRefreshing = false
                            }
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            adapter.loadMoreModule.isEnableLoadMore = true
                            if (isLoadMore) {
                                if (page == curPage) curPage--
                                adapter.loadMoreModule.loadMoreFail()
                            } else {
                                binding.swipeRefreshLayout.isRefreshing = false
                            }
                            ToastUtil.showShort("网络连接失败")
                        }
                    })
        } else {
            // Same request as above with the name filter added; its callbacks follow the same
            // rules for stale replies, rollback and empty lists.
            OkHttpUtils
                    .get(URLConstants.couponlist)
                    .withTag(this@CouponManagementActivity)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                    .addBody("page", curPage)
                    .addBody("size", count)
                    .addBody("name", name)
                    .addBody("status", zt)
                    .execute(object : OkHttpCallback<CouponManagementListBean>() {
                        override fun onSuccess(bean: CouponManagementListBean) {
                            if (adapter != null && !isDestroyed && page == curPage) {
                                if (!isLoadMore) {
                                    binding.swipeRefreshLayout.isRefreshing = false
                                }
                                adapter.loadMoreModule.isEnableLoadMore = true
                                val data = bean.data
                                // A first page replaces the list, so item positions stay in step with the adapter
                                if (curPage == 1) {
                                    listData.clear()
                                }
                                listData.addAll(data)
                                if (data.isEmpty() && curPage == 1) {
                                    binding.emptyView.visibility = View.VISIBLE
                                    binding.recyclerView.visibility = View.GONE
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
                                if (data.size < count) {
                                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                                } else {
                                    adapter.loadMoreModule.loadMoreComplete()
                                }
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            adapter.loadMoreModule.isEnableLoadMore = true
                            if (isLoadMore) {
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

    /**
     * Unregisters so that the finished activity gets no more onEvent calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so the adapter and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_ADD_COUPON -> {
                listData.clear()
                // Clears the rows on screen at once, so positions cannot point into the emptied
                // listData while page 1 reloads.
                adapter.setList(null)
                getData(false, screenName, screenzt)
            }
        }
    }
}
