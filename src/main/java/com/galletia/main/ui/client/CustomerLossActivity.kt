/*
 * Shows a paged list of customers requested with is_loss=1, with pull-to-refresh, automatic
 * load-more, a right-side filter drawer, select-all and cancel, and buttons that open the coupon
 * and reminder screens. Every request goes through getData. Refresh, the first load and the filter
 * call it with isLoadMore false, which resets the page to 1 and stores the filter in the last*
 * fields. Load-more moves to the next page and sends those stored values again. The callback
 * replaces or appends rows, switches the empty view and sets the load-more end state, and it steps
 * the page back on failure.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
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
import com.galletia.main.adapters.CustomerLossAdapter
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.databinding.ActivityCustomerLossBinding
import com.galletia.main.widget.DialogCustomerLossScreen
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

/**
 * 流失客户
 * */
@Route(path = "/main/ui/client/CustomerLossActivity")
class CustomerLossActivity : BaseActivity<ActivityCustomerLossBinding>() {

    /**
     * Set in onCreate before the first getData call; the success callback checks isInitialized
     * before it touches it.
     */
    lateinit var adapter : CustomerLossAdapter

    /**
     * One-based page number; load-more raises it before the request, and a failed load-more lowers
     * it again.
     */
    var curPage = 1
    /**
     * Sent as "size"; a page with fewer rows than this ends load-more.
     */
    var count = 20

    var listData = arrayListOf<ClientManagementListBean.Data.DataX>()// 列表数据

    /**
     * Customer ids as strings, in the order they were added. Select-all fills it; deselect, cancel
     * and each successful refresh clear it.
     */
    var idList = arrayListOf<String>()// 选中的参数

    /**
     * The filter of the latest non-load-more request. An empty string, 0 or " - " means no filter,
     * and getData sends it as null.
     */
    private var lastKeywords = ""
    private var lastLevelId = 0
    private var lastAdviserId = 0
    private var lastStoreNum = " - "
    private var lastUnstoreDays = " - "
    private var lastConsume = " - "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val sidItemDecoration = SpacesItemDecoration(
            RecyclerView.VERTICAL, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(sidItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = CustomerLossAdapter(R.layout.item_customer_loss, arrayListOf())
        binding.recyclerView.adapter = adapter
        // With auto load-more on, the listener runs when the list reaches its end, so the next
        // page comes in with the stored filter.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more repeats the values of the last refresh or filter; refresh and the first load pass the no-filter values.
            getData(true, lastKeywords, lastLevelId, lastAdviserId, lastStoreNum, lastUnstoreDays, lastConsume)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false,"", 0, 0, " - ", " - ", " - ")
        }
        // The first load uses the same no-filter values as a refresh.
        getData(false,"", 0, 0, " - ", " - ", " - ")

        binding.titleBack.singleClick {
            finish()
        }
        // 一键发券
        binding.llIssueCoupons.singleClick {
            val intent = Intent(this, LssueCouponsActivity::class.java)
            // With a selection, the ids are joined by commas, e.g. ["12","7"] becomes "12,7", and
            // sent with applicable_type "default" and an empty customer_id.
            if(idList.size != 0){
                intent.putExtra("applicable_type", "default")
                intent.putExtra("customer_id", "")
                var ids = ""
                for (i in 0 until idList.size){
                    ids += idList[i]
                    if(i < idList.size - 1){
                        ids += ","
                    }
                }
                intent.putExtra("key_info_ids", ids)
            }else {
                // With nothing selected, every loaded row is sent with applicable_type
                // "customer_list"; the toast stops the action only when the list is empty.
                if(adapter.data.size == 0){
                    ToastUtil.showShort("请选择客户")
                    return@singleClick
                }
                intent.putExtra("applicable_type", "customer_list")
                // joinToString builds the same comma-separated format as the loop above.
                intent.putExtra("key_info_ids", adapter.data.joinToString(",") { it.id.toString() })
            }
            startActivity(intent)
        }
        // 筛选
        binding.llScreen.singleClick {
            // The drawer reports its choices to CustomerLossScreenListener, which calls getData
            // with isLoadMore false, so a filter starts again from page 1.
            XPopup.Builder(this).autoOpenSoftInput(false).popupPosition(PopupPosition.Right)
                .asCustom(DialogCustomerLossScreen(this, CustomerLossScreenListener(this::getData))).show()
        }
        // 全选
        binding.cbSelectAll.singleClick {
            val isChecked = (it as AppCompatCheckBox).isChecked
            if(isChecked){
                // Clearing first keeps ids from doubling when select-all is checked twice; only
                // rows already loaded are added.
                idList.clear()
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].isChoose = true
                    idList.add(adapter.data[i].id.toString())
                }// 将选中项的 checkBox 置为 true
            }else{
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].isChoose = false
                }// 将选中项的 checkBox 置为 false
                idList.clear()
            }
            // Redraws every row so each checkbox matches its isChoose flag.
            adapter.notifyDataSetChanged()
        }

        binding.tvCancel.singleClick {
            for(i in 0 until adapter.data.size){
                adapter.data[i].isChoose = false// 将选中项的 checkBox 置为 false
            }
            idList.clear()
            adapter.notifyDataSetChanged()
            // Cancel also hides the bottom bar that holds the selection actions.
            binding.rlbottomChoose.visibility = View.GONE
        }
        // 一键提醒
        binding.tvSave.singleClick {
            if(idList.size == 0){
                ToastUtil.showShort("请选择客户")
                return@singleClick
            }
            val intent = Intent(this, ReminderActivity::class.java)
            // idList is passed as an ArrayList extra; "flag" is true and "canDeleteRobotIds" is an
            // empty list.
            intent.putExtra("customerIds", idList)
            intent.putExtra("flag", true)
            intent.putExtra("canDeleteRobotIds", arrayListOf<String>())
            startActivity(intent)
        }

    }

    fun getData(isLoadMore: Boolean,keywords : String, level_id: Int, adviser_id: Int, store_num: String, unstore_days : String, consume : String){
        // Load-more stays off while a request is in flight, and each callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if(isLoadMore){
            curPage ++
        }else{
            curPage = 1
            // Storing the values here lets later load-more calls repeat the same filter.
            lastKeywords = keywords
            lastLevelId = level_id
            lastAdviserId = adviser_id
            lastStoreNum = store_num
            lastUnstoreDays = unstore_days
            lastConsume = consume
        }
        OkHttpUtils.RequestParams(URLConstants.clientList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage)
            .addBody("size",count)
            .addBody("is_loss",1)// 客户行为
            .addBody("keywords", if(keywords == "") null else keywords)// 客户关键字
            .addBody("level_id",if(level_id == 0) null else level_id)// 客户等级
            .addBody("adviser_id",if(adviser_id == 0) null else adviser_id)// 顾问ID
            .addBody("store_num",if(store_num ==" - ") null else store_num)// 到店标签
            .addBody("unstore_days",if(unstore_days ==" - ") null else unstore_days)// 未到店天数
            .addBody("consume",if(consume ==" - ") null else consume)// 消费总额
            .build(object : OkHttpCallback<ClientManagementListBean>() {
                override fun onSuccess(bean: ClientManagementListBean) {
                    // Results that arrive after the activity is destroyed are dropped.
                    if (this@CustomerLossActivity::adapter.isInitialized && !this@CustomerLossActivity.isDestroyed) {
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                            idList.clear()
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val data = bean.data.data
                        this@CustomerLossActivity.listData.addAll(data)
                        // An empty first page clears the list, shows the empty view and returns
                        // before the load-more state is updated.
                        if (data.isEmpty() && curPage == 1) {
                            // An empty list clears rows left from a previous filter.
                            adapter.setList(data)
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
                        // A short page ends load-more. loadMoreEnd gets true only when the whole
                        // list is shorter than one page: 12 rows gives true, while 20 rows plus a
                        // second page of 5 gives 25 and false.
                        if (data.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            // A full page means more may follow, so load-more stays active.
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Going back one page makes the next load-more ask for the same page
                        // again.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh only stops the spinner; the rows already shown stay.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Same recovery as onError, but with a fixed network message.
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
}

/**
 * The lost/active customers' filter drawer: its ranges come as labels ("≥一次", "≥5次", "3~8次"),
 * which getData takes as "from - to" (" - " for none).
 */
class CustomerLossScreenListener(
    private val getData: (Boolean, String, Int, Int, String, String, String) -> Unit
) : DialogCustomerLossScreen.OnEditInputFinishedListener {
    /**
     * The drawer passes adviser before level, while getData takes level before adviser, so the
     * values are matched by name.
     */
    override fun editInputFinished(keywords: String, adviser_id: Int, level_id: Int, store_num: String, unstore_days: String, consume: String) {
        getData(false, keywords, level_id, adviser_id, range(store_num), range(unstore_days), range(consume))
    }

    /**
     * Turns a label into getData's range form. "≥一次" becomes " - " (no filter). "≥5次" loses "次"
     * and "≥" and gains " - ", giving "5 - ". "3~8次" becomes "3 - 8".
     */
    private fun range(label: String) = if (label.startsWith("≥一")) " - "
        else label.removeSuffix("次").replace("~", " - ").replace("≥", "") + if (label.startsWith("≥")) " - " else ""
}
