/*
 * Exposes the views of the item_project_add_right layout through typed fields: two EditTexts, two
 * TextViews, and the root LinearLayout under both getRoot and llItem. Inflation always ends in
 * bind, which looks up edtGSDJ, edtGSF, edtSXGS and tvName by ID. If one is missing, bind throws
 * with the resource name of the first one not found.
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

public final class ItemProjectAddRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtGSDJ;

    @NonNull
    public final TextView edtGSF;

    @NonNull
    public final EditText edtSXGS;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvName;

    private ItemProjectAddRightBinding(@NonNull LinearLayout rootView, @NonNull EditText edtGSDJ,
            @NonNull TextView edtGSF, @NonNull EditText edtSXGS, @NonNull LinearLayout llItem,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.edtGSDJ = edtGSDJ;
        this.edtGSF = edtGSF;
        this.edtSXGS = edtSXGS;
        this.llItem = llItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectAddRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectAddRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_project_add_right, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectAddRightBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID being searched, which the failure branch below reports.
        missingId: {
            id = R.id.edtGSDJ;
            EditText edtGSDJ = (EditText) rootView.findViewById(id);
            if (edtGSDJ == null) {
                break missingId;
            }
            id = R.id.edtGSF;
            TextView edtGSF = (TextView) rootView.findViewById(id);
            if (edtGSF == null) {
                break missingId;
            }
            id = R.id.edtSXGS;
            EditText edtSXGS = (EditText) rootView.findViewById(id);
            if (edtSXGS == null) {
                break missingId;
            }
            // The root is cast here, between lookups, so a root that is not a LinearLayout throws
            // ClassCastException after three children were found but before tvName is searched.
            LinearLayout llItem = (LinearLayout) rootView;
            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemProjectAddRightBinding((LinearLayout) rootView, edtGSDJ, edtGSF, edtSXGS,
                    llItem, tvName);
        }
        // Turns the ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
