/*
 * A popup that shows name as a caption above a generated image and closes from its cancel icon.
 * The string vaule and a 167 by 167 size are passed to Base64Utils.createQRImage.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.utils.Base64Utils
import com.galletia.main.R

class DialogShareQr(context: Context,var name:String,var vaule:String):CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_qr_code
    }

    override fun onCreate() {
        val tvName =  findViewById<TextView>(R.id.tvName)
        val imgCancel =  findViewById<ImageView>(R.id.imgCancel)
        val ivQRCode =  findViewById<ImageView>(R.id.ivQRCode)

        imgCancel.setOnClickListener { dismiss() }

        tvName.text = name

        val bitmap = Base64Utils.createQRImage(vaule, 167, 167)
        // The bitmap is built directly in onCreate, and Glide only loads the finished bitmap into
        // ivQRCode.
        Glide.with(context).load(bitmap).into(ivQRCode)
    }
}
