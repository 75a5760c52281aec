/*
 * Binds the item_order_history layout, a RelativeLayout root with three TextViews, to public final
 * fields. The inflate overloads build the tree and always end in bind. bind looks up tvTime,
 * tvTitle and tvZT in that order. It returns a holder only when all three are found and otherwise
 * throws, naming the first one missing.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemOrderHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZT;

    /**
     * Reached only from bind after all three lookups succeed, so every field of an instance refers
     * to a real view.
     */
    private ItemOrderHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull TextView tvZT) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvZT = tvZT;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes produce no LayoutParams and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving parent with false sizes the root's LayoutParams for parent while leaving the add
        // to the check below, which needs parent to be non-null when true.
        View root = inflater.inflate(R.layout.item_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The search ends at the first missing view. Example: a layout lacking tvTitle and tvZT
        // reports tvTitle, and tvZT is never searched.
        missingId: {
            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvZT;
            TextView tvZT = rootView.findViewById(id);
            if (tvZT == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; a different root passed directly to bind
            // throws ClassCastException.
            return new ItemOrderHistoryBinding((RelativeLayout) rootView, tvTime, tvTitle, tvZT);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
