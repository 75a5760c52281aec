/*
 * Binds the two input fields and two text views of dialog_dividend_scheme_management to typed
 * final fields on a LinearLayout root. inflate builds the tree and passes the root to bind; bind
 * looks up the four ids in order and constructs the binding only once all of them are found. The
 * first absent id stops the search and is named in the thrown exception.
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

public final class DialogDividendSchemeManagementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtFHBL;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private so bind is the only caller; because edtFHBL and edtName share a type, as do tvCancel
     * and tvConfirm, swapping arguments would compile and wire fields to the wrong views.
     */
    private DialogDividendSchemeManagementBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtFHBL, @NonNull EditText edtName, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.edtFHBL = edtFHBL;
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
    public static DialogDividendSchemeManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDividendSchemeManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root comes back; any attachment is done by
        // hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_dividend_scheme_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDividendSchemeManagementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each lookup lets the error path report the failing one. If only
            // tvConfirm is absent, the first three lookups succeed and the message names
            // tvConfirm.
            id = R.id.edtFHBL;
            EditText edtFHBL = rootView.findViewById(id);
            if (edtFHBL == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException if the given root is not a LinearLayout, so bind
            // must receive this layout's root rather than a child view.
            return new DialogDividendSchemeManagementBinding((LinearLayout) rootView, edtFHBL, edtName,
                    tvCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
