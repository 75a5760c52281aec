/*
 * A form for a project's basic details: name, code, category, business type and a description.
 * When the view is created, the fragment registers with EventBus and loads two option lists over
 * HTTP. The names from those lists fill bottom-list pickers, and the id of each picked item is
 * kept in an int field. addProject checks the form, posts it with an id and price map from the
 * caller, and broadcasts the result on EventBus. A save event is answered with a sticky event that
 * carries the current field values as strings.
 */
package com.galletia.main.ui.info

import com.galletia.common.extentions.singleClick
import android.os.Bundle
import android.view.View

import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.BusinessTypeManagemenListBean
import com.galletia.main.bean.ProjectClassifyManagementListBean
import com.galletia.main.databinding.FragmentProjectAddLeftBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProjectAddLeftNullFragment(
    var type: Int = 1,
    var id: String = "0"
) : BaseFragment<FragmentProjectAddLeftBinding>() {
    /**
     * These stay 0 until the user picks an item, and the save event then forwards "0".
     */
    private var isChooseprojecttypeID = 0
    private var isChoosebusinessID = 0

    /**
     * Each name list is built from its bean list in the same order, so a picker position also
     * indexes the bean list it came from.
     */
    private var projecttypeList = ArrayList<ProjectClassifyManagementListBean.Data>()
    private var projecttypeName = ArrayList<String>()
    private var projecttypeID = ArrayList<Int>()
    private var businessList = ArrayList<BusinessTypeManagemenListBean.Data>()
    private var businessName = ArrayList<String>()
    private var businessID = ArrayList<Int>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if a subscriber registers twice, and onStart registers too, so both
        // places check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The two requests run independently, and a picker opened before its request returns shows
        // no items.
        getProjecttypeList()
        getBusinessList()
        initListeners()
    }

    private fun initListeners() {

        binding.llXMFL.singleClick {
            // The position comes from the array of names, so choosing the third entry gives
            // position 2 and stores projecttypeList[2].id.
            XPopup.Builder(context).asBottomList("项目分类", projecttypeName.toTypedArray<String>()
            ) { position, text ->
                binding.tvXMFL.text = text
                LogUtil.i("TAG", "position:$position   $text")
                LogUtil.i(
                    "TAG",
                    "id:" + projecttypeList[position].id
                )
                isChooseprojecttypeID = projecttypeList[position].id

            }.show()
        }

        binding.llYWLX.singleClick {
            XPopup.Builder(context).asBottomList("业务类型", businessName.toTypedArray<String>()
            ) { position, text ->
                binding.tvYWLX.text = text
                LogUtil.i("TAG", "position:$position   $text")
                LogUtil.i(
                    "TAG",
                    "id:" + businessList[position].id
                )
                isChoosebusinessID = businessList[position].id

            }.show()
        }
    }

    /**
     * Page 1 with size 9999 asks for the whole list in one page. Success clears all three lists
     * before refilling them, so repeated calls never duplicate entries.
     */
    fun getProjecttypeList() {
        OkHttpUtils
            .get(URLConstants.projecttypelist)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", 1)
            .addBody("size", 9999)
            .addBody("keyword", "")
            .build(object : OkHttpCallback<ProjectClassifyManagementListBean>() {
                override fun onSuccess(bean: ProjectClassifyManagementListBean) {
                    projecttypeList.clear()
                    projecttypeName.clear()
                    projecttypeID.clear()
                    projecttypeList.addAll(bean.data)
                    for (i in projecttypeList) {
                        projecttypeName.add(i.name)
                        projecttypeID.add(i.id)
                    }
                }

                // On a server error or a network failure the lists keep their previous contents
                // and only a toast is shown.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })

    }

    /**
     * This works like getProjecttypeList but uses a POST request with no paging parameters.
     */
    fun getBusinessList() {
        OkHttpUtils
            .post(URLConstants.businessList)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .build(object : OkHttpCallback<BusinessTypeManagemenListBean>() {
                override fun onSuccess(bean: BusinessTypeManagemenListBean) {
                    businessList.clear()
                    businessName.clear()
                    businessID.clear()
                    businessList.addAll(bean.data)
                    for (i in businessList) {
                        businessName.add(i.name)
                        businessID.add(i.id)
                    }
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
     * The checks run in form order, and the first empty field shows a toast and stops before any
     * request is sent. The category and business checks read the picker label views, which are
     * only filled when an item is chosen.
     */
    fun addProject(id: String, price: HashMap<String, String>) {
        if (binding.edtName.text.isEmpty()) {
            ToastUtil.showShort("请输入项目名称")
            return
        }
        if (binding.edtXMBM.text.isEmpty()) {
            ToastUtil.showShort("请输入项目编码")
            return
        }
        if (binding.tvXMFL.text.isEmpty()) {
            ToastUtil.showShort("请选择项目分类")
            return
        }
        if (binding.tvYWLX.text.isEmpty()) {
            ToastUtil.showShort("请选择业务类型")
            return
        }
        OkHttpUtils
            .post(URLConstants.projectedit)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .addBody("name", binding.edtName.text.toString())
            .addBody("project_no", binding.edtXMBM.text.toString())
            .addBody("type_id", isChooseprojecttypeID)
            .addBody("business_id", isChoosebusinessID)
            .addBody("infos", binding.edtSM.text.toString())
            .addBody("price", price)
            .build(object : OkHttpCallback<String>() {
                // The success path posts code 4. The error and failure paths both post code 3, so
                // listeners cannot tell a server error from a network failure by the code alone.
                override fun onSuccess(s: String) {
                    EventBus.getDefault().post(MsgEvent(4, "新增项目基本信息成功"))
                    ToastUtil.showShort("新增项目基本信息成功")
                }

                override fun onError(code: Int, msg: String) {
                    EventBus.getDefault().post(MsgEvent(3, "新增项目基本信息失败"))
                     ToastUtil.showShort("新增项目基本信息失败")
                }

                override fun onFailure(e: java.lang.Exception) {
                    EventBus.getDefault().post(MsgEvent(3, "新增项目基本信息失败"))
                     ToastUtil.showShort("新增项目基本信息失败")
                }
            })
    }

    /**
     * onDestroyView unregisters, so this call registers the fragment again when it restarts with a
     * new view.
     */
    public override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Unregistering here stops onEvent from touching binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only the save code is handled, and every other code is ignored.
        when (messageEvent.code) {
            MsgEvent.CODE_ADD_PROJECT_SAVE -> {
                // The keys match addProject's body without id and price. The ids become decimal
                // strings, so 12 becomes "12", and none of the fields are checked here.
                val object1 = HashMap<String, String>()
                object1["name"] = binding.edtName.text.toString()
                object1["project_no"] = binding.edtXMBM.text.toString()
                object1["type_id"] = isChooseprojecttypeID.toString()
                object1["business_id"] = isChoosebusinessID.toString()
                object1["infos"] = binding.edtSM.text.toString()
                // A sticky post keeps this snapshot, so a subscriber that registers later still
                // receives the latest values.
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_GET_PROJECT_INFO_LEFT, object1))
            }
        }
    }
}
