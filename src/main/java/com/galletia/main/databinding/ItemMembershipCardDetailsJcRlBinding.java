/*
 * Binds the item_membership_card_details_jc_rl layout: a LinearLayout root and ten TextViews, each
 * held in a public final field. The inflate overloads create the tree from the layout resource,
 * optionally attach it to a parent, and always finish in bind. bind searches rootView for each of
 * the ten ids in declaration order. It returns a holder only when all ten are present; otherwise
 * it throws, naming the first id it could not find.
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

public final class ItemMembershipCardDetailsJcRlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv111;

    @NonNull
    public final TextView tv222;

    @NonNull
    public final TextView tv333;

    @NonNull
    public final TextView tv444;

    @NonNull
    public final TextView tv555;

    @NonNull
    public final TextView tvLX;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSY;

    @NonNull
    public final TextView tvTCNDJ;

    @NonNull
    public final TextView tvZCS;

    /**
     * Only bind calls this private constructor, and only after all ten lookups succeed, so no
     * field of a built instance is null.
     */
    private ItemMembershipCardDetailsJcRlBinding(@NonNull LinearLayout rootView, @NonNull TextView tv111,
            @NonNull TextView tv222, @NonNull TextView tv333, @NonNull TextView tv444, @NonNull TextView tv555,
            @NonNull TextView tvLX, @NonNull TextView tvName, @NonNull TextView tvSY, @NonNull TextView tvTCNDJ,
            @NonNull TextView tvZCS) {
        this.rootView = rootView;
        this.tv111 = tv111;
        this.tv222 = tv222;
        this.tv333 = tv333;
        this.tv444 = tv444;
        this.tv555 = tv555;
        this.tvLX = tvLX;
        this.tvName = tvName;
        this.tvSY = tvSY;
        this.tvTCNDJ = tvTCNDJ;
        this.tvZCS = tvZCS;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMembershipCardDetailsJcRlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into LayoutParams
        // and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMembershipCardDetailsJcRlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root LayoutParams that match parent;
        // attaching is decided separately below.
        View root = inflater.inflate(R.layout.item_membership_card_details_jc_rl, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMembershipCardDetailsJcRlBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The search stops at the first missing id. Example: a layout lacking both tvSY and tvZCS
        // reports tvSY, the eighth of the ten lookups, and tvTCNDJ and tvZCS are never searched.
        missingId: {
            id = R.id.tv111;
            TextView tv111 = rootView.findViewById(id);
            if (tv111 == null) {
                break missingId;
            }

            id = R.id.tv222;
            TextView tv222 = rootView.findViewById(id);
            if (tv222 == null) {
                break missingId;
            }

            id = R.id.tv333;
            TextView tv333 = rootView.findViewById(id);
            if (tv333 == null) {
                break missingId;
            }

            id = R.id.tv444;
            TextView tv444 = rootView.findViewById(id);
            if (tv444 == null) {
                break missingId;
            }

            id = R.id.tv555;
            TextView tv555 = rootView.findViewById(id);
            if (tv555 == null) {
                break missingId;
            }

            id = R.id.tvLX;
            TextView tvLX = rootView.findViewById(id);
            if (tvLX == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSY;
            TextView tvSY = rootView.findViewById(id);
            if (tvSY == null) {
                break missingId;
            }

            id = R.id.tvTCNDJ;
            TextView tvTCNDJ = rootView.findViewById(id);
            if (tvTCNDJ == null) {
                break missingId;
            }

            id = R.id.tvZCS;
            TextView tvZCS = rootView.findViewById(id);
            if (tvZCS == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast; a root of another type passed
            // straight to bind throws ClassCastException.
            return new ItemMembershipCardDetailsJcRlBinding((LinearLayout) rootView, tv111, tv222, tv333,
                    tv444, tv555, tvLX, tvName, tvSY, tvTCNDJ, tvZCS);
        }
        // A layout change that drops or renames any of these ids fails here at bind time, and the
        // exception carries the resource name rather than the bare int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
