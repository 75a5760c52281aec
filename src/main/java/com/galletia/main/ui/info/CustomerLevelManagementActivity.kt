/*
 * Shows the user's customer levels in a pull-to-refresh list that can load further pages, and lets
 * the user add, edit and delete levels through popup dialogs. Add, edit and delete each send a
 * POST and, on success, reload from page 1 through getData(false). getData and its callbacks share
 * curPage. Each request records the page it asked for, so its callback can tell whether a later
 * refresh or page request has replaced it.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.CustomerLevelManagementAdapter
import com.galletia.main.bean.CustomerLevelManagementListBean
import com.galletia.main.databinding.ActivityCustomerLevelManagementBinding
import com.galletia.main.widget.DialogCustomerLevelManagementAdd

@Route(path = "/main/ui/info/CustomerLevelManagementActivity")
class CustomerLevelManagementActivity :
    BaseActivity<ActivityCustomerLevelManagementBinding>() {

    /**
     * Set in onCreate before the first getData call. The success callback still checks
     * isInitialized before it touches the adapter.
     */
    lateinit var adapter: CustomerLevelManagementAdapter
    /**
     * One-based page index. getData moves it before it sends a request, and a failed page request
     * moves it back.
     */
    var curPage = 1
    /**
     * Page size sent as "size". It is also compared with the number of items returned to decide
     * whether paging has reached the end.
     */
    var count = 9999

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(1, 5.dp, false, false))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts with no items; rows arrive only through getData.
        adapter = CustomerLevelManagementAdapter(R.layout.item_customer_level_management,
            arrayListOf())
        // The edit action opens the dialog filled in with the row's id, name and price. The
        // dialog's result goes to changeClientLevel with that id.
        adapter.setOnItemClickListener(object : CustomerLevelManagementAdapter.OnItemClickListener {
            override fun onItemRedactClick(
                v: View?, position: Int,
                id: String, name: String, price: String,
            ) {
                val customerAddDialog =
                    DialogCustomerLevelManagementAdd(this@CustomerLevelManagementActivity,
                        id, name, price,
                        object : DialogCustomerLevelManagementAdd.OnEditInputFinishedListener {
                            override fun onEditInputFinished(
                                levelId: String, levelName: String, levelUp: String
                            ) {
                                this@CustomerLevelManagementActivity.changeClientLevel(
                                    levelId, levelName, levelUp)
                            }
                        })
                // autoOpenSoftInput(false) keeps the keyboard closed when the dialog appears.
                XPopup.Builder(
                    this@CustomerLevelManagementActivity)
                    .autoOpenSoftInput(false)
                    .asCustom(customerAddDialog)
                    .show()
            }

            // Delete only runs from the confirm button's callback, so dismissing the popup sends
            // nothing.
            override fun onItemDeleteClick(v: View?, position: Int, id: String) {
                XPopup.Builder(this@CustomerLevelManagementActivity)
                    .asConfirm("删除", "确认删除吗？") {
                        this@CustomerLevelManagementActivity.delClientLevel(id)
                    }
                    .show()
            }
        })
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Runs when the list is scrolled near its end while load-more is enabled; it requests the
        // next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            this@CustomerLevelManagementActivity.getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(
            color(R.color.colorAccent))
        // Pulling down always restarts at page 1 and replaces the list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            this@CustomerLevelManagementActivity.getData(false)
        }
        getData(false)
        initListeners()
    }

    /**
     * The title's text action and its image action open the same blank add dialog. The dialog's
     * levelId is ignored and only the name and threshold are sent.
     */
    private fun initListeners() {
        binding.titleCustomerLevel.setMoreTextAction {
            val customerAddDialog = DialogCustomerLevelManagementAdd(
                this,
                "",
                "",
                "",
                object : DialogCustomerLevelManagementAdd.OnEditInputFinishedListener {
                    override fun onEditInputFinished(
                        levelId: String, levelName: String, levelUp: String
                    ) {
                        this@CustomerLevelManagementActivity.addClientLevel(levelName, levelUp)
                    }
                })
            XPopup.Builder(
                this)
                .autoOpenSoftInput(false)
                .asCustom(customerAddDialog)
                .show()
        }
        binding.titleCustomerLevel.setMoreImgAction {
            val customerAddDialog =
                DialogCustomerLevelManagementAdd(this, "", "", "",
                    object : DialogCustomerLevelManagementAdd.OnEditInputFinishedListener {
                        override fun onEditInputFinished(
                            levelId: String, levelName: String, levelUp: String
                        ) {
                            this@CustomerLevelManagementActivity.addClientLevel(levelName, levelUp)
                        }
                    })
            XPopup.Builder(
                this)
                .autoOpenSoftInput(false)
                .asCustom(customerAddDialog)
                .show()
        }
    }

    // 新增客户等级
    fun addClientLevel(name: String, up: String) {
        // Add and edit use the same endpoint; add is the request without an "id" field. The
        // dialog's third value is sent as "growth".
        val params = OkHttpUtils.RequestParams(URLConstants.clientLevelEdit, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("name", name)
            .addBody("growth", up)

        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("新增客户等级成功")
                // Reloads from page 1 so the new level appears in the list.
                this@CustomerLevelManagementActivity.getData(false)
            }

            // Shows the server's message, and the list is left as it is.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            // The request never got a response, so the callback shows a fixed message instead of a
            // server one.
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }

    // 修改客户等级
    fun changeClientLevel(id: String, name: String, up: String) {
        // Same endpoint and fields as addClientLevel, plus the row's "id".
        val params = OkHttpUtils.RequestParams(URLConstants.clientLevelEdit, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
            .addBody("name", name)
            .addBody("growth", up)

        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("修改客户等级成功")
                this@CustomerLevelManagementActivity.getData(false)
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

    // 删除客户等级
    fun delClientLevel(id: String) {
        // Sends only the id; the list is updated through the reload on success, not by removing
        // the row locally.
        val params = OkHttpUtils.RequestParams(URLConstants.clientLevelDel, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)

        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("删除客户等级成功")
                this@CustomerLevelManagementActivity.getData(false)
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
     * Requests one page of levels. With isLoadMore false it restarts at page 1 and replaces the
     * list; with true it appends the next page. The callbacks update the empty view, the refresh
     * spinner and the load-more footer state.
     */
    fun getData(isLoadMore: Boolean) {
        // Load-more stays off while this request is in flight, so scrolling to the bottom cannot
        // start a second page request. Every callback below turns it back on, except a success
        // for a page that a later refresh has replaced.
        this.adapter.loadMoreModule.isEnableLoadMore = false
        // For example, with pages 1 and 2 shown, load-more sets curPage to 3 and requests page 3.
        // A refresh at any point sets it back to 1.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captured per request so each callback can compare it with the current curPage.
        val page = curPage
        val params = OkHttpUtils.RequestParams(URLConstants.clientLevelList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)

        val callback: OkHttpCallback<CustomerLevelManagementListBean> =
            object : OkHttpCallback<CustomerLevelManagementListBean>() {
                override fun onSuccess(bean: CustomerLevelManagementListBean) {
                    // Drops the response if the activity is gone and its views should no longer be
                    // touched.
                    if (!this@CustomerLevelManagementActivity::adapter.isInitialized || this@CustomerLevelManagementActivity.isDestroyed) {
                        return
                    }
                    // Example: page 2 is in flight and the user refreshes, so curPage becomes 1.
                    // When the page 2 response arrives, 2 != 1 and it is discarded instead of
                    // being appended to the new list.
                    if (page != curPage) {
                        return
                    }
                    // Only a refresh started the spinner, so only a refresh stops it.
                    if (!isLoadMore) {
                        this@CustomerLevelManagementActivity.binding.swipeRefreshLayout.isRefreshing =
                            false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data: java.util.ArrayList<CustomerLevelManagementListBean.Data> =
                        bean.data
                    // An empty first page swaps in the empty view. The early return skips the
                    // end-of-list handling. An empty later page falls through and ends paging
                    // below.
                    if (data.isEmpty() && curPage == 1) {
                        this@CustomerLevelManagementActivity.binding.emptyView.visibility =
                            View.VISIBLE
                        this@CustomerLevelManagementActivity.binding.recyclerView.visibility =
                            View.GONE
                        return
                    }
                    this@CustomerLevelManagementActivity.binding.emptyView.visibility = View.GONE
                    this@CustomerLevelManagementActivity.binding.recyclerView.visibility =
                        View.VISIBLE
                    // Page 1 replaces all rows; any later page is appended.
                    if (curPage == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }
                    // A short page means there is nothing more to fetch. loadMoreEnd hides the end
                    // footer when the whole list is still under one page size. Example: page 1
                    // returns 3 items, 3 < 9999, and the list holds 3 < 9999, so loadMoreEnd(true)
                    // is called.
                    if (data.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        // A full page keeps the footer ready to request the next one.
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Re-enabled on error too, otherwise the list could never page again.
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls back only if nothing has moved curPage since. If page 3 fails
                        // while curPage is still 3, it returns to 2 and the next load-more retries
                        // page 3. If a refresh has already reset it to 1, it is left alone.
                        if (curPage == page) {
                            curPage = page - 1
                        }
                        // Puts the footer in its failed state so the user can trigger the page
                        // again.
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        this@CustomerLevelManagementActivity.binding.swipeRefreshLayout.isRefreshing =
                            false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Mirrors onError for requests that got no response, and shows a fixed network
                    // message instead of a server one.
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (curPage == page) {
                            curPage = page - 1
                        }
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        this@CustomerLevelManagementActivity.binding.swipeRefreshLayout.isRefreshing =
                            false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            }
        // Sends the request; the outcome reaches exactly one of the three callbacks above.
        OkHttpUtils.build(params, callback)
    }
}
