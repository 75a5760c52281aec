/*
 * Binds eight views of the fragment_commodity_add_right layout, among them a RecyclerView and a
 * SwipeRefreshLayout, to typed final fields under a RelativeLayout root. Both inflate methods
 * create the tree and delegate to bind, which checks the eight ids in declaration order. bind
 * builds the binding only when all eight are found and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class FragmentCommodityAddRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtCKCGJ;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final LinearLayout llTop;

    /**
     * findViewById is generic, so if the layout declares a different class for recyclerView or
     * swipeRefreshLayout, the assignment in bind fails with a ClassCastException rather than
     * returning null.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvPLSSD;

    /**
     * Called only from bind. emptyView, tv1 and tvPLSSD are all TextView, so swapping any of them
     * here or in the call would compile but bind the wrong view.
     */
    private FragmentCommodityAddRightBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCKCGJ,
            @NonNull TextView emptyView, @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tv1,
            @NonNull TextView tvPLSSD) {
        this.rootView = rootView;
        this.edtCKCGJ = edtCKCGJ;
        this.emptyView = emptyView;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tv1 = tv1;
        this.tvPLSSD = tvPLSSD;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is not attached anywhere.
     */
    @NonNull
    public static FragmentCommodityAddRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommodityAddRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; parent, if given, only supplies layout params, and a true
        // attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_commodity_add_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, because it is cast to one after all lookups succeed.
     */
    @NonNull
    public static FragmentCommodityAddRightBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // Lookups run top to bottom. If recyclerView is absent, id is left as
            // R.id.recyclerView and the remaining four lookups are skipped.
            id = R.id.edtCKCGJ;
            EditText edtCKCGJ = rootView.findViewById(id);
            if (edtCKCGJ == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvPLSSD;
            TextView tvPLSSD = rootView.findViewById(id);
            if (tvPLSSD == null) {
                break missingId;
            }

            // Reached only when all eight views were found.
            return new FragmentCommodityAddRightBinding((RelativeLayout) rootView, edtCKCGJ, emptyView, llTop,
                    recyclerView, rlTop, swipeRefreshLayout, tv1, tvPLSSD);
        }
        // Only a failed lookup reaches here, so id always refers to a view that was not found, and
        // getResourceName gives its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
