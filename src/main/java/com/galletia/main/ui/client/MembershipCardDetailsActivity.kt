/*
 * Fetches one card's details using the key_into_id extra. On success it fills in the holder line,
 * the card number and two balances, then gives each record list its own adapter. Both lists get
 * their layout managers on create, so the adapters can be attached whenever the answer arrives.
 * Errors and failed connections only show a toast and leave the page empty.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.MembershipCardDetailsCZAdapter
import com.galletia.main.adapters.MembershipCardDetailsJCAdapter
import com.galletia.main.bean.CardInfoBean
import com.galletia.main.databinding.ActivityMembershipCardDetailsBinding

/**
 * 会员卡详情: one member card (key_into_id), its holder, balances and package records.
 */
class MembershipCardDetailsActivity : BaseActivity<ActivityMembershipCardDetailsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView1.layoutManager = LinearLayoutManager(this)
        binding.recyclerView2.layoutManager = LinearLayoutManager(this)
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.cardinfo, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", intent.getStringExtra("key_into_id")),
            object : OkHttpCallback<CardInfoBean>() {
                override fun onSuccess(bean: CardInfoBean) {
                    bean.data.let {
                        // Name and mobile share one line, two spaces apart, and customer is read
                        // through safe calls.
                        binding.tvName.text = "${it.customer?.name}  ${it.customer?.mobile}"
                        binding.tvNum.text = it.card_no
                        // Balances are shown as received, after a ￥ sign.
                        binding.tvCZYEZJ.text = "￥${it.stored_balance}"
                        binding.tvCZBHGQ.text = "￥${it.unconsume_unexpire}"
                        // Stored-value records go to the first list and count records to the
                        // second; each adapter is built with this activity.
                        binding.recyclerView1.adapter = MembershipCardDetailsCZAdapter(this@MembershipCardDetailsActivity, it.combo_stored_record)
                        binding.recyclerView2.adapter = MembershipCardDetailsJCAdapter(this@MembershipCardDetailsActivity, it.combo_count_record)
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
