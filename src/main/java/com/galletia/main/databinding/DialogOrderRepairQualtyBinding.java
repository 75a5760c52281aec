/*
 * Binds the dialog_order_repair_qualty layout: a LinearLayout root with an EditText, two
 * RadioButtons and two TextViews, each exposed as a public final field. inflate builds the tree
 * and passes it to bind. bind resolves all five children before the private constructor runs, so
 * any instance has all five set.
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

public final class DialogOrderRepairQualtyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtBZ;

    @NonNull
    public final RadioButton rbtnBHG;

    @NonNull
    public final RadioButton rbtnHG;

    @NonNull
    public final TextView tvQD;

    @NonNull
    public final TextView tvQX;

    /**
     * Private; bind is the only caller, and it passes views it has already checked for null.
     */
    private DialogOrderRepairQualtyBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtBZ, @NonNull RadioButton rbtnBHG, @NonNull RadioButton rbtnHG,
            @NonNull TextView tvQD, @NonNull TextView tvQX) {
        this.rootView = rootView;
        this.edtBZ = edtBZ;
        this.rbtnBHG = rbtnBHG;
        this.rbtnHG = rbtnHG;
        this.tvQD = tvQD;
        this.tvQX = tvQX;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderRepairQualtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderRepairQualtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root rather than the parent; the
        // parent, if any, only supplies layout parameters. addView below needs the parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_order_repair_qualty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderRepairQualtyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in the order edtBZ, rbtnBHG, rbtnHG, tvQD, tvQX. If only tvQX is absent,
        // four lookups succeed, id is left at R.id.tvQX, and the break skips the constructor.
        missingId: {
            id = R.id.edtBZ;
            EditText edtBZ = rootView.findViewById(id);
            if (edtBZ == null) {
                break missingId;
            }

            id = R.id.rbtnBHG;
            RadioButton rbtnBHG = rootView.findViewById(id);
            if (rbtnBHG == null) {
                break missingId;
            }

            id = R.id.rbtnHG;
            RadioButton rbtnHG = rootView.findViewById(id);
            if (rbtnHG == null) {
                break missingId;
            }

            id = R.id.tvQD;
            TextView tvQD = rootView.findViewById(id);
            if (tvQD == null) {
                break missingId;
            }

            id = R.id.tvQX;
            TextView tvQX = rootView.findViewById(id);
            if (tvQX == null) {
                break missingId;
            }

            return new DialogOrderRepairQualtyBinding((LinearLayout) rootView, edtBZ, rbtnBHG,
                    rbtnHG, tvQD, tvQX);
        }
        // The numeric id is turned into its resource name so the thrown message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
