/*
 * Binds the views of the activity_remind_of_set_arefund layout to typed fields. Callers inflate
 * through inflate, which forwards to bind, or give bind a root they already have. bind resolves
 * eight child ids in sequence and creates the binding only if all are found; the first failure
 * stops the search and is thrown with its resource name. The fields are final and set once in the
 * private constructor.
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
 * Instances come only from bind through the private constructor, so every field refers to a view
 * that was actually found.
 */
public final class ActivityRemindOfSetArefundBinding implements ViewBinding {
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

    private ActivityRemindOfSetArefundBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityRemindOfSetArefundBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent and does not attach, leaving the caller to place the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemindOfSetArefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false because with true the inflater returns the parent instead
        // of the new root. The parent, if any, only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_remind_of_set_arefund, parent, false);
        if (attachToParent) {
            // Attaching happens here instead. With attachToParent true and a null parent, this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemindOfSetArefundBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the id being searched, so a break leaves the culprit in
        // id. When swipeRefreshLayout and titleMaintenance are both absent, the search stops at
        // swipeRefreshLayout and titleMaintenance is never checked.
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

            // This is reachable only when all eight views exist. The root cast throws
            // ClassCastException for a root of any other type.
            return new ActivityRemindOfSetArefundBinding((RelativeLayout) rootView, cbSelectAll,
                    emptyView, lytBottomBar, lytSelectAll, recyclerView, swipeRefreshLayout,
                    titleMaintenance, tvSave);
        }
        // The exception names the missing view by its full resource name rather than its numeric
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
