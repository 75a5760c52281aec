/*
 * Shows a paged, searchable list of goods fetched from the server and lets the user tick items,
 * returning the ticked ones to the calling screen. onCreate wires the list adapter and the swipe
 * refresh, search and load-more triggers to getData, which requests one page and either replaces
 * or appends the adapter's rows. Ticking a row builds a LinShiShopBean from that row and its tvNum
 * text, and adds it to or removes it from listInfoData. Saving puts that list in the result Intent
 * under "listInfoData" and finishes, or shows a toast when nothing is ticked.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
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
import com.galletia.main.adapters.ChooseCommodityAdapter
import com.galletia.main.bean.ChooseCommodityListBean
import com.galletia.main.bean.ChooseCommodityListBean.Data.DataX
import com.galletia.main.bean.LinShiShopBean
import com.galletia.main.databinding.ActivityChooseCommodityBinding

class ChooseCommodityActivity : BaseActivity<ActivityChooseCommodityBinding>() {

    /**
     * Assigned in onCreate; onSuccess checks isInitialized before touching it.
     */
    lateinit var adapter: ChooseCommodityAdapter

    var chooseCommodityNum = 0  //选择的商品数量
    var curPage = 1
    /**
     * Sent as the page "size" and also compared with each response's length to decide whether more
     * pages exist.
     */
    var count = 999

    /**
     * Beans the user has ticked, in tick order; this is the list returned on save.
     */
    var listInfoData= arrayListOf<LinShiShopBean>()
    var carIdList= arrayListOf<String>()
    /**
     * The adapter is built on this first instance, but onSuccess reassigns the field to each
     * response's list; the click handlers index into it by adapter position.
     */
    var listBean = arrayListOf<DataX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration =
            SpacesItemDecoration(RecyclerView.VERTICAL, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ChooseCommodityAdapter(R.layout.item_choose_commodity, listBean)
        // Registering rbtn as a child click view is what makes the child click listener below fire
        // for the check box.
        adapter.addChildClickViewIds(R.id.rbtn)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.rbtn -> {
                    // The row found through the check box's parent supplies tvNum, whose text must
                    // parse as an Int or toInt throws.
                    val llMain = view.parent as LinearLayout
                    listBean[i].isChecked = (view as CheckBox).isChecked
                    // cost_price fills two argument slots, and the fixed 0.0 and empty strings
                    // fill the rest.
                    val bean = LinShiShopBean(
                        listBean[i].id.toString(),
                        listBean[i].name,
                        listBean[i].unit,
                        llMain.findViewById<TextView>(R.id.tvNum).text.toString().toInt(),
                        listBean[i].cost_price,
                        listBean[i].cost_price,
                        0.0,
                        listBean[i].purchase_price,
                        "",
                        ""
                    )
                    if (view.isChecked) {
                        listInfoData.add(bean)
                    } else {
                        // remove matches by equals against a newly built bean, not by object
                        // identity.
                        listInfoData.remove(bean)
                    }
                }
            }
        }
        // A tap on the row itself goes through the same steps as the check-box handler above.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val llMain = view.parent as LinearLayout
            listBean[i].isChecked = (view as CheckBox).isChecked
            val bean = LinShiShopBean(
                listBean[i].id.toString(),
                listBean[i].name,
                listBean[i].unit,
                llMain.findViewById<TextView>(R.id.tvNum).text.toString().toInt(),
                listBean[i].cost_price,
                listBean[i].cost_price,
                0.0,
                listBean[i].purchase_price,
                "",
                ""
            )
            if (view.isChecked) {
                listInfoData.add(bean)
            } else {
                listInfoData.remove(bean)
            }
        }

        binding.recyclerView.adapter = adapter
        // With auto load more on, the load-more listener runs when the list scrolls to its end.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true,binding.edtScreen.text.toString())
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false,binding.edtScreen.text.toString())
        }
        binding.tvScreen.singleClick {
            getData(false,binding.edtScreen.text.toString())
        }
        // Only the rows' isChecked flags change here; no beans are added to listInfoData, so save
        // counts only rows ticked by click.
        binding.lytSelectAll.singleClick {
            for (data in listBean) {
                data.isChecked = true
            }
            adapter.notifyDataSetChanged()
        }
        binding.tvSave.singleClick {
            chooseCommodityNum = listInfoData.size
            // For example, with three rows ticked, three beans are returned; with none, the
            // activity stays open.
            if (chooseCommodityNum != 0) {
                for (data in listInfoData) {
                    // Every returned item gets number 1, whatever tvNum showed.
                    data.number = 1
                }
                val intent = Intent()
                intent.putExtra("listInfoData", listInfoData)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                ToastUtil.showShort("未选择商品")
            }
        }
        getData(false,"")
    }
    fun getData(isLoadMore: Boolean,name:String) {
        // Load more is turned off while a request is in flight, so no second page request starts;
        // every callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            // The page number moves before the request is sent, and back if it fails; a refresh
            // or a new search starts again from page 1.
            curPage++
        } else curPage = 1    //刷新
        OkHttpUtils.RequestParams(URLConstants.goodsList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("name", name)
            .build(object : OkHttpCallback<ChooseCommodityListBean>() {
                override fun onSuccess(bean: ChooseCommodityListBean) {
                    // Stops here if the activity was destroyed before the response arrived.
                    if (!this@ChooseCommodityActivity::adapter.isInitialized || isDestroyed) return
                    // Only the refresh path owns the swipe spinner; the load-more path ends
                    // through loadMoreEnd or loadMoreComplete.
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    listBean = bean.data.data
                    if (listBean.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Page 1 means a refresh or a search, so the rows are replaced; later
                        // pages are appended.
                        if (curPage == 1) {
                            adapter.setList(listBean)
                        } else {
                            adapter.addData(listBean)
                        }
                        // Example: with count 999, a page of 20 rows is shorter than count, so
                        // loadMoreEnd is called, with true while the adapter holds fewer than 999
                        // rows in total; a full page of 999 calls loadMoreComplete instead.
                        if (listBean.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(
                                if (adapter.data.size < count) true else false
                            )
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                // Called with a code and message for an error response; a failed load-more rolls
                // curPage back and marks the load as failed.
                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Called on a request exception; it does the same rollback but shows a fixed
                // network-failure toast.
                override fun onFailure(e: Exception) {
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
