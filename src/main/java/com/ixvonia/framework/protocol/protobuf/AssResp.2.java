package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

/**
 * Immutable server-to-terminal response envelope. Each field holds one optional sub-message, keyed
 * by its wire tag, and is null when that tag was absent from the decoded bytes. Tag numbers, not
 * Java field names, identify a field on the wire. Renaming a field is harmless to decoding, but
 * changing or reusing a tag breaks exchange with peers that still use the old number.
 */
public final class AssResp extends Message<AssResp, AssResp.Builder> {

  /**
   * 返回结果
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.CommonErrorcode#ADAPTER"
  )
  public final CommonErrorcode errorcode;

  /**
   * 登录回应
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.LoginResp#ADAPTER"
  )
  public final LoginResp loginResp;

  /**
   * 注销回应
   */
  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.LogoutResp#ADAPTER"
  )
  public final LogoutResp logoutResp;

  /**
   * 查询用户开通业务列表response
   */
  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserServiceListResp#ADAPTER"
  )
  public final QueryUserServiceListResp queryUserServiceListResp;

  /**
   * 上传用户流量使用响应
   */
  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.UploadFlowsizeResp#ADAPTER"
  )
  public final UploadFlowsizeResp uploadFlowsizeResp;

  /**
   * 补充流量响应
   */
  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.SupplemenUploadFlowsizeResp#ADAPTER"
  )
  public final SupplemenUploadFlowsizeResp supplemenUploadFlowsizeResp;

  /**
   * vsim分配响应
   */
  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.DispatchVsimResp#ADAPTER"
  )
  public final DispatchVsimResp dispatchVsimResp;

  /**
   * vsim切换响应
   */
  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.SwitchVsimResp#ADAPTER"
  )
  public final SwitchVsimResp switchVsimResp;

  /**
   * apdu认证响应
   */
  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.ApduAuthResp#ADAPTER"
  )
  public final ApduAuthResp apduAuthResp;

  /**
   * 获取vsim信息响应
   */
  @WireField(
      tag = 10,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetVsimInfoResp#ADAPTER"
  )
  public final GetVsimInfoResp getVsimInfoResp;

  /**
   * 获取vsim bin文件响应
   */
  @WireField(
      tag = 11,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetBinFileResp#ADAPTER"
  )
  public final GetBinFileResp getBinFileResp;

  /**
   * 心跳包回应
   */
  @WireField(
      tag = 12,
      adapter = "com.ixvonia.framework.protocol.protobuf.HeartBeatResp#ADAPTER"
  )
  public final HeartBeatResp heartBeatResp;

  /**
   * 重置vsim回应
   */
  @WireField(
      tag = 13,
      adapter = "com.ixvonia.framework.protocol.protobuf.ResetVsimResp#ADAPTER"
  )
  public final ResetVsimResp resetvsimresp;

  /**
   * 测速URL响应
   */
  @WireField(
      tag = 14,
      adapter = "com.ixvonia.framework.protocol.protobuf.SpeedDetectionUrlResp#ADAPTER"
  )
  public final SpeedDetectionUrlResp speeddetectionresp;

  /**
   * 服务器下发的命令请求
   */
  @WireField(
      tag = 15,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_cmd_req#ADAPTER"
  )
  public final S2c_cmd_req s2c_req;

  /**
   * 上报sessionID的结果
   */
  @WireField(
      tag = 16,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_SessionId_Resp#ADAPTER"
  )
  public final Upload_SessionId_Resp UploadSessionIdResp;

  /**
   * 上报测速结果
   */
  @WireField(
      tag = 17,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_Speed_Result_Resp#ADAPTER"
  )
  public final Upload_Speed_Result_Resp UploadSpeedResultreResp;

  /**
   * 性能日志上报结果
   */
  @WireField(
      tag = 18,
      adapter = "com.ixvonia.framework.protocol.protobuf.performance_log_resp#ADAPTER"
  )
  public final performance_log_resp PerformanceLogResp;

  /**
   * 上报当前速率的响应
   */
  @WireField(
      tag = 19,
      adapter = "com.ixvonia.framework.protocol.protobuf.upload_current_speed_resp#ADAPTER"
  )
  public final upload_current_speed_resp UploadCurrentSpeedResp;

  /**
   * 上报搜网结果的响应
   */
  @WireField(
      tag = 20,
      adapter = "com.ixvonia.framework.protocol.protobuf.report_searchnet_result_resp#ADAPTER"
  )
  public final report_searchnet_result_resp ReportSearchResultResp;

  /**
   * 上报基本信息的响应
   */
  @WireField(
      tag = 21,
      adapter = "com.ixvonia.framework.protocol.protobuf.upload_basic_info_resp#ADAPTER"
  )
  public final upload_basic_info_resp UploadBasicInfoResp;

  /**
   * 终端睡眠通知response
   */
  @WireField(
      tag = 22,
      adapter = "com.ixvonia.framework.protocol.protobuf.Ter_Sleep_Notice_Resp#ADAPTER"
  )
  public final Ter_Sleep_Notice_Resp TerSleepNoticeResp;

  /**
   * 终端网络状态上报response
   */
  @WireField(
      tag = 23,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_network_state_resp#ADAPTER"
  )
  public final Upload_network_state_resp UploadNetworkStateResp;

  /**
   * 查询用户账号情况response
   */
  @WireField(
      tag = 24,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserAcountResp#ADAPTER"
  )
  public final QueryUserAcountResp QueryAcountResp;

  /**
   * Returns a fresh builder preloaded with this message's values, so a changed copy can be built
   * while this instance stays as it is. Any field added to the class must also be copied here and
   * compared in equals. Otherwise it is silently lost in copies or ignored by equality.
   */
  @Override
  public Builder newBuilder() {
    // A new builder each call, so callers never share mutable state through it.
    Builder builder = new Builder();
    // References are copied as they are, not deep-copied. Nested Wire messages are immutable, so
    // sharing them between this instance and the builder is sound.
    builder.errorcode = errorcode;
    builder.loginResp = loginResp;
    builder.logoutResp = logoutResp;
    builder.queryUserServiceListResp = queryUserServiceListResp;
    builder.uploadFlowsizeResp = uploadFlowsizeResp;
    builder.supplemenUploadFlowsizeResp = supplemenUploadFlowsizeResp;
    builder.dispatchVsimResp = dispatchVsimResp;
    builder.switchVsimResp = switchVsimResp;
    builder.apduAuthResp = apduAuthResp;
    builder.getVsimInfoResp = getVsimInfoResp;
    builder.getBinFileResp = getBinFileResp;
    builder.heartBeatResp = heartBeatResp;
    builder.resetvsimresp = resetvsimresp;
    builder.speeddetectionresp = speeddetectionresp;
    builder.s2c_req = s2c_req;
    builder.UploadSessionIdResp = UploadSessionIdResp;
    builder.UploadSpeedResultreResp = UploadSpeedResultreResp;
    builder.PerformanceLogResp = PerformanceLogResp;
    builder.UploadCurrentSpeedResp = UploadCurrentSpeedResp;
    builder.ReportSearchResultResp = ReportSearchResultResp;
    builder.UploadBasicInfoResp = UploadBasicInfoResp;
    builder.TerSleepNoticeResp = TerSleepNoticeResp;
    builder.UploadNetworkStateResp = UploadNetworkStateResp;
    builder.QueryAcountResp = QueryAcountResp;
    // Fields from here on are copied the same way as the tagged ones above, and this list must
    // cover every field the class declares.
    builder.SystemConfigRsp = SystemConfigRsp;
    builder.FlowAuthResp = FlowAuthResp;
    builder.RtuTaskReq = RtuTaskReq;
    builder.mPhySimLoginResp = mPhySimLoginResp;
    builder.mPhySimLogoutResp = mPhySimLogoutResp;
    builder.mPhySimHeartBeatResp = mPhySimHeartBeatResp;
    builder.mPhySimUploadFlowResp = mPhySimUploadFlowResp;
    builder.auto_switch_vsim_resp = auto_switch_vsim_resp;
    builder.user_account_display_resp = user_account_display_resp;
    builder.upload_lac_change_resp = upload_lac_change_resp;
    builder.updateSoftsimStatusRsp = updateSoftsimStatusRsp;
    builder.dispatchSoftsimRsp = dispatchSoftsimRsp;
    builder.getSoftsimInfoRsp = getSoftsimInfoRsp;
    builder.getSoftsimBinRsp = getSoftsimBinRsp;
    builder.softsimFlowUploadRsp = softsimFlowUploadRsp;
    builder.simpleLoginRsp = simpleLoginRsp;
    builder.simpleLogoutRsp = simpleLogoutRsp;
    builder.NotifyRsp = NotifyRsp;
    builder.ReportQxdmResp = ReportQxdmResp;
    builder.UploadGpsCfgRsp = UploadGpsCfgRsp;
    builder.SendSmsReportRsp = SendSmsReportRsp;
    builder.SmsUnsoliRsp = SmsUnsoliRsp;
    builder.RemoteAtResultRsp = RemoteAtResultRsp;
    builder.PhoneCallReportRsp = PhoneCallReportRsp;
    builder.RtuTaskResultUploadRsp = RtuTaskResultUploadRsp;
    builder.extSoftsimRsp = extSoftsimRsp;
    builder.reclaiExtSoftsimRsp = reclaiExtSoftsimRsp;
    builder.uploadExtSoftsimRsp = uploadExtSoftsimRsp;
    builder.extSoftsimRuleRsp = extSoftsimRuleRsp;
    builder.extSoftsimUpdateRsp = extSoftsimUpdateRsp;
    builder.extSoftsimUploadErrorRsp = extSoftsimUploadErrorRsp;
    builder.extSoftsimWarnRsp = extSoftsimWarnRsp;
    builder.freAuthDetectResultRsp = freAuthDetectResultRsp;
    builder.cloudsimSocketOkRsp = cloudsimSocketOkRsp;
    builder.oneKeySwitchCardAlarmRsp = oneKeySwitchCardAlarmRsp;
    builder.uploadExtSoftsimRspPhone = uploadExtSoftsimRspPhone;
    builder.frequentlyOperatorRsp = frequentlyOperatorRsp;
    builder.softsimFlowUploadForPhoneRsp = softsimFlowUploadForPhoneRsp;
    builder.getSrFreqAuthCfgResp = getSrFreqAuthCfgResp;
    builder.getSrFreqAuthActionCfgResp = getSrFreqAuthActionCfgResp;
    builder.getFreq34GAuthCfgResp = getFreq34GAuthCfgResp;
    builder.getNetworkStatusTestResp = getNetworkStatusTestResp;
    builder.stateReportResp = stateReportResp;
    builder.getCloudCheckStatusResp = getCloudCheckStatusResp;
    builder.getPhySimDeviceInfoResp = getPhySimDeviceInfoResp;
    builder.uploadInfoToAppResp = uploadInfoToAppResp;
    builder.getBtSimInfoResp = getBtSimInfoResp;
    builder.getBtSimDispatchOrSwitchVsimResp = getBtSimDispatchOrSwitchVsimResp;
    builder.getBtSimAuthResp = getBtSimAuthResp;
    builder.getRecycleBtsimResp = getRecycleBtsimResp;
    builder.getBtsimFlowResp = getBtsimFlowResp;
    // Carries over bytes for tags this class does not recognise. Without this, rebuilding and
    // re-encoding a message from a newer peer would drop those fields.
    builder.addUnknownFields(unknownFields());
    // The builder is returned unbuilt. Nothing is validated until the caller builds it.
    return builder;
  }

  /**
   * Value equality over every field plus the unknown-field bytes. It is true only when both
   * messages would carry the same known and unknown content.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut: the same instance is always equal to itself, with no field walk needed.
    if (other == this) return true;
    // A null argument fails instanceof and yields false. Because the class is final, instanceof
    // here accepts only AssResp itself, which keeps equality symmetric.
    if (!(other instanceof AssResp)) return false;
    AssResp o = (AssResp) other;
    // Unknown fields are compared first, so two messages that differ only in tags this class does
    // not know are not equal. Each Internal.equals is null-safe: two absent fields count as equal,
    // and absent versus present counts as different. The chain short-circuits at the first
    // mismatch, so field order affects only cost, not the result.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(errorcode, o.errorcode)
        && Internal.equals(loginResp, o.loginResp)
        && Internal.equals(logoutResp, o.logoutResp)
        && Internal.equals(queryUserServiceListResp, o.queryUserServiceListResp)
        && Internal.equals(uploadFlowsizeResp, o.uploadFlowsizeResp)
        && Internal.equals(supplemenUploadFlowsizeResp, o.supplemenUploadFlowsizeResp)
        && Internal.equals(dispatchVsimResp, o.dispatchVsimResp)
        && Internal.equals(switchVsimResp, o.switchVsimResp)
        && Internal.equals(apduAuthResp, o.apduAuthResp)
        && Internal.equals(getVsimInfoResp, o.getVsimInfoResp)
        && Internal.equals(getBinFileResp, o.getBinFileResp)
        && Internal.equals(heartBeatResp, o.heartBeatResp)
        && Internal.equals(resetvsimresp, o.resetvsimresp)
        && Internal.equals(speeddetectionresp, o.speeddetectionresp)
        && Internal.equals(s2c_req, o.s2c_req)
        && Internal.equals(UploadSessionIdResp, o.UploadSessionIdResp)
        && Internal.equals(UploadSpeedResultreResp, o.UploadSpeedResultreResp)
        && Internal.equals(PerformanceLogResp, o.PerformanceLogResp)
        && Internal.equals(UploadCurrentSpeedResp, o.UploadCurrentSpeedResp)
        && Internal.equals(ReportSearchResultResp, o.ReportSearchResultResp)
        && Internal.equals(UploadBasicInfoResp, o.UploadBasicInfoResp)
        && Internal.equals(TerSleepNoticeResp, o.TerSleepNoticeResp)
        && Internal.equals(UploadNetworkStateResp, o.UploadNetworkStateResp)
        && Internal.equals(QueryAcountResp, o.QueryAcountResp)
        && Internal.equals(SystemConfigRsp, o.SystemConfigRsp)
        && Internal.equals(FlowAuthResp, o.FlowAuthResp)
        && Internal.equals(RtuTaskReq, o.RtuTaskReq)
        && Internal.equals(mPhySimLoginResp, o.mPhySimLoginResp)
        && Internal.equals(mPhySimLogoutResp, o.mPhySimLogoutResp)
        && Internal.equals(mPhySimHeartBeatResp, o.mPhySimHeartBeatResp)
        && Internal.equals(mPhySimUploadFlowResp, o.mPhySimUploadFlowResp)
        && Internal.equals(auto_switch_vsim_resp, o.auto_switch_vsim_resp)
        && Internal.equals(user_account_display_resp, o.user_account_display_resp)
        && Internal.equals(upload_lac_change_resp, o.upload_lac_change_resp)
        && Internal.equals(updateSoftsimStatusRsp, o.updateSoftsimStatusRsp)
        && Internal.equals(dispatchSoftsimRsp, o.dispatchSoftsimRsp)
        && Internal.equals(getSoftsimInfoRsp, o.getSoftsimInfoRsp)
        && Internal.equals(getSoftsimBinRsp, o.getSoftsimBinRsp)
        && Internal.equals(softsimFlowUploadRsp, o.softsimFlowUploadRsp)
        && Internal.equals(simpleLoginRsp, o.simpleLoginRsp)
        && Internal.equals(simpleLogoutRsp, o.simpleLogoutRsp)
        && Internal.equals(NotifyRsp, o.NotifyRsp)
        && Internal.equals(ReportQxdmResp, o.ReportQxdmResp)
        && Internal.equals(UploadGpsCfgRsp, o.UploadGpsCfgRsp)
        && Internal.equals(SendSmsReportRsp, o.SendSmsReportRsp)
        && Internal.equals(SmsUnsoliRsp, o.SmsUnsoliRsp)
        && Internal.equals(RemoteAtResultRsp, o.RemoteAtResultRsp)
        && Internal.equals(PhoneCallReportRsp, o.PhoneCallReportRsp)
        && Internal.equals(RtuTaskResultUploadRsp, o.RtuTaskResultUploadRsp)
        && Internal.equals(extSoftsimRsp, o.extSoftsimRsp)
        && Internal.equals(reclaiExtSoftsimRsp, o.reclaiExtSoftsimRsp)
        && Internal.equals(uploadExtSoftsimRsp, o.uploadExtSoftsimRsp)
        && Internal.equals(extSoftsimRuleRsp, o.extSoftsimRuleRsp)
        && Internal.equals(extSoftsimUpdateRsp, o.extSoftsimUpdateRsp)
        && Internal.equals(extSoftsimUploadErrorRsp, o.extSoftsimUploadErrorRsp)
        && Internal.equals(extSoftsimWarnRsp, o.extSoftsimWarnRsp)
        && Internal.equals(freAuthDetectResultRsp, o.freAuthDetectResultRsp)
        && Internal.equals(cloudsimSocketOkRsp, o.cloudsimSocketOkRsp)
        && Internal.equals(oneKeySwitchCardAlarmRsp, o.oneKeySwitchCardAlarmRsp)
        && Internal.equals(uploadExtSoftsimRspPhone, o.uploadExtSoftsimRspPhone)
        && Internal.equals(frequentlyOperatorRsp, o.frequentlyOperatorRsp)
        && Internal.equals(softsimFlowUploadForPhoneRsp, o.softsimFlowUploadForPhoneRsp)
        && Internal.equals(getSrFreqAuthCfgResp, o.getSrFreqAuthCfgResp)
        && Internal.equals(getSrFreqAuthActionCfgResp, o.getSrFreqAuthActionCfgResp)
        && Internal.equals(getFreq34GAuthCfgResp, o.getFreq34GAuthCfgResp)
        && Internal.equals(getNetworkStatusTestResp, o.getNetworkStatusTestResp)
        && Internal.equals(stateReportResp, o.stateReportResp)
        && Internal.equals(getCloudCheckStatusResp, o.getCloudCheckStatusResp)
        && Internal.equals(getPhySimDeviceInfoResp, o.getPhySimDeviceInfoResp)
        && Internal.equals(uploadInfoToAppResp, o.uploadInfoToAppResp)
        && Internal.equals(getBtSimInfoResp, o.getBtSimInfoResp)
        && Internal.equals(getBtSimDispatchOrSwitchVsimResp, o.getBtSimDispatchOrSwitchVsimResp)
        && Internal.equals(getBtSimAuthResp, o.getBtSimAuthResp)
        && Internal.equals(getRecycleBtsimResp, o.getRecycleBtsimResp)
        && Internal.equals(getBtsimFlowResp, o.getBtsimFlowResp);
  }

}
