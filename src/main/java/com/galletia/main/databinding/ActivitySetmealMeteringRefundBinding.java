/*
 * Holds typed references to the thirty-two views of the activity_setmeal_metering_refund layout
 * along with its RelativeLayout root. inflate builds the layout from the resource and passes the
 * tree to bind, and bind can also be called on a tree that is already inflated. bind fetches each
 * view by id in a fixed order, stopping at the first lookup that returns null and throwing an
 * exception that names that id. When every lookup succeeds, the private constructor stores each
 * view once in a final field, and the binding never points at different views after that.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivitySetmealMeteringRefundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtBZ;

    @NonNull
    public final EditText edtHYKH;

    @NonNull
    public final EditText edtInfo;

    /**
     * Four ImageView references; bind casts each found view to ImageView, so the layout must
     * declare an ImageView or subclass for these ids.
     */
    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView imgDet;

    /**
     * Seven LinearLayout containers; a container with one of these ids but a different layout
     * class makes the cast in bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout llAddClient;

    @NonNull
    public final LinearLayout llCarType;

    @NonNull
    public final LinearLayout llHYKH;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llJCTCRecyclerView;

    @NonNull
    public final LinearLayout llJSSJ;

    @NonNull
    public final LinearLayout llShow;

    /**
     * Both recycler views use VerticalRecyclerView from the XPopup library rather than the plain
     * RecyclerView, and bind casts to that exact class.
     */
    @NonNull
    public final VerticalRecyclerView recyclerView1;

    @NonNull
    public final VerticalRecyclerView recyclerView2;

    @NonNull
    public final RelativeLayout rrbottom;

    /**
     * The title bar is the project's own TemplateTitle widget, looked up and cast like the other
     * views.
     */
    @NonNull
    public final TemplateTitle titleStoredValueRefund;

    /**
     * The remaining fields are TextView references, each fetched and null-checked in bind in the
     * order their fields are declared.
     */
    @NonNull
    public final TextView tvFWGWName;

    @NonNull
    public final TextView tvGLDH;

    @NonNull
    public final TextView tvGZ;

    @NonNull
    public final TextView tvJF;

    @NonNull
    public final TextView tvJSR;

    @NonNull
    public final TextView tvJSSJ;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTCSYJ;

    @NonNull
    public final TextView tvVIPNume;

    @NonNull
    public final TextView tvYE;

    @NonNull
    public final TextView tvYHQ;

    @NonNull
    public final TextView tvYHXX;

    @NonNull
    public final TextView tvZFFS;

    private ActivitySetmealMeteringRefundBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtBZ, @NonNull EditText edtHYKH, @NonNull EditText edtInfo,
            @NonNull ImageView img, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull ImageView imgDet, @NonNull LinearLayout llAddClient,
            @NonNull LinearLayout llCarType, @NonNull LinearLayout llHYKH,
            @NonNull LinearLayout llInfo, @NonNull LinearLayout llJCTCRecyclerView,
            @NonNull LinearLayout llJSSJ, @NonNull LinearLayout llShow,
            @NonNull VerticalRecyclerView recyclerView1, @NonNull VerticalRecyclerView recyclerView2,
            @NonNull RelativeLayout rrbottom, @NonNull TemplateTitle titleStoredValueRefund,
            @NonNull TextView tvFWGWName, @NonNull TextView tvGLDH, @NonNull TextView tvGZ,
            @NonNull TextView tvJF, @NonNull TextView tvJSR, @NonNull TextView tvJSSJ,
            @NonNull TextView tvLevel, @NonNull TextView tvSave, @NonNull TextView tvTCSYJ,
            @NonNull TextView tvVIPNume, @NonNull TextView tvYE, @NonNull TextView tvYHQ,
            @NonNull TextView tvYHXX, @NonNull TextView tvZFFS) {
        // The constructor only copies references; its arguments arrive in the same order as the
        // field declarations, so any new view needs a matching field, parameter, assignment and
        // lookup in bind.
        this.rootView = rootView;
        this.edtBZ = edtBZ;
        this.edtHYKH = edtHYKH;
        this.edtInfo = edtInfo;
        this.img = img;
        this.img1 = img1;
        this.img2 = img2;
        this.imgDet = imgDet;
        this.llAddClient = llAddClient;
        this.llCarType = llCarType;
        this.llHYKH = llHYKH;
        this.llInfo = llInfo;
        this.llJCTCRecyclerView = llJCTCRecyclerView;
        this.llJSSJ = llJSSJ;
        this.llShow = llShow;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.rrbottom = rrbottom;
        this.titleStoredValueRefund = titleStoredValueRefund;
        this.tvFWGWName = tvFWGWName;
        this.tvGLDH = tvGLDH;
        this.tvGZ = tvGZ;
        this.tvJF = tvJF;
        this.tvJSR = tvJSR;
        this.tvJSSJ = tvJSSJ;
        this.tvLevel = tvLevel;
        this.tvSave = tvSave;
        this.tvTCSYJ = tvTCSYJ;
        this.tvVIPNume = tvVIPNume;
        this.tvYE = tvYE;
        this.tvYHQ = tvYHQ;
        this.tvYHXX = tvYHXX;
        this.tvZFFS = tvZFFS;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the layout's top view as passed to bind, not the parent that inflate may have
        // added it to.
        return rootView;
    }

    @NonNull
    public static ActivitySetmealMeteringRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater without a parent to derive layout params from, so the
        // root's layout_ attributes take effect only once the caller attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetmealMeteringRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the inflater use the parent's layout params while still
        // returning the layout root itself.
        View root = inflater.inflate(R.layout.activity_setmeal_metering_refund, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView on null throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetmealMeteringRefundBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Every failed lookup breaks out of this labeled block to the error path after it, and the
        // return inside runs only if all thirty-two views were found.
        missingId: {
            // Lookups follow this fixed order, so when several views are missing only the first in
            // this sequence is reported.
            id = R.id.edtBZ;
            // findViewById searches rootView and every descendant and returns the first match; a
            // view with this id but of another class throws ClassCastException at the cast.
            EditText edtBZ = (EditText) rootView.findViewById(id);
            if (edtBZ == null) {
                break missingId;
            }

            id = R.id.edtHYKH;
            EditText edtHYKH = (EditText) rootView.findViewById(id);
            if (edtHYKH == null) {
                break missingId;
            }

            id = R.id.edtInfo;
            EditText edtInfo = (EditText) rootView.findViewById(id);
            if (edtInfo == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = (ImageView) rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = (ImageView) rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.imgDet;
            ImageView imgDet = (ImageView) rootView.findViewById(id);
            if (imgDet == null) {
                break missingId;
            }

            id = R.id.llAddClient;
            LinearLayout llAddClient = (LinearLayout) rootView.findViewById(id);
            if (llAddClient == null) {
                break missingId;
            }

            id = R.id.llCarType;
            LinearLayout llCarType = (LinearLayout) rootView.findViewById(id);
            if (llCarType == null) {
                break missingId;
            }

            id = R.id.llHYKH;
            LinearLayout llHYKH = (LinearLayout) rootView.findViewById(id);
            if (llHYKH == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.llJCTCRecyclerView;
            LinearLayout llJCTCRecyclerView = (LinearLayout) rootView.findViewById(id);
            if (llJCTCRecyclerView == null) {
                break missingId;
            }

            id = R.id.llJSSJ;
            LinearLayout llJSSJ = (LinearLayout) rootView.findViewById(id);
            if (llJSSJ == null) {
                break missingId;
            }

            id = R.id.llShow;
            LinearLayout llShow = (LinearLayout) rootView.findViewById(id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            // The cast targets VerticalRecyclerView, so a plain RecyclerView under this id fails
            // here even though it is found.
            VerticalRecyclerView recyclerView1 = (VerticalRecyclerView) rootView.findViewById(id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            VerticalRecyclerView recyclerView2 = (VerticalRecyclerView) rootView.findViewById(id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.rrbottom;
            RelativeLayout rrbottom = (RelativeLayout) rootView.findViewById(id);
            if (rrbottom == null) {
                break missingId;
            }

            id = R.id.titleStoredValueRefund;
            // A view under this id that is not a TemplateTitle makes this cast fail before the
            // null check is reached.
            TemplateTitle titleStoredValueRefund = (TemplateTitle) rootView.findViewById(id);
            if (titleStoredValueRefund == null) {
                break missingId;
            }

            id = R.id.tvFWGWName;
            TextView tvFWGWName = (TextView) rootView.findViewById(id);
            if (tvFWGWName == null) {
                break missingId;
            }

            id = R.id.tvGLDH;
            TextView tvGLDH = (TextView) rootView.findViewById(id);
            if (tvGLDH == null) {
                break missingId;
            }

            id = R.id.tvGZ;
            TextView tvGZ = (TextView) rootView.findViewById(id);
            if (tvGZ == null) {
                break missingId;
            }

            id = R.id.tvJF;
            TextView tvJF = (TextView) rootView.findViewById(id);
            if (tvJF == null) {
                break missingId;
            }

            id = R.id.tvJSR;
            TextView tvJSR = (TextView) rootView.findViewById(id);
            if (tvJSR == null) {
                break missingId;
            }

            id = R.id.tvJSSJ;
            TextView tvJSSJ = (TextView) rootView.findViewById(id);
            if (tvJSSJ == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = (TextView) rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTCSYJ;
            TextView tvTCSYJ = (TextView) rootView.findViewById(id);
            if (tvTCSYJ == null) {
                break missingId;
            }

            id = R.id.tvVIPNume;
            TextView tvVIPNume = (TextView) rootView.findViewById(id);
            if (tvVIPNume == null) {
                break missingId;
            }

            id = R.id.tvYE;
            TextView tvYE = (TextView) rootView.findViewById(id);
            if (tvYE == null) {
                break missingId;
            }

            id = R.id.tvYHQ;
            TextView tvYHQ = (TextView) rootView.findViewById(id);
            if (tvYHQ == null) {
                break missingId;
            }

            id = R.id.tvYHXX;
            TextView tvYHXX = (TextView) rootView.findViewById(id);
            if (tvYHXX == null) {
                break missingId;
            }

            id = R.id.tvZFFS;
            TextView tvZFFS = (TextView) rootView.findViewById(id);
            if (tvZFFS == null) {
                break missingId;
            }

            // The root cast needs the layout's top view to be a RelativeLayout, otherwise
            // ClassCastException is thrown after all the child lookups have already succeeded.
            return new ActivitySetmealMeteringRefundBinding((RelativeLayout) rootView, edtBZ,
                    edtHYKH, edtInfo, img, img1, img2, imgDet, llAddClient, llCarType, llHYKH,
                    llInfo, llJCTCRecyclerView, llJSSJ, llShow, recyclerView1, recyclerView2,
                    rrbottom, titleStoredValueRefund, tvFWGWName, tvGLDH, tvGZ, tvJF, tvJSR, tvJSSJ,
                    tvLevel, tvSave, tvTCSYJ, tvVIPNume, tvYE, tvYHQ, tvYHXX, tvZFFS);
        }
        // Example: if tvZFFS is the only missing view, every earlier lookup succeeds, id keeps the
        // tvZFFS id, and the message ends with that id's full resource name in package:id/tvZFFS
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
