/*
 * Binds the customer level management layout, rooted in a RelativeLayout, to four typed view
 * references. Both inflate overloads route the inflated root through bind. bind checks each
 * required id in turn and either builds an instance holding all four views or throws, naming the
 * first id it could not find.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityCustomerLevelManagementBinding implements ViewBinding {
    /**
     * The root view handed to bind, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TemplateTitle titleCustomerLevel;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so each final field is
     * non-null for the life of the instance.
     */
    private ActivityCustomerLevelManagementBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleCustomerLevel) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleCustomerLevel = titleCustomerLevel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerLevelManagementBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params derived from its XML
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerLevelManagementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a parent given here only shapes the layout
        // params; the explicit addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_customer_level_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerLevelManagementBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any single miss jump straight to the error path. The order
        // matters only for which id is reported: with both recyclerView and titleCustomerLevel
        // absent, the error names recyclerView because it is checked first.
        missingId: {
            id = R.id.emptyView;
            TextView emptyView = (TextView) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleCustomerLevel;
            TemplateTitle titleCustomerLevel = (TemplateTitle) rootView.findViewById(id);
            if (titleCustomerLevel == null) {
                break missingId;
            }

            // The root cast to RelativeLayout throws ClassCastException if bind was handed a
            // different root type.
            return new ActivityCustomerLevelManagementBinding((RelativeLayout) rootView, emptyView,
                    recyclerView, swipeRefreshLayout, titleCustomerLevel);
        }
        // getResourceName gives the package:id/name form of the last id tried, which makes the
        // NullPointerException message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
