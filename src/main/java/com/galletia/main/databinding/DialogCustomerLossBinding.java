/*
 * Wraps the dialog_customer_loss layout so callers reach its seventeen child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every child in a fixed order and calls the private constructor
 * only after all of them are found, so a binding never exists with a null field. Callers show the
 * hierarchy through getRoot and read or change the views through the public fields afterwards.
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

public final class DialogCustomerLossBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View
     * to RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The fields are final references to the live views in the inflated tree, so reading text from
     * edtCX returns what is on screen now rather than a copy.
     */
    @NonNull
    public final EditText edtCX;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rlDDCS;

    @NonNull
    public final RelativeLayout rlLJXF;

    @NonNull
    public final RelativeLayout rlWDDCS;

    @NonNull
    public final RelativeLayout rr3;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCX;

    @NonNull
    public final TextView tvDDCS;

    @NonNull
    public final TextView tvFLGW;

    @NonNull
    public final TextView tvKHDJ;

    @NonNull
    public final TextView tvLJXF;

    @NonNull
    public final TextView tvM;

    @NonNull
    public final TextView tvM2;

    @NonNull
    public final TextView tvM3;

    @NonNull
    public final TextView tvWDDCS;

    /**
     * Typed as plain View, so only the base View API is available on it without a cast.
     */
    @NonNull
    public final View vv2022;

    /**
     * Private, so bind is the only way to build an instance, and bind passes each view only after
     * its null check. Many parameters share the TextView type, so swapping two arguments would
     * compile and silently wire a field to the wrong view; the order must match bind's call.
     */
    private DialogCustomerLossBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCX,
            @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlDDCS, @NonNull RelativeLayout rlLJXF,
            @NonNull RelativeLayout rlWDDCS, @NonNull RelativeLayout rr3, @NonNull TextView tv1,
            @NonNull TextView tvCX, @NonNull TextView tvDDCS, @NonNull TextView tvFLGW, @NonNull TextView tvKHDJ,
            @NonNull TextView tvLJXF, @NonNull TextView tvM, @NonNull TextView tvM2, @NonNull TextView tvM3,
            @NonNull TextView tvWDDCS, @NonNull View vv2022) {
        this.rootView = rootView;
        this.edtCX = edtCX;
        this.rl2 = rl2;
        this.rlDDCS = rlDDCS;
        this.rlLJXF = rlLJXF;
        this.rlWDDCS = rlWDDCS;
        this.rr3 = rr3;
        this.tv1 = tv1;
        this.tvCX = tvCX;
        this.tvDDCS = tvDDCS;
        this.tvFLGW = tvFLGW;
        this.tvKHDJ = tvKHDJ;
        this.tvLJXF = tvLJXF;
        this.tvM = tvM;
        this.tvM2 = tvM2;
        this.tvM3 = tvM3;
        this.tvWDDCS = tvWDDCS;
        this.vv2022 = vv2022;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same instance bind received, so whatever displays this root displays the
        // views the fields point at.
        return rootView;
    }

    @NonNull
    public static DialogCustomerLossBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params generated from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomerLossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent; a given parent is used only to build the root's layout params.
        View root = inflater.inflate(R.layout.dialog_customer_loss, parent, false);
        // Attaching is done by hand after inflation, so passing true requires a non-null parent,
        // since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomerLossBinding bind(@NonNull View rootView) {
        // Holds the id being looked up and is set before each findViewById, so when a lookup fails
        // the error path after the block still knows which id was absent.
        int id;
        // Any break jumps past the return to the error path, so lookups stop at the first absent
        // view and later ids are never checked. For example, if rlLJXF and tvM2 are both absent,
        // id is left at R.id.rlLJXF and only that entry is reported.
        missingId: {
            id = R.id.edtCX;
            // findViewById searches rootView itself and all its descendants, so each view may sit
            // at any depth in the layout.
            EditText edtCX = rootView.findViewById(id);
            if (edtCX == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = rootView.findViewById(id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rlDDCS;
            RelativeLayout rlDDCS = rootView.findViewById(id);
            if (rlDDCS == null) {
                break missingId;
            }

            id = R.id.rlLJXF;
            RelativeLayout rlLJXF = rootView.findViewById(id);
            if (rlLJXF == null) {
                break missingId;
            }

            id = R.id.rlWDDCS;
            RelativeLayout rlWDDCS = rootView.findViewById(id);
            if (rlWDDCS == null) {
                break missingId;
            }

            id = R.id.rr3;
            RelativeLayout rr3 = rootView.findViewById(id);
            if (rr3 == null) {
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

            id = R.id.tvDDCS;
            TextView tvDDCS = rootView.findViewById(id);
            if (tvDDCS == null) {
                break missingId;
            }

            id = R.id.tvFLGW;
            TextView tvFLGW = rootView.findViewById(id);
            if (tvFLGW == null) {
                break missingId;
            }

            id = R.id.tvKHDJ;
            TextView tvKHDJ = rootView.findViewById(id);
            if (tvKHDJ == null) {
                break missingId;
            }

            id = R.id.tvLJXF;
            TextView tvLJXF = rootView.findViewById(id);
            if (tvLJXF == null) {
                break missingId;
            }

            id = R.id.tvM;
            TextView tvM = rootView.findViewById(id);
            if (tvM == null) {
                break missingId;
            }

            id = R.id.tvM2;
            TextView tvM2 = rootView.findViewById(id);
            if (tvM2 == null) {
                break missingId;
            }

            id = R.id.tvM3;
            TextView tvM3 = rootView.findViewById(id);
            if (tvM3 == null) {
                break missingId;
            }

            id = R.id.tvWDDCS;
            TextView tvWDDCS = rootView.findViewById(id);
            if (tvWDDCS == null) {
                break missingId;
            }

            id = R.id.vv2022;
            View vv2022 = rootView.findViewById(id);
            if (vv2022 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout, so
            // bind must receive the root of a layout with this shape, not one of its children.
            return new DialogCustomerLossBinding((RelativeLayout) rootView, edtCX, rl2, rlDDCS, rlLJXF,
                    rlWDDCS, rr3, tv1, tvCX, tvDDCS, tvFLGW, tvKHDJ, tvLJXF, tvM, tvM2, tvM3, tvWDDCS, vv2022);
        }
        // getResourceName turns the integer id into its full package:type/entry name, which makes
        // the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
