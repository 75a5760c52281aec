/*
 * Gives typed access to the views of the item_picking_off layout: two ImageViews, imgAdd and
 * imgMin, and six TextViews, including tvNum. Both inflate overloads inflate that layout and pass
 * the tree to bind, which resolves the eight children by ID in declaration order. It constructs
 * the binding only when all eight are present. If one is absent, bind stops at it and throws an
 * exception naming its resource, so later views are never searched. The root must be a
 * LinearLayout, which is checked only when the instance is built.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemPickingOffBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgMin;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvGLLLDH;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTHZL;

    @NonNull
    public final TextView tvYLSL;

    /**
     * Private; bind passes it views it has already null-checked.
     */
    private ItemPickingOffBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
            @NonNull ImageView imgMin, @NonNull TextView tv1, @NonNull TextView tvGLLLDH,
            @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTHZL,
            @NonNull TextView tvYLSL) {
        this.rootView = rootView;
        this.imgAdd = imgAdd;
        this.imgMin = imgMin;
        this.tv1 = tv1;
        this.tvGLLLDH = tvGLLLDH;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTHZL = tvTHZL;
        this.tvYLSL = tvYLSL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickingOffBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickingOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only informs layout parameters; attachment happens below and
        // only on request.
        View root = inflater.inflate(R.layout.item_picking_off, parent, false);
        if (attachToParent) {
            // A null parent here throws, so attachToParent true needs a container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickingOffBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id first, so breaking out leaves id on the failed lookup;
        // for example, with only tvTHZL missing, the six earlier lookups succeed and the message
        // names tvTHZL.
        missingId: {
            id = R.id.imgAdd;
            // A view with this ID that is not an ImageView throws ClassCastException at this cast.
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
            id = R.id.tvGLLLDH;
            TextView tvGLLLDH = (TextView) rootView.findViewById(id);
            if (tvGLLLDH == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNum;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tvTHZL;
            TextView tvTHZL = (TextView) rootView.findViewById(id);
            if (tvTHZL == null) {
                break missingId;
            }
            id = R.id.tvYLSL;
            TextView tvYLSL = (TextView) rootView.findViewById(id);
            if (tvYLSL == null) {
                break missingId;
            }

            // The root is cast here, after all eight lookups have succeeded.
            return new ItemPickingOffBinding((LinearLayout) rootView, imgAdd, imgMin, tv1, tvGLLLDH,
                    tvName, tvNum, tvTHZL, tvYLSL);
        }
        // Resolves the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
