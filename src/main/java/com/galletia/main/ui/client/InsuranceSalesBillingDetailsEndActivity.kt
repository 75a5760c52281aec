/*
 * Fills a read-only detail screen for a completed insurance sale from one serialized
 * InsurancePolicySaleListBean.Data extra. Two attachment strings are flattened into image URL
 * lists for two photo layouts, the order fields are copied into text views, and two recycler views
 * get adapters over the data's insurance and business lists. The photo layouts are locked against
 * editing, adding and sorting after their data is set.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.main.adapters.InsuranceSalesBillingDetailsJQXAdapter
import com.galletia.main.adapters.InsuranceSalesBillingDetailsSYXAdapter
import com.galletia.main.bean.InsurancePolicySaleListBean
import com.galletia.main.databinding.ActivityInsuranceSalesBillingDetailsBinding

/**已完成保险销售开单详情 */
class InsuranceSalesBillingDetailsEndActivity : BaseActivity<ActivityInsuranceSalesBillingDetailsBinding>() {

    companion object {
        const val KEY_INTO_DATA = "key_into_data"
    }

    lateinit var adapter1: InsuranceSalesBillingDetailsJQXAdapter
    lateinit var adapter2: InsuranceSalesBillingDetailsSYXAdapter
    lateinit var data: InsurancePolicySaleListBean.Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must pass the Data under KEY_INTO_DATA; a missing extra makes the cast throw.
        data = intent.getSerializableExtra(KEY_INTO_DATA) as InsurancePolicySaleListBean.Data

        val traffic_attachs = data.traffic_attach
        val pictures = data.business_attach
        // traffic_attach feeds photoLayout1 and business_attach feeds photoLayout2; a null string
        // leaves that layout's data unset.
        if (traffic_attachs != null) {
            // Strips backslashes, brackets and double quotes from a JSON-like array, so
            // ["a.jpg","b.jpg"] becomes a.jpg,b.jpg, which splits into two URLs, each BASE_IMG_URL
            // followed by one name.
            val p = traffic_attachs.replace("\\", "").replace("[", "").replace("]", "").replace("\"", "")
            val strings = ArrayList<String>()
            if (p.contains(",")) {
                val pictures = p.split(",").toTypedArray()
                for (i in pictures.indices) {
                    strings.add(URLConstants.BASE_IMG_URL + pictures[i])
                }
            } else if (p.isNotEmpty()) {
                strings.add(URLConstants.BASE_IMG_URL + p)
            }
            binding.photoLayout1.setData(strings)
        }
        if (pictures != null) {
            val p = pictures.replace("\\", "").replace("[", "").replace("]", "").replace("\"", "")
            val strings = ArrayList<String>()
            if (p.contains(",")) {
                val pictures = p.split(",").toTypedArray()
                for (i in pictures.indices) {
                    strings.add(URLConstants.BASE_IMG_URL + pictures[i])
                }
            } else if (p.isNotEmpty()) {
                strings.add(URLConstants.BASE_IMG_URL + p)
            }
            binding.photoLayout2.setData(strings)
        }
        // The status text is fixed here rather than read from data.
        binding.tvStatus.text = "已审核"
        binding.tvDH.text = data.order_no
        binding.tvKDSJ.text = data.create_time
        binding.tvXM.text = data.customer_name
        binding.tvSJH.text = data.customer_mobile
        binding.tvCPH.text = data.plate_no
        binding.tvJVin.text = data.vin
        binding.tvCX.text = data.models
        binding.tvBXGS.text = data.company_name
        binding.tvLXR.text = data.contact_name
        binding.tvLXRSJH.text = data.contact_mobile
        binding.tvXSRY.text = data.seller_name
        binding.tvTBRQ.text = data.insure_time  //投保日期
        binding.tvBXSXR.text = data.effect_time //保险生效日
        binding.tvBXDQR.text = data.expire_time //保险到期日
        binding.tvBZ.text = data.note
        binding.tvJQXBXD.text = data.insurance_code
        binding.tvSYXBXD.text = data.business_code
        // The three money fields are shown with a ￥ prefix and no number formatting.
        binding.tvYSJE.text = "￥" + data.receivable_sum
        binding.tvYHJE.text = "￥" + data.discount_sum
        binding.tvSSJE.text = "￥" + data.actual_sum

        // Both galleries are display-only: no editing, no add button and no reordering.
        binding.photoLayout1.setEditable(false)
        binding.photoLayout1.setPlusEnable(false)
        binding.photoLayout1.setSortable(false)
        binding.photoLayout2.setEditable(false)
        binding.photoLayout2.setPlusEnable(false)
        binding.photoLayout2.setSortable(false)

        adapter1 = InsuranceSalesBillingDetailsJQXAdapter(this, data.insurance)
        binding.recyclerView1.adapter = adapter1

        adapter2 = InsuranceSalesBillingDetailsSYXAdapter(this, data.business)
        binding.recyclerView2.adapter = adapter2
    }
}
