/*
 * Lets the user put a purchase order's goods into storage by choosing how many of each good to
 * store and sending that to the server. The order id and order data come from the launching
 * intent, and every good's rksl is reset to 1 before the list is shown. The minus and plus buttons
 * change the visible count and the same good's rksl together. The bottom button then turns the
 * goods into LinshiCGDShopBean entries and passes them to getCGDRJ. That POST closes the screen
 * and posts a sticky event when it succeeds.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.BePutInStorageAdapter
import com.galletia.main.bean.LinshiCGDShopBean
import com.galletia.main.bean.OrderPurchaseListBean
import com.galletia.main.databinding.ActivityBePutInStorageBinding

import org.greenrobot.eventbus.EventBus

class BePutInStorageActivity : BaseActivity<ActivityBePutInStorageBinding>() {


    lateinit var adapter: BePutInStorageAdapter
    var id = ""
    /**
     * Shared state: the adapter shows data.goods, the click handlers change each good's rksl in
     * place, and the submit handler reads the same objects.
     */
    lateinit var data: OrderPurchaseListBean.Data.DataX
    companion object {
         const val INTENT_KEY_DATA = "intent_key_data"
         const val KEY_INTO_ID = "key_into_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras must be supplied by the caller, because the casts fail if either one is
        // missing.
        id = intent.getStringExtra(KEY_INTO_ID) as String
        data = intent.getSerializableExtra(INTENT_KEY_DATA) as OrderPurchaseListBean.Data.DataX
        // Every good starts at 1, the lowest amount the minus button allows.
        data.goods?.forEach {
            it.rksl = 1
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = BePutInStorageAdapter(R.layout.item_be_put_in_storage, data.goods
        )
        adapter.addChildClickViewIds(R.id.imgMin)
        adapter.addChildClickViewIds(R.id.imgAdd)
        // Each button's parent is cast to RelativeLayout, so imgMin, imgAdd and tvNum must sit in
        // the same RelativeLayout in the item layout.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.imgMin -> {
                    val rel = view.parent as RelativeLayout
                    val tvNum = rel.findViewById<EditText>(R.id.tvNum)
                    // An empty field is reset to 1 and the handler returns without decrementing.
                    if (tvNum.text.isEmpty()) {
                        data.goods!![position].rksl = 1
                        rel.findViewById<EditText>(R.id.tvNum).setText("1")
                        return@setOnItemChildClickListener
                    } else if (1 == rel.findViewById<TextView>(R.id.tvNum).text.toString()
                            .toInt()
                    ) {
                        ToastUtil.showShort("最少入库一件")
                    } else {
                        rel.findViewById<TextView>(R.id.tvNum).text =
                            (rel.findViewById<TextView>(R.id.tvNum).text.toString()
                                .toInt() - 1).toString()
                        // rksl is copied from the new text so that the submit step sends what is
                        // shown; for example 3 becomes 2.
                        data.goods!![position].rksl =
                            rel.findViewById<TextView>(R.id.tvNum).text.toString().toInt()
                    }
                }
                R.id.imgAdd -> {
                    val rel = view.parent as RelativeLayout
                    val tvNum = rel.findViewById<EditText>(R.id.tvNum)
                    if (tvNum.text.isEmpty()) {
                        data.goods!![position].rksl = 1
                        rel.findViewById<EditText>(R.id.tvNum).setText("1")
                        return@setOnItemChildClickListener
                    } else if (data.goods!![position].number - data.goods!![position].num_stored <= rel.findViewById<TextView>(
                            R.id.tvNum
                        ).text.toString().toInt()
                    ) {
                        ToastUtil.showShort("入库数量不能大于开单数量")
                    } else {
                        // number: 开单数量    num_stored: 已入库数量
                        rel.findViewById<TextView>(R.id.tvNum).text =
                            (rel.findViewById<TextView>(R.id.tvNum).text.toString()
                                .toInt() + 1).toString()
                        data.goods!![position].rksl =
                            rel.findViewById<TextView>(R.id.tvNum).text.toString().toInt()
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.rrbottom.singleClick {
            val linshiCGDShop = arrayListOf<LinshiCGDShopBean>()
            // The constructor gets goods_id, number, num_stored, rksl, price and the subtotal
            // price times rksl, all as strings.
            data.goods!!.forEach {
                linshiCGDShop.add(LinshiCGDShopBean(it.goods_id.toString(), it.number.toString(), it.num_stored.toString(), it.rksl.toString(), it.price.toString(), (it.price * it.rksl).toString()))
            }
            getCGDRJ(id, linshiCGDShop)
        }
    }

    fun getCGDRJ(id: String, goods: ArrayList<LinshiCGDShopBean>) {
        // Sends the bearer token, the order id and the goods list, and is tagged with this
        // activity.
        val params = OkHttpUtils.RequestParams(URLConstants.storageInstorage, "POST")
            .withTag(this)
            .addHeader(
                "Authorization",
                "Bearer ${UserInfoMgr.getToken()}"
            ).addBody("order_purchase_id", id)
            .addBody("goods",goods)

        params.build(object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("入库成功")
                // finish runs before the event is posted. Because the event is sticky, a
                // subscriber that registers later still receives it.
                finish()
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CGDRK_SUCCESS))
            }

            // On a server error or a network failure only a toast is shown, and the screen stays
            // open so the user can submit again.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: java.lang.Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
}
