/*
 * Wraps the root LinearLayout of the dialog_fragment_commodity_add_right layout and holds no child
 * view references, so callers reach the view tree only through getRoot after creating the binding
 * with either inflate overload or with bind.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

import java.util.Objects;

public final class DialogFragmentCommodityAddRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogFragmentCommodityAddRightBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentCommodityAddRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCommodityAddRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater take layout params from
        // the parent but still return the inflated root instead of the parent; attaching is then
        // done by hand.
        View root = inflater.inflate(R.layout.dialog_fragment_commodity_add_right, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCommodityAddRightBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is "rootView", before the cast is
        // tried.
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException unless the view is a LinearLayout, so bind only
        // accepts a root of the type this layout uses.
        return new DialogFragmentCommodityAddRightBinding((LinearLayout) rootView);
    }
}
