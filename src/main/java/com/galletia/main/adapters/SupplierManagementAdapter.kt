/*
 * Binds each supplier record to one row, filling its name, contact person with mobile, main
 * business and region, each after a fixed label. LoadMoreModule lets the hosting list page in more
 * records.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.SupplierManagementListBean

//供应商管理
class SupplierManagementAdapter(resId: Int, data: ArrayList<SupplierManagementListBean.Data.DataX>) :
    BaseQuickAdapter<SupplierManagementListBean.Data.DataX, BaseViewHolder>(resId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SupplierManagementListBean.Data.DataX) {
        holder.setText(R.id.tvName, item.name)
        // Contact name and mobile share one view, separated by a single space after the label.
        holder.setText(R.id.tvLXR,"联系人："+item.contact_name+" "+item.contact_mobile)
        holder.setText(R.id.tvZYYW,"主营业务："+item.business)
        holder.setText(R.id.tvDZ,"地址："+item.region)

    }
}
