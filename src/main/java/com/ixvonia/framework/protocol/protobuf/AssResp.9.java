package com.ixvonia.framework.protocol.protobuf;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;

/**
 * Envelope for a response. Each optional field holds one kind of reply alongside a shared error
 * code. A field stays null unless its reply was present in the decoded bytes. Fields are final, so
 * a changed instance can only be made by going through a Builder.
 */
public final class AssResp extends Message<AssResp, AssResp.Builder> {

  /**
   * Each field is identified on the wire by its tag number, not by its name or its place in the
   * class. A tag must never be renumbered or given to a different type, or replies from the other
   * end decode into the wrong field. The adapter string is resolved by class name and static field
   * at runtime. Renaming or moving a message class without editing this string compiles fine and
   * only fails when the adapter is first built.
   */
  @WireField(
          tag = 1,
          adapter = "com.ixvonia.framework.protocol.protobuf.CommonErrorcode#ADAPTER"
  )
  public final CommonErrorcode errorcode;

  // 用户注册
  @WireField(
          tag = 2,
          adapter = "com.ixvonia.framework.protocol.protobuf.LoginResp#ADAPTER"
  )
  public final LoginResp loginResp;
  // 用户注销
  @WireField(
          tag = 3,
          adapter = "com.ixvonia.framework.protocol.protobuf.LogoutResp#ADAPTER"
  )
  public final LogoutResp logoutResp;
  // 查询账号下服务列表

  @WireField(
          tag = 4,
          adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserServiceListResp#ADAPTER"
  )
  public final QueryUserServiceListResp queryUserServiceListResp;
  // 上传本月流量信息

  @WireField(
          tag = 5,
          adapter = "com.ixvonia.framework.protocol.protobuf.UploadFlowsizeResp#ADAPTER"
  )
  public final UploadFlowsizeResp uploadFlowsizeResp;
  // 上传以前月流量信息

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

  @WireField(
          tag = 15,
          adapter = "com.ixvonia.framework.protocol.protobuf.S2c_cmd_req#ADAPTER"
  )
  public final S2c_cmd_req s2c_req;

  /**
   * Numbering jumps from 15 to 28 here. Tags 16 to 27 are not declared as fields of this class.
   * When a peer sends them, they end up in the unknown fields passed through build(), not in any
   * named field.
   */
  @WireField(
          tag = 28,
          adapter = "com.ixvonia.framework.protocol.protobuf.PhySimLoginResp#ADAPTER"
  )
  public final PhySimLoginResp mPhySimLoginResp;
  @WireField(
          tag = 29,
          adapter = "com.ixvonia.framework.protocol.protobuf.PhySimLogoutResp#ADAPTER"
  )
  public final PhySimLogoutResp mPhySimLogoutResp;
  @WireField(
          tag = 30,
          adapter = "com.ixvonia.framework.protocol.protobuf.PhySimHeartBeatResp#ADAPTER"
  )
  public final PhySimHeartBeatResp mPhySimHeartBeatResp;
  @WireField(
          tag = 31,
          adapter = "com.ixvonia.framework.protocol.protobuf.PhySimUploadFlowResp#ADAPTER"
  )
  public final PhySimUploadFlowResp mPhySimUploadFlowResp;

  /**
   * The lower-case class names are used exactly as they stand. The adapter string must match the
   * class name character for character, case included, or the lookup fails at runtime.
   */
  @WireField(
          tag = 32,
          adapter = "com.ixvonia.framework.protocol.protobuf.upload_auto_switch_vsim_resp#ADAPTER"
  )
  public final upload_auto_switch_vsim_resp auto_switch_vsim_resp;
  @WireField(
          tag = 33,
          adapter = "com.ixvonia.framework.protocol.protobuf.user_account_display_resp_type#ADAPTER"
  )
  public final user_account_display_resp_type user_account_display_resp;
  @WireField(
          tag = 34,
          adapter = "com.ixvonia.framework.protocol.protobuf.upload_lac_change_resp_type#ADAPTER"
  )
  public final upload_lac_change_resp_type upload_lac_change_resp;


  @WireField(
          tag = 35,
          adapter = "com.ixvonia.framework.protocol.protobuf.UpdateSoftsimStatusRsp#ADAPTER"
  )
  public final UpdateSoftsimStatusRsp updateSoftsimStatusRsp;

  @WireField(
          tag = 36,
          adapter = "com.ixvonia.framework.protocol.protobuf.DispatchSoftsimRsp#ADAPTER"
  )
  public final DispatchSoftsimRsp dispatchSoftsimRsp;

  /**
   * Mutable builder for AssResp. Every field starts null, and a field still null when the message
   * is encoded is left out of the output. Setting several reply fields at once is allowed by this
   * class; nothing here forces exactly one to be filled.
   */
  public static final class Builder extends Message.Builder<AssResp, AssResp.Builder> {
    public CommonErrorcode errorcode;

    public LoginResp loginResp;

    public LogoutResp logoutResp;

    public QueryUserServiceListResp queryUserServiceListResp;

    public UploadFlowsizeResp uploadFlowsizeResp;

    public SupplemenUploadFlowsizeResp supplemenUploadFlowsizeResp;

    public DispatchVsimResp dispatchVsimResp;

    public SwitchVsimResp switchVsimResp;

    public ApduAuthResp apduAuthResp;

    public GetVsimInfoResp getVsimInfoResp;

    public GetBinFileResp getBinFileResp;

    public HeartBeatResp heartBeatResp;

    public ResetVsimResp resetvsimresp;

    public SpeedDetectionUrlResp speeddetectionresp;

    public S2c_cmd_req s2c_req;

    public Upload_SessionId_Resp UploadSessionIdResp;

    public Upload_Speed_Result_Resp UploadSpeedResultreResp;

    public performance_log_resp PerformanceLogResp;

    public upload_current_speed_resp UploadCurrentSpeedResp;

    public report_searchnet_result_resp ReportSearchResultResp;

    public upload_basic_info_resp UploadBasicInfoResp;

    public Ter_Sleep_Notice_Resp TerSleepNoticeResp;

    public Upload_network_state_resp UploadNetworkStateResp;

    public QueryUserAcountResp QueryAcountResp;

    public System_config_data_rsp SystemConfigRsp;

    public Flow_auth_resp FlowAuthResp;

    public Rtu_Task_Req RtuTaskReq;

    public PhySimLoginResp mPhySimLoginResp;

    public PhySimLogoutResp mPhySimLogoutResp;

    public PhySimHeartBeatResp mPhySimHeartBeatResp;

    public PhySimUploadFlowResp mPhySimUploadFlowResp;

    public upload_auto_switch_vsim_resp auto_switch_vsim_resp;

    public user_account_display_resp_type user_account_display_resp;

    public upload_lac_change_resp_type upload_lac_change_resp;

    public UpdateSoftsimStatusRsp updateSoftsimStatusRsp;

    public DispatchSoftsimRsp dispatchSoftsimRsp;

    public GetSoftsimInfoRsp getSoftsimInfoRsp;

    public GetSoftsimBinRsp getSoftsimBinRsp;

    public SoftsimFlowUploadRsp softsimFlowUploadRsp;

    public SimpleLoginRsp simpleLoginRsp;

    public SimpleLogoutRsp simpleLogoutRsp;

    public Notify_Rsp NotifyRsp;

    public report_qxdm_cfg_info_resp ReportQxdmResp;

    public Upload_gps_cfg_rsp UploadGpsCfgRsp;

    public RTU_Send_SMS_Result_Report_resp SendSmsReportRsp;

    public RTU_Send_SMS_Unsoli_resp SmsUnsoliRsp;

    public RTU_Remote_AT_Result_resp RemoteAtResultRsp;

    public RTU_Phone_Call_Report_resp PhoneCallReportRsp;

    public Rtu_Task_Result_Upload_resp RtuTaskResultUploadRsp;

    public DispatchExtSoftsimRsp extSoftsimRsp;

    public ReclaimExtSoftsimRsp reclaiExtSoftsimRsp;

    public UploadExtSoftsimListRsp uploadExtSoftsimRsp;

    public ExtSoftsimRuleRsp extSoftsimRuleRsp;

    public ExtSoftsimUpdateRsp extSoftsimUpdateRsp;

    public ExtSoftsimUploadErrorRsp extSoftsimUploadErrorRsp;

    public softsim_seed_warning_rsp extSoftsimWarnRsp;

    public Frequent_auth_detection_result_rsp freAuthDetectResultRsp;

    public Cloudsim_socket_ok_rsp cloudsimSocketOkRsp;

    public One_key_switch_card_frequently_alarm_rsp oneKeySwitchCardAlarmRsp;

    public UploadExtSoftsimListRspPhone uploadExtSoftsimRspPhone;

    public Frequently_operator_rsp frequentlyOperatorRsp;

    public SoftsimFlowUploadForPhoneRsp softsimFlowUploadForPhoneRsp;

    public GetSrFreqAuthCfgResp getSrFreqAuthCfgResp;

    public GetSrFreqAuthActionCfgResp getSrFreqAuthActionCfgResp;

    public Freq34GAuthCfgResp getFreq34GAuthCfgResp;

    public NetworkStatusTestResp getNetworkStatusTestResp;

    public StateReportResp stateReportResp;

    public CloudCheckStatusResp getCloudCheckStatusResp;

    public PhySimDeviceInfoResp getPhySimDeviceInfoResp;

    public UploadInfoToAppResp uploadInfoToAppResp;

    public BtSimInfoResp getBtSimInfoResp;
    public BtSimDispatchOrSwitchVsimResp getBtSimDispatchOrSwitchVsimResp;
    public BtSimAuthResp getBtSimAuthResp;
    public RecycleBtsimResp getRecycleBtsimResp;
    public BtsimFlowResp getBtsimFlowResp;

    /**
     * Each setter stores the reference as given, with no null check and no copy, and returns this
     * so calls can be chained. Passing null clears a value set earlier. Changing the passed object
     * afterwards changes what build() sees.
     */
    public Builder errorcode(CommonErrorcode errorcode) {
      this.errorcode = errorcode;
      return this;
    }

    public Builder loginResp(LoginResp loginResp) {
      this.loginResp = loginResp;
      return this;
    }

    public Builder logoutResp(LogoutResp logoutResp) {
      this.logoutResp = logoutResp;
      return this;
    }

    public Builder queryUserServiceListResp(
        QueryUserServiceListResp queryUserServiceListResp) {
      this.queryUserServiceListResp = queryUserServiceListResp;
      return this;
    }

    public Builder uploadFlowsizeResp(UploadFlowsizeResp uploadFlowsizeResp) {
      this.uploadFlowsizeResp = uploadFlowsizeResp;
      return this;
    }

    public Builder supplemenUploadFlowsizeResp(
        SupplemenUploadFlowsizeResp supplemenUploadFlowsizeResp) {
      this.supplemenUploadFlowsizeResp = supplemenUploadFlowsizeResp;
      return this;
    }

    public Builder dispatchVsimResp(DispatchVsimResp dispatchVsimResp) {
      this.dispatchVsimResp = dispatchVsimResp;
      return this;
    }

    public Builder switchVsimResp(SwitchVsimResp switchVsimResp) {
      this.switchVsimResp = switchVsimResp;
      return this;
    }

    public Builder apduAuthResp(ApduAuthResp apduAuthResp) {
      this.apduAuthResp = apduAuthResp;
      return this;
    }

    public Builder getVsimInfoResp(GetVsimInfoResp getVsimInfoResp) {
      this.getVsimInfoResp = getVsimInfoResp;
      return this;
    }

    public Builder getBinFileResp(GetBinFileResp getBinFileResp) {
      this.getBinFileResp = getBinFileResp;
      return this;
    }

    public Builder heartBeatResp(HeartBeatResp heartBeatResp) {
      this.heartBeatResp = heartBeatResp;
      return this;
    }

    public Builder resetvsimresp(ResetVsimResp resetvsimresp) {
      this.resetvsimresp = resetvsimresp;
      return this;
    }

    public Builder speeddetectionresp(SpeedDetectionUrlResp speeddetectionresp) {
      this.speeddetectionresp = speeddetectionresp;
      return this;
    }

    public Builder s2c_req(S2c_cmd_req s2c_req) {
      this.s2c_req = s2c_req;
      return this;
    }

    /**
     * From here the setters share the field's name and take their argument as resp. Renaming a
     * field means renaming its setter too, or callers keep compiling against a setter that no
     * longer matches the field it fills.
     */
    public Builder UploadSessionIdResp(Upload_SessionId_Resp resp) {
      this.UploadSessionIdResp = resp;
      return this;
    }

    public Builder UploadSpeedResultreResp(Upload_Speed_Result_Resp resp) {
      this.UploadSpeedResultreResp = resp;
      return this;
    }

    public Builder PerformanceLogResp(performance_log_resp resp) {
      this.PerformanceLogResp = resp;
      return this;
    }

    public Builder UploadCurrentSpeedResp(upload_current_speed_resp resp) {
      this.UploadCurrentSpeedResp = resp;
      return this;
    }

    public Builder ReportSearchResultResp(report_searchnet_result_resp resp) {
      this.ReportSearchResultResp = resp;
      return this;
    }

    public Builder UploadBasicInfoResp(upload_basic_info_resp resp) {
      this.UploadBasicInfoResp = resp;
      return this;
    }

    public Builder TerSleepNoticeResp(Ter_Sleep_Notice_Resp resp) {
      this.TerSleepNoticeResp = resp;
      return this;
    }

    public Builder UploadNetworkStateResp(Upload_network_state_resp resp) {
      this.UploadNetworkStateResp = resp;
      return this;
    }

    public Builder QueryAcountResp(QueryUserAcountResp resp) {
      this.QueryAcountResp = resp;
      return this;
    }

    public Builder SystemConfigRsp(System_config_data_rsp resp) {
      this.SystemConfigRsp = resp;
      return this;
    }

    public Builder FlowAuthResp(Flow_auth_resp resp) {
      this.FlowAuthResp = resp;
      return this;
    }

    public Builder RtuTaskReq(Rtu_Task_Req resp) {
      this.RtuTaskReq = resp;
      return this;
    }

    public Builder mPhySimLoginResp(PhySimLoginResp mPhySimLoginResp) {
      this.mPhySimLoginResp = mPhySimLoginResp;
      return this;
    }
    public Builder mPhySimLogoutResp(PhySimLogoutResp mPhySimLogoutResp) {
      this.mPhySimLogoutResp = mPhySimLogoutResp;
      return this;
    }
    public Builder mPhySimHeartBeatResp(PhySimHeartBeatResp mPhySimHeartBeatResp) {
      this.mPhySimHeartBeatResp = mPhySimHeartBeatResp;
      return this;
    }
    public Builder mPhySimUploadFlowResp(PhySimUploadFlowResp mPhySimUploadFlowResp) {
      this.mPhySimUploadFlowResp = mPhySimUploadFlowResp;
      return this;
    }

    public Builder auto_switch_vsim_resp(upload_auto_switch_vsim_resp auto_switch_vsim_resp) {
      this.auto_switch_vsim_resp = auto_switch_vsim_resp;
      return this;
    }

    public Builder user_account_display_resp(user_account_display_resp_type user_account_display_resp) {
      this.user_account_display_resp = user_account_display_resp;
      return this;
    }

    public Builder upload_lac_change_resp(upload_lac_change_resp_type upload_lac_change_resp) {
      this.upload_lac_change_resp = upload_lac_change_resp;
      return this;
    }

    public Builder updateSoftsimStatusRsp(UpdateSoftsimStatusRsp updateSoftsimStatusRsp) {
      this.updateSoftsimStatusRsp = updateSoftsimStatusRsp;
      return this;
    }

    public Builder dispatchSoftsimRsp(DispatchSoftsimRsp dispatchSoftsimRsp) {
      this.dispatchSoftsimRsp = dispatchSoftsimRsp;
      return this;
    }

    public Builder getSoftsimInfoRsp(GetSoftsimInfoRsp getSoftsimInfoRsp) {
      this.getSoftsimInfoRsp = getSoftsimInfoRsp;
      return this;
    }

    public Builder getSoftsimBinRsp(GetSoftsimBinRsp getSoftsimBinRsp) {
      this.getSoftsimBinRsp = getSoftsimBinRsp;
      return this;
    }

    public Builder softsimFlowUploadRsp(SoftsimFlowUploadRsp softsimFlowUploadRsp) {
      this.softsimFlowUploadRsp = softsimFlowUploadRsp;
      return this;
    }

    public Builder simpleLoginRsp(SimpleLoginRsp simpleLoginRsp) {
      this.simpleLoginRsp = simpleLoginRsp;
      return this;
    }

    public Builder simpleLogoutRsp(SimpleLogoutRsp simpleLogoutRsp) {
      this.simpleLogoutRsp = simpleLogoutRsp;
      return this;
    }

    public Builder NotifyRsp(Notify_Rsp resp) {
      this.NotifyRsp = resp;
      return this;
    }

    public Builder ReportQxdmResp(report_qxdm_cfg_info_resp resp) {
      this.ReportQxdmResp = resp;
      return this;
    }

    public Builder UploadGpsCfgRsp(Upload_gps_cfg_rsp resp) {
      this.UploadGpsCfgRsp = resp;
      return this;
    }

    public Builder SendSmsReportRsp(RTU_Send_SMS_Result_Report_resp resp) {
      this.SendSmsReportRsp = resp;
      return this;
    }

    public Builder SmsUnsoliRsp(RTU_Send_SMS_Unsoli_resp resp) {
      this.SmsUnsoliRsp = resp;
      return this;
    }

    public Builder RemoteAtResultRsp(RTU_Remote_AT_Result_resp resp) {
      this.RemoteAtResultRsp = resp;
      return this;
    }

    public Builder PhoneCallReportRsp(RTU_Phone_Call_Report_resp resp) {
      this.PhoneCallReportRsp = resp;
      return this;
    }

    public Builder RtuTaskResultUploadRsp(Rtu_Task_Result_Upload_resp resp) {
      this.RtuTaskResultUploadRsp = resp;
      return this;
    }

    public Builder extSoftsimRsp(DispatchExtSoftsimRsp resp) {
      this.extSoftsimRsp = resp;
      return this;
    }

    public Builder reclaiExtSoftsimRsp(ReclaimExtSoftsimRsp resp) {
      this.reclaiExtSoftsimRsp = resp;
      return this;
    }

    public Builder uploadExtSoftsimRsp(UploadExtSoftsimListRsp resp) {
      this.uploadExtSoftsimRsp = resp;
      return this;
    }

    public Builder extSoftsimRuleRsp(ExtSoftsimRuleRsp resp) {
      this.extSoftsimRuleRsp = resp;
      return this;
    }

    public Builder extSoftsimUpdateRsp(ExtSoftsimUpdateRsp resp) {
      this.extSoftsimUpdateRsp = resp;
      return this;
    }

    public Builder extSoftsimUploadErrorRsp(ExtSoftsimUploadErrorRsp resp) {
      this.extSoftsimUploadErrorRsp = resp;
      return this;
    }

    public Builder extSoftsimWarnRsp(softsim_seed_warning_rsp resp) {
      this.extSoftsimWarnRsp = resp;
      return this;
    }

    public Builder freAuthDetectResultRsp(Frequent_auth_detection_result_rsp resp) {
      this.freAuthDetectResultRsp= resp;
      return this;
    }

    public Builder cloudsimSocketOkRsp(Cloudsim_socket_ok_rsp resp) {
      this.cloudsimSocketOkRsp= resp;
      return this;
    }

    public Builder oneKeySwitchCardAlarmRsp(One_key_switch_card_frequently_alarm_rsp resp) {
      this.oneKeySwitchCardAlarmRsp= resp;
      return this;
    }

    public Builder uploadExtSoftsimRspPhone(UploadExtSoftsimListRspPhone resp) {
      this.uploadExtSoftsimRspPhone= resp;
      return this;
    }

    public Builder frequentlyOperatorRsp(Frequently_operator_rsp resp) {
      this.frequentlyOperatorRsp= resp;
      return this;
    }

    public Builder softsimFlowUploadForPhoneRsp(SoftsimFlowUploadForPhoneRsp resp) {
      this.softsimFlowUploadForPhoneRsp= resp;
      return this;
    }

    public Builder getSrFreqAuthCfgResp(GetSrFreqAuthCfgResp resp) {
      this.getSrFreqAuthCfgResp = resp;
      return this;
    }

    public Builder getSrFreqAuthActionCfgResp(GetSrFreqAuthActionCfgResp resp) {
      this.getSrFreqAuthActionCfgResp = resp;
      return this;
    }

    public Builder getFreq34GAuthCfgResp(Freq34GAuthCfgResp resp) {
      this.getFreq34GAuthCfgResp = resp;
      return this;
    }

    public Builder getNetworkStatusTestResp(NetworkStatusTestResp resp) {
      this.getNetworkStatusTestResp = resp;
      return this;
    }

    public Builder stateReportResp(StateReportResp resp) {
      this.stateReportResp = resp;
      return this;
    }

    public Builder getCloudCheckStatusResp(CloudCheckStatusResp resp) {
      this.getCloudCheckStatusResp = resp;
      return this;
    }

    public Builder getPhySimDeviceInfoResp(PhySimDeviceInfoResp resp) {
      this.getPhySimDeviceInfoResp = resp;
      return this;
    }

    public Builder uploadInfoToAppResp(UploadInfoToAppResp resp) {
      this.uploadInfoToAppResp = resp;
      return this;
    }

    public Builder getBtSimInfoResp(BtSimInfoResp resp) {
      this.getBtSimInfoResp = resp;
      return this;
    }

    public Builder getBtSimDispatchOrSwitchVsimResp(BtSimDispatchOrSwitchVsimResp resp) {
      this.getBtSimDispatchOrSwitchVsimResp = resp;
      return this;
    }

    public Builder getBtSimAuthResp(BtSimAuthResp resp) {
      this.getBtSimAuthResp = resp;
      return this;
    }

    public Builder getRecycleBtsimResp(RecycleBtsimResp resp) {
      this.getRecycleBtsimResp = resp;
      return this;
    }

    public Builder getBtsimFlowResp(BtsimFlowResp resp) {
      this.getBtsimFlowResp = resp;
      return this;
    }

    /**
     * super.buildUnknownFields() goes last. It carries any tags the decoder did not recognise, so
     * a decoded message that is rebuilt and encoded again still holds them instead of losing them.
     */
    @Override
    public AssResp build() {
      // The constructor takes its arguments by position, not by name, so this list must follow its
      // parameter order exactly. Every type in the list differs today, so a slip usually fails to
      // compile. A new field whose type already appears here could go into the wrong slot without
      // any error.
      return new AssResp(
              errorcode,
              loginResp,
              logoutResp,
              queryUserServiceListResp,
              uploadFlowsizeResp,
              supplemenUploadFlowsizeResp,
              dispatchVsimResp,
              switchVsimResp,
              apduAuthResp,
              getVsimInfoResp,
              getBinFileResp,
              heartBeatResp,
              resetvsimresp,
              speeddetectionresp,
              s2c_req,
              UploadSessionIdResp,
              UploadSpeedResultreResp,
              PerformanceLogResp,
              UploadCurrentSpeedResp,
              ReportSearchResultResp,
              UploadBasicInfoResp,
              TerSleepNoticeResp,
              UploadNetworkStateResp,
              QueryAcountResp,
              SystemConfigRsp,
              FlowAuthResp,
              RtuTaskReq,
              mPhySimLoginResp,
              mPhySimLogoutResp,
              mPhySimHeartBeatResp,
              mPhySimUploadFlowResp,
              auto_switch_vsim_resp,
              user_account_display_resp,
              upload_lac_change_resp,
              updateSoftsimStatusRsp,
              dispatchSoftsimRsp,
              getSoftsimInfoRsp,
              getSoftsimBinRsp,
              softsimFlowUploadRsp,
              simpleLoginRsp,
              simpleLogoutRsp,
              NotifyRsp,
              ReportQxdmResp,
              UploadGpsCfgRsp,
              SendSmsReportRsp,
              SmsUnsoliRsp,
              RemoteAtResultRsp,
              PhoneCallReportRsp,
              RtuTaskResultUploadRsp,
              extSoftsimRsp,
              reclaiExtSoftsimRsp,
              uploadExtSoftsimRsp,
              extSoftsimRuleRsp,
              extSoftsimUpdateRsp,
              extSoftsimUploadErrorRsp,
              extSoftsimWarnRsp,
              freAuthDetectResultRsp,
              cloudsimSocketOkRsp,
              oneKeySwitchCardAlarmRsp,
              uploadExtSoftsimRspPhone,
              frequentlyOperatorRsp,
              softsimFlowUploadForPhoneRsp,
              getSrFreqAuthCfgResp,
              getSrFreqAuthActionCfgResp,
              getFreq34GAuthCfgResp,
              getNetworkStatusTestResp,
              stateReportResp,
              getCloudCheckStatusResp,
              getPhySimDeviceInfoResp,
              uploadInfoToAppResp,
              getBtSimInfoResp,
              getBtSimDispatchOrSwitchVsimResp,
              getBtSimAuthResp,
              getRecycleBtsimResp,
              getBtsimFlowResp,
              super.buildUnknownFields()
      );
    }
  }
}
