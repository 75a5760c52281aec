/*
 * Holds typed references to the four required child views of the activity_be_put_in_storage
 * layout, all taken from one inflated view tree. Callers either call inflate, which inflates the
 * layout and passes its root to bind, or call bind on a root they already have. bind looks each
 * child up by ID and throws rather than return a binding with a missing view.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

/**
 * 待入库
 */
public final class ActivityBePutInStorageBinding implements ViewBinding {
    /**
     * Private, and read only through getRoot; bind casts the root it receives to RelativeLayout,
     * so a layout whose top element is another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final VerticalRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rrbottom;
    @NonNull
    public final TemplateTitle titleMaintenance;
    @NonNull
    public final TextView tvSave;

    private ActivityBePutInStorageBinding(@NonNull RelativeLayout rootView,
                                          @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rrbottom,
                                          @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rrbottom = rrbottom;
        this.titleMaintenance = titleMaintenance;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBePutInStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBePutInStorageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent passed and attachToRoot false, the inflater takes layout parameters from
        // parent but does not add the view to it; the add below runs only on request, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_be_put_in_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBePutInStorageBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming the first absent view; a
        // layout without rrbottom, for instance, leaves here with id equal to R.id.rrbottom.
        missingId:
        {
            id = R.id.recyclerView;
            VerticalRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rrbottom;
            RelativeLayout rrbottom = rootView.findViewById(id);
            if (rrbottom == null) {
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

            return new ActivityBePutInStorageBinding((RelativeLayout) rootView, recyclerView, rrbottom,
                    titleMaintenance, tvSave);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // the local may share the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
