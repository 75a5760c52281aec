/*
 * Binds coupon records into rows showing name, amount, expiry, a usage threshold and how the
 * coupon was obtained. A share image is loaded with Glide from the image base URL.
 */
package com.galletia.main.adapters

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.common.URLConstants
import com.galletia.main.R
import com.galletia.main.bean.CouponRecordListBean

class ClientDetailsAdapter(id: Int, list: ArrayList<CouponRecordListBean.Data>) :
    BaseQuickAdapter<CouponRecordListBean.Data, BaseViewHolder>(id, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CouponRecordListBean.Data) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvJE,"￥"+item.money)
        holder.setText(R.id.tvSYSL,"有效期："+item.expires_time)
        // A condition of 0 means no minimum spend; any other value is shown as the threshold, e.g.
        // 100 becomes the spend-over-100 text.
        if (item.condition==0){
            holder.setText(R.id.tvSYTJ,"无门槛")
        }else{
            holder.setText(R.id.tvSYTJ,"数值满"+item.condition+"元可用")
        }
        // Types other than 1 and 2 leave tvTime empty.
        if (item.type==1){
            holder.setText(R.id.tvTime,"系统发放")
        }else if (item.type==2){
            holder.setText(R.id.tvTime,"分享领取")
        }else{
            holder.setText(R.id.tvTime,"")
        }
        // With no coupon, the Glide request is cleared so a recycled row does not keep the
        // previous record's image; a failed load falls back to the app logo.
        if (item.coupon!=null){

            Glide.with(context)
                .load(URLConstants.BASE_IMG_URL+item.coupon.share_pic)
                .error(R.mipmap.icon_logo)
                .into(holder.getView<ImageView>(R.id.imgShare))
        }else{
            Glide.with(context).clear(holder.getView<ImageView>(R.id.imgShare))
        }
    }
}
