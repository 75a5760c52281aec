/*
 * Binds the views of the fragment_employee_account_management_add_left layout to typed final
 * fields under a LinearLayout root: check boxes, text inputs, radio buttons and several rows and
 * labels, twenty-four views in all. Callers go through inflate or bind. inflate creates the tree
 * and delegates to bind, which resolves every id in declaration order and either builds the
 * binding or throws a NullPointerException naming the first missing id. A binding object therefore
 * always has every field set, and because the fields are final they cannot be re-pointed after
 * construction.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class FragmentEmployeeAccountManagementAddLeftBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to LinearLayout before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nothing in this class groups the seven CheckBox fields, so each checked state is read and
     * written on its own.
     */
    @NonNull
    public final CheckBox cbCGRY;

    @NonNull
    public final CheckBox cbCKRY;

    @NonNull
    public final CheckBox cbDZ;

    @NonNull
    public final CheckBox cbFWGW;

    @NonNull
    public final CheckBox cbJDRY;

    @NonNull
    public final CheckBox cbSGRY;

    @NonNull
    public final CheckBox cbSYRY;

    /**
     * The five EditText fields hold the live inputs; their text is whatever the user or caller
     * last set.
     */
    @NonNull
    public final EditText edtBZ;

    @NonNull
    public final EditText edtGH;

    @NonNull
    public final EditText edtSFZ;

    @NonNull
    public final EditText edtSJH;

    @NonNull
    public final EditText edtXM;

    @NonNull
    public final LinearLayout llJDTCFA;

    @NonNull
    public final LinearLayout llSGTCFA;

    @NonNull
    public final LinearLayout llSKTCFA;

    @NonNull
    public final LinearLayout llZZZT;

    /**
     * rbtnNAN and rbtnNV are bound separately; this class adds no link between them, so whether
     * checking one clears the other depends on the layout.
     */
    @NonNull
    public final RadioButton rbtnNAN;

    @NonNull
    public final RadioButton rbtnNV;

    /**
     * rlSR is the only RelativeLayout child bound here and sits between the radio buttons and the
     * TextView fields in every ordering.
     */
    @NonNull
    public final RelativeLayout rlSR;

    @NonNull
    public final TextView tvJDTCFA;

    @NonNull
    public final TextView tvSGTCFA;

    @NonNull
    public final TextView tvSKTCFA;

    @NonNull
    public final TextView tvSR;

    @NonNull
    public final TextView tvZZZT;

    /**
     * Takes the root plus twenty-four views in exactly the order bind passes them. Runs of
     * same-typed parameters, seven CheckBoxes, five EditTexts and five TextViews, mean a
     * reordering would still compile and bind the wrong views.
     */
    private FragmentEmployeeAccountManagementAddLeftBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbCGRY, @NonNull CheckBox cbCKRY, @NonNull CheckBox cbDZ, @NonNull CheckBox cbFWGW,
            @NonNull CheckBox cbJDRY, @NonNull CheckBox cbSGRY, @NonNull CheckBox cbSYRY, @NonNull EditText edtBZ,
            @NonNull EditText edtGH, @NonNull EditText edtSFZ, @NonNull EditText edtSJH, @NonNull EditText edtXM,
            @NonNull LinearLayout llJDTCFA, @NonNull LinearLayout llSGTCFA, @NonNull LinearLayout llSKTCFA,
            @NonNull LinearLayout llZZZT, @NonNull RadioButton rbtnNAN, @NonNull RadioButton rbtnNV,
            @NonNull RelativeLayout rlSR, @NonNull TextView tvJDTCFA, @NonNull TextView tvSGTCFA,
            @NonNull TextView tvSKTCFA, @NonNull TextView tvSR, @NonNull TextView tvZZZT) {
        this.rootView = rootView;
        this.cbCGRY = cbCGRY;
        this.cbCKRY = cbCKRY;
        this.cbDZ = cbDZ;
        this.cbFWGW = cbFWGW;
        this.cbJDRY = cbJDRY;
        this.cbSGRY = cbSGRY;
        this.cbSYRY = cbSYRY;
        this.edtBZ = edtBZ;
        this.edtGH = edtGH;
        this.edtSFZ = edtSFZ;
        this.edtSJH = edtSJH;
        this.edtXM = edtXM;
        this.llJDTCFA = llJDTCFA;
        this.llSGTCFA = llSGTCFA;
        this.llSKTCFA = llSKTCFA;
        this.llZZZT = llZZZT;
        this.rbtnNAN = rbtnNAN;
        this.rbtnNV = rbtnNV;
        this.rlSR = rlSR;
        this.tvJDTCFA = tvJDTCFA;
        this.tvSGTCFA = tvSGTCFA;
        this.tvSKTCFA = tvSKTCFA;
        this.tvSR = tvSR;
        this.tvZZZT = tvZZZT;
    }

    /**
     * Returns the root that bind was given, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentEmployeeAccountManagementAddLeftBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmployeeAccountManagementAddLeftBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's root; parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_employee_account_management_add_left, parent, false);
        // Attaching is done by hand here; a true flag with a null parent fails at addView before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id throws from bind after any attach above has already happened.
        return bind(root);
    }

    /**
     * rootView may be any view whose subtree holds these ids, but it must itself be a LinearLayout
     * because of the cast before construction.
     */
    @NonNull
    public static FragmentEmployeeAccountManagementAddLeftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // Example: with the first six CheckBoxes present and cbSYRY absent, the break leaves
            // id at R.id.cbSYRY and the seventeen later lookups are skipped.
            id = R.id.cbCGRY;
            CheckBox cbCGRY = rootView.findViewById(id);
            if (cbCGRY == null) {
                break missingId;
            }

            id = R.id.cbCKRY;
            CheckBox cbCKRY = rootView.findViewById(id);
            if (cbCKRY == null) {
                break missingId;
            }

            id = R.id.cbDZ;
            CheckBox cbDZ = rootView.findViewById(id);
            if (cbDZ == null) {
                break missingId;
            }

            id = R.id.cbFWGW;
            CheckBox cbFWGW = rootView.findViewById(id);
            if (cbFWGW == null) {
                break missingId;
            }

            id = R.id.cbJDRY;
            CheckBox cbJDRY = rootView.findViewById(id);
            if (cbJDRY == null) {
                break missingId;
            }

            id = R.id.cbSGRY;
            CheckBox cbSGRY = rootView.findViewById(id);
            if (cbSGRY == null) {
                break missingId;
            }

            id = R.id.cbSYRY;
            CheckBox cbSYRY = rootView.findViewById(id);
            if (cbSYRY == null) {
                break missingId;
            }

            // The EditText lookups follow the seven CheckBoxes; a missing input is only reported
            // if every CheckBox was found first.
            id = R.id.edtBZ;
            EditText edtBZ = rootView.findViewById(id);
            if (edtBZ == null) {
                break missingId;
            }

            id = R.id.edtGH;
            EditText edtGH = rootView.findViewById(id);
            if (edtGH == null) {
                break missingId;
            }

            id = R.id.edtSFZ;
            EditText edtSFZ = rootView.findViewById(id);
            if (edtSFZ == null) {
                break missingId;
            }

            id = R.id.edtSJH;
            EditText edtSJH = rootView.findViewById(id);
            if (edtSJH == null) {
                break missingId;
            }

            id = R.id.edtXM;
            EditText edtXM = rootView.findViewById(id);
            if (edtXM == null) {
                break missingId;
            }

            id = R.id.llJDTCFA;
            LinearLayout llJDTCFA = rootView.findViewById(id);
            if (llJDTCFA == null) {
                break missingId;
            }

            id = R.id.llSGTCFA;
            LinearLayout llSGTCFA = rootView.findViewById(id);
            if (llSGTCFA == null) {
                break missingId;
            }

            id = R.id.llSKTCFA;
            LinearLayout llSKTCFA = rootView.findViewById(id);
            if (llSKTCFA == null) {
                break missingId;
            }

            id = R.id.llZZZT;
            LinearLayout llZZZT = rootView.findViewById(id);
            if (llZZZT == null) {
                break missingId;
            }

            // The radio buttons are checked after the four LinearLayouts and before rlSR, matching
            // the field and constructor order.
            id = R.id.rbtnNAN;
            RadioButton rbtnNAN = rootView.findViewById(id);
            if (rbtnNAN == null) {
                break missingId;
            }

            id = R.id.rbtnNV;
            RadioButton rbtnNV = rootView.findViewById(id);
            if (rbtnNV == null) {
                break missingId;
            }

            id = R.id.rlSR;
            RelativeLayout rlSR = rootView.findViewById(id);
            if (rlSR == null) {
                break missingId;
            }

            id = R.id.tvJDTCFA;
            TextView tvJDTCFA = rootView.findViewById(id);
            if (tvJDTCFA == null) {
                break missingId;
            }

            id = R.id.tvSGTCFA;
            TextView tvSGTCFA = rootView.findViewById(id);
            if (tvSGTCFA == null) {
                break missingId;
            }

            id = R.id.tvSKTCFA;
            TextView tvSKTCFA = rootView.findViewById(id);
            if (tvSKTCFA == null) {
                break missingId;
            }

            id = R.id.tvSR;
            TextView tvSR = rootView.findViewById(id);
            if (tvSR == null) {
                break missingId;
            }

            id = R.id.tvZZZT;
            TextView tvZZZT = rootView.findViewById(id);
            if (tvZZZT == null) {
                break missingId;
            }

            // Reached only once all twenty-four lookups returned non-null views; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentEmployeeAccountManagementAddLeftBinding((LinearLayout) rootView, cbCGRY, cbCKRY,
                    cbDZ, cbFWGW, cbJDRY, cbSGRY, cbSYRY, edtBZ, edtGH, edtSFZ, edtSJH, edtXM, llJDTCFA, llSGTCFA,
                    llSKTCFA, llZZZT, rbtnNAN, rbtnNV, rlSR, tvJDTCFA, tvSGTCFA, tvSKTCFA, tvSR, tvZZZT);
        }
        // Converts the failing id to its resource name so the message names the view rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
