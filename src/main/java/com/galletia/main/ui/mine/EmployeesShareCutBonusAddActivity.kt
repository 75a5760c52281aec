/*
 * Screen for adding or editing a staff bonus record by picking one store admin and one bonus plan,
 * plus a free-text note. On creation it starts two GET requests that fill parallel name, id and
 * phone lists. The intent's type extra then decides between add mode and edit mode, where edit
 * mode prefills the form from a serialized record. Each dialog pick copies an id into a string
 * field, where "0" means nothing chosen. Submit checks both fields, then posts them; on success it
 * broadcasts a sticky event and closes.
 */
package com.galletia.main.ui.mine

import android.os.Bundle

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.CarListBean
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.StaffBonusListBean
import com.galletia.main.bean.StaffBonusPlanListBean
import com.galletia.main.databinding.ActivityEmployeesShareCutBonusAddBinding

import org.greenrobot.eventbus.EventBus

/**新增分红员工*/
class EmployeesShareCutBonusAddActivity : BaseActivity<ActivityEmployeesShareCutBonusAddBinding>() {

    /**
     * Intent extra keys: the type is an Int (1 add, 2 edit); for edit, the id is a String and the
     * data is a Serializable record.
     */
    companion object {
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_DATA = "key_into_data"
    }

    /**
     * Any value other than 1 or 2 leaves the default title and skips prefill, yet addOrEdit still
     * sends the id field.
     */
    var type = 0
    var id = ""
    /**
     * Assigned only when type is 2 and read only in that branch.
     */
    lateinit var data: StaffBonusListBean.Data.DataX


    /**
     * The four lists are parallel: index i in name, phone and id belongs to the same admin, so one
     * dialog index addresses them all.
     */
    private val storeadminList = arrayListOf<EmployeeAccountManagementListBean.Data.DataX>()
    private val storeadminName = arrayListOf<String>()
    private val storeadminTel = arrayListOf<String>()
    private val storeadminID = arrayListOf<Int>()


    /**
     * Same parallel layout for plans; the name and id lists share indexes.
     */
    private val dividendSchemeList = arrayListOf<StaffBonusPlanListBean.Data.DataX>()
    private val dividendSchemeName = arrayListOf<String>()
    private val dividendSchemeID = arrayListOf<Int>()

    /**
     * Selected ids kept as strings; "0" blocks submit. In edit mode a store_admin_id of 12 becomes
     * "12".
     */
    private var isChooseYGID = "0"
    private var isChooseFHFA = "0"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both requests run before the intent is read and finish later, so a dialog opened before
        // its response shows an empty list.
        getStoreadminList()
        getFHFA()

        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        if (type == 1) {
            binding.titleAddEmployess.setTitleText("添加分红员工")
        } else if (type == 2) {
            binding.titleAddEmployess.setTitleText("编辑分红员工")
            // Edit mode requires this extra; the !! throws if it is absent.
            id = intent.getStringExtra(KEY_INTO_ID)!!
            // The cast throws if the extra is missing or of another type.
            data = intent.getSerializableExtra(KEY_INTO_DATA) as StaffBonusListBean.Data.DataX
            binding.tvYGXM.text = data.name
            isChooseYGID = "" + data.store_admin_id
            binding.edtSJHM.setText(data.mobile)
            // A null plan shows a blank name, but plan_id is still copied below.
            if (data.plan!=null){
                binding.tvFHFA.text = data.plan.name
            } else {
                binding.tvFHFA.text = ""
            }
            isChooseFHFA = "" + data.plan_id
            binding.edtBZ.setText(data.note)
        }

        binding.llYGXM.singleClick {
            val builder = DialogListUtils.getInstence()
            builder.dialogList(
                this,
                binding.llYGXM,
                storeadminName,
                DialogListUtils.DirectionStatus.EXPAND_ALL,
                object : DialogListUtils.OnDialogItemClickCallback {
                    override fun content(index: Int, itemName: String) {
                        // Picking an admin also overwrites the phone field with that admin's
                        // mobile; addOrEdit does not send the phone.
                        isChooseYGID = "" + storeadminID[index]
                        binding.tvYGXM.text = storeadminName[index]
                        binding.edtSJHM.setText(storeadminTel[index])
                    }
                })
        }

        binding.llFHFA.singleClick {
            val builder = DialogListUtils.getInstence()
            builder.dialogList(
                this,
                binding.llFHFA,
                dividendSchemeName,
                DialogListUtils.DirectionStatus.EXPAND_ALL,
                object : DialogListUtils.OnDialogItemClickCallback {
                    override fun content(index: Int, itemName: String) {
                        // The index comes from the dialog and is used in both plan lists.
                        isChooseFHFA = "" + dividendSchemeID[index]
                        binding.tvFHFA.text = dividendSchemeName[index]
                    }
                })
        }

        binding.rrbottom.singleClick {
            // The employee is checked before the plan, so only the first missing choice is
            // reported.
            if (isChooseYGID.equals("0")) {
                ToastUtil.showLong("请选择员工姓名")
                return@singleClick
            }
            if (isChooseFHFA.equals("0")) {
                ToastUtil.showLong("请选择分红方案")
                return@singleClick
            }
            // The name argument carries the admin id string, not a display name.
            addOrEdit(
                id,
                isChooseYGID,
                isChooseFHFA,
                binding.edtBZ.text.toString()
            )
        }
    }


    /**
     * Posts the save request with a bearer token. In add mode id is sent as null, and otherwise
     * the passed id is sent. The name parameter maps to store_admin_id and fhfa maps to plan_id.
     */
    fun addOrEdit(
        id: String,
        name: String,
        fhfa: String,
        bz: String
    ) {
        OkHttpUtils.post(URLConstants.staffBonusSave)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", if (type == 1) null else id)
            .addBody("store_admin_id", name)
            .addBody("plan_id", fhfa)
            .addBody("note", bz)
            .build(object : OkHttpCallback<CarListBean>() {
                // Only success matters here, so the body is not read. The event is sticky so a
                // subscriber that registers later still receives it. The toast text depends on
                // type.
                override fun onSuccess(bean: CarListBean) {
                    if (this@EmployeesShareCutBonusAddActivity.type == 1) {
                        ToastUtil.showLong("新增分红员工成功")
                    } else if (this@EmployeesShareCutBonusAddActivity.type == 2) {
                        ToastUtil.showLong("修改分红员工成功")
                    }
                    EventBus.getDefault()
                        .postSticky(MsgEvent<Any>(MsgEvent.CODE_FHYG_ADD))
                    finish()
                }

                // On an error the screen stays open with its input intact, so the user can submit
                // again.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })

    }

    /**
     * Asks for page 1 with size 9999 to load the admin list in a single request.
     */
    fun getStoreadminList() {
        OkHttpUtils.get(URLConstants.staffBonusAdminList)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", 1)
            .addBody("size", 9999)
            .build(object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    // The lists are cleared before refilling, so a repeated success replaces
                    // entries rather than duplicating them.
                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    storeadminTel.clear()
                    storeadminList.addAll(bean.data.data)
                    for (x in storeadminList) {
                        storeadminName.add(x.name)
                        storeadminID.add(x.id)
                        storeadminTel.add(x.mobile)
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
     * Loads the plan list the same way, filtered by status 1.
     */
    fun getFHFA() {
        OkHttpUtils.get(URLConstants.staffBonusPlanList)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", 1)
            .addBody("size", 9999)
            .addBody("status", 1)
            .build(object : OkHttpCallback<StaffBonusPlanListBean>() {
                override fun onSuccess(bean: StaffBonusPlanListBean) {
                    dividendSchemeList.clear()
                    dividendSchemeName.clear()
                    dividendSchemeID.clear()
                    // The name and id lists are rebuilt in the same loop, which keeps their
                    // indexes aligned for the dialog.
                    dividendSchemeList.addAll(bean.data.data)
                    for (x in dividendSchemeList) {
                        dividendSchemeName.add(x.name)
                        dividendSchemeID.add(x.id)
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
