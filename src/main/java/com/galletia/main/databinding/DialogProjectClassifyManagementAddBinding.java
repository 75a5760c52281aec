/*
 * Binds the dialog_project_classify_management_add layout, a LinearLayout root holding edtName,
 * tvCancel and tvConfirm, to public final fields. inflate builds the view tree and hands it to
 * bind. bind resolves the three children and only then calls the private constructor, so every
 * field of a returned binding is set.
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

public final class DialogProjectClassifyManagementAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private DialogProjectClassifyManagementAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.edtName = edtName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProjectClassifyManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent attaches nothing and leaves the root's layout parameters unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProjectClassifyManagementAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the layout root; a non-null parent still
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.dialog_project_classify_management_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProjectClassifyManagementAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If edtName and tvCancel resolve but tvConfirm does not, id holds R.id.tvConfirm when the
        // break runs, and the exception names it.
        missingId: {
            id = R.id.edtName;
            EditText edtName = rootView.findViewById(id);
            if (edtName == null) {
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

            return new DialogProjectClassifyManagementAddBinding((LinearLayout) rootView, edtName,
                    tvCancel, tvConfirm);
        }
        // The id is converted to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
