/*
 * Collects a material-picking form for a work order and posts it to the server. onCreate reads the
 * order id, order number, customer id and a serialized list of vehicle entries from the launching
 * intent. It then starts the store admin fetch and wires two click handlers. The vehicle handler
 * joins the entry names into one comma-separated string for a bottom list dialog. The save handler
 * checks every product row in llProduct, builds one goods bean per row plus a form bean, and hands
 * both to pickingOn, which posts them with the user's bearer token and closes the screen on
 * success.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.LingLiaoGoodsDataBean
import com.galletia.main.bean.LingliaoFormDataBean
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.databinding.ActivityPickingBinding
import java.util.ArrayList

/**
 *description: 领料
 **/
class PickingActivity : BaseActivity<ActivityPickingBinding>() {
    var order_id = 0
    var order_num = ""
    var customer_id = ""
    /**
     * Vehicle entries from the intent; their names fill the picker, and the picked entry's id goes
     * into isChooseStoreadminID.
     */
    var data: java.util.ArrayList<WorkorderInfoBean.Data> = ArrayList()
    /**
     * Rebuilt by getStoreadminList; storeadminName and storeadminID stay index-aligned with this
     * list because all three are filled in one loop.
     */
    private var storeadminList: java.util.ArrayList<EmployeeAccountManagementListBean.Data.DataX> =
        java.util.ArrayList()
    var storeadminName: ArrayList<String> = ArrayList()
    var storeadminID: ArrayList<Int> = ArrayList()
    /**
     * Holds 0 until an entry is picked in the vehicle dialog.
     */
    var isChooseStoreadminID = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        order_id = intent.getIntExtra(KEY_INTO_ID,0)
        // The as String cast throws if the extra is absent, so the launcher must pass KEY_INTO_NUM
        // and KEY_INTO_CUSTOMER_ID.
        order_num = intent.getStringExtra(KEY_INTO_NUM) as String
        customer_id = intent.getStringExtra(KEY_INTO_CUSTOMER_ID) as String
        // Unchecked cast; the extra must be an ArrayList of WorkorderInfoBean.Data or this throws.
        data = intent.getSerializableExtra(KEY_INTO_DATA) as java.util.ArrayList<WorkorderInfoBean.Data>

        // Runs asynchronously; the click handlers below do not wait for it.
        this.getStoreadminList()

        binding.llCarType.singleClick {
            // Builds the dialog items, e.g. names A, B, C become "A,B,C"; no comma follows the
            // last name, so splitting yields data.size items.
            var ttl = ""
            for (i in 0 until data.size){
                //最终的结果
                ttl = ttl + data[i].name
                if (i != data.size-1){
                    ttl = "$ttl,"
                }
            }
            try {
                SelectDialogBottomUtils().listSelectDialog(this,  ttl,"选择车型",
                    binding.tvCartype){
                        dialog: ListSelectDialog, position: Int ->
                    binding.tvCartype.text = ttl.split(",")[position]
                    isChooseStoreadminID = data[position].id
                }
            }catch (e: java.lang.Exception){
                showToast("无车型数据")
            }
        }

        binding.tvSave.singleClick {
            // An empty vehicle text stops saving before any product row is checked.
            if (binding.tvCartype.text.toString().isEmpty()){
                showToast("请选择车型")
            }else{
                var goodsData = ArrayList<LingLiaoGoodsDataBean.goods>()
                // Each required field gets its own pass over all rows, so the first missing field
                // type is reported first; return@singleClick leaves the handler without sending.
                for (i in 0 until binding.llProduct.childCount){
                    if (binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_name).text.toString().isEmpty()){
                        showToast("请填写商品名称")
                        return@singleClick
                    }
                }
                for (i in 0 until binding.llProduct.childCount){
                    if (binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_xinghao).text.toString().isEmpty()){
                        showToast("请填写商品型号")
                        return@singleClick
                    }
                }
                for (i in 0 until binding.llProduct.childCount){
                    if (binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_guige).text.toString().isEmpty()){
                        showToast("请填写商品规格")
                        return@singleClick
                    }
                }
                for (i in 0 until binding.llProduct.childCount){
                    if (binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_code).text.toString().isEmpty()){
                        showToast("请填写商品型号")
                        return@singleClick
                    }
                }
                for (i in 0 until binding.llProduct.childCount){
                    // A unit label still reading the placeholder "请选择" means no unit was chosen
                    // for that row.
                    if (binding.llProduct.getChildAt(i).findViewById<TextView>(R.id.tv_jiliangkey).text.toString() == "请选择"){
                        showToast("请选择计量单位")
                        return@singleClick
                    }
                }
                for (i in 0 until binding.llProduct.childCount){
                    if (binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_pickingnumbert).text.toString().isEmpty()){
                        showToast("请填写领料数量")
                        return@singleClick
                    }
                }

                // Every row passed the checks, so each llProduct child becomes one goods entry in
                // display order.
                for (i in 0 until binding.llProduct.childCount){
                    // goods_id is read from the et_name view's tag; tag.toString() throws on a
                    // null tag, so every row must carry one.
                    var good = LingLiaoGoodsDataBean.goods(
                        goods_name = binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_name).text.toString(),
                        goods_type = binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_xinghao).text.toString(),
                        goods_guige = binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_guige).text.toString(),
                        barcode = binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_code).text.toString(),
                        company_id = binding.llProduct.getChildAt(i).findViewById<TextView>(R.id.tv_jiliangkey).text.toString(),
                        pick_num = binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_pickingnumbert).text.toString(),
                        goods_id =  binding.llProduct.getChildAt(i).findViewById<EditText>(R.id.et_name).tag.toString()

                    )
                    goodsData.add(good)
                }

                var customer_car = binding.tvCartype.text.toString()
                var remark = binding.etRemark.text.toString()

                // pick_date is taken at save time; the order fields come from the intent, the
                // vehicle and remark from the form.
                var pickingBean = LingliaoFormDataBean(
                    order_id = order_id.toString(),
                    order_num = order_num,
                    customer_id = customer_id,
                    pick_date = GetCurrentDateTimeUtils().getCurrentDate(),
                    customer_car = customer_car,
                    remark = remark,
                )

                this.pickingOn(pickingBean,goodsData)


            }

        }


    }


    /**
     * Sends the form and goods list as two body fields, formData and goodsData, with the stored
     * token and a request tag of this activity. On success it shows the server message and
     * finishes; on error it only shows the message, leaving the form open for another try.
     */
    fun pickingOn(formData: LingliaoFormDataBean, goodsData: java.util.ArrayList<LingLiaoGoodsDataBean.goods>) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderRepairPickingSave, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("formData",formData)
                .addBody("goodsData",goodsData)
                ,
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    showToast(bean.msg)
                    finish()
                }
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * Fetches the store admin list with the stored token.
     */
    fun getStoreadminList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                ,
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    // Clearing before adding keeps a repeated call from duplicating entries in the
                    // three lists.
                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    storeadminList.addAll(bean.data.data)
                    for(item in storeadminList){
                        storeadminName.add(item.name)
                        storeadminID.add(item.id)
                    }
                }
                override fun onError(code: Int, msg: String) {
                    // Errors and network failures only show a toast, so the lists stay as they
                    // were.
                    ToastUtil.showShort(msg)
                }
                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Intent extra keys the launching screen must use for the values onCreate reads.
     */
    companion object {
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_NUM = "key_into_num"
        const val KEY_INTO_CUSTOMER_ID = "key_into_customer_id"
        const val KEY_INTO_DATA = "key_into_data"

    }

}
