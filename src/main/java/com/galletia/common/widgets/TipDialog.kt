/*
 * Builds its content in code, an icon above white text on a rounded dark box, and schedules its
 * own closing in show.
 */
package com.galletia.common.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/** A short note with an icon in the middle of the screen; it closes itself after 1.5 s. */
class TipDialog(context: Context, @DrawableRes private val iconRes: Int, private val text: String) : Dialog(context) {

    /**
     * The layout is built here in code; no layout resource is used.
     */
    init {
        val density = context.resources.displayMetrics.density
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val pad = (20 * density).toInt()
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                // A black background at 80% opacity with corners of 8 dp.
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
        }
        content.addView(ImageView(context).apply { setImageResource(iconRes) })
        content.addView(TextView(context).apply {
            text = this@TipDialog.text
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        })
        setContentView(content)
        // A transparent window leaves only the rounded box visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun show() {
        super.show()
        // The timer is posted to the dialog's decor view; the isShowing check skips the dismiss
        // when the dialog has already been closed.
        window?.decorView?.postDelayed({ if (isShowing) dismiss() }, 1500)
    }
}
