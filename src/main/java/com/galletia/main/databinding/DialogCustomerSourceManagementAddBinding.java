/*
 * Binds the input field and two text views of dialog_customer_source_management_add to typed final
 * fields on a LinearLayout root. Each inflate overload builds the layout and passes its root to
 * bind. bind resolves the three ids in order and constructs the binding only when all are found;
 * otherwise it throws and names the first missing id.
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

public final class DialogCustomerSourceManagementAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtCustomerSource;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private so every instance comes from bind with non-null views; parameter order must follow
     * bind's argument list because the two TextView parameters are interchangeable by type.
     */
    private DialogCustomerSourceManagementAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtCustomerSource, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.edtCustomerSource = edtCustomerSource;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomerSourceManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root keeps only the layout params declared for it in
        // the layout and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomerSourceManagementAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; actual attachment happens in
        // the next step and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_customer_source_management_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomerSourceManagementAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup so the error path can report it. With
            // edtCustomerSource present but tvCancel absent, the break leaves id at R.id.tvCancel
            // and tvConfirm is never searched.
            id = R.id.edtCustomerSource;
            EditText edtCustomerSource = rootView.findViewById(id);
            if (edtCustomerSource == null) {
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

            // The cast requires the root itself to be a LinearLayout; any other root type throws
            // ClassCastException here instead of the NullPointerException below.
            return new DialogCustomerSourceManagementAddBinding((LinearLayout) rootView, edtCustomerSource,
                    tvCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
