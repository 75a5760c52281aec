/*
 * Paints a red count badge over the inherited floating button's own drawing. setText stores the
 * badge string and setBadgeVisibility stores the badge state. Both call invalidate so that onDraw
 * repaints with the new values. The badge is drawn only in the RED_TIP_VISIBLE state, and the
 * other two states look the same here. Every constructor fixes widthOrHeight at 60dp, which
 * positions the badge.
 */
package com.galletia.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.galletia.common.utils.DisplayUtils;

public class DragMessageButton extends DragFloatActionButton {
    public static final int RED_TIP_INVISIBLE = 0;
    public static final int RED_TIP_VISIBLE = 1;
    public static final int RED_TIP_GONE = 2;

    /**
     * A fixed 60dp box size, used to place the badge relative to the view's right edge rather than
     * the measured size.
     */
    private float widthOrHeight ;
    private String val = "0";
    private float widthSpecSize;
    private float heightSpecSize;
    /**
     * Only RED_TIP_VISIBLE draws the badge; RED_TIP_INVISIBLE and RED_TIP_GONE both skip it in
     * onDraw.
     */
    private int tipVisibility = RED_TIP_INVISIBLE;

    public DragMessageButton(Context context) {
        super(context);
        widthOrHeight = DisplayUtils.INSTANCE.dp2px(60);
    }

    public DragMessageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        widthOrHeight = DisplayUtils.INSTANCE.dp2px(60);
    }

    public DragMessageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        widthOrHeight = DisplayUtils.INSTANCE.dp2px(60);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The parent draws first so the badge and text are painted on top of the button.
        super.onDraw(canvas);
        //绘制红点和数字

        int width = getWidth();

        if(tipVisibility == RED_TIP_VISIBLE){//绘制数字，先绘制红点

           int radius = DisplayUtils.INSTANCE.dp2px(8);

            Paint paint = new Paint();
            paint.setColor(0xFFFF0000);//RGB颜色
            paint.setAntiAlias(true);// 设置画笔的锯齿效果
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);//实心
            // The badge center starts at the center of a 60dp square in the top-right corner, then
            // shifts 1.5 radii right and up; with an 8dp radius that is a 12dp offset each way.
            float centerX = width - widthOrHeight/2;
            float centerY = widthOrHeight/2;
            canvas.drawCircle((int)(centerX+radius*1.5),(int)(centerY-radius*1.5), radius, paint);


            //绘制数字
            Paint txtPaint = new Paint();
            txtPaint.setAntiAlias(true);
            txtPaint.setStyle(Paint.Style.FILL);
            int sp = DisplayUtils.INSTANCE.sp2px(getContext(),10-1);
            txtPaint.setTextAlign(Paint.Align.CENTER);
            txtPaint.setColor(0xFFFFFFFF);//RGB颜色
            txtPaint.setFakeBoldText(false);
            txtPaint.setTextSize(sp);
            // Adding sp/3 to the baseline lowers the horizontally centered digits so they sit
            // roughly at the circle's vertical middle.
            canvas.drawText(val, (int)(centerX+radius*1.5),(int)(centerY-radius*1.5+sp/3), txtPaint);
        }



        //绘制文字
        Paint txtPaint = new Paint();
        txtPaint.setAntiAlias(true);
        txtPaint.setStyle(Paint.Style.FILL);
        int sp = DisplayUtils.INSTANCE.sp2px(getContext(),14);//文字大小
        txtPaint.setFakeBoldText(false);
        txtPaint.setTextSize(sp);
        canvas.drawText("",width/2.0F,DisplayUtils.INSTANCE.dp2px(90),txtPaint);
    }

    public void setText(String text){
        this.val = text;
        invalidate();//调用draw方法
    }

    public String getText(){
        return this.val;
    }

    /**
     * Expects one of the RED_TIP constants; any value other than RED_TIP_VISIBLE leaves the badge
     * undrawn.
     */
    public void setBadgeVisibility(int visibility){
        this.tipVisibility = visibility;
        invalidate();
    }


}
