/*
 * Draws a circular progress ring centred in the view. It paints a light grey full-circle track,
 * then an arc starting at twelve o'clock whose colour shifts with progress, then a small white dot
 * just past the arc's end. Radius, stroke width and ring colour are read from XML attributes once
 * during construction. setProgress, setMax and the countdown timers change the progress fields and
 * then request a redraw. trigger treats the remaining progress as milliseconds, so progress climbs
 * to the max in real time; setProgress and setMax cancel that timer first.
 */
package com.galletia.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import com.galletia.common.LibApp
import com.galletia.common.R
import com.galletia.common.extentions.dp2px
import com.galletia.common.utils.LogUtil
import kotlin.math.cos
import kotlin.math.sin

@Suppress("UNUSED_EXPRESSION")
class CircleProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var radius: Float = 0f
    private var strokeWidth: Float = 0f
    private var ringColor: Int = 0
    private lateinit var ringBGPaint: Paint//环的画笔
    private lateinit var smallCircleSolidePaint: Paint//小圆画笔
    private lateinit var ringPaint: Paint//环的画笔
    private var totalProgress = 100L
    private var currentProgress = 0L
    /**
     * Holds only the timer started by trigger, so that it can be cancelled later.
     */
    private var timer: CountDownTimer? = null
    private val alpha = 25
    /**
     * Degrees added to the arc angle when placing the dot, which moves it slightly past the arc's
     * end.
     */
    private val extraDistance = 0.7f
    /**
     * These are pixel values fixed at construction: a 9dp diameter halved to a radius, 1dp of
     * padding, and a 5dp offset.
     */
    private val smallCircleRadius: Float
    private val smallCirclePadding: Float
    private val smallCirclePathRadiusPlus: Float


    companion object {
        private const val TAG = "CircleProgressBar"
    }

    /**
     * initAttrs must run before initVariable, because the paints copy strokeWidth and ringColor
     * when they are built.
     */
    init {
        initAttrs(context, attrs)
        initVariable()
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)//禁用硬件加速
        smallCircleRadius = LibApp.context.dp2px(9f) / 2
        smallCirclePadding = LibApp.context.dp2px(1f)
        smallCirclePathRadiusPlus = LibApp.context.dp2px(5f)
    }

    //获取自定义属性值
    private fun initAttrs(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar, 0, 0)
        // The fallback values are raw pixels, not dp.
        radius = typedArray.getDimension(R.styleable.CircleProgressbar_radius, 80f)
        strokeWidth = typedArray.getDimension(R.styleable.CircleProgressbar_strokeWidth, 10f)
        ringColor = typedArray.getColor(R.styleable.CircleProgressbar_ringColor, 0xFF0000)
        typedArray.recycle()
    }

    //初始化变量
    private fun initVariable() {
        //设置环的画笔
        ringPaint = Paint()
        // onDraw overwrites this paint's colour and shadow on every frame.
        ringPaint.apply {
            isAntiAlias = true//设置是否抗锯齿
            isDither = true//设置是否使用抖动
            color = ringColor//设置画笔颜色
            style = Paint.Style.STROKE//设置样式为空心
            strokeCap = Paint.Cap.ROUND//设置笔触类型
            strokeWidth = this@CircleProgressBar.strokeWidth//设置笔触宽度
            setShadowLayer(15f, 0f, 0f, ringColor)//用于阴影效果
        }
        //设置环的画笔
        ringBGPaint = Paint()
        ringBGPaint.apply {
            isAntiAlias = true//设置是否抗锯齿
            isDither = true
            color = Color.parseColor("#EFEFF4")//设置画笔颜色
            style = Paint.Style.STROKE//设置样式为空心
            strokeCap = Paint.Cap.ROUND//设置笔触类型
            strokeWidth = this@CircleProgressBar.strokeWidth//设置笔触宽度
        }
        //小圆
        smallCircleSolidePaint = Paint()
        smallCircleSolidePaint.apply {
            isAntiAlias = true//设置是否抗锯齿
            isDither = true//设置是否使用抖动
            style = Paint.Style.FILL//小圆
            color = context.resources.getColor(R.color.white)//中心颜色
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The oval is a square of side 2 * radius centred on the view; width / 2 and height / 2
        // use integer division.
        val oval = RectF(
            (width / 2 - radius).toFloat(),
            (height / 2 - radius).toFloat(),
            (width / 2 + radius).toFloat(),
            (height / 2 + radius).toFloat()
        )
        canvas.drawArc(oval, 0f, 0f, false, ringBGPaint)
        // The full track is drawn first so the progress arc paints over it.
        canvas.drawArc(oval, -90f, 360f, false, ringBGPaint)
        // Negative progress leaves only the grey track visible.
        if (currentProgress < 0) return
        //绘制进度圆环
        val currentAngle = currentProgress.toFloat() / totalProgress * 360
        val scale = currentProgress.toFloat() / totalProgress
        // Red, green and blue fall linearly from 255, 175 and 49 toward 254, 126 and 40, and each
        // is padded to two hex digits. At a scale of 0.5 this gives fe, 96 and 2c, so the colour
        // is #fe962c.
        var f = Integer.toHexString((255 - (1 * scale)).toInt())
        if (f.length == 1) {
            f = "0$f"
        }
        var f1 = Integer.toHexString((175 - 49 * scale).toInt())
        if (f1.length == 1) {
            f1 = "0$f1"
        }
        var f2 = Integer.toHexString((49 - 9 * scale).toInt())
        if (f2.length == 1) {
            f2 = "0$f2"
        }
        val color = "#$f$f1$f2"
        // A negative channel turns into eight hex digits. Once progress passes about 3.57 times
        // the max, green goes negative, the length check fails, and only the track is drawn.
        if (color.length == 7) {
            ringPaint.color = Color.parseColor(color)
            ringPaint.setShadowLayer(15f, 0f, 0f, Color.parseColor(color))
            canvas.drawArc(oval, 0f, 0f, false, ringPaint)
            canvas.drawArc(oval, -90f, currentAngle, false, ringPaint)
            //小圆点
            val smallCircleOriRadius = smallCircleRadius - smallCirclePadding
            val smallCircleasRadians =
                Math.abs((currentAngle + extraDistance) * Math.PI / 180).toFloat()
            // Uses sin for x and minus cos for y, so the angle runs clockwise from the top,
            // matching the arc. The dot is positioned from the view's top-left corner at an inset
            // of strokeWidth / 2 + 5dp, not from the view centre the oval uses. At 90 degrees it
            // sits at x = 2 * radius + inset and y = radius + inset.
            val getSamllCircleCenterX =
                Math.abs(
                    radius + radius * sin(smallCircleasRadians) + strokeWidth / 2 + smallCirclePathRadiusPlus
                ).toFloat()
            val getSamllCircleCenterY =
                Math.abs(
                    radius - radius * cos(smallCircleasRadians) + strokeWidth / 2 + smallCirclePathRadiusPlus
                ).toFloat()
            canvas.drawCircle(
                getSamllCircleCenterX,
                getSamllCircleCenterY,
                smallCircleOriRadius,
                smallCircleSolidePaint
            )
        }
    }

    /**
     * 主动设置进度
     */
    fun setProgress(progress: Long) {
        // Cancels any timer started by trigger so its ticks do not overwrite the value set here.
        // postInvalidate can be called from any thread.
        timer?.let {
            it.cancel()
            timer = null
        }
        currentProgress = progress
        postInvalidate()
    }

    /**
     * 主动设置进度条总进度
     */
    fun setMax(max: Long) {
        timer?.let {
            it.cancel()
            timer = null
        }
        totalProgress = max
        postInvalidate()
    }

    /**
     * 测试方法
     */
    fun test() {
        // Runs the same countdown as trigger, but the timer is not stored in timer, so nothing
        // here can cancel it. Its finish adds 50.
        object : CountDownTimer(totalProgress - currentProgress, 200) {
            override fun onTick(millisUntilFinished: Long) {
                currentProgress = totalProgress - millisUntilFinished
                postInvalidate()
            }

            override fun onFinish() {
                currentProgress += 50
                postInvalidate()
            }
        }.start()
    }

    fun trigger() {
        timer?.let {
            it.cancel()
            timer = null
        }
        LogUtil.d(TAG, "millisInFuture = ${totalProgress - currentProgress}")
        // The countdown length equals the remaining progress. With max 1000 and progress 400 it
        // runs 600 ms, and when 300 ms remain, progress reads 700.
        timer = object : CountDownTimer(totalProgress - currentProgress, 200) {
            override fun onTick(millisUntilFinished: Long) {
                currentProgress = totalProgress - millisUntilFinished
                postInvalidate()
            }

            override fun onFinish() {
                // Adds 200 to the value from the last tick, so the final progress can exceed the
                // max.
                currentProgress += 200
                postInvalidate()
            }
        }
        timer?.start()
    }

}
