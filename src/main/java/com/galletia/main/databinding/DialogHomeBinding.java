/*
 * Binds the dialog_home layout to typed references: seven ImageViews, seven RelativeLayouts and
 * seven TextViews under a LinearLayout root. Callers go through inflate, which inflates the layout
 * and hands the root to bind, or call bind directly on a view they already hold. bind looks up
 * every child by ID in a fixed order and builds the binding only when all of them are present;
 * otherwise it throws, naming the first ID it could not find. The resulting object only stores
 * these references and exposes them as final fields.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class DialogHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each child reference is assigned once in the constructor and never changes, so all of them
     * point into the same tree that getRoot returns.
     */
    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final ImageView img6;

    @NonNull
    public final ImageView img7;

    @NonNull
    public final RelativeLayout rlBXTX;

    @NonNull
    public final RelativeLayout rlBYTX;

    @NonNull
    public final RelativeLayout rlKCYJ;

    @NonNull
    public final RelativeLayout rlNSTX;

    @NonNull
    public final RelativeLayout rlSRTX;

    @NonNull
    public final RelativeLayout rlTCDQTX;

    @NonNull
    public final RelativeLayout rlYYTX;

    @NonNull
    public final TextView tag1;

    @NonNull
    public final TextView tag2;

    @NonNull
    public final TextView tag3;

    @NonNull
    public final TextView tag4;

    @NonNull
    public final TextView tag5;

    @NonNull
    public final TextView tag6;

    @NonNull
    public final TextView tag7;

    /**
     * Private, so bind is the only way to build an instance, and bind has already checked every
     * argument against null.
     */
    private DialogHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
            @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
            @NonNull RelativeLayout rlBXTX, @NonNull RelativeLayout rlBYTX,
            @NonNull RelativeLayout rlKCYJ, @NonNull RelativeLayout rlNSTX,
            @NonNull RelativeLayout rlSRTX, @NonNull RelativeLayout rlTCDQTX,
            @NonNull RelativeLayout rlYYTX, @NonNull TextView tag1, @NonNull TextView tag2,
            @NonNull TextView tag3, @NonNull TextView tag4, @NonNull TextView tag5,
            @NonNull TextView tag6, @NonNull TextView tag7) {
        this.rootView = rootView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.rlBXTX = rlBXTX;
        this.rlBYTX = rlBYTX;
        this.rlKCYJ = rlKCYJ;
        this.rlNSTX = rlNSTX;
        this.rlSRTX = rlSRTX;
        this.rlTCDQTX = rlTCDQTX;
        this.rlYYTX = rlYYTX;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.tag4 = tag4;
        this.tag5 = tag5;
        this.tag6 = tag6;
        this.tag7 = tag7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params from
        // the parent yet still return the inflated root rather than the parent itself.
        View root = inflater.inflate(R.layout.dialog_home, parent, false);
        // Attaching by hand needs a non-null parent whenever attachToParent is true; with a null
        // parent the addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this labelled block and skips the constructor call to
        // reach the error path; the block itself always ends in a return, so control falls through
        // to the throw only after a break.
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the ID of the
            // view that was not found; findViewById also searches rootView's descendants, so how
            // deeply a child is nested does not matter.
            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = rootView.findViewById(id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.img5;
            ImageView img5 = rootView.findViewById(id);
            if (img5 == null) {
                break missingId;
            }

            id = R.id.img6;
            ImageView img6 = rootView.findViewById(id);
            if (img6 == null) {
                break missingId;
            }

            id = R.id.img7;
            ImageView img7 = rootView.findViewById(id);
            if (img7 == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported: if both rlBXTX and tag1 are absent, only
            // rlBXTX is named, because it is checked first.
            id = R.id.rlBXTX;
            RelativeLayout rlBXTX = rootView.findViewById(id);
            if (rlBXTX == null) {
                break missingId;
            }

            id = R.id.rlBYTX;
            RelativeLayout rlBYTX = rootView.findViewById(id);
            if (rlBYTX == null) {
                break missingId;
            }

            id = R.id.rlKCYJ;
            RelativeLayout rlKCYJ = rootView.findViewById(id);
            if (rlKCYJ == null) {
                break missingId;
            }

            id = R.id.rlNSTX;
            RelativeLayout rlNSTX = rootView.findViewById(id);
            if (rlNSTX == null) {
                break missingId;
            }

            id = R.id.rlSRTX;
            RelativeLayout rlSRTX = rootView.findViewById(id);
            if (rlSRTX == null) {
                break missingId;
            }

            id = R.id.rlTCDQTX;
            RelativeLayout rlTCDQTX = rootView.findViewById(id);
            if (rlTCDQTX == null) {
                break missingId;
            }

            id = R.id.rlYYTX;
            RelativeLayout rlYYTX = rootView.findViewById(id);
            if (rlYYTX == null) {
                break missingId;
            }

            id = R.id.tag1;
            TextView tag1 = rootView.findViewById(id);
            if (tag1 == null) {
                break missingId;
            }

            id = R.id.tag2;
            TextView tag2 = rootView.findViewById(id);
            if (tag2 == null) {
                break missingId;
            }

            id = R.id.tag3;
            TextView tag3 = rootView.findViewById(id);
            if (tag3 == null) {
                break missingId;
            }

            id = R.id.tag4;
            TextView tag4 = rootView.findViewById(id);
            if (tag4 == null) {
                break missingId;
            }

            id = R.id.tag5;
            TextView tag5 = rootView.findViewById(id);
            if (tag5 == null) {
                break missingId;
            }

            id = R.id.tag6;
            TextView tag6 = rootView.findViewById(id);
            if (tag6 == null) {
                break missingId;
            }

            id = R.id.tag7;
            TextView tag7 = rootView.findViewById(id);
            if (tag7 == null) {
                break missingId;
            }

            // All twenty-one children were found; the cast throws ClassCastException if the bound
            // root is not a LinearLayout.
            return new DialogHomeBinding((LinearLayout) rootView, img1, img2, img3, img4, img5,
                    img6, img7, rlBXTX, rlBYTX, rlKCYJ, rlNSTX, rlSRTX, rlTCDQTX, rlYYTX, tag1, tag2,
                    tag3, tag4, tag5, tag6, tag7);
        }
        // For example, if img1 through tag2 are all found but tag3 is not, id equals R.id.tag3 at
        // this point and the name resolves to the package:id/tag3 form.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException when bind runs, instead of leaving a
        // null in a field declared non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
