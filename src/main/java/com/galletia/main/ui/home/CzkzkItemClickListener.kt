package com.galletia.main.ui.home

import android.view.View
import com.galletia.main.adapters.SettlementCZKZKAdapter

/**
 * 储值卡抵扣: the amount typed on a stored-value card's row becomes that card's deduction.
 */
class CzkzkItemClickListener(private val activity: SettlementActivity) : SettlementCZKZKAdapter.OnItemClickListener {
    override fun onItemEdtClick(v: View, position: Int, data: Double) {
        activity.dkxrlist[position] = data
    }
}
