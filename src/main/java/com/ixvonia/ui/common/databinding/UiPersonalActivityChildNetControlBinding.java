/*
 * Holds typed references to the views of the ui_personal_activity_child_net_control layout, so
 * callers reach them without repeated lookups. A caller gets an instance either from inflate,
 * which builds the view tree from that layout and hands it to bind, or by calling bind on a tree
 * that already exists. bind looks up each required child by resource id in a fixed order. It stops
 * at the first child that is absent and throws with that id's resource name; otherwise it passes
 * every view to the private constructor. The root must be a SmartRefreshLayout, and it is stored
 * both as the root and as the refresh field.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvonia.ui.common.R;

/**
 * Instances are built only through bind, so each public field refers to a view that was present in
 * the layout when bind ran.
 */
public final class UiPersonalActivityChildNetControlBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Switch blackSwitch;

  @NonNull
  public final FrameLayout flBlackRoaming;

  @NonNull
  public final ImageView ivBlacklistMode;

  @NonNull
  public final ImageView ivFreemode;

  @NonNull
  public final LinearLayout layoutBlacklistTips;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llBlacklistMode;

  @NonNull
  public final LinearLayout llFreeMode;

  @NonNull
  public final LinearLayout llRv;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCatoryType;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvBlackStatus;

  @NonNull
  public final TextView tvBlacklistMode;

  @NonNull
  public final TextView tvBlacklistModeUse;

  @NonNull
  public final TextView tvFreemode;

  @NonNull
  public final TextView tvFreemodeUse;

  private UiPersonalActivityChildNetControlBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Switch blackSwitch, @NonNull FrameLayout flBlackRoaming,
      @NonNull ImageView ivBlacklistMode, @NonNull ImageView ivFreemode,
      @NonNull LinearLayout layoutBlacklistTips, @NonNull LinearLayout llBlack,
      @NonNull LinearLayout llBlacklistMode, @NonNull LinearLayout llFreeMode,
      @NonNull LinearLayout llRv, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvCatoryType, @NonNull TextView tvBlack, @NonNull TextView tvBlackStatus,
      @NonNull TextView tvBlacklistMode, @NonNull TextView tvBlacklistModeUse,
      @NonNull TextView tvFreemode, @NonNull TextView tvFreemodeUse) {
    this.rootView = rootView;
    this.blackSwitch = blackSwitch;
    this.flBlackRoaming = flBlackRoaming;
    this.ivBlacklistMode = ivBlacklistMode;
    this.ivFreemode = ivFreemode;
    this.layoutBlacklistTips = layoutBlacklistTips;
    this.llBlack = llBlack;
    this.llBlacklistMode = llBlacklistMode;
    this.llFreeMode = llFreeMode;
    this.llRv = llRv;
    this.refresh = refresh;
    this.rvCatoryType = rvCatoryType;
    this.tvBlack = tvBlack;
    this.tvBlackStatus = tvBlackStatus;
    this.tvBlacklistMode = tvBlacklistMode;
    this.tvBlacklistModeUse = tvBlacklistModeUse;
    this.tvFreemode = tvFreemode;
    this.tvFreemodeUse = tvFreemodeUse;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static UiPersonalActivityChildNetControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static UiPersonalActivityChildNetControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching at this step would make
    // the inflater return the parent instead of the layout root, and bind would then cast and
    // search the wrong view.
    View root = inflater.inflate(R.layout.ui_personal_activity_child_net_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPersonalActivityChildNetControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names exactly the view that was not
    // found. For example, if tv_black is absent, the ten lookups before it succeed and the error
    // reports tv_black.
    missingId: {
      id = R.id.black_switch;
      Switch blackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (blackSwitch == null) {
        break missingId;
      }

      id = R.id.fl_black_roaming;
      FrameLayout flBlackRoaming = ViewBindings.findChildViewById(rootView, id);
      if (flBlackRoaming == null) {
        break missingId;
      }

      id = R.id.iv_blacklist_mode;
      ImageView ivBlacklistMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBlacklistMode == null) {
        break missingId;
      }

      id = R.id.iv_freemode;
      ImageView ivFreemode = ViewBindings.findChildViewById(rootView, id);
      if (ivFreemode == null) {
        break missingId;
      }

      id = R.id.layout_blacklist_tips;
      LinearLayout layoutBlacklistTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlacklistTips == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_blacklist_mode;
      LinearLayout llBlacklistMode = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklistMode == null) {
        break missingId;
      }

      id = R.id.ll_free_mode;
      LinearLayout llFreeMode = ViewBindings.findChildViewById(rootView, id);
      if (llFreeMode == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself. The refresh layout
      // is the root, so it is taken by casting instead of by id.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_catory_type;
      RecyclerView rvCatoryType = ViewBindings.findChildViewById(rootView, id);
      if (rvCatoryType == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_black_status;
      TextView tvBlackStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackStatus == null) {
        break missingId;
      }

      id = R.id.tv_blacklist_mode;
      TextView tvBlacklistMode = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklistMode == null) {
        break missingId;
      }

      id = R.id.tv_blacklist_mode_use;
      TextView tvBlacklistModeUse = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklistModeUse == null) {
        break missingId;
      }

      id = R.id.tv_freemode;
      TextView tvFreemode = ViewBindings.findChildViewById(rootView, id);
      if (tvFreemode == null) {
        break missingId;
      }

      id = R.id.tv_freemode_use;
      TextView tvFreemodeUse = ViewBindings.findChildViewById(rootView, id);
      if (tvFreemodeUse == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned a view, which meets the
      // constructor's @NonNull parameters. The cast throws ClassCastException if the root is not a
      // SmartRefreshLayout.
      return new UiPersonalActivityChildNetControlBinding((SmartRefreshLayout) rootView, blackSwitch,
          flBlackRoaming, ivBlacklistMode, ivFreemode, layoutBlacklistTips, llBlack,
          llBlacklistMode, llFreeMode, llRv, refresh, rvCatoryType, tvBlack, tvBlackStatus,
          tvBlacklistMode, tvBlacklistModeUse, tvFreemode, tvFreemodeUse);
    }
    // Runs only after a break, and turns the failed numeric id into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so any caller that handles layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
