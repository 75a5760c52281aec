/*
 * Gives typed, non-null access to the 27 child views of the activity_return_visit_rule layout,
 * rooted at a RelativeLayout. They are three EditTexts, four LinearLayouts, six RadioButtons, four
 * RelativeLayouts, one Switch, one TemplateTitle and eight TextViews. Both inflate overloads end
 * in bind, which also accepts a root inflated elsewhere. bind resolves the views one by one in
 * alphabetical order of their ids and constructs the binding only after every lookup succeeds. A
 * caller gets either a fully populated instance or an exception naming the first missing id. The
 * binding reads no view state; it only holds references.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityReturnVisitRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as EditText so callers can read and set their text directly without a cast.
   */
  @NonNull
  public final EditText edtABL;

  @NonNull
  public final EditText edtASL;

  @NonNull
  public final EditText edtTS;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llYG;

  /**
   * Six RadioButtons, each found by its own id anywhere under the root. This class does not group
   * them, so whether checking one unchecks another depends on the layout, not on this code.
   */
  @NonNull
  public final RadioButton rbtnABL;

  @NonNull
  public final RadioButton rbtnASL;

  @NonNull
  public final RadioButton rbtnCYHF;

  @NonNull
  public final RadioButton rbtnJSH;

  @NonNull
  public final RadioButton rbtnYDJDRY;

  @NonNull
  public final RadioButton rbtnZDYG;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rrBottom;

  /**
   * Held as android.widget.Switch, so the view with this id must be that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchNews;

  @NonNull
  public final TemplateTitle titleIntegralExchangeRule;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvZDYG;

  /**
   * Twenty-eight parameters: the root plus one per view, assigned in the same order as bind passes
   * them. Several share a type, for example the eight TextViews, so a reordering here or at the
   * call site compiles but silently binds fields to the wrong views.
   */
  private ActivityReturnVisitRuleBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtABL,
      @NonNull EditText edtASL, @NonNull EditText edtTS, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llYG,
      @NonNull RadioButton rbtnABL, @NonNull RadioButton rbtnASL, @NonNull RadioButton rbtnCYHF,
      @NonNull RadioButton rbtnJSH, @NonNull RadioButton rbtnYDJDRY, @NonNull RadioButton rbtnZDYG,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rrBottom, @NonNull Switch switchNews,
      @NonNull TemplateTitle titleIntegralExchangeRule, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv3,
      @NonNull TextView tv33, @NonNull TextView tvSave, @NonNull TextView tvZDYG) {
    this.rootView = rootView;
    this.edtABL = edtABL;
    this.edtASL = edtASL;
    this.edtTS = edtTS;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llYG = llYG;
    this.rbtnABL = rbtnABL;
    this.rbtnASL = rbtnASL;
    this.rbtnCYHF = rbtnCYHF;
    this.rbtnJSH = rbtnJSH;
    this.rbtnYDJDRY = rbtnYDJDRY;
    this.rbtnZDYG = rbtnZDYG;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rrBottom = rrBottom;
    this.switchNews = switchNews;
    this.titleIntegralExchangeRule = titleIntegralExchangeRule;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tvSave = tvSave;
    this.tvZDYG = tvZDYG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnVisitRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnVisitRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is left to the addView
    // below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_return_visit_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnVisitRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtABL;
      // Each lookup first records its id in the shared variable, so when a result is null the
      // break leaves exactly that id for the message. The generic findViewById casts to EditText,
      // so a view of another class with this id throws ClassCastException here instead.
      EditText edtABL = rootView.findViewById(id);
      if (edtABL == null) {
        break missingId;
      }

      id = R.id.edtASL;
      EditText edtASL = rootView.findViewById(id);
      if (edtASL == null) {
        break missingId;
      }

      id = R.id.edtTS;
      EditText edtTS = rootView.findViewById(id);
      if (edtTS == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llYG;
      LinearLayout llYG = rootView.findViewById(id);
      if (llYG == null) {
        break missingId;
      }

      id = R.id.rbtnABL;
      // Every earlier lookup has passed by this point. A missing rbtnABL, for example, is reported
      // as that id, and none of the 19 later views are searched.
      RadioButton rbtnABL = rootView.findViewById(id);
      if (rbtnABL == null) {
        break missingId;
      }

      id = R.id.rbtnASL;
      RadioButton rbtnASL = rootView.findViewById(id);
      if (rbtnASL == null) {
        break missingId;
      }

      id = R.id.rbtnCYHF;
      RadioButton rbtnCYHF = rootView.findViewById(id);
      if (rbtnCYHF == null) {
        break missingId;
      }

      id = R.id.rbtnJSH;
      RadioButton rbtnJSH = rootView.findViewById(id);
      if (rbtnJSH == null) {
        break missingId;
      }

      id = R.id.rbtnYDJDRY;
      RadioButton rbtnYDJDRY = rootView.findViewById(id);
      if (rbtnYDJDRY == null) {
        break missingId;
      }

      id = R.id.rbtnZDYG;
      RadioButton rbtnZDYG = rootView.findViewById(id);
      if (rbtnZDYG == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rrBottom;
      RelativeLayout rrBottom = rootView.findViewById(id);
      if (rrBottom == null) {
        break missingId;
      }

      id = R.id.switchNews;
      Switch switchNews = rootView.findViewById(id);
      if (switchNews == null) {
        break missingId;
      }

      id = R.id.titleIntegralExchangeRule;
      TemplateTitle titleIntegralExchangeRule = rootView.findViewById(id);
      if (titleIntegralExchangeRule == null) {
        break missingId;
      }

      id = R.id.tv1;
      // The order tv1, tv11, tv2, tv22, tv3, tv33 is alphabetical by id. When several are missing,
      // the one reported is the first in that order, for example tv11 before tv2.
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = rootView.findViewById(id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvZDYG;
      TextView tvZDYG = rootView.findViewById(id);
      if (tvZDYG == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout. It is applied only after all 27
      // lookups succeed, so a wrong root class surfaces as ClassCastException rather than as a
      // missing id.
      return new ActivityReturnVisitRuleBinding((RelativeLayout) rootView, edtABL, edtASL, edtTS,
          ll1, ll2, ll3, llYG, rbtnABL, rbtnASL, rbtnCYHF, rbtnJSH, rbtnYDJDRY, rbtnZDYG, rl1, rl2,
          rl3, rrBottom, switchNews, titleIntegralExchangeRule, tv1, tv11, tv2, tv22, tv3, tv33,
          tvSave, tvZDYG);
    }
    // Only the first missing id reaches this message; fixing it and rebinding may reveal the next
    // one further down the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
