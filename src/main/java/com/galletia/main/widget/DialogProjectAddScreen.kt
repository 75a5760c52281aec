/*
 * A side drawer for filtering that, when created, loads a project classification list and a
 * business type list from the server. It copies each list into a pair of index-aligned name and ID
 * lists. Tapping a row opens a picker over the names, and the picked index selects both the shown
 * text and the stored ID. Submitting hands the typed text and both chosen IDs to the listener,
 * then closes the drawer.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.BusinessTypeManagemenListBean
import com.galletia.main.bean.ProjectClassifyManagementListBean
import java.util.ArrayList

class DialogProjectAddScreen(context: Context, val listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_project_add_screen
    }

    /**
     * Selected IDs, where 0 stands for nothing chosen. They start at 0, return to 0 on reset, and
     * are sent to the listener unchanged.
     */
    var isChoosebusinessID: Int = 0
    var isChooseprojecttypeID: Int = 0

    private var projecttypeList: ArrayList<ProjectClassifyManagementListBean.Data> =
        ArrayList<ProjectClassifyManagementListBean.Data>()
    /**
     * The name and ID lists are parallel: the same loop fills both, so entry i of one always
     * belongs to entry i of the other.
     */
    var projecttypeName: ArrayList<String> = ArrayList<String>()
    var projecttypeID: ArrayList<Int> = ArrayList<Int>()

    private var businessList: ArrayList<BusinessTypeManagemenListBean.Data> =
        ArrayList<BusinessTypeManagemenListBean.Data>()
    var businessName: ArrayList<String> = ArrayList<String>()
    var businessID: ArrayList<Int> = ArrayList<Int>()

    interface OnEditInputFinishedListener {
        fun editInputFinished(xmtj: String, xmfl: Int, ywlx: Int)
    }

    override fun onCreate() {
        // Both requests run asynchronously, so the picker lists stay empty until their responses
        // arrive.
        getProjecttypeList()
        getBusinessList()


        val edtName = findViewById<TextView>(R.id.edtName)
        val tvXMFL = findViewById<TextView>(R.id.tvXMFL)
        val tvYWLX = findViewById<TextView>(R.id.tvYWLX)
        val rlXMFL = findViewById<RelativeLayout>(R.id.rlXMFL)
        val rlYWLX = findViewById<RelativeLayout>(R.id.rlYWLX)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        rlXMFL.singleClick {
            PopupUtil.showNumSingleLeft(context, projecttypeName, object : InterfaceSureForNum {
                override fun onSure(value: Int) {
                    // The picker returns an index into projecttypeName, and the same index reads
                    // the ID; for example, index 2 gives projecttypeID[2] and projecttypeName[2].
                    isChooseprojecttypeID = projecttypeID.get(value)
                    tvXMFL.setText(projecttypeName.get(value))
                }
            })
        }
        rlYWLX.singleClick {
            PopupUtil.showNumSingleBottom(context, false, 1, businessName, object : InterfaceSureForNum {
                override fun onSure(value: Int) {
                    isChoosebusinessID = businessID.get(value)
                    tvYWLX.setText(businessName.get(value))
                }
            }
            )
        }
        // Reset clears only the inputs and selections: it neither reloads the lists nor notifies
        // the listener.
        tvReset.singleClick {
            edtName.setText("")
            tvXMFL.setText("")
            tvYWLX.setText("")
            isChooseprojecttypeID = 0
            isChoosebusinessID = 0
        }
        tvSub.singleClick {
            // Submit sends whatever is current, so with nothing picked the listener gets the typed
            // text with 0 and 0.
            listener.editInputFinished(edtName.text.toString(), isChooseprojecttypeID, isChoosebusinessID)
            dismiss()
        }
    }


    fun getProjecttypeList() {
        // A GET request for page 1 with size 9999 and an empty keyword, which returns the whole
        // list in one page. The request is tagged with this popup and authorised with the stored
        // token.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.projecttypelist, "GET")
                .withTag(this@DialogProjectAddScreen)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("page", 1)
                .addBody("size", 9999)
                .addBody("keyword", ""),
            object : OkHttpCallback<ProjectClassifyManagementListBean>() {
                override fun onSuccess(bean: ProjectClassifyManagementListBean) {
                    // Clearing all three lists before refilling keeps them aligned and stops a
                    // repeated response from appending duplicates.
                    projecttypeList.clear()
                    projecttypeName.clear()
                    projecttypeID.clear()
                    projecttypeList.addAll(bean.data)
                    for (item in projecttypeList) {
                        projecttypeName.add(item.name)
                        projecttypeID.add(item.id)
                    }
                }

                // On a server error or network failure only a toast is shown, and the lists keep
                // their earlier contents, which are empty on the first load.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    fun getBusinessList() {
        // A POST request that sends only the authorisation header, with no body parameters.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.businessList, "POST")
                .withTag(this@DialogProjectAddScreen)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token),
            object : OkHttpCallback<BusinessTypeManagemenListBean>() {
                override fun onSuccess(bean: BusinessTypeManagemenListBean) {
                    // Rebuilds the business lists the same way, clearing first so that names and
                    // IDs stay index-aligned.
                    businessList.clear()
                    businessName.clear()
                    businessID.clear()
                    businessList.addAll(bean.data)
                    for (item in businessList) {
                        businessName.add(item.name)
                        businessID.add(item.id)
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
}
