/*
 * Wraps the item_picking_maintenance_details_project layout in an object whose public final fields
 * point straight at its views. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated tree to bind. Both paths end in bind, which resolves
 * sixteen child views by ID, checks each for null, and then calls the private constructor. An
 * instance therefore always carries a full set of non-null views, and a layout lacking one of them
 * yields an exception naming the first missing ID instead of a half-filled object. The root itself
 * must be a RelativeLayout.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemPickingMaintenanceDetailsProjectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout itemRelativeLayout;

    @NonNull
    public final RelativeLayout rlGS;

    @NonNull
    public final RelativeLayout rlGSDJ;

    @NonNull
    public final RelativeLayout rlSGRY;

    @NonNull
    public final RelativeLayout rlXSRY;

    @NonNull
    public final RelativeLayout rlZK;

    @NonNull
    public final TextView tvGS;

    @NonNull
    public final TextView tvGSDJ;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSGRY;

    @NonNull
    public final TextView tvShouJia;

    @NonNull
    public final TextView tvXSRY;

    @NonNull
    public final TextView tvYWLX;

    @NonNull
    public final TextView tvYouHui;

    @NonNull
    public final TextView tvYouHuiLeft;

    @NonNull
    public final TextView tvZK;

    /**
     * Only bind calls this, after every view has been found, so the constructor does no checks of
     * its own.
     */
    private ItemPickingMaintenanceDetailsProjectBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemRelativeLayout, @NonNull RelativeLayout rlGS,
            @NonNull RelativeLayout rlGSDJ, @NonNull RelativeLayout rlSGRY, @NonNull RelativeLayout rlXSRY,
            @NonNull RelativeLayout rlZK, @NonNull TextView tvGS, @NonNull TextView tvGSDJ, @NonNull TextView tvName,
            @NonNull TextView tvPrice, @NonNull TextView tvSGRY, @NonNull TextView tvShouJia,
            @NonNull TextView tvXSRY, @NonNull TextView tvYWLX, @NonNull TextView tvYouHui,
            @NonNull TextView tvYouHuiLeft, @NonNull TextView tvZK) {
        this.rootView = rootView;
        this.itemRelativeLayout = itemRelativeLayout;
        this.rlGS = rlGS;
        this.rlGSDJ = rlGSDJ;
        this.rlSGRY = rlSGRY;
        this.rlXSRY = rlXSRY;
        this.rlZK = rlZK;
        this.tvGS = tvGS;
        this.tvGSDJ = tvGSDJ;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSGRY = tvSGRY;
        this.tvShouJia = tvShouJia;
        this.tvXSRY = tvXSRY;
        this.tvYWLX = tvYWLX;
        this.tvYouHui = tvYouHui;
        this.tvYouHuiLeft = tvYouHuiLeft;
        this.tvZK = tvZK;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickingMaintenanceDetailsProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickingMaintenanceDetailsProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to shape the layout parameters; attaching is left to the
        // explicit addView below, so the flag alone controls it.
        View root = inflater.inflate(R.layout.item_picking_maintenance_details_project, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, so that combination needs a real
            // container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickingMaintenanceDetailsProjectBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search; breaking from this block therefore leaves the ID of
        // the absent view in id for the message below.
        missingId: {
            // No lookup: the root is cast directly, and a root of another type throws
            // ClassCastException before any child is searched.
            RelativeLayout itemRelativeLayout = (RelativeLayout) rootView;
            id = R.id.rlGS;
            // findViewById also matches the root itself; a match of the wrong view type throws at
            // the cast rather than returning null.
            RelativeLayout rlGS = (RelativeLayout) rootView.findViewById(id);
            if (rlGS == null) {
                break missingId;
            }
            id = R.id.rlGSDJ;
            RelativeLayout rlGSDJ = (RelativeLayout) rootView.findViewById(id);
            if (rlGSDJ == null) {
                break missingId;
            }
            id = R.id.rlSGRY;
            RelativeLayout rlSGRY = (RelativeLayout) rootView.findViewById(id);
            if (rlSGRY == null) {
                break missingId;
            }
            id = R.id.rlXSRY;
            RelativeLayout rlXSRY = (RelativeLayout) rootView.findViewById(id);
            if (rlXSRY == null) {
                break missingId;
            }
            id = R.id.rlZK;
            RelativeLayout rlZK = (RelativeLayout) rootView.findViewById(id);
            if (rlZK == null) {
                break missingId;
            }
            id = R.id.tvGS;
            TextView tvGS = (TextView) rootView.findViewById(id);
            if (tvGS == null) {
                break missingId;
            }
            id = R.id.tvGSDJ;
            TextView tvGSDJ = (TextView) rootView.findViewById(id);
            if (tvGSDJ == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvSGRY;
            TextView tvSGRY = (TextView) rootView.findViewById(id);
            if (tvSGRY == null) {
                break missingId;
            }
            id = R.id.tvShouJia;
            TextView tvShouJia = (TextView) rootView.findViewById(id);
            if (tvShouJia == null) {
                break missingId;
            }
            id = R.id.tvXSRY;
            TextView tvXSRY = (TextView) rootView.findViewById(id);
            if (tvXSRY == null) {
                break missingId;
            }
            id = R.id.tvYWLX;
            TextView tvYWLX = (TextView) rootView.findViewById(id);
            if (tvYWLX == null) {
                break missingId;
            }
            id = R.id.tvYouHui;
            TextView tvYouHui = (TextView) rootView.findViewById(id);
            if (tvYouHui == null) {
                break missingId;
            }
            id = R.id.tvYouHuiLeft;
            TextView tvYouHuiLeft = (TextView) rootView.findViewById(id);
            if (tvYouHuiLeft == null) {
                break missingId;
            }
            // Checked last, so if tvZK and tvName are both absent, the message names tvName, which
            // is searched earlier.
            id = R.id.tvZK;
            TextView tvZK = (TextView) rootView.findViewById(id);
            if (tvZK == null) {
                break missingId;
            }

            // The root is cast a second time here; it has already passed the same cast above.
            return new ItemPickingMaintenanceDetailsProjectBinding((RelativeLayout) rootView, itemRelativeLayout,
                    rlGS, rlGSDJ, rlSGRY, rlXSRY, rlZK, tvGS, tvGSDJ, tvName, tvPrice, tvSGRY, tvShouJia,
                    tvXSRY, tvYWLX, tvYouHui, tvYouHuiLeft, tvZK);
        }
        // Converts the numeric ID to its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException even though no null was dereferenced,
        // so callers that catch it must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
