/*
 * Gives typed access to the activity_vpn_connect_status tree: a LinearLayout root with fifteen
 * required children, namely two ImageViews, two LinearLayouts, one RelativeLayout and ten
 * TextViews. The inflate overloads create the tree and pass its root to bind, and bind can also
 * wrap an existing tree. bind searches for the children one by one and constructs the holder only
 * when all fifteen are found. The first absent child ends the search with an exception that names
 * its id, so a returned instance never holds a null field.
 */
package com.ixvonia.ui.common.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;

public final class ActivityVpnConnectStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusIcon;

  /**
   * This field and tvVpnLog come from separate ids, iv_vpn_log and tv_vpn_log, and hold different
   * views, one an ImageView and one a TextView.
   */
  @NonNull
  public final ImageView ivVpnLog;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * Bound from the id layout_expiryTime, whose casing differs from the snake_case ids used
   * elsewhere. A renamed id must match that spelling exactly or bind throws.
   */
  @NonNull
  public final RelativeLayout layoutExpiryTime;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToBuyVpn;

  @NonNull
  public final TextView tvVpnCloseStatus;

  @NonNull
  public final TextView tvVpnLog;

  @NonNull
  public final TextView tvVpnOpenStatus;

  @NonNull
  public final TextView tvVpnStatus;

  @NonNull
  public final TextView tvZone;

  /**
   * Only bind calls this. Ten parameters are TextViews and two are ImageViews, so a reordered
   * argument list still compiles and silently wires fields to the wrong views. The order here must
   * match the constructor call in bind.
   */
  private ActivityVpnConnectStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusIcon, @NonNull ImageView ivVpnLog,
      @NonNull LinearLayout layoutArea, @NonNull LinearLayout layoutData,
      @NonNull RelativeLayout layoutExpiryTime, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvExpiryTime, @NonNull TextView tvProblem, @NonNull TextView tvTime,
      @NonNull TextView tvToBuyVpn, @NonNull TextView tvVpnCloseStatus, @NonNull TextView tvVpnLog,
      @NonNull TextView tvVpnOpenStatus, @NonNull TextView tvVpnStatus, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.ivVpnLog = ivVpnLog;
    this.layoutArea = layoutArea;
    this.layoutData = layoutData;
    this.layoutExpiryTime = layoutExpiryTime;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryTime = tvExpiryTime;
    this.tvProblem = tvProblem;
    this.tvTime = tvTime;
    this.tvToBuyVpn = tvToBuyVpn;
    this.tvVpnCloseStatus = tvVpnCloseStatus;
    this.tvVpnLog = tvVpnLog;
    this.tvVpnOpenStatus = tvVpnOpenStatus;
    this.tvVpnStatus = tvVpnStatus;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, the same view the inflate overloads
    // created.
    return rootView;
  }

  @NonNull
  public static ActivityVpnConnectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnConnectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent only for layout params and return the
    // layout's own root. The next lines attach that root when requested, and a null parent with
    // attachToParent set to true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vpn_connect_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnConnectStatusBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that step's id. The first null result breaks to the code
    // after this block, so id identifies exactly the first absent view and the remaining lookups
    // are skipped. For example, if only tv_problem is absent, the first seven lookups succeed, the
    // eighth breaks, and the message names tv_problem.
    missingId: {
      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_vpn_log;
      ImageView ivVpnLog = ViewBindings.findChildViewById(rootView, id);
      if (ivVpnLog == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      // Resolves the RelativeLayout behind layoutExpiryTime. This view is separate from
      // tv_expiry_time, which is looked up two steps later.
      id = R.id.layout_expiryTime;
      RelativeLayout layoutExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiryTime == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_expiry_time;
      TextView tvExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTime == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_buy_vpn;
      TextView tvToBuyVpn = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuyVpn == null) {
        break missingId;
      }

      id = R.id.tv_vpn_close_status;
      TextView tvVpnCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnCloseStatus == null) {
        break missingId;
      }

      id = R.id.tv_vpn_log;
      TextView tvVpnLog = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnLog == null) {
        break missingId;
      }

      id = R.id.tv_vpn_open_status;
      TextView tvVpnOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_vpn_status;
      TextView tvVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnStatus == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-id exception.
      return new ActivityVpnConnectStatusBinding((LinearLayout) rootView, ivStatusIcon, ivVpnLog,
          layoutArea, layoutData, layoutExpiryTime, tvExpiryDate, tvExpiryTime, tvProblem, tvTime,
          tvToBuyVpn, tvVpnCloseStatus, tvVpnLog, tvVpnOpenStatus, tvVpnStatus, tvZone);
    }
    // Converts the id of the failed lookup into its package:id/name form so the message names the
    // view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
