// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), written from this app's callers: a
// solid bar of one colour, height pixels high, as wide as the tab or as setWidth says (centred).
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorBar implements ScrollBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    /** The bar's width in pixels; 0 for the tab's whole width. */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void draw(Canvas canvas, float left, float right, int bottom) {
        if (width > 0) {
            float centre = (left + right) / 2;
            left = centre - width / 2f;
            right = centre + width / 2f;
        }
        canvas.drawRect(left, bottom - height, right, bottom, paint);
    }
}
