/*
 * Binds the views of the dialog_commodity_management_screen layout to typed fields so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up twenty child ids in a fixed order and throws on the first one that
 * is absent. The resulting object holds those references plus the root, which getRoot returns for
 * use as the dialog's content. Every field is final and set once in the private constructor, so a
 * binding always reflects the one view tree it was built from.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogCommodityManagementScreenBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
     * casts the root it is given to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtSPBM;

    @NonNull
    public final EditText edtSPMC;

    @NonNull
    public final EditText edtSPTJ;

    @NonNull
    public final EditText edtSYCX;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlPP;

    @NonNull
    public final RelativeLayout rlSPFL;

    @NonNull
    public final RelativeLayout rlSPZT;

    @NonNull
    public final RelativeLayout rlYWLX;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvKHTJ;

    @NonNull
    public final TextView tvPP;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSPFL;

    @NonNull
    public final TextView tvSPZT;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvYHQ;

    @NonNull
    public final TextView tvYWLX;

    @NonNull
    public final TextView tvZT;

    /**
     * Declared as plain View rather than a widget class, so bind accepts whatever view type
     * carries the vv2022 id.
     */
    @NonNull
    public final View vv2022;

    /**
     * Private, so instances come only from bind, which passes a view here only after its lookup
     * returned non-null.
     */
    private DialogCommodityManagementScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtSPBM, @NonNull EditText edtSPMC, @NonNull EditText edtSPTJ,
            @NonNull EditText edtSYCX, @NonNull RelativeLayout rlBottom,
            @NonNull RelativeLayout rlPP, @NonNull RelativeLayout rlSPFL,
            @NonNull RelativeLayout rlSPZT, @NonNull RelativeLayout rlYWLX, @NonNull TextView tv1,
            @NonNull TextView tvKHTJ, @NonNull TextView tvPP, @NonNull TextView tvReset,
            @NonNull TextView tvSPFL, @NonNull TextView tvSPZT, @NonNull TextView tvSub,
            @NonNull TextView tvYHQ, @NonNull TextView tvYWLX, @NonNull TextView tvZT,
            @NonNull View vv2022) {
        this.rootView = rootView;
        this.edtSPBM = edtSPBM;
        this.edtSPMC = edtSPMC;
        this.edtSPTJ = edtSPTJ;
        this.edtSYCX = edtSYCX;
        this.rlBottom = rlBottom;
        this.rlPP = rlPP;
        this.rlSPFL = rlSPFL;
        this.rlSPZT = rlSPZT;
        this.rlYWLX = rlYWLX;
        this.tv1 = tv1;
        this.tvKHTJ = tvKHTJ;
        this.tvPP = tvPP;
        this.tvReset = tvReset;
        this.tvSPFL = tvSPFL;
        this.tvSPZT = tvSPZT;
        this.tvSub = tvSub;
        this.tvYHQ = tvYHQ;
        this.tvYWLX = tvYWLX;
        this.tvZT = tvZT;
        this.vv2022 = vv2022;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommodityManagementScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere; the caller must place getRoot() itself, for example as a dialog's content
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommodityManagementScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
        // while a non-null parent still supplies layout params for that root. Attaching is done by
        // hand below so that bind always receives the layout root.
        View root = inflater.inflate(R.layout.dialog_commodity_management_screen, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree holding these ids, whether it was inflated here or elsewhere. The
     * root itself must be a RelativeLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static DialogCommodityManagementScreenBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id in id before searching. A null result breaks out of this labeled
        // block, which skips the return, so id still names the view that was missing. Lookups run
        // in field order: if both edtSPBM and tvZT are absent, only edtSPBM is reported.
        missingId: {
            id = R.id.edtSPBM;
            // findViewById searches rootView and all of its descendants, so these views may sit at
            // any depth of the layout.
            EditText edtSPBM = rootView.findViewById(id);
            if (edtSPBM == null) {
                break missingId;
            }

            id = R.id.edtSPMC;
            EditText edtSPMC = rootView.findViewById(id);
            if (edtSPMC == null) {
                break missingId;
            }

            id = R.id.edtSPTJ;
            EditText edtSPTJ = rootView.findViewById(id);
            if (edtSPTJ == null) {
                break missingId;
            }

            id = R.id.edtSYCX;
            EditText edtSYCX = rootView.findViewById(id);
            if (edtSYCX == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rlPP;
            RelativeLayout rlPP = rootView.findViewById(id);
            if (rlPP == null) {
                break missingId;
            }

            id = R.id.rlSPFL;
            RelativeLayout rlSPFL = rootView.findViewById(id);
            if (rlSPFL == null) {
                break missingId;
            }

            id = R.id.rlSPZT;
            RelativeLayout rlSPZT = rootView.findViewById(id);
            if (rlSPZT == null) {
                break missingId;
            }

            id = R.id.rlYWLX;
            RelativeLayout rlYWLX = rootView.findViewById(id);
            if (rlYWLX == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvKHTJ;
            TextView tvKHTJ = rootView.findViewById(id);
            if (tvKHTJ == null) {
                break missingId;
            }

            id = R.id.tvPP;
            TextView tvPP = rootView.findViewById(id);
            if (tvPP == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tvSPFL;
            TextView tvSPFL = rootView.findViewById(id);
            if (tvSPFL == null) {
                break missingId;
            }

            id = R.id.tvSPZT;
            TextView tvSPZT = rootView.findViewById(id);
            if (tvSPZT == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tvYHQ;
            TextView tvYHQ = rootView.findViewById(id);
            if (tvYHQ == null) {
                break missingId;
            }

            id = R.id.tvYWLX;
            TextView tvYWLX = rootView.findViewById(id);
            if (tvYWLX == null) {
                break missingId;
            }

            id = R.id.tvZT;
            TextView tvZT = rootView.findViewById(id);
            if (tvZT == null) {
                break missingId;
            }

            id = R.id.vv2022;
            View vv2022 = rootView.findViewById(id);
            if (vv2022 == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded, so no field of the new binding is
            // null.
            return new DialogCommodityManagementScreenBinding((RelativeLayout) rootView, edtSPBM,
                    edtSPMC, edtSPTJ, edtSYCX, rlBottom, rlPP, rlSPFL, rlSPZT, rlYWLX, tv1, tvKHTJ,
                    tvPP, tvReset, tvSPFL, tvSPZT, tvSub, tvYHQ, tvYWLX, tvZT, vv2022);
        }
        // Turns the numeric id left in id into its resource name (package:id/name), so the message
        // shows, for example, a name ending in id/tvReset when that view was the first one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; the exception reaches whoever called bind or
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
