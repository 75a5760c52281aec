/*
 * Binds one inflated item_inventory_warning row, turning a CheckBox and fifteen TextViews into
 * final public fields. inflate creates the tree and passes it to bind, which looks up the sixteen
 * children in declaration order. bind calls the private constructor only when every one is found;
 * otherwise it throws with the first missing id's resource name. The LinearLayout root has no
 * public field and is reachable only through getRoot. Its type is not checked until the very end
 * of bind.
 */
package com.galletia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.main.R;

public final class ItemInventoryWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rbtn;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tv444;

  @NonNull
  public final TextView tv555;

  @NonNull
  public final TextView tv666;

  @NonNull
  public final TextView tv777;

  @NonNull
  public final TextView tvDQKC;

  @NonNull
  public final TextView tvGGXH;

  @NonNull
  public final TextView tvJYBHL;

  @NonNull
  public final TextView tvKCSX;

  @NonNull
  public final TextView tvKCXX;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPP;

  @NonNull
  public final TextView tvSCGYS;

  @NonNull
  public final TextView tvSCGYSL;

  /**
   * Private; instances come only from bind, after all sixteen lookups have returned non-null
   * views.
   */
  private ItemInventoryWarningBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rbtn,
      @NonNull TextView tv222, @NonNull TextView tv333, @NonNull TextView tv444,
      @NonNull TextView tv555, @NonNull TextView tv666, @NonNull TextView tv777,
      @NonNull TextView tvDQKC, @NonNull TextView tvGGXH, @NonNull TextView tvJYBHL,
      @NonNull TextView tvKCSX, @NonNull TextView tvKCXX, @NonNull TextView tvName,
      @NonNull TextView tvPP, @NonNull TextView tvSCGYS, @NonNull TextView tvSCGYSL) {
    this.rootView = rootView;
    this.rbtn = rbtn;
    this.tv222 = tv222;
    this.tv333 = tv333;
    this.tv444 = tv444;
    this.tv555 = tv555;
    this.tv666 = tv666;
    this.tv777 = tv777;
    this.tvDQKC = tvDQKC;
    this.tvGGXH = tvGGXH;
    this.tvJYBHL = tvJYBHL;
    this.tvKCSX = tvKCSX;
    this.tvKCXX = tvKCXX;
    this.tvName = tvName;
    this.tvPP = tvPP;
    this.tvSCGYS = tvSCGYS;
    this.tvSCGYSL = tvSCGYSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row's own root is returned; any parent is used only for layout params
    // and is added to separately.
    View root = inflater.inflate(R.layout.item_inventory_warning, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryWarningBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id takes the id being looked for, so on a break it points at the view
    // that was missing.
    missingId: {
      id = R.id.rbtn;
      // The generic lookup casts on assignment, so a view with this id that is not a CheckBox
      // throws ClassCastException rather than breaking to the missing-view path.
      CheckBox rbtn = rootView.findViewById(id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = rootView.findViewById(id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tv444;
      TextView tv444 = rootView.findViewById(id);
      if (tv444 == null) {
        break missingId;
      }

      id = R.id.tv555;
      TextView tv555 = rootView.findViewById(id);
      if (tv555 == null) {
        break missingId;
      }

      id = R.id.tv666;
      TextView tv666 = rootView.findViewById(id);
      if (tv666 == null) {
        break missingId;
      }

      id = R.id.tv777;
      TextView tv777 = rootView.findViewById(id);
      if (tv777 == null) {
        break missingId;
      }

      id = R.id.tvDQKC;
      TextView tvDQKC = rootView.findViewById(id);
      if (tvDQKC == null) {
        break missingId;
      }

      id = R.id.tvGGXH;
      TextView tvGGXH = rootView.findViewById(id);
      if (tvGGXH == null) {
        break missingId;
      }

      id = R.id.tvJYBHL;
      TextView tvJYBHL = rootView.findViewById(id);
      if (tvJYBHL == null) {
        break missingId;
      }

      id = R.id.tvKCSX;
      TextView tvKCSX = rootView.findViewById(id);
      if (tvKCSX == null) {
        break missingId;
      }

      id = R.id.tvKCXX;
      TextView tvKCXX = rootView.findViewById(id);
      if (tvKCXX == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPP;
      TextView tvPP = rootView.findViewById(id);
      if (tvPP == null) {
        break missingId;
      }

      id = R.id.tvSCGYS;
      TextView tvSCGYS = rootView.findViewById(id);
      if (tvSCGYS == null) {
        break missingId;
      }

      id = R.id.tvSCGYSL;
      TextView tvSCGYSL = rootView.findViewById(id);
      if (tvSCGYSL == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root that is not a LinearLayout
      // still runs all sixteen searches before failing with ClassCastException.
      return new ItemInventoryWarningBinding((LinearLayout) rootView, rbtn, tv222, tv333, tv444,
          tv555, tv666, tv777, tvDQKC, tvGGXH, tvJYBHL, tvKCSX, tvKCXX, tvName, tvPP, tvSCGYS,
          tvSCGYSL);
    }
    // Example: with tvKCSX absent, the ten earlier checks pass, id holds R.id.tvKCSX, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
