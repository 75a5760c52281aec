// Stand-in for JDAddressSelector (chihane.jdaddressselector), written from this app's callers (the
// app's modified API: custom, customListener, onAddressSelected): a Dialog along the bottom of the
// screen holding an AddressSelector (in the private field `selector`, which the app reads by
// reflection), under the app's own header layout when custom() names one. It stays open after a
// choice; the app closes it.
package chihane.jdaddressselector;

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
import android.widget.LinearLayout;

public class BottomDialog extends Dialog {
    private final AddressSelector selector;
    private final LinearLayout content;
    private int customLayout;
    private View customView;
    private OnCustomListener customListener;

    /** Hands the app's header view (custom()) to the app once it is built. */
    public interface OnCustomListener {
        void onCustom(View view);
    }

    public BottomDialog(Context context) {
        super(context);
        selector = new AddressSelector(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(selector.getView());
        setContentView(content);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    public BottomDialog onAddressSelected(OnAddressSelectedListener listener) {
        setOnAddressSelectedListener(listener);
        return this;
    }

    /** The app's header layout, shown above the selector. */
    public BottomDialog custom(int layoutRes) {
        if (layoutRes != customLayout) {
            customLayout = layoutRes;
            if (customView != null) {
                content.removeView(customView);
                customView = null;
            }
        }
        return this;
    }

    public BottomDialog customListener(OnCustomListener listener) {
        customListener = listener;
        return this;
    }

    @Override
    public void show() {
        if (customLayout != 0 && customView == null) {
            customView = LayoutInflater.from(getContext()).inflate(customLayout, content, false);
            content.addView(customView, 0);
            if (customListener != null) {
                customListener.onCustom(customView);
            }
        }
        super.show();
    }
}
