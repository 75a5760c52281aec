/*
 * Binds the item_membership_card_management layout: a LinearLayout root, one nested LinearLayout
 * and nine TextViews, kept in public final fields. Both inflate overloads create the tree and then
 * rely on bind. bind resolves each id under rootView in a fixed order. It either returns a fully
 * populated holder or throws, naming the first id that is absent. The instance only holds
 * references to the views and keeps no other state.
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

import com.galletia.main.R;

public final class ItemMembershipCardManagementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final TextView tvCZYE;

    @NonNull
    public final TextView tvHJ;

    @NonNull
    public final TextView tvJCYXF;

    @NonNull
    public final TextView tvKH;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWGQ;

    @NonNull
    public final TextView tvYGQ;

    /**
     * Private, so instances come only from bind, which passes non-null views for every parameter.
     */
    private ItemMembershipCardManagementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll3,
            @NonNull TextView tvCZYE, @NonNull TextView tvHJ, @NonNull TextView tvJCYXF, @NonNull TextView tvKH,
            @NonNull TextView tvLeft, @NonNull TextView tvPhone, @NonNull TextView tvTitle, @NonNull TextView tvWGQ,
            @NonNull TextView tvYGQ) {
        this.rootView = rootView;
        this.ll3 = ll3;
        this.tvCZYE = tvCZYE;
        this.tvHJ = tvHJ;
        this.tvJCYXF = tvJCYXF;
        this.tvKH = tvKH;
        this.tvLeft = tvLeft;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
        this.tvWGQ = tvWGQ;
        this.tvYGQ = tvYGQ;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMembershipCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no container to produce
        // LayoutParams and the result is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMembershipCardManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent but false lets the inflater create parent-compatible LayoutParams for
        // the root without adding it yet.
        View root = inflater.inflate(R.layout.item_membership_card_management, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMembershipCardManagementBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every step records id before searching, so the break leaves id on the first view not
        // found. Example: if only tvPhone is absent, the first six lookups succeed and the seventh
        // breaks with id set to R.id.tvPhone.
        missingId: {
            // Assigning the found view to a LinearLayout variable casts it. If the view with this
            // id is of another type, ClassCastException is thrown rather than the missing-view
            // exception.
            id = R.id.ll3;
            LinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.tvCZYE;
            TextView tvCZYE = rootView.findViewById(id);
            if (tvCZYE == null) {
                break missingId;
            }

            id = R.id.tvHJ;
            TextView tvHJ = rootView.findViewById(id);
            if (tvHJ == null) {
                break missingId;
            }

            id = R.id.tvJCYXF;
            TextView tvJCYXF = rootView.findViewById(id);
            if (tvJCYXF == null) {
                break missingId;
            }

            id = R.id.tvKH;
            TextView tvKH = rootView.findViewById(id);
            if (tvKH == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWGQ;
            TextView tvWGQ = rootView.findViewById(id);
            if (tvWGQ == null) {
                break missingId;
            }

            id = R.id.tvYGQ;
            TextView tvYGQ = rootView.findViewById(id);
            if (tvYGQ == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout, which holds for trees made by
            // inflate.
            return new ItemMembershipCardManagementBinding((LinearLayout) rootView, ll3, tvCZYE, tvHJ,
                    tvJCYXF, tvKH, tvLeft, tvPhone, tvTitle, tvWGQ, tvYGQ);
        }
        // The int id is resolved to its full resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
