/*
 * Wraps the activity_setmeal_metering_refund_record_details layout and stores only its
 * ConstraintLayout root; since it looks up no child ids, bind fails only on a null or wrongly
 * typed root.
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

public final class ActivitySetmealMeteringRefundRecordDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySetmealMeteringRefundRecordDetailsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetmealMeteringRefundRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetmealMeteringRefundRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned and added by hand after inflating, and a true attachToParent with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_setmeal_metering_refund_record_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetmealMeteringRefundRecordDetailsBinding bind(@NonNull View rootView) {
        // Null input is reported as a NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException results if the top view is not a ConstraintLayout.
        return new ActivitySetmealMeteringRefundRecordDetailsBinding((ConstraintLayout) rootView);
    }
}
