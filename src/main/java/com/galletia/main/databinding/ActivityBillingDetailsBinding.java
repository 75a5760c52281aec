/*
 * Binds the activity_billing_details layout to typed fields: a bottom bar, an indicator strip, a
 * title widget, four text views and a ViewPager, all read from one inflated tree. inflate builds
 * the tree and forwards its root to bind, and bind can also wrap a root inflated elsewhere. Every
 * field is final and is checked before construction, so a returned binding never holds a null
 * child.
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
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

/**
 * 明细页面
 */
public final class ActivityBillingDetailsBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the supplied view to that class; getRoot hands back
     * this same instance.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlbottom;
    @NonNull
    public final FixedIndicatorView scrolledIndicatorView;
    @NonNull
    public final TemplateTitle titleMaintenance;
    @NonNull
    public final TextView tvHJJE;
    @NonNull
    public final TextView tvLeftBtn;
    @NonNull
    public final TextView tvRightBtn;
    @NonNull
    public final TextView tvv;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * parameter order must match the argument order in bind, and since four parameters are
     * TextView a swap would still compile.
     */
    private ActivityBillingDetailsBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RelativeLayout rlbottom,
                                          @NonNull FixedIndicatorView scrolledIndicatorView,
                                          @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvHJJE,
                                          @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn,
                                          @NonNull TextView tvv, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.rlbottom = rlbottom;
        this.scrolledIndicatorView = scrolledIndicatorView;
        this.titleMaintenance = titleMaintenance;
        this.tvHJJE = tvHJJE;
        this.tvLeftBtn = tvLeftBtn;
        this.tvRightBtn = tvRightBtn;
        this.tvv = tvv;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no layout parameters
        // from a container until it is later added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and the add is done by hand below, so bind receives
        // the same root whether or not it was attached.
        View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null; if both tvLeftBtn and viewPager
        // are absent, only tvLeftBtn is reported because its check comes first.
        missingId:
        {
            id = R.id.rlbottom;
            RelativeLayout rlbottom = rootView.findViewById(id);
            if (rlbottom == null) {
                break missingId;
            }

            id = R.id.scrolledIndicatorView;
            FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
            if (scrolledIndicatorView == null) {
                break missingId;
            }

            id = R.id.titleMaintenance;
            TemplateTitle titleMaintenance = rootView.findViewById(id);
            if (titleMaintenance == null) {
                break missingId;
            }

            id = R.id.tvHJJE;
            TextView tvHJJE = rootView.findViewById(id);
            if (tvHJJE == null) {
                break missingId;
            }

            id = R.id.tvLeftBtn;
            TextView tvLeftBtn = rootView.findViewById(id);
            if (tvLeftBtn == null) {
                break missingId;
            }

            id = R.id.tvRightBtn;
            TextView tvRightBtn = rootView.findViewById(id);
            if (tvRightBtn == null) {
                break missingId;
            }

            id = R.id.tvv;
            TextView tvv = rootView.findViewById(id);
            if (tvv == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityBillingDetailsBinding((RelativeLayout) rootView, rlbottom,
                    scrolledIndicatorView, titleMaintenance, tvHJJE, tvLeftBtn, tvRightBtn, tvv,
                    viewPager);
        }
        // Reached only after a break; id still holds the failed lookup's ID, which getResourceName
        // turns into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
