/*
 * Binds the views of the activity_choose_surcharge layout to typed fields, so callers can reach
 * them without looking each one up. Both inflate overloads end in bind, or a caller can pass an
 * already inflated view straight to bind. bind looks up eleven child views in a fixed order and
 * builds an instance only when every one is found. The layout root itself must be a
 * RelativeLayout.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds one final reference per bound view. All fields are set once in the private constructor, so
 * an instance never points at different views later.
 */
public final class ActivityChooseSurchargeBinding implements ViewBinding {
    /**
     * This is the view passed to bind. It is kept private and handed out only through getRoot,
     * typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton cbSelectAll;

    @NonNull
    public final EditText edtScreen;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RelativeLayout lytBottomBar;

    @NonNull
    public final LinearLayout lytSelectAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlScreen;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TemplateTitle titleChooseProject;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvScreen;

    /**
     * Private, so bind is the only way to get an instance. By the time bind calls this, it has
     * already null-checked every argument.
     */
    private ActivityChooseSurchargeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton cbSelectAll,
            @NonNull EditText edtScreen, @NonNull TextView emptyView, @NonNull RelativeLayout lytBottomBar,
            @NonNull LinearLayout lytSelectAll, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlScreen,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleChooseProject,
            @NonNull TextView tvSave, @NonNull TextView tvScreen) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.edtScreen = edtScreen;
        this.emptyView = emptyView;
        this.lytBottomBar = lytBottomBar;
        this.lytSelectAll = lytSelectAll;
        this.recyclerView = recyclerView;
        this.rlScreen = rlScreen;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleChooseProject = titleChooseProject;
        this.tvSave = tvSave;
        this.tvScreen = tvScreen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseSurchargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build the root's layout
        // parameters from parent while leaving attachment to the next step. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_choose_surcharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so a view missing from the layout still leaves
        // the root added to parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ActivityChooseSurchargeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported in the exception.
        int id;
        missingId: {
            // id is overwritten just before each lookup, so after a break it still holds the id
            // that came back null. When several views are missing, only the first in this order is
            // reported.
            id = R.id.cbSelectAll;
            // findViewById matches rootView itself or any descendant. A view that has this id but
            // another class makes the cast throw ClassCastException before the null check is
            // reached.
            RadioButton cbSelectAll = (RadioButton) rootView.findViewById(id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.edtScreen;
            EditText edtScreen = (EditText) rootView.findViewById(id);
            if (edtScreen == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = (TextView) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.lytBottomBar;
            RelativeLayout lytBottomBar = (RelativeLayout) rootView.findViewById(id);
            if (lytBottomBar == null) {
                break missingId;
            }

            id = R.id.lytSelectAll;
            LinearLayout lytSelectAll = (LinearLayout) rootView.findViewById(id);
            if (lytSelectAll == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlScreen;
            RelativeLayout rlScreen = (RelativeLayout) rootView.findViewById(id);
            if (rlScreen == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleChooseProject;
            TemplateTitle titleChooseProject = (TemplateTitle) rootView.findViewById(id);
            if (titleChooseProject == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvScreen;
            TextView tvScreen = (TextView) rootView.findViewById(id);
            if (tvScreen == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. Any other root throws
            // ClassCastException here, even after all eleven lookups have succeeded.
            return new ActivityChooseSurchargeBinding((RelativeLayout) rootView, cbSelectAll, edtScreen, emptyView,
                    lytBottomBar, lytSelectAll, recyclerView, rlScreen, swipeRefreshLayout, titleChooseProject, tvSave,
                    tvScreen);
        }
        // getResourceName returns the full package:type/entry name, so the message gives a
        // readable id rather than a bare integer. This local missingId does not clash with the
        // block label of the same name, because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
