/*
 * Moves the button by the finger's motion, measured in screen coordinates, and keeps it inside the
 * parent's bounds.
 */
package com.galletia.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * A floating button the user can drag inside its parent; a touch that does not move is a click.
 */
open class DragFloatActionButton : FloatingActionButton {
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    /**
     * A move shorter than this distance in both axes still counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a View parent there are no bounds to keep, so default handling is used.
        val parentView = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // Once dragging, every later move is applied, however small.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true
                    // With a parent 1080 wide and a button 168 wide, x stays within 0 to 912.
                    x = (x + dx).coerceIn(0f, (parentView.width - width).toFloat())
                    y = (y + dy).coerceIn(0f, (parentView.height - height).toFloat())
                    // Resetting the reference point makes each move apply only the change since
                    // the last event.
                    downX = event.rawX
                    downY = event.rawY
                    return true
                }
            }
            // Consuming the release after a drag keeps it from being taken as a click; pressed
            // state is cleared by hand.
            MotionEvent.ACTION_UP -> if (dragging) {
                isPressed = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
