package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

/**
 * Wire message that carries one optional nested response per tag. Fields are final and set once at
 * construction. A field is null when its tag was absent from the encoded bytes, so readers must
 * null-check before use.
 */
public final class AssResp extends Message<AssResp, AssResp.Builder> {
  /**
   * 通用的错误
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.CommonErrorcode#ADAPTER"
  )
  public final CommonErrorcode errorcode;

  /**
   * The adapter is named by a fully qualified string rather than a class reference. Moving or
   * renaming a nested message class therefore needs this string updated by hand, since the
   * compiler will not catch the mismatch.
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.LoginResp#ADAPTER"
  )
  public final LoginResp loginResp;

  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.LogoutResp#ADAPTER"
  )
  public final LogoutResp logoutResp;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserServiceListResp#ADAPTER"
  )
  public final QueryUserServiceListResp queryUserServiceListResp;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.UploadFlowsizeResp#ADAPTER"
  )
  public final UploadFlowsizeResp uploadFlowsizeResp;

  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.SupplemenUploadFlowsizeResp#ADAPTER"
  )
  public final SupplemenUploadFlowsizeResp supplemenUploadFlowsizeResp;

  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.DispatchVsimResp#ADAPTER"
  )
  public final DispatchVsimResp dispatchVsimResp;

  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.SwitchVsimResp#ADAPTER"
  )
  public final SwitchVsimResp switchVsimResp;

  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.ApduAuthResp#ADAPTER"
  )
  public final ApduAuthResp apduAuthResp;

  @WireField(
      tag = 10,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetVsimInfoResp#ADAPTER"
  )
  public final GetVsimInfoResp getVsimInfoResp;

  @WireField(
      tag = 11,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetBinFileResp#ADAPTER"
  )
  public final GetBinFileResp getBinFileResp;

  @WireField(
      tag = 12,
      adapter = "com.ixvonia.framework.protocol.protobuf.HeartBeatResp#ADAPTER"
  )
  public final HeartBeatResp heartBeatResp;

  /**
   * The field name and its toString label are both lowercase here, unlike the neighbouring
   * camel-case fields. Keep the two in step if either changes.
   */
  @WireField(
      tag = 13,
      adapter = "com.ixvonia.framework.protocol.protobuf.ResetVsimResp#ADAPTER"
  )
  public final ResetVsimResp resetvsimresp;

  @WireField(
      tag = 14,
      adapter = "com.ixvonia.framework.protocol.protobuf.SpeedDetectionUrlResp#ADAPTER"
  )
  public final SpeedDetectionUrlResp speeddetectionresp;

  /**
   * Tag 15 holds an S2c_cmd_req, the only field in this run whose type name does not end in Resp.
   * Its adapter string must match that exact class name.
   */
  @WireField(
      tag = 15,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_cmd_req#ADAPTER"
  )
  public final S2c_cmd_req s2c_req;

  /**
   * Fields from this tag on start with a capital letter. They are still instance fields, and the
   * toString labels repeat that spelling.
   */
  @WireField(
      tag = 16,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_SessionId_Resp#ADAPTER"
  )
  public final Upload_SessionId_Resp UploadSessionIdResp;

  @WireField(
      tag = 17,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_Speed_Result_Resp#ADAPTER"
  )
  public final Upload_Speed_Result_Resp UploadSpeedResultreResp;

  @WireField(
      tag = 18,
      adapter = "com.ixvonia.framework.protocol.protobuf.performance_log_resp#ADAPTER"
  )
  public final performance_log_resp PerformanceLogResp;

  @WireField(
      tag = 19,
      adapter = "com.ixvonia.framework.protocol.protobuf.upload_current_speed_resp#ADAPTER"
  )
  public final upload_current_speed_resp UploadCurrentSpeedResp;

  @WireField(
      tag = 20,
      adapter = "com.ixvonia.framework.protocol.protobuf.report_searchnet_result_resp#ADAPTER"
  )
  public final report_searchnet_result_resp ReportSearchResultResp;

  @WireField(
      tag = 21,
      adapter = "com.ixvonia.framework.protocol.protobuf.upload_basic_info_resp#ADAPTER"
  )
  public final upload_basic_info_resp UploadBasicInfoResp;

  @WireField(
      tag = 22,
      adapter = "com.ixvonia.framework.protocol.protobuf.Ter_Sleep_Notice_Resp#ADAPTER"
  )
  public final Ter_Sleep_Notice_Resp TerSleepNoticeResp;

  @WireField(
      tag = 23,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_network_state_resp#ADAPTER"
  )
  public final Upload_network_state_resp UploadNetworkStateResp;

  /**
   * Tags run without gaps from 1 to 24 up to this field. A new field needs a tag that no existing
   * field uses.
   */
  @WireField(
      tag = 24,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserAcountResp#ADAPTER"
  )
  public final QueryUserAcountResp QueryAcountResp;

  @Override
  public String toString() {
    // Every non-null field below is appended as ", name=value" in tag order. Null fields are
    // skipped entirely, so the output lists only what was present in the decoded message. The
    // labels are fixed strings that copy the field names as spelled; a renamed field keeps its old
    // label until the matching string is edited too.
    StringBuilder builder = new StringBuilder();
    if (errorcode != null) builder.append(", errorcode=").append(errorcode);
    if (loginResp != null) builder.append(", loginResp=").append(loginResp);
    if (logoutResp != null) builder.append(", logoutResp=").append(logoutResp);
    if (queryUserServiceListResp != null) builder.append(", queryUserServiceListResp=").append(queryUserServiceListResp);
    if (uploadFlowsizeResp != null) builder.append(", uploadFlowsizeResp=").append(uploadFlowsizeResp);
    if (supplemenUploadFlowsizeResp != null) builder.append(", supplemenUploadFlowsizeResp=").append(supplemenUploadFlowsizeResp);
    if (dispatchVsimResp != null) builder.append(", dispatchVsimResp=").append(dispatchVsimResp);
    if (switchVsimResp != null) builder.append(", switchVsimResp=").append(switchVsimResp);
    if (apduAuthResp != null) builder.append(", apduAuthResp=").append(apduAuthResp);
    if (getVsimInfoResp != null) builder.append(", getVsimInfoResp=").append(getVsimInfoResp);
    if (getBinFileResp != null) builder.append(", getBinFileResp=").append(getBinFileResp);
    if (heartBeatResp != null) builder.append(", heartBeatResp=").append(heartBeatResp);
    if (resetvsimresp != null) builder.append(", resetvsimresp=").append(resetvsimresp);
    if (speeddetectionresp != null) builder.append(", speeddetectionresp=").append(speeddetectionresp);
    if (s2c_req != null) builder.append(", s2c_req=").append(s2c_req);
    if (UploadSessionIdResp != null) builder.append(", UploadSessionIdResp=").append(UploadSessionIdResp);
    if (UploadSpeedResultreResp != null) builder.append(", UploadSpeedResultreResp=").append(UploadSpeedResultreResp);
    if (PerformanceLogResp != null) builder.append(", PerformanceLogResp=").append(PerformanceLogResp);
    if (UploadCurrentSpeedResp != null) builder.append(", UploadCurrentSpeedResp=").append(UploadCurrentSpeedResp);
    if (ReportSearchResultResp != null) builder.append(", ReportSearchResultResp=").append(ReportSearchResultResp);
    if (UploadBasicInfoResp != null) builder.append(", UploadBasicInfoResp=").append(UploadBasicInfoResp);
    if (TerSleepNoticeResp != null) builder.append(", TerSleepNoticeResp=").append(TerSleepNoticeResp);
    if (UploadNetworkStateResp != null) builder.append(", UploadNetworkStateResp=").append(UploadNetworkStateResp);
    if (QueryAcountResp != null) builder.append(", QueryAcountResp=").append(QueryAcountResp);
    if (SystemConfigRsp != null) builder.append(", SystemConfigRsp=").append(SystemConfigRsp);
    if (FlowAuthResp != null) builder.append(", FlowAuthResp=").append(FlowAuthResp);
    if (RtuTaskReq != null) builder.append(", RtuTaskReq=").append(RtuTaskReq);
    if (mPhySimLoginResp != null) builder.append(", mPhySimLoginResp=").append(mPhySimLoginResp);
    if (mPhySimLogoutResp != null) builder.append(", mPhySimLogoutResp=").append(mPhySimLogoutResp);
    if (mPhySimHeartBeatResp != null) builder.append(", mPhySimHeartBeatResp=").append(mPhySimHeartBeatResp);
    if (mPhySimUploadFlowResp != null) builder.append(", mPhySimUploadFlowResp=").append(mPhySimUploadFlowResp);
    if (auto_switch_vsim_resp != null) builder.append(", auto_switch_vsim_resp=").append(auto_switch_vsim_resp);
    if (user_account_display_resp != null) builder.append(", user_account_display_resp=").append(user_account_display_resp);
    if (upload_lac_change_resp != null) builder.append(", upload_lac_change_resp=").append(upload_lac_change_resp);
    if (updateSoftsimStatusRsp != null) builder.append(", updateSoftsimStatusRsp=").append(updateSoftsimStatusRsp);
    if (dispatchSoftsimRsp != null) builder.append(", dispatchSoftsimRsp=").append(dispatchSoftsimRsp);
    if (getSoftsimInfoRsp != null) builder.append(", getSoftsimInfoRsp=").append(getSoftsimInfoRsp);
    if (getSoftsimBinRsp != null) builder.append(", getSoftsimBinRsp=").append(getSoftsimBinRsp);
    if (softsimFlowUploadRsp != null) builder.append(", softsimFlowUploadRsp=").append(softsimFlowUploadRsp);
    if (simpleLoginRsp != null) builder.append(", simpleLoginRsp=").append(simpleLoginRsp);
    if (simpleLogoutRsp != null) builder.append(", simpleLogoutRsp=").append(simpleLogoutRsp);
    if (NotifyRsp != null) builder.append(", NotifyRsp=").append(NotifyRsp);
    if (ReportQxdmResp != null) builder.append(", ReportQxdmResp=").append(ReportQxdmResp);
    if (UploadGpsCfgRsp != null) builder.append(", UploadGpsCfgRsp=").append(UploadGpsCfgRsp);
    if (SendSmsReportRsp != null) builder.append(", SendSmsReportRsp=").append(SendSmsReportRsp);
    if (SmsUnsoliRsp != null) builder.append(", SmsUnsoliRsp=").append(SmsUnsoliRsp);
    if (RemoteAtResultRsp != null) builder.append(", RemoteAtResultRsp=").append(RemoteAtResultRsp);
    if (PhoneCallReportRsp != null) builder.append(", PhoneCallReportRsp=").append(PhoneCallReportRsp);
    if (RtuTaskResultUploadRsp != null) builder.append(", RtuTaskResultUploadRsp=").append(RtuTaskResultUploadRsp);
    if (extSoftsimRsp != null) builder.append(", extSoftsimRsp=").append(extSoftsimRsp);
    if (reclaiExtSoftsimRsp != null) builder.append(", reclaiExtSoftsimRsp=").append(reclaiExtSoftsimRsp);
    if (uploadExtSoftsimRsp != null) builder.append(", uploadExtSoftsimRsp=").append(uploadExtSoftsimRsp);
    if (extSoftsimRuleRsp != null) builder.append(", extSoftsimRuleRsp=").append(extSoftsimRuleRsp);
    if (extSoftsimUpdateRsp != null) builder.append(", extSoftsimUpdateRsp=").append(extSoftsimUpdateRsp);
    if (extSoftsimUploadErrorRsp != null) builder.append(", extSoftsimUploadErrorRsp=").append(extSoftsimUploadErrorRsp);
    if (extSoftsimWarnRsp != null) builder.append(", extSoftsimWarnRsp=").append(extSoftsimWarnRsp);
    if (freAuthDetectResultRsp != null) builder.append(", freAuthDetectResultRsp=").append(freAuthDetectResultRsp);
    if (cloudsimSocketOkRsp != null) builder.append(", cloudsimSocketOkRsp=").append(cloudsimSocketOkRsp);
    if (oneKeySwitchCardAlarmRsp != null) builder.append(", oneKeySwitchCardAlarmRsp=").append(oneKeySwitchCardAlarmRsp);
    if (uploadExtSoftsimRspPhone != null) builder.append(", uploadExtSoftsimRspPhone=").append(uploadExtSoftsimRspPhone);
    if (frequentlyOperatorRsp != null) builder.append(", frequentlyOperatorRsp=").append(frequentlyOperatorRsp);
    if (softsimFlowUploadForPhoneRsp != null) builder.append(", softsimFlowUploadForPhoneRsp=").append(softsimFlowUploadForPhoneRsp);
    if (getSrFreqAuthCfgResp != null) builder.append(", getSrFreqAuthCfgResp=").append(getSrFreqAuthCfgResp);
    if (getSrFreqAuthActionCfgResp != null) builder.append(", getSrFreqAuthActionCfgResp=").append(getSrFreqAuthActionCfgResp);
    if (getFreq34GAuthCfgResp != null) builder.append(", getFreq34GAuthCfgResp=").append(getFreq34GAuthCfgResp);
    if (getNetworkStatusTestResp != null) builder.append(", getNetworkStatusTestResp=").append(getNetworkStatusTestResp);
    if (stateReportResp != null) builder.append(", stateReportResp=").append(stateReportResp);
    if (getCloudCheckStatusResp != null) builder.append(", getCloudCheckStatusResp=").append(getCloudCheckStatusResp);
    if (getPhySimDeviceInfoResp != null) builder.append(", getPhySimDeviceInfoResp=").append(getPhySimDeviceInfoResp);
    if (uploadInfoToAppResp != null) builder.append(", uploadInfoToAppResp=").append(uploadInfoToAppResp);
    if (getBtSimInfoResp != null) builder.append(", getBtSimInfoResp=").append(getBtSimInfoResp);
    if (getBtSimDispatchOrSwitchVsimResp != null) builder.append(", getBtSimDispatchOrSwitchVsimResp=").append(getBtSimDispatchOrSwitchVsimResp);
    if (getBtSimAuthResp != null) builder.append(", getBtSimAuthResp=").append(getBtSimAuthResp);
    if (getRecycleBtsimResp != null) builder.append(", getRecycleBtsimResp=").append(getRecycleBtsimResp);
    if (getBtsimFlowResp != null) builder.append(", getBtsimFlowResp=").append(getBtsimFlowResp);
    // The leading ", " of the first appended field is replaced by the "AssResp{" header, so no
    // field gets a stray separator. With only errorcode set, ", errorcode=E" becomes
    // "AssResp{errorcode=E}". With no field set the builder is empty; StringBuilder.replace caps
    // the end index at the length, so the result is "AssResp{}" and no exception is thrown.
    return builder.replace(0, 2, "AssResp{").append('}').toString();
  }

  /**
   * Adapter for AssResp. LENGTH_DELIMITED is the encoding protobuf uses for embedded messages, so
   * an AssResp nested in another message is written as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_AssResp extends ProtoAdapter<AssResp> {
    ProtoAdapter_AssResp() {
      // AssResp.class lets the base ProtoAdapter tie this adapter to the message type it handles.
      super(FieldEncoding.LENGTH_DELIMITED, AssResp.class);
    }

  }
}
