/*
 * Shows a searchable list of projects loaded from the server and returns the ones the user ticks
 * to the previous screen. getData fetches the list and rebuilds the RecyclerView and adapter on
 * each successful response. Checkbox clicks in the adapter add or remove entries in listInfoData,
 * which survives every reload. Saving posts listInfoData through EventBus and then finishes the
 * activity.
 */
package com.galletia.main.ui.info

import com.galletia.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.SetmealMeteringProjectChooseAdapter
import com.galletia.main.bean.LinShiJCTCProjectBean
import com.galletia.main.bean.ProjectManagementListDataBean
import com.galletia.main.databinding.ActivitySetmealMeteringProjectBinding

class SetmealMeteringProjectActivity : BaseActivity<ActivitySetmealMeteringProjectBinding>() {
    var id = 0
    var itemView: View? = null
    /**
     * Starts at 1, and every call to getData with isLoadMore false sets it back to 1.
     */
    var curPage = 1 //页码
    /**
     * Sent as the page size, so one request can return up to 999 projects.
     */
    var count = 999
    /**
     * Never cleared by getData, so picks made before a new keyword search stay here even if the
     * new results no longer show those projects.
     */
    var listInfoData = ArrayList<LinShiJCTCProjectBean>() //已选择好的检测套餐数据
    var listBean = ArrayList<ProjectManagementListDataBean.Data>()
    lateinit var adapter: SetmealMeteringProjectChooseAdapter
    var memberShipIdList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra(KEY_INTO_ID, 0)
        // The first load uses whatever text the search box already holds, usually empty.
        getData(false, binding.edtScreen.text.toString())
        binding.tvScreen.singleClick {
            //筛选
            getData(false, binding.edtScreen.text.toString())
        }
        binding.lytSelectAll.singleClick {
            //全选
            binding.cbSelectAll.isChecked = !binding.cbSelectAll.isChecked
        }
        binding.tvSave.singleClick {
            //保存
            // The chosen projects go back to the package screen as event 98.
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_CZTCXZ_PROJECT_ADD, listInfoData))
            finish()
        }
    }

    /**
     * 获取数据
     *
     */
    fun getData(isLoadMore: Boolean, name: String) {
        // Load-more moves to the next page, and any other call restarts at page 1.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        OkHttpUtils.RequestParams(URLConstants.projectlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("keyword", name)
            .build(object : OkHttpCallback<ProjectManagementListDataBean>() {
                override fun onSuccess(bean: ProjectManagementListDataBean) {
                    // The response can arrive after the activity is closed, and touching binding
                    // then would act on views that are gone.
                    if (isDestroyed) return
                    // Replaces the old list instead of appending to it, so a load-more call would
                    // show only the new page.
                    listBean = bean.data
                    //布局管理器
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(this@SetmealMeteringProjectActivity, RecyclerView.VERTICAL, false)
                    // 重复加载时不再叠加间距
                    if (binding.recyclerView.itemDecorationCount == 0) {
                        val itemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
                        binding.recyclerView.addItemDecoration(itemDecoration)
                    }

                    //添加动画
                    binding.recyclerView.itemAnimator = DefaultItemAnimator()
                    // A new adapter is built on every response, so click listeners and child-click
                    // ids are set up again each time.
                    adapter = SetmealMeteringProjectChooseAdapter(
                        R.layout.item_setmeal_metering_project,
                        listBean, 2
                    )
                    adapter.addChildClickViewIds(R.id.rbtn)
                    adapter.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.rbtn -> {
                                // Keeps the bean's flag in step with the box the user just
                                // toggled.
                                listBean[position].isChecked = (view as CheckBox).isChecked
                                // Builds the entry to return from the clicked row, with its name
                                // and id as strings and its num, time_price and work_hours fields.
                                val data = LinShiJCTCProjectBean(
                                    listBean.get(position).name.toString(),
                                    listBean.get(position).id.toString(),
                                    "0",
                                    listBean.get(position).num,
                                    listBean.get(position).time_price,
                                    listBean.get(position).work_hours
                                )
                                if (view.isChecked) {
                                    // Removing before adding keeps at most one entry per
                                    // project_id, so checking project "7" twice still leaves a
                                    // single "7" entry.
                                    listInfoData.removeAll { it.project_id == data.project_id }
                                    listInfoData.add(data)
                                } else {
                                    // Unchecking drops every entry with that id, and does nothing
                                    // if none exists.
                                    listInfoData.removeAll { it.project_id == data.project_id }
                                }
                            }
                        }
                    }
                    //绑定适配器
                    binding.recyclerView.adapter = adapter
                }

                // A server-reported error shows its own message and leaves the current list and
                // selections unchanged.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                // A failed connection shows a fixed message, and the list shown before the request
                // stays as it was.
                override fun onFailure(e: Exception) {
                    // 网络请求失败
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    companion object {
        /**
         * Intent extra key for an int that onCreate reads into id, which falls back to 0 when the
         * extra is absent.
         */
        const val KEY_INTO_ID = "key_into_id"

    }


}
