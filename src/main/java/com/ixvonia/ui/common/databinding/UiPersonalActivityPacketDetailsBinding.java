/*
 * Holds typed references to the views of the ui_personal_activity_packet_details layout, whose
 * root must be a LinearLayout. A caller gets an instance either from inflate, which builds the
 * view tree and then delegates, or from bind, when the tree already exists. bind looks up every
 * child id in a fixed order and fails on the first one that is absent, so a constructed instance
 * never carries a null view. After that the object is read-only: callers reach views through the
 * public final fields and the root through getRoot.
 */
package com.ixvonia.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvonia.ui.common.R;
import com.ixvonia.ui.common.view.ExpandableTextView;
import com.ixvonia.ui.personal.view.PacketRateView;

/**
 * Instances come only from bind, because the constructor is private. Each one is tied to the
 * single view tree it was bound to, so binding the same tree twice yields two objects over the
 * same views.
 */
public final class UiPersonalActivityPacketDetailsBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. It is kept private and
   * exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final Button btnPayAgain;

  @NonNull
  public final ConstraintLayout ctlFlowMigrate;

  /**
   * This field is typed as the custom PacketRateView, so the layout element with id
   * customPacketProcess must be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final PacketRateView customPacketProcess;

  @NonNull
  public final ImageView imgExchangeQuestion;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivMessageBg;

  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final LinearLayout layoutExchangePoints;

  @NonNull
  public final LinearLayout layoutPointsInfo;

  @NonNull
  public final LinearLayout layoutTerms;

  /**
   * The field is a RelativeLayout despite its ll prefix. bind assigns the lookup to a
   * RelativeLayout variable, so the layout element must be one.
   */
  @NonNull
  public final RelativeLayout llActualAmountPaid;

  @NonNull
  public final LinearLayout llBuyTime;

  @NonNull
  public final LinearLayout llCommonDetail;

  @NonNull
  public final LinearLayout llEffectiveTime;

  @NonNull
  public final LinearLayout llExpiryTime;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llHighFlow;

  @NonNull
  public final LinearLayout llMigrateAccount;

  @NonNull
  public final LinearLayout llMigrateDetail;

  @NonNull
  public final LinearLayout llMigrateDevice;

  @NonNull
  public final LinearLayout llMigrateImei;

  @NonNull
  public final LinearLayout llMigrateTime;

  @NonNull
  public final LinearLayout llPacketTermValidity;

  @NonNull
  public final LinearLayout llPayAgain;

  @NonNull
  public final RelativeLayout rlExpand;

  @NonNull
  public final TextView tvActualAmountPaid;

  @NonNull
  public final TextView tvActualAmountPaidTitle;

  @NonNull
  public final TextView tvApplicableArea;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvClosePayAgree;

  @NonNull
  public final TextView tvEffectiveTime;

  /**
   * This field is typed as ExpandableTextView rather than TextView, so the layout must declare
   * that class for id tvExpandArea.
   */
  @NonNull
  public final ExpandableTextView tvExpandArea;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final TextView tvFlowMigrateDesc;

  @NonNull
  public final TextView tvFlowMigrateTitle;

  @NonNull
  public final TextView tvFlowToPointValue;

  @NonNull
  public final TextView tvInstructionContent;

  @NonNull
  public final TextView tvInstructionsForUse;

  @NonNull
  public final TextView tvMigrateAccount;

  @NonNull
  public final TextView tvMigrateDevice;

  @NonNull
  public final TextView tvMigrateDeviceTitle;

  @NonNull
  public final TextView tvMigrateImei;

  @NonNull
  public final TextView tvMigrateImeiTitle;

  @NonNull
  public final TextView tvMigrateStatus;

  @NonNull
  public final TextView tvMigrateTime;

  @NonNull
  public final TextView tvMigrateTimeTitle;

  @NonNull
  public final TextView tvPacketFlow;

  @NonNull
  public final TextView tvPacketInUsingData;

  @NonNull
  public final TextView tvPacketInUsingHighFlow;

  @NonNull
  public final TextView tvPacketStatus;

  @NonNull
  public final TextView tvPacketTermValidity;

  @NonNull
  public final TextView tvPacketTitle;

  /**
   * No checks are made here. The null checks for all arguments are done in bind before this is
   * called, and the private access keeps other code from passing nulls.
   */
  private UiPersonalActivityPacketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnExpand, @NonNull Button btnPayAgain,
      @NonNull ConstraintLayout ctlFlowMigrate, @NonNull PacketRateView customPacketProcess,
      @NonNull ImageView imgExchangeQuestion, @NonNull ImageView imgVip,
      @NonNull ImageView ivMessageBg, @NonNull ImageView ivMessageType,
      @NonNull LinearLayout layoutExchangePoints, @NonNull LinearLayout layoutPointsInfo,
      @NonNull LinearLayout layoutTerms, @NonNull RelativeLayout llActualAmountPaid,
      @NonNull LinearLayout llBuyTime, @NonNull LinearLayout llCommonDetail,
      @NonNull LinearLayout llEffectiveTime, @NonNull LinearLayout llExpiryTime,
      @NonNull LinearLayout llFlow, @NonNull LinearLayout llHighFlow,
      @NonNull LinearLayout llMigrateAccount, @NonNull LinearLayout llMigrateDetail,
      @NonNull LinearLayout llMigrateDevice, @NonNull LinearLayout llMigrateImei,
      @NonNull LinearLayout llMigrateTime, @NonNull LinearLayout llPacketTermValidity,
      @NonNull LinearLayout llPayAgain, @NonNull RelativeLayout rlExpand,
      @NonNull TextView tvActualAmountPaid, @NonNull TextView tvActualAmountPaidTitle,
      @NonNull TextView tvApplicableArea, @NonNull TextView tvBuyTime,
      @NonNull TextView tvClosePayAgree, @NonNull TextView tvEffectiveTime,
      @NonNull ExpandableTextView tvExpandArea, @NonNull TextView tvExpiryTime,
      @NonNull TextView tvFlowMigrateDesc, @NonNull TextView tvFlowMigrateTitle,
      @NonNull TextView tvFlowToPointValue, @NonNull TextView tvInstructionContent,
      @NonNull TextView tvInstructionsForUse, @NonNull TextView tvMigrateAccount,
      @NonNull TextView tvMigrateDevice, @NonNull TextView tvMigrateDeviceTitle,
      @NonNull TextView tvMigrateImei, @NonNull TextView tvMigrateImeiTitle,
      @NonNull TextView tvMigrateStatus, @NonNull TextView tvMigrateTime,
      @NonNull TextView tvMigrateTimeTitle, @NonNull TextView tvPacketFlow,
      @NonNull TextView tvPacketInUsingData, @NonNull TextView tvPacketInUsingHighFlow,
      @NonNull TextView tvPacketStatus, @NonNull TextView tvPacketTermValidity,
      @NonNull TextView tvPacketTitle) {
    // These are plain reference copies, with no defensive copying and no listeners attached. The
    // fields point at the live views inside the bound tree.
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnPayAgain = btnPayAgain;
    this.ctlFlowMigrate = ctlFlowMigrate;
    this.customPacketProcess = customPacketProcess;
    this.imgExchangeQuestion = imgExchangeQuestion;
    this.imgVip = imgVip;
    this.ivMessageBg = ivMessageBg;
    this.ivMessageType = ivMessageType;
    this.layoutExchangePoints = layoutExchangePoints;
    this.layoutPointsInfo = layoutPointsInfo;
    this.layoutTerms = layoutTerms;
    this.llActualAmountPaid = llActualAmountPaid;
    this.llBuyTime = llBuyTime;
    this.llCommonDetail = llCommonDetail;
    this.llEffectiveTime = llEffectiveTime;
    this.llExpiryTime = llExpiryTime;
    this.llFlow = llFlow;
    this.llHighFlow = llHighFlow;
    this.llMigrateAccount = llMigrateAccount;
    this.llMigrateDetail = llMigrateDetail;
    this.llMigrateDevice = llMigrateDevice;
    this.llMigrateImei = llMigrateImei;
    this.llMigrateTime = llMigrateTime;
    this.llPacketTermValidity = llPacketTermValidity;
    this.llPayAgain = llPayAgain;
    this.rlExpand = rlExpand;
    this.tvActualAmountPaid = tvActualAmountPaid;
    this.tvActualAmountPaidTitle = tvActualAmountPaidTitle;
    this.tvApplicableArea = tvApplicableArea;
    this.tvBuyTime = tvBuyTime;
    this.tvClosePayAgree = tvClosePayAgree;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvExpandArea = tvExpandArea;
    this.tvExpiryTime = tvExpiryTime;
    this.tvFlowMigrateDesc = tvFlowMigrateDesc;
    this.tvFlowMigrateTitle = tvFlowMigrateTitle;
    this.tvFlowToPointValue = tvFlowToPointValue;
    this.tvInstructionContent = tvInstructionContent;
    this.tvInstructionsForUse = tvInstructionsForUse;
    this.tvMigrateAccount = tvMigrateAccount;
    this.tvMigrateDevice = tvMigrateDevice;
    this.tvMigrateDeviceTitle = tvMigrateDeviceTitle;
    this.tvMigrateImei = tvMigrateImei;
    this.tvMigrateImeiTitle = tvMigrateImeiTitle;
    this.tvMigrateStatus = tvMigrateStatus;
    this.tvMigrateTime = tvMigrateTime;
    this.tvMigrateTimeTitle = tvMigrateTimeTitle;
    this.tvPacketFlow = tvPacketFlow;
    this.tvPacketInUsingData = tvPacketInUsingData;
    this.tvPacketInUsingHighFlow = tvPacketInUsingHighFlow;
    this.tvPacketStatus = tvPacketStatus;
    this.tvPacketTermValidity = tvPacketTermValidity;
    this.tvPacketTitle = tvPacketTitle;
  }

  /**
   * Returns the root LinearLayout, which callers usually pass to setContentView or return from
   * onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload for when there is no parent, for example an Activity content view.
   */
  @NonNull
  public static UiPersonalActivityPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be null only when attachToParent is false. If it is true, parent.addView is
   * called on the null reference and throws a NullPointerException.
   */
  @NonNull
  public static UiPersonalActivityPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build layout params for the root from it.
    // false is always passed so that inflate returns the layout root itself rather than the
    // parent, which is what bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.ui_personal_activity_packet_details, parent, false);
    // Attaching is done by hand after inflation, so the returned root is the layout root in both
    // branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are separate steps, so a layout that lacks a required id still
    // inflates and then fails inside bind.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every required id somewhere below it. A missing
   * id ends in a NullPointerException, and a wrong root type ends in a ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static UiPersonalActivityPacketDetailsBinding bind(@NonNull View rootView) {
    // Any view not found breaks out with its id kept for the error message.
    int id;
    // A break out of this labeled block skips the return and lands on the error code after it.
    // That gives a single shared failure path without a flag variable.
    missingId: {
      // id is assigned before each lookup, so when a check breaks out, id still names the view
      // that was not found. The lookups run top to bottom, so if several ids are missing, the
      // earliest in this sequence is the one reported.
      id = R.id.btnExpand;
      // findChildViewById is generic, so the result is cast to the declared variable type on
      // assignment. An element of the wrong class throws a ClassCastException here rather than
      // returning null.
      ImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btnPayAgain;
      Button btnPayAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPayAgain == null) {
        break missingId;
      }

      id = R.id.ctl_flow_migrate;
      ConstraintLayout ctlFlowMigrate = ViewBindings.findChildViewById(rootView, id);
      if (ctlFlowMigrate == null) {
        break missingId;
      }

      id = R.id.customPacketProcess;
      // This lookup also fails with a ClassCastException, not the missing-view error, if the
      // element exists but is not a PacketRateView.
      PacketRateView customPacketProcess = ViewBindings.findChildViewById(rootView, id);
      if (customPacketProcess == null) {
        break missingId;
      }

      id = R.id.img_exchange_question;
      ImageView imgExchangeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeQuestion == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_message_bg;
      ImageView ivMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageBg == null) {
        break missingId;
      }

      id = R.id.ivMessageType;
      ImageView ivMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.layout_exchange_points;
      LinearLayout layoutExchangePoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchangePoints == null) {
        break missingId;
      }

      id = R.id.layout_points_info;
      LinearLayout layoutPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsInfo == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.llActualAmountPaid;
      // The variable type decides the cast, so a LinearLayout in the layout under this id would
      // throw here even though the name suggests one.
      RelativeLayout llActualAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (llActualAmountPaid == null) {
        break missingId;
      }

      id = R.id.llBuyTime;
      LinearLayout llBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTime == null) {
        break missingId;
      }

      id = R.id.ll_common_detail;
      LinearLayout llCommonDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCommonDetail == null) {
        break missingId;
      }

      id = R.id.llEffectiveTime;
      LinearLayout llEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (llEffectiveTime == null) {
        break missingId;
      }

      id = R.id.llExpiryTime;
      LinearLayout llExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpiryTime == null) {
        break missingId;
      }

      id = R.id.llFlow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.llHighFlow;
      LinearLayout llHighFlow = ViewBindings.findChildViewById(rootView, id);
      if (llHighFlow == null) {
        break missingId;
      }

      id = R.id.ll_migrate_account;
      LinearLayout llMigrateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMigrateAccount == null) {
        break missingId;
      }

      id = R.id.ll_migrate_detail;
      LinearLayout llMigrateDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMigrateDetail == null) {
        break missingId;
      }

      id = R.id.ll_migrate_device;
      LinearLayout llMigrateDevice = ViewBindings.findChildViewById(rootView, id);
      if (llMigrateDevice == null) {
        break missingId;
      }

      id = R.id.ll_migrate_imei;
      LinearLayout llMigrateImei = ViewBindings.findChildViewById(rootView, id);
      if (llMigrateImei == null) {
        break missingId;
      }

      id = R.id.ll_migrate_time;
      LinearLayout llMigrateTime = ViewBindings.findChildViewById(rootView, id);
      if (llMigrateTime == null) {
        break missingId;
      }

      id = R.id.llPacketTermValidity;
      LinearLayout llPacketTermValidity = ViewBindings.findChildViewById(rootView, id);
      if (llPacketTermValidity == null) {
        break missingId;
      }

      // The lookups for the "pay again" row come after the migrate rows, so if both are missing,
      // the migrate one is reported.
      id = R.id.llPayAgain;
      LinearLayout llPayAgain = ViewBindings.findChildViewById(rootView, id);
      if (llPayAgain == null) {
        break missingId;
      }

      id = R.id.rl_expand;
      RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand == null) {
        break missingId;
      }

      id = R.id.tvActualAmountPaid;
      TextView tvActualAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmountPaid == null) {
        break missingId;
      }

      id = R.id.tvActualAmountPaidTitle;
      TextView tvActualAmountPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmountPaidTitle == null) {
        break missingId;
      }

      id = R.id.tvApplicableArea;
      TextView tvApplicableArea = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableArea == null) {
        break missingId;
      }

      id = R.id.tvBuyTime;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      // Example: if the layout has no tv_close_pay_agree, id holds R.id.tv_close_pay_agree, the
      // lookup returns null and the break jumps to the error. The message then ends with
      // "<package>:id/tv_close_pay_agree".
      id = R.id.tv_close_pay_agree;
      TextView tvClosePayAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePayAgree == null) {
        break missingId;
      }

      id = R.id.tvEffectiveTime;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tvExpandArea;
      // The result must be an ExpandableTextView, matching the field type, or the assignment
      // throws.
      ExpandableTextView tvExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandArea == null) {
        break missingId;
      }

      id = R.id.tvExpiryTime;
      TextView tvExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTime == null) {
        break missingId;
      }

      id = R.id.tv_flow_migrate_desc;
      TextView tvFlowMigrateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMigrateDesc == null) {
        break missingId;
      }

      id = R.id.tv_flow_migrate_title;
      TextView tvFlowMigrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMigrateTitle == null) {
        break missingId;
      }

      id = R.id.tv_flow_to_point_value;
      TextView tvFlowToPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowToPointValue == null) {
        break missingId;
      }

      id = R.id.tvInstructionContent;
      TextView tvInstructionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionContent == null) {
        break missingId;
      }

      id = R.id.tvInstructionsForUse;
      TextView tvInstructionsForUse = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsForUse == null) {
        break missingId;
      }

      id = R.id.tv_migrate_account;
      TextView tvMigrateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrateAccount == null) {
        break missingId;
      }

      id = R.id.tv_migrate_device;
      TextView tvMigrateDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrateDevice == null) {
        break missingId;
      }

      id = R.id.tv_migrate_device_title;
      TextView tvMigrateDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrateDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_migrate_imei;
      TextView tvMigrateImei = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrateImei == null) {
        break missingId;
      }

      id = R.id.tv_migrate_imei_title;
      TextView tvMigrateImeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrateImeiTitle == null) {
        break missingId;
      }

      id = R.id.tv_migrate_status;
      TextView tvMigrateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrateStatus == null) {
        break missingId;
      }

      id = R.id.tv_migrate_time;
      TextView tvMigrateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrateTime == null) {
        break missingId;
      }

      id = R.id.tv_migrate_time_title;
      TextView tvMigrateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvPacketFlow;
      TextView tvPacketFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketFlow == null) {
        break missingId;
      }

      id = R.id.tvPacketInUsingData;
      TextView tvPacketInUsingData = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketInUsingData == null) {
        break missingId;
      }

      id = R.id.tvPacketInUsingHighFlow;
      TextView tvPacketInUsingHighFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketInUsingHighFlow == null) {
        break missingId;
      }

      id = R.id.tvPacketStatus;
      TextView tvPacketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketStatus == null) {
        break missingId;
      }

      id = R.id.tvPacketTermValidity;
      TextView tvPacketTermValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketTermValidity == null) {
        break missingId;
      }

      id = R.id.tvPacketTitle;
      TextView tvPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketTitle == null) {
        // This is the last check. Reaching past it means every lookup above returned non-null.
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups have succeeded. So a root of
      // another type surfaces as a ClassCastException rather than as a missing-view error, and
      // only when every child id is present.
      return new UiPersonalActivityPacketDetailsBinding((LinearLayout) rootView, btnExpand,
          btnPayAgain, ctlFlowMigrate, customPacketProcess, imgExchangeQuestion, imgVip,
          ivMessageBg, ivMessageType, layoutExchangePoints, layoutPointsInfo, layoutTerms,
          llActualAmountPaid, llBuyTime, llCommonDetail, llEffectiveTime, llExpiryTime, llFlow,
          llHighFlow, llMigrateAccount, llMigrateDetail, llMigrateDevice, llMigrateImei,
          llMigrateTime, llPacketTermValidity, llPayAgain, rlExpand, tvActualAmountPaid,
          tvActualAmountPaidTitle, tvApplicableArea, tvBuyTime, tvClosePayAgree, tvEffectiveTime,
          tvExpandArea, tvExpiryTime, tvFlowMigrateDesc, tvFlowMigrateTitle, tvFlowToPointValue,
          tvInstructionContent, tvInstructionsForUse, tvMigrateAccount, tvMigrateDevice,
          tvMigrateDeviceTitle, tvMigrateImei, tvMigrateImeiTitle, tvMigrateStatus, tvMigrateTime,
          tvMigrateTimeTitle, tvPacketFlow, tvPacketInUsingData, tvPacketInUsingHighFlow,
          tvPacketStatus, tvPacketTermValidity, tvPacketTitle);
    }
    // getResourceName turns the saved numeric id into the "package:type/entry" form, so the error
    // names the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
