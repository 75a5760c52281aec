/*
 * Binds the fifteen views of dialog_dividend_shopkeeper_record_screen, three input fields, one
 * nested RelativeLayout, ten text views and one plain View, to typed final fields on a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind resolves every id
 * in a fixed order and constructs the binding only after all fifteen are found, so callers can use
 * any field without a null check. The first missing id ends the lookups and is reported in a
 * NullPointerException.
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

public final class DialogDividendShopkeeperRecordScreenBinding implements ViewBinding {
    /**
     * Private, exposed only through getRoot, which returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtCPH;

    @NonNull
    public final EditText edtDH;

    @NonNull
    public final EditText edtName;

    /**
     * A RelativeLayout inside the root; it is found by the same subtree search as the leaf views,
     * so nesting depth does not matter.
     */
    @NonNull
    public final RelativeLayout rlXCBYRQ;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCPH;

    @NonNull
    public final TextView tvDH;

    @NonNull
    public final TextView tvM;

    /**
     * Both tvRGSJ fields are TextViews like most others here, so the compiler cannot catch a
     * mix-up between them; only names keep them apart.
     */
    @NonNull
    public final TextView tvRGSJEnd;

    @NonNull
    public final TextView tvRGSJstart;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSJ;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvZGTJ;

    @NonNull
    public final View vv2022;

    /**
     * Private so every instance comes from bind with non-null views. Ten parameters share the
     * TextView type, so reordering arguments in bind would still compile but wire fields to the
     * wrong views.
     */
    private DialogDividendShopkeeperRecordScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtCPH, @NonNull EditText edtDH, @NonNull EditText edtName,
            @NonNull RelativeLayout rlXCBYRQ, @NonNull TextView tv1, @NonNull TextView tvCPH,
            @NonNull TextView tvDH, @NonNull TextView tvM, @NonNull TextView tvRGSJEnd,
            @NonNull TextView tvRGSJstart, @NonNull TextView tvReset, @NonNull TextView tvSJ,
            @NonNull TextView tvSub, @NonNull TextView tvZGTJ, @NonNull View vv2022) {
        this.rootView = rootView;
        this.edtCPH = edtCPH;
        this.edtDH = edtDH;
        this.edtName = edtName;
        this.rlXCBYRQ = rlXCBYRQ;
        this.tv1 = tv1;
        this.tvCPH = tvCPH;
        this.tvDH = tvDH;
        this.tvM = tvM;
        this.tvRGSJEnd = tvRGSJEnd;
        this.tvRGSJstart = tvRGSJstart;
        this.tvReset = tvReset;
        this.tvSJ = tvSJ;
        this.tvSub = tvSub;
        this.tvZGTJ = tvZGTJ;
        this.vv2022 = vv2022;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDividendShopkeeperRecordScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDividendShopkeeperRecordScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned for bind to cast; the parent
        // only supplies layout params, and attaching by hand below needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_dividend_shopkeeper_record_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDividendShopkeeperRecordScreenBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, once a break leaves the block, it still holds the id
        // that failed.
        int id;
        // The labelled block turns every failed lookup into a jump to the error path. Example: if
        // tvReset is absent, the ten lookups before it succeed, id stays at R.id.tvReset, and
        // tvSJ, tvSub, tvZGTJ and vv2022 are never searched.
        missingId: {
            id = R.id.edtCPH;
            EditText edtCPH = rootView.findViewById(id);
            if (edtCPH == null) {
                break missingId;
            }

            id = R.id.edtDH;
            EditText edtDH = rootView.findViewById(id);
            if (edtDH == null) {
                break missingId;
            }

            id = R.id.edtName;
            EditText edtName = rootView.findViewById(id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.rlXCBYRQ;
            RelativeLayout rlXCBYRQ = rootView.findViewById(id);
            if (rlXCBYRQ == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvCPH;
            TextView tvCPH = rootView.findViewById(id);
            if (tvCPH == null) {
                break missingId;
            }

            id = R.id.tvDH;
            TextView tvDH = rootView.findViewById(id);
            if (tvDH == null) {
                break missingId;
            }

            id = R.id.tvM;
            TextView tvM = rootView.findViewById(id);
            if (tvM == null) {
                break missingId;
            }

            id = R.id.tvRGSJEnd;
            TextView tvRGSJEnd = rootView.findViewById(id);
            if (tvRGSJEnd == null) {
                break missingId;
            }

            id = R.id.tvRGSJstart;
            TextView tvRGSJstart = rootView.findViewById(id);
            if (tvRGSJstart == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tvSJ;
            TextView tvSJ = rootView.findViewById(id);
            if (tvSJ == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tvZGTJ;
            TextView tvZGTJ = rootView.findViewById(id);
            if (tvZGTJ == null) {
                break missingId;
            }

            id = R.id.vv2022;
            View vv2022 = rootView.findViewById(id);
            if (vv2022 == null) {
                break missingId;
            }

            // Reached only if all fifteen lookups found a view; the cast throws ClassCastException
            // when the root is not a RelativeLayout.
            return new DialogDividendShopkeeperRecordScreenBinding((RelativeLayout) rootView, edtCPH, edtDH,
                    edtName, rlXCBYRQ, tv1, tvCPH, tvDH, tvM, tvRGSJEnd, tvRGSJstart, tvReset, tvSJ, tvSub,
                    tvZGTJ, vv2022);
        }
        // getResourceName yields the package:type/entry form of the id, so the message names the
        // layout entry rather than an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
