/*
 * Loads the first commission plan for job type 1 and shows its type and rate, then lets the user
 * save changes back. onCreate reads the type extra, and the id extra only when type is 2. It then
 * starts the list request and wires the save button and the two radio buttons. Both the radio
 * listeners and the list callback keep isChooseType matched to the checked button. The list
 * callback also replaces id, so a later save sends the loaded plan's id together with isChooseType
 * and the rate text.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.TipDialog
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.SellCardCommissionAdapter
import com.galletia.main.bean.DividendSchemeManagementListBean
import com.galletia.main.bean.StaffBonusPlanListBean
import com.galletia.main.bean.CommissionPlanSaveBean
import com.galletia.main.databinding.ActivityTheManagerCutBinding

/**
 * 库管提成
 */
@Route(path = "/main/ui/info/TheManagerCutActivity")
class TheManagerCutActivity : BaseActivity<ActivityTheManagerCutBinding>() {
    lateinit var adapter : SellCardCommissionAdapter
    /**
     * 0 when the extra is absent; only the value 2 makes onCreate read an id.
     */
    var type : Int = 0
    var curPage = 1
    var count = 20
    /**
     * Sent as the plan type on save, so it must follow whichever radio button is checked.
     */
    var isChooseType = 1 // 1-按金额 2-按毛利
    var listData = arrayListOf<DividendSchemeManagementListBean.Data>()
    /**
     * An empty value means no known plan, and commissionplanSave then sends a null id.
     */
    var id =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        if (type == 1){
        }else if(type == 2){
            id= intent.getStringExtra(INTENT_KEY_ID) as String
        }
        // The request is asynchronous, so its callback can overwrite id, the radio buttons and the
        // rate text after the user has already changed them.
        getSKTCList()

        initListeners()
        // The two buttons are kept exclusive by hand: a click sets the other button to the
        // opposite state. For example, unchecking AJE checks AML and sets isChooseType to 2.
        binding.rbtnAJE.setOnClickListener(View.OnClickListener {
            if (binding.rbtnAJE.isChecked){
                binding.rbtnAML.isChecked = false
                isChooseType = 1
            }else{
                binding.rbtnAML.isChecked = true
                isChooseType = 2
            }
        })
        binding.rbtnAML.setOnClickListener(View.OnClickListener {
            if (binding.rbtnAML.isChecked){
                binding.rbtnAJE.isChecked = false
                isChooseType = 2
            }else{
                binding.rbtnAJE.isChecked = true
                isChooseType = 1
            }
        })



    }


    private fun initListeners() {

        binding.tvSave.singleClick(800L) {//保存设置
            // Only values above 100 are rejected. Empty or non-numeric text parses to 0.0 and
            // passes, so "150" shows a toast while "abc" is sent unchanged as the rate.
            if ((binding.edtFHBL.text.toString().toDoubleOrNull() ?: 0.0)>100){
                ToastUtil.showShort("超出数值")
                return@singleClick
            }
            commissionplanSave(id,isChooseType,binding.edtFHBL.text.toString())
        }


    }

    companion object{
        const val INTENT_KEY_TYPE = "intent_key_type"
        const val INTENT_KEY_ID = "intent_key_id"
    }

    /**
     * 保存金管家提成的算法方案
     */
    fun commissionplanSave(id:String,type : Int,rate :String){
        // job_type is fixed at 1 and name is always empty. An empty id is sent as null.
        val params = OkHttpUtils.RequestParams(URLConstants.commissionplanSave, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id",if(id==""){null}else{id})
            .addBody("job_type",1)
            .addBody("type",type)
            .addBody("name","")
            .addBody("rate",rate)

        val callback = object : OkHttpCallback<CommissionPlanSaveBean>() {
            override fun onSuccess(bean: CommissionPlanSaveBean) {

                // The response is only acknowledged here; id is not taken from it.
                TipDialog(
                    this@TheManagerCutActivity, R.mipmap.icon_ok_cart,"保存成功")
                    .show()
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
     * 获取 判断的 金管家提成的算法方案
     */
    fun getSKTCList(){
        // Page 1 with size 9999 fetches the list in one request, and only its first entry is used.
        val params = OkHttpUtils.RequestParams(URLConstants.commissionplanList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page",1)
            .addBody("size",9999)
            .addBody("job_type",1)

        val callback = object : OkHttpCallback<StaffBonusPlanListBean>() {
            override fun onSuccess(bean: StaffBonusPlanListBean) {

                // A null or empty list leaves the radio buttons, the rate and id as they are.
                if (bean.data.data==null||bean.data.data.size ==0){
                    return
                }
                // A type other than 1 or 2 changes neither button, but the rate and id below are
                // still applied.
                if (bean.data.data[0].type == 1){

                    binding.rbtnAML.isChecked = false
                    binding.rbtnAJE.isChecked = true
                    isChooseType = 1
                }else if(bean.data.data[0].type == 2){
                    binding.rbtnAML.isChecked = true
                    binding.rbtnAJE.isChecked = false
                    isChooseType = 2
                }
                binding.edtFHBL.setText(bean.data.data[0].rate)
                // the one plan is edited from now on
                id = bean.data.data[0].id.toString()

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


}
