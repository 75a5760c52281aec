/*
 * Shows one booking's details. onCreate reads the booking id and a status code from the launching
 * intent, sets the status label, then calls getData. getData requests the booking over HTTP with
 * the user's bearer token. On success the callback fills the bound views, builds the project list
 * and sums the items' prices into an estimated total. Server errors and network failures only show
 * a toast.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.BookingManagementDetailsAdapter
import com.galletia.main.bean.OrderSubscribeInfoBean
import com.galletia.main.databinding.ActivityBookingManagementDetailsBinding

//预约详情
class BookingManagementDetailsActivity :BaseActivity<ActivityBookingManagementDetailsBinding>(){
    /**
     * Status code from the intent. Only -1 and 3 change the header; any other value keeps the
     * layout's default text and visibility.
     */
    var type: Int = 0
    var id: String=""
    /**
     * Created only in onSuccess, so reading it before a response arrives throws.
     */
    lateinit var adapter: BookingManagementDetailsAdapter
    /**
     * Running sum of the project items' total_price, added to on each successful response.
     */
    var yjje=0.00//预计金额

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id=intent.getStringExtra(KEY_INFO_ID)
        // The cast throws when the intent carries no id, so callers must always supply
        // KEY_INFO_ID.
        this.id= id as String
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        // -1 marks the booking canceled and shows the two extra rows; 3 marks it arrived and hides
        // them.
        if (type == -1){
            //已取消
            binding.tvType.text="已取消"
            binding.llQDR.visibility=View.VISIBLE
            binding.llQXSJ.visibility=View.VISIBLE
        }else if (type == 3){
            //已到店
            binding.tvType.text="已到店"
            binding.llQDR.visibility=View.GONE
            binding.llQXSJ.visibility=View.GONE
        }
        getData(id)
    }

    fun getData(id: String) {
        // The booking id is sent as a body parameter on a GET request, and the tag ties the
        // request to this activity.
        val params=OkHttpUtils.RequestParams(URLConstants.orderSubscribeInfo,"GET")
            .withTag(this).addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id",id)
        val callback=object :OkHttpCallback<OrderSubscribeInfoBean>(){
            override fun onSuccess(bean: OrderSubscribeInfoBean) {
                val data=bean.data
                binding.tvTitle.text=data.car.models
                binding.tvCarNum.text=data.car.plate_no
                binding.tvYYSJ.text=data.subscribe_time
                binding.tvYYR.text=data.customer_name
                binding.tvSJHM.text=data.customer_mobile
                Glide.with(this@BookingManagementDetailsActivity)
                    .load(data.car.cover)
                    .error(R.mipmap.icon_logo)
                    .into(binding.imgHead)
//                1-微信公众号、2-pc、3-app
                if (data.source ==1){
                    binding.tvYYLY.text="微信公众号"
                }else if (data.source ==2){
                    binding.tvYYLY.text="PC端"
                }else if (data.source ==3){
                    binding.tvYYLY.text="APP端"
                }
                binding.tvYYBZ.text=data.note

                binding.recyclerView.layoutManager = LinearLayoutManager(
                    this@BookingManagementDetailsActivity,
                    LinearLayoutManager.VERTICAL, false
                )


                binding.recyclerView.addItemDecoration(
                    SpacesItemDecoration(
                        1, 5.getDp(), false, false
                    )
                )
                binding.recyclerView.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
                adapter =
                    BookingManagementDetailsAdapter(this@BookingManagementDetailsActivity, data.project)
                binding.recyclerView.adapter = adapter
                for (item in data.project){
                    yjje += item.total_price.toDouble()
                }
                binding.tvMoney.text="￥$yjje"

                binding.tvYYDH.text=data.order_no
                binding.tvKDR.text=""//待定
                binding.tvKDSJ.text=data.order_time

                binding.tvZGDSJ.text=data.transfer_time

                binding.tvZDR.text=""//待定
                binding.tvQDR.text=""//待定
                binding.tvQXSJ.text=""//待定

                binding.rlLSXF.singleClick {
                }

            }

            override fun onError(code: Int, msg: String) {
                // Server-side errors show the returned message as given.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        // Sends the request; the callback above then updates the views.
        OkHttpUtils.build(params,callback)
    }

    companion object{
        const val KEY_INFO_ID = "key_info_id"
        const val KEY_INTO_TYPE = "key_into_type"

    }
}
