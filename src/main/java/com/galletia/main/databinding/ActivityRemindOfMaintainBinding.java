/*
 * Binds the views of the activity_remind_of_maintain layout to typed fields. Both inflate paths
 * finish in bind, which searches below the supplied root for each of eight required ids in a fixed
 * order. It succeeds only when every view is present, and otherwise throws with the resource name
 * of the first id it could not find. Once built, a binding holds fixed references to the root and
 * its children.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

/**
 * No public constructor exists, so bind is the only way to get an instance, and it never builds
 * one with a null field.
 */
public final class ActivityRemindOfMaintainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton cbSelectAll;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RelativeLayout lytBottomBar;

    @NonNull
    public final LinearLayout lytSelectAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TemplateTitle titleMaintenance;

    @NonNull
    public final TextView tvSave;

    private ActivityRemindOfMaintainBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton cbSelectAll, @NonNull TextView emptyView,
            @NonNull RelativeLayout lytBottomBar, @NonNull LinearLayout lytSelectAll,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.emptyView = emptyView;
        this.lytBottomBar = lytBottomBar;
        this.lytSelectAll = lytSelectAll;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleMaintenance = titleMaintenance;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemindOfMaintainBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and attachToParent false, so the root has no parent
        // layout parameters and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemindOfMaintainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed on purpose. With true, LayoutInflater would hand back the parent, so
        // bind would search and cast the wrong view. Attaching is done separately just below.
        View root = inflater.inflate(R.layout.activity_remind_of_maintain, parent, false);
        if (attachToParent) {
            // This runs only when asked, and it needs a real parent; a null parent with
            // attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemindOfMaintainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code with id still
        // set to the failing id. If cbSelectAll is absent, for instance, id is still
        // R.id.cbSelectAll and no later lookup runs.
        missingId: {
            id = R.id.cbSelectAll;
            RadioButton cbSelectAll = rootView.findViewById(id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.lytBottomBar;
            RelativeLayout lytBottomBar = rootView.findViewById(id);
            if (lytBottomBar == null) {
                break missingId;
            }

            id = R.id.lytSelectAll;
            LinearLayout lytSelectAll = rootView.findViewById(id);
            if (lytSelectAll == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleMaintenance;
            TemplateTitle titleMaintenance = rootView.findViewById(id);
            if (titleMaintenance == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // Every lookup has succeeded at this point. A root that is not a RelativeLayout still
            // fails the cast with ClassCastException.
            return new ActivityRemindOfMaintainBinding((RelativeLayout) rootView, cbSelectAll,
                    emptyView, lytBottomBar, lytSelectAll, recyclerView, swipeRefreshLayout,
                    titleMaintenance, tvSave);
        }
        // The numeric id is converted to its package:id/entry name so the exception text
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
