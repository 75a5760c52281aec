// Stand-in for WaveSideBar (com.xp.wavesidebar), written from this app's callers: a vertical index
// of the letters A-Z and #; touching or sliding over it tells the listener each letter reached. The
// listener gets the letter's character codes, so the app's `it[0]` is the letter's code (an Int).
package com.xp.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListener listener;
    private int touched = -1;

    public interface OnTouchLetterChangeListener {
        /** letter: the character codes of the letter touched. */
        void onLetterChange(int[] letter);
    }

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = getHeight() / (float) LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            paint.setColor(i == touched ? Color.parseColor("#2196F3") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, rowHeight * (i + 0.7f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            invalidate();
            return true;
        }
        int index = (int) (event.getY() / getHeight() * LETTERS.length());
        index = Math.max(0, Math.min(LETTERS.length() - 1, index));
        if (index != touched) {
            touched = index;
            invalidate();
            if (listener != null) {
                listener.onLetterChange(new int[]{LETTERS.charAt(index)});
            }
        }
        return true;
    }
}
