// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), written from this app's callers, not
// from the library. A horizontal strip of tabs (one view per item, made by the adapter's
// getViewForTab), tabs of equal width with SPLITMETHOD_EQUAL (0); the selected tab is marked
// selected, restyled by the transition listener and underlined by the scroll bar, which follows the
// pager as it scrolls. A tab tap goes to the listener IndicatorViewPager sets.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionListener;

public class FixedIndicatorView extends LinearLayout {
    /** Every tab gets the same share of the strip's width (the app's name for it). */
    public static final int SPLITMETHOD_EQUAL = 0;

    private int splitMethod = SPLITMETHOD_EQUAL;
    private ScrollBar scrollBar;
    private OnTransitionListener onTransitionListener;
    private int currentItem;
    private float scrollOffset;
    private OnItemSelectedListener onItemSelectedListener;

    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int getSplitMethod() {
        return splitMethod;
    }

    /** SPLITMETHOD_EQUAL: tabs of equal width; any other value: each tab as wide as its content. */
    public void setSplitMethod(int splitMethod) {
        this.splitMethod = splitMethod;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(tabParams());
        }
    }

    public ScrollBar getScrollBar() {
        return scrollBar;
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    public OnTransitionListener getOnTransitionListener() {
        return onTransitionListener;
    }

    public void setOnTransitionListener(OnTransitionListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
        restyleTabs();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        scrollOffset = 0;
        restyleTabs();
        invalidate();
    }

    void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Replaces the tabs with the adapter's views, one per item. */
    void setTabs(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = adapter.getViewForTab(i, null, this);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position);
                }
            });
            addView(tab, tabParams());
        }
        if (currentItem >= getChildCount()) {
            currentItem = 0;
        }
        setCurrentItem(currentItem);
    }

    void onPageScrolled(int position, float offset) {
        currentItem = position;
        scrollOffset = offset;
        invalidate();
    }

    private LinearLayout.LayoutParams tabParams() {
        return splitMethod == SPLITMETHOD_EQUAL
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void restyleTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tab, i, i == currentItem ? 1f : 0f);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar == null || currentItem >= getChildCount()) {
            return;
        }
        View tab = getChildAt(currentItem);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (scrollOffset > 0 && currentItem + 1 < getChildCount()) {
            View next = getChildAt(currentItem + 1);
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        scrollBar.draw(canvas, left, right, getHeight());
    }
}
