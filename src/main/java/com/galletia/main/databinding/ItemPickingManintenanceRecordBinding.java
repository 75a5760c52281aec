/*
 * Binds the item_picking_manintenance_record layout, whose root is a LinearLayout, to four
 * TextView fields. Inflation goes through bind, which finds each TextView by ID in the order tvDH,
 * tvName, tvTime, tvXM. It builds the instance only if all four exist; otherwise it throws an
 * exception naming the first ID not found.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemPickingManintenanceRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDH;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvXM;

    private ItemPickingManintenanceRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDH,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvXM) {
        this.rootView = rootView;
        this.tvDH = tvDH;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvXM = tvXM;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickingManintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickingManintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_picking_manintenance_record, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickingManintenanceRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each search is what lets the failure branch below report which
            // view was missing.
            id = R.id.tvDH;
            TextView tvDH = (TextView) rootView.findViewById(id);
            if (tvDH == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvXM;
            TextView tvXM = (TextView) rootView.findViewById(id);
            if (tvXM == null) {
                break missingId;
            }

            // Unlike the child lookups, the root's type is checked only here: a root that is not a
            // LinearLayout throws ClassCastException after all four children were found.
            return new ItemPickingManintenanceRecordBinding((LinearLayout) rootView, tvDH, tvName, tvTime,
                    tvXM);
        }
        // Turns the remembered ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
