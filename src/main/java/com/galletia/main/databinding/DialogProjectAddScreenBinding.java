/*
 * Binds the dialog_project_add_screen layout: a RelativeLayout root and twelve children exposed as
 * public final fields. The children are one EditText, two nested RelativeLayouts, eight TextViews
 * and vv2022. inflate builds the tree and passes it to bind, which searches for each child in
 * field order and throws naming the first that is absent. Only when all twelve resolve does the
 * private constructor run, so a returned binding has every field set.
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

public final class DialogProjectAddScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtName;

    /**
     * rlXMFL and rlYWLX are RelativeLayouts inside the root. Their lookup also throws
     * ClassCastException if the id sits on a view of another class.
     */
    @NonNull
    public final RelativeLayout rlXMFL;

    @NonNull
    public final RelativeLayout rlYWLX;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvXMFL;

    /**
     * tvXMFL1 and tvYWLX1 have their own ids, separate from tvXMFL and tvYWLX, and each is looked
     * up on its own.
     */
    @NonNull
    public final TextView tvXMFL1;

    @NonNull
    public final TextView tvXMTJ;

    @NonNull
    public final TextView tvYWLX;

    @NonNull
    public final TextView tvYWLX1;

    /**
     * Typed as plain View, so any view class is accepted for this id.
     */
    @NonNull
    public final View vv2022;

    /**
     * Private, with thirteen parameters in field order, and bind passes its views in that same
     * order. Several parameters share the TextView type, so an order mismatch between the two
     * would still compile.
     */
    private DialogProjectAddScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtName, @NonNull RelativeLayout rlXMFL,
            @NonNull RelativeLayout rlYWLX, @NonNull TextView tv1, @NonNull TextView tvReset,
            @NonNull TextView tvSub, @NonNull TextView tvXMFL, @NonNull TextView tvXMFL1,
            @NonNull TextView tvXMTJ, @NonNull TextView tvYWLX, @NonNull TextView tvYWLX1,
            @NonNull View vv2022) {
        this.rootView = rootView;
        this.edtName = edtName;
        this.rlXMFL = rlXMFL;
        this.rlYWLX = rlYWLX;
        this.tv1 = tv1;
        this.tvReset = tvReset;
        this.tvSub = tvSub;
        this.tvXMFL = tvXMFL;
        this.tvXMFL1 = tvXMFL1;
        this.tvXMTJ = tvXMTJ;
        this.tvYWLX = tvYWLX;
        this.tvYWLX1 = tvYWLX1;
        this.vv2022 = vv2022;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProjectAddScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProjectAddScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root instead of the parent,
        // so bind gets the right view. A given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_project_add_screen, parent, false);
        // Attaching is manual, so attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProjectAddScreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is declared outside the label so the failure path can read it. With edtName, rlXMFL
        // and rlYWLX present but tv1 missing, id holds R.id.tv1 and the remaining eight lookups
        // are skipped.
        missingId: {
            id = R.id.edtName;
            EditText edtName = rootView.findViewById(id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.rlXMFL;
            RelativeLayout rlXMFL = rootView.findViewById(id);
            if (rlXMFL == null) {
                break missingId;
            }

            id = R.id.rlYWLX;
            RelativeLayout rlYWLX = rootView.findViewById(id);
            if (rlYWLX == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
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

            id = R.id.tvXMFL;
            TextView tvXMFL = rootView.findViewById(id);
            if (tvXMFL == null) {
                break missingId;
            }

            id = R.id.tvXMFL1;
            TextView tvXMFL1 = rootView.findViewById(id);
            if (tvXMFL1 == null) {
                break missingId;
            }

            id = R.id.tvXMTJ;
            TextView tvXMTJ = rootView.findViewById(id);
            if (tvXMTJ == null) {
                break missingId;
            }

            id = R.id.tvYWLX;
            TextView tvYWLX = rootView.findViewById(id);
            if (tvYWLX == null) {
                break missingId;
            }

            id = R.id.tvYWLX1;
            TextView tvYWLX1 = rootView.findViewById(id);
            if (tvYWLX1 == null) {
                break missingId;
            }

            id = R.id.vv2022;
            View vv2022 = rootView.findViewById(id);
            if (vv2022 == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, even after all
            // twelve lookups succeed.
            return new DialogProjectAddScreenBinding((RelativeLayout) rootView, edtName, rlXMFL,
                    rlYWLX, tv1, tvReset, tvSub, tvXMFL, tvXMFL1, tvXMTJ, tvYWLX, tvYWLX1, vv2022);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
