/*
 * Binds the views of the item_membership_card_details_jc layout to typed fields: a LinearLayout
 * root, two VerticalRecyclerView lists and three TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up every child by id in a fixed order and either builds the
 * holder or throws. Callers keep one instance per inflated tree and read its final fields instead
 * of searching the tree themselves.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.main.R;

public final class ItemMembershipCardDetailsJcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VerticalRecyclerView recyclerView1;

    @NonNull
    public final VerticalRecyclerView recyclerView2;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemMembershipCardDetailsJcBinding(@NonNull LinearLayout rootView, @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMembershipCardDetailsJcBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams and the view stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMembershipCardDetailsJcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent while passing false lets the inflater build the root's
        // LayoutParams from parent, and leaves attaching to the next step.
        View root = inflater.inflate(R.layout.item_membership_card_details_jc, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMembershipCardDetailsJcBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first view not
        // found, and no later views are searched. Example: if both lists exist but tvStatus does
        // not, id ends as R.id.tvStatus.
        missingId: {
            id = R.id.recyclerView1;
            VerticalRecyclerView recyclerView1 = rootView.findViewById(id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            VerticalRecyclerView recyclerView2 = rootView.findViewById(id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout; a view from inflate always is, but
            // another root handed to bind throws ClassCastException here.
            return new ItemMembershipCardDetailsJcBinding((LinearLayout) rootView, recyclerView1,
                    recyclerView2, tvStatus, tvTime, tvTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
