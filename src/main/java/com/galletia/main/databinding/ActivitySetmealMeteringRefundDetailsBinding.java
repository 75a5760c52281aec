/*
 * Wraps the activity_setmeal_metering_refund_details layout and keeps only its ConstraintLayout
 * root, looking up no child views, so bind cannot fail on a missing id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ActivitySetmealMeteringRefundDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySetmealMeteringRefundDetailsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetmealMeteringRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetmealMeteringRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding afterward applies the parent's layout params but
        // still returns the layout root; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_setmeal_metering_refund_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetmealMeteringRefundDetailsBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException carrying the message "rootView" instead of
        // failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new ActivitySetmealMeteringRefundDetailsBinding((ConstraintLayout) rootView);
    }
}
