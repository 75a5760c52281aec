/*
 * Binds the dividend scheme management layout, whose root is a LinearLayout, to four typed view
 * references. Both inflate overloads expand the layout and then call bind, which resolves each
 * required id under the root. An instance is built only when all four views exist; otherwise bind
 * throws with the first missing id's resource name.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityDividendSchemeManagementBinding implements ViewBinding {
    /**
     * The root passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TemplateTitle titleDividendScheme;

    /**
     * Only bind calls this constructor, and only after all four lookups have returned non-null
     * views.
     */
    private ActivityDividendSchemeManagementBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TemplateTitle titleDividendScheme) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleDividendScheme = titleDividendScheme;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDividendSchemeManagementBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without layout params taken from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDividendSchemeManagementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent, if given, only supplies layout params; attaching
        // is done by addView below, which fails with a null parent.
        View root = inflater.inflate(R.layout.activity_dividend_scheme_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDividendSchemeManagementBinding bind(@NonNull View rootView) {
        int id;
        // The lookups stop at the first null, leaving id on that view's id. For example, with
        // recyclerView absent, only emptyView was found before the break, and the message names
        // recyclerView.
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

            id = R.id.titleDividendScheme;
            TemplateTitle titleDividendScheme = (TemplateTitle) rootView.findViewById(id);
            if (titleDividendScheme == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout throws ClassCastException if bind is given a
            // root of another type.
            return new ActivityDividendSchemeManagementBinding((LinearLayout) rootView, emptyView,
                    recyclerView, swipeRefreshLayout, titleDividendScheme);
        }
        // getResourceName supplies the package:id/name form of the failing id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
