/*
 * Shows a paged list of commission records fetched with job type 3, with pull-to-refresh,
 * automatic load-more and a right-side popup opened from the title's more action. Every load goes
 * through getData, which either resets to page 1 with new filters or asks for the next page with
 * the filters last saved. The page counter and saved filters are shared between the refresh,
 * load-more and callback paths. Load-more is switched off while a request is in flight, and each
 * callback switches it back on.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.TheReceptionCommissionRecordAdapter
import com.galletia.main.bean.CommissionRecordListBean
import com.galletia.main.databinding.ActivityTheReceptionCommissionRecordBinding
import com.galletia.main.widget.DialogTheManagerCutRecordScreen

@Route(path = "/main/ui/info/TheReceptionCommissionRecordActivity")
class TheReceptionCommissionRecordActivity : BaseActivity<ActivityTheReceptionCommissionRecordBinding>() {

    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails, unless a refresh has changed it in the meantime.
     */
    var curPage = 1
    var count = 20
    /**
     * Together with the next two fields, these are the filters of the current list, where an empty
     * string or -1 means no filter. Load-more reuses them so that later pages match the rows
     * already shown.
     */
    private var lastStaffName = ""
    private var lastOrderNo = ""
    private var lastStatus = -1
    lateinit var adapter: TheReceptionCommissionRecordAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(
                this@TheReceptionCommissionRecordActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(
                SpacesItemDecoration(
                    LinearLayoutManager.VERTICAL,
                    5.dp,
                    false,
                    false
                )
            )
            itemAnimator = DefaultItemAnimator()
            this@TheReceptionCommissionRecordActivity.adapter =TheReceptionCommissionRecordAdapter(
                R.layout.item_the_reception_commission_record,
                arrayListOf()
            )
            this.adapter = this@TheReceptionCommissionRecordActivity.adapter
            this@TheReceptionCommissionRecordActivity.adapter.loadMoreModule.isAutoLoadMore = true
            // Fires when the list is scrolled near its end, because auto load-more is on. It asks
            // for the next page with the saved filters.
            this@TheReceptionCommissionRecordActivity.adapter.loadMoreModule.setOnLoadMoreListener {
                getData(true, lastStaffName, lastOrderNo, lastStatus)
            }
        }
        binding.swipeRefreshLayout.run {
            setColorSchemeColors(color(R.color.colorAccent))
            setOnRefreshListener {
                // Passing empty strings and -1 also overwrites the saved filters, so a
                // pull-to-refresh clears any active filter.
                getData(false, "", "", -1)
            }
        }

        getData(false, "", "", -1)


        binding.titleStoredValueRecord.setMoreTextAction {
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(
                    DialogTheManagerCutRecordScreen(
                        this,
                        ScreenInputListener(this)
                    )
                ).show()
        }


    }

    /**
     * A load-more call asks for curPage + 1. Any other call starts again at page 1 and stores the
     * given filters for later load-more calls.
     */
    fun getData(isLoadMore: Boolean,staff_name:String, order_no:String,status:Int) {
        // Stops load-more from firing a second, overlapping request before this one answers.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            lastStaffName = staff_name
            lastOrderNo = order_no
            lastStatus = status
        }
        // Snapshot of the requested page for the callbacks. For example, if a load-more asks for
        // page 2 and a refresh then sets curPage to 1, the load-more callbacks see that page 2 no
        // longer equals curPage 1.
        val page = curPage
        OkHttpUtils.get(URLConstants.commissionRecord)
            .withTag(this@TheReceptionCommissionRecordActivity)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("job_type", 3)
            .addBody("staff_name",if (staff_name=="") null else staff_name)
            .addBody("order_no",if (order_no=="") null else order_no)
            .addBody("status",if (status==-1) null else status)
            .build(object: OkHttpCallback<CommissionRecordListBean>(){
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes the page increment only while no other call has changed curPage,
                        // so that a refresh's page 1 is left alone.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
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

                override fun onSuccess(bean: CommissionRecordListBean) {
                    // Skips the update if the activity is already destroyed when the answer
                    // arrives.
                    if (::adapter.isInitialized && !isDestroyed) {
                        // A load-more answer that a later refresh has overtaken belongs to the old
                        // list.
                        if (isLoadMore && page != curPage) return
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val list = bean.data.data
                        // An empty first page shows the empty view in place of the list.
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
                        // A page with fewer than count rows is treated as the last page. The
                        // argument is true only when the whole list is shorter than one page. For
                        // example, 12 rows on page 1 gives 12 < 20, so it is true.
                        if (list.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                }

            })

    }
}
