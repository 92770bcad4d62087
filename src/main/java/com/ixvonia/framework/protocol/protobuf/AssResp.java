package com.ixvonia.framework.protocol.protobuf;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

public final class AssResp extends Message<AssResp, AssResp.Builder> {

  public static final ProtoAdapter<AssResp> ADAPTER = new ProtoAdapter_AssResp();

  /**
   * The tag number, not the field name, is what goes on the wire. Changing or reusing a tag breaks
   * decoding against peers that still use the old numbering, while renaming the Java field does
   * not. A field that was absent from the decoded bytes is left null, so callers must null-check
   * before use.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.CommonErrorcode#ADAPTER"
  )
  public final CommonErrorcode errorcode;

  /**
   * 登录响应
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.LoginResp#ADAPTER"
  )
  public final LoginResp loginResp;

  /**
   * 退出响应
   */
  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.LogoutResp#ADAPTER"
  )
  public final LogoutResp logoutResp;

  /**
   * 查询业务是否开通的应答
   */
  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserServiceListResp#ADAPTER"
  )
  public final QueryUserServiceListResp queryUserServiceListResp;

  /**
   * 上传流量应答
   */
  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.UploadFlowsizeResp#ADAPTER"
  )
  public final UploadFlowsizeResp uploadFlowsizeResp;

  /**
   * 补充上传流量应答
   */
  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.SupplemenUploadFlowsizeResp#ADAPTER"
  )
  public final SupplemenUploadFlowsizeResp supplemenUploadFlowsizeResp;

  /**
   * vsim卡请求应答
   */
  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.DispatchVsimResp#ADAPTER"
  )
  public final DispatchVsimResp dispatchVsimResp;

  /**
   * vsim卡切换应答
   */
  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.SwitchVsimResp#ADAPTER"
  )
  public final SwitchVsimResp switchVsimResp;

  /**
   * vsim apdu认证应答
   */
  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.ApduAuthResp#ADAPTER"
  )
  public final ApduAuthResp apduAuthResp;

  /**
   * sim卡信息应答
   */
  @WireField(
      tag = 10,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetVsimInfoResp#ADAPTER"
  )
  public final GetVsimInfoResp getVsimInfoResp;

  /**
   * sim卡bin文件下载应答
   */
  @WireField(
      tag = 11,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetBinFileResp#ADAPTER"
  )
  public final GetBinFileResp getBinFileResp;

  /**
   * 心跳应答
   */
  @WireField(
      tag = 12,
      adapter = "com.ixvonia.framework.protocol.protobuf.HeartBeatResp#ADAPTER"
  )
  public final HeartBeatResp heartBeatResp;

  /**
   * 重置vsim应答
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
   * S->C请求消息
   */
  @WireField(
      tag = 15,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_cmd_req#ADAPTER"
  )
  public final S2c_cmd_req s2c_req;

  /**
   * From tag 16 on, field names start with a capital letter and differ from their constructor
   * parameters, such as resp, resp1 and resp2. Values are matched to fields only by parameter
   * position in the constructors, so the order there is what counts. A new field needs a tag not
   * used anywhere in this message.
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

  /**
   * The field type is written in lower case and must be used exactly as spelled, both here and in
   * the adapter string.
   */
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
   * Tag 24 is the highest tag shown here. Any added field takes a fresh number rather than one
   * left by a removed field, so old bytes are never read as the new type.
   */
  @WireField(
      tag = 24,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserAcountResp#ADAPTER"
  )
  public final QueryUserAcountResp QueryAcountResp;

  /**
   * This is the convenience constructor. It takes every reply field in the same order as the full
   * constructor and passes no unknown fields. No argument is checked, so a null is stored as is
   * and means that field is absent.
   */
  public AssResp(CommonErrorcode errorcode, LoginResp loginResp, LogoutResp logoutResp,
      QueryUserServiceListResp queryUserServiceListResp,
      UploadFlowsizeResp uploadFlowsizeResp,
      SupplemenUploadFlowsizeResp supplemenUploadFlowsizeResp,
      DispatchVsimResp dispatchVsimResp, SwitchVsimResp switchVsimResp,
      ApduAuthResp apduAuthResp, GetVsimInfoResp getVsimInfoResp,
      GetBinFileResp getBinFileResp, HeartBeatResp heartBeatResp,
      ResetVsimResp resetvsimresp, SpeedDetectionUrlResp speeddetectionresp,
      S2c_cmd_req s2c_req, Upload_SessionId_Resp resp,
      Upload_Speed_Result_Resp resp1, performance_log_resp performance_log_resp1,
      upload_current_speed_resp upload_current_speed_resp1,
      report_searchnet_result_resp report_searchnet_result_resp1,
      upload_basic_info_resp upload_basic_info_resp1, Ter_Sleep_Notice_Resp resp2,
      Upload_network_state_resp upload_network_state_resp,
      QueryUserAcountResp resp3, System_config_data_rsp system_config_data_rsp,
      Flow_auth_resp flow_auth_resp,
      Rtu_Task_Req req,
      PhySimLoginResp mPhySimLoginResp, PhySimLogoutResp mPhySimLogoutResp,
      PhySimHeartBeatResp mPhySimHeartBeatResp, PhySimUploadFlowResp mPhySimUploadFlowResp,
      upload_auto_switch_vsim_resp auto_switch_vsim_resp,
      user_account_display_resp_type user_account_display_resp,
      upload_lac_change_resp_type upload_lac_change_resp,
      UpdateSoftsimStatusRsp updateSoftsimStatusRsp, DispatchSoftsimRsp dispatchSoftsimRsp,
      GetSoftsimInfoRsp getSoftsimInfoRsp, GetSoftsimBinRsp getSoftsimBinRsp,
      SoftsimFlowUploadRsp softsimFlowUploadRsp,
      SimpleLoginRsp simpleLoginRsp, SimpleLogoutRsp simpleLogoutRsp,
      Notify_Rsp rsp, report_qxdm_cfg_info_resp report_qxdm_cfg_info_resp1,
      Upload_gps_cfg_rsp upload_gps_cfg_rsp,
      RTU_Send_SMS_Result_Report_resp report_resp,
      RTU_Send_SMS_Unsoli_resp unsoli_resp,
      RTU_Remote_AT_Result_resp result_resp,
      RTU_Phone_Call_Report_resp report_resp1,
      Rtu_Task_Result_Upload_resp upload_resp, DispatchExtSoftsimRsp extSoftsimRsp,
      ReclaimExtSoftsimRsp reclaiExtSoftsimRsp, UploadExtSoftsimListRsp uploadExtSoftsimRsp,
      ExtSoftsimRuleRsp extSoftsimRuleRsp, ExtSoftsimUpdateRsp extSoftsimUpdateRsp,
      ExtSoftsimUploadErrorRsp extSoftsimUploadErrorRsp,
      softsim_seed_warning_rsp extSoftsimWarnRsp,
      Frequent_auth_detection_result_rsp freAuthDetectResultRsp,
      Cloudsim_socket_ok_rsp cloudsimSocketOkRsp,
      One_key_switch_card_frequently_alarm_rsp oneKeySwitchCardAlarmRsp,
      UploadExtSoftsimListRspPhone uploadExtSoftsimRspPhone,
      Frequently_operator_rsp frequentlyOperatorRsp,
      SoftsimFlowUploadForPhoneRsp softsimFlowUploadForPhoneRsp,
      GetSrFreqAuthCfgResp getSrFreqAuthCfgResp,
      GetSrFreqAuthActionCfgResp getSrFreqAuthActionCfgResp,
      Freq34GAuthCfgResp getFreq34GAuthCfgResp,
      NetworkStatusTestResp getNetworkStatusTestResp,
      StateReportResp stateReportResp,
      CloudCheckStatusResp getCloudCheckStatusResp,
      PhySimDeviceInfoResp getPhySimDeviceInfoResp,
      UploadInfoToAppResp uploadInfoToAppResp,
      BtSimInfoResp getBtSimInfoResp, BtSimDispatchOrSwitchVsimResp getBtSimDispatchOrSwitchVsimResp,
      BtSimAuthResp getBtSimAuthResp, RecycleBtsimResp getRecycleBtsimResp,
      BtsimFlowResp getBtsimFlowResp) {
    // The call adds ByteString.EMPTY as the final argument. A message built this way re-encodes
    // only its declared fields. Bytes of unrecognised tags are kept only when the full constructor
    // is given them.
    this(errorcode, loginResp, logoutResp, queryUserServiceListResp, uploadFlowsizeResp,
        supplemenUploadFlowsizeResp, dispatchVsimResp, switchVsimResp, apduAuthResp,
        getVsimInfoResp, getBinFileResp, heartBeatResp, resetvsimresp, speeddetectionresp, s2c_req,
        resp, resp1, performance_log_resp1, upload_current_speed_resp1,
        report_searchnet_result_resp1,
        upload_basic_info_resp1, resp2, upload_network_state_resp, resp3, system_config_data_rsp,
        flow_auth_resp, req,
        mPhySimLoginResp, mPhySimLogoutResp,
        mPhySimHeartBeatResp, mPhySimUploadFlowResp,
        auto_switch_vsim_resp, user_account_display_resp,
        upload_lac_change_resp, updateSoftsimStatusRsp, dispatchSoftsimRsp,
        getSoftsimInfoRsp, getSoftsimBinRsp,
        softsimFlowUploadRsp, simpleLoginRsp, simpleLogoutRsp, rsp, report_qxdm_cfg_info_resp1,
        upload_gps_cfg_rsp, report_resp, unsoli_resp,
        result_resp, report_resp1, upload_resp, extSoftsimRsp, reclaiExtSoftsimRsp,
        uploadExtSoftsimRsp,
        extSoftsimRuleRsp, extSoftsimUpdateRsp, extSoftsimUploadErrorRsp, extSoftsimWarnRsp,
        freAuthDetectResultRsp,
        cloudsimSocketOkRsp, oneKeySwitchCardAlarmRsp, uploadExtSoftsimRspPhone,
        frequentlyOperatorRsp, softsimFlowUploadForPhoneRsp,
        getSrFreqAuthCfgResp, getSrFreqAuthActionCfgResp, getFreq34GAuthCfgResp,
        getNetworkStatusTestResp, stateReportResp,
        getCloudCheckStatusResp, getPhySimDeviceInfoResp, uploadInfoToAppResp, getBtSimInfoResp,
        getBtSimDispatchOrSwitchVsimResp, getBtSimAuthResp, getRecycleBtsimResp,
        getBtsimFlowResp, ByteString.EMPTY);
  }

  /**
   * This is the full constructor. unknownFields carries the encoded bytes of tags this class does
   * not declare, and the base class writes them back out when the message is encoded again. That
   * lets a reply from a newer peer pass through without losing data.
   */
  public AssResp(CommonErrorcode errorcode, LoginResp loginResp, LogoutResp logoutResp,
      QueryUserServiceListResp queryUserServiceListResp,
      UploadFlowsizeResp uploadFlowsizeResp,
      SupplemenUploadFlowsizeResp supplemenUploadFlowsizeResp,
      DispatchVsimResp dispatchVsimResp, SwitchVsimResp switchVsimResp,
      ApduAuthResp apduAuthResp, GetVsimInfoResp getVsimInfoResp,
      GetBinFileResp getBinFileResp, HeartBeatResp heartBeatResp,
      ResetVsimResp resetvsimresp, SpeedDetectionUrlResp speeddetectionresp,
      S2c_cmd_req s2c_req, Upload_SessionId_Resp resp,
      Upload_Speed_Result_Resp resp1, performance_log_resp performance_log_resp1,
      upload_current_speed_resp upload_current_speed_resp1,
      report_searchnet_result_resp report_searchnet_result_resp1,
      upload_basic_info_resp upload_basic_info_resp1, Ter_Sleep_Notice_Resp resp2,
      Upload_network_state_resp upload_network_state_resp,
      QueryUserAcountResp resp3, System_config_data_rsp system_config_data_rsp,
      Flow_auth_resp flow_auth_resp, Rtu_Task_Req req,
      PhySimLoginResp mPhySimLoginResp, PhySimLogoutResp mPhySimLogoutResp,
      PhySimHeartBeatResp mPhySimHeartBeatResp, PhySimUploadFlowResp mPhySimUploadFlowResp,
      upload_auto_switch_vsim_resp auto_switch_vsim_resp,
      user_account_display_resp_type user_account_display_resp,
      upload_lac_change_resp_type upload_lac_change_resp,
      UpdateSoftsimStatusRsp updateSoftsimStatusRsp, DispatchSoftsimRsp dispatchSoftsimRsp,
      GetSoftsimInfoRsp getSoftsimInfoRsp, GetSoftsimBinRsp getSoftsimBinRsp,
      SoftsimFlowUploadRsp softsimFlowUploadRsp,
      SimpleLoginRsp simpleLoginRsp, SimpleLogoutRsp simpleLogoutRsp,
      Notify_Rsp rsp, report_qxdm_cfg_info_resp report_qxdm_cfg_info_resp1,
      Upload_gps_cfg_rsp upload_gps_cfg_rsp,
      RTU_Send_SMS_Result_Report_resp report_resp,
      RTU_Send_SMS_Unsoli_resp unsoli_resp, RTU_Remote_AT_Result_resp result_resp,
      RTU_Phone_Call_Report_resp report_resp1, Rtu_Task_Result_Upload_resp upload_resp,
      DispatchExtSoftsimRsp extSoftsimRsp, ReclaimExtSoftsimRsp reclaiExtSoftsimRsp,
      UploadExtSoftsimListRsp uploadExtSoftsimRsp,
      ExtSoftsimRuleRsp extSoftsimRuleRsp, ExtSoftsimUpdateRsp extSoftsimUpdateRsp,
      ExtSoftsimUploadErrorRsp extSoftsimUploadErrorRsp,
      softsim_seed_warning_rsp extSoftsimWarnRsp,
      Frequent_auth_detection_result_rsp freAuthDetectResultRsp,
      Cloudsim_socket_ok_rsp cloudsimSocketOkRsp,
      One_key_switch_card_frequently_alarm_rsp oneKeySwitchCardAlarmRsp,
      UploadExtSoftsimListRspPhone uploadExtSoftsimRspPhone,
      Frequently_operator_rsp frequentlyOperatorRsp,
      SoftsimFlowUploadForPhoneRsp softsimFlowUploadForPhoneRsp,
      GetSrFreqAuthCfgResp getSrFreqAuthCfgResp,
      GetSrFreqAuthActionCfgResp getSrFreqAuthActionCfgResp,
      Freq34GAuthCfgResp getFreq34GAuthCfgResp,
      NetworkStatusTestResp getNetworkStatusTestResp,
      StateReportResp stateReportResp,
      CloudCheckStatusResp getCloudCheckStatusResp,
      PhySimDeviceInfoResp getPhySimDeviceInfoResp,
      UploadInfoToAppResp uploadInfoToAppResp,
      BtSimInfoResp getBtSimInfoResp, BtSimDispatchOrSwitchVsimResp getBtSimDispatchOrSwitchVsimResp,
      BtSimAuthResp getBtSimAuthResp, RecycleBtsimResp getRecycleBtsimResp,
      BtsimFlowResp getBtsimFlowResp, ByteString unknownFields) {
    // The base constructor must run first, which Java requires. ADAPTER is a static final field,
    // so it is already set before any instance is created and is never null here.
    super(ADAPTER, unknownFields);
    // Fields are assigned one-to-one from parameters, and nothing is copied or validated. The
    // nested message objects are shared with the caller.
    this.errorcode = errorcode;
    this.loginResp = loginResp;
    this.logoutResp = logoutResp;
    this.queryUserServiceListResp = queryUserServiceListResp;
    this.uploadFlowsizeResp = uploadFlowsizeResp;
    this.supplemenUploadFlowsizeResp = supplemenUploadFlowsizeResp;
    this.dispatchVsimResp = dispatchVsimResp;
    this.switchVsimResp = switchVsimResp;
    this.apduAuthResp = apduAuthResp;
    this.getVsimInfoResp = getVsimInfoResp;
    this.getBinFileResp = getBinFileResp;
    this.heartBeatResp = heartBeatResp;
    this.resetvsimresp = resetvsimresp;
    this.speeddetectionresp = speeddetectionresp;
    this.s2c_req = s2c_req;
    // These assignments omit this. because the parameter names differ from the field names. If a
    // parameter is renamed to match its field, the bare assignment writes to the parameter
    // instead. The compiler then rejects the constructor because the final field is never
    // assigned.
    UploadSessionIdResp = resp;
    UploadSpeedResultreResp = resp1;
    PerformanceLogResp = performance_log_resp1;
    UploadCurrentSpeedResp = upload_current_speed_resp1;
    ReportSearchResultResp = report_searchnet_result_resp1;
    UploadBasicInfoResp = upload_basic_info_resp1;
    TerSleepNoticeResp = resp2;
    UploadNetworkStateResp = upload_network_state_resp;
    QueryAcountResp = resp3;
    // The parameters from system_config_data_rsp onward go to fields whose declarations have their
    // own tags. Keep each parameter in the same slot in both constructors so the positional
    // hand-off stays aligned.
    SystemConfigRsp = system_config_data_rsp;
    FlowAuthResp = flow_auth_resp;
    RtuTaskReq = req;
    this.mPhySimLoginResp = mPhySimLoginResp;
    this.mPhySimLogoutResp = mPhySimLogoutResp;
    this.mPhySimHeartBeatResp = mPhySimHeartBeatResp;
    this.mPhySimUploadFlowResp = mPhySimUploadFlowResp;
    this.auto_switch_vsim_resp = auto_switch_vsim_resp;
    this.user_account_display_resp = user_account_display_resp;
    this.upload_lac_change_resp = upload_lac_change_resp;
    this.updateSoftsimStatusRsp = updateSoftsimStatusRsp;
    this.dispatchSoftsimRsp = dispatchSoftsimRsp;
    this.getSoftsimInfoRsp = getSoftsimInfoRsp;
    this.getSoftsimBinRsp = getSoftsimBinRsp;
    this.softsimFlowUploadRsp = softsimFlowUploadRsp;
    this.simpleLoginRsp = simpleLoginRsp;
    this.simpleLogoutRsp = simpleLogoutRsp;
    // The remaining capitalised assignments follow the same rule. The field name comes from the
    // left side and the value from the matching parameter position, not from a similar name.
    NotifyRsp = rsp;
    ReportQxdmResp = report_qxdm_cfg_info_resp1;
    UploadGpsCfgRsp = upload_gps_cfg_rsp;
    SendSmsReportRsp = report_resp;
    SmsUnsoliRsp = unsoli_resp;
    RemoteAtResultRsp = result_resp;
    PhoneCallReportRsp = report_resp1;
    RtuTaskResultUploadRsp = upload_resp;
    // From here on, parameter and field names match again, so this. is required to reach the
    // field.
    this.extSoftsimRsp = extSoftsimRsp;
    this.reclaiExtSoftsimRsp = reclaiExtSoftsimRsp;
    this.uploadExtSoftsimRsp = uploadExtSoftsimRsp;
    this.extSoftsimRuleRsp = extSoftsimRuleRsp;
    this.extSoftsimUpdateRsp = extSoftsimUpdateRsp;
    this.extSoftsimUploadErrorRsp = extSoftsimUploadErrorRsp;
    this.extSoftsimWarnRsp = extSoftsimWarnRsp;
    this.freAuthDetectResultRsp = freAuthDetectResultRsp;
    this.cloudsimSocketOkRsp = cloudsimSocketOkRsp;
    this.oneKeySwitchCardAlarmRsp = oneKeySwitchCardAlarmRsp;
    this.uploadExtSoftsimRspPhone = uploadExtSoftsimRspPhone;
    this.frequentlyOperatorRsp = frequentlyOperatorRsp;
    this.softsimFlowUploadForPhoneRsp = softsimFlowUploadForPhoneRsp;
    this.getSrFreqAuthCfgResp = getSrFreqAuthCfgResp;
    this.getSrFreqAuthActionCfgResp = getSrFreqAuthActionCfgResp;
    this.getFreq34GAuthCfgResp = getFreq34GAuthCfgResp;
    this.getNetworkStatusTestResp = getNetworkStatusTestResp;
    this.stateReportResp = stateReportResp;
    this.getCloudCheckStatusResp = getCloudCheckStatusResp;
    this.getPhySimDeviceInfoResp = getPhySimDeviceInfoResp;
    this.uploadInfoToAppResp = uploadInfoToAppResp;
    this.getBtSimInfoResp = getBtSimInfoResp;
    this.getBtSimDispatchOrSwitchVsimResp = getBtSimDispatchOrSwitchVsimResp;
    this.getBtSimAuthResp = getBtSimAuthResp;
    this.getRecycleBtsimResp = getRecycleBtsimResp;
    this.getBtsimFlowResp = getBtsimFlowResp;
  }
}
