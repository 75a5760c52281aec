/*
 * Shows the user's insurance companies in a paged, pull-to-refresh list and lets them add, edit or
 * delete entries. onCreate sets up the RecyclerView, swipe refresh and load-more so that all of
 * them call getData. getData either restarts at page 1 or moves curPage forward, then fills or
 * appends the adapter from the server reply. A successful delete, or a CODE_ADD_INSURANCE_COMPANY
 * event on EventBus, reloads from page 1. Add and edit both open InsuranceCompanyAddActivity, with
 * key_into_type set to 1 or 2.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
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
import com.galletia.main.adapters.InsuranceCompanyManagementAdapter
import com.galletia.main.bean.InsuranceCompanyManagementListBean
import com.galletia.main.databinding.ActivityInsuranceCompanyManagementBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
* 保险公司管理页面
*/
@Route(path = "/main/ui/info/InsuranceCompanyManagementActivity")
class InsuranceCompanyManagementActivity : BaseActivity<ActivityInsuranceCompanyManagementBinding>() {

    /**
     * Assigned in onCreate before the first getData call; the success callback checks
     * isInitialized before touching it.
     */
    lateinit var adapter: InsuranceCompanyManagementAdapter

    /**
     * The page last requested: reset to 1 on refresh, raised by one on load-more, and lowered
     * again when that load-more fails.
     */
    var curPage = 1
    /**
     * Sent as the page size and also used as the last-page threshold: a reply of 12 items is below
     * 9999, so loading ends after the first page.
     */
    var count = 9999

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids registering twice; EventBus throws if an already registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(
            this@InsuranceCompanyManagementActivity,
            LinearLayoutManager.VERTICAL,
            false
        )

        val spacesItemDecoration = SpacesItemDecoration(1, 5.getDp(), false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)

        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Starts empty; getData fills it with setList on page 1 and addData on later pages.
        adapter = InsuranceCompanyManagementAdapter(R.layout.item_insurance_company_management, arrayListOf())
        adapter.setOnItemClickListener(object : InsuranceCompanyManagementAdapter.OnItemClickListener {
            // Edit mode (type 2) passes the row's id and fields so the add screen can show the
            // current values.
            override fun onItemRedactClick(v: View, position: Int, id: String, company: String, name: String, mobile: String) {
                val intent = Intent()
                intent.setClass(this@InsuranceCompanyManagementActivity, InsuranceCompanyAddActivity::class.java)
                intent.putExtra("key_into_type", 2)
                intent.putExtra("key_change_info_company_name", company)
                intent.putExtra("key_change_info_id", id)
                intent.putExtra("key_change_info_name", name)
                intent.putExtra("key_change_info_mobile", mobile)
                startActivity(intent)

            }

            override fun onItemDeleteClick(v: View, position: Int, id: String) {
                // The delete request is sent only after the user confirms the dialog.
                XPopup.Builder(this@InsuranceCompanyManagementActivity).asConfirm("删除", "确认删除吗？"
                ) {
                    delInsureCompany(id)
                }.show()
            }

        })
        binding.recyclerView.adapter = adapter
        // When the list scrolls to its end, the load-more module calls getData(true) for the next
        // page.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(R.color.colorAccent.color())
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }

        // The first load is a refresh, so it starts from page 1.
        getData(false)
        initListeners()
    }

    private fun initListeners() {
        // The title text and the title image both open the add screen in create mode (type 1).
        binding.titleInsuranceCompanyManagement.setMoreTextAction {
            val intent = Intent()
            intent.setClass(this@InsuranceCompanyManagementActivity, InsuranceCompanyAddActivity::class.java)
            intent.putExtra("key_into_type", 1)
            startActivity(intent)
        }

        binding.titleInsuranceCompanyManagement.setMoreImgAction {
            val intent = Intent()
            intent.setClass(this@InsuranceCompanyManagementActivity, InsuranceCompanyAddActivity::class.java)
            intent.putExtra("key_into_type", 1)
            startActivity(intent)
        }
    }

    /**
     * 删除保险公司
     */
    fun delInsureCompany(id: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.insureCompanyDel, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
        OkHttpUtils.build(params, object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("删除保险公司成功")
                // Reloads from page 1 so the removed row disappears and paging starts over.
                getData(false)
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
     * 获取保险公司列表
     */
    fun getData(isLoadMore: Boolean) {
        // Turned off while a request is in flight so scrolling cannot start a second page request;
        // the success and failure paths turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Keeps the page number this request was made for. If a load-more sets curPage to 2 and a
        // refresh then resets it to 1, the late page-2 reply has page 2 ≠ 1 and is ignored.
        val page = curPage

        val params = OkHttpUtils.RequestParams(URLConstants.insureCompanyList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
        OkHttpUtils.build(params, object : OkHttpCallback<InsuranceCompanyManagementListBean>() {
            override fun onSuccess(bean: InsuranceCompanyManagementListBean) {
                // Skips the UI work for a reply that arrives after the activity has been
                // destroyed.
                if (this@InsuranceCompanyManagementActivity::adapter.isInitialized && !isDestroyed) {
                    // A load-more answer that a later refresh has replaced is dropped.
                    if (isLoadMore && page != curPage) return

                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true

                    val data = bean.data
                    // An empty first page shows the empty view. An empty later page goes to the
                    // else branch, adds nothing and ends loading.
                    if (data.isEmpty() && curPage == 1) {
                        // 数据为空，显示 emptyView
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (curPage == 1) {
                            adapter.setList(data)
                        } else {
                            adapter.addData(data)
                        }

                        // A reply shorter than count is taken as the last page. The flag passed to
                        // loadMoreEnd is true while the whole list holds fewer than count items.
                        if (data.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Steps back so the next load-more asks for the same page again (a failed page
                    // 3 leaves curPage at 2). A refresh that has already reset curPage is left
                    // alone.
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    // A failed refresh only stops the spinner; the rows already shown stay.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Same rollback as in onError, for a request that got no reply at all.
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
        // Balances the registration in onCreate so the bus stops delivering events to this
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Other event codes are ignored; an add event reloads the list from page 1.
        if (messageEvent.code == MsgEvent.CODE_ADD_INSURANCE_COMPANY) {
            getData(false)
        }
    }
}
