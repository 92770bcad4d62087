package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

/**
 * Envelope for responses, one nullable field per response kind. Each field is identified on the
 * wire by its tag number, so a tag must never be reused or renumbered once peers encode with it.
 */
public final class AssResp extends Message<AssResp, AssResp.Builder> {
  /**
   * Shared encoder and decoder for this message. Other messages name it as the string
   * "AssResp#ADAPTER" in their WireField annotations. That string is resolved by reflection, so
   * renaming the class or this field breaks those lookups at run time, not at compile time.
   */
  public static final ProtoAdapter<AssResp> ADAPTER = new ProtoAdapter_AssResp();

  /**
   * 登录响应
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.LoginResp#ADAPTER"
  )
  public final LoginResp loginResp;

  /**
   * 注销终端
   */
  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.LogoutResp#ADAPTER"
  )
  public final LogoutResp logoutResp;

  /**
   * 终端查询所属用户的服务列表响应
   */
  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserServiceListResp#ADAPTER"
  )
  public final QueryUserServiceListResp queryUserServiceListResp;

  /**
   * 终端上报用户流量使用情况响应
   */
  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.UploadFlowsizeResp#ADAPTER"
  )
  public final UploadFlowsizeResp uploadFlowsizeResp;

  /**
   * 终端补充上报流量响应
   */
  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.SupplemenUploadFlowsizeResp#ADAPTER"
  )
  public final SupplemenUploadFlowsizeResp supplemenUploadFlowsizeResp;

  /**
   * 分配虚拟sim卡响应
   */
  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.DispatchVsimResp#ADAPTER"
  )
  public final DispatchVsimResp dispatchVsimResp;

  /**
   * 终端切卡响应
   */
  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.SwitchVsimResp#ADAPTER"
  )
  public final SwitchVsimResp switchVsimResp;

  /**
   * APDU包鉴权
   */
  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.ApduAuthResp#ADAPTER"
  )
  public final ApduAuthResp apduAuthResp;

  /**
   * 获取虚拟sim卡信息响应
   */
  @WireField(
      tag = 10,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetVsimInfoResp#ADAPTER"
  )
  public final GetVsimInfoResp getVsimInfoResp;

  /**
   * 获取bin文件响应
   */
  @WireField(
      tag = 11,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetBinFileResp#ADAPTER"
  )
  public final GetBinFileResp getBinFileResp;

  /**
   * 心跳消息响应
   */
  @WireField(
      tag = 12,
      adapter = "com.ixvonia.framework.protocol.protobuf.HeartBeatResp#ADAPTER"
  )
  public final HeartBeatResp heartBeatResp;

  /**
   * 重置虚拟sim卡响应
   */
  @WireField(
      tag = 13,
      adapter = "com.ixvonia.framework.protocol.protobuf.ResetVsimResp#ADAPTER"
  )
  public final ResetVsimResp resetvsimresp;

  /**
   * 测速地址响应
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
   * 数据终端上传会话ID响应
   */
  @WireField(
      tag = 16,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_SessionId_Resp#ADAPTER"
  )
  public final Upload_SessionId_Resp UploadSessionIdResp;

  /**
   * 数据终端上报测速结果响应
   */
  @WireField(
      tag = 17,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_Speed_Result_Resp#ADAPTER"
  )
  public final Upload_Speed_Result_Resp UploadSpeedResultreResp;

  /**
   * 上报日志
   */
  @WireField(
      tag = 18,
      adapter = "com.ixvonia.framework.protocol.protobuf.performance_log_resp#ADAPTER"
  )
  public final performance_log_resp PerformanceLogResp;

  /**
   * 上报终端即时网速
   */
  @WireField(
      tag = 19,
      adapter = "com.ixvonia.framework.protocol.protobuf.upload_current_speed_resp#ADAPTER"
  )
  public final upload_current_speed_resp UploadCurrentSpeedResp;

  /**
   * 上报搜网结果
   */
  @WireField(
      tag = 20,
      adapter = "com.ixvonia.framework.protocol.protobuf.report_searchnet_result_resp#ADAPTER"
  )
  public final report_searchnet_result_resp ReportSearchResultResp;

  /**
   * 上报基本信息
   */
  @WireField(
      tag = 21,
      adapter = "com.ixvonia.framework.protocol.protobuf.upload_basic_info_resp#ADAPTER"
  )
  public final upload_basic_info_resp UploadBasicInfoResp;

  /**
   * 终端休眠通知
   */
  @WireField(
      tag = 22,
      adapter = "com.ixvonia.framework.protocol.protobuf.Ter_Sleep_Notice_Resp#ADAPTER"
  )
  public final Ter_Sleep_Notice_Resp TerSleepNoticeResp;

  /**
   * 上报网络状态变化
   */
  @WireField(
      tag = 23,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_network_state_resp#ADAPTER"
  )
  public final Upload_network_state_resp UploadNetworkStateResp;

  /**
   * Tag 24 follows the same rule as the commented fields above: absent means null, and the number
   * is part of the wire format.
   */
  @WireField(
      tag = 24,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserAcountResp#ADAPTER"
  )
  public final QueryUserAcountResp QueryAcountResp;

  /**
   * Tag 25 is the last field declared here. A new field needs a tag that no existing field uses.
   */
  @WireField(
      tag = 25,
      adapter = "com.ixvonia.framework.protocol.protobuf.System_config_data_rsp#ADAPTER"
  )
  public final System_config_data_rsp SystemConfigRsp;

  /**
   * Adapter behind ADAPTER. It only overrides redact; the rest comes from the ProtoAdapter base
   * type.
   */
  private static final class ProtoAdapter_AssResp extends ProtoAdapter<AssResp> {

    /**
     * Returns a copy in which every nested response has gone through its own adapter's redact. The
     * message passed in is not changed.
     */
    @Override
    public AssResp redact(AssResp value) {
      // The builder starts with this message's field values. Every reassignment below goes into
      // the new copy, never into the original.
      Builder builder = value.newBuilder();
      // Fields that were never set are null. Each line checks for null first so that only present
      // sub-messages are redacted, and absent ones stay null instead of being passed to a nested
      // redact.
      if (builder.loginResp != null) builder.loginResp = LoginResp.ADAPTER.redact(builder.loginResp);
      if (builder.logoutResp != null) builder.logoutResp = LogoutResp.ADAPTER.redact(builder.logoutResp);
      if (builder.queryUserServiceListResp != null) builder.queryUserServiceListResp = QueryUserServiceListResp.ADAPTER.redact(builder.queryUserServiceListResp);
      if (builder.uploadFlowsizeResp != null) builder.uploadFlowsizeResp = UploadFlowsizeResp.ADAPTER.redact(builder.uploadFlowsizeResp);
      if (builder.supplemenUploadFlowsizeResp != null) builder.supplemenUploadFlowsizeResp = SupplemenUploadFlowsizeResp.ADAPTER.redact(builder.supplemenUploadFlowsizeResp);
      if (builder.dispatchVsimResp != null) builder.dispatchVsimResp = DispatchVsimResp.ADAPTER.redact(builder.dispatchVsimResp);
      if (builder.switchVsimResp != null) builder.switchVsimResp = SwitchVsimResp.ADAPTER.redact(builder.switchVsimResp);
      if (builder.apduAuthResp != null) builder.apduAuthResp = ApduAuthResp.ADAPTER.redact(builder.apduAuthResp);
      if (builder.getVsimInfoResp != null) builder.getVsimInfoResp = GetVsimInfoResp.ADAPTER.redact(builder.getVsimInfoResp);
      if (builder.getBinFileResp != null) builder.getBinFileResp = GetBinFileResp.ADAPTER.redact(builder.getBinFileResp);
      if (builder.heartBeatResp != null) builder.heartBeatResp = HeartBeatResp.ADAPTER.redact(builder.heartBeatResp);
      if (builder.resetvsimresp != null) builder.resetvsimresp = ResetVsimResp.ADAPTER.redact(builder.resetvsimresp);
      if (builder.speeddetectionresp != null) builder.speeddetectionresp = SpeedDetectionUrlResp.ADAPTER.redact(builder.speeddetectionresp);
      // This field holds a request type (S2c_cmd_req), not a response, but it is redacted through
      // that type's own adapter in the same way.
      if (builder.s2c_req != null) builder.s2c_req = S2c_cmd_req.ADAPTER.redact(builder.s2c_req);
      if (builder.UploadSessionIdResp != null) builder.UploadSessionIdResp = Upload_SessionId_Resp.ADAPTER.redact(builder.UploadSessionIdResp);
      if (builder.UploadSpeedResultreResp != null) builder.UploadSpeedResultreResp = Upload_Speed_Result_Resp.ADAPTER.redact(builder.UploadSpeedResultreResp);
      if (builder.PerformanceLogResp != null) builder.PerformanceLogResp = performance_log_resp.ADAPTER.redact(builder.PerformanceLogResp);
      if (builder.UploadCurrentSpeedResp != null) builder.UploadCurrentSpeedResp = upload_current_speed_resp.ADAPTER.redact(builder.UploadCurrentSpeedResp);
      if (builder.ReportSearchResultResp != null) builder.ReportSearchResultResp = report_searchnet_result_resp.ADAPTER.redact(builder.ReportSearchResultResp);
      if (builder.UploadBasicInfoResp != null) builder.UploadBasicInfoResp = upload_basic_info_resp.ADAPTER.redact(builder.UploadBasicInfoResp);
      if (builder.TerSleepNoticeResp != null) builder.TerSleepNoticeResp = Ter_Sleep_Notice_Resp.ADAPTER.redact(builder.TerSleepNoticeResp);
      if (builder.UploadNetworkStateResp != null) builder.UploadNetworkStateResp = Upload_network_state_resp.ADAPTER.redact(builder.UploadNetworkStateResp);
      if (builder.QueryAcountResp != null) builder.QueryAcountResp = QueryUserAcountResp.ADAPTER.redact(builder.QueryAcountResp);
      if (builder.SystemConfigRsp != null) builder.SystemConfigRsp = System_config_data_rsp.ADAPTER.redact(builder.SystemConfigRsp);
      // Every message-typed field of the builder must appear in this list. If one is left out, its
      // nested values are copied through unredacted, because build() keeps whatever the builder
      // holds.
      if (builder.FlowAuthResp != null) builder.FlowAuthResp = Flow_auth_resp.ADAPTER.redact(builder.FlowAuthResp);
      // This field is also a request type (Rtu_Task_Req), redacted through its own adapter like
      // the response fields.
      if (builder.RtuTaskReq != null) builder.RtuTaskReq = Rtu_Task_Req.ADAPTER.redact(builder.RtuTaskReq);
      if (builder.mPhySimLoginResp != null) builder.mPhySimLoginResp = PhySimLoginResp.ADAPTER.redact(builder.mPhySimLoginResp);
      if (builder.mPhySimLogoutResp != null) builder.mPhySimLogoutResp = PhySimLogoutResp.ADAPTER.redact(builder.mPhySimLogoutResp);
      if (builder.mPhySimHeartBeatResp != null) builder.mPhySimHeartBeatResp = PhySimHeartBeatResp.ADAPTER.redact(builder.mPhySimHeartBeatResp);
      if (builder.mPhySimUploadFlowResp != null) builder.mPhySimUploadFlowResp = PhySimUploadFlowResp.ADAPTER.redact(builder.mPhySimUploadFlowResp);
      // From here on, several field names and type names differ in case and spelling, for example
      // auto_switch_vsim_resp and upload_auto_switch_vsim_resp. Each line must pair a field with
      // the adapter of that field's declared type, not with a similar-looking name.
      if (builder.auto_switch_vsim_resp != null) builder.auto_switch_vsim_resp = upload_auto_switch_vsim_resp.ADAPTER.redact(builder.auto_switch_vsim_resp);
      if (builder.user_account_display_resp != null) builder.user_account_display_resp = user_account_display_resp_type.ADAPTER.redact(builder.user_account_display_resp);
      if (builder.upload_lac_change_resp != null) builder.upload_lac_change_resp = upload_lac_change_resp_type.ADAPTER.redact(builder.upload_lac_change_resp);
      if (builder.updateSoftsimStatusRsp != null) builder.updateSoftsimStatusRsp = UpdateSoftsimStatusRsp.ADAPTER.redact(builder.updateSoftsimStatusRsp);
      if (builder.dispatchSoftsimRsp != null) builder.dispatchSoftsimRsp = DispatchSoftsimRsp.ADAPTER.redact(builder.dispatchSoftsimRsp);
      if (builder.getSoftsimInfoRsp != null) builder.getSoftsimInfoRsp = GetSoftsimInfoRsp.ADAPTER.redact(builder.getSoftsimInfoRsp);
      if (builder.getSoftsimBinRsp != null) builder.getSoftsimBinRsp = GetSoftsimBinRsp.ADAPTER.redact(builder.getSoftsimBinRsp);
      if (builder.softsimFlowUploadRsp != null) builder.softsimFlowUploadRsp = SoftsimFlowUploadRsp.ADAPTER.redact(builder.softsimFlowUploadRsp);
      if (builder.simpleLoginRsp != null) builder.simpleLoginRsp = SimpleLoginRsp.ADAPTER.redact(builder.simpleLoginRsp);
      if (builder.simpleLogoutRsp != null) builder.simpleLogoutRsp = SimpleLogoutRsp.ADAPTER.redact(builder.simpleLogoutRsp);
      if (builder.NotifyRsp != null) builder.NotifyRsp = Notify_Rsp.ADAPTER.redact(builder.NotifyRsp);
      if (builder.ReportQxdmResp != null) builder.ReportQxdmResp = report_qxdm_cfg_info_resp.ADAPTER.redact(builder.ReportQxdmResp);
      if (builder.UploadGpsCfgRsp != null) builder.UploadGpsCfgRsp = Upload_gps_cfg_rsp.ADAPTER.redact(builder.UploadGpsCfgRsp);
      if (builder.SendSmsReportRsp != null) builder.SendSmsReportRsp = RTU_Send_SMS_Result_Report_resp.ADAPTER.redact(builder.SendSmsReportRsp);
      if (builder.SmsUnsoliRsp != null) builder.SmsUnsoliRsp = RTU_Send_SMS_Unsoli_resp.ADAPTER.redact(builder.SmsUnsoliRsp);
      if (builder.RemoteAtResultRsp != null) builder.RemoteAtResultRsp = RTU_Remote_AT_Result_resp.ADAPTER.redact(builder.RemoteAtResultRsp);
      if (builder.PhoneCallReportRsp != null) builder.PhoneCallReportRsp = RTU_Phone_Call_Report_resp.ADAPTER.redact(builder.PhoneCallReportRsp);
      if (builder.RtuTaskResultUploadRsp != null) builder.RtuTaskResultUploadRsp = Rtu_Task_Result_Upload_resp.ADAPTER.redact(builder.RtuTaskResultUploadRsp);
      if (builder.extSoftsimRsp != null) builder.extSoftsimRsp = DispatchExtSoftsimRsp.ADAPTER.redact(builder.extSoftsimRsp);
      if (builder.reclaiExtSoftsimRsp != null) builder.reclaiExtSoftsimRsp = ReclaimExtSoftsimRsp.ADAPTER.redact(builder.reclaiExtSoftsimRsp);
      if (builder.uploadExtSoftsimRsp != null) builder.uploadExtSoftsimRsp = UploadExtSoftsimListRsp.ADAPTER.redact(builder.uploadExtSoftsimRsp);
      if (builder.extSoftsimRuleRsp != null) builder.extSoftsimRuleRsp = ExtSoftsimRuleRsp.ADAPTER.redact(builder.extSoftsimRuleRsp);
      if (builder.extSoftsimUpdateRsp != null) builder.extSoftsimUpdateRsp = ExtSoftsimUpdateRsp.ADAPTER.redact(builder.extSoftsimUpdateRsp);
      if (builder.extSoftsimUploadErrorRsp != null) builder.extSoftsimUploadErrorRsp = ExtSoftsimUploadErrorRsp.ADAPTER.redact(builder.extSoftsimUploadErrorRsp);
      if (builder.extSoftsimWarnRsp != null) builder.extSoftsimWarnRsp = softsim_seed_warning_rsp.ADAPTER.redact(builder.extSoftsimWarnRsp);
      if (builder.freAuthDetectResultRsp != null) builder.freAuthDetectResultRsp = Frequent_auth_detection_result_rsp.ADAPTER.redact(builder.freAuthDetectResultRsp);
      if (builder.cloudsimSocketOkRsp != null) builder.cloudsimSocketOkRsp = Cloudsim_socket_ok_rsp.ADAPTER.redact(builder.cloudsimSocketOkRsp);
      if (builder.oneKeySwitchCardAlarmRsp != null) builder.oneKeySwitchCardAlarmRsp = One_key_switch_card_frequently_alarm_rsp.ADAPTER.redact(builder.oneKeySwitchCardAlarmRsp);
      // uploadExtSoftsimRspPhone and uploadExtSoftsimRsp above it are different fields with
      // different types. Each has its own line and its own adapter.
      if (builder.uploadExtSoftsimRspPhone != null) builder.uploadExtSoftsimRspPhone = UploadExtSoftsimListRspPhone.ADAPTER.redact(builder.uploadExtSoftsimRspPhone);
      if (builder.frequentlyOperatorRsp != null) builder.frequentlyOperatorRsp = Frequently_operator_rsp.ADAPTER.redact(builder.frequentlyOperatorRsp);
      if (builder.softsimFlowUploadForPhoneRsp != null) builder.softsimFlowUploadForPhoneRsp = SoftsimFlowUploadForPhoneRsp.ADAPTER.redact(builder.softsimFlowUploadForPhoneRsp);
      if (builder.getSrFreqAuthCfgResp != null) builder.getSrFreqAuthCfgResp = GetSrFreqAuthCfgResp.ADAPTER.redact(builder.getSrFreqAuthCfgResp);
      if (builder.getSrFreqAuthActionCfgResp != null) builder.getSrFreqAuthActionCfgResp = GetSrFreqAuthActionCfgResp.ADAPTER.redact(builder.getSrFreqAuthActionCfgResp);
      if (builder.getFreq34GAuthCfgResp != null) builder.getFreq34GAuthCfgResp = Freq34GAuthCfgResp.ADAPTER.redact(builder.getFreq34GAuthCfgResp);
      if (builder.getNetworkStatusTestResp != null) builder.getNetworkStatusTestResp = NetworkStatusTestResp.ADAPTER.redact(builder.getNetworkStatusTestResp);
      if (builder.stateReportResp != null) builder.stateReportResp = StateReportResp.ADAPTER.redact(builder.stateReportResp);
      if (builder.getCloudCheckStatusResp != null) builder.getCloudCheckStatusResp = CloudCheckStatusResp.ADAPTER.redact(builder.getCloudCheckStatusResp);
      if (builder.getPhySimDeviceInfoResp != null) builder.getPhySimDeviceInfoResp = PhySimDeviceInfoResp.ADAPTER.redact(builder.getPhySimDeviceInfoResp);
      if (builder.uploadInfoToAppResp != null) builder.uploadInfoToAppResp = UploadInfoToAppResp.ADAPTER.redact(builder.uploadInfoToAppResp);
      if (builder.getBtSimInfoResp != null) builder.getBtSimInfoResp = BtSimInfoResp.ADAPTER.redact(builder.getBtSimInfoResp);
      if (builder.getBtSimDispatchOrSwitchVsimResp != null) builder.getBtSimDispatchOrSwitchVsimResp = BtSimDispatchOrSwitchVsimResp.ADAPTER.redact(builder.getBtSimDispatchOrSwitchVsimResp);
      if (builder.getBtSimAuthResp != null) builder.getBtSimAuthResp = BtSimAuthResp.ADAPTER.redact(builder.getBtSimAuthResp);
      if (builder.getRecycleBtsimResp != null) builder.getRecycleBtsimResp = RecycleBtsimResp.ADAPTER.redact(builder.getRecycleBtsimResp);
      if (builder.getBtsimFlowResp != null) builder.getBtsimFlowResp = BtsimFlowResp.ADAPTER.redact(builder.getBtsimFlowResp);
      // Unknown fields come from tags this class does not declare, so there is no adapter to
      // redact them. They are dropped so no unchecked data reaches the redacted copy.
      builder.clearUnknownFields();
      // Produces the redacted message. Fields that were null stay null.
      return builder.build();
    }
  }
}
