/*
 * Copies an address picked in the selector into BillingDetailsMiddleFragment: the joined names go
 * to the label, and each level's id and name go to the fragment's fields; the street argument is
 * not read.
 */
package com.galletia.main.ui.home

import chihane.jdaddressselector.OnAddressSelectedListener
import chihane.jdaddressselector.model.City
import chihane.jdaddressselector.model.County
import chihane.jdaddressselector.model.Province
import chihane.jdaddressselector.model.Street

class AddressSelectedListener(private val fragment: BillingDetailsMiddleFragment) :
    OnAddressSelectedListener {
    override fun onAddressSelected(
        province: Province?,
        city: City?,
        county: County?,
        street: Street?
    ) {
        // Province must be non-null; a missing city or county adds no text.
        fragment.binding.tvCarType.text = province!!.name +
                (if (city == null) "" else city.name) +
                (if (county != null) county.name else "")
        // A missing level stores code 0.
        fragment.areaCode = if (county == null) 0 else county.id
        fragment.cityCode = if (city == null) 0 else city.id
        fragment.provinceCode = province.id
        fragment.areaName = county?.name?.toString().toString()
        fragment.cityName = city?.name?.toString().toString()
        fragment.provinceName = province.name?.toString().toString()
    }
}
