/*
 * Binds the dialog_membership_card_management layout: its RelativeLayout root and eight children
 * become public final fields. The children are two EditTexts, five TextViews and vv2022. inflate
 * creates the tree and hands it to bind, which resolves the children in the listed order and stops
 * at the first one missing. Only a full set reaches the private constructor.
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

public final class DialogMembershipCardManagementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtCX;

    @NonNull
    public final EditText edtHYKH;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCX;

    @NonNull
    public final TextView tvHYKH;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSub;

    /**
     * Typed as plain View, so this id may sit on a view of any class, while the other fields need
     * a TextView or EditText or a subclass of one.
     */
    @NonNull
    public final View vv2022;

    /**
     * Private, so bind is the only path to an instance; it stores the views it is given as they
     * are.
     */
    private DialogMembershipCardManagementBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtCX, @NonNull EditText edtHYKH, @NonNull TextView tv1,
            @NonNull TextView tvCX, @NonNull TextView tvHYKH, @NonNull TextView tvReset,
            @NonNull TextView tvSub, @NonNull View vv2022) {
        this.rootView = rootView;
        this.edtCX = edtCX;
        this.edtHYKH = edtHYKH;
        this.tv1 = tv1;
        this.tvCX = tvCX;
        this.tvHYKH = tvHYKH;
        this.tvReset = tvReset;
        this.tvSub = tvSub;
        this.vv2022 = vv2022;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMembershipCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMembershipCardManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when a parent is given, because inflating with attach true
        // would return the parent instead of the layout root. The parent then only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.dialog_membership_card_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMembershipCardManagementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Eight lookups run in field order, and the first null breaks out with id still set. For
        // example, with edtCX and edtHYKH present but tv1 absent, the exception names tv1 and the
        // remaining five lookups never run.
        missingId: {
            id = R.id.edtCX;
            EditText edtCX = rootView.findViewById(id);
            if (edtCX == null) {
                break missingId;
            }

            id = R.id.edtHYKH;
            EditText edtHYKH = rootView.findViewById(id);
            if (edtHYKH == null) {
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

            id = R.id.tvHYKH;
            TextView tvHYKH = rootView.findViewById(id);
            if (tvHYKH == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.vv2022;
            View vv2022 = rootView.findViewById(id);
            if (vv2022 == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, even after all
            // eight lookups succeed.
            return new DialogMembershipCardManagementBinding((RelativeLayout) rootView, edtCX,
                    edtHYKH, tv1, tvCX, tvHYKH, tvReset, tvSub, vv2022);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
