/*
 * Lists one customer's cars: once the view exists it requests the car list filtered by the
 * customer's mobile, then shows the list or an empty view and wires each row to open the vehicle
 * details screen. The request, the adapter and the click handling all live in onViewCreated.
 */
package com.galletia.main.ui.client

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.ClientDetailsCarAdapter
import com.galletia.main.bean.CarListBean
import com.galletia.main.databinding.FragmentClientDetails2Binding

/**
 * 车辆信息: the client's cars (found by the client's mobile); a row opens the vehicle's details.
 */
class ClientDetails2Fragment(val tel: String = "") : BaseFragment<FragmentClientDetails2Binding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Page 1 with size 999 asks for the whole list in one request; this screen asks for no
        // further pages.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.carList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", 1)
                .addBody("size", 999)
                .addBody("customer", tel),
            object : OkHttpCallback<CarListBean>() {
                override fun onSuccess(bean: CarListBean) {
                    val cars = bean.data.data
                    // After each reply exactly one of emptyView and recyclerView is visible.
                    binding.emptyView.visibility = if (cars.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (cars.isEmpty()) View.GONE else View.VISIBLE
                    val adapter = ClientDetailsCarAdapter(requireContext(), cars)
                    adapter.onItemClickListener = object : ClientDetailsCarAdapter.OnItemClickListener {
                        override fun onItemClick(v: View, position: Int, id: String) {
                            val intent = Intent(requireContext(), VehicleDetailsActivity::class.java)
                            intent.putExtra("key_into_id", id)
                            // The car id comes from the adapter while the customer id is read from
                            // cars at the same position, so both extras describe one row.
                            intent.putExtra("key_into_customer_id", cars[position].customer_id.toString())
                            startActivity(intent)
                        }
                    }
                    binding.recyclerView.adapter = adapter
                }

                override fun onError(code: Int, msg: String) {
                    // A server error shows its own message; a failure to reach or read the reply
                    // shows a fixed network message instead.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
