/*
 * Holds typed references to the ten views of the activity_setmeal_metering_project layout along
 * with its RelativeLayout root. Callers get an instance from inflate, which builds the layout and
 * passes it to bind, or from bind on a tree that is already inflated. bind looks up each id in a
 * fixed order and either builds the object with every view found or throws an exception naming the
 * first id it could not find. Every field is final and set once in the private constructor, so a
 * binding never changes which views it points at.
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
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivitySetmealMeteringProjectBinding implements ViewBinding {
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
    public final TemplateTitle titleChooseMembership;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvScreen;

    private ActivitySetmealMeteringProjectBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton cbSelectAll, @NonNull EditText edtScreen,
            @NonNull TextView emptyView, @NonNull RelativeLayout lytBottomBar,
            @NonNull LinearLayout lytSelectAll, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlScreen, @NonNull TemplateTitle titleChooseMembership,
            @NonNull TextView tvSave, @NonNull TextView tvScreen) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.edtScreen = edtScreen;
        this.emptyView = emptyView;
        this.lytBottomBar = lytBottomBar;
        this.lytSelectAll = lytSelectAll;
        this.recyclerView = recyclerView;
        this.rlScreen = rlScreen;
        this.titleChooseMembership = titleChooseMembership;
        this.tvSave = tvSave;
        this.tvScreen = tvScreen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that was passed to bind, which is the layout's own top view and not the
        // parent given to inflate.
        return rootView;
    }

    @NonNull
    public static ActivitySetmealMeteringProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetmealMeteringProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards still uses the parent's layout params,
        // and inflate returns the layout root rather than the parent; attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_setmeal_metering_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetmealMeteringProjectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, so the
        // return inside the block runs only when all ten views were found.
        missingId: {
            // Lookups run in this order, so when several views are missing the exception names the
            // earliest one in this sequence.
            id = R.id.cbSelectAll;
            // findViewById searches rootView and its descendants; if a view with this id exists
            // but has another class, the cast throws ClassCastException instead of the
            // missing-view error.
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

            id = R.id.titleChooseMembership;
            TemplateTitle titleChooseMembership = (TemplateTitle) rootView.findViewById(id);
            if (titleChooseMembership == null) {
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

            // The cast needs the layout root to be a RelativeLayout, otherwise ClassCastException
            // is thrown here.
            return new ActivitySetmealMeteringProjectBinding((RelativeLayout) rootView, cbSelectAll,
                    edtScreen, emptyView, lytBottomBar, lytSelectAll, recyclerView, rlScreen,
                    titleChooseMembership, tvSave, tvScreen);
        }
        // Example: if tvSave is missing, id still holds the tvSave id, getResourceName turns it
        // into its full package:id/tvSave form, and that text is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
