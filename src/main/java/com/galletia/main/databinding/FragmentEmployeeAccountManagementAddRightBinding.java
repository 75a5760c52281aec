/*
 * Binds four views of the fragment_employee_account_management_add_right layout, two EditTexts, a
 * LinearLayout and a TextView, to typed final fields under a LinearLayout root. inflate builds the
 * tree and calls bind, which finds each id in order. bind builds the binding only if all four
 * exist, otherwise throwing a NullPointerException with the first missing id's name.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class FragmentEmployeeAccountManagementAddRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtDLMM;

    @NonNull
    public final EditText edtDLZH;

    @NonNull
    public final LinearLayout llQXZ;

    @NonNull
    public final TextView tvQXZ;

    /**
     * Only bind calls this; edtDLMM and edtDLZH are both EditText, so their order here must match
     * the call in bind.
     */
    private FragmentEmployeeAccountManagementAddRightBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtDLMM, @NonNull EditText edtDLZH, @NonNull LinearLayout llQXZ,
            @NonNull TextView tvQXZ) {
        this.rootView = rootView;
        this.edtDLMM = edtDLMM;
        this.edtDLZH = edtDLZH;
        this.llQXZ = llQXZ;
        this.tvQXZ = tvQXZ;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmployeeAccountManagementAddRightBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmployeeAccountManagementAddRightBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; if attachToParent is true, parent must be non-null for the addView
        // below.
        View root = inflater.inflate(R.layout.fragment_employee_account_management_add_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmployeeAccountManagementAddRightBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // If edtDLMM is found but edtDLZH is not, id stays R.id.edtDLZH and the last two
            // lookups are skipped.
            id = R.id.edtDLMM;
            EditText edtDLMM = rootView.findViewById(id);
            if (edtDLMM == null) {
                break missingId;
            }

            id = R.id.edtDLZH;
            EditText edtDLZH = rootView.findViewById(id);
            if (edtDLZH == null) {
                break missingId;
            }

            id = R.id.llQXZ;
            LinearLayout llQXZ = rootView.findViewById(id);
            if (llQXZ == null) {
                break missingId;
            }

            id = R.id.tvQXZ;
            TextView tvQXZ = rootView.findViewById(id);
            if (tvQXZ == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind requires a LinearLayout root.
            return new FragmentEmployeeAccountManagementAddRightBinding((LinearLayout) rootView, edtDLMM,
                    edtDLZH, llQXZ, tvQXZ);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
