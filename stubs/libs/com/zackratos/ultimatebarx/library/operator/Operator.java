// Stand-in for UltimateBarX (com.zackratos.ultimatebarx), written from this app's callers: collects a
// bar colour, light (dark-icon) mode and whether the content keeps clear of the bars, then applies
// them to the activity's status bar or navigation bar.
package com.zackratos.ultimatebarx.library.operator;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class Operator {
    private final FragmentActivity activity;
    private boolean fitWindow;
    private boolean light;
    private int color;

    public Operator(FragmentActivity activity) {
        this.activity = activity;
    }

    public Operator fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }

    public Operator light(boolean light) {
        this.light = light;
        return this;
    }

    public Operator colorRes(int colorRes) {
        this.color = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public void applyStatusBar() {
        Window window = prepare();
        window.setStatusBarColor(color);
        setUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, Build.VERSION.SDK_INT >= 23);
    }

    public void applyNavigationBar() {
        Window window = prepare();
        window.setNavigationBarColor(color);
        setUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, Build.VERSION.SDK_INT >= 26);
    }

    private Window prepare() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitWindow);
        }
        return window;
    }

    private void setUiFlag(Window window, int flag, boolean supported) {
        if (!supported) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
    }
}
