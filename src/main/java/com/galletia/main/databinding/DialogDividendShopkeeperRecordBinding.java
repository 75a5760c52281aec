/*
 * Binds the ten views of dialog_dividend_shopkeeper_record, three input fields, six text views and
 * one plain View, to typed final fields on a RelativeLayout root. Each inflate overload creates
 * the tree and hands its root to bind. bind resolves the ids one by one in declaration order and
 * calls the private constructor only when all ten are present, so no field of a returned binding
 * is null. A missing view stops the lookups and raises a NullPointerException naming it.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogDividendShopkeeperRecordBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, typed as RelativeLayout so callers can use its layout
     * API without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The edt fields point at the live input views, so their text is read at the moment of the
     * call, not captured during bind.
     */
    @NonNull
    public final EditText edtCPH;

    @NonNull
    public final EditText edtDH;

    @NonNull
    public final EditText edtKHTJ;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCPH;

    @NonNull
    public final TextView tvDH;

    @NonNull
    public final TextView tvKHTJ;

    @NonNull
    public final TextView tvM3;

    @NonNull
    public final TextView tvSYSJ;

    /**
     * Declared as plain View, so findViewById needs no narrowing for it and callers get only the
     * base View API.
     */
    @NonNull
    public final View vv2022;

    /**
     * Private so that every instance comes from bind; six TextView parameters are interchangeable
     * by type, so the argument order in bind must follow this list exactly or fields would point
     * at the wrong views.
     */
    private DialogDividendShopkeeperRecordBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCPH,
            @NonNull EditText edtDH, @NonNull EditText edtKHTJ, @NonNull TextView tv1, @NonNull TextView tvCPH,
            @NonNull TextView tvDH, @NonNull TextView tvKHTJ, @NonNull TextView tvM3, @NonNull TextView tvSYSJ,
            @NonNull View vv2022) {
        this.rootView = rootView;
        this.edtCPH = edtCPH;
        this.edtDH = edtDH;
        this.edtKHTJ = edtKHTJ;
        this.tv1 = tv1;
        this.tvCPH = tvCPH;
        this.tvDH = tvDH;
        this.tvKHTJ = tvKHTJ;
        this.tvM3 = tvM3;
        this.tvSYSJ = tvSYSJ;
        this.vv2022 = vv2022;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDividendShopkeeperRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root's layout params come only from the
        // layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDividendShopkeeperRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params at this point; with attachToParent true it
        // also receives the root through addView, which needs that parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_dividend_shopkeeper_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDividendShopkeeperRecordBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the return below. For instance, if tvKHTJ is absent, the six earlier
        // lookups succeed, id holds R.id.tvKHTJ, and tvM3, tvSYSJ and vv2022 are never searched.
        missingId: {
            id = R.id.edtCPH;
            // findViewById checks rootView and then its descendants, so these views may be nested
            // at any depth.
            EditText edtCPH = rootView.findViewById(id);
            if (edtCPH == null) {
                break missingId;
            }

            id = R.id.edtDH;
            EditText edtDH = rootView.findViewById(id);
            if (edtDH == null) {
                break missingId;
            }

            id = R.id.edtKHTJ;
            EditText edtKHTJ = rootView.findViewById(id);
            if (edtKHTJ == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvCPH;
            TextView tvCPH = rootView.findViewById(id);
            if (tvCPH == null) {
                break missingId;
            }

            id = R.id.tvDH;
            TextView tvDH = rootView.findViewById(id);
            if (tvDH == null) {
                break missingId;
            }

            id = R.id.tvKHTJ;
            TextView tvKHTJ = rootView.findViewById(id);
            if (tvKHTJ == null) {
                break missingId;
            }

            id = R.id.tvM3;
            TextView tvM3 = rootView.findViewById(id);
            if (tvM3 == null) {
                break missingId;
            }

            id = R.id.tvSYSJ;
            TextView tvSYSJ = rootView.findViewById(id);
            if (tvSYSJ == null) {
                break missingId;
            }

            id = R.id.vv2022;
            View vv2022 = rootView.findViewById(id);
            if (vv2022 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, so only a
            // root of this shape can be bound.
            return new DialogDividendShopkeeperRecordBinding((RelativeLayout) rootView, edtCPH, edtDH, edtKHTJ,
                    tv1, tvCPH, tvDH, tvKHTJ, tvM3, tvSYSJ, vv2022);
        }
        // Translates the integer id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
