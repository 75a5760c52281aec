/*
 * Binds the dialog_insurance_company_add layout to typed references: three EditTexts, two
 * RelativeLayouts and four TextViews under a LinearLayout root. inflate creates the view tree and
 * passes its root to bind. bind resolves each child by ID in declaration order, then either
 * returns the finished binding or throws, naming the first ID it could not resolve. The binding
 * keeps no state beyond these final references and the root.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogInsuranceCompanyAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * These fields are set once by the constructor from the views that bind found, so they always
     * belong to the tree under rootView.
     */
    @NonNull
    public final EditText edtCarType;

    @NonNull
    public final EditText edtCarTypeMax;

    @NonNull
    public final EditText edtCarTypeMin;

    @NonNull
    public final RelativeLayout rlXCBYRQ;

    @NonNull
    public final TextView tv111;

    @NonNull
    public final TextView tv222;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * tvM holds a RelativeLayout; findViewById is generic, so the assignment in bind casts, and it
     * would throw ClassCastException if the view with that ID were another type.
     */
    @NonNull
    public final RelativeLayout tvM;

    /**
     * Reachable only through bind, which passes no null argument.
     */
    private DialogInsuranceCompanyAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtCarType, @NonNull EditText edtCarTypeMax,
            @NonNull EditText edtCarTypeMin, @NonNull RelativeLayout rlXCBYRQ,
            @NonNull TextView tv111, @NonNull TextView tv222, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull RelativeLayout tvM) {
        this.rootView = rootView;
        this.edtCarType = edtCarType;
        this.edtCarTypeMax = edtCarTypeMax;
        this.edtCarTypeMin = edtCarTypeMin;
        this.rlXCBYRQ = rlXCBYRQ;
        this.tv111 = tv111;
        this.tv222 = tv222;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvM = tvM;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInsuranceCompanyAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the root then carries no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInsuranceCompanyAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the inflated root and not the parent,
        // which bind needs; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_insurance_company_add, parent, false);
        // When this is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInsuranceCompanyAddBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // A break from this block means a lookup returned null; id then still holds the ID that
        // was being looked up when the break happened.
        missingId: {
            id = R.id.edtCarType;
            EditText edtCarType = rootView.findViewById(id);
            if (edtCarType == null) {
                break missingId;
            }

            id = R.id.edtCarTypeMax;
            EditText edtCarTypeMax = rootView.findViewById(id);
            if (edtCarTypeMax == null) {
                break missingId;
            }

            id = R.id.edtCarTypeMin;
            EditText edtCarTypeMin = rootView.findViewById(id);
            if (edtCarTypeMin == null) {
                break missingId;
            }

            id = R.id.rlXCBYRQ;
            RelativeLayout rlXCBYRQ = rootView.findViewById(id);
            if (rlXCBYRQ == null) {
                break missingId;
            }

            id = R.id.tv111;
            TextView tv111 = rootView.findViewById(id);
            if (tv111 == null) {
                break missingId;
            }

            id = R.id.tv222;
            TextView tv222 = rootView.findViewById(id);
            if (tv222 == null) {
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

            // Last lookup: if edtCarType through tvConfirm are all present but tvM is not, the
            // error names tvM.
            id = R.id.tvM;
            RelativeLayout tvM = rootView.findViewById(id);
            if (tvM == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a LinearLayout.
            return new DialogInsuranceCompanyAddBinding((LinearLayout) rootView, edtCarType,
                    edtCarTypeMax, edtCarTypeMin, rlXCBYRQ, tv111, tv222, tvCancel, tvConfirm, tvM);
        }
        // getResourceName turns the numeric ID into a package:type/entry name, for example
        // package:id/tvM, for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
