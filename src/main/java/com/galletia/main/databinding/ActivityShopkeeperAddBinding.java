/*
 * Binds the views of the activity_shopkeeper_add layout to typed final fields: the inflate
 * overloads build the tree and pass its root to bind, while bind checks that every required id is
 * present, casts each view and feeds the private constructor. A returned instance therefore holds
 * only non-null references; a missing id ends lookup at that id and raises a NullPointerException
 * carrying its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityShopkeeperAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGJJLBL;

  @NonNull
  public final EditText edtJSJBL;

  @NonNull
  public final EditText edtMoney;

  /**
   * Declared and looked up as TextView, not EditText, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView edtPhone;

  @NonNull
  public final EditText edtTag;

  @NonNull
  public final LinearLayout llFHFA;

  @NonNull
  public final LinearLayout llJSR;

  @NonNull
  public final LinearLayout llZGGJ;

  @NonNull
  public final LinearLayout llZGXM;

  /**
   * The four RadioButton fields are only located here; the binding does not set or read their
   * checked state.
   */
  @NonNull
  public final RadioButton rbtnKFHF;

  @NonNull
  public final RadioButton rbtnKFHT;

  @NonNull
  public final RadioButton rbtnKXFF;

  @NonNull
  public final RadioButton rbtnKXFT;

  @NonNull
  public final RelativeLayout rrbottom;

  /**
   * Typed as TemplateTitle so its own methods are reachable without a cast.
   */
  @NonNull
  public final TemplateTitle titleAddShopkeeper;

  @NonNull
  public final TextView tvFHFA;

  @NonNull
  public final TextView tvJSR;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvZGGJ;

  @NonNull
  public final TextView tvZGXM;

  private ActivityShopkeeperAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtGJJLBL, @NonNull EditText edtJSJBL, @NonNull EditText edtMoney,
      @NonNull TextView edtPhone, @NonNull EditText edtTag, @NonNull LinearLayout llFHFA,
      @NonNull LinearLayout llJSR, @NonNull LinearLayout llZGGJ, @NonNull LinearLayout llZGXM,
      @NonNull RadioButton rbtnKFHF, @NonNull RadioButton rbtnKFHT, @NonNull RadioButton rbtnKXFF,
      @NonNull RadioButton rbtnKXFT, @NonNull RelativeLayout rrbottom,
      @NonNull TemplateTitle titleAddShopkeeper, @NonNull TextView tvFHFA, @NonNull TextView tvJSR,
      @NonNull TextView tvSave, @NonNull TextView tvZGGJ, @NonNull TextView tvZGXM) {
    this.rootView = rootView;
    this.edtGJJLBL = edtGJJLBL;
    this.edtJSJBL = edtJSJBL;
    this.edtMoney = edtMoney;
    this.edtPhone = edtPhone;
    this.edtTag = edtTag;
    this.llFHFA = llFHFA;
    this.llJSR = llJSR;
    this.llZGGJ = llZGGJ;
    this.llZGXM = llZGXM;
    this.rbtnKFHF = rbtnKFHF;
    this.rbtnKFHT = rbtnKFHT;
    this.rbtnKXFF = rbtnKXFF;
    this.rbtnKXFT = rbtnKXFT;
    this.rrbottom = rrbottom;
    this.titleAddShopkeeper = titleAddShopkeeper;
    this.tvFHFA = tvFHFA;
    this.tvJSR = tvJSR;
    this.tvSave = tvSave;
    this.tvZGGJ = tvZGGJ;
    this.tvZGXM = tvZGXM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopkeeperAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityShopkeeperAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind searches it; attaching through the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_shopkeeper_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopkeeperAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that came back null.
    missingId: {
      id = R.id.edtGJJLBL;
      EditText edtGJJLBL = (EditText) rootView.findViewById(id);
      if (edtGJJLBL == null) {
        break missingId;
      }

      id = R.id.edtJSJBL;
      EditText edtJSJBL = (EditText) rootView.findViewById(id);
      if (edtJSJBL == null) {
        break missingId;
      }

      id = R.id.edtMoney;
      EditText edtMoney = (EditText) rootView.findViewById(id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      // The TextView cast also accepts an EditText at this id, since EditText extends TextView.
      TextView edtPhone = (TextView) rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtTag;
      EditText edtTag = (EditText) rootView.findViewById(id);
      if (edtTag == null) {
        break missingId;
      }

      id = R.id.llFHFA;
      LinearLayout llFHFA = (LinearLayout) rootView.findViewById(id);
      if (llFHFA == null) {
        break missingId;
      }

      id = R.id.llJSR;
      LinearLayout llJSR = (LinearLayout) rootView.findViewById(id);
      if (llJSR == null) {
        break missingId;
      }

      id = R.id.llZGGJ;
      LinearLayout llZGGJ = (LinearLayout) rootView.findViewById(id);
      if (llZGGJ == null) {
        break missingId;
      }

      id = R.id.llZGXM;
      LinearLayout llZGXM = (LinearLayout) rootView.findViewById(id);
      if (llZGXM == null) {
        break missingId;
      }

      id = R.id.rbtnKFHF;
      RadioButton rbtnKFHF = (RadioButton) rootView.findViewById(id);
      if (rbtnKFHF == null) {
        break missingId;
      }

      id = R.id.rbtnKFHT;
      RadioButton rbtnKFHT = (RadioButton) rootView.findViewById(id);
      if (rbtnKFHT == null) {
        break missingId;
      }

      id = R.id.rbtnKXFF;
      RadioButton rbtnKXFF = (RadioButton) rootView.findViewById(id);
      if (rbtnKXFF == null) {
        break missingId;
      }

      id = R.id.rbtnKXFT;
      RadioButton rbtnKXFT = (RadioButton) rootView.findViewById(id);
      if (rbtnKXFT == null) {
        break missingId;
      }

      id = R.id.rrbottom;
      RelativeLayout rrbottom = (RelativeLayout) rootView.findViewById(id);
      if (rrbottom == null) {
        break missingId;
      }

      id = R.id.titleAddShopkeeper;
      TemplateTitle titleAddShopkeeper = (TemplateTitle) rootView.findViewById(id);
      if (titleAddShopkeeper == null) {
        break missingId;
      }

      id = R.id.tvFHFA;
      TextView tvFHFA = (TextView) rootView.findViewById(id);
      if (tvFHFA == null) {
        break missingId;
      }

      id = R.id.tvJSR;
      TextView tvJSR = (TextView) rootView.findViewById(id);
      if (tvJSR == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvZGGJ;
      TextView tvZGGJ = (TextView) rootView.findViewById(id);
      if (tvZGGJ == null) {
        break missingId;
      }

      id = R.id.tvZGXM;
      TextView tvZGXM = (TextView) rootView.findViewById(id);
      if (tvZGXM == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type passes every lookup and then fails
      // with ClassCastException.
      return new ActivityShopkeeperAddBinding((RelativeLayout) rootView, edtGJJLBL, edtJSJBL,
          edtMoney, edtPhone, edtTag, llFHFA, llJSR, llZGGJ, llZGXM, rbtnKFHF, rbtnKFHT, rbtnKXFF,
          rbtnKXFT, rrbottom, titleAddShopkeeper, tvFHFA, tvJSR, tvSave, tvZGGJ, tvZGXM);
    }
    // If, say, rbtnKFHT is absent, id still holds R.id.rbtnKFHT and the message ends with a name
    // of the form package:id/rbtnKFHT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
