/*
 * Wraps the item_bonus_employee_management layout so callers reach its three RelativeLayout rows,
 * one Switch and six TextViews through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves every child by id under the root and passes them all to
 * the private constructor. An instance therefore exists only once every listed view has been
 * found. If the root is not a LinearLayout or any id is absent, bind throws instead of returning a
 * partial binding.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemBonusEmployeeManagementBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, so callers add or remove the whole row through the
     * root and reach children through the public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlCheck;

    @NonNull
    public final RelativeLayout rlDistribute;

    @NonNull
    public final RelativeLayout rlRedact;

    @NonNull
    public final Switch switchVoice;

    @NonNull
    public final TextView tvFHFA;

    @NonNull
    public final TextView tvGW;

    @NonNull
    public final TextView tvJRSJ;

    @NonNull
    public final TextView tvKHSL;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    private ItemBonusEmployeeManagementBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlDistribute,
            @NonNull RelativeLayout rlRedact, @NonNull Switch switchVoice,
            @NonNull TextView tvFHFA, @NonNull TextView tvGW, @NonNull TextView tvJRSJ,
            @NonNull TextView tvKHSL, @NonNull TextView tvName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.rlCheck = rlCheck;
        this.rlDistribute = rlDistribute;
        this.rlRedact = rlRedact;
        this.switchVoice = switchVoice;
        this.tvFHFA = tvFHFA;
        this.tvGW = tvGW;
        this.tvJRSJ = tvJRSJ;
        this.tvKHSL = tvKHSL;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBonusEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no parent layout params and its layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBonusEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false so that parent, when given, only supplies layout
        // params; attaching is done by hand below so the same view can then go to bind.
        View root = inflater.inflate(R.layout.item_bonus_employee_management, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException, so
            // callers passing true must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBonusEmployeeManagementBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so on a break it names the first view that was not found.
        int id;
        // The first null lookup breaks out of this block, skipping the constructor and reaching
        // the throw; ids after it are never checked.
        missingId: {
            id = R.id.rlCheck;
            RelativeLayout rlCheck = rootView.findViewById(id);
            if (rlCheck == null) {
                break missingId;
            }

            id = R.id.rlDistribute;
            RelativeLayout rlDistribute = rootView.findViewById(id);
            if (rlDistribute == null) {
                break missingId;
            }

            id = R.id.rlRedact;
            RelativeLayout rlRedact = rootView.findViewById(id);
            if (rlRedact == null) {
                break missingId;
            }

            id = R.id.switchVoice;
            Switch switchVoice = rootView.findViewById(id);
            if (switchVoice == null) {
                break missingId;
            }

            id = R.id.tvFHFA;
            TextView tvFHFA = rootView.findViewById(id);
            if (tvFHFA == null) {
                break missingId;
            }

            id = R.id.tvGW;
            TextView tvGW = rootView.findViewById(id);
            if (tvGW == null) {
                break missingId;
            }

            id = R.id.tvJRSJ;
            TextView tvJRSJ = rootView.findViewById(id);
            if (tvJRSJ == null) {
                break missingId;
            }

            id = R.id.tvKHSL;
            TextView tvKHSL = rootView.findViewById(id);
            if (tvKHSL == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new ItemBonusEmployeeManagementBinding((LinearLayout) rootView, rlCheck,
                    rlDistribute, rlRedact, switchVoice, tvFHFA, tvGW, tvJRSJ, tvKHSL, tvName,
                    tvStatus);
        }
        // Example: if rlCheck and rlDistribute resolve but rlRedact does not, id still holds
        // R.id.rlRedact, so the message ends with its full resource name, ending in
        // ":id/rlRedact".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
