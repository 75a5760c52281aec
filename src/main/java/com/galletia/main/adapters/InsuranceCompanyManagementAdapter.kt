/*
 * Binds one insurance company per row, showing its name and contact, and routes taps on each row's
 * edit and delete areas to an outside OnItemClickListener. Tap handlers are attached in
 * onBindViewHolder after the base binding, and only when a listener is set. Rows bound before
 * setOnItemClickListener is called get no tap handling until they are bound again.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import com.galletia.main.bean.InsuranceCompanyManagementListBean

//保险公司管理
class InsuranceCompanyManagementAdapter(resourceId: Int,
                                         data: ArrayList<InsuranceCompanyManagementListBean.Data>
) : BaseQuickAdapter<InsuranceCompanyManagementListBean.Data, BaseViewHolder>(resourceId, data),
    LoadMoreModule {


    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * onItemRedactClick receives the row's id, company name, contact name and mobile, so the
     * caller gets them without reading the list, while onItemDeleteClick receives only the id.
     */
    interface OnItemClickListener {
        fun onItemRedactClick(
            v: View,
            position: Int,
            id : String,
            company : String,
            name : String,
            mobile : String,
        )

        fun onItemDeleteClick(
            v: View,
            position: Int,
            id : String,
        )
    }


    override fun convert(holder: BaseViewHolder, item: InsuranceCompanyManagementListBean.Data) {

        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvInfo, item.contact_name + " " + item.contact_mobile)

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The bounds check keeps data[position] below in range, skipping any position at or past
        // data.size.
        if (onItemClickListener != null && position < data.size) {
            val rlRedact = holder.getView<View>(R.id.rlRedact)
            rlRedact.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // Taps are debounced per view: with the last accepted tap at 1000 ms, a tap at
                    // 1500 ms is only 500 ms later and is dropped, while one at 1900 ms passes and
                    // becomes the new last time.
                    val interval: Long = 800
                    val time = System.currentTimeMillis()
                    // If the view is Checkable, every tap passes the check.
                    if (time - rlRedact.getLastClickTime() > interval || rlRedact is Checkable) {
                        rlRedact.setLastClickTime(time)
                        // position is the one captured at bind time, and the row's fields are read
                        // from data when the tap happens.
                        onItemClickListener?.onItemRedactClick(holder.getView(R.id.rlRedact), position,
                            data[position].id.toString()
                            , data[position].name
                            , data[position].contact_name
                            , data[position].contact_mobile
                        )
                    }
                }

            })
            val rlDelet = holder.getView<View>(R.id.rlDelet)
            rlDelet.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    val interval: Long = 800
                    val time = System.currentTimeMillis()
                    if (time - rlDelet.getLastClickTime() > interval || rlDelet is Checkable) {
                        rlDelet.setLastClickTime(time)
                        onItemClickListener?.onItemDeleteClick(holder.getView(R.id.rlDelet), position,
                            data[position].id.toString()
                        )
                    }
                }

            })
        }
    }

}
