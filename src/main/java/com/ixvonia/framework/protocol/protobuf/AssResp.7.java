package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.WireField;

import java.io.IOException;

/**
 * Envelope for server responses. Each field is an optional sub-message under its own protobuf tag,
 * and the tag numbers are the wire contract with the peer. A field whose tag is absent from the
 * input stays at the builder's default.
 */
public final class AssResp extends Message<AssResp, AssResp.Builder> {
  /**
   * Wire looks up the adapters named in the WireField annotations by the "Class#ADAPTER" strings.
   * Renaming a message class or its ADAPTER field without updating those strings breaks encoding
   * and decoding of that field.
   */
  public static final ProtoAdapter<AssResp> ADAPTER = new ProtoAdapter_AssResp();

  /**
   * Tag numbers must not be changed or reused for a different type. Peers that still send the old
   * number would have their bytes decoded as the wrong message.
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
  public final com.ixvonia.framework.protocol.protobuf.performance_log_resp PerformanceLogResp;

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
     * Hand-written decoder that maps each known tag to its builder setter. Any tag without a case,
     * for example 71 to 74, is kept as an unknown field rather than dropped.
     */
    private static final class ProtoAdapter_AssResp extends ProtoAdapter<AssResp> {

    /**
     * Reads one AssResp from the reader's current position up to the end of this message. It may
     * be called for a nested message as well as for the top level.
     */
    @Override
    public AssResp decode(ProtoReader reader) throws IOException {
      // A fresh builder for each call, so no state carries over between decoded messages.
      Builder builder = new Builder();
      // The token marks where this message ends. It must be passed back to endMessage to finish
      // it, which keeps nested decoding aligned with the message bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. An empty message therefore skips
      // the loop and builds a response with every field at its default.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Each case consumes exactly one field's payload. If a tag occurs more than once, its
        // setter is simply called again with the later value.
        switch (tag) {
          case 1:
            // A numeric error code that this client's CommonErrorcode does not know throws instead
            // of returning a constant. The catch keeps the rest of the message decodable.
            try {
              builder.errorcode(CommonErrorcode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Enums travel as varints, so the raw number (e.value) is stored as an unknown
              // VARINT field under tag 1. It is then carried along rather than lost, even though
              // errorcode stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2:
            builder.loginResp(LoginResp.ADAPTER.decode(reader));
            break;
          case 3:
            builder.logoutResp(LogoutResp.ADAPTER.decode(reader));
            break;
          case 4:
            builder.queryUserServiceListResp(QueryUserServiceListResp.ADAPTER.decode(reader));
            break;
          case 5:
            builder.uploadFlowsizeResp(UploadFlowsizeResp.ADAPTER.decode(reader));
            break;
          case 6:
            builder.supplemenUploadFlowsizeResp(SupplemenUploadFlowsizeResp.ADAPTER.decode(reader));
            break;
          case 7:
            builder.dispatchVsimResp(DispatchVsimResp.ADAPTER.decode(reader));
            break;
          case 8:
            builder.switchVsimResp(SwitchVsimResp.ADAPTER.decode(reader));
            break;
          case 9:
            builder.apduAuthResp(ApduAuthResp.ADAPTER.decode(reader));
            break;
          case 10:
            builder.getVsimInfoResp(GetVsimInfoResp.ADAPTER.decode(reader));
            break;
          case 11:
            builder.getBinFileResp(GetBinFileResp.ADAPTER.decode(reader));
            break;
          case 12:
            builder.heartBeatResp(HeartBeatResp.ADAPTER.decode(reader));
            break;
          case 13:
            builder.resetvsimresp(ResetVsimResp.ADAPTER.decode(reader));
            break;
          case 14:
            builder.speeddetectionresp(SpeedDetectionUrlResp.ADAPTER.decode(reader));
            break;
          case 15:
            builder.s2c_req(S2c_cmd_req.ADAPTER.decode(reader));
            break;
          case 16:
            builder.UploadSessionIdResp(Upload_SessionId_Resp.ADAPTER.decode(reader));
            break;
          case 17:
            builder.UploadSpeedResultreResp(Upload_Speed_Result_Resp.ADAPTER.decode(reader));
            break;
          case 18:
            builder.PerformanceLogResp(performance_log_resp.ADAPTER.decode(reader));
            break;
          case 19:
              builder.UploadCurrentSpeedResp(upload_current_speed_resp.ADAPTER.decode(reader));
              break;
          case 20:
              builder.ReportSearchResultResp(report_searchnet_result_resp.ADAPTER.decode(reader));
              break;
          case 21:
              builder.UploadBasicInfoResp(upload_basic_info_resp.ADAPTER.decode(reader));
              break;
          case 22:
              builder.TerSleepNoticeResp(Ter_Sleep_Notice_Resp.ADAPTER.decode(reader));
              break;
          case 23:
              builder.UploadNetworkStateResp(Upload_network_state_resp.ADAPTER.decode(reader));
              break;
          case 24:
              builder.QueryAcountResp(QueryUserAcountResp.ADAPTER.decode(reader));
              break;
          case 25:
              builder.SystemConfigRsp(System_config_data_rsp.ADAPTER.decode(reader));
              break;
          case 26:
              builder.FlowAuthResp(Flow_auth_resp.ADAPTER.decode(reader));
              break;
          case 27:
              builder.RtuTaskReq(Rtu_Task_Req.ADAPTER.decode(reader));
              break;
          case 28:
              builder.mPhySimLoginResp(PhySimLoginResp.ADAPTER.decode(reader));
              break;
          case 29:
              builder.mPhySimLogoutResp(PhySimLogoutResp.ADAPTER.decode(reader));
              break;
          case 30:
              builder.mPhySimHeartBeatResp(PhySimHeartBeatResp.ADAPTER.decode(reader));
              break;
          case 31:
              builder.mPhySimUploadFlowResp(PhySimUploadFlowResp.ADAPTER.decode(reader));
              break;
          case 32:
              builder.auto_switch_vsim_resp(upload_auto_switch_vsim_resp.ADAPTER.decode(reader));
              break;
          case 33:
              builder.user_account_display_resp(user_account_display_resp_type.ADAPTER.decode(reader));
              break;
          case 34:
              builder.upload_lac_change_resp(upload_lac_change_resp_type.ADAPTER.decode(reader));
              break;
          case 35:
              builder.updateSoftsimStatusRsp(UpdateSoftsimStatusRsp.ADAPTER.decode(reader));
              break;
          case 36:
              builder.dispatchSoftsimRsp(DispatchSoftsimRsp.ADAPTER.decode(reader));
              break;
          case 37:
              builder.getSoftsimInfoRsp(GetSoftsimInfoRsp.ADAPTER.decode(reader));
              break;
          case 38:
              builder.getSoftsimBinRsp(GetSoftsimBinRsp.ADAPTER.decode(reader));
              break;
          case 39:
              builder.softsimFlowUploadRsp(SoftsimFlowUploadRsp.ADAPTER.decode(reader));
              break;
          case 40:
              builder.simpleLoginRsp(SimpleLoginRsp.ADAPTER.decode(reader));
              break;
          case 41:
              builder.simpleLogoutRsp(SimpleLogoutRsp.ADAPTER.decode(reader));
              break;
          case 42:
              builder.NotifyRsp(Notify_Rsp.ADAPTER.decode(reader));
              break;
          case 43:
              builder.ReportQxdmResp(report_qxdm_cfg_info_resp.ADAPTER.decode(reader));
              break;
          case 44:
              builder.UploadGpsCfgRsp(Upload_gps_cfg_rsp.ADAPTER.decode(reader));
              break;
          case 45:
              builder.SendSmsReportRsp(RTU_Send_SMS_Result_Report_resp.ADAPTER.decode(reader));
              break;
          case 46:
              builder.SmsUnsoliRsp(RTU_Send_SMS_Unsoli_resp.ADAPTER.decode(reader));
              break;
          case 47:
              builder.RemoteAtResultRsp(RTU_Remote_AT_Result_resp.ADAPTER.decode(reader));
              break;
          case 48:
              builder.PhoneCallReportRsp(RTU_Phone_Call_Report_resp.ADAPTER.decode(reader));
              break;
          case 49:
              builder.RtuTaskResultUploadRsp(Rtu_Task_Result_Upload_resp.ADAPTER.decode(reader));
              break;
          case 50:
              builder.extSoftsimRsp(DispatchExtSoftsimRsp.ADAPTER.decode(reader));
              break;
          case 51:
              builder.reclaiExtSoftsimRsp(ReclaimExtSoftsimRsp.ADAPTER.decode(reader));
              break;
          case 52:
              builder.uploadExtSoftsimRsp(UploadExtSoftsimListRsp.ADAPTER.decode(reader));
              break;
          case 53:
              builder.extSoftsimRuleRsp(ExtSoftsimRuleRsp.ADAPTER.decode(reader));
              break;
          case 54:
              builder.extSoftsimUpdateRsp(ExtSoftsimUpdateRsp.ADAPTER.decode(reader));
              break;
          case 55:
              builder.extSoftsimUploadErrorRsp(ExtSoftsimUploadErrorRsp.ADAPTER.decode(reader));
              break;
          case 56:
              builder.extSoftsimWarnRsp(softsim_seed_warning_rsp.ADAPTER.decode(reader));
              break;
          case 57:
              builder.freAuthDetectResultRsp(Frequent_auth_detection_result_rsp.ADAPTER.decode(reader));
              break;
          case 58:
              builder.cloudsimSocketOkRsp(Cloudsim_socket_ok_rsp.ADAPTER.decode(reader));
              break;
          case 59:
              builder.oneKeySwitchCardAlarmRsp(One_key_switch_card_frequently_alarm_rsp.ADAPTER.decode(reader));
              break;
          case 60:
              builder.uploadExtSoftsimRspPhone(UploadExtSoftsimListRspPhone.ADAPTER.decode(reader));
              break;
          case 61:
              builder.frequentlyOperatorRsp(Frequently_operator_rsp.ADAPTER.decode(reader));
              break;
          case 62:
              builder.softsimFlowUploadForPhoneRsp(SoftsimFlowUploadForPhoneRsp.ADAPTER.decode(reader));
              break;
          case 63:
              builder.getSrFreqAuthCfgResp(GetSrFreqAuthCfgResp.ADAPTER.decode(reader));
              break;
          case 64:
              builder.getSrFreqAuthActionCfgResp(GetSrFreqAuthActionCfgResp.ADAPTER.decode(reader));
              break;
          case 65:
              builder.getFreq34GAuthCfgResp(Freq34GAuthCfgResp.ADAPTER.decode(reader));
              break;
          case 66:
              builder.getNetworkStatusTestResp(NetworkStatusTestResp.ADAPTER.decode(reader));
              break;
          case 67:
              builder.stateReportResp(StateReportResp.ADAPTER.decode(reader));
              break;
          case 68:
              builder.getCloudCheckStatusResp(CloudCheckStatusResp.ADAPTER.decode(reader));
              break;
          case 69:
              builder.getPhySimDeviceInfoResp(PhySimDeviceInfoResp.ADAPTER.decode(reader));
              break;
          case 70:
              builder.uploadInfoToAppResp(UploadInfoToAppResp.ADAPTER.decode(reader));
              break;
          // Tags 71 to 74 have no case and fall through to default, so they end up in the unknown
          // fields.
          case 75:
              builder.getBtSimInfoResp(BtSimInfoResp.ADAPTER.decode(reader));
              break;
          case 76:
              builder.getBtSimDispatchOrSwitchVsimResp(BtSimDispatchOrSwitchVsimResp.ADAPTER.decode(reader));
              break;
          case 77:
              builder.getBtSimAuthResp(BtSimAuthResp.ADAPTER.decode(reader));
              break;
          case 78:
              builder.getRecycleBtsimResp(RecycleBtsimResp.ADAPTER.decode(reader));
              break;
          case 79:
              builder.getBtsimFlowResp(BtsimFlowResp.ADAPTER.decode(reader));
              break;
          // Tags added by a newer peer land here. They are kept with their original encoding
          // rather than failing the whole decode.
          default: {
            // The wire type must be read before the payload, because it picks which raw adapter
            // (varint, fixed32, fixed64 or length-delimited) consumes the bytes. Without it the
            // reader would lose its position in the stream.
            FieldEncoding encoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Must run after the loop has reached -1. It closes the bounds opened by beginMessage so an
      // enclosing decoder resumes at the right byte.
      reader.endMessage(token);
      // Builds the message from whatever fields were set plus the collected unknown fields.
      return builder.build();
    }
  }
}
