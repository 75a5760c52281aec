/*
 * Binds the dialog_insurance_sales_billing_jqx layout to an EditText and two TextViews below a
 * LinearLayout root. Both inflate overloads end in bind, which checks each child ID in a fixed
 * order and returns a binding only when all three views exist; the first missing one is reported
 * in the thrown exception. After construction the binding just exposes these final references and
 * the root.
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

public final class DialogInsuranceSalesBillingJqxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so bind is the only caller, and it passes only non-null views.
     */
    private DialogInsuranceSalesBillingJqxBinding(@NonNull LinearLayout rootView,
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
    public static DialogInsuranceSalesBillingJqxBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attachment; the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInsuranceSalesBillingJqxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false keeps the parent's layout params but
        // returns the inflated root itself, which bind needs.
        View root = inflater.inflate(R.layout.dialog_insurance_sales_billing_jqx, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInsuranceSalesBillingJqxBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // A break leaves id set to the ID of the first lookup that returned null; if all lookups
        // succeed, the return below ends the method.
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

            // The cast throws ClassCastException unless the bound root is a LinearLayout.
            return new DialogInsuranceSalesBillingJqxBinding((LinearLayout) rootView, edtName,
                    tvCancel, tvConfirm);
        }
        // For example, if only tvConfirm is missing, this resolves R.id.tvConfirm to its
        // package:id/tvConfirm name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
