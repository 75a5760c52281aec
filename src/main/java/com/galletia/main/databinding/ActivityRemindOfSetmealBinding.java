/*
 * Binds the views of the activity_remind_of_setmeal layout, with a LinearLayout root and two
 * required children. Both inflate methods end in bind, which finds recyclerView and then
 * titleMaintenance under the root. It returns a binding only when both exist, otherwise it throws
 * naming the missing id.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

/**
 * Unlike layouts with a RelativeLayout root, this one is rooted in a LinearLayout, and getRoot
 * returns that type.
 */
public final class ActivityRemindOfSetmealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VerticalRecyclerView recyclerView;

    @NonNull
    public final TemplateTitle titleMaintenance;

    private ActivityRemindOfSetmealBinding(@NonNull LinearLayout rootView,
            @NonNull VerticalRecyclerView recyclerView, @NonNull TemplateTitle titleMaintenance) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleMaintenance = titleMaintenance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemindOfSetmealBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the new root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemindOfSetmealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the inflated LinearLayout itself. With true it would be
        // the parent, and the cast in bind could fail.
        View root = inflater.inflate(R.layout.activity_remind_of_setmeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemindOfSetmealBinding bind(@NonNull View rootView) {
        int id;
        // recyclerView is checked first, so if both views are missing, only recyclerView is named
        // in the message.
        missingId: {
            id = R.id.recyclerView;
            VerticalRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleMaintenance;
            TemplateTitle titleMaintenance = rootView.findViewById(id);
            if (titleMaintenance == null) {
                break missingId;
            }

            // The root must be a LinearLayout here, otherwise ClassCastException is thrown even
            // though both children were found.
            return new ActivityRemindOfSetmealBinding((LinearLayout) rootView, recyclerView,
                    titleMaintenance);
        }
        // The id left over from the break is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
