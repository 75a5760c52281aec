/*
 * Holds typed references to the views of the order-management details layout, so an activity
 * reaches each one through a field instead of a lookup. Control flows one way: the inflate
 * overloads inflate R.layout.activity_order_management_details and pass the root to bind. bind
 * finds every required child by id and calls the private constructor only when all of them are
 * present; the constructor just stores them. A view missing from the layout makes bind throw, so a
 * binding that is returned has every field non-null. The instance keeps no other state, and
 * getRoot exposes the top RelativeLayout for the caller to display.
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

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.main.R;

public final class ActivityOrderManagementDetailsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it receives to RelativeLayout, so a layout whose
   * root is another type fails at that cast with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and is assigned once, in the constructor, from what bind
   * found. Each refers to a descendant of rootView with the id of the same name, and none is
   * refreshed if that view is later removed or replaced at runtime.
   */
  @NonNull
  public final EditText edtFWM;

  @NonNull
  public final ImageView imgDaohang;

  @NonNull
  public final ImageView imgDianhua;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgSM;

  /**
   * The LinearLayout fields are cast to that exact class in bind, so changing the element type in
   * the layout XML also requires changing the field type here.
   */
  @NonNull
  public final LinearLayout llFWM;

  @NonNull
  public final LinearLayout llKHXX;

  @NonNull
  public final LinearLayout llXDXX;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlDDBH;

  @NonNull
  public final RelativeLayout rlDDBZ;

  @NonNull
  public final RelativeLayout rlDDJE;

  @NonNull
  public final RelativeLayout rlDDLY;

  @NonNull
  public final RelativeLayout rlFWJS;

  @NonNull
  public final RelativeLayout rlFWM;

  @NonNull
  public final RelativeLayout rlKHDH;

  @NonNull
  public final RelativeLayout rlKHXM;

  @NonNull
  public final RelativeLayout rlSFJE;

  @NonNull
  public final RelativeLayout rlXDSJ;

  @NonNull
  public final RelativeLayout rlXFSJ;

  @NonNull
  public final RelativeLayout rlYHQ;

  @NonNull
  public final RelativeLayout rlYYCL;

  @NonNull
  public final RelativeLayout rlYYSJ;

  @NonNull
  public final RelativeLayout rlZFFS;

  @NonNull
  public final RelativeLayout rlZFSJ;

  @NonNull
  public final RelativeLayout rlbottom;

  @NonNull
  public final RelativeLayout rll;

  /**
   * Typed as the project's TemplateTitle widget, so the layout must declare that class, or a
   * subclass, under this id; otherwise the cast in bind throws.
   */
  @NonNull
  public final TemplateTitle titleMaintenance;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressTime;

  @NonNull
  public final TextView tvDDBH;

  @NonNull
  public final TextView tvDDBZ;

  @NonNull
  public final TextView tvDDJE;

  @NonNull
  public final TextView tvDDLY;

  @NonNull
  public final TextView tvFWJS;

  @NonNull
  public final TextView tvKHDH;

  @NonNull
  public final TextView tvKHXM;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSFJE;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXDSJ;

  @NonNull
  public final TextView tvXFSJ;

  @NonNull
  public final TextView tvYHQ;

  @NonNull
  public final TextView tvYYCL;

  @NonNull
  public final TextView tvYYSJ;

  @NonNull
  public final TextView tvZFFS;

  @NonNull
  public final TextView tvZFSJ;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. Many parameters share a type, so swapping two arguments at the single call in
   * bind would still compile but bind the wrong views.
   */
  private ActivityOrderManagementDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtFWM, @NonNull ImageView imgDaohang, @NonNull ImageView imgDianhua,
      @NonNull ImageView imgHead, @NonNull ImageView imgLeft, @NonNull ImageView imgSM,
      @NonNull LinearLayout llFWM, @NonNull LinearLayout llKHXX, @NonNull LinearLayout llXDXX,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlDDBH,
      @NonNull RelativeLayout rlDDBZ, @NonNull RelativeLayout rlDDJE, @NonNull RelativeLayout rlDDLY,
      @NonNull RelativeLayout rlFWJS, @NonNull RelativeLayout rlFWM, @NonNull RelativeLayout rlKHDH,
      @NonNull RelativeLayout rlKHXM, @NonNull RelativeLayout rlSFJE, @NonNull RelativeLayout rlXDSJ,
      @NonNull RelativeLayout rlXFSJ, @NonNull RelativeLayout rlYHQ, @NonNull RelativeLayout rlYYCL,
      @NonNull RelativeLayout rlYYSJ, @NonNull RelativeLayout rlZFFS, @NonNull RelativeLayout rlZFSJ,
      @NonNull RelativeLayout rlbottom, @NonNull RelativeLayout rll,
      @NonNull TemplateTitle titleMaintenance, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressName, @NonNull TextView tvAddressTime, @NonNull TextView tvDDBH,
      @NonNull TextView tvDDBZ, @NonNull TextView tvDDJE, @NonNull TextView tvDDLY,
      @NonNull TextView tvFWJS, @NonNull TextView tvKHDH, @NonNull TextView tvKHXM,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvRightBtn, @NonNull TextView tvSFJE, @NonNull TextView tvStatus,
      @NonNull TextView tvType, @NonNull TextView tvXDSJ, @NonNull TextView tvXFSJ,
      @NonNull TextView tvYHQ, @NonNull TextView tvYYCL, @NonNull TextView tvYYSJ,
      @NonNull TextView tvZFFS, @NonNull TextView tvZFSJ) {
    // Only assigns fields; no views are looked up or changed here, so building the binding has no
    // effect on the view tree.
    this.rootView = rootView;
    this.edtFWM = edtFWM;
    this.imgDaohang = imgDaohang;
    this.imgDianhua = imgDianhua;
    this.imgHead = imgHead;
    this.imgLeft = imgLeft;
    this.imgSM = imgSM;
    this.llFWM = llFWM;
    this.llKHXX = llKHXX;
    this.llXDXX = llXDXX;
    this.rlAddress = rlAddress;
    this.rlDDBH = rlDDBH;
    this.rlDDBZ = rlDDBZ;
    this.rlDDJE = rlDDJE;
    this.rlDDLY = rlDDLY;
    this.rlFWJS = rlFWJS;
    this.rlFWM = rlFWM;
    this.rlKHDH = rlKHDH;
    this.rlKHXM = rlKHXM;
    this.rlSFJE = rlSFJE;
    this.rlXDSJ = rlXDSJ;
    this.rlXFSJ = rlXFSJ;
    this.rlYHQ = rlYHQ;
    this.rlYYCL = rlYYCL;
    this.rlYYSJ = rlYYSJ;
    this.rlZFFS = rlZFFS;
    this.rlZFSJ = rlZFSJ;
    this.rlbottom = rlbottom;
    this.rll = rll;
    this.titleMaintenance = titleMaintenance;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressTime = tvAddressTime;
    this.tvDDBH = tvDDBH;
    this.tvDDBZ = tvDDBZ;
    this.tvDDJE = tvDDJE;
    this.tvDDLY = tvDDLY;
    this.tvFWJS = tvFWJS;
    this.tvKHDH = tvKHDH;
    this.tvKHXM = tvKHXM;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRightBtn = tvRightBtn;
    this.tvSFJE = tvSFJE;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvXDSJ = tvXDSJ;
    this.tvXFSJ = tvXFSJ;
    this.tvYHQ = tvYHQ;
    this.tvYYCL = tvYYCL;
    this.tvYYSJ = tvYYSJ;
    this.tvZFFS = tvZFFS;
    this.tvZFSJ = tvZFSJ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that bind received, which for the inflate overloads is the freshly
    // inflated layout root. Attaching it is the caller's job when it was inflated without a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityOrderManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params and the root's layout_
    // attributes from XML are not applied. The result is detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout root itself; with
    // true it would return the parent. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_order_management_details, parent, false);
    // Attachment is done by hand after inflation, and addView is called on parent directly, so a
    // caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the new root is
    // already inside the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManagementDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return at its end and
    // falling through to the error code below, with id still holding the identifier that was not
    // found.
    missingId: {
      // id is assigned before each lookup, not after, which is what lets the error path report the
      // failing identifier. Moving the assignment would leave id naming the previous view, the one
      // that was found.
      id = R.id.edtFWM;
      // findViewById searches rootView and its descendants. The cast checks only the type, so a
      // view with this id but of another class throws ClassCastException here instead of reaching
      // the null check.
      EditText edtFWM = (EditText) rootView.findViewById(id);
      if (edtFWM == null) {
        break missingId;
      }

      id = R.id.imgDaohang;
      ImageView imgDaohang = (ImageView) rootView.findViewById(id);
      if (imgDaohang == null) {
        break missingId;
      }

      id = R.id.imgDianhua;
      ImageView imgDianhua = (ImageView) rootView.findViewById(id);
      if (imgDianhua == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = (ImageView) rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgSM;
      ImageView imgSM = (ImageView) rootView.findViewById(id);
      if (imgSM == null) {
        break missingId;
      }

      id = R.id.llFWM;
      LinearLayout llFWM = (LinearLayout) rootView.findViewById(id);
      if (llFWM == null) {
        break missingId;
      }

      id = R.id.llKHXX;
      LinearLayout llKHXX = (LinearLayout) rootView.findViewById(id);
      if (llKHXX == null) {
        break missingId;
      }

      id = R.id.llXDXX;
      LinearLayout llXDXX = (LinearLayout) rootView.findViewById(id);
      if (llXDXX == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlDDBH;
      RelativeLayout rlDDBH = (RelativeLayout) rootView.findViewById(id);
      if (rlDDBH == null) {
        break missingId;
      }

      id = R.id.rlDDBZ;
      RelativeLayout rlDDBZ = (RelativeLayout) rootView.findViewById(id);
      if (rlDDBZ == null) {
        break missingId;
      }

      id = R.id.rlDDJE;
      RelativeLayout rlDDJE = (RelativeLayout) rootView.findViewById(id);
      if (rlDDJE == null) {
        break missingId;
      }

      id = R.id.rlDDLY;
      RelativeLayout rlDDLY = (RelativeLayout) rootView.findViewById(id);
      if (rlDDLY == null) {
        break missingId;
      }

      id = R.id.rlFWJS;
      RelativeLayout rlFWJS = (RelativeLayout) rootView.findViewById(id);
      if (rlFWJS == null) {
        break missingId;
      }

      id = R.id.rlFWM;
      RelativeLayout rlFWM = (RelativeLayout) rootView.findViewById(id);
      if (rlFWM == null) {
        break missingId;
      }

      id = R.id.rlKHDH;
      RelativeLayout rlKHDH = (RelativeLayout) rootView.findViewById(id);
      if (rlKHDH == null) {
        break missingId;
      }

      id = R.id.rlKHXM;
      RelativeLayout rlKHXM = (RelativeLayout) rootView.findViewById(id);
      if (rlKHXM == null) {
        break missingId;
      }

      id = R.id.rlSFJE;
      RelativeLayout rlSFJE = (RelativeLayout) rootView.findViewById(id);
      if (rlSFJE == null) {
        break missingId;
      }

      id = R.id.rlXDSJ;
      RelativeLayout rlXDSJ = (RelativeLayout) rootView.findViewById(id);
      if (rlXDSJ == null) {
        break missingId;
      }

      id = R.id.rlXFSJ;
      RelativeLayout rlXFSJ = (RelativeLayout) rootView.findViewById(id);
      if (rlXFSJ == null) {
        break missingId;
      }

      id = R.id.rlYHQ;
      RelativeLayout rlYHQ = (RelativeLayout) rootView.findViewById(id);
      if (rlYHQ == null) {
        break missingId;
      }

      id = R.id.rlYYCL;
      RelativeLayout rlYYCL = (RelativeLayout) rootView.findViewById(id);
      if (rlYYCL == null) {
        break missingId;
      }

      id = R.id.rlYYSJ;
      RelativeLayout rlYYSJ = (RelativeLayout) rootView.findViewById(id);
      if (rlYYSJ == null) {
        break missingId;
      }

      id = R.id.rlZFFS;
      RelativeLayout rlZFFS = (RelativeLayout) rootView.findViewById(id);
      if (rlZFFS == null) {
        break missingId;
      }

      id = R.id.rlZFSJ;
      RelativeLayout rlZFSJ = (RelativeLayout) rootView.findViewById(id);
      if (rlZFSJ == null) {
        break missingId;
      }

      id = R.id.rlbottom;
      RelativeLayout rlbottom = (RelativeLayout) rootView.findViewById(id);
      if (rlbottom == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = (RelativeLayout) rootView.findViewById(id);
      if (rll == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TemplateTitle titleMaintenance = (TemplateTitle) rootView.findViewById(id);
      if (titleMaintenance == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = (TextView) rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressTime;
      TextView tvAddressTime = (TextView) rootView.findViewById(id);
      if (tvAddressTime == null) {
        break missingId;
      }

      id = R.id.tvDDBH;
      TextView tvDDBH = (TextView) rootView.findViewById(id);
      if (tvDDBH == null) {
        break missingId;
      }

      id = R.id.tvDDBZ;
      TextView tvDDBZ = (TextView) rootView.findViewById(id);
      if (tvDDBZ == null) {
        break missingId;
      }

      id = R.id.tvDDJE;
      TextView tvDDJE = (TextView) rootView.findViewById(id);
      if (tvDDJE == null) {
        break missingId;
      }

      id = R.id.tvDDLY;
      TextView tvDDLY = (TextView) rootView.findViewById(id);
      if (tvDDLY == null) {
        break missingId;
      }

      id = R.id.tvFWJS;
      TextView tvFWJS = (TextView) rootView.findViewById(id);
      if (tvFWJS == null) {
        break missingId;
      }

      id = R.id.tvKHDH;
      TextView tvKHDH = (TextView) rootView.findViewById(id);
      if (tvKHDH == null) {
        break missingId;
      }

      id = R.id.tvKHXM;
      TextView tvKHXM = (TextView) rootView.findViewById(id);
      if (tvKHXM == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = (TextView) rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvSFJE;
      TextView tvSFJE = (TextView) rootView.findViewById(id);
      if (tvSFJE == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvXDSJ;
      TextView tvXDSJ = (TextView) rootView.findViewById(id);
      if (tvXDSJ == null) {
        break missingId;
      }

      id = R.id.tvXFSJ;
      TextView tvXFSJ = (TextView) rootView.findViewById(id);
      if (tvXFSJ == null) {
        break missingId;
      }

      id = R.id.tvYHQ;
      TextView tvYHQ = (TextView) rootView.findViewById(id);
      if (tvYHQ == null) {
        break missingId;
      }

      id = R.id.tvYYCL;
      TextView tvYYCL = (TextView) rootView.findViewById(id);
      if (tvYYCL == null) {
        break missingId;
      }

      id = R.id.tvYYSJ;
      TextView tvYYSJ = (TextView) rootView.findViewById(id);
      if (tvYYSJ == null) {
        break missingId;
      }

      id = R.id.tvZFFS;
      TextView tvZFFS = (TextView) rootView.findViewById(id);
      if (tvZFFS == null) {
        break missingId;
      }

      // Last required lookup. Adding a view to this binding means adding a step like this one, a
      // field, a constructor parameter and an argument in the return below, all in matching order.
      id = R.id.tvZFSJ;
      TextView tvZFSJ = (TextView) rootView.findViewById(id);
      if (tvZFSJ == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // RelativeLayout is why bind must be given the layout's top view rather than an inner one.
      return new ActivityOrderManagementDetailsBinding((RelativeLayout) rootView, edtFWM,
          imgDaohang, imgDianhua, imgHead, imgLeft, imgSM, llFWM, llKHXX, llXDXX, rlAddress,
          rlDDBH, rlDDBZ, rlDDJE, rlDDLY, rlFWJS, rlFWM, rlKHDH, rlKHXM, rlSFJE, rlXDSJ, rlXFSJ,
          rlYHQ, rlYYCL, rlYYSJ, rlZFFS, rlZFSJ, rlbottom, rll, titleMaintenance, tvAddress,
          tvAddressName, tvAddressTime, tvDDBH, tvDDBZ, tvDDJE, tvDDLY, tvFWJS, tvKHDH, tvKHXM,
          tvName, tvNum, tvPrice, tvRightBtn, tvSFJE, tvStatus, tvType, tvXDSJ, tvXFSJ, tvYHQ,
          tvYYCL, tvYYSJ, tvZFFS, tvZFSJ);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if the imgDaohang lookup failed, id equals R.id.imgDaohang and the message ends
    // with the package name followed by :id/imgDaohang.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly filled binding is handed out; the views
    // found before the failure are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
