/*
 * Shows a list of staff bonus plans and lets the user add, edit, delete and switch plans on or
 * off, using popups and requests to the staff bonus plan endpoints. getData fetches the list into
 * both listData and the adapter. Successful adds, edits and deletes call getData(false), and so do
 * failed status changes; this resets curPage to 1 and replaces the rows. Click handlers read
 * listData by adapter position, so listData must keep the same order as the adapter rows. Every
 * request is tagged with the activity and sends a bearer token from UserInfoMgr.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.color
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.EmployeeBonusPlanManagementAdapter
import com.galletia.main.bean.StaffBonusPlanListBean
import com.galletia.main.databinding.ActivityEmployeeBonusPlanManagementBinding
import com.galletia.main.widget.DialogDividendSchemeManagementAdd
import com.galletia.main.widget.DialogTiChengAdd

/**
 * 员工分红方案管理
 */
@Route(path = "/main/ui/mine/EmployeeBonusPlanManagementActivity")
class EmployeeBonusPlanManagementActivity:BaseActivity<ActivityEmployeeBonusPlanManagementBinding>() {

    /**
     * Created in onCreate before the first getData call; getData touches loadMoreModule right
     * away, so it must not run before this is set.
     */
    lateinit var adapter: EmployeeBonusPlanManagementAdapter
    /**
     * One-based page number sent as "page". Load-more increments it; a refresh resets it to 1.
     */
    var curPage = 1
    /**
     * Page size sent as "size". With 9999, any first page with fewer rows ends load-more at once,
     * so one request usually brings the whole list.
     */
    var count = 9999
    /**
     * Holds the same rows as the adapter, in the same order, so a click position gives the plan's
     * id, name, rate and type.
     */
    var listData = arrayListOf<StaffBonusPlanListBean.Data.DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = EmployeeBonusPlanManagementAdapter(R.layout.item_employee_bonus_plan_management, arrayListOf())
        // Only these three child views send clicks to the listener below.
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.addChildClickViewIds(R.id.rlDelet)
        adapter.addChildClickViewIds(R.id.switchVoice)
        // The position is used directly as an index into listData.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.rlRedact -> {
                    // Opens the edit dialog filled with the clicked row's values. Its callback
                    // hands the id back, so the save goes to the same plan.
                    val dialog = DialogDividendSchemeManagementAdd(
                        this,
                        listData[position].id.toString(),
                        listData[position].name,
                        listData[position].rate.toString(),
                        listData[position].type,
                        object : DialogDividendSchemeManagementAdd.OnEditInputFinishedListener {
                            override fun onEditInputFinished(id:String,name: String, zhibiao: String, type:Int) {
                                // The edit dialog reports type as 1 or 2, which maps to 0 or 1
                                // in the request. Any other value sends nothing.
                                when (type) {
                                    1 -> {
                                        // The real id is sent, so addOrEditYGFHFA takes its edit
                                        // branch and shows the edit toast.
                                        addOrEditYGFHFA(id,name, zhibiao,0)
                                    }
                                    2 -> {
                                        addOrEditYGFHFA(id,name, zhibiao,1)
                                    }
                                }
                            }
                        }
                    )
                    // autoOpenSoftInput(false) stops the keyboard from opening as soon as the
                    // popup shows.
                    XPopup.Builder(this).autoOpenSoftInput(false)
                        .asCustom(dialog)
                        .show()
                }
                R.id.rlDelet -> {
                    // The delete request is sent only after the user confirms.
                    XPopup.Builder(this).asConfirm("删除","确认删除吗？") {
                        delYGFHFA(listData[position].id.toString())
                    }.show()
                }
                R.id.switchVoice -> {
                    // When the click listener runs, the Switch has already toggled, so isChecked
                    // is the new state. The list is reloaded only when the change is not saved.
                    val voiceSplwitch = view as Switch
                    // Both branches send the Switch's current state; statusYGFHFA turns it into 1
                    // or 0.
                    if (voiceSplwitch.isChecked) {
                        statusYGFHFA(listData[position].id.toString(),voiceSplwitch.isChecked)

                    } else {
                        statusYGFHFA(listData[position].id.toString(),voiceSplwitch.isChecked)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // With auto load-more on, the adapter calls the listener below when the list reaches its
        // end. It asks for the next page.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }
        // First load, for page 1, after the adapter is attached.
        getData(false)
        initListeners()
    }

    /**
     * Both title actions open the same blank add dialog with id "0". The text action saves type 0
     * and the image action saves type 1.
     */
    private fun initListeners(){
        binding.titleDividendScheme.setMoreTextAction {
            val dialog = DialogTiChengAdd(this, "", "",1,object :DialogTiChengAdd.OnEditInputFinishedListener{
                override fun onEditInputFinished(name: String, rate: String, type: Int) {
                    // The type picked in the dialog is not used here; this action always sends 0.
                    addOrEditYGFHFA("0",name,rate,0)
                }
            })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(dialog)
                .show()
        }

        binding.titleDividendScheme.setMoreImgAction {
            val dialog = DialogTiChengAdd(this, "", "",1,object :DialogTiChengAdd.OnEditInputFinishedListener{
                override fun onEditInputFinished(name: String, rate: String, type: Int) {
                    addOrEditYGFHFA("0",name,rate,1)
                }
            })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(dialog)
                .show()
        }
    }

    /**
     * 新增或编辑员工分红方案列表
     * */
    fun addOrEditYGFHFA(id: String,name: String, rate: String, type: Int) {
        // An id of "0" means a new plan, and it is sent as a null "id" field. For example,
        // addOrEditYGFHFA("0", "A", "5", 0) sends id null, name "A", rate "5" and type 0.
        val params =
            OkHttpUtils.RequestParams(URLConstants.staffBonusPlanSave, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", if (id =="0") null else id)
                .addBody("name", name)
                .addBody("rate", rate)
                .addBody("type", type)

        //回调
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                // The same "0" check picks the toast text; both branches then reload from page 1.
                if (id =="0") {
                    ToastUtil.showShort("新增员工分红方案成功")
                    getData(false)
                } else {
                    ToastUtil.showShort("编辑员工分红方案成功")
                    getData(false)
                }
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
     * 删除员工分红方案列表
     * */
    fun delYGFHFA(id: String) {
        // The plan id goes in the body of the DELETE request.
        val params =
            OkHttpUtils.RequestParams(URLConstants.staffBonusPlanDel, "DELETE")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id",id)

        //回调
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("删除提成方案成功")
                // The rows are cleared before the reload, so the deleted plan is gone even if the
                // reload brings back nothing. If the reload fails, the list stays empty until the
                // next refresh.
                listData.clear()
                adapter.setList(arrayListOf())
                getData(false)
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
     * 修改员工分红方案列表开启状态
     * */
    fun statusYGFHFA(id: String,status: Boolean) {
        // The Boolean state is sent as 1 for on and 0 for off.
        val params =
            OkHttpUtils.RequestParams(URLConstants.staffBonusSetPlanStatus, "PUT")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id",id)
                .addBody("status",if (status) 1 else 0)

        //回调
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                // Nothing is refreshed on success. On error or failure the list is reloaded, so
                // the Switch shows the stored state.
                ToastUtil.showShort("修改员工分红方案状态成功")
            }

            override fun onError(code: Int, msg: String) {
                // Reloading rebuilds the rows from server data, which resets the Switch that the
                // user just toggled.
                getData(false)
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                getData(false)
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, callback)
    }
    /**
     * 获取员工分红方案列表
     * */
    fun getData(isLoadMore: Boolean) {
        //禁止加载更多
        adapter.loadMoreModule.isEnableLoadMore = false
        // curPage changes before the request is sent. A load-more asks for the next page; a
        // refresh always starts again at page 1.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        val params =
            OkHttpUtils.RequestParams(URLConstants.staffBonusPlanList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", curPage)
                .addBody("size", count)

        //回调
        val callback = object : OkHttpCallback<StaffBonusPlanListBean>() {
            override fun onSuccess(bean: StaffBonusPlanListBean) {
                // The response can arrive after the activity is destroyed. In that case it returns
                // without touching the views.
                if (!::adapter.isInitialized || isDestroyed) {
                    return
                }
                if (!isLoadMore) {
                    //刷新结束
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                //允许加载更多
                adapter.loadMoreModule.isEnableLoadMore = true
                val data = bean.data.data
                // Page 1 replaces listData and later pages add to it. This matches setList and
                // addData below, so positions line up.
                if (curPage == 1) {
                    listData.clear()
                }
                listData.addAll(data)
                // An empty first page shows the empty view and returns before any load-more end
                // handling.
                if (data.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                if (curPage == 1) {
                    adapter.setList(data)
                } else {
                    // Next, a page with fewer than count rows ends load-more. For example, 12 rows
                    // is less than 9999, so loadMoreEnd gets true. Only a full page calls
                    // loadMoreComplete, which lets another page be requested.
                    adapter.addData(data)
                }

                //结束加载更多
                if (data.size < count) {
                    //加载全部结束
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    //本次加载结束
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // Load-more is turned back on here too. Then only the indicator for the request that
            // started is closed: a load-more is marked failed, or the refresh spinner stops.
            override fun onError(code: Int, msg: String) {
                //允许加载更多
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    //加载更多失败
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    //刷新结束
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                ToastUtil.showShort(msg)
            }

            // Handles a network exception the same way as onError, but shows a fixed message
            // instead of the server's.
            override fun onFailure(e: Exception) {
                //允许加载更多
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    //加载更多失败
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    //刷新结束
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                ToastUtil.showShort("网络连接失败")
            }
        }

        // Sends the request; one of the three callbacks above handles the result.
        OkHttpUtils.build(params, callback)
    }
}
