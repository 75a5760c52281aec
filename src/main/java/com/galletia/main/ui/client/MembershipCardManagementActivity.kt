/*
 * Shows a paged list of membership cards from URLConstants.cardList and opens
 * MembershipCardDetailsActivity when a row is tapped. getData is the single loading path. The
 * initial load, pull-to-refresh and the filter dialog call it for page 1, which resets curPage and
 * stores the filters. Load-more calls it for the next page with the stored filters. The success
 * callback fills listData and the adapter together, so a tapped position indexes listData. curPage
 * is shared between requests and callbacks, and each request keeps its own page to drop stale
 * successes and to undo its increment on failure.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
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
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.MembershipCardManagementAdapter
import com.galletia.main.bean.MemberShipCardListBean
import com.galletia.main.databinding.ActivityMembershipCardManagementBinding
import com.galletia.main.widget.DialogMembershipCardManagementScreen

/**
 * 描述：会员卡管理
 */
@Route(path = "/main/ui/client/MembershipCardManagementActivity")
class MembershipCardManagementActivity : BaseActivity<ActivityMembershipCardManagementBinding>() {
    /**
     * Set in onCreate before any getData call; getData touches loadMoreModule on its first line,
     * so it must be set before getData runs.
     */
    lateinit var adapter: MembershipCardManagementAdapter
    /**
     * One-based page of the newest request; it moves forward before a load-more request is sent
     * and steps back if that request fails.
     */
    var curPage: Int = 1
    /**
     * Page size sent as size; a page that returns fewer rows than this is treated as the last
     * page.
     */
    var count: Int = 15
    /**
     * Holds rows in the same order as the adapter, so a click position maps to a card id.
     */
    var listData: ArrayList<MemberShipCardListBean.Data.DataX> = arrayListOf()
    /**
     * Filters of the last first-page request, reused by load-more; an empty string means no
     * filter.
     */
    private var curCustomer: String = ""
    private var curCardNo: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
         //--------------------------------------------------RecyclerView设置
        binding.apply {
            recyclerView.layoutManager=LinearLayoutManager(this@MembershipCardManagementActivity,LinearLayoutManager.VERTICAL,false)
            val space = SpacesItemDecoration(
                1, getDp(5), false, false
            )
            recyclerView.addItemDecoration(space)
            recyclerView.itemAnimator = DefaultItemAnimator()
        }
        // Starts empty; rows arrive only through getData's success callback.
        adapter = MembershipCardManagementAdapter(R.layout.item_membership_card_management, ArrayList())
        adapter.setOnItemClickListener(object : MembershipCardManagementAdapter.OnItemClickListener {
                override fun onItemClick(v: View?, position: Int, id: String) {
                    var intent= Intent()
                    intent.setClass(this@MembershipCardManagementActivity,MembershipCardDetailsActivity::class.java)
                    // The id is read from listData at the clicked position, not from the id
                    // argument, and is sent as a string extra.
                    intent.putExtra("key_into_id",listData[position].id.toString())
                    startActivity(intent)
                }
        })
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Pull-to-refresh requests with empty customer and card filters, so rows loaded this way
        // are unfiltered. Paging reuses the filters of the last first-page request.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true,curCustomer,curCardNo) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false,"","") }

        //--------------------------------------------------请求数据
        getData(false,"","")
    }

    private fun initListeners() {
        // Each tap on the title's more action builds a new filter dialog and opens it from the
        // right edge.
        binding.titleMaintenance.setMoreTextAction(View.OnClickListener { view:View ->
            val screen = DialogMembershipCardManagementScreen(this@MembershipCardManagementActivity, object : DialogMembershipCardManagementScreen.OnEditInputFinishedListener {
                fun cancel() {
                }
                override fun editInputFinished(phone: String, cardNo: String) {
                    // Trimming drops spaces and control characters, so input that is blank after
                    // trimming becomes an empty filter, e.g. " 138 " becomes "138" and "   "
                    // becomes "".
                    val customer = if (phone.trim { it <= ' ' } == "") null else phone.trim { it <= ' ' }
                    val card_no = if (cardNo.trim { it <= ' ' } == "") null else cardNo.trim { it <= ' ' }
                    getData(false, customer ?: "", card_no ?: "")
                }
                fun reset(cardNo: String, phone: String) {
                    getData(false,"","")
                }
            })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(screen)
                .show()
        })
    }

    fun getData(isLoadMore:Boolean,customer:String,card_no:String) {
        // Load-more is switched off while a request is in flight so scrolling cannot start another
        // page; the callbacks switch it back on, and success does so only when it passes the stale
        // check.
        adapter.loadMoreModule.isEnableLoadMore=false
        if(isLoadMore){
            // Load-more moves to the next page before sending, while a first-page call resets to 1
            // and records the filters that later pages reuse.
            curPage++;
        }else{
            curPage=1;
            curCustomer=customer
            curCardNo=card_no
        }
        // The page this request asks for, compared with curPage in the callbacks to tell whether a
        // newer request has moved it since.
        val page = curPage
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.cardList, "GET")
                .withTag(this)
                .addHeader("Authorization","Bearer "+UserInfoMgr.getToken())
                .addBody("page",curPage)
                .addBody("size",count)
                .addBody("customer",if(customer=="") null else customer)
                .addBody("card_no",if(card_no=="") null else card_no),
                object : OkHttpCallback<MemberShipCardListBean>() {
                    override fun onSuccess(bean: MemberShipCardListBean) {
                        // The response can arrive after the activity is destroyed, or after a newer
                        // request has moved curPage. Touching the views then is skipped.
                        if (::adapter.isInitialized && !isDestroyed && page == curPage) {
                            if(!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                            adapter.loadMoreModule.isEnableLoadMore=true
                            val dataX = bean.data.data
                            // 第一页时重新开始记录，保证点击位置与列表一致
                            if (curPage == 1) listData.clear()
                            listData.addAll(dataX)
                            // An empty first page shows the empty view and returns without
                            // changing the adapter, because the list is hidden.
                            if(dataX.isEmpty()&&curPage==1){//为空时,隐藏列表显示空
                                binding.emptyView.visibility=View.VISIBLE
                                binding.recyclerView.visibility=View.GONE
                                return
                            }else{//有数据时,显示列表
                                binding.emptyView.visibility=View.GONE
                                binding.recyclerView.visibility=View.VISIBLE
                            }
                            if(curPage==1){//首页
                                adapter.setList(dataX)
                            }else{ //第二页及其以后
                                adapter.addData(dataX)//添加数据
                            }
                            // A short page ends paging, and the argument is true only when the
                            // whole list is shorter than one page. E.g. a first page of 7 rows
                            // gives 7 < 15, so true. A second page of 7 after 15 gives 22, so
                            // false.
                            if (dataX.size < count) {
                                adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        adapter.loadMoreModule.isEnableLoadMore=true
                        if(isLoadMore){
                            // A failed load-more steps curPage back only if no newer request has
                            // moved it. E.g. page 3 fails with curPage still 3, which leaves 2, so
                            // the next scroll asks for page 3 again.
                            if(page == curPage) curPage--
                            adapter.loadMoreModule.loadMoreFail()
                        }else{
                            // A failed first-page request only stops the refresh spinner, and the
                            // list keeps its earlier rows.
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ToastUtil.showShort(msg) }

                    // A network failure takes the same path as onError but shows a fixed message
                    // instead of the server's.
                    override fun onFailure(e: java.lang.Exception) {
                        adapter.loadMoreModule.isEnableLoadMore=true
                        if(isLoadMore){
                            if(page == curPage) curPage--
                            adapter.loadMoreModule.loadMoreFail()
                        }else{
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ToastUtil.showShort("网络连接失败")
                    }
                })

    }
}
