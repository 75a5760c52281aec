/*
 * Binds the views of the activity_remind_of_birthday layout to typed fields. Both inflate methods
 * end in bind, and bind can also take a root that is already inflated. It looks up each required
 * child by id under that root and builds the object only when every lookup succeeds; otherwise it
 * throws, naming the first missing id. All fields are final, so a binding keeps the same view
 * references for its whole life.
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
 * The constructor is private, so each instance comes from bind and holds eight non-null child
 * views under a RelativeLayout root.
 */
public final class ActivityRemindOfBirthdayBinding implements ViewBinding {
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

    private ActivityRemindOfBirthdayBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityRemindOfBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is inflated without parent layout
        // parameters and left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemindOfBirthdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. With true it would return the parent instead of
        // the inflated root, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.activity_remind_of_birthday, parent, false);
        if (attachToParent) {
            // If attachToParent is true but parent is null, this throws NullPointerException
            // before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemindOfBirthdayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of this labeled block leaves id holding
        // the id that was not found. Checks run in field order, so if emptyView and tvSave are
        // both absent, only emptyView is reported.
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

            // This is reached only after all eight lookups succeed. The cast still throws
            // ClassCastException when the root is not a RelativeLayout.
            return new ActivityRemindOfBirthdayBinding((RelativeLayout) rootView, cbSelectAll,
                    emptyView, lytBottomBar, lytSelectAll, recyclerView, swipeRefreshLayout,
                    titleMaintenance, tvSave);
        }
        // getResourceName returns the package:id/entry form, so the message names the missing view
        // by its resource entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
