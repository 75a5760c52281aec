/*
 * Copies a picked province, city, county and street into the activity's tvCarModel text and its
 * per-level id and name fields.
 */
package com.galletia.main.ui.home

import chihane.jdaddressselector.OnAddressSelectedListener
import chihane.jdaddressselector.model.City
import chihane.jdaddressselector.model.County
import chihane.jdaddressselector.model.Province
import chihane.jdaddressselector.model.Street

class AddressSelectListener(private val activity: AddNewCustomerOfCarActivity) : OnAddressSelectedListener {

    override fun onAddressSelected(province: Province?, city: City?, county: County?, street: Street?) {
        // Names are joined with no separator and a null level adds nothing; a null province throws
        // here.
        activity.binding.tvCarModel.text = province!!.name + (if (city == null) "" else city.name) + (if (county == null) "" else county.name) + (if (street == null) "" else street.name)
        // A missing level stores id 0, and its name field gets the text "null" from toString on
        // null.
        activity.areaCode = county?.id ?: 0
        activity.cityCode = city?.id ?: 0
        activity.provinceCode = province?.id ?: 0
        activity.streetCode = street?.id ?: 0
        activity.areaName = county?.name.toString()
        activity.cityName = city?.name.toString()
        activity.provinceName = province?.name.toString()
        activity.streetName = street?.name.toString()
    }
}
