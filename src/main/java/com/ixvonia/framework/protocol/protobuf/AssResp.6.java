package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

/**
 * Envelope for response payloads, encoded with the Wire runtime. Every payload field is optional
 * and final. A single instance can carry any number of them, and each is identified on the wire
 * only by its tag number.
 */
public final class AssResp extends Message<AssResp, AssResp.Builder> {
    /**
     * Shared adapter that does the byte-level encoding. The WireField annotations below name each
     * nested type's adapter as "Class#ADAPTER". Wire resolves those strings by reflection, so
     * renaming or moving one of those classes or their ADAPTER fields breaks them with no compile
     * error.
     */
    public static final ProtoAdapter<AssResp> ADAPTER = new ProtoAdapter_AssResp();
    /**
     * Tag numbers are the wire contract with the peer that reads or writes these bytes. Changing
     * or reusing a tag makes old and new encodings misread each other, even if the Java field name
     * stays the same. A null value here means the field is absent.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.CommonErrorcode#ADAPTER", tag = 1)
    public final CommonErrorcode errorcode;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.LoginResp#ADAPTER", tag = 2)
    public final LoginResp loginResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.LogoutResp#ADAPTER", tag = 3)
    public final LogoutResp logoutResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserServiceListResp#ADAPTER", tag = 4)
    public final QueryUserServiceListResp queryUserServiceListResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.UploadFlowsizeResp#ADAPTER", tag = 5)
    public final UploadFlowsizeResp uploadFlowsizeResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.SupplemenUploadFlowsizeResp#ADAPTER", tag = 6)
    public final SupplemenUploadFlowsizeResp supplemenUploadFlowsizeResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.DispatchVsimResp#ADAPTER", tag = 7)
    public final DispatchVsimResp dispatchVsimResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.SwitchVsimResp#ADAPTER", tag = 8)
    public final SwitchVsimResp switchVsimResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.ApduAuthResp#ADAPTER", tag = 9)
    public final ApduAuthResp apduAuthResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.GetVsimInfoResp#ADAPTER", tag = 10)
    public final GetVsimInfoResp getVsimInfoResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.GetBinFileResp#ADAPTER", tag = 11)
    public final GetBinFileResp getBinFileResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.HeartBeatResp#ADAPTER", tag = 12)
    public final HeartBeatResp heartBeatResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.ResetVsimResp#ADAPTER", tag = 13)
    public final ResetVsimResp resetvsimresp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.SpeedDetectionUrlResp#ADAPTER", tag = 14)
    public final SpeedDetectionUrlResp speeddetectionresp;
    /**
     * This field holds an S2c_cmd_req, not a ...Resp type. A request-shaped payload can therefore
     * arrive in this same envelope next to the response payloads.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.S2c_cmd_req#ADAPTER", tag = 15)
    public final S2c_cmd_req s2c_req;
    /**
     * The field names from here on keep their mixed capitalization. Wire uses the Java field and
     * the tag together, so a rename changes the generated accessor code but not the wire bytes.
     */
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Upload_SessionId_Resp#ADAPTER", tag = 16)
    public final Upload_SessionId_Resp UploadSessionIdResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Upload_Speed_Result_Resp#ADAPTER", tag = 17)
    public final Upload_Speed_Result_Resp UploadSpeedResultreResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.performance_log_resp#ADAPTER", tag = 18)
    public final performance_log_resp PerformanceLogResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.upload_current_speed_resp#ADAPTER", tag = 19)
    public final upload_current_speed_resp UploadCurrentSpeedResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.report_searchnet_result_resp#ADAPTER", tag = 20)
    public final report_searchnet_result_resp ReportSearchResultResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.upload_basic_info_resp#ADAPTER", tag = 21)
    public final upload_basic_info_resp UploadBasicInfoResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Ter_Sleep_Notice_Resp#ADAPTER", tag = 22)
    public final Ter_Sleep_Notice_Resp TerSleepNoticeResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.Upload_network_state_resp#ADAPTER", tag = 23)
    public final Upload_network_state_resp UploadNetworkStateResp;
    @WireField(adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserAcountResp#ADAPTER", tag = 24)
    public final QueryUserAcountResp QueryAcountResp;

    /**
     * Adapter that turns an AssResp into protobuf bytes. It writes each present payload as a
     * length-delimited embedded message under its tag.
     */
    private static final class ProtoAdapter_AssResp extends ProtoAdapter<AssResp> {

        /**
         * Writes the fields one by one in ascending tag order, then writes any unknown fields. A
         * message with every field null produces only its unknown-field bytes. With no unknown
         * fields either, it writes nothing. Protobuf readers accept fields in any order, but this
         * order matches how standard encoders lay out a message.
         */
        @Override
        public void encode(ProtoWriter protoWriter, AssResp assResp) throws IOException {
            // Each field is written only when it is non-null, so an absent payload costs no bytes.
            // Writing a null through a nested adapter would not be an empty message; the null
            // check is what keeps absent fields off the wire.
            if (assResp.errorcode != null) {
                CommonErrorcode.ADAPTER.encodeWithTag(protoWriter, 1, assResp.errorcode);
            }
            if (assResp.loginResp != null) {
                LoginResp.ADAPTER.encodeWithTag(protoWriter, 2, assResp.loginResp);
            }
            if (assResp.logoutResp != null) {
                LogoutResp.ADAPTER.encodeWithTag(protoWriter, 3, assResp.logoutResp);
            }
            if (assResp.queryUserServiceListResp != null) {
                QueryUserServiceListResp.ADAPTER.encodeWithTag(protoWriter, 4, assResp.queryUserServiceListResp);
            }
            if (assResp.uploadFlowsizeResp != null) {
                UploadFlowsizeResp.ADAPTER.encodeWithTag(protoWriter, 5, assResp.uploadFlowsizeResp);
            }
            if (assResp.supplemenUploadFlowsizeResp != null) {
                SupplemenUploadFlowsizeResp.ADAPTER.encodeWithTag(protoWriter, 6, assResp.supplemenUploadFlowsizeResp);
            }
            if (assResp.dispatchVsimResp != null) {
                DispatchVsimResp.ADAPTER.encodeWithTag(protoWriter, 7, assResp.dispatchVsimResp);
            }
            if (assResp.switchVsimResp != null) {
                SwitchVsimResp.ADAPTER.encodeWithTag(protoWriter, 8, assResp.switchVsimResp);
            }
            if (assResp.apduAuthResp != null) {
                ApduAuthResp.ADAPTER.encodeWithTag(protoWriter, 9, assResp.apduAuthResp);
            }
            if (assResp.getVsimInfoResp != null) {
                GetVsimInfoResp.ADAPTER.encodeWithTag(protoWriter, 10, assResp.getVsimInfoResp);
            }
            if (assResp.getBinFileResp != null) {
                GetBinFileResp.ADAPTER.encodeWithTag(protoWriter, 11, assResp.getBinFileResp);
            }
            if (assResp.heartBeatResp != null) {
                HeartBeatResp.ADAPTER.encodeWithTag(protoWriter, 12, assResp.heartBeatResp);
            }
            if (assResp.resetvsimresp != null) {
                ResetVsimResp.ADAPTER.encodeWithTag(protoWriter, 13, assResp.resetvsimresp);
            }
            if (assResp.speeddetectionresp != null) {
                SpeedDetectionUrlResp.ADAPTER.encodeWithTag(protoWriter, 14, assResp.speeddetectionresp);
            }
            if (assResp.s2c_req != null) {
                S2c_cmd_req.ADAPTER.encodeWithTag(protoWriter, 15, assResp.s2c_req);
            }
            if (assResp.UploadSessionIdResp != null) {
                Upload_SessionId_Resp.ADAPTER.encodeWithTag(protoWriter, 16, assResp.UploadSessionIdResp);
            }
            if (assResp.UploadSpeedResultreResp != null) {
                Upload_Speed_Result_Resp.ADAPTER.encodeWithTag(protoWriter, 17, assResp.UploadSpeedResultreResp);
            }
            if (assResp.PerformanceLogResp != null) {
                performance_log_resp.ADAPTER.encodeWithTag(protoWriter, 18, assResp.PerformanceLogResp);
            }
            if (assResp.UploadCurrentSpeedResp != null) {
                upload_current_speed_resp.ADAPTER.encodeWithTag(protoWriter, 19, assResp.UploadCurrentSpeedResp);
            }
            if (assResp.ReportSearchResultResp != null) {
                report_searchnet_result_resp.ADAPTER.encodeWithTag(protoWriter, 20, assResp.ReportSearchResultResp);
            }
            if (assResp.UploadBasicInfoResp != null) {
                upload_basic_info_resp.ADAPTER.encodeWithTag(protoWriter, 21, assResp.UploadBasicInfoResp);
            }
            if (assResp.TerSleepNoticeResp != null) {
                Ter_Sleep_Notice_Resp.ADAPTER.encodeWithTag(protoWriter, 22, assResp.TerSleepNoticeResp);
            }
            if (assResp.UploadNetworkStateResp != null) {
                Upload_network_state_resp.ADAPTER.encodeWithTag(protoWriter, 23, assResp.UploadNetworkStateResp);
            }
            if (assResp.QueryAcountResp != null) {
                QueryUserAcountResp.ADAPTER.encodeWithTag(protoWriter, 24, assResp.QueryAcountResp);
            }
            // From tag 25 upward this method keeps the same pattern. The nested type's adapter and
            // the tag literal must stay paired with the field they guard. Swapping two tag
            // literals still compiles, but the peer would then decode each payload as the other
            // type.
            if (assResp.SystemConfigRsp != null) {
                System_config_data_rsp.ADAPTER.encodeWithTag(protoWriter, 25, assResp.SystemConfigRsp);
            }
            if (assResp.FlowAuthResp != null) {
                Flow_auth_resp.ADAPTER.encodeWithTag(protoWriter, 26, assResp.FlowAuthResp);
            }
            // Tag 27 carries Rtu_Task_Req, a request-named type, in the same way tag 15 does.
            if (assResp.RtuTaskReq != null) {
                Rtu_Task_Req.ADAPTER.encodeWithTag(protoWriter, 27, assResp.RtuTaskReq);
            }
            if (assResp.mPhySimLoginResp != null) {
                PhySimLoginResp.ADAPTER.encodeWithTag(protoWriter, 28, assResp.mPhySimLoginResp);
            }
            if (assResp.mPhySimLogoutResp != null) {
                PhySimLogoutResp.ADAPTER.encodeWithTag(protoWriter, 29, assResp.mPhySimLogoutResp);
            }
            if (assResp.mPhySimHeartBeatResp != null) {
                PhySimHeartBeatResp.ADAPTER.encodeWithTag(protoWriter, 30, assResp.mPhySimHeartBeatResp);
            }
            if (assResp.mPhySimUploadFlowResp != null) {
                PhySimUploadFlowResp.ADAPTER.encodeWithTag(protoWriter, 31, assResp.mPhySimUploadFlowResp);
            }
            if (assResp.auto_switch_vsim_resp != null) {
                upload_auto_switch_vsim_resp.ADAPTER.encodeWithTag(protoWriter, 32, assResp.auto_switch_vsim_resp);
            }
            if (assResp.user_account_display_resp != null) {
                user_account_display_resp_type.ADAPTER.encodeWithTag(protoWriter, 33, assResp.user_account_display_resp);
            }
            if (assResp.upload_lac_change_resp != null) {
                upload_lac_change_resp_type.ADAPTER.encodeWithTag(protoWriter, 34, assResp.upload_lac_change_resp);
            }
            if (assResp.updateSoftsimStatusRsp != null) {
                UpdateSoftsimStatusRsp.ADAPTER.encodeWithTag(protoWriter, 35, assResp.updateSoftsimStatusRsp);
            }
            if (assResp.dispatchSoftsimRsp != null) {
                DispatchSoftsimRsp.ADAPTER.encodeWithTag(protoWriter, 36, assResp.dispatchSoftsimRsp);
            }
            if (assResp.getSoftsimInfoRsp != null) {
                GetSoftsimInfoRsp.ADAPTER.encodeWithTag(protoWriter, 37, assResp.getSoftsimInfoRsp);
            }
            if (assResp.getSoftsimBinRsp != null) {
                GetSoftsimBinRsp.ADAPTER.encodeWithTag(protoWriter, 38, assResp.getSoftsimBinRsp);
            }
            if (assResp.softsimFlowUploadRsp != null) {
                SoftsimFlowUploadRsp.ADAPTER.encodeWithTag(protoWriter, 39, assResp.softsimFlowUploadRsp);
            }
            if (assResp.simpleLoginRsp != null) {
                SimpleLoginRsp.ADAPTER.encodeWithTag(protoWriter, 40, assResp.simpleLoginRsp);
            }
            if (assResp.simpleLogoutRsp != null) {
                SimpleLogoutRsp.ADAPTER.encodeWithTag(protoWriter, 41, assResp.simpleLogoutRsp);
            }
            if (assResp.NotifyRsp != null) {
                Notify_Rsp.ADAPTER.encodeWithTag(protoWriter, 42, assResp.NotifyRsp);
            }
            if (assResp.ReportQxdmResp != null) {
                report_qxdm_cfg_info_resp.ADAPTER.encodeWithTag(protoWriter, 43, assResp.ReportQxdmResp);
            }
            if (assResp.UploadGpsCfgRsp != null) {
                Upload_gps_cfg_rsp.ADAPTER.encodeWithTag(protoWriter, 44, assResp.UploadGpsCfgRsp);
            }
            if (assResp.SendSmsReportRsp != null) {
                RTU_Send_SMS_Result_Report_resp.ADAPTER.encodeWithTag(protoWriter, 45, assResp.SendSmsReportRsp);
            }
            if (assResp.SmsUnsoliRsp != null) {
                RTU_Send_SMS_Unsoli_resp.ADAPTER.encodeWithTag(protoWriter, 46, assResp.SmsUnsoliRsp);
            }
            if (assResp.RemoteAtResultRsp != null) {
                RTU_Remote_AT_Result_resp.ADAPTER.encodeWithTag(protoWriter, 47, assResp.RemoteAtResultRsp);
            }
            if (assResp.PhoneCallReportRsp != null) {
                RTU_Phone_Call_Report_resp.ADAPTER.encodeWithTag(protoWriter, 48, assResp.PhoneCallReportRsp);
            }
            if (assResp.RtuTaskResultUploadRsp != null) {
                Rtu_Task_Result_Upload_resp.ADAPTER.encodeWithTag(protoWriter, 49, assResp.RtuTaskResultUploadRsp);
            }
            if (assResp.extSoftsimRsp != null) {
                DispatchExtSoftsimRsp.ADAPTER.encodeWithTag(protoWriter, 50, assResp.extSoftsimRsp);
            }
            if (assResp.reclaiExtSoftsimRsp != null) {
                ReclaimExtSoftsimRsp.ADAPTER.encodeWithTag(protoWriter, 51, assResp.reclaiExtSoftsimRsp);
            }
            if (assResp.uploadExtSoftsimRsp != null) {
                UploadExtSoftsimListRsp.ADAPTER.encodeWithTag(protoWriter, 52, assResp.uploadExtSoftsimRsp);
            }
            if (assResp.extSoftsimRuleRsp != null) {
                ExtSoftsimRuleRsp.ADAPTER.encodeWithTag(protoWriter, 53, assResp.extSoftsimRuleRsp);
            }
            if (assResp.extSoftsimUpdateRsp != null) {
                ExtSoftsimUpdateRsp.ADAPTER.encodeWithTag(protoWriter, 54, assResp.extSoftsimUpdateRsp);
            }
            if (assResp.extSoftsimUploadErrorRsp != null) {
                ExtSoftsimUploadErrorRsp.ADAPTER.encodeWithTag(protoWriter, 55, assResp.extSoftsimUploadErrorRsp);
            }
            if (assResp.extSoftsimWarnRsp != null) {
                softsim_seed_warning_rsp.ADAPTER.encodeWithTag(protoWriter, 56, assResp.extSoftsimWarnRsp);
            }
            if (assResp.freAuthDetectResultRsp != null) {
                Frequent_auth_detection_result_rsp.ADAPTER.encodeWithTag(protoWriter, 57, assResp.freAuthDetectResultRsp);
            }
            if (assResp.cloudsimSocketOkRsp != null) {
                Cloudsim_socket_ok_rsp.ADAPTER.encodeWithTag(protoWriter, 58, assResp.cloudsimSocketOkRsp);
            }
            if (assResp.oneKeySwitchCardAlarmRsp != null) {
                One_key_switch_card_frequently_alarm_rsp.ADAPTER.encodeWithTag(protoWriter, 59, assResp.oneKeySwitchCardAlarmRsp);
            }
            if (assResp.uploadExtSoftsimRspPhone != null) {
                UploadExtSoftsimListRspPhone.ADAPTER.encodeWithTag(protoWriter, 60, assResp.uploadExtSoftsimRspPhone);
            }
            if (assResp.frequentlyOperatorRsp != null) {
                Frequently_operator_rsp.ADAPTER.encodeWithTag(protoWriter, 61, assResp.frequentlyOperatorRsp);
            }
            if (assResp.softsimFlowUploadForPhoneRsp != null) {
                SoftsimFlowUploadForPhoneRsp.ADAPTER.encodeWithTag(protoWriter, 62, assResp.softsimFlowUploadForPhoneRsp);
            }
            if (assResp.getSrFreqAuthCfgResp != null) {
                GetSrFreqAuthCfgResp.ADAPTER.encodeWithTag(protoWriter, 63, assResp.getSrFreqAuthCfgResp);
            }
            if (assResp.getSrFreqAuthActionCfgResp != null) {
                GetSrFreqAuthActionCfgResp.ADAPTER.encodeWithTag(protoWriter, 64, assResp.getSrFreqAuthActionCfgResp);
            }
            if (assResp.getFreq34GAuthCfgResp != null) {
                Freq34GAuthCfgResp.ADAPTER.encodeWithTag(protoWriter, 65, assResp.getFreq34GAuthCfgResp);
            }
            if (assResp.getNetworkStatusTestResp != null) {
                NetworkStatusTestResp.ADAPTER.encodeWithTag(protoWriter, 66, assResp.getNetworkStatusTestResp);
            }
            if (assResp.stateReportResp != null) {
                StateReportResp.ADAPTER.encodeWithTag(protoWriter, 67, assResp.stateReportResp);
            }
            if (assResp.getCloudCheckStatusResp != null) {
                CloudCheckStatusResp.ADAPTER.encodeWithTag(protoWriter, 68, assResp.getCloudCheckStatusResp);
            }
            if (assResp.getPhySimDeviceInfoResp != null) {
                PhySimDeviceInfoResp.ADAPTER.encodeWithTag(protoWriter, 69, assResp.getPhySimDeviceInfoResp);
            }
            if (assResp.uploadInfoToAppResp != null) {
                UploadInfoToAppResp.ADAPTER.encodeWithTag(protoWriter, 70, assResp.uploadInfoToAppResp);
            }
            // The tags jump from 70 to 75, so this method never writes tags 71 to 74. Any new
            // field must take a number that the peer reads the same way, not just the next free
            // integer here.
            if (assResp.getBtSimInfoResp != null) {
                BtSimInfoResp.ADAPTER.encodeWithTag(protoWriter, 75, assResp.getBtSimInfoResp);
            }
            if (assResp.getBtSimDispatchOrSwitchVsimResp != null) {
                BtSimDispatchOrSwitchVsimResp.ADAPTER.encodeWithTag(protoWriter, 76, assResp.getBtSimDispatchOrSwitchVsimResp);
            }
            if (assResp.getBtSimAuthResp != null) {
                BtSimAuthResp.ADAPTER.encodeWithTag(protoWriter, 77, assResp.getBtSimAuthResp);
            }
            if (assResp.getRecycleBtsimResp != null) {
                RecycleBtsimResp.ADAPTER.encodeWithTag(protoWriter, 78, assResp.getRecycleBtsimResp);
            }
            if (assResp.getBtsimFlowResp != null) {
                BtsimFlowResp.ADAPTER.encodeWithTag(protoWriter, 79, assResp.getBtsimFlowResp);
            }
            // Unknown fields are written last. These are tags that this class does not model but
            // that were kept when the message was decoded. Re-encoding then passes them through
            // unchanged instead of dropping data sent by a newer peer.
            protoWriter.writeBytes(assResp.unknownFields());
        }
    }
}
