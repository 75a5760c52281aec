/*
 * Binds the activity_client_details layout, a LinearLayout root holding an indicator view, a title
 * widget and a ViewPager, to typed fields. The inflate overloads inflate the layout and then call
 * bind. bind resolves the three ids in turn and returns an instance only when all of them are
 * found.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityClientDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FixedIndicatorView scrolledIndicatorView;

    @NonNull
    public final TemplateTitle titleCommodity;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so only bind creates instances, and it does so after checking that each view is
     * present.
     */
    private ActivityClientDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull TemplateTitle titleCommodity,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.scrolledIndicatorView = scrolledIndicatorView;
        this.titleCommodity = titleCommodity;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here; attaching happens separately below. A true
        // attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_client_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClientDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported in the exception.
        int id;
        missingId: {
            // A null result stops the remaining lookups. If scrolledIndicatorView and viewPager
            // are both absent, only the scrolledIndicatorView id appears in the exception.
            id = R.id.scrolledIndicatorView;
            FixedIndicatorView scrolledIndicatorView = (FixedIndicatorView) rootView.findViewById(id);
            if (scrolledIndicatorView == null) {
                break missingId;
            }

            id = R.id.titleCommodity;
            TemplateTitle titleCommodity = (TemplateTitle) rootView.findViewById(id);
            if (titleCommodity == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout means bind rejects a root of any other type with
            // ClassCastException, even when all three children exist.
            return new ActivityClientDetailsBinding((LinearLayout) rootView, scrolledIndicatorView, titleCommodity,
                    viewPager);
        }
        // The name from getResourceName has the package:type/entry form, which makes the missing
        // id readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
