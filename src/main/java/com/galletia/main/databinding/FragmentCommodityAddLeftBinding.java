/*
 * Binds the views of the fragment_commodity_add_left layout to typed final fields, so callers
 * reach each input and row without looking it up again. Both inflate methods create the view tree
 * and pass it to bind, and callers with a tree already inflated can call bind directly. bind
 * resolves every id in a fixed order and hands the twenty-one child views plus the root to the
 * private constructor. Any id that bind cannot find aborts the whole binding with a
 * NullPointerException naming that id, so a binding instance exists only when every field is
 * non-null.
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
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class FragmentCommodityAddLeftBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The nine EditText fields hold the live views, so reading or setting their text acts directly
     * on the displayed layout.
     */
    @NonNull
    public final EditText edtCBJ;

    @NonNull
    public final EditText edtCCBH;

    @NonNull
    public final EditText edtGGXH;

    @NonNull
    public final EditText edtKCSX;

    @NonNull
    public final EditText edtKCXX;

    @NonNull
    public final EditText edtOEM;

    @NonNull
    public final EditText edtSPBM;

    @NonNull
    public final EditText edtSPMC;

    @NonNull
    public final EditText edtSYCX;

    /**
     * Nothing in this class attaches listeners to these seven LinearLayout fields, so any click
     * handling is left to the caller.
     */
    @NonNull
    public final LinearLayout llCBJ;

    @NonNull
    public final LinearLayout llCarType;

    @NonNull
    public final LinearLayout llDW;

    @NonNull
    public final LinearLayout llGYS;

    @NonNull
    public final LinearLayout llPP;

    @NonNull
    public final LinearLayout llSPFL;

    @NonNull
    public final LinearLayout llYWLX;

    @NonNull
    public final TextView tvDW;

    @NonNull
    public final TextView tvGYS;

    @NonNull
    public final TextView tvPP;

    @NonNull
    public final TextView tvSPFL;

    @NonNull
    public final TextView tvYWLX;

    private FragmentCommodityAddLeftBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCBJ,
            @NonNull EditText edtCCBH, @NonNull EditText edtGGXH, @NonNull EditText edtKCSX,
            @NonNull EditText edtKCXX, @NonNull EditText edtOEM, @NonNull EditText edtSPBM,
            @NonNull EditText edtSPMC, @NonNull EditText edtSYCX, @NonNull LinearLayout llCBJ,
            @NonNull LinearLayout llCarType, @NonNull LinearLayout llDW, @NonNull LinearLayout llGYS,
            @NonNull LinearLayout llPP, @NonNull LinearLayout llSPFL, @NonNull LinearLayout llYWLX,
            @NonNull TextView tvDW, @NonNull TextView tvGYS, @NonNull TextView tvPP, @NonNull TextView tvSPFL,
            @NonNull TextView tvYWLX) {
        this.rootView = rootView;
        this.edtCBJ = edtCBJ;
        this.edtCCBH = edtCCBH;
        this.edtGGXH = edtGGXH;
        this.edtKCSX = edtKCSX;
        this.edtKCXX = edtKCXX;
        this.edtOEM = edtOEM;
        this.edtSPBM = edtSPBM;
        this.edtSPMC = edtSPMC;
        this.edtSYCX = edtSYCX;
        this.llCBJ = llCBJ;
        this.llCarType = llCarType;
        this.llDW = llDW;
        this.llGYS = llGYS;
        this.llPP = llPP;
        this.llSPFL = llSPFL;
        this.llYWLX = llYWLX;
        this.tvDW = tvDW;
        this.tvGYS = tvGYS;
        this.tvPP = tvPP;
        this.tvSPFL = tvSPFL;
        this.tvYWLX = tvYWLX;
    }

    /**
     * Returns the same root view that bind received, which satisfies the ViewBinding contract.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout attributes are not resolved
     * against any container.
     */
    @NonNull
    public static FragmentCommodityAddLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommodityAddLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
        // the parent; passing a parent still lets it build layout params for that root.
        View root = inflater.inflate(R.layout.fragment_commodity_add_left, parent, false);
        // The root is added by hand, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing id throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Looks up each view under rootView by id, in the order the fields are declared, reusing the
     * single id variable to record which lookup failed. rootView must itself be a RelativeLayout,
     * since it is cast before construction.
     */
    @NonNull
    public static FragmentCommodityAddLeftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // For example, if edtCBJ and edtCCBH resolve but edtGGXH does not, id holds
            // R.id.edtGGXH at the break, that name appears in the exception, and the later lookups
            // are never attempted.
            id = R.id.edtCBJ;
            EditText edtCBJ = rootView.findViewById(id);
            if (edtCBJ == null) {
                break missingId;
            }

            id = R.id.edtCCBH;
            EditText edtCCBH = rootView.findViewById(id);
            if (edtCCBH == null) {
                break missingId;
            }

            id = R.id.edtGGXH;
            EditText edtGGXH = rootView.findViewById(id);
            if (edtGGXH == null) {
                break missingId;
            }

            id = R.id.edtKCSX;
            EditText edtKCSX = rootView.findViewById(id);
            if (edtKCSX == null) {
                break missingId;
            }

            id = R.id.edtKCXX;
            EditText edtKCXX = rootView.findViewById(id);
            if (edtKCXX == null) {
                break missingId;
            }

            id = R.id.edtOEM;
            EditText edtOEM = rootView.findViewById(id);
            if (edtOEM == null) {
                break missingId;
            }

            id = R.id.edtSPBM;
            EditText edtSPBM = rootView.findViewById(id);
            if (edtSPBM == null) {
                break missingId;
            }

            id = R.id.edtSPMC;
            EditText edtSPMC = rootView.findViewById(id);
            if (edtSPMC == null) {
                break missingId;
            }

            id = R.id.edtSYCX;
            EditText edtSYCX = rootView.findViewById(id);
            if (edtSYCX == null) {
                break missingId;
            }

            id = R.id.llCBJ;
            LinearLayout llCBJ = rootView.findViewById(id);
            if (llCBJ == null) {
                break missingId;
            }

            id = R.id.llCarType;
            LinearLayout llCarType = rootView.findViewById(id);
            if (llCarType == null) {
                break missingId;
            }

            id = R.id.llDW;
            LinearLayout llDW = rootView.findViewById(id);
            if (llDW == null) {
                break missingId;
            }

            id = R.id.llGYS;
            LinearLayout llGYS = rootView.findViewById(id);
            if (llGYS == null) {
                break missingId;
            }

            id = R.id.llPP;
            LinearLayout llPP = rootView.findViewById(id);
            if (llPP == null) {
                break missingId;
            }

            id = R.id.llSPFL;
            LinearLayout llSPFL = rootView.findViewById(id);
            if (llSPFL == null) {
                break missingId;
            }

            id = R.id.llYWLX;
            LinearLayout llYWLX = rootView.findViewById(id);
            if (llYWLX == null) {
                break missingId;
            }

            id = R.id.tvDW;
            TextView tvDW = rootView.findViewById(id);
            if (tvDW == null) {
                break missingId;
            }

            id = R.id.tvGYS;
            TextView tvGYS = rootView.findViewById(id);
            if (tvGYS == null) {
                break missingId;
            }

            id = R.id.tvPP;
            TextView tvPP = rootView.findViewById(id);
            if (tvPP == null) {
                break missingId;
            }

            id = R.id.tvSPFL;
            TextView tvSPFL = rootView.findViewById(id);
            if (tvSPFL == null) {
                break missingId;
            }

            id = R.id.tvYWLX;
            TextView tvYWLX = rootView.findViewById(id);
            if (tvYWLX == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the cast throws
            // ClassCastException if the root is some other view type.
            return new FragmentCommodityAddLeftBinding((RelativeLayout) rootView, edtCBJ, edtCCBH, edtGGXH, edtKCSX,
                    edtKCXX, edtOEM, edtSPBM, edtSPMC, edtSYCX, llCBJ, llCarType, llDW, llGYS, llPP, llSPFL, llYWLX,
                    tvDW, tvGYS, tvPP, tvSPFL, tvYWLX);
        }
        // getResourceName turns the numeric id into its readable resource name for the message; it
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
