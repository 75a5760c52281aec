/*
 * Exposes the views of the activity_bonus_employee_management layout as typed fields: a back row
 * with its label, a title, two action texts, an empty-state text, a refreshable list and a bottom
 * line. inflate builds the tree and passes its root to bind. bind finds each child by ID, casts
 * the root to LinearLayout and builds the binding, or throws naming the first ID it could not
 * find.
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

import com.galletia.main.R;

/**
 * 绩效人员管理
 */
public final class ActivityBonusEmployeeManagementBinding implements ViewBinding {
    /**
     * The type follows the cast in bind, so the top element of the layout must be a LinearLayout
     * or bind fails with ClassCastException.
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
    public final TextView title;
    @NonNull
    public final LinearLayout titleBack;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView txtBack;
    /**
     * Declared as plain View, so a view of any class under view_bottom_line satisfies the lookup;
     * bind throws only when the view is absent.
     */
    @NonNull
    public final View viewBottomLine;

    private ActivityBonusEmployeeManagementBinding(@NonNull LinearLayout rootView,
                                                   @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
                                                   @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                                   @NonNull TextView title, @NonNull LinearLayout titleBack,
                                                   @NonNull TextView tvAdd, @NonNull TextView tvMore,
                                                   @NonNull TextView txtBack, @NonNull View viewBottomLine) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.titleBack = titleBack;
        this.tvAdd = tvAdd;
        this.tvMore = tvMore;
        this.txtBack = txtBack;
        this.viewBottomLine = viewBottomLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBonusEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, which gives a root with no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBonusEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout parameters; attaching is done separately below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bonus_employee_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBonusEmployeeManagementBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id, so the code after the block knows which view was
        // absent; the first null wins, so a layout lacking both tvAdd and txt_back reports tvAdd.
        missingId:
        {
            id = R.id.emptyView;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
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

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Resource IDs use underscores while fields use camel case, so title_back fills
            // titleBack, and txt_back and view_bottom_line below follow the same pattern.
            id = R.id.title_back;
            LinearLayout titleBack = rootView.findViewById(id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.txt_back;
            TextView txtBack = rootView.findViewById(id);
            if (txtBack == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = rootView.findViewById(id);
            if (viewBottomLine == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; several share the TextView type,
            // so a misordered call would compile yet put the wrong view into a field.
            return new ActivityBonusEmployeeManagementBinding((LinearLayout) rootView, emptyView,
                    recyclerView, swipeRefreshLayout, title, titleBack, tvAdd, tvMore, txtBack,
                    viewBottomLine);
        }
        // Reached only through a break; the ID becomes its resource name and the exception carries
        // it, so no binding is ever built with an absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
