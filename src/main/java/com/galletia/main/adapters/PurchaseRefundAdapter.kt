/*
 * Binds each purchase-refund row of a quick adapter with load-more support. convert writes the
 * return time, supplier, amount, staff and two status labels. It also decides whether the action
 * button tvSave shows and what it says.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.PurchaseRefundListBean

import java.util.ArrayList

class PurchaseRefundAdapter : BaseQuickAdapter<PurchaseRefundListBean.Data.DataX, BaseViewHolder>,
    LoadMoreModule {
    constructor(resourceId: Int, data: ArrayList<PurchaseRefundListBean.Data.DataX>) : super(
        resourceId,
        data
    )


    override fun convert(helper: BaseViewHolder, item: PurchaseRefundListBean.Data.DataX) {
        helper.setText(R.id.tvCGSJ, "退货时间：" + item.return_time)
        // Visibility of tvSave follows status first: status 1 or 2 shows it, status 3 shows it
        // only while settle_status is 0, and any other status hides it.
        if (item.status==1){
            helper.setText(R.id.tvStatus,"已保存")
            helper.getView<TextView>(R.id.tvSave).visibility = View.VISIBLE
        }else if (item.status==2){
            helper.setText(R.id.tvStatus,"部分出库")
            helper.getView<TextView>(R.id.tvSave).visibility = View.VISIBLE
        }else if (item.status==3){
            helper.setText(R.id.tvStatus,"全部出库")
            if (item.settle_status==0){
                helper.getView<TextView>(R.id.tvSave).visibility = View.VISIBLE
            }else if (item.settle_status==1){
                helper.getView<TextView>(R.id.tvSave).visibility = View.GONE
            }

        }else{
            helper.getView<TextView>(R.id.tvSave).visibility = View.GONE
        }
        helper.setText(R.id.tvName,""+item.supplier.name)
        helper.setText(R.id.tvYFJE,"￥"+item.sum)

        // This runs after the status branch, so settle_status 1 hides tvSave even for status 1 or
        // 2. For example, status 2 with settle_status 1 leaves the button gone.
        if (item.settle_status==0){
            helper.setText(R.id.tvJSZT,"未结算")
        }else if (item.settle_status==1){
            helper.setText(R.id.tvJSZT,"已结算")
            helper.getView<TextView>(R.id.tvSave).visibility = View.GONE
        }
       // The label is chosen apart from visibility: statuses 1 and 2 get the outbound label, and
       // every other status gets the settle label.
       if (item.status==1||item.status==2){
           helper.setText(R.id.tvSave,"出库")
       }else{
           helper.setText(R.id.tvSave,"结算")
       }
        helper.setText(R.id.tvCGR, item.staff_name)
    }
}
