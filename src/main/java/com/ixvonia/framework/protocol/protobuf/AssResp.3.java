package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.WireField;

/**
 * Immutable response envelope decoded with Wire. Each response kind has its own field, and any
 * field not present on the wire is left null, so callers must null-check whichever field they
 * read.
 */
public final class AssResp extends Message<AssResp, AssResp.Builder> {

  /**
   * The tag number, not the field name, identifies this field on the wire. Renumbering any tag
   * breaks decoding against peers built with the old numbers. Each adapter string is resolved by
   * class name at runtime, so renaming a message type without updating its string fails only when
   * the adapter is first looked up.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.CommonErrorcode#ADAPTER"
  )
  public final CommonErrorcode errorcode;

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
   * The tag and adapter alone decide how this field is encoded. Renaming the Java field changes
   * nothing on the wire.
   */
  @WireField(
      tag = 15,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_cmd_req#ADAPTER"
  )
  public final S2c_cmd_req s2c_req;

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

  @WireField(
      tag = 24,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserAcountResp#ADAPTER"
  )
  public final QueryUserAcountResp QueryAcountResp;

  /**
   * Combines every field in a fixed order, so reordering these lines changes the hash values but
   * not equality.
   */
  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A message
    // whose real hash is 0 is recomputed on every call, which costs time but still gives the
    // correct answer.
    int result = hashCode;
    // Unsynchronized lazy caching is tolerable here because all fields are final and the
    // computation is deterministic. Racing threads can only store the same value.
    if (result == 0) {
      // Starting from the unknown fields means values kept from tags this class does not declare
      // still change the hash. Two messages that differ only in such tags therefore hash apart.
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, if unknownFields hashes to 2, errorcode is null and loginResp hashes to 5, the
      // result after loginResp is (2*37 + 0)*37 + 5 = 2743. The int arithmetic wraps on overflow,
      // which is expected.
      result = result * 37 + (errorcode != null ? errorcode.hashCode() : 0);
      result = result * 37 + (loginResp != null ? loginResp.hashCode() : 0);
      result = result * 37 + (logoutResp != null ? logoutResp.hashCode() : 0);
      result = result * 37 + (queryUserServiceListResp != null ? queryUserServiceListResp.hashCode() : 0);
      result = result * 37 + (uploadFlowsizeResp != null ? uploadFlowsizeResp.hashCode() : 0);
      result = result * 37 + (supplemenUploadFlowsizeResp != null ? supplemenUploadFlowsizeResp.hashCode() : 0);
      result = result * 37 + (dispatchVsimResp != null ? dispatchVsimResp.hashCode() : 0);
      result = result * 37 + (switchVsimResp != null ? switchVsimResp.hashCode() : 0);
      result = result * 37 + (apduAuthResp != null ? apduAuthResp.hashCode() : 0);
      result = result * 37 + (getVsimInfoResp != null ? getVsimInfoResp.hashCode() : 0);
      result = result * 37 + (getBinFileResp != null ? getBinFileResp.hashCode() : 0);
      result = result * 37 + (heartBeatResp != null ? heartBeatResp.hashCode() : 0);
      result = result * 37 + (resetvsimresp != null ? resetvsimresp.hashCode() : 0);
      result = result * 37 + (speeddetectionresp != null ? speeddetectionresp.hashCode() : 0);
      result = result * 37 + (s2c_req != null ? s2c_req.hashCode() : 0);
      result = result * 37 + (UploadSessionIdResp != null ? UploadSessionIdResp.hashCode() : 0);
      result = result * 37 + (UploadSpeedResultreResp != null ? UploadSpeedResultreResp.hashCode() : 0);
      result = result * 37 + (PerformanceLogResp != null ? PerformanceLogResp.hashCode() : 0);
      result = result * 37 + (UploadCurrentSpeedResp != null ? UploadCurrentSpeedResp.hashCode() : 0);
      result = result * 37 + (ReportSearchResultResp != null ? ReportSearchResultResp.hashCode() : 0);
      result = result * 37 + (UploadBasicInfoResp != null ? UploadBasicInfoResp.hashCode() : 0);
      result = result * 37 + (TerSleepNoticeResp != null ? TerSleepNoticeResp.hashCode() : 0);
      result = result * 37 + (UploadNetworkStateResp != null ? UploadNetworkStateResp.hashCode() : 0);
      result = result * 37 + (QueryAcountResp != null ? QueryAcountResp.hashCode() : 0);
      // Every field added to the message must also get a line here, placed in the same relative
      // order. Otherwise equal-looking messages could disagree with the fields that equality
      // compares.
      result = result * 37 + (SystemConfigRsp != null ? SystemConfigRsp.hashCode() : 0);
      result = result * 37 + (FlowAuthResp != null ? FlowAuthResp.hashCode() : 0);
      result = result * 37 + (RtuTaskReq != null ? RtuTaskReq.hashCode() : 0);
      result = result * 37 + (mPhySimLoginResp != null ? mPhySimLoginResp.hashCode() : 0);
      result = result * 37 + (mPhySimLogoutResp != null ? mPhySimLogoutResp.hashCode() : 0);
      result = result * 37 + (mPhySimHeartBeatResp != null ? mPhySimHeartBeatResp.hashCode() : 0);
      result = result * 37 + (mPhySimUploadFlowResp != null ? mPhySimUploadFlowResp.hashCode() : 0);
      result = result * 37 + (auto_switch_vsim_resp != null ? auto_switch_vsim_resp.hashCode() : 0);
      result = result * 37 + (user_account_display_resp != null ? user_account_display_resp.hashCode() : 0);
      result = result * 37 + (upload_lac_change_resp != null ? upload_lac_change_resp.hashCode() : 0);
      result = result * 37 + (updateSoftsimStatusRsp != null ? updateSoftsimStatusRsp.hashCode() : 0);
      result = result * 37 + (dispatchSoftsimRsp != null ? dispatchSoftsimRsp.hashCode() : 0);
      result = result * 37 + (getSoftsimInfoRsp != null ? getSoftsimInfoRsp.hashCode() : 0);
      result = result * 37 + (getSoftsimBinRsp != null ? getSoftsimBinRsp.hashCode() : 0);
      result = result * 37 + (softsimFlowUploadRsp != null ? softsimFlowUploadRsp.hashCode() : 0);
      result = result * 37 + (simpleLoginRsp != null ? simpleLoginRsp.hashCode() : 0);
      result = result * 37 + (simpleLogoutRsp != null ? simpleLogoutRsp.hashCode() : 0);
      result = result * 37 + (NotifyRsp != null ? NotifyRsp.hashCode() : 0);
      result = result * 37 + (ReportQxdmResp != null ? ReportQxdmResp.hashCode() : 0);
      result = result * 37 + (UploadGpsCfgRsp != null ? UploadGpsCfgRsp.hashCode() : 0);
      result = result * 37 + (SendSmsReportRsp != null ? SendSmsReportRsp.hashCode() : 0);
      result = result * 37 + (SmsUnsoliRsp != null ? SmsUnsoliRsp.hashCode() : 0);
      result = result * 37 + (RemoteAtResultRsp != null ? RemoteAtResultRsp.hashCode() : 0);
      result = result * 37 + (PhoneCallReportRsp != null ? PhoneCallReportRsp.hashCode() : 0);
      result = result * 37 + (RtuTaskResultUploadRsp != null ? RtuTaskResultUploadRsp.hashCode() : 0);
      result = result * 37 + (extSoftsimRsp != null ? extSoftsimRsp.hashCode() : 0);
      result = result * 37 + (reclaiExtSoftsimRsp != null ? reclaiExtSoftsimRsp.hashCode() : 0);
      result = result * 37 + (uploadExtSoftsimRsp != null ? uploadExtSoftsimRsp.hashCode() : 0);
      result = result * 37 + (extSoftsimRuleRsp != null ? extSoftsimRuleRsp.hashCode() : 0);
      result = result * 37 + (extSoftsimUpdateRsp != null ? extSoftsimUpdateRsp.hashCode() : 0);
      result = result * 37 + (extSoftsimUploadErrorRsp != null ? extSoftsimUploadErrorRsp.hashCode() : 0);
      result = result * 37 + (extSoftsimWarnRsp != null ? extSoftsimWarnRsp.hashCode() : 0);
      result = result * 37 + (freAuthDetectResultRsp != null ? freAuthDetectResultRsp.hashCode() : 0);
      result = result * 37 + (cloudsimSocketOkRsp != null ? cloudsimSocketOkRsp.hashCode() : 0);
      result = result * 37 + (oneKeySwitchCardAlarmRsp != null ? oneKeySwitchCardAlarmRsp.hashCode() : 0);
      result = result * 37 + (uploadExtSoftsimRspPhone != null ? uploadExtSoftsimRspPhone.hashCode() : 0);
      result = result * 37 + (frequentlyOperatorRsp != null ? frequentlyOperatorRsp.hashCode() : 0);
      result = result * 37 + (softsimFlowUploadForPhoneRsp != null ? softsimFlowUploadForPhoneRsp.hashCode() : 0);
      result = result * 37 + (getSrFreqAuthCfgResp != null ? getSrFreqAuthCfgResp.hashCode() : 0);
      result = result * 37 + (getSrFreqAuthActionCfgResp != null ? getSrFreqAuthActionCfgResp.hashCode() : 0);
      result = result * 37 + (getFreq34GAuthCfgResp != null ? getFreq34GAuthCfgResp.hashCode() : 0);
      result = result * 37 + (getNetworkStatusTestResp != null ? getNetworkStatusTestResp.hashCode() : 0);
      result = result * 37 + (stateReportResp != null ? stateReportResp.hashCode() : 0);
      result = result * 37 + (getCloudCheckStatusResp != null ? getCloudCheckStatusResp.hashCode() : 0);
      result = result * 37 + (getPhySimDeviceInfoResp != null ? getPhySimDeviceInfoResp.hashCode() : 0);
      result = result * 37 + (uploadInfoToAppResp != null ? uploadInfoToAppResp.hashCode() : 0);
      result = result * 37 + (getBtSimInfoResp != null ? getBtSimInfoResp.hashCode() : 0);
      result = result * 37 + (getBtSimDispatchOrSwitchVsimResp != null ? getBtSimDispatchOrSwitchVsimResp.hashCode() : 0);
      result = result * 37 + (getBtSimAuthResp != null ? getBtSimAuthResp.hashCode() : 0);
      result = result * 37 + (getRecycleBtsimResp != null ? getRecycleBtsimResp.hashCode() : 0);
      result = result * 37 + (getBtsimFlowResp != null ? getBtsimFlowResp.hashCode() : 0);
      // The value is stored only after the full computation, so a concurrent reader never caches a
      // partial sum. It sees either 0 and recomputes, or the final value.
      hashCode = result;
    }
    // This returns the local result rather than rereading the field, so the caller gets a
    // consistent value even if another thread writes the cache concurrently.
    return result;
  }
}
