/*
 * Binds the activity_client_management layout to typed fields for its twenty-two child views,
 * under a RelativeLayout root. Both inflate overloads end in bind, and bind can also be called on
 * a view inflated elsewhere. bind checks each id in turn and throws at the first one that is
 * absent, so an instance always has every field filled. Several fields are looked up by ids
 * written with underscores, such as img_more, title_back, txt_back and txt_more.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

/**
 * Every view reference is final and set only by the private constructor, so an instance keeps
 * pointing at the views it was bound with.
 */
public final class ActivityClientManagementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The id R.id.cbSelectAll is bound here as a CheckBox, while ActivityChooseSurchargeBinding
     * casts the same id to RadioButton. Each binding casts to the type its own layout uses, so an
     * id can be shared across layouts without sharing a type.
     */
    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final TextView emptyView;

    /**
     * Looked up by R.id.img_more. The field name differs from the id, so search for the underscore
     * form when tracing this view to the layout.
     */
    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final LinearLayout llBatchMaintenance;

    @NonNull
    public final LinearLayout llClentAdd;

    @NonNull
    public final LinearLayout llScreen;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlbottomChoose;

    @NonNull
    public final RelativeLayout rlbottomInit;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Looked up by R.id.title_back. This is a LinearLayout here, not the TemplateTitle widget that
     * some other bindings use for their title.
     */
    @NonNull
    public final LinearLayout titleBack;

    @NonNull
    public final TextView tvCZBL;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFFYHQ;

    @NonNull
    public final TextView tvGGXYED;

    @NonNull
    public final TextView tvJCTCBL;

    @NonNull
    public final TextView tvSaveName;

    @NonNull
    public final TextView txtBack;

    @NonNull
    public final TextView txtMore;

    /**
     * Typed as plain View, so any widget with the vv10 id satisfies the lookup and no cast can
     * fail for it.
     */
    @NonNull
    public final View vv10;

    /**
     * Arguments are passed by position from bind. Nine are TextView, and four each are
     * LinearLayout or RelativeLayout, so swapping two of the same type in either place still
     * compiles but binds the wrong views.
     */
    private ActivityClientManagementBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelectAll,
            @NonNull TextView emptyView, @NonNull ImageView imgMore, @NonNull LinearLayout llBatchMaintenance,
            @NonNull LinearLayout llClentAdd, @NonNull LinearLayout llScreen, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlbottomChoose,
            @NonNull RelativeLayout rlbottomInit, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull LinearLayout titleBack, @NonNull TextView tvCZBL, @NonNull TextView tvCancel,
            @NonNull TextView tvFFYHQ, @NonNull TextView tvGGXYED, @NonNull TextView tvJCTCBL,
            @NonNull TextView tvSaveName, @NonNull TextView txtBack, @NonNull TextView txtMore, @NonNull View vv10) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.emptyView = emptyView;
        this.imgMore = imgMore;
        this.llBatchMaintenance = llBatchMaintenance;
        this.llClentAdd = llClentAdd;
        this.llScreen = llScreen;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.rlTop = rlTop;
        this.rlbottomChoose = rlbottomChoose;
        this.rlbottomInit = rlbottomInit;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBack = titleBack;
        this.tvCZBL = tvCZBL;
        this.tvCancel = tvCancel;
        this.tvFFYHQ = tvFFYHQ;
        this.tvGGXYED = tvGGXYED;
        this.tvJCTCBL = tvJCTCBL;
        this.tvSaveName = tvSaveName;
        this.txtBack = txtBack;
        this.txtMore = txtMore;
        this.vv10 = vv10;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClientManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClientManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from parent.
        // Attachment is left to the step below.
        View root = inflater.inflate(R.layout.activity_client_management, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
        // NullPointerException. Because this runs before bind, the root stays attached even if
        // bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClientManagementBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported in the exception.
        int id;
        missingId: {
            // id is reassigned before each of the twenty-two lookups, so after a break it holds
            // the id that returned null. When several are missing, only the earliest in this order
            // is reported.
            id = R.id.cbSelectAll;
            // A view with this id but of another class, such as a RadioButton, fails the cast with
            // ClassCastException instead of reaching the null check.
            CheckBox cbSelectAll = (CheckBox) rootView.findViewById(id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = (TextView) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = (ImageView) rootView.findViewById(id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.llBatchMaintenance;
            LinearLayout llBatchMaintenance = (LinearLayout) rootView.findViewById(id);
            if (llBatchMaintenance == null) {
                break missingId;
            }

            id = R.id.llClentAdd;
            LinearLayout llClentAdd = (LinearLayout) rootView.findViewById(id);
            if (llClentAdd == null) {
                break missingId;
            }

            id = R.id.llScreen;
            LinearLayout llScreen = (LinearLayout) rootView.findViewById(id);
            if (llScreen == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rlbottomChoose;
            RelativeLayout rlbottomChoose = (RelativeLayout) rootView.findViewById(id);
            if (rlbottomChoose == null) {
                break missingId;
            }

            id = R.id.rlbottomInit;
            RelativeLayout rlbottomInit = (RelativeLayout) rootView.findViewById(id);
            if (rlbottomInit == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_back;
            LinearLayout titleBack = (LinearLayout) rootView.findViewById(id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.tvCZBL;
            TextView tvCZBL = (TextView) rootView.findViewById(id);
            if (tvCZBL == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvFFYHQ;
            TextView tvFFYHQ = (TextView) rootView.findViewById(id);
            if (tvFFYHQ == null) {
                break missingId;
            }

            id = R.id.tvGGXYED;
            TextView tvGGXYED = (TextView) rootView.findViewById(id);
            if (tvGGXYED == null) {
                break missingId;
            }

            id = R.id.tvJCTCBL;
            TextView tvJCTCBL = (TextView) rootView.findViewById(id);
            if (tvJCTCBL == null) {
                break missingId;
            }

            id = R.id.tvSaveName;
            TextView tvSaveName = (TextView) rootView.findViewById(id);
            if (tvSaveName == null) {
                break missingId;
            }

            // txt_back and txt_more are looked up by their underscore ids while the fields use
            // camel case. Renaming an id in the layout means changing the matching R.id reference
            // here.
            id = R.id.txt_back;
            TextView txtBack = (TextView) rootView.findViewById(id);
            if (txtBack == null) {
                break missingId;
            }

            id = R.id.txt_more;
            TextView txtMore = (TextView) rootView.findViewById(id);
            if (txtMore == null) {
                break missingId;
            }

            id = R.id.vv10;
            // No cast here, matching the plain View field, so only absence can fail this lookup.
            View vv10 = rootView.findViewById(id);
            if (vv10 == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a RelativeLayout. The
            // twenty-two views follow in constructor parameter order.
            return new ActivityClientManagementBinding((RelativeLayout) rootView, cbSelectAll, emptyView, imgMore,
                    llBatchMaintenance, llClentAdd, llScreen, recyclerView, rlBottom, rlTop, rlbottomChoose,
                    rlbottomInit, swipeRefreshLayout, titleBack, tvCZBL, tvCancel, tvFFYHQ, tvGGXYED, tvJCTCBL,
                    tvSaveName, txtBack, txtMore, vv10);
        }
        // The name from getResourceName reads package:type/entry, and it names the first view in
        // lookup order that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
