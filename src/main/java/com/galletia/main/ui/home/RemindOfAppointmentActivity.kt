/*
 * Shows a paged list of notify entries fetched from the notifyIndex endpoint with type 1.
 * Pull-to-refresh reloads page 1, and automatic load-more fetches the next page. getData drives
 * both paths: it moves curPage and sends the request, and its callbacks update listData, the
 * adapter, the empty view and the load-more state. listData is kept in the same order as the
 * adapter's rows, so a row position can index it, and idList collects the ids of ticked rows. The
 * title action toggles a marking mode that shows the bottom bar, and the select-all box ticks
 * every loaded row.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.RemindOfAppointmentAdapter
import com.galletia.main.bean.NotifyIndexListBean
import com.galletia.main.databinding.ActivityRemindOfAppointmentBinding

class RemindOfAppointmentActivity : BaseActivity<ActivityRemindOfAppointmentBinding>() {


    /**
     * Assigned in onCreate before the first getData call; onSuccess checks isInitialized before
     * touching it.
     */
    lateinit var adapter: RemindOfAppointmentAdapter
    /**
     * Page last requested, starting at 1; a failed load-more steps it back so the same page is
     * asked for again.
     */
    var curPage = 1
    /**
     * Page size sent as size and compared with each reply's length to decide whether more pages
     * remain.
     */
    var count = 20

    /**
     * Mirrors the adapter's rows in the same order, so adapter positions index it directly.
     */
    var listData = ArrayList<NotifyIndexListBean.Data.DataX>()
    /**
     * Ids of ticked rows as strings; a successful page-1 reply empties it.
     */
    var idList = ArrayList<String>()
    var ids = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = RemindOfAppointmentAdapter(R.layout.item_remind_of_appintment, ArrayList())
        adapter.addChildClickViewIds(R.id.rbtn)
        // Position i is used on listData, which is valid only while listData and the adapter's
        // data hold the same rows in the same order.
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            when (view.id) {
                R.id.rbtn -> {
                    if ((view as CheckBox).isChecked) {
                        idList.add(listData[i].id.toString())
                    } else {
                        // Removes by value, so unticking drops the first matching id string.
                        idList.remove(listData[i].id.toString())
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Each automatic load-more requests the page after curPage.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }

        getData(false)

        binding.titleMaintenance.setMoreTextAction {
            // The title's current text decides the mode: the first label enters marking mode, and
            // any other text leaves it.
            if (binding.titleMaintenance.moreText.text == "标记已提醒") {
                listData.forEach {
                    // Only rows with status 0 get isShow switched on; every other row has it
                    // switched off.
                    it.isShow = it.status == 0
                }
                adapter.notifyDataSetChanged()
                binding.lytBottomBar.visibility = View.VISIBLE
                binding.titleMaintenance.moreText.text = "完成"
                if (binding.titleMaintenance.moreText.text == "完成") {
                }
            } else {
                listData.forEach {
                    // Leaving marking mode hides the flag on every row but leaves idList as it is.
                    it.isShow = false
                }
                adapter.notifyDataSetChanged()
                binding.lytBottomBar.visibility = View.GONE
                binding.titleMaintenance.moreText.text = "标记已提醒"
            }
        }
        // Unlike the title action, this sets isShow on every loaded row regardless of status, and
        // it rebuilds idList from scratch so no id appears twice.
        binding.cbSelectAll.singleClick {
            listData.forEach {
                it.isShow = true
                it.isChoose = true
            }
            idList.clear()
            listData.forEach {
                idList.add(it.id.toString())
            }
            adapter.notifyDataSetChanged()

        }
        // Hands the save view, an 800 ms value and this activity to
        // RemindOfAppointmentClickListener.
        binding.tvSave.setOnClickListener(RemindOfAppointmentClickListener(binding.tvSave, 800L, this))
    }

    /**
     * Loads page 1 when isLoadMore is false and the next page when it is true, then updates the
     * list from the reply.
     */
    fun getData(isLoadMore: Boolean) {
        // Off while a request runs so a second load-more cannot start on top of it; every callback
        // turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1

        }
        // Captured so each callback can tell whether a newer request has moved curPage since this
        // one was sent.
        val page = curPage

        OkHttpUtils.build(OkHttpUtils.RequestParams(URLConstants.notifyIndex, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("type", 1),
            object : OkHttpCallback<NotifyIndexListBean>() {
                override fun onSuccess(bean: NotifyIndexListBean) {
                    // The reply can arrive after the activity is destroyed, and then nothing is
                    // updated.
                    if (!::adapter.isInitialized || isDestroyed) {
                        return
                    }
                    // A reply for a page other than the latest requested one is dropped.
                    if (page != curPage) {
                        return
                    }
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.setRefreshing(false)
                    }

                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = bean.data.data
                    // a first page replaces the list, so the positions stay in step with the adapter,
                    // and drops the ids chosen from the old rows
                    if (curPage == 1) {
                        listData.clear()
                        idList.clear()
                    }
                    listData.addAll(list)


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
                        // A short page means no more data. For example, a first page of 12 rows
                        // passes true because 12 < 20, while a third page of 5 rows passes false
                        // because the adapter then holds 45.
                        if (list.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }

                    }


                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Steps back only if no newer request has changed curPage. For example, a
                        // failed page 3 returns curPage to 2, and the next load-more asks for 3
                        // again.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.setRefreshing(false)
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Same rollback as onError, so a transport failure and a server error both
                        // leave the page ready to retry.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.setRefreshing(false)
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


}
