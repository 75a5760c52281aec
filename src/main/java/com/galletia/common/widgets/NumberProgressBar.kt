/*
 * Draws the filled part, then the rest of the track, then the percentage text after the bar, all
 * on one centred line.
 */
package com.galletia.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A horizontal bar of progress out of 100, with the percentage written at its end. */
class NumberProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF3AA0FF") }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFCCCCCC") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF3AA0FF")
        // 12 sp, converted to pixels with the scaled density.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun getProgress() = progress

    fun setProgress(progress: Int) {
        // Values are clamped, so 150 shows 100 and −5 shows 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setProgressTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setReachedBarColor(color: Int) {
        reachedPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is 1.5 times the text size plus the vertical padding; resolveSize lets the
        // parent's spec limit it.
        val height = (textPaint.textSize * 1.5f).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val text = "$progress%"
        val textWidth = textPaint.measureText(text)
        // 8 px is left between the bar's end and the text.
        val barWidth = width - paddingLeft - paddingRight - textWidth - 8
        val centerY = height / 2f
        // With width 400, no padding and text 32 wide, the bar is 360 wide, and at 25% the filled
        // part ends at 90.
        val reachedEnd = paddingLeft + barWidth * progress / 100f
        // The bar is 2 dp thick.
        val bar = 2 * resources.displayMetrics.density
        canvas.drawRect(paddingLeft.toFloat(), centerY - bar / 2, reachedEnd, centerY + bar / 2, reachedPaint)
        canvas.drawRect(reachedEnd, centerY - bar / 2, paddingLeft + barWidth, centerY + bar / 2, unreachedPaint)
        // Moving the baseline down by half of (ascent + descent) centres the text on centerY.
        canvas.drawText(text, paddingLeft + barWidth + 8, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
