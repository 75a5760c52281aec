/*
 * Fills the braking page of the VIN look-up from the fetched answer, writing the front and rear
 * brake types and tyre sizes straight into four fixed text views.
 */
package com.galletia.main.ui.client

import com.galletia.main.bean.VINBean
import com.galletia.main.databinding.FragmentVinQueryBrakingBinding

/** VIN查询 制动 */
class VINQueryBrakingFragment(vin: String) : VINQueryPageFragment<FragmentVinQueryBrakingBinding>(vin) {
    override fun show(data: VINBean.Data) {
        binding.tvQZDQLX.text = data.frontbraketype
        binding.tvHZDQLX.text = data.rearbraketype
        binding.tvQLTGG.text = data.fronttiresize
        binding.tvHLTGG.text = data.reartiresize
    }
}
