/*
 * Gives typed access to the dialog_maintenance_xsdj layout: its LinearLayout root plus edtName,
 * tvCancel and tvConfirm. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up every child once and only then calls the private constructor, so an instance never
 * holds a null field.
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

public final class DialogMaintenanceXsdjBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private DialogMaintenanceXsdjBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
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
    public static DialogMaintenanceXsdjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMaintenanceXsdjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a non-null parent supply layout parameters while
        // bind still receives the layout's own root. Attaching is done separately below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_maintenance_xsdj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMaintenanceXsdjBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is declared outside the label so it keeps the last id tried after a break. For
        // example, if edtName is found but tvCancel is not, id equals R.id.tvCancel when the
        // message is built.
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

            return new DialogMaintenanceXsdjBinding((LinearLayout) rootView, edtName, tvCancel,
                    tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
