/*
 * Binds the dialog_insurance_policy_sale_screen layout, whose root is a RelativeLayout, to
 * nineteen typed child references: two EditTexts, three RelativeLayouts, thirteen TextViews and
 * one plain View. inflate creates the tree and passes its root to bind, which looks up each child
 * by ID in declaration order. If all are found, bind returns a binding whose public final fields
 * hold them; at the first missing ID it stops and throws, naming that ID. Nothing in the binding
 * changes after construction.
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

public final class DialogInsurancePolicySaleScreenBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout here, not a LinearLayout, so bind and getRoot both use that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtDH;

    @NonNull
    public final EditText edtKHTJ;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rlWDDCS;

    @NonNull
    public final RelativeLayout rr3;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvBXGS;

    @NonNull
    public final TextView tvBXGS1;

    @NonNull
    public final TextView tvCX;

    @NonNull
    public final TextView tvDH;

    @NonNull
    public final TextView tvKHDJ;

    @NonNull
    public final TextView tvM2;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTBRQ;

    @NonNull
    public final TextView tvTBRQL;

    @NonNull
    public final TextView tvTBRQR;

    @NonNull
    public final TextView tvXSRY;

    /**
     * Typed as a plain View, so any widget with this ID in the layout satisfies the lookup without
     * a type check.
     */
    @NonNull
    public final View vv2022;

    /**
     * Private, so bind is the only path in, and every argument it passes has been checked against
     * null.
     */
    private DialogInsurancePolicySaleScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtDH, @NonNull EditText edtKHTJ, @NonNull RelativeLayout rl2,
            @NonNull RelativeLayout rlWDDCS, @NonNull RelativeLayout rr3, @NonNull TextView tv1,
            @NonNull TextView tvBXGS, @NonNull TextView tvBXGS1, @NonNull TextView tvCX,
            @NonNull TextView tvDH, @NonNull TextView tvKHDJ, @NonNull TextView tvM2,
            @NonNull TextView tvReset, @NonNull TextView tvSub, @NonNull TextView tvTBRQ,
            @NonNull TextView tvTBRQL, @NonNull TextView tvTBRQR, @NonNull TextView tvXSRY,
            @NonNull View vv2022) {
        this.rootView = rootView;
        this.edtDH = edtDH;
        this.edtKHTJ = edtKHTJ;
        this.rl2 = rl2;
        this.rlWDDCS = rlWDDCS;
        this.rr3 = rr3;
        this.tv1 = tv1;
        this.tvBXGS = tvBXGS;
        this.tvBXGS1 = tvBXGS1;
        this.tvCX = tvCX;
        this.tvDH = tvDH;
        this.tvKHDJ = tvKHDJ;
        this.tvM2 = tvM2;
        this.tvReset = tvReset;
        this.tvSub = tvSub;
        this.tvTBRQ = tvTBRQ;
        this.tvTBRQL = tvTBRQL;
        this.tvTBRQR = tvTBRQR;
        this.tvXSRY = tvXSRY;
        this.vv2022 = vv2022;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInsurancePolicySaleScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's own layout params from the file
        // are not applied by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInsurancePolicySaleScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attach to false lets the inflater take layout params from parent while returning
        // the inflated root, which is what bind must receive.
        View root = inflater.inflate(R.layout.dialog_insurance_policy_sale_screen, parent, false);
        // If attachToParent is true, parent has to be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInsurancePolicySaleScreenBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Any null lookup breaks out of this labelled block to the throw; the block can end
        // normally only through its return.
        missingId: {
            // id is updated before each lookup so it names the failing view after a break;
            // findViewById searches the whole subtree under rootView.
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

            id = R.id.rl2;
            RelativeLayout rl2 = rootView.findViewById(id);
            if (rl2 == null) {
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

            id = R.id.tvBXGS;
            TextView tvBXGS = rootView.findViewById(id);
            if (tvBXGS == null) {
                break missingId;
            }

            id = R.id.tvBXGS1;
            TextView tvBXGS1 = rootView.findViewById(id);
            if (tvBXGS1 == null) {
                break missingId;
            }

            id = R.id.tvCX;
            TextView tvCX = rootView.findViewById(id);
            if (tvCX == null) {
                break missingId;
            }

            id = R.id.tvDH;
            TextView tvDH = rootView.findViewById(id);
            if (tvDH == null) {
                break missingId;
            }

            id = R.id.tvKHDJ;
            TextView tvKHDJ = rootView.findViewById(id);
            if (tvKHDJ == null) {
                break missingId;
            }

            id = R.id.tvM2;
            TextView tvM2 = rootView.findViewById(id);
            if (tvM2 == null) {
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

            id = R.id.tvTBRQ;
            TextView tvTBRQ = rootView.findViewById(id);
            if (tvTBRQ == null) {
                break missingId;
            }

            id = R.id.tvTBRQL;
            TextView tvTBRQL = rootView.findViewById(id);
            if (tvTBRQL == null) {
                break missingId;
            }

            id = R.id.tvTBRQR;
            TextView tvTBRQR = rootView.findViewById(id);
            if (tvTBRQR == null) {
                break missingId;
            }

            id = R.id.tvXSRY;
            TextView tvXSRY = rootView.findViewById(id);
            if (tvXSRY == null) {
                break missingId;
            }

            // Reaching this lookup means all eighteen earlier children were found; if vv2022 alone
            // is absent, the error names it.
            id = R.id.vv2022;
            View vv2022 = rootView.findViewById(id);
            if (vv2022 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
            return new DialogInsurancePolicySaleScreenBinding((RelativeLayout) rootView, edtDH,
                    edtKHTJ, rl2, rlWDDCS, rr3, tv1, tvBXGS, tvBXGS1, tvCX, tvDH, tvKHDJ, tvM2,
                    tvReset, tvSub, tvTBRQ, tvTBRQL, tvTBRQR, tvXSRY, vv2022);
        }
        // Example: if tvDH is the first ID not found, id equals R.id.tvDH here and the message
        // ends with its package:id/tvDH name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
