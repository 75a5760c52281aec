/*
 * Binds the views of the activity_settlement_record layout to typed final fields so callers can
 * reach each child without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated tree straight to
 * bind. bind looks up every required id in a fixed order, casts each result to its declared type
 * and passes them all to the private constructor, so a returned instance never holds a null field.
 * If any id is absent, lookup stops at that id and a NullPointerException naming it is thrown
 * instead of returning a partial binding.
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

public final class ActivitySettlementRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which bind requires to be a RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The seven EditText fields from here to edtYSJE are each found by the id of the same name
   * inside bind and are never null once an instance exists.
   */
  @NonNull
  public final EditText edtBCJF;

  @NonNull
  public final EditText edtGZJE;

  @NonNull
  public final EditText edtJFDK;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText edtYHJE;

  @NonNull
  public final EditText edtYHYY;

  @NonNull
  public final EditText edtYSJE;

  /**
   * img1, img2 and imgDelet1 to imgDelet4 follow the same rule: bind fails if any of these six ids
   * is absent.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgDelet1;

  @NonNull
  public final ImageView imgDelet2;

  @NonNull
  public final ImageView imgDelet3;

  @NonNull
  public final ImageView imgDelet4;

  @NonNull
  public final LinearLayout llCZK;

  @NonNull
  public final LinearLayout llJSTime;

  @NonNull
  public final LinearLayout llSKFS;

  @NonNull
  public final LinearLayout llSYRY;

  @NonNull
  public final LinearLayout llYHQ;

  /**
   * bind casts these three views to VerticalRecyclerView, so the layout must declare that class or
   * a subclass at these ids, or a ClassCastException is thrown.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final VerticalRecyclerView recyclerView1;

  @NonNull
  public final VerticalRecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rrbottom;

  /**
   * Typed as TemplateTitle rather than a platform view, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final TemplateTitle titleSettlement;

  /**
   * The twenty TextView fields from here to tvzfb1 are found by like-named ids; the binding never
   * sets their text, leaving that to callers.
   */
  @NonNull
  public final TextView tvGZJZRQ;

  @NonNull
  public final TextView tvJCKCX;

  @NonNull
  public final TextView tvJCKYH;

  @NonNull
  public final TextView tvJSTime;

  @NonNull
  public final TextView tvKDK;

  @NonNull
  public final TextView tvKYJF;

  @NonNull
  public final TextView tvSKFS;

  @NonNull
  public final TextView tvSPZK;

  @NonNull
  public final TextView tvSYRY;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvXMZK;

  @NonNull
  public final TextView tvXYED;

  @NonNull
  public final TextView tvYHYY;

  @NonNull
  public final TextView tvYS;

  @NonNull
  public final TextView tvYSZJ;

  @NonNull
  public final TextView tvv;

  @NonNull
  public final TextView tvxj1;

  @NonNull
  public final TextView tvxj2;

  @NonNull
  public final TextView tvyhk1;

  @NonNull
  public final TextView tvzfb1;

  private ActivitySettlementRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBCJF, @NonNull EditText edtGZJE, @NonNull EditText edtJFDK,
      @NonNull EditText edtRemark, @NonNull EditText edtYHJE, @NonNull EditText edtYHYY,
      @NonNull EditText edtYSJE, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgDelet1, @NonNull ImageView imgDelet2, @NonNull ImageView imgDelet3,
      @NonNull ImageView imgDelet4, @NonNull LinearLayout llCZK, @NonNull LinearLayout llJSTime,
      @NonNull LinearLayout llSKFS, @NonNull LinearLayout llSYRY, @NonNull LinearLayout llYHQ,
      @NonNull VerticalRecyclerView recyclerView, @NonNull VerticalRecyclerView recyclerView1,
      @NonNull VerticalRecyclerView recyclerView2, @NonNull RelativeLayout rrbottom,
      @NonNull TemplateTitle titleSettlement, @NonNull TextView tvGZJZRQ, @NonNull TextView tvJCKCX,
      @NonNull TextView tvJCKYH, @NonNull TextView tvJSTime, @NonNull TextView tvKDK,
      @NonNull TextView tvKYJF, @NonNull TextView tvSKFS, @NonNull TextView tvSPZK,
      @NonNull TextView tvSYRY, @NonNull TextView tvSave, @NonNull TextView tvXMZK,
      @NonNull TextView tvXYED, @NonNull TextView tvYHYY, @NonNull TextView tvYS,
      @NonNull TextView tvYSZJ, @NonNull TextView tvv, @NonNull TextView tvxj1,
      @NonNull TextView tvxj2, @NonNull TextView tvyhk1, @NonNull TextView tvzfb1) {
    this.rootView = rootView;
    this.edtBCJF = edtBCJF;
    this.edtGZJE = edtGZJE;
    this.edtJFDK = edtJFDK;
    this.edtRemark = edtRemark;
    this.edtYHJE = edtYHJE;
    this.edtYHYY = edtYHYY;
    this.edtYSJE = edtYSJE;
    this.img1 = img1;
    this.img2 = img2;
    this.imgDelet1 = imgDelet1;
    this.imgDelet2 = imgDelet2;
    this.imgDelet3 = imgDelet3;
    this.imgDelet4 = imgDelet4;
    this.llCZK = llCZK;
    this.llJSTime = llJSTime;
    this.llSKFS = llSKFS;
    this.llSYRY = llSYRY;
    this.llYHQ = llYHQ;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rrbottom = rrbottom;
    this.titleSettlement = titleSettlement;
    this.tvGZJZRQ = tvGZJZRQ;
    this.tvJCKCX = tvJCKCX;
    this.tvJCKYH = tvJCKYH;
    this.tvJSTime = tvJSTime;
    this.tvKDK = tvKDK;
    this.tvKYJF = tvKYJF;
    this.tvSKFS = tvSKFS;
    this.tvSPZK = tvSPZK;
    this.tvSYRY = tvSYRY;
    this.tvSave = tvSave;
    this.tvXMZK = tvXMZK;
    this.tvXYED = tvXYED;
    this.tvYHYY = tvYHYY;
    this.tvYS = tvYS;
    this.tvYSZJ = tvYSZJ;
    this.tvv = tvv;
    this.tvxj1 = tvxj1;
    this.tvxj2 = tvxj2;
    this.tvyhk1 = tvyhk1;
    this.tvzfb1 = tvzfb1;
  }

  /**
   * Returns the same root passed to bind, typed as RelativeLayout, which narrows the View return
   * type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root are not turned
   * into LayoutParams and the caller attaches the tree itself.
   */
  @NonNull
  public static ActivitySettlementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams suited to it while attachment stays
   * separate; attachToParent true requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySettlementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; with true the inflater would return parent
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_settlement_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after attachment, so a missing id still throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so required ids may sit at any depth.
   */
  @NonNull
  public static ActivitySettlementRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any lookup leave with break; id is assigned before each
    // findViewById, so after a break it still holds the id that came back null, and the success
    // path returns from inside the block.
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both edtGZJE and
      // tvSave are missing, the break happens at edtGZJE and only that name appears in the
      // message.
      id = R.id.edtBCJF;
      EditText edtBCJF = (EditText) rootView.findViewById(id);
      if (edtBCJF == null) {
        break missingId;
      }

      id = R.id.edtGZJE;
      EditText edtGZJE = (EditText) rootView.findViewById(id);
      if (edtGZJE == null) {
        break missingId;
      }

      id = R.id.edtJFDK;
      EditText edtJFDK = (EditText) rootView.findViewById(id);
      if (edtJFDK == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = (EditText) rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edtYHJE;
      EditText edtYHJE = (EditText) rootView.findViewById(id);
      if (edtYHJE == null) {
        break missingId;
      }

      id = R.id.edtYHYY;
      EditText edtYHYY = (EditText) rootView.findViewById(id);
      if (edtYHYY == null) {
        break missingId;
      }

      id = R.id.edtYSJE;
      EditText edtYSJE = (EditText) rootView.findViewById(id);
      if (edtYSJE == null) {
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

      id = R.id.imgDelet1;
      ImageView imgDelet1 = (ImageView) rootView.findViewById(id);
      if (imgDelet1 == null) {
        break missingId;
      }

      id = R.id.imgDelet2;
      ImageView imgDelet2 = (ImageView) rootView.findViewById(id);
      if (imgDelet2 == null) {
        break missingId;
      }

      id = R.id.imgDelet3;
      ImageView imgDelet3 = (ImageView) rootView.findViewById(id);
      if (imgDelet3 == null) {
        break missingId;
      }

      id = R.id.imgDelet4;
      ImageView imgDelet4 = (ImageView) rootView.findViewById(id);
      if (imgDelet4 == null) {
        break missingId;
      }

      id = R.id.llCZK;
      LinearLayout llCZK = (LinearLayout) rootView.findViewById(id);
      if (llCZK == null) {
        break missingId;
      }

      id = R.id.llJSTime;
      LinearLayout llJSTime = (LinearLayout) rootView.findViewById(id);
      if (llJSTime == null) {
        break missingId;
      }

      id = R.id.llSKFS;
      LinearLayout llSKFS = (LinearLayout) rootView.findViewById(id);
      if (llSKFS == null) {
        break missingId;
      }

      id = R.id.llSYRY;
      LinearLayout llSYRY = (LinearLayout) rootView.findViewById(id);
      if (llSYRY == null) {
        break missingId;
      }

      id = R.id.llYHQ;
      LinearLayout llYHQ = (LinearLayout) rootView.findViewById(id);
      if (llYHQ == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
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

      id = R.id.titleSettlement;
      TemplateTitle titleSettlement = (TemplateTitle) rootView.findViewById(id);
      if (titleSettlement == null) {
        break missingId;
      }

      id = R.id.tvGZJZRQ;
      TextView tvGZJZRQ = (TextView) rootView.findViewById(id);
      if (tvGZJZRQ == null) {
        break missingId;
      }

      id = R.id.tvJCKCX;
      TextView tvJCKCX = (TextView) rootView.findViewById(id);
      if (tvJCKCX == null) {
        break missingId;
      }

      id = R.id.tvJCKYH;
      TextView tvJCKYH = (TextView) rootView.findViewById(id);
      if (tvJCKYH == null) {
        break missingId;
      }

      id = R.id.tvJSTime;
      TextView tvJSTime = (TextView) rootView.findViewById(id);
      if (tvJSTime == null) {
        break missingId;
      }

      id = R.id.tvKDK;
      TextView tvKDK = (TextView) rootView.findViewById(id);
      if (tvKDK == null) {
        break missingId;
      }

      id = R.id.tvKYJF;
      TextView tvKYJF = (TextView) rootView.findViewById(id);
      if (tvKYJF == null) {
        break missingId;
      }

      id = R.id.tvSKFS;
      TextView tvSKFS = (TextView) rootView.findViewById(id);
      if (tvSKFS == null) {
        break missingId;
      }

      id = R.id.tvSPZK;
      TextView tvSPZK = (TextView) rootView.findViewById(id);
      if (tvSPZK == null) {
        break missingId;
      }

      id = R.id.tvSYRY;
      TextView tvSYRY = (TextView) rootView.findViewById(id);
      if (tvSYRY == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvXMZK;
      TextView tvXMZK = (TextView) rootView.findViewById(id);
      if (tvXMZK == null) {
        break missingId;
      }

      id = R.id.tvXYED;
      TextView tvXYED = (TextView) rootView.findViewById(id);
      if (tvXYED == null) {
        break missingId;
      }

      id = R.id.tvYHYY;
      TextView tvYHYY = (TextView) rootView.findViewById(id);
      if (tvYHYY == null) {
        break missingId;
      }

      id = R.id.tvYS;
      TextView tvYS = (TextView) rootView.findViewById(id);
      if (tvYS == null) {
        break missingId;
      }

      id = R.id.tvYSZJ;
      TextView tvYSZJ = (TextView) rootView.findViewById(id);
      if (tvYSZJ == null) {
        break missingId;
      }

      id = R.id.tvv;
      TextView tvv = (TextView) rootView.findViewById(id);
      if (tvv == null) {
        break missingId;
      }

      id = R.id.tvxj1;
      TextView tvxj1 = (TextView) rootView.findViewById(id);
      if (tvxj1 == null) {
        break missingId;
      }

      id = R.id.tvxj2;
      TextView tvxj2 = (TextView) rootView.findViewById(id);
      if (tvxj2 == null) {
        break missingId;
      }

      id = R.id.tvyhk1;
      TextView tvyhk1 = (TextView) rootView.findViewById(id);
      if (tvyhk1 == null) {
        break missingId;
      }

      id = R.id.tvzfb1;
      TextView tvzfb1 = (TextView) rootView.findViewById(id);
      if (tvzfb1 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a tree with a differently typed root passes every
      // lookup and only then fails with ClassCastException.
      return new ActivitySettlementRecordBinding((RelativeLayout) rootView, edtBCJF, edtGZJE,
          edtJFDK, edtRemark, edtYHJE, edtYHYY, edtYSJE, img1, img2, imgDelet1, imgDelet2,
          imgDelet3, imgDelet4, llCZK, llJSTime, llSKFS, llSYRY, llYHQ, recyclerView, recyclerView1,
          recyclerView2, rrbottom, titleSettlement, tvGZJZRQ, tvJCKCX, tvJCKYH, tvJSTime, tvKDK,
          tvKYJF, tvSKFS, tvSPZK, tvSYRY, tvSave, tvXMZK, tvXYED, tvYHYY, tvYS, tvYSZJ, tvv, tvxj1,
          tvxj2, tvyhk1, tvzfb1);
    }
    // Reached only through a break; getResourceName turns the saved int into a name of the form
    // package:id/entry, for example ending in id/edtGZJE.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
