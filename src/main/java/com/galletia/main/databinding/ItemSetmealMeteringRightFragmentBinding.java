/*
 * Binds the item_setmeal_metering_right_fragment layout to twelve TextView fields. Compared with
 * the two refund item bindings it has no tv4444, tv5555, tvSYSL or tvXJ field. inflate creates the
 * layout and hands its root to bind. bind finds each view by ID and returns a binding only when
 * all twelve exist, otherwise it throws with the first missing ID.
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

/**
 * 计时套餐 项目条目
 */
public final class ItemSetmealMeteringRightFragmentBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts its argument to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each TextView field matches the resource ID of the same name and is assigned only in the
     * constructor.
     */
    @NonNull
    public final TextView tv111;

    @NonNull
    public final TextView tv222;

    @NonNull
    public final TextView tv333;

    @NonNull
    public final TextView tv444;

    @NonNull
    public final TextView tv555;

    @NonNull
    public final TextView tvAllPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTCNDJ;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvZJleft;

    /**
     * Private, so construction always goes through bind, which has already rejected null views.
     */
    private ItemSetmealMeteringRightFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tv111,
            @NonNull TextView tv222, @NonNull TextView tv333, @NonNull TextView tv444, @NonNull TextView tv555,
            @NonNull TextView tvAllPrice, @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
            @NonNull TextView tvTCNDJ, @NonNull TextView tvType, @NonNull TextView tvZJleft) {
        this.rootView = rootView;
        this.tv111 = tv111;
        this.tv222 = tv222;
        this.tv333 = tv333;
        this.tv444 = tv444;
        this.tv555 = tv555;
        this.tvAllPrice = tvAllPrice;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTCNDJ = tvTCNDJ;
        this.tvType = tvType;
        this.tvZJleft = tvZJleft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's layout_ attributes are not turned into layout params until
     * the view is placed in a container.
     */
    @NonNull
    public static ItemSetmealMeteringRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the root is then added to it.
     */
    @NonNull
    public static ItemSetmealMeteringRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the item root, which bind needs, while parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.item_setmeal_metering_right_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing ID, or ClassCastException if rootView is
     * not a LinearLayout.
     */
    @NonNull
    public static ItemSetmealMeteringRightFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break here means a lookup came back null. id then holds the failing ID; with tvPrice
        // absent, id equals R.id.tvPrice when the error lines run.
        missingId:
        {
            // Order of these lookups decides which ID is reported when more than one view is
            // missing.
            id = R.id.tv111;
            TextView tv111 = rootView.findViewById(id);
            if (tv111 == null) {
                break missingId;
            }

            id = R.id.tv222;
            TextView tv222 = rootView.findViewById(id);
            if (tv222 == null) {
                break missingId;
            }

            id = R.id.tv333;
            TextView tv333 = rootView.findViewById(id);
            if (tv333 == null) {
                break missingId;
            }

            id = R.id.tv444;
            TextView tv444 = rootView.findViewById(id);
            if (tv444 == null) {
                break missingId;
            }

            id = R.id.tv555;
            TextView tv555 = rootView.findViewById(id);
            if (tv555 == null) {
                break missingId;
            }

            id = R.id.tvAllPrice;
            TextView tvAllPrice = rootView.findViewById(id);
            if (tvAllPrice == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTCNDJ;
            TextView tvTCNDJ = rootView.findViewById(id);
            if (tvTCNDJ == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvZJleft;
            TextView tvZJleft = rootView.findViewById(id);
            if (tvZJleft == null) {
                break missingId;
            }

            // Reached only once all twelve views were found.
            return new ItemSetmealMeteringRightFragmentBinding((LinearLayout) rootView, tv111, tv222, tv333, tv444,
                    tv555, tvAllPrice, tvName, tvNum, tvPrice, tvTCNDJ, tvType, tvZJleft);
        }
        // The resource name makes the message readable. getResourceName throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
