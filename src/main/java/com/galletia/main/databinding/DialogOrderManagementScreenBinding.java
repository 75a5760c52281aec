/*
 * Binds the dialog_order_management_screen layout, which exposes only its ConstraintLayout root
 * and no child fields. inflate builds the tree and passes it to bind, which checks for null and
 * casts. There are no child lookups that could fail.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogOrderManagementScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogOrderManagementScreenBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderManagementScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderManagementScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_management_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderManagementScreenBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only guard, and it reports a
        // null root as a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ConstraintLayout throws ClassCastException here.
        return new DialogOrderManagementScreenBinding((ConstraintLayout) rootView);
    }
}
