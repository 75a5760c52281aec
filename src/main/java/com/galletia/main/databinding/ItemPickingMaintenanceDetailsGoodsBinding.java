/*
 * Holds direct references to the views of the item_picking_maintenance_details_goods layout, so
 * callers can read and set them without repeated lookups. Both inflate overloads build the view
 * tree from that layout and hand it to bind. bind looks up each required child by ID in a fixed
 * order and only then calls the private constructor, so every public field is non-null once an
 * instance exists. A missing child stops binding with an exception naming the first absent ID. The
 * root view must be a RelativeLayout, because it is exposed both through getRoot and as
 * itemRelativeLayout.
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

public final class ItemPickingMaintenanceDetailsGoodsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout itemRelativeLayout;

    @NonNull
    public final RelativeLayout rlGS;

    @NonNull
    public final RelativeLayout rlGSDJ;

    @NonNull
    public final RelativeLayout rlKC;

    @NonNull
    public final RelativeLayout rlSLYL;

    @NonNull
    public final RelativeLayout rlZK;

    @NonNull
    public final TextView tvJE;

    @NonNull
    public final TextView tvJE1;

    @NonNull
    public final TextView tvKC;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSL;

    @NonNull
    public final TextView tvSLYL;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvXSDJ;

    @NonNull
    public final TextView tvYH;

    @NonNull
    public final TextView tvZK;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemPickingMaintenanceDetailsGoodsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemRelativeLayout, @NonNull RelativeLayout rlGS,
            @NonNull RelativeLayout rlGSDJ, @NonNull RelativeLayout rlKC, @NonNull RelativeLayout rlSLYL,
            @NonNull RelativeLayout rlZK, @NonNull TextView tvJE, @NonNull TextView tvJE1, @NonNull TextView tvKC,
            @NonNull TextView tvName, @NonNull TextView tvSL, @NonNull TextView tvSLYL, @NonNull TextView tvStatus,
            @NonNull TextView tvXSDJ, @NonNull TextView tvYH, @NonNull TextView tvZK) {
        this.rootView = rootView;
        this.itemRelativeLayout = itemRelativeLayout;
        this.rlGS = rlGS;
        this.rlGSDJ = rlGSDJ;
        this.rlKC = rlKC;
        this.rlSLYL = rlSLYL;
        this.rlZK = rlZK;
        this.tvJE = tvJE;
        this.tvJE1 = tvJE1;
        this.tvKC = tvKC;
        this.tvName = tvName;
        this.tvSL = tvSL;
        this.tvSLYL = tvSLYL;
        this.tvStatus = tvStatus;
        this.tvXSDJ = tvXSDJ;
        this.tvYH = tvYH;
        this.tvZK = tvZK;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickingMaintenanceDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickingMaintenanceDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters suited to that container, while
        // false keeps it from attaching here, so attachment is decided only by the flag below.
        View root = inflater.inflate(R.layout.item_picking_maintenance_details_goods, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickingMaintenanceDetailsGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming the view that was not found; lookups run in field order and the first
        // absent one wins.
        missingId: {
            // Casting the root throws a ClassCastException, not the missing-view exception, if the
            // layout's root is not a RelativeLayout; this happens before any child is searched.
            RelativeLayout itemRelativeLayout = (RelativeLayout) rootView;
            id = R.id.rlGS;
            // findViewById searches the root and its descendants; a view with this ID but of
            // another type fails on the cast instead of returning null.
            RelativeLayout rlGS = (RelativeLayout) rootView.findViewById(id);
            if (rlGS == null) {
                break missingId;
            }
            id = R.id.rlGSDJ;
            RelativeLayout rlGSDJ = (RelativeLayout) rootView.findViewById(id);
            if (rlGSDJ == null) {
                break missingId;
            }
            id = R.id.rlKC;
            RelativeLayout rlKC = (RelativeLayout) rootView.findViewById(id);
            if (rlKC == null) {
                break missingId;
            }
            id = R.id.rlSLYL;
            RelativeLayout rlSLYL = (RelativeLayout) rootView.findViewById(id);
            if (rlSLYL == null) {
                break missingId;
            }
            id = R.id.rlZK;
            RelativeLayout rlZK = (RelativeLayout) rootView.findViewById(id);
            if (rlZK == null) {
                break missingId;
            }
            id = R.id.tvJE;
            TextView tvJE = (TextView) rootView.findViewById(id);
            if (tvJE == null) {
                break missingId;
            }
            id = R.id.tvJE1;
            TextView tvJE1 = (TextView) rootView.findViewById(id);
            if (tvJE1 == null) {
                break missingId;
            }
            id = R.id.tvKC;
            TextView tvKC = (TextView) rootView.findViewById(id);
            if (tvKC == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvSL;
            TextView tvSL = (TextView) rootView.findViewById(id);
            if (tvSL == null) {
                break missingId;
            }
            id = R.id.tvSLYL;
            TextView tvSLYL = (TextView) rootView.findViewById(id);
            if (tvSLYL == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tvXSDJ;
            TextView tvXSDJ = (TextView) rootView.findViewById(id);
            if (tvXSDJ == null) {
                break missingId;
            }
            id = R.id.tvYH;
            TextView tvYH = (TextView) rootView.findViewById(id);
            if (tvYH == null) {
                break missingId;
            }
            id = R.id.tvZK;
            TextView tvZK = (TextView) rootView.findViewById(id);
            if (tvZK == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view; the root is cast again here
            // after already passing the same cast above.
            return new ItemPickingMaintenanceDetailsGoodsBinding((RelativeLayout) rootView, itemRelativeLayout,
                    rlGS, rlGSDJ, rlKC, rlSLYL, rlZK, tvJE, tvJE1, tvKC, tvName, tvSL, tvSLYL, tvStatus, tvXSDJ,
                    tvYH, tvZK);
        }
        // getResourceName turns the numeric ID into its full resource name in package:type/entry
        // form, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if both rlKC and tvYH are absent, rlKC is searched first and is the one
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
