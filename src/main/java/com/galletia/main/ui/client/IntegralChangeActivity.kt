/*
 * Loads the store's customers once on create (page 1, up to 999), then lets the user pick one and
 * submit a points exchange for that customer. Only the load callback fills the customer list and
 * its parallel lists. The picker reads kehuList at tap time, so a picked position lines up with
 * those lists. The choice ends up in isChooseKehu, which gifExchange checks before it posts the
 * points and the note; a successful exchange closes the screen.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.databinding.ActivityIntegralChangeBinding

/**
 * 积分兑换: a customer (KehuOptionsSelectListener) gives up points (ExchangeClickListener →
 * gifExchange).
 */
@Route(path = "/main/ui/client/IntegralChangeActivity")
class IntegralChangeActivity : BaseActivity<ActivityIntegralChangeBinding>() {
    /** The customers to choose from; kehuTel, kehuJF and kehuID run parallel to it. */
    var kehuList = ArrayList<ClientManagementListBean.Data.DataX>()
    var kehuTel = ArrayList<String>()
    var kehuJF = ArrayList<String>()
    var kehuID = ArrayList<Int>()
    /**
     * Id of the chosen customer. 0 means none has been chosen, and gifExchange then stops with a
     * toast.
     */
    var isChooseKehu = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.clientList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", 1)
                .addBody("size", 999),
            object : OkHttpCallback<ClientManagementListBean>() {
                override fun onSuccess(bean: ClientManagementListBean) {
                    // The list object is replaced, but the three parallel lists are appended to,
                    // so they stay aligned only while this runs once.
                    kehuList = bean.data.data
                    kehuList.forEach {
                        kehuTel.add(it.mobile)
                        kehuJF.add(it.jifen)
                        kehuID.add(it.id)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })
        binding.tvKHXM.singleClick {
            // Built again on every tap from the current kehuList, so before the load returns it
            // has no names to show.
            val picker = OptionsPickerBuilder(this, KehuOptionsSelectListener(this)).setTitleText("选择客户").build<String>()
            picker.setPicker(kehuList.map { it.name })
            picker.show()
        }
        binding.tvSave.setOnClickListener(ExchangeClickListener(binding.tvSave, 800, this))
    }

    fun gifExchange() {
        if (isChooseKehu == 0) {
            ToastUtil.showShort("请选择客户")
            return
        }
        // The points and the note are sent exactly as typed in edtTZHJF and edtBZ.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.jifenexchange, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("customer_id", isChooseKehu)
                .addBody("jifen", binding.edtTZHJF.text.toString())
                .addBody("note", binding.edtBZ.text.toString()),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("兑换成功")
                    // The screen closes only on success, so after an error the form keeps its
                    // values and can be sent again.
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
