/*
 * Binds the views of the activity_remind_of_insurance layout to typed fields. Inflating goes
 * through either inflate overload and then bind, or a caller hands an existing root directly to
 * bind. bind checks the eight required children one at a time and returns a binding only if none
 * is missing; the first absent id ends the search and is reported in the exception. The references
 * never change after construction.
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
 * Since only bind calls the private constructor, no instance exists with a missing child view.
 */
public final class ActivityRemindOfInsuranceBinding implements ViewBinding {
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

    private ActivityRemindOfInsuranceBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityRemindOfInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // This shorthand inflates with no parent and does not attach, so the caller decides where
        // the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemindOfInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false. A true value would make it return the parent rather
        // than the new root, breaking the RelativeLayout cast in bind. Any given parent only
        // supplies layout parameters here.
        View root = inflater.inflate(R.layout.activity_remind_of_insurance, parent, false);
        if (attachToParent) {
            // This call is the only place attaching happens, and it requires a non-null parent; a
            // null one throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemindOfInsuranceBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every findViewById, so after a break it still holds the failing
        // id. For example, with lytBottomBar and recyclerView both missing, the loop stops at
        // lytBottomBar and that id is the one reported.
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

            // All eight views were found when control gets here. The root itself must also be a
            // RelativeLayout, or the cast throws ClassCastException.
            return new ActivityRemindOfInsuranceBinding((RelativeLayout) rootView, cbSelectAll,
                    emptyView, lytBottomBar, lytSelectAll, recyclerView, swipeRefreshLayout,
                    titleMaintenance, tvSave);
        }
        // The id recorded at the break is turned into its full resource name, so the message shows
        // which entry in the layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
