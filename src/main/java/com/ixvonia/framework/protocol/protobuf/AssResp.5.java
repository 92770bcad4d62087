package com.ixvonia.framework.protocol.protobuf;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

/**
 * Immutable Wire message that carries a CommonErrorcode plus optional response payloads, each
 * under its own protobuf field tag. A null field is absent from the wire, and a decoded message
 * has null for every tag the peer did not send.
 */
public final class AssResp extends Message<AssResp, AssResp.Builder> {
    /**
     * Tag 1 and the adapter string together define how this field is written and read. Changing
     * either breaks compatibility with peers that encode AssResp under the old numbering, and the
     * tag has to stay the same as the one used for errorcode in encodedSize.
     */
    @WireField(
            tag = 1,
            adapter = "com.ixvonia.framework.protocol.protobuf.CommonErrorcode#ADAPTER"
    )
    public final CommonErrorcode errorcode;

    /**
     * Every payload field follows the same rule as errorcode. The tag number is the field's
     * identity on the wire, so fields are matched by tag, not by name or position in the class.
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
     * This field holds an S2c_cmd_req, a request type, even though the rest of this range holds
     * responses. Its tag 15 still counts toward encodedSize like any other field.
     */
    @WireField(
            tag = 15,
            adapter = "com.ixvonia.framework.protocol.protobuf.S2c_cmd_req#ADAPTER"
    )
    public final S2c_cmd_req s2c_req;

    /**
     * Tag 16 is the first tag whose key takes two bytes on the wire, because keys are a varint of
     * (tag << 3 | wire type) and only tags 1 to 15 fit in one byte. A 10-byte nested message costs
     * 1 + 1 + 10 = 12 bytes at tag 15 and 2 + 1 + 10 = 13 bytes here.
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

    @WireField(
            tag = 24,
            adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserAcountResp#ADAPTER"
    )
    public final QueryUserAcountResp QueryAcountResp;

    /**
     * Annotations in other messages name this field by the string
     * "com.ixvonia.framework.protocol.protobuf.AssResp#ADAPTER", and Wire resolves that string
     * reflectively. Renaming the field, or moving or renaming the class, breaks that lookup at run
     * time rather than at compile time.
     */
    public static final ProtoAdapter<AssResp> ADAPTER = new ProtoAdapter_AssResp();

    /**
     * Adapter that encodes and sizes AssResp. The size it reports has to match, byte for byte,
     * what gets written for the same value, because an enclosing message uses that size as the
     * length prefix for this one.
     */
    private static final class ProtoAdapter_AssResp extends ProtoAdapter<AssResp> {

        /**
         * Returns the exact number of bytes the encoded form takes, including each field's key and
         * length prefix and any unknown fields kept from decoding. A message with every field null
         * and no unknown fields returns 0.
         */
        @Override
        public int encodedSize(AssResp value) {
            // Each present field contributes key + length varint + nested payload size, and a null
            // field contributes 0. For example, a LoginResp of 10 bytes adds 1 + 1 + 10 = 12, and
            // a QueryUserAcountResp of 10 bytes at tag 24 adds 2 + 1 + 10 = 13. The order of the
            // terms does not change the total, but every written field must appear exactly once
            // with the same tag it is written under. A field left out, or counted under a
            // different tag, makes the size disagree with the encoded bytes and corrupts any
            // message this one is nested in. The tags in this sum run without gaps from 1 to 70
            // and then jump to 75, so a field added at 71 to 74 needs its own term here.
            // unknownFields() holds bytes for tags this class does not declare. Adding their size
            // lets a decoded message be re-encoded without losing data it did not understand.
            return (value.errorcode != null ? CommonErrorcode.ADAPTER.encodedSizeWithTag(1, value.errorcode) : 0)
                    + (value.loginResp != null ? LoginResp.ADAPTER.encodedSizeWithTag(2, value.loginResp) : 0)
                    + (value.logoutResp != null ? LogoutResp.ADAPTER.encodedSizeWithTag(3, value.logoutResp) : 0)
                    + (value.queryUserServiceListResp != null ? QueryUserServiceListResp.ADAPTER.encodedSizeWithTag(4, value.queryUserServiceListResp) : 0)
                    + (value.uploadFlowsizeResp != null ? UploadFlowsizeResp.ADAPTER.encodedSizeWithTag(5, value.uploadFlowsizeResp) : 0)
                    + (value.supplemenUploadFlowsizeResp != null ? SupplemenUploadFlowsizeResp.ADAPTER.encodedSizeWithTag(6, value.supplemenUploadFlowsizeResp) : 0)
                    + (value.dispatchVsimResp != null ? DispatchVsimResp.ADAPTER.encodedSizeWithTag(7, value.dispatchVsimResp) : 0)
                    + (value.switchVsimResp != null ? SwitchVsimResp.ADAPTER.encodedSizeWithTag(8, value.switchVsimResp) : 0)
                    + (value.apduAuthResp != null ? ApduAuthResp.ADAPTER.encodedSizeWithTag(9, value.apduAuthResp) : 0)
                    + (value.getVsimInfoResp != null ? GetVsimInfoResp.ADAPTER.encodedSizeWithTag(10, value.getVsimInfoResp) : 0)
                    + (value.getBinFileResp != null ? GetBinFileResp.ADAPTER.encodedSizeWithTag(11, value.getBinFileResp) : 0)
                    + (value.heartBeatResp != null ? HeartBeatResp.ADAPTER.encodedSizeWithTag(12, value.heartBeatResp) : 0)
                    + (value.resetvsimresp != null ? ResetVsimResp.ADAPTER.encodedSizeWithTag(13, value.resetvsimresp) : 0)
                    + (value.speeddetectionresp != null ? SpeedDetectionUrlResp.ADAPTER.encodedSizeWithTag(14, value.speeddetectionresp) : 0)
                    + (value.s2c_req != null ? S2c_cmd_req.ADAPTER.encodedSizeWithTag(15, value.s2c_req) : 0)
                    + (value.UploadSessionIdResp != null ? Upload_SessionId_Resp.ADAPTER.encodedSizeWithTag(16, value.UploadSessionIdResp) : 0)
                    + (value.UploadSpeedResultreResp != null ? Upload_Speed_Result_Resp.ADAPTER.encodedSizeWithTag(17, value.UploadSpeedResultreResp) : 0)
                    + (value.PerformanceLogResp != null ? performance_log_resp.ADAPTER.encodedSizeWithTag(18, value.PerformanceLogResp) : 0)
                    + (value.UploadCurrentSpeedResp != null ? upload_current_speed_resp.ADAPTER.encodedSizeWithTag(19, value.UploadCurrentSpeedResp) : 0)
                    + (value.ReportSearchResultResp != null ? report_searchnet_result_resp.ADAPTER.encodedSizeWithTag(20, value.ReportSearchResultResp) : 0)
                    + (value.UploadBasicInfoResp != null ? upload_basic_info_resp.ADAPTER.encodedSizeWithTag(21, value.UploadBasicInfoResp) : 0)
                    + (value.TerSleepNoticeResp != null ? Ter_Sleep_Notice_Resp.ADAPTER.encodedSizeWithTag(22, value.TerSleepNoticeResp) : 0)
                    + (value.UploadNetworkStateResp != null ? Upload_network_state_resp.ADAPTER.encodedSizeWithTag(23, value.UploadNetworkStateResp) : 0)
                    + (value.QueryAcountResp != null ? QueryUserAcountResp.ADAPTER.encodedSizeWithTag(24, value.QueryAcountResp) : 0)
                    + (value.SystemConfigRsp != null ? System_config_data_rsp.ADAPTER.encodedSizeWithTag(25, value.SystemConfigRsp) : 0)
                    + (value.FlowAuthResp != null ? Flow_auth_resp.ADAPTER.encodedSizeWithTag(26, value.FlowAuthResp) : 0)
                    + (value.RtuTaskReq != null ? Rtu_Task_Req.ADAPTER.encodedSizeWithTag(27, value.RtuTaskReq) : 0)
                    + (value.mPhySimLoginResp != null ? PhySimLoginResp.ADAPTER.encodedSizeWithTag(28, value.mPhySimLoginResp) : 0)
                    + (value.mPhySimLogoutResp != null ? PhySimLogoutResp.ADAPTER.encodedSizeWithTag(29, value.mPhySimLogoutResp) : 0)
                    + (value.mPhySimHeartBeatResp != null ? PhySimHeartBeatResp.ADAPTER.encodedSizeWithTag(30, value.mPhySimHeartBeatResp) : 0)
                    + (value.mPhySimUploadFlowResp != null ? PhySimUploadFlowResp.ADAPTER.encodedSizeWithTag(31, value.mPhySimUploadFlowResp) : 0)
                    + (value.auto_switch_vsim_resp != null ? upload_auto_switch_vsim_resp.ADAPTER.encodedSizeWithTag(32, value.auto_switch_vsim_resp) : 0)
                    + (value.user_account_display_resp != null ? user_account_display_resp_type.ADAPTER.encodedSizeWithTag(33, value.user_account_display_resp) : 0)
                    + (value.upload_lac_change_resp != null ? upload_lac_change_resp_type.ADAPTER.encodedSizeWithTag(34, value.upload_lac_change_resp) : 0)
                    + (value.updateSoftsimStatusRsp != null ? UpdateSoftsimStatusRsp.ADAPTER.encodedSizeWithTag(35, value.updateSoftsimStatusRsp) : 0)
                    + (value.dispatchSoftsimRsp != null ? DispatchSoftsimRsp.ADAPTER.encodedSizeWithTag(36, value.dispatchSoftsimRsp) : 0)
                    + (value.getSoftsimInfoRsp != null ? GetSoftsimInfoRsp.ADAPTER.encodedSizeWithTag(37, value.getSoftsimInfoRsp) : 0)
                    + (value.getSoftsimBinRsp != null ? GetSoftsimBinRsp.ADAPTER.encodedSizeWithTag(38, value.getSoftsimBinRsp) : 0)
                    + (value.softsimFlowUploadRsp != null ? SoftsimFlowUploadRsp.ADAPTER.encodedSizeWithTag(39, value.softsimFlowUploadRsp) : 0)
                    + (value.simpleLoginRsp != null ? SimpleLoginRsp.ADAPTER.encodedSizeWithTag(40, value.simpleLoginRsp) : 0)
                    + (value.simpleLogoutRsp != null ? SimpleLogoutRsp.ADAPTER.encodedSizeWithTag(41, value.simpleLogoutRsp) : 0)
                    + (value.NotifyRsp != null ? Notify_Rsp.ADAPTER.encodedSizeWithTag(42, value.NotifyRsp) : 0)
                    + (value.ReportQxdmResp != null ? report_qxdm_cfg_info_resp.ADAPTER.encodedSizeWithTag(43, value.ReportQxdmResp) : 0)
                    + (value.UploadGpsCfgRsp != null ? Upload_gps_cfg_rsp.ADAPTER.encodedSizeWithTag(44, value.UploadGpsCfgRsp) : 0)
                    + (value.SendSmsReportRsp != null ? RTU_Send_SMS_Result_Report_resp.ADAPTER.encodedSizeWithTag(45, value.SendSmsReportRsp) : 0)
                    + (value.SmsUnsoliRsp != null ? RTU_Send_SMS_Unsoli_resp.ADAPTER.encodedSizeWithTag(46, value.SmsUnsoliRsp) : 0)
                    + (value.RemoteAtResultRsp != null ? RTU_Remote_AT_Result_resp.ADAPTER.encodedSizeWithTag(47, value.RemoteAtResultRsp) : 0)
                    + (value.PhoneCallReportRsp != null ? RTU_Phone_Call_Report_resp.ADAPTER.encodedSizeWithTag(48, value.PhoneCallReportRsp) : 0)
                    + (value.RtuTaskResultUploadRsp != null ? Rtu_Task_Result_Upload_resp.ADAPTER.encodedSizeWithTag(49, value.RtuTaskResultUploadRsp) : 0)
                    + (value.extSoftsimRsp != null ? DispatchExtSoftsimRsp.ADAPTER.encodedSizeWithTag(50, value.extSoftsimRsp) : 0)
                    + (value.reclaiExtSoftsimRsp != null ? ReclaimExtSoftsimRsp.ADAPTER.encodedSizeWithTag(51, value.reclaiExtSoftsimRsp) : 0)
                    + (value.uploadExtSoftsimRsp != null ? UploadExtSoftsimListRsp.ADAPTER.encodedSizeWithTag(52, value.uploadExtSoftsimRsp) : 0)
                    + (value.extSoftsimRuleRsp != null ? ExtSoftsimRuleRsp.ADAPTER.encodedSizeWithTag(53, value.extSoftsimRuleRsp) : 0)
                    + (value.extSoftsimUpdateRsp != null ? ExtSoftsimUpdateRsp.ADAPTER.encodedSizeWithTag(54, value.extSoftsimUpdateRsp) : 0)
                    + (value.extSoftsimUploadErrorRsp != null ? ExtSoftsimUploadErrorRsp.ADAPTER.encodedSizeWithTag(55, value.extSoftsimUploadErrorRsp) : 0)
                    + (value.extSoftsimWarnRsp != null ? softsim_seed_warning_rsp.ADAPTER.encodedSizeWithTag(56, value.extSoftsimWarnRsp) : 0)
                    + (value.freAuthDetectResultRsp != null ? Frequent_auth_detection_result_rsp.ADAPTER.encodedSizeWithTag(57, value.freAuthDetectResultRsp) : 0)
                    + (value.cloudsimSocketOkRsp != null ? Cloudsim_socket_ok_rsp.ADAPTER.encodedSizeWithTag(58, value.cloudsimSocketOkRsp) : 0)
                    + (value.oneKeySwitchCardAlarmRsp != null ? One_key_switch_card_frequently_alarm_rsp.ADAPTER.encodedSizeWithTag(59, value.oneKeySwitchCardAlarmRsp) : 0)
                    + (value.uploadExtSoftsimRspPhone != null ? UploadExtSoftsimListRspPhone.ADAPTER.encodedSizeWithTag(60, value.uploadExtSoftsimRspPhone) : 0)
                    + (value.frequentlyOperatorRsp != null ? Frequently_operator_rsp.ADAPTER.encodedSizeWithTag(61, value.frequentlyOperatorRsp) : 0)
                    + (value.softsimFlowUploadForPhoneRsp != null ? SoftsimFlowUploadForPhoneRsp.ADAPTER.encodedSizeWithTag(62, value.softsimFlowUploadForPhoneRsp) : 0)
                    + (value.getSrFreqAuthCfgResp != null ? GetSrFreqAuthCfgResp.ADAPTER.encodedSizeWithTag(63, value.getSrFreqAuthCfgResp) : 0)
                    + (value.getSrFreqAuthActionCfgResp != null ? GetSrFreqAuthActionCfgResp.ADAPTER.encodedSizeWithTag(64, value.getSrFreqAuthActionCfgResp) : 0)
                    + (value.getFreq34GAuthCfgResp != null ? Freq34GAuthCfgResp.ADAPTER.encodedSizeWithTag(65, value.getFreq34GAuthCfgResp) : 0)
                    + (value.getNetworkStatusTestResp != null ? NetworkStatusTestResp.ADAPTER.encodedSizeWithTag(66, value.getNetworkStatusTestResp) : 0)
                    + (value.stateReportResp != null ? StateReportResp.ADAPTER.encodedSizeWithTag(67, value.stateReportResp) : 0)
                    + (value.getCloudCheckStatusResp != null ? CloudCheckStatusResp.ADAPTER.encodedSizeWithTag(68, value.getCloudCheckStatusResp) : 0)
                    + (value.getPhySimDeviceInfoResp != null ? PhySimDeviceInfoResp.ADAPTER.encodedSizeWithTag(69, value.getPhySimDeviceInfoResp) : 0)
                    + (value.uploadInfoToAppResp != null ? UploadInfoToAppResp.ADAPTER.encodedSizeWithTag(70, value.uploadInfoToAppResp) : 0)
                    + (value.getBtSimInfoResp != null ? BtSimInfoResp.ADAPTER.encodedSizeWithTag(75, value.getBtSimInfoResp) : 0)
                    + (value.getBtSimDispatchOrSwitchVsimResp != null ? BtSimDispatchOrSwitchVsimResp.ADAPTER.encodedSizeWithTag(76, value.getBtSimDispatchOrSwitchVsimResp) : 0)
                    + (value.getBtSimAuthResp != null ? BtSimAuthResp.ADAPTER.encodedSizeWithTag(77, value.getBtSimAuthResp) : 0)
                    + (value.getRecycleBtsimResp != null ? RecycleBtsimResp.ADAPTER.encodedSizeWithTag(78, value.getRecycleBtsimResp) : 0)
                    + (value.getBtsimFlowResp != null ? BtsimFlowResp.ADAPTER.encodedSizeWithTag(79, value.getBtsimFlowResp) : 0)
                    + value.unknownFields().size();
        }
    }
}
