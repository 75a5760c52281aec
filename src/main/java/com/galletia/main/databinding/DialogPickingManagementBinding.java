/*
 * Binds the dialog_picking_management layout: a RelativeLayout root plus eight children held as
 * public final fields. The children are an EditText, a nested RelativeLayout, five TextViews and
 * vv2022. inflate builds the view tree and hands it to bind, which resolves the children in field
 * order and throws at the first absent id. Only a complete set reaches the private constructor, so
 * instances are never partly bound.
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

public final class DialogPickingManagementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtCX;

    /**
     * A RelativeLayout inside the root, looked up by id like the other children; it is not the
     * root itself.
     */
    @NonNull
    public final RelativeLayout rlYYZTChoose;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCX;

    @NonNull
    public final TextView tvKDSJ;

    @NonNull
    public final TextView tvLTLZT;

    @NonNull
    public final TextView tvM2;

    /**
     * Declared as plain View, so this id may belong to a view of any class.
     */
    @NonNull
    public final View vv2022;

    private DialogPickingManagementBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtCX, @NonNull RelativeLayout rlYYZTChoose, @NonNull TextView tv1,
            @NonNull TextView tvCX, @NonNull TextView tvKDSJ, @NonNull TextView tvLTLZT,
            @NonNull TextView tvM2, @NonNull View vv2022) {
        this.rootView = rootView;
        this.edtCX = edtCX;
        this.rlYYZTChoose = rlYYZTChoose;
        this.tv1 = tv1;
        this.tvCX = tvCX;
        this.tvKDSJ = tvKDSJ;
        this.tvLTLZT = tvLTLZT;
        this.tvM2 = tvM2;
        this.vv2022 = vv2022;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickingManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickingManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, not the parent. A true
        // attachToParent is handled by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_picking_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickingManagementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is assigned before each lookup and read after the block. If every lookup through
        // tvLTLZT succeeds but tvM2 is missing, the break leaves id at R.id.tvM2 and vv2022 is
        // never searched for.
        missingId: {
            id = R.id.edtCX;
            EditText edtCX = rootView.findViewById(id);
            if (edtCX == null) {
                break missingId;
            }

            id = R.id.rlYYZTChoose;
            RelativeLayout rlYYZTChoose = rootView.findViewById(id);
            if (rlYYZTChoose == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvCX;
            TextView tvCX = rootView.findViewById(id);
            if (tvCX == null) {
                break missingId;
            }

            id = R.id.tvKDSJ;
            TextView tvKDSJ = rootView.findViewById(id);
            if (tvKDSJ == null) {
                break missingId;
            }

            id = R.id.tvLTLZT;
            TextView tvLTLZT = rootView.findViewById(id);
            if (tvLTLZT == null) {
                break missingId;
            }

            id = R.id.tvM2;
            TextView tvM2 = rootView.findViewById(id);
            if (tvM2 == null) {
                break missingId;
            }

            id = R.id.vv2022;
            View vv2022 = rootView.findViewById(id);
            if (vv2022 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new DialogPickingManagementBinding((RelativeLayout) rootView, edtCX,
                    rlYYZTChoose, tv1, tvCX, tvKDSJ, tvLTLZT, tvM2, vv2022);
        }
        // getResourceName yields the package:type/entry name, giving the message a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
