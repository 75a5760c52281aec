// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers, not from the library.
// A popup is a FrameLayout that holds its layout (getImplLayoutId) and is shown in a real Dialog:
// show() inflates the layout once, runs onCreate() so findViewById works, then shows the dialog;
// dismiss() closes it. Centre, bottom, drawer and attached popups differ only in where the
// dialog's window sits.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private PopupDialog dialog;
    private boolean created;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's own layout; 0 when the popup builds its views in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new PopupDialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnDismissListener(d -> {
                Runnable r = afterDismiss;
                afterDismiss = null;
                if (r != null) {
                    r.run();
                }
            });
        }
        placeWindow(dialog.getWindow());
        dialog.show();
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            View input = firstEditText(this);
            if (input != null) {
                input.requestFocus();
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Closes the popup, then runs r. */
    public void dismissWith(Runnable r) {
        if (isShow()) {
            afterDismiss = r;
            dismiss();
        } else if (r != null) {
            r.run();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private void placeWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (this instanceof BottomPopupView) {
            lp.gravity = Gravity.BOTTOM;
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (this instanceof DrawerPopupView) {
            lp.gravity = popupInfo.popupPosition == PopupPosition.Left ? Gravity.START : Gravity.END;
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (this instanceof CenterPopupView) {
            lp.gravity = Gravity.CENTER;
            width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        } else if (popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationOnScreen(at);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = at[0];
            lp.y = at[1] + popupInfo.atView.getHeight();
        }
        lp.width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : width;
        lp.height = popupInfo.popupHeight > 0 ? popupInfo.popupHeight : height;
        window.setAttributes(lp);
    }

    private static View firstEditText(View v) {
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstEditText(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Back and outside touches close the popup only while popupInfo allows it, read each time. */
    private final class PopupDialog extends Dialog {
        PopupDialog(Context context) {
            super(context);
        }

        @Override
        public void onBackPressed() {
            if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
        }

        @Override
        public void cancel() {
            // Reached from a touch outside the window (back is handled above).
            if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                super.cancel();
            }
        }
    }
}
