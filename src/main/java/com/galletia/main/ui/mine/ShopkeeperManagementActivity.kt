package com.galletia.main.ui.mine

import android.content.Intent
import android.os.Bundle
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.main.R
import com.galletia.main.adapters.ShopkeeperManagementAdapter
import com.galletia.main.bean.ShopkeeperManagementListBean
import com.galletia.main.databinding.ActivityShopkeeperManagementBinding
import com.galletia.main.widget.DialogScreenBalenceHave
import com.galletia.main.widget.DialogScreenBalenceHaveListener
import com.galletia.main.widget.DialogShopkeeperManagementAdd
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class ShopkeeperManagementActivity : BaseActivity<ActivityShopkeeperManagementBinding>() {

    lateinit var adapter: ShopkeeperManagementAdapter
    var curPage = 1
    var count = 20

    var screenName: String = ""
    var screenStatus: String = ""
    var screenStart: String = ""
    var screenEnd: String = ""

    var allList = arrayListOf<ShopkeeperManagementListBean.Data>()
    /**
     * Stores the filters before reloading so load-more and pull-to-refresh keep requesting the
     * same filtered list.
     */
    private fun upData(screenName: String, status: String, start: String, end: String) {
        this.screenName = screenName
        this.screenStatus = status
        this.screenStart = start
        this.screenEnd = end

        getData(false, screenName, status, start, end)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initRecycleView()
        initListeners()
    }
    private fun initRecycleView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ShopkeeperManagementAdapter(R.layout.item_shopkeeper_management, arrayListOf())
        // Only views registered here reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.addChildClickViewIds(R.id.rlGBTZ)
        adapter.addChildClickViewIds(R.id.switchVoice)
        // position indexes allList, not the adapter's own list, so allList must stay in the same
        // order as the adapter rows.
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.rlRedact ->{
                    val intent = Intent()
                    intent.setClass(this@ShopkeeperManagementActivity, ShopkeeperAddActivity::class.java)
                    // Type 2 opens the add screen in edit mode with the selected row; the add
                    // button uses type 1 with no data.
                    intent.putExtra("key_into_type",2)
                    intent.putExtra("key_change_data",allList[position] as Serializable)
                    startActivity(intent)
                }
                R.id.rlGBTZ ->{
                    XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(DialogShopkeeperManagementAdd(this, allList[position].id.toString(), allList[position].amount,object : DialogShopkeeperManagementAdd.OnEditInputFinishedListener{
                            override fun confirm() {
                                upData(screenName,screenStatus,screenStart,screenEnd)
                            }
                        }))
                        .show()
                }
                R.id.switchVoice ->{
                    val voiceSwitch = view as Switch
                    // The listener fires after the toggle, so isChecked is the new state being
                    // sent.
                    if (voiceSwitch.isChecked){
                        statusZhanggui(allList[position].id.toString(), voiceSwitch.isChecked)
                    }else{
                        statusZhanggui(allList[position].id.toString(), voiceSwitch.isChecked)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // Load-more is the only caller that passes true; refresh and filtering pass false.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, screenName, screenStatus, screenStart, screenEnd)
        }
        //设置下拉刷新
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, screenName, screenStatus, screenStart, screenEnd)
        }
        // First load runs with the empty default filters.
        getData(false, screenName, screenStatus, screenStart, screenEnd)
    }

    private fun initListeners() {
        binding.llAdd.singleClick {
            val intent = Intent()
            intent.setClass(this, ShopkeeperAddActivity::class.java)
            intent.putExtra("key_into_type",1)
            startActivity(intent)
        }
        binding.titleBack.singleClick {
            finish()
        }
        binding.llScreen.singleClick {
            // The dialog opens with the current filters so it reopens with the last choice.
            XPopup.Builder(this).asCustom(DialogScreenBalenceHave(this, screenName, screenStatus, screenStart, screenEnd, object :
                DialogScreenBalenceHaveListener {
                override fun screenData(
                    name: String,
                    status: String,
                    start: String,
                    end: String
                ) {
                    upData(name, status, start, end)
                }
            })).show()
        }
    }

}
