/*
 * Binds the views of the activity_return_visit_details layout to typed fields: a RelativeLayout
 * root and five required children, including a ViewPager and an indicator view. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up the five ids in order
 * and builds the binding only when each is present, otherwise it throws naming the first absent
 * id. The fields are final, so the binding keeps the same references once created.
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
 * Only bind creates instances through the private constructor, so none of the five public view
 * fields can be null.
 */
public final class ActivityReturnVisitDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rrbottom;

    @NonNull
    public final FixedIndicatorView scrolledIndicatorView;

    @NonNull
    public final TemplateTitle titleReturnVisitDetails;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final ViewPager viewPager;

    private ActivityReturnVisitDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rrbottom, @NonNull FixedIndicatorView scrolledIndicatorView,
            @NonNull TemplateTitle titleReturnVisitDetails, @NonNull TextView tvSave,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.rrbottom = rrbottom;
        this.scrolledIndicatorView = scrolledIndicatorView;
        this.titleReturnVisitDetails = titleReturnVisitDetails;
        this.tvSave = tvSave;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReturnVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent and leaves attaching undone, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReturnVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. It would then return the parent, and bind would
        // search and cast that instead of the inflated root.
        View root = inflater.inflate(R.layout.activity_return_visit_details, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent; with a null one and attachToParent true, this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReturnVisitDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so a break leaves it on the failing
        // one. The order is rrbottom, scrolledIndicatorView, titleReturnVisitDetails, tvSave,
        // viewPager. If both tvSave and viewPager are missing, for example, only tvSave is
        // reported.
        missingId: {
            id = R.id.rrbottom;
            RelativeLayout rrbottom = rootView.findViewById(id);
            if (rrbottom == null) {
                break missingId;
            }

            id = R.id.scrolledIndicatorView;
            FixedIndicatorView scrolledIndicatorView = rootView.findViewById(id);
            if (scrolledIndicatorView == null) {
                break missingId;
            }

            id = R.id.titleReturnVisitDetails;
            TemplateTitle titleReturnVisitDetails = rootView.findViewById(id);
            if (titleReturnVisitDetails == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // All five lookups succeeded. The cast still throws ClassCastException if the root is
            // not a RelativeLayout.
            return new ActivityReturnVisitDetailsBinding((RelativeLayout) rootView, rrbottom,
                    scrolledIndicatorView, titleReturnVisitDetails, tvSave, viewPager);
        }
        // getResourceName gives the package:id/entry name, so the message points at the exact
        // layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
