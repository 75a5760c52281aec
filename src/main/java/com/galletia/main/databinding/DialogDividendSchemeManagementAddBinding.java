/*
 * Binds the six views of dialog_dividend_scheme_management_add, two input fields, two radio
 * buttons and two text views, to typed final fields on a LinearLayout root. Both inflate overloads
 * produce the view tree and pass its root to bind. bind resolves each id in a fixed order and
 * builds the binding only if every lookup succeeds; the first missing id ends the lookups and is
 * reported in a NullPointerException. Callers read input and selection state straight from the
 * fields.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogDividendSchemeManagementAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtFHBL;

    @NonNull
    public final EditText edtName;

    /**
     * These hold the live radio buttons, so isChecked reflects the selection at the moment it is
     * called rather than a value captured at bind time.
     */
    @NonNull
    public final RadioButton rbtnAJE;

    @NonNull
    public final RadioButton rbtnAML;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private so that instances exist only through bind, which guarantees non-null arguments; the
     * two EditText, two RadioButton and two TextView parameters are each interchangeable by type,
     * so their order must match bind's call exactly.
     */
    private DialogDividendSchemeManagementAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtFHBL, @NonNull EditText edtName, @NonNull RadioButton rbtnAJE,
            @NonNull RadioButton rbtnAML, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.edtFHBL = edtFHBL;
        this.edtName = edtName;
        this.rbtnAJE = rbtnAJE;
        this.rbtnAML = rbtnAML;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDividendSchemeManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDividendSchemeManagementAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which bind then casts;
        // a true value here would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_dividend_scheme_management_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDividendSchemeManagementAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup. If edtFHBL and edtName are found but rbtnAJE is
            // not, the break leaves id at R.id.rbtnAJE, and rbtnAML, tvCancel and tvConfirm are
            // never looked up.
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

            id = R.id.rbtnAJE;
            RadioButton rbtnAJE = rootView.findViewById(id);
            if (rbtnAJE == null) {
                break missingId;
            }

            id = R.id.rbtnAML;
            RadioButton rbtnAML = rootView.findViewById(id);
            if (rbtnAML == null) {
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

            // Reached only when all six lookups returned non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new DialogDividendSchemeManagementAddBinding((LinearLayout) rootView, edtFHBL, edtName,
                    rbtnAJE, rbtnAML, tvCancel, tvConfirm);
        }
        // Resolves the integer id to its package:type/entry name so the exception message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
