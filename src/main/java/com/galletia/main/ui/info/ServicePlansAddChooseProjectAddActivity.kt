/*
 * Lists the store's projects, each with a check box, and keeps listInfoData as the set of checked
 * projects, keyed by project_id. onCreate sets up the list, the keyword search and 保存, then loads
 * every project with an empty keyword. Each answer from getData replaces listBean. Checking a row
 * adds its LinShiFWTCProjectBean and unchecking removes it. 保存 posts the whole set, but only when
 * it is not empty, and then closes the screen.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.Constants
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.SetmealMeteringProjectChooseAdapter
import com.galletia.main.bean.LinShiFWTCProjectBean
import com.galletia.main.bean.ProjectManagementListDataBean
import com.galletia.main.databinding.ActivityServicePlansProjectActicityBinding
import org.greenrobot.eventbus.EventBus

/**
 * 服务套餐 - 选择项目 (Constants.TYPES 0: 独立保养项目, 1: 保养增值服务). The checked projects go back
 * to the package screen as event 101.
 */
class ServicePlansAddChooseProjectAddActivity : BaseActivity<ActivityServicePlansProjectActicityBinding>() {
    /**
     * The projects picked so far, with at most one entry per project id; each entry added here has
     * "0" as its third field.
     */
    var listInfoData = ArrayList<LinShiFWTCProjectBean>()
    /**
     * The rows shown; the adapter was built on this same list, so the position in the child click
     * handler indexes it directly.
     */
    var listBean = ArrayList<ProjectManagementListDataBean.Data>()
    lateinit var adapter: SetmealMeteringProjectChooseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleChooseMembership.setTitleText(
            if (intent.getIntExtra(Constants.TYPES, 0) == 0) "独立保养项目" else "保养增值服务"
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SetmealMeteringProjectChooseAdapter(R.layout.item_setmeal_metering_project, listBean, 1)
        adapter.addChildClickViewIds(R.id.rbtn)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = listBean[position]
            // The check box has already toggled when this runs, so its current state is the one
            // the user asked for.
            item.isChecked = (view as CheckBox).isChecked
            if (item.isChecked) {
                // Removing first keeps a single entry per project, even if a row for an already
                // picked project is checked again, e.g. after a search reloads the rows.
                listInfoData.removeAll { it.project_id == item.id.toString() }
                listInfoData.add(LinShiFWTCProjectBean(item.name, item.id.toString(), "0", item.time_price, item.work_hours))
            } else {
                listInfoData.removeAll { it.project_id == item.id.toString() }
            }
        }
        binding.recyclerView.adapter = adapter
        // A search reloads page 1 with the typed keyword; picks made earlier stay in listInfoData
        // even when their rows are no longer shown.
        binding.tvScreen.singleClick { getData(binding.edtScreen.text.toString()) }
        binding.tvSave.singleClick {
            if (listInfoData.isEmpty()) {
                ToastUtil.showShort("未选择项目")
                return@singleClick
            }
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_FWTCXZ_PROJECT_ADD, listInfoData))
            finish()
        }
        getData("")
    }

    fun getData(name: String) {
        // size 999 asks for up to 999 matching projects in one page.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.projectlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", 1)
                .addBody("size", 999)
                .addBody("keyword", name),
            object : OkHttpCallback<ProjectManagementListDataBean>() {
                override fun onSuccess(bean: ProjectManagementListDataBean) {
                    // An answer that arrives after the screen has closed is dropped before it
                    // touches the list or the adapter.
                    if (isDestroyed) return
                    listBean.clear()
                    listBean.addAll(bean.data)
                    adapter.setList(listBean)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
