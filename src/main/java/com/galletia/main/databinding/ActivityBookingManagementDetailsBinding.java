/*
 * Collects the 29 child views of the activity_booking_management_details layout (six images, two
 * row containers, a list, a relative row, a title widget and eighteen text views) into final typed
 * fields of one object. inflate builds the tree and hands its root to bind. bind searches for each
 * ID in a fixed order, casts the root to LinearLayout, and calls the private constructor only when
 * every search found a view. An absent ID ends bind with a NullPointerException naming that ID, so
 * callers never receive a binding with a null child.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

/**
 * 预约管理明细
 */
public final class ActivityBookingManagementDetailsBinding implements ViewBinding {
    /**
     * bind casts the root it is given to LinearLayout, so the outermost element of the layout must
     * be that class; getRoot returns this reference unchanged.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Like every public field here, this is final and assigned once in the constructor, so a
     * binding keeps pointing at the views found at bind time even if the tree later changes.
     */
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final LinearLayout llQDR;
    @NonNull
    public final LinearLayout llQXSJ;
    @NonNull
    public final VerticalRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlLSXF;
    @NonNull
    public final TemplateTitle titleMaintenance;
    @NonNull
    public final TextView tvCarColour;
    @NonNull
    public final TextView tvCarNum;
    @NonNull
    public final TextView tvKDR;
    @NonNull
    public final TextView tvKDSJ;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvQDR;
    @NonNull
    public final TextView tvQXSJ;
    @NonNull
    public final TextView tvSJHM;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvVIN;
    @NonNull
    public final TextView tvYYBZ;
    @NonNull
    public final TextView tvYYDH;
    @NonNull
    public final TextView tvYYLY;
    @NonNull
    public final TextView tvYYR;
    @NonNull
    public final TextView tvYYSJ;
    @NonNull
    public final TextView tvZDR;
    @NonNull
    public final TextView tvZGDSJ;

    /**
     * Private, with thirty parameters whose order must line up exactly with the call in bind;
     * eighteen of them are TextView, so a transposed pair would compile and silently bind one text
     * view under another's name.
     */
    private ActivityBookingManagementDetailsBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ImageView img1, @NonNull ImageView img2,
                                                    @NonNull ImageView img3, @NonNull ImageView img4,
                                                    @NonNull ImageView imgHead,
                                                    @NonNull ImageView imgLeft,
                                                    @NonNull LinearLayout llQDR,
                                                    @NonNull LinearLayout llQXSJ,
                                                    @NonNull VerticalRecyclerView recyclerView,
                                                    @NonNull RelativeLayout rlLSXF,
                                                    @NonNull TemplateTitle titleMaintenance,
                                                    @NonNull TextView tvCarColour,
                                                    @NonNull TextView tvCarNum,
                                                    @NonNull TextView tvKDR,
                                                    @NonNull TextView tvKDSJ,
                                                    @NonNull TextView tvMoney,
                                                    @NonNull TextView tvQDR,
                                                    @NonNull TextView tvQXSJ,
                                                    @NonNull TextView tvSJHM,
                                                    @NonNull TextView tvTitle,
                                                    @NonNull TextView tvType,
                                                    @NonNull TextView tvVIN,
                                                    @NonNull TextView tvYYBZ,
                                                    @NonNull TextView tvYYDH,
                                                    @NonNull TextView tvYYLY,
                                                    @NonNull TextView tvYYR,
                                                    @NonNull TextView tvYYSJ,
                                                    @NonNull TextView tvZDR,
                                                    @NonNull TextView tvZGDSJ) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
        // tested each value before this call.
        this.rootView = rootView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.imgHead = imgHead;
        this.imgLeft = imgLeft;
        this.llQDR = llQDR;
        this.llQXSJ = llQXSJ;
        this.recyclerView = recyclerView;
        this.rlLSXF = rlLSXF;
        this.titleMaintenance = titleMaintenance;
        this.tvCarColour = tvCarColour;
        this.tvCarNum = tvCarNum;
        this.tvKDR = tvKDR;
        this.tvKDSJ = tvKDSJ;
        this.tvMoney = tvMoney;
        this.tvQDR = tvQDR;
        this.tvQXSJ = tvQXSJ;
        this.tvSJHM = tvSJHM;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvVIN = tvVIN;
        this.tvYYBZ = tvYYBZ;
        this.tvYYDH = tvYYDH;
        this.tvYYLY = tvYYLY;
        this.tvYYR = tvYYR;
        this.tvYYSJ = tvYYSJ;
        this.tvZDR = tvZDR;
        this.tvZGDSJ = tvZGDSJ;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the root carries no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookingManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout parameters; attachToRoot stays false, and the add
        // below happens only on request, in which case a null parent would fail.
        View root = inflater.inflate(R.layout.activity_booking_management_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookingManagementDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below and stop at the first failure, so only one absent ID is
        // ever reported, and supplying it may expose the next. For example, a layout without
        // llQXSJ exits with id equal to R.id.llQXSJ, and the remaining twenty-one searches are
        // skipped.
        missingId:
        {
            // findViewById searches the root and its descendants and returns null when none has
            // this ID; the assignment casts the generic result to ImageView, so a view of another
            // class under this ID fails with ClassCastException rather than a break.
            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = rootView.findViewById(id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.imgHead;
            ImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.imgLeft;
            ImageView imgLeft = rootView.findViewById(id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.llQDR;
            LinearLayout llQDR = rootView.findViewById(id);
            if (llQDR == null) {
                break missingId;
            }

            id = R.id.llQXSJ;
            LinearLayout llQXSJ = rootView.findViewById(id);
            if (llQXSJ == null) {
                break missingId;
            }

            // The field type is VerticalRecyclerView from the imported popup widget library, so
            // the view under recyclerView in the layout must be that class or a subclass, not just
            // any RecyclerView.
            id = R.id.recyclerView;
            VerticalRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlLSXF;
            RelativeLayout rlLSXF = rootView.findViewById(id);
            if (rlLSXF == null) {
                break missingId;
            }

            id = R.id.titleMaintenance;
            TemplateTitle titleMaintenance = rootView.findViewById(id);
            if (titleMaintenance == null) {
                break missingId;
            }

            id = R.id.tvCarColour;
            TextView tvCarColour = rootView.findViewById(id);
            if (tvCarColour == null) {
                break missingId;
            }

            id = R.id.tvCarNum;
            TextView tvCarNum = rootView.findViewById(id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tvKDR;
            TextView tvKDR = rootView.findViewById(id);
            if (tvKDR == null) {
                break missingId;
            }

            id = R.id.tvKDSJ;
            TextView tvKDSJ = rootView.findViewById(id);
            if (tvKDSJ == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvQDR;
            TextView tvQDR = rootView.findViewById(id);
            if (tvQDR == null) {
                break missingId;
            }

            id = R.id.tvQXSJ;
            TextView tvQXSJ = rootView.findViewById(id);
            if (tvQXSJ == null) {
                break missingId;
            }

            id = R.id.tvSJHM;
            TextView tvSJHM = rootView.findViewById(id);
            if (tvSJHM == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvVIN;
            TextView tvVIN = rootView.findViewById(id);
            if (tvVIN == null) {
                break missingId;
            }

            id = R.id.tvYYBZ;
            TextView tvYYBZ = rootView.findViewById(id);
            if (tvYYBZ == null) {
                break missingId;
            }

            id = R.id.tvYYDH;
            TextView tvYYDH = rootView.findViewById(id);
            if (tvYYDH == null) {
                break missingId;
            }

            id = R.id.tvYYLY;
            TextView tvYYLY = rootView.findViewById(id);
            if (tvYYLY == null) {
                break missingId;
            }

            id = R.id.tvYYR;
            TextView tvYYR = rootView.findViewById(id);
            if (tvYYR == null) {
                break missingId;
            }

            id = R.id.tvYYSJ;
            TextView tvYYSJ = rootView.findViewById(id);
            if (tvYYSJ == null) {
                break missingId;
            }

            id = R.id.tvZDR;
            TextView tvZDR = rootView.findViewById(id);
            if (tvZDR == null) {
                break missingId;
            }

            // This is the last lookup; only when it also succeeds does control reach the return
            // and skip the throw below.
            id = R.id.tvZGDSJ;
            TextView tvZGDSJ = rootView.findViewById(id);
            if (tvZGDSJ == null) {
                break missingId;
            }

            // The argument list mirrors the constructor signature one for one, so adding or
            // removing a view means changing the field, the constructor, the lookup and this call
            // together.
            return new ActivityBookingManagementDetailsBinding((LinearLayout) rootView, img1, img2,
                    img3, img4, imgHead, imgLeft, llQDR, llQXSJ, recyclerView, rlLSXF,
                    titleMaintenance, tvCarColour, tvCarNum, tvKDR, tvKDSJ, tvMoney, tvQDR,
                    tvQXSJ, tvSJHM, tvTitle, tvType, tvVIN, tvYYBZ, tvYYDH, tvYYLY, tvYYR, tvYYSJ,
                    tvZDR, tvZGDSJ);
        }
        // id still holds the ID whose lookup returned null, and getResourceName maps it to the
        // full resource name; the local may reuse the label's name because labels live in their
        // own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // concat joins a fixed prefix and that name; a NullPointerException is thrown instead of
        // returning null, which matches the @NonNull mark on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
