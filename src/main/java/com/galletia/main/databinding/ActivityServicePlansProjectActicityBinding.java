/*
 * Binds the views of the activity_service_plans_project_acticity layout to ten typed public
 * fields, with a RelativeLayout root. Its view set matches the goods binding's except that it has
 * titleChooseMembership and no SwipeRefreshLayout. Both inflate methods build the tree and pass it
 * to bind, which resolves each child by ID in order. bind throws with the first missing ID's name,
 * or stores every view through the private constructor.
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

public final class ActivityServicePlansProjectActicityBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind, exposed by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a RadioButton in the layout, since bind casts the lookup result to that type.
   */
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

  /**
   * TemplateTitle is a class from com.galletia.common.widgets; the view under this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final TemplateTitle titleChooseMembership;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScreen;

  /**
   * Private; instances exist only once bind has located all ten views, so no field is null.
   */
  private ActivityServicePlansProjectActicityBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cbSelectAll, @NonNull EditText edtScreen, @NonNull TextView emptyView,
      @NonNull RelativeLayout lytBottomBar, @NonNull LinearLayout lytSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlScreen,
      @NonNull TemplateTitle titleChooseMembership, @NonNull TextView tvSave,
      @NonNull TextView tvScreen) {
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

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePlansProjectActicityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePlansProjectActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_service_plans_project_acticity, parent, false);
    // Attaching is explicit, so attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree from any source, provided the root is a RelativeLayout and each ID holds the
   * declared type; a mismatch throws ClassCastException.
   */
  @NonNull
  public static ActivityServicePlansProjectActicityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null lookup breaks out of this block to the throw, leaving id at the ID that was not
    // found.
    missingId: {
      id = R.id.cbSelectAll;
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

      // Reached only after all ten lookups succeed; the arguments follow the constructor's order.
      return new ActivityServicePlansProjectActicityBinding((RelativeLayout) rootView, cbSelectAll,
          edtScreen, emptyView, lytBottomBar, lytSelectAll, recyclerView, rlScreen,
          titleChooseMembership, tvSave, tvScreen);
    }
    // Example: if the layout lacks titleChooseMembership, the seven lookups before it pass, id
    // equals R.id.titleChooseMembership, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
