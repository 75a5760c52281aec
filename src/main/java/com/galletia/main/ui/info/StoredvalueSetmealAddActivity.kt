/*
 * Provides a form for creating or editing a stored-value package. The launching intent picks the
 * mode, and edit mode prefills the fields from a serialized list item. Two text watchers keep the
 * total field equal to recharge plus gift. Tapping the bottom bar runs addStoredValueSetmeal,
 * which checks the required fields and posts them to one endpoint, adding the id only when one was
 * passed in. On success a sticky MsgEvent is posted and the screen closes.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.StoredvalueSetmealManagementListBean
import com.galletia.main.databinding.ActivityStoredvalueSetmealAddBinding

import org.greenrobot.eventbus.EventBus

class StoredvalueSetmealAddActivity : BaseActivity<ActivityStoredvalueSetmealAddBinding>() {

    /**
     * Intent extra keys: the mode (1 add, 2 edit), the package id, and the serialized item used to
     * prefill the form.
     */
    companion object {
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_INTO_ID = "key_into_ID"
        const val KEY_CHANGE_INFO = "key_change_info"
    }

    /**
     * Mode read from KEY_INTO_TYPE; any value other than 1 or 2 sets no title and leaves data
     * unset.
     */
    var type = 0
    /**
     * Stays 0 unless edit mode supplies an id; 0 selects the create request in
     * addStoredValueSetmeal.
     */
    var id = 0
    /**
     * Assigned only in edit mode, so reading it in any other mode would throw.
     */
    lateinit var data : StoredvalueSetmealManagementListBean.Data
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra(KEY_INTO_TYPE,0)
        if(type==1){
            binding.titleStoredValueSetmeal.setTitleText("新增储值套餐")
        }else if(type==2){
            binding.titleStoredValueSetmeal.setTitleText("编辑储值套餐")
            id = intent.getIntExtra(KEY_INTO_ID,0)
            // The extra must be a StoredvalueSetmealManagementListBean.Data or the cast below
            // throws.
            var extra = intent.getSerializableExtra(KEY_CHANGE_INFO)
            data = extra as StoredvalueSetmealManagementListBean.Data
            binding.edtName.setText(data.name)
            binding.edtCZJE.setText(data.amount.toString())
            binding.edtZSJE.setText(data.give_amount.toString())
            // The total comes from the stored value here, because the watchers are attached only
            // after these setText calls and so do not recompute it.
            binding.edtZJE.setText(data.total_amount.toString())
            binding.edtBZ.setText(data.note)
        }
        // Total amount follows recharge amount + gift amount
        binding.edtCZJE.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Clearing the field writes "0", which re-enters this callback once; the second
                // pass sees a non-empty field and computes the total.
                if(p0==null || p0.length==0){
                    binding.edtCZJE.setText("0")
                }
                if(binding.edtZSJE.text.isEmpty()){
                    binding.edtZJE.setText(binding.edtCZJE.text.toString())
                }else{
                    // The sum is done in Doubles, so 100 and 20 give "120.0"; unparseable text
                    // counts as 0.0.
                    binding.edtZJE.setText(((binding.edtCZJE.text.toString().toDoubleOrNull() ?: 0.0) + (binding.edtZSJE.text.toString().toDoubleOrNull() ?: 0.0)).toString())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // Mirror of the recharge watcher for the gift field, so editing either field updates the
        // total.
        binding.edtZSJE.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if(p0==null || p0.length==0){
                    binding.edtZSJE.setText("0")
                }
                if(binding.edtCZJE.text.isEmpty()){
                    binding.edtZJE.setText(binding.edtZSJE.text.toString())
                }else{
                    binding.edtZJE.setText(((binding.edtCZJE.text.toString().toDoubleOrNull() ?: 0.0) + (binding.edtZSJE.text.toString().toDoubleOrNull() ?: 0.0)).toString())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        binding.rrbottom.singleClick {
            addStoredValueSetmeal(id)
        }
    }

    /**
     * Checks run top to bottom and stop at the first empty field with a toast. The amount fields
     * can only be empty if they were never edited, since the watchers refill a cleared field with
     * "0".
     */
    fun addStoredValueSetmeal(id:Int){
        if(binding.edtName.text.isEmpty()){
            ToastUtil.showShort("请输入套餐名称")
            return
        }

        if(binding.edtCZJE.text.isEmpty()){
            ToastUtil.showShort("请输入充值金额")
            return
        }

        if(binding.edtZSJE.text.isEmpty()){
            ToastUtil.showShort("请输入赠送金额")
            return
        }

        // Both branches post to the same URL and differ only in the id body field and the success
        // toast.
        if(id==0){
            OkHttpUtils.post(URLConstants.taocanchuzhiedit)
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("name",binding.edtName.text.toString())
                .addBody("amount",binding.edtCZJE.text.toString())
                .addBody("give_amount",binding.edtZSJE.text.toString())
                .addBody("note",binding.edtBZ.text.toString())
                .build(object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        ToastUtil.showShort("保存储值套餐成功")
                        // Sticky, so a subscriber that registers after this activity finishes
                        // still receives the event.
                        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_STORED_VALUE_SETMEAL, ""))
                        finish()
                    }

                    // A server-reported error shows the server's message and leaves the form open
                    // for another attempt.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    // A transport failure gets a fixed message; the entered values stay in place.
                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        }else{
            OkHttpUtils.post(URLConstants.taocanchuzhiedit)
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("id",id)
                .addBody("name",binding.edtName.text.toString())
                .addBody("amount",binding.edtCZJE.text.toString())
                .addBody("give_amount",binding.edtZSJE.text.toString())
                .addBody("note",binding.edtBZ.text.toString())
                .build(object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        ToastUtil.showShort("修改储值套餐成功")
                        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_STORED_VALUE_SETMEAL, ""))
                        finish()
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
}
