/*
 * Binds the OTA SIM extension screen layout to typed view references, so callers reach its views
 * without looking them up by id. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * resolves all eighteen child views once, in a fixed order, and throws an exception naming the
 * first one it cannot find. The resulting object holds the root plus those views in final fields.
 * Because the constructor is private, bind is the only way to build one.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class UiPersonalActivityOtaSimExtensionBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is private, so callers reach it through getRoot rather than
   * by field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomViewToBuy;

  @NonNull
  public final Button btnExtensionToPay;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final FrameLayout flExtensionSimIcon;

  /**
   * Declared as a TextView despite its prefix, so callers set text on it rather than an image.
   */
  @NonNull
  public final TextView ivExtensionIccid;

  @NonNull
  public final ImageView ivExtensionSimIcon;

  @NonNull
  public final ImageView ivMessageBg;

  @NonNull
  public final LinearLayout llExtensionSimInfo;

  @NonNull
  public final LinearLayout llOtaSimExtension;

  @NonNull
  public final LinearLayout otaSimExtensionContainer;

  @NonNull
  public final LinearLayout otaSimExtensionDescription;

  @NonNull
  public final NestedScrollView otaSimExtensionNestedScrollview;

  @NonNull
  public final LinearLayout parentView;

  /**
   * Nothing in this class assigns an adapter or layout manager to this list, so the caller must
   * supply both before it can show any items.
   */
  @NonNull
  public final RecyclerView rvPkgExtension;

  @NonNull
  public final TextView tvExtensionEffectiveTime;

  @NonNull
  public final TextView tvExtensionRealPrice;

  @NonNull
  public final TextView tvSimExtensionDescription;

  @NonNull
  public final TextView tvSimExtensionDescriptionContent;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument was
   * found under the same root.
   */
  private UiPersonalActivityOtaSimExtensionBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomViewToBuy, @NonNull Button btnExtensionToPay,
      @NonNull CoordinatorLayout contentView, @NonNull FrameLayout flExtensionSimIcon,
      @NonNull TextView ivExtensionIccid, @NonNull ImageView ivExtensionSimIcon,
      @NonNull ImageView ivMessageBg, @NonNull LinearLayout llExtensionSimInfo,
      @NonNull LinearLayout llOtaSimExtension, @NonNull LinearLayout otaSimExtensionContainer,
      @NonNull LinearLayout otaSimExtensionDescription,
      @NonNull NestedScrollView otaSimExtensionNestedScrollview,
      @NonNull LinearLayout parentView, @NonNull RecyclerView rvPkgExtension,
      @NonNull TextView tvExtensionEffectiveTime, @NonNull TextView tvExtensionRealPrice,
      @NonNull TextView tvSimExtensionDescription,
      @NonNull TextView tvSimExtensionDescriptionContent) {
    // Plain assignments with no null checks, because bind has already rejected any lookup that
    // returned null.
    this.rootView = rootView;
    this.bottomViewToBuy = bottomViewToBuy;
    this.btnExtensionToPay = btnExtensionToPay;
    this.contentView = contentView;
    this.flExtensionSimIcon = flExtensionSimIcon;
    this.ivExtensionIccid = ivExtensionIccid;
    this.ivExtensionSimIcon = ivExtensionSimIcon;
    this.ivMessageBg = ivMessageBg;
    this.llExtensionSimInfo = llExtensionSimInfo;
    this.llOtaSimExtension = llOtaSimExtension;
    this.otaSimExtensionContainer = otaSimExtensionContainer;
    this.otaSimExtensionDescription = otaSimExtensionDescription;
    this.otaSimExtensionNestedScrollview = otaSimExtensionNestedScrollview;
    this.parentView = parentView;
    this.rvPkgExtension = rvPkgExtension;
    this.tvExtensionEffectiveTime = tvExtensionEffectiveTime;
    this.tvExtensionRealPrice = tvExtensionRealPrice;
    this.tvSimExtensionDescription = tvSimExtensionDescription;
    this.tvSimExtensionDescriptionContent = tvSimExtensionDescriptionContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed narrower than View so callers can use
    // FrameLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static UiPersonalActivityOtaSimExtensionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a parent and is
    // attached nowhere, so the caller must place getRoot itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPersonalActivityOtaSimExtensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that parent, but never attaches
    // here. Attaching at this point would make inflate return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.ui_personal_activity_ota_sim_extension, parent, false);
    // Attachment is done by hand after inflating, so a true attachToParent needs a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths fail the same way if the
    // layout lacks a required id.
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityOtaSimExtensionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the view
    // that was not found, and the code after the block turns that id into the error message.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the earliest is
      // reported. For example, if both btn_extension_to_pay and tv_extension_real_price are
      // absent, the error names btn_extension_to_pay because it is checked second.
      id = R.id.bottom_view_to_buy;
      // findChildViewById searches the views below rootView, so each required id must belong to a
      // descendant, not to the root itself.
      RelativeLayout bottomViewToBuy = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewToBuy == null) {
        break missingId;
      }

      id = R.id.btn_extension_to_pay;
      Button btnExtensionToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnExtensionToPay == null) {
        break missingId;
      }

      id = R.id.contentView;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fl_extension_sim_icon;
      FrameLayout flExtensionSimIcon = ViewBindings.findChildViewById(rootView, id);
      if (flExtensionSimIcon == null) {
        break missingId;
      }

      id = R.id.iv_extension_iccid;
      TextView ivExtensionIccid = ViewBindings.findChildViewById(rootView, id);
      if (ivExtensionIccid == null) {
        break missingId;
      }

      id = R.id.iv_extension_sim_icon;
      ImageView ivExtensionSimIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExtensionSimIcon == null) {
        break missingId;
      }

      id = R.id.iv_message_bg;
      ImageView ivMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageBg == null) {
        break missingId;
      }

      id = R.id.ll_extension_sim_info;
      LinearLayout llExtensionSimInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtensionSimInfo == null) {
        break missingId;
      }

      id = R.id.ll_ota_sim_extension;
      LinearLayout llOtaSimExtension = ViewBindings.findChildViewById(rootView, id);
      if (llOtaSimExtension == null) {
        break missingId;
      }

      id = R.id.ota_sim_extension_container;
      LinearLayout otaSimExtensionContainer = ViewBindings.findChildViewById(rootView, id);
      if (otaSimExtensionContainer == null) {
        break missingId;
      }

      id = R.id.ota_sim_extension_description;
      LinearLayout otaSimExtensionDescription = ViewBindings.findChildViewById(rootView, id);
      if (otaSimExtensionDescription == null) {
        break missingId;
      }

      id = R.id.ota_sim_extension_nested_scrollview;
      NestedScrollView otaSimExtensionNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (otaSimExtensionNestedScrollview == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.rv_pkg_extension;
      RecyclerView rvPkgExtension = ViewBindings.findChildViewById(rootView, id);
      if (rvPkgExtension == null) {
        break missingId;
      }

      id = R.id.tv_extension_effective_time;
      TextView tvExtensionEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_extension_real_price;
      TextView tvExtensionRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_sim_extension_description;
      TextView tvSimExtensionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSimExtensionDescription == null) {
        break missingId;
      }

      id = R.id.tv_sim_extension_description_content;
      TextView tvSimExtensionDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSimExtensionDescriptionContent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
      // FrameLayout, so a root of any other type throws ClassCastException only after every child
      // was found.
      return new UiPersonalActivityOtaSimExtensionBinding((FrameLayout) rootView, bottomViewToBuy,
          btnExtensionToPay, contentView, flExtensionSimIcon, ivExtensionIccid, ivExtensionSimIcon,
          ivMessageBg, llExtensionSimInfo, llOtaSimExtension, otaSimExtensionContainer,
          otaSimExtensionDescription, otaSimExtensionNestedScrollview, parentView, rvPkgExtension,
          tvExtensionEffectiveTime, tvExtensionRealPrice, tvSimExtensionDescription,
          tvSimExtensionDescriptionContent);
    }
    // Converts the numeric id of the missing view into its full resource name, in the form
    // package:id/entry, so the message points at the layout entry. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view breaks at bind time rather than
    // later, when the null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
