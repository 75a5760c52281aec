/*
 * Binds the item_picking_on layout to eight typed fields: two ImageViews, five TextViews and one
 * EditText, tvNum. The inflate overloads create the tree from that layout and delegate to bind.
 * bind finds each child by ID, stops at the first one that is absent and throws with its resource
 * name; only when all eight exist does it build the instance. A binding object therefore never
 * holds a null view. The root must be a LinearLayout.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemPickingOnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgMin;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvDQKC;

    @NonNull
    public final TextView tvKDSL;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final EditText tvNum;

    @NonNull
    public final TextView tvYLSL;

    /**
     * Reachable only from bind, after all eight lookups have succeeded.
     */
    private ItemPickingOnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
            @NonNull ImageView imgMin, @NonNull TextView tv1, @NonNull TextView tvDQKC,
            @NonNull TextView tvKDSL, @NonNull TextView tvName, @NonNull EditText tvNum,
            @NonNull TextView tvYLSL) {
        this.rootView = rootView;
        this.imgAdd = imgAdd;
        this.imgMin = imgMin;
        this.tv1 = tv1;
        this.tvDQKC = tvDQKC;
        this.tvKDSL = tvKDSL;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvYLSL = tvYLSL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickingOnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root has no parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickingOnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed regardless of the flag; attaching happens in the addView call below, so
        // a non-null parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.item_picking_on, parent, false);
        if (attachToParent) {
            // parent must be non-null when the flag is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickingOnBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the message after the block names the view that
        // caused the break.
        missingId: {
            id = R.id.imgAdd;
            ImageView imgAdd = (ImageView) rootView.findViewById(id);
            if (imgAdd == null) {
                break missingId;
            }
            id = R.id.imgMin;
            ImageView imgMin = (ImageView) rootView.findViewById(id);
            if (imgMin == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tvDQKC;
            TextView tvDQKC = (TextView) rootView.findViewById(id);
            if (tvDQKC == null) {
                break missingId;
            }
            id = R.id.tvKDSL;
            TextView tvKDSL = (TextView) rootView.findViewById(id);
            if (tvKDSL == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNum;
            // Cast to EditText; a plain TextView under this ID throws ClassCastException rather
            // than the missing-view exception.
            EditText tvNum = (EditText) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tvYLSL;
            TextView tvYLSL = (TextView) rootView.findViewById(id);
            if (tvYLSL == null) {
                break missingId;
            }

            // First point where the root is cast, so a root that is not a LinearLayout throws only
            // after every child was found.
            return new ItemPickingOnBinding((LinearLayout) rootView, imgAdd, imgMin, tv1, tvDQKC, tvKDSL,
                    tvName, tvNum, tvYLSL);
        }
        // Maps the stored ID to its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
