/*
 * Binds the dialog_insurance_sales_billing_be layout to one EditText and two TextViews under a
 * LinearLayout root. inflate creates the view tree and hands its root to bind, which looks up the
 * three children by ID in order. If all three are found, bind returns a binding that only holds
 * these references; otherwise it throws, naming the first ID that was missing.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogInsuranceSalesBillingBeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so instances come only from bind, after all three lookups succeed.
     */
    private DialogInsuranceSalesBillingBeBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.edtName = edtName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInsuranceSalesBillingBeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInsuranceSalesBillingBeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the inflated root rather than parent;
        // when attachToParent is true, the root is added afterwards and parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_insurance_sales_billing_be, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInsuranceSalesBillingBeBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // id tracks the lookup in progress; for example, if edtName is found but tvCancel is not,
        // the break leaves id equal to R.id.tvCancel.
        missingId: {
            id = R.id.edtName;
            EditText edtName = rootView.findViewById(id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new DialogInsuranceSalesBillingBeBinding((LinearLayout) rootView, edtName,
                    tvCancel, tvConfirm);
        }
        // The resource name in package:id/entry form makes the exception message readable instead
        // of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
