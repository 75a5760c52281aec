/*
 * A title bar view that inflates its own layout, reads its look from XML attributes and exposes
 * setters for text, images and tap handlers. The constructor fills the private fields from the
 * styled attributes and only then calls setUpView, which pushes them into the bound views. The
 * later setters write straight to those views. The back and more areas each have a tap target
 * whose listener a setter can replace.
 */
package com.galletia.common.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.galletia.common.R
import com.galletia.common.databinding.LayoutTitleBinding

class TemplateTitle : RelativeLayout {

    private var titleText: String? = null
    private var canBack: Boolean = false
    private var moreImg: Int = 0
    private var moreTextValue: String? = null
    private var isShowBottomLine: Boolean = false
    private var backText: String? = null
    private val titleBinding: LayoutTitleBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflating with this as root attaches the layout as children of this view, and the
        // binding wraps that inflated root, so the binding has to exist before setUpView runs.
        titleBinding = LayoutTitleBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_title, this))
        context.obtainStyledAttributes(attrs, R.styleable.TemplateTitle, 0, 0).apply {
            try {
                titleText = getString(R.styleable.TemplateTitle_titleText)
                canBack = getBoolean(R.styleable.TemplateTitle_canBack, false)
                isShowBottomLine = getBoolean(R.styleable.TemplateTitle_showBottomLine, false)
                backText = getString(R.styleable.TemplateTitle_backText)
                moreImg = getResourceId(R.styleable.TemplateTitle_moreImg, 0)
                moreTextValue = getString(R.styleable.TemplateTitle_moreText)
                setUpView()
            } finally {
                recycle()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpView() {
        titleBinding.title.text = titleText
        // INVISIBLE rather than GONE means the hidden back area still takes its space in the
        // layout.
        titleBinding.titleBack.visibility = if (canBack) View.VISIBLE else View.INVISIBLE
        titleBinding.viewBottomLine.visibility = if (isShowBottomLine) View.VISIBLE else View.INVISIBLE
        if (canBack) {
            titleBinding.txtBack.text = backText
            // By default a back tap finishes the hosting Activity, and setBackListener replaces
            // this listener.
            titleBinding.titleBack.setOnClickListener { (context as Activity).finish() }
        }
        // A moreImg of 0 means the attribute was absent, so the image from the layout stays.
        if (moreImg != 0) {
            titleBinding.imgMore.setImageResource(moreImg)

        }
        titleBinding.txtMore.text=moreTextValue
    }


    fun setTitleText(titleText: String) {
        this.titleText = titleText
        findViewById<TextView>(R.id.title).text = titleText
    }

    fun setMoreImg(img: Int) {
        this.moreImg = img
        titleBinding.imgMore.setImageResource(img)
    }

    val moreText: TextView
        get() = titleBinding.txtMore

    /**
     * Runs on a tap on the more text, like setMoreTextAction.
     */
    var moreTextAction: (() -> Unit)? = null
        set(value) {
            field = value
            titleBinding.txtMore.setOnClickListener { value?.invoke() }
        }

    fun setMoreImgAction(listener: OnClickListener) {
        titleBinding.imgMore.setOnClickListener(listener)
    }

    /**
     * This method and the moreTextAction setter both set the listener on the same view, so
     * whichever runs last wins.
     */
    fun setMoreTextAction(listener: OnClickListener) {
        titleBinding.txtMore.setOnClickListener(listener)
    }

    fun setMoreTextContent(text:String){
        titleBinding.txtMore.text=text
    }

    fun setBackTextContent(text: String) {
        if (canBack && titleBinding.txtBack != null) {
            titleBinding.txtBack.text = text
        }
    }

    /**
     * This call is ignored unless canBack was set in XML, which matches setUpView, since that
     * method only wires the back tap in that case.
     */
    fun setBackListener(listener: OnClickListener) {
        if (canBack) {
            titleBinding.titleBack.setOnClickListener(listener)
        }
    }

}
