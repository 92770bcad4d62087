/*
 * Immutable protobuf request envelope that holds one optional session string and 74 optional
 * nested request messages, each under its own field number (1 to 70, then 75 to 79). It is read
 * and written through the Wire library. ProtoAdapter_AssReq sizes, encodes, decodes and redacts it
 * field by field. Decode fills a Builder tag by tag and finishes with build, which calls the full
 * constructor. Constructors, newBuilder, equals, hashCode, toString, the adapter and the Builder
 * all walk the same fields in the same order, so a new field has to be added to every one of them
 * under a single tag number.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Every field is final and is set only in the full constructor, so an instance never changes after
 * construction. The only mutable state is the hashCode cache inherited from Message, which
 * hashCode fills lazily. Nothing enforces that only one nested request is present: any mix of
 * fields may be set at once.
 */
public final class AssReq extends Message<AssReq, AssReq.Builder> {
  /**
   * One shared codec for the whole type. The constructor hands it to Message, and enclosing
   * messages can reach it as AssReq.ADAPTER, the same way this class reaches LoginReq.ADAPTER and
   * the others. Static initialization creates it before any instance exists.
   */
  public static final ProtoAdapter<AssReq> ADAPTER = new ProtoAdapter_AssReq();

  /**
   * Fixed stream version for Java serialization of instances. Changing it makes forms serialized
   * earlier unreadable by this class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Public constant for tag 1. Decode, the constructors and the Builder never substitute it: an
   * absent sessionid stays null.
   */
  public static final String DEFAULT_SESSIONID = "";

  /**
   * Tag 1 is the only string field. Its key is 1*8+2 = 10, a single byte. A null value is skipped
   * by encode, encodedSize and toString. Redact does not touch it, so it passes through unchanged.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionid;

  /**
   * Tag 2, key 2*8+2 = 18. It is written as a LoginReq submessage behind a length prefix that
   * LoginReq.ADAPTER computes, and that prefix counts toward this message's total size.
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.LoginReq#ADAPTER"
  )
  public final LoginReq loginReq;

  /**
   * Tag 3, key 26. Null means absent. Equals treats two absent values as equal, and hashCode folds
   * in 0 for an absent value while still multiplying by 37.
   */
  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.LogoutReq#ADAPTER"
  )
  public final LogoutReq logoutReq;

  /**
   * Tag 4, key 34. Decode case 4 reads it through QueryUserParamReq.ADAPTER and passes it to the
   * Builder setter of the same name.
   */
  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserParamReq#ADAPTER"
  )
  public final QueryUserParamReq queryUserParamReq;

  /**
   * Tag 5, key 42. As with every nested field here, redact replaces a present value with the copy
   * returned by UploadFlowsizeReq.ADAPTER.redact.
   */
  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.UploadFlowsizeReq#ADAPTER"
  )
  public final UploadFlowsizeReq uploadFlowsizeReq;

  /**
   * Tag 6, key 50. The 6 in this annotation must match the 6 used for this field in encodedSize,
   * encode and decode, or a message would not read back into the same field.
   */
  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.SupplemenUploadFlowsize#ADAPTER"
  )
  public final SupplemenUploadFlowsize supplemenUploadFlowsize;

  /**
   * Tag 7, key 58. A present value whose own encoding is zero bytes still costs two bytes: the key
   * and a zero length. Null costs nothing.
   */
  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.DispatchVsimReq#ADAPTER"
  )
  public final DispatchVsimReq dispatchVsimReq;

  /**
   * Tag 8, key 66. toString shows it as switchVsimReq= followed by the nested message's own
   * toString output.
   */
  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.SwitchVsimReq#ADAPTER"
  )
  public final SwitchVsimReq switchVsimReq;

  /**
   * Tag 9, key 74. If the same tag appears twice in input bytes, decode keeps only the later
   * ApduAuth, because the setter replaces instead of merging.
   */
  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.ApduAuth#ADAPTER"
  )
  public final ApduAuth apduAuth;

  /**
   * Tag 10, key 82. Holds a GetVsimInfoReq, and newBuilder copies it into a Builder by reference.
   */
  @WireField(
      tag = 10,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetVsimInfoReq#ADAPTER"
  )
  public final GetVsimInfoReq getVsimInfoReq;

  /**
   * Tag 11, key 90. encodedSizeWithTag for this field returns 1 key byte, plus the varint of the
   * nested length, plus that length.
   */
  @WireField(
      tag = 11,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetBinFileReq#ADAPTER"
  )
  public final GetBinFileReq getBinFileReq;

  /**
   * Tag 12, key 98. It is encoded twelfth, after tags 1 to 11, because encode writes present
   * fields in ascending tag order.
   */
  @WireField(
      tag = 12,
      adapter = "com.ixvonia.framework.protocol.protobuf.HeartBeat#ADAPTER"
  )
  public final HeartBeat heartBeat;

  /**
   * Tag 13, key 106. The field name resetvsimreq is also the name of its Builder setter, while the
   * adapter comes from the Reset_VsimReq type.
   */
  @WireField(
      tag = 13,
      adapter = "com.ixvonia.framework.protocol.protobuf.Reset_VsimReq#ADAPTER"
  )
  public final Reset_VsimReq resetvsimreq;

  /**
   * Tag 14, key 114. The field is named speeddetectionreq and its type is SpeedDetectionUrlReq.
   * Decode case 14 links the two.
   */
  @WireField(
      tag = 14,
      adapter = "com.ixvonia.framework.protocol.protobuf.SpeedDetectionUrlReq#ADAPTER"
  )
  public final SpeedDetectionUrlReq speeddetectionreq;

  /**
   * Tag 15, key 122. This is the last field whose key fits in one varint byte, since 122 is below
   * 128.
   */
  @WireField(
      tag = 15,
      adapter = "com.ixvonia.framework.protocol.protobuf.Report_SearchNet_Result#ADAPTER"
  )
  public final Report_SearchNet_Result ReportSearchNetResult;

  /**
   * Tag 16, key 130, the first key that needs two varint bytes: 130 is written as 0x82 0x01. From
   * here on, each present field costs one byte more than those under tags 1 to 15.
   */
  @WireField(
      tag = 16,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_basic_info#ADAPTER"
  )
  public final Upload_basic_info UploadBasicInfo;

  /**
   * Tag 17, key 138, two bytes. An absent value is left out of encode and contributes 0 to
   * encodedSize.
   */
  @WireField(
      tag = 17,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_Current_Speed#ADAPTER"
  )
  public final Upload_Current_Speed UploadCurrentSpeed;

  /**
   * Tag 18, key 146. Redact passes a present value through Performance_log_report.ADAPTER.redact.
   */
  @WireField(
      tag = 18,
      adapter = "com.ixvonia.framework.protocol.protobuf.Performance_log_report#ADAPTER"
  )
  public final Performance_log_report PerformanceLogReport;

  /**
   * Tag 19, key 154. Decode case 19 is the only place wire bytes are turned into this field.
   */
  @WireField(
      tag = 19,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_Speed_Detection_Result#ADAPTER"
  )
  public final Upload_Speed_Detection_Result UploadSpeedDetectionResult;

  /**
   * Tag 20, key 162. Holds an Upload_SessionId_Req message, separate from the sessionid string
   * under tag 1, and each is encoded independently.
   */
  @WireField(
      tag = 20,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_SessionId_Req#ADAPTER"
  )
  public final Upload_SessionId_Req UploadSessionId_Req;

  /**
   * Tag 21, key 170. The field name s2c_resp is used unchanged as the Builder setter name.
   */
  @WireField(
      tag = 21,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_cmd_resp#ADAPTER"
  )
  public final S2c_cmd_resp s2c_resp;

  /**
   * Tag 22, key 178. The type report_qxdm_cfg_info starts with a lowercase letter; its ADAPTER is
   * referenced the same way as the others.
   */
  @WireField(
      tag = 22,
      adapter = "com.ixvonia.framework.protocol.protobuf.report_qxdm_cfg_info#ADAPTER"
  )
  public final report_qxdm_cfg_info qxdm_cfg_info;

  /**
   * Tag 23, key 186. Equality compares this field with Internal.equals, so two nulls count as
   * equal.
   */
  @WireField(
      tag = 23,
      adapter = "com.ixvonia.framework.protocol.protobuf.Ter_Sleep_Notice_Req#ADAPTER"
  )
  public final Ter_Sleep_Notice_Req TerSleepNoticeReq;

  /**
   * Tag 24, key 194. hashCode folds it in as the 24th term after the unknown-field hash.
   */
  @WireField(
      tag = 24,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_network_state#ADAPTER"
  )
  public final Upload_network_state UploadNetworkState;

  /**
   * Tag 25, key 202. The field is named QueryAountReq and its type is QueryUserAcountReq. The
   * setter and toString use the field name.
   */
  @WireField(
      tag = 25,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserAcountReq#ADAPTER"
  )
  public final QueryUserAcountReq QueryAountReq;

  /**
   * Tag 26, key 210. It is re-encoded exactly when present after a decode, so a round trip
   * preserves it.
   */
  @WireField(
      tag = 26,
      adapter = "com.ixvonia.framework.protocol.protobuf.System_config_data_req#ADAPTER"
  )
  public final System_config_data_req SystemConfigDataReq;

  /**
   * Tag 27, key 218. Decode case 27 reads it through Upload_gps_cfg.ADAPTER.
   */
  @WireField(
      tag = 27,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_gps_cfg#ADAPTER"
  )
  public final Upload_gps_cfg UploadGpsCfg;

  /**
   * Tag 28, key 226. Its size, like every nested field's, is computed again on each encodedSize
   * call rather than cached here.
   */
  @WireField(
      tag = 28,
      adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_req#ADAPTER"
  )
  public final Flow_auth_req FlowAuthReq;

  /**
   * Tag 29, key 234. The field is named RtuSendSMSResultReport and its type is
   * RTU_Send_SMS_Result_Report.
   */
  @WireField(
      tag = 29,
      adapter = "com.ixvonia.framework.protocol.protobuf.RTU_Send_SMS_Result_Report#ADAPTER"
  )
  public final RTU_Send_SMS_Result_Report RtuSendSMSResultReport;

  /**
   * Tag 30, key 242. Redact hands a present value to RTU_Phone_Call_Report.ADAPTER.redact and
   * stores the result.
   */
  @WireField(
      tag = 30,
      adapter = "com.ixvonia.framework.protocol.protobuf.RTU_Phone_Call_Report#ADAPTER"
  )
  public final RTU_Phone_Call_Report RtuPhoneCallReport;

  /**
   * Tag 31, key 250. This is the highest tag whose key stays below 256, since 31*8+2 = 250.
   */
  @WireField(
      tag = 31,
      adapter = "com.ixvonia.framework.protocol.protobuf.RTU_Send_SMS_Unsoli#ADAPTER"
  )
  public final RTU_Send_SMS_Unsoli RtuSendSMSUnsoli;

  /**
   * Tag 32, key 258, written as 0x82 0x02 on the wire.
   */
  @WireField(
      tag = 32,
      adapter = "com.ixvonia.framework.protocol.protobuf.RTU_Remote_AT_Result#ADAPTER"
  )
  public final RTU_Remote_AT_Result RtuRemoteATResult;

  /**
   * Tag 33, key 266. Absent values are skipped by toString, so the printed text lists only fields
   * that are set.
   */
  @WireField(
      tag = 33,
      adapter = "com.ixvonia.framework.protocol.protobuf.Rtu_Task_Req_Ack#ADAPTER"
  )
  public final Rtu_Task_Req_Ack RtuTaskReqAck;

  /**
   * Tag 34, key 274. Encoded after tag 33 and before tag 35.
   */
  @WireField(
      tag = 34,
      adapter = "com.ixvonia.framework.protocol.protobuf.Rtu_Task_Result_Upload#ADAPTER"
  )
  public final Rtu_Task_Result_Upload RtuTaskResultUpload;

  /**
   * Tag 35, key 282. The Builder setter mPhySimLoginReq takes a parameter that shares its type's
   * name, and it still assigns this field.
   */
  @WireField(
      tag = 35,
      adapter = "com.ixvonia.framework.protocol.protobuf.PhySimLoginReq#ADAPTER"
  )
  public final PhySimLoginReq mPhySimLoginReq;

  /**
   * Tag 36, key 290. Decode case 36 reads it through PhySimLogoutReq.ADAPTER.
   */
  @WireField(
      tag = 36,
      adapter = "com.ixvonia.framework.protocol.protobuf.PhySimLogoutReq#ADAPTER"
  )
  public final PhySimLogoutReq mPhySimLogoutReq;

  /**
   * Tag 37, key 298. It contributes 0 bytes when null and key plus length plus payload otherwise.
   */
  @WireField(
      tag = 37,
      adapter = "com.ixvonia.framework.protocol.protobuf.PhySimHeartBeatReq#ADAPTER"
  )
  public final PhySimHeartBeatReq mPhySimHeartBeatReq;

  /**
   * Tag 38, key 306. Holds a PhySimUploadFlowReq, which newBuilder copies by reference.
   */
  @WireField(
      tag = 38,
      adapter = "com.ixvonia.framework.protocol.protobuf.PhySimUploadFlowReq#ADAPTER"
  )
  public final PhySimUploadFlowReq mPhySimUploadFlowReq;

  /**
   * Tag 39, key 314. The field is auto_switch_vsim_cfg and its type is auto_switch_vsim_cfg_type.
   * The setter uses the field name.
   */
  @WireField(
      tag = 39,
      adapter = "com.ixvonia.framework.protocol.protobuf.auto_switch_vsim_cfg_type#ADAPTER"
  )
  public final auto_switch_vsim_cfg_type auto_switch_vsim_cfg;

  /**
   * Tag 40, key 322. Redact replaces it with the output of
   * user_account_display_req_type.ADAPTER.redact.
   */
  @WireField(
      tag = 40,
      adapter = "com.ixvonia.framework.protocol.protobuf.user_account_display_req_type#ADAPTER"
  )
  public final user_account_display_req_type user_account_display_req;

  /**
   * Tag 41, key 330. Decode case 41 fills it.
   */
  @WireField(
      tag = 41,
      adapter = "com.ixvonia.framework.protocol.protobuf.upload_lac_change_type#ADAPTER"
  )
  public final upload_lac_change_type upload_lac_change;

  /**
   * Tag 42, key 338. Equality, hashing and toString all treat it like every other nested field.
   */
  @WireField(
      tag = 42,
      adapter = "com.ixvonia.framework.protocol.protobuf.UpdateSoftsimStatusReq#ADAPTER"
  )
  public final UpdateSoftsimStatusReq updateSoftsimStatusReq;

  /**
   * Tag 43, key 346. It is encoded 43rd among the known fields, after tag 42.
   */
  @WireField(
      tag = 43,
      adapter = "com.ixvonia.framework.protocol.protobuf.DispatchSoftsimReq#ADAPTER"
  )
  public final DispatchSoftsimReq dispatchSoftsimReq;

  /**
   * Tag 44, key 354. encodedSize and encode must both use 44 for this field, or length prefixes in
   * enclosing messages would not match the written bytes.
   */
  @WireField(
          tag = 44,
          adapter = "com.ixvonia.framework.protocol.protobuf.GetSoftsimInfoReq#ADAPTER"
  )
  public final GetSoftsimInfoReq getSoftsimInfoReq;

  /**
   * Tag 45, key 362. Null means it is left out of the wire form.
   */
  @WireField(
          tag = 45,
          adapter = "com.ixvonia.framework.protocol.protobuf.GetSoftsimBinReq#ADAPTER"
  )
  public final GetSoftsimBinReq getSoftsimBinReq;

  /**
   * Tag 46, key 370. Decode case 46 reads it through SoftsimFlowUploadReq.ADAPTER.
   */
  @WireField(
          tag = 46,
          adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimFlowUploadReq#ADAPTER"
  )
  public final SoftsimFlowUploadReq softsimFlowUploadReq;

  /**
   * Tag 47, key 378. Redact passes a present value through SimpleLoginReq.ADAPTER.redact.
   */
  @WireField(
      tag = 47,
      adapter = "com.ixvonia.framework.protocol.protobuf.SimpleLoginReq#ADAPTER"
  )
  public final SimpleLoginReq simpleLoginReq;

  /**
   * Tag 48, key 386. Holds a SimpleLogoutReq.
   */
  @WireField(
      tag = 48,
      adapter = "com.ixvonia.framework.protocol.protobuf.SimpleLogoutReq#ADAPTER"
  )
  public final SimpleLogoutReq simpleLogoutReq;

  /**
   * Tag 49, key 394. The field NotifyReq has the type Notify_Req. The setter and toString use the
   * field name.
   */
  @WireField(
      tag = 49,
      adapter = "com.ixvonia.framework.protocol.protobuf.Notify_Req#ADAPTER"
  )
  public final Notify_Req NotifyReq;

  /**
   * Tag 50, key 402. The field is named extSoftsimReq and its type is DispatchExtSoftsimReq.
   */
  @WireField(
      tag = 50,
      adapter = "com.ixvonia.framework.protocol.protobuf.DispatchExtSoftsimReq#ADAPTER"
  )
  public final DispatchExtSoftsimReq extSoftsimReq;

  /**
   * Tag 51, key 410. The field is named reclaiExtSoftsimReq and its type is ReclaimExtSoftsimReq.
   * Renaming either side means updating every method that lists it.
   */
  @WireField(
      tag = 51,
      adapter = "com.ixvonia.framework.protocol.protobuf.ReclaimExtSoftsimReq#ADAPTER"
  )
  public final ReclaimExtSoftsimReq reclaiExtSoftsimReq;

  /**
   * Tag 52, key 418. Decode case 52 reads it.
   */
  @WireField(
      tag = 52,
      adapter = "com.ixvonia.framework.protocol.protobuf.UploadExtSoftsimListReq#ADAPTER"
  )
  public final UploadExtSoftsimListReq uploadExtSoftsimListReq;

  /**
   * Tag 53, key 426. Counted in encodedSize only when present.
   */
  @WireField(
      tag = 53,
      adapter = "com.ixvonia.framework.protocol.protobuf.ExtSoftsimRuleReq#ADAPTER"
  )
  public final ExtSoftsimRuleReq extSoftsimRuleReq;

  /**
   * Tag 54, key 434. Redact replaces a present value with ExtSoftsimUpdateReq.ADAPTER's redacted
   * copy.
   */
  @WireField(
      tag = 54,
      adapter = "com.ixvonia.framework.protocol.protobuf.ExtSoftsimUpdateReq#ADAPTER"
  )
  public final ExtSoftsimUpdateReq extSoftsimUpdateReq;

  /**
   * Tag 55, key 442. Holds an ExtSoftsimUploadErrorReq.
   */
  @WireField(
      tag = 55,
      adapter = "com.ixvonia.framework.protocol.protobuf.ExtSoftsimUploadErrorReq#ADAPTER"
  )
  public final ExtSoftsimUploadErrorReq extSoftsimUploadErrorReq;

  /**
   * Tag 56, key 450. The field extSoftsimWarnReq has the type softsim_seed_warning_req.
   */
  @WireField(
      tag = 56,
      adapter = "com.ixvonia.framework.protocol.protobuf.softsim_seed_warning_req#ADAPTER"
  )
  public final softsim_seed_warning_req extSoftsimWarnReq;

  /**
   * Tag 57, key 458. The field freAuthDetectResultReq has the type
   * Frequent_auth_detection_result_req.
   */
  @WireField(
          tag = 57,
          adapter = "com.ixvonia.framework.protocol.protobuf.Frequent_auth_detection_result_req#ADAPTER"
  )
  public final Frequent_auth_detection_result_req freAuthDetectResultReq;

  /**
   * Tag 58, key 466. Decode case 58 reads it through Cloudsim_socket_ok_req.ADAPTER.
   */
  @WireField(
          tag = 58,
          adapter = "com.ixvonia.framework.protocol.protobuf.Cloudsim_socket_ok_req#ADAPTER"
  )
  public final Cloudsim_socket_ok_req cloudsimSocketOkReq;

  /**
   * Tag 59, key 474. The field oneKeySwitchCardAlarmReq has the type
   * One_key_switch_card_frequently_alarm_req.
   */
  @WireField(
          tag = 59,
          adapter = "com.ixvonia.framework.protocol.protobuf.One_key_switch_card_frequently_alarm_req#ADAPTER"
  )
  public final One_key_switch_card_frequently_alarm_req oneKeySwitchCardAlarmReq;

  /**
   * Tag 60, key 482. Holds an UploadExtSoftsimListReqPhone, separate from uploadExtSoftsimListReq
   * under tag 52.
   */
  @WireField(
          tag = 60,
          adapter = "com.ixvonia.framework.protocol.protobuf.UploadExtSoftsimListReqPhone#ADAPTER"
  )
  public final UploadExtSoftsimListReqPhone uploadExtSoftsimListReqPhone;

  /**
   * Tag 61, key 490. Encoded after tag 60.
   */
  @WireField(
          tag = 61,
          adapter = "com.ixvonia.framework.protocol.protobuf.Frequently_operator_req#ADAPTER"
  )
  public final Frequently_operator_req frequentlyOperatorReq;

  /**
   * Tag 62, key 498. Separate from softsimFlowUploadReq under tag 46; each has its own tag and
   * adapter.
   */
  @WireField(
          tag = 62,
          adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimFlowUploadForPhoneReq#ADAPTER"
  )
  public final SoftsimFlowUploadForPhoneReq softsimFlowUploadForPhoneReq;

  /**
   * Tag 63, key 506. Redact passes a present value through GetSrFreqAuthCfgReq.ADAPTER.redact.
   */
  @WireField(
      tag = 63,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetSrFreqAuthCfgReq#ADAPTER"
  )
  public final GetSrFreqAuthCfgReq getSrFreqAuthCfgReq;

  /**
   * Tag 64, key 514. Decode case 64 fills it.
   */
  @WireField(
      tag = 64,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetSrFreqAuthActionCfgReq#ADAPTER"
  )
  public final GetSrFreqAuthActionCfgReq getSrFreqAuthActionCfgReq;

  /**
   * Tag 65, key 522. The field getFreq34GAuthCfgReq has the type Freq34GAuthCfgReq.
   */
  @WireField(
      tag = 65,
      adapter = "com.ixvonia.framework.protocol.protobuf.Freq34GAuthCfgReq#ADAPTER"
  )
  public final Freq34GAuthCfgReq getFreq34GAuthCfgReq;

  /**
   * Tag 66, key 530. The field getNetworkStatusTestReq has the type NetworkStatusTestReq.
   */
  @WireField(
      tag = 66,
      adapter = "com.ixvonia.framework.protocol.protobuf.NetworkStatusTestReq#ADAPTER"
  )
  public final NetworkStatusTestReq getNetworkStatusTestReq;

  /**
   * Tag 67, key 538. Null leaves it off the wire.
   */
  @WireField(
      tag = 67,
      adapter = "com.ixvonia.framework.protocol.protobuf.StateReportReq#ADAPTER"
  )
  public final StateReportReq stateReportReq;

  /**
   * Tag 68, key 546. The field getCloudCkeckStatusReq has the type CloudCheckStatusReq. Code must
   * use the field's spelling as it stands.
   */
  @WireField(
      tag = 68,
      adapter = "com.ixvonia.framework.protocol.protobuf.CloudCheckStatusReq#ADAPTER"
  )
  public final CloudCheckStatusReq getCloudCkeckStatusReq;

  /**
   * Tag 69, key 554. Decode case 69 reads it through PhySimDeviceInfoReq.ADAPTER.
   */
  @WireField(
      tag = 69,
      adapter = "com.ixvonia.framework.protocol.protobuf.PhySimDeviceInfoReq#ADAPTER"
  )
  public final PhySimDeviceInfoReq getPhySimDeviceInfoReq;

  /**
   * Tag 70, key 562. This is the last tag in the unbroken run from 1. No field uses 71 to 74, so
   * decode keeps those tags as unknown fields.
   */
  @WireField(
      tag = 70,
      adapter = "com.ixvonia.framework.protocol.protobuf.UploadInfoToAppReq#ADAPTER"
  )
  public final UploadInfoToAppReq uploadInfoToAppReq;

  /**
   * Tag 75, key 602. It is the 71st constructor argument, because constructor position follows
   * declaration order, not the tag number.
   */
  @WireField(
          tag = 75,
          adapter = "com.ixvonia.framework.protocol.protobuf.BtSimInfoReq#ADAPTER"
  )
  public final BtSimInfoReq getBtSimInfoReq;

  /**
   * Tag 76, key 610. Decode case 76 reads it through BtSimDispatchOrSwitchVsimReq.ADAPTER.
   */
  @WireField(
          tag = 76,
          adapter = "com.ixvonia.framework.protocol.protobuf.BtSimDispatchOrSwitchVsimReq#ADAPTER"
  )
  public final BtSimDispatchOrSwitchVsimReq btSimDispatchOrSwitchVsimReq;

  /**
   * Tag 77, key 618. Redact replaces a present value with BtSimAuthReq.ADAPTER's redacted copy.
   */
  @WireField(
          tag = 77,
          adapter = "com.ixvonia.framework.protocol.protobuf.BtSimAuthReq#ADAPTER"
  )
  public final BtSimAuthReq btSimAuthReq;

  /**
   * Tag 78, key 626. Holds a RecycleBtsimReq.
   */
  @WireField(
          tag = 78,
          adapter = "com.ixvonia.framework.protocol.protobuf.RecycleBtsimReq#ADAPTER"
  )
  public final RecycleBtsimReq recycleBtsimReq;

  /**
   * Tag 79 is the highest tag. Its key 634 is written as 0xFA 0x04, still two bytes, since every
   * field number up to 2047 fits a two-byte key.
   */
  @WireField(
          tag = 79,
          adapter = "com.ixvonia.framework.protocol.protobuf.BtsimFlowReq#ADAPTER"
  )
  public final BtsimFlowReq btsimFlowReq;

  /**
   * Convenience constructor for callers with no unknown fields. It passes ByteString.EMPTY, so the
   * message encodes exactly the listed fields. Arguments are positional in declaration order, and
   * because every parameter has a distinct type, a swapped argument fails to compile.
   */
  public AssReq(String sessionid, LoginReq loginReq, LogoutReq logoutReq, QueryUserParamReq queryUserParamReq, UploadFlowsizeReq uploadFlowsizeReq, SupplemenUploadFlowsize supplemenUploadFlowsize, DispatchVsimReq dispatchVsimReq, SwitchVsimReq switchVsimReq, ApduAuth apduAuth, GetVsimInfoReq getVsimInfoReq, GetBinFileReq getBinFileReq, HeartBeat heartBeat, Reset_VsimReq resetvsimreq, SpeedDetectionUrlReq speeddetectionreq, Report_SearchNet_Result ReportSearchNetResult, Upload_basic_info UploadBasicInfo, Upload_Current_Speed UploadCurrentSpeed, Performance_log_report PerformanceLogReport, Upload_Speed_Detection_Result UploadSpeedDetectionResult, Upload_SessionId_Req UploadSessionId_Req, S2c_cmd_resp s2c_resp, report_qxdm_cfg_info qxdm_cfg_info, Ter_Sleep_Notice_Req TerSleepNoticeReq, Upload_network_state UploadNetworkState, QueryUserAcountReq QueryAountReq, System_config_data_req SystemConfigDataReq, Upload_gps_cfg UploadGpsCfg, Flow_auth_req FlowAuthReq, RTU_Send_SMS_Result_Report RtuSendSMSResultReport, RTU_Phone_Call_Report RtuPhoneCallReport, RTU_Send_SMS_Unsoli RtuSendSMSUnsoli, RTU_Remote_AT_Result RtuRemoteATResult, Rtu_Task_Req_Ack RtuTaskReqAck, Rtu_Task_Result_Upload RtuTaskResultUpload, PhySimLoginReq mPhySimLoginReq, PhySimLogoutReq mPhySimLogoutReq, PhySimHeartBeatReq mPhySimHeartBeatReq, PhySimUploadFlowReq mPhySimUploadFlowReq, auto_switch_vsim_cfg_type auto_switch_vsim_cfg, user_account_display_req_type user_account_display_req, upload_lac_change_type upload_lac_change, UpdateSoftsimStatusReq updateSoftsimStatusReq, DispatchSoftsimReq dispatchSoftsimReq, GetSoftsimInfoReq getSoftsimInfoReq,GetSoftsimBinReq getSoftsimBinReq, SoftsimFlowUploadReq softsimFlowUploadReq, SimpleLoginReq simpleLoginReq, SimpleLogoutReq simpleLogoutReq, Notify_Req NotifyReq, DispatchExtSoftsimReq extSoftsimReq, ReclaimExtSoftsimReq reclaiExtSoftsimReq, UploadExtSoftsimListReq uploadExtSoftsimListReq, ExtSoftsimRuleReq extSoftsimRuleReq, ExtSoftsimUpdateReq extSoftsimUpdateReq, ExtSoftsimUploadErrorReq extSoftsimUploadErrorReq, softsim_seed_warning_req extSoftsimWarnReq, Frequent_auth_detection_result_req freAuthDetectResultReq, Cloudsim_socket_ok_req cloudsimSocketOkReq, One_key_switch_card_frequently_alarm_req oneKeySwitchCardAlarmReq, UploadExtSoftsimListReqPhone uploadExtSoftsimListReqPhone, Frequently_operator_req frequentlyOperatorReq, SoftsimFlowUploadForPhoneReq softsimFlowUploadForPhoneReq,GetSrFreqAuthCfgReq getSrFreqAuthCfgReq, GetSrFreqAuthActionCfgReq getSrFreqAuthActionCfgReq, Freq34GAuthCfgReq getFreq34GAuthCfgReq,NetworkStatusTestReq getNetworkStatusTestReq, StateReportReq stateReportReq,CloudCheckStatusReq getCloudCkeckStatusReq,PhySimDeviceInfoReq getPhySimDeviceInfoReq,UploadInfoToAppReq uploadInfoToAppReq,BtSimInfoReq getBtSimInfoReq,BtSimDispatchOrSwitchVsimReq btSimDispatchOrSwitchVsimReq,BtSimAuthReq btSimAuthReq,RecycleBtsimReq recycleBtsimReq,BtsimFlowReq btsimFlowReq) {
    this(sessionid, loginReq, logoutReq, queryUserParamReq, uploadFlowsizeReq, supplemenUploadFlowsize, dispatchVsimReq, switchVsimReq, apduAuth, getVsimInfoReq, getBinFileReq, heartBeat, resetvsimreq, speeddetectionreq, ReportSearchNetResult, UploadBasicInfo, UploadCurrentSpeed, PerformanceLogReport, UploadSpeedDetectionResult, UploadSessionId_Req, s2c_resp, qxdm_cfg_info, TerSleepNoticeReq, UploadNetworkState, QueryAountReq, SystemConfigDataReq, UploadGpsCfg, FlowAuthReq, RtuSendSMSResultReport, RtuPhoneCallReport, RtuSendSMSUnsoli, RtuRemoteATResult, RtuTaskReqAck, RtuTaskResultUpload, mPhySimLoginReq, mPhySimLogoutReq, mPhySimHeartBeatReq, mPhySimUploadFlowReq, auto_switch_vsim_cfg, user_account_display_req, upload_lac_change, updateSoftsimStatusReq, dispatchSoftsimReq, getSoftsimInfoReq, getSoftsimBinReq, softsimFlowUploadReq, simpleLoginReq, simpleLogoutReq, NotifyReq, extSoftsimReq, reclaiExtSoftsimReq, uploadExtSoftsimListReq, extSoftsimRuleReq, extSoftsimUpdateReq, extSoftsimUploadErrorReq, extSoftsimWarnReq, freAuthDetectResultReq, cloudsimSocketOkReq, oneKeySwitchCardAlarmReq,uploadExtSoftsimListReqPhone,frequentlyOperatorReq,softsimFlowUploadForPhoneReq,getSrFreqAuthCfgReq,getSrFreqAuthActionCfgReq,getFreq34GAuthCfgReq,getNetworkStatusTestReq,stateReportReq,getCloudCkeckStatusReq,getPhySimDeviceInfoReq,uploadInfoToAppReq,getBtSimInfoReq, btSimDispatchOrSwitchVsimReq, btSimAuthReq, recycleBtsimReq, btsimFlowReq,ByteString.EMPTY);
  }

  /**
   * Full constructor, used by build and by the constructor above. unknownFields carries tags this
   * class does not model, so they survive a decode and re-encode. Values are stored by reference
   * with no null checks, so any argument may be null, meaning absent.
   */
  public AssReq(String sessionid, LoginReq loginReq, LogoutReq logoutReq, QueryUserParamReq queryUserParamReq, UploadFlowsizeReq uploadFlowsizeReq, SupplemenUploadFlowsize supplemenUploadFlowsize, DispatchVsimReq dispatchVsimReq, SwitchVsimReq switchVsimReq, ApduAuth apduAuth, GetVsimInfoReq getVsimInfoReq, GetBinFileReq getBinFileReq, HeartBeat heartBeat, Reset_VsimReq resetvsimreq, SpeedDetectionUrlReq speeddetectionreq, Report_SearchNet_Result ReportSearchNetResult, Upload_basic_info UploadBasicInfo, Upload_Current_Speed UploadCurrentSpeed, Performance_log_report PerformanceLogReport, Upload_Speed_Detection_Result UploadSpeedDetectionResult, Upload_SessionId_Req UploadSessionId_Req, S2c_cmd_resp s2c_resp, report_qxdm_cfg_info qxdm_cfg_info, Ter_Sleep_Notice_Req TerSleepNoticeReq, Upload_network_state UploadNetworkState, QueryUserAcountReq QueryAountReq, System_config_data_req SystemConfigDataReq, Upload_gps_cfg UploadGpsCfg, Flow_auth_req FlowAuthReq, RTU_Send_SMS_Result_Report RtuSendSMSResultReport, RTU_Phone_Call_Report RtuPhoneCallReport, RTU_Send_SMS_Unsoli RtuSendSMSUnsoli, RTU_Remote_AT_Result RtuRemoteATResult, Rtu_Task_Req_Ack RtuTaskReqAck, Rtu_Task_Result_Upload RtuTaskResultUpload, PhySimLoginReq mPhySimLoginReq, PhySimLogoutReq mPhySimLogoutReq, PhySimHeartBeatReq mPhySimHeartBeatReq, PhySimUploadFlowReq mPhySimUploadFlowReq, auto_switch_vsim_cfg_type auto_switch_vsim_cfg, user_account_display_req_type user_account_display_req, upload_lac_change_type upload_lac_change, UpdateSoftsimStatusReq updateSoftsimStatusReq, DispatchSoftsimReq dispatchSoftsimReq, GetSoftsimInfoReq getSoftsimInfoReq,GetSoftsimBinReq getSoftsimBinReq, SoftsimFlowUploadReq softsimFlowUploadReq, SimpleLoginReq simpleLoginReq, SimpleLogoutReq simpleLogoutReq, Notify_Req NotifyReq, DispatchExtSoftsimReq extSoftsimReq, ReclaimExtSoftsimReq reclaiExtSoftsimReq, UploadExtSoftsimListReq uploadExtSoftsimListReq, ExtSoftsimRuleReq extSoftsimRuleReq, ExtSoftsimUpdateReq extSoftsimUpdateReq, ExtSoftsimUploadErrorReq extSoftsimUploadErrorReq, softsim_seed_warning_req extSoftsimWarnReq, Frequent_auth_detection_result_req freAuthDetectResultReq, Cloudsim_socket_ok_req cloudsimSocketOkReq, One_key_switch_card_frequently_alarm_req oneKeySwitchCardAlarmReq, UploadExtSoftsimListReqPhone uploadExtSoftsimListReqPhone, Frequently_operator_req frequentlyOperatorReq, SoftsimFlowUploadForPhoneReq softsimFlowUploadForPhoneReq,GetSrFreqAuthCfgReq getSrFreqAuthCfgReq, GetSrFreqAuthActionCfgReq getSrFreqAuthActionCfgReq,Freq34GAuthCfgReq getFreq34GAuthCfgReq, NetworkStatusTestReq getNetworkStatusTestReq, StateReportReq stateReportReq,CloudCheckStatusReq getCloudCkeckStatusReq,PhySimDeviceInfoReq getPhySimDeviceInfoReq,UploadInfoToAppReq uploadInfoToAppReq,BtSimInfoReq getBtSimInfoReq,BtSimDispatchOrSwitchVsimReq btSimDispatchOrSwitchVsimReq,BtSimAuthReq btSimAuthReq,RecycleBtsimReq recycleBtsimReq,BtsimFlowReq btsimFlowReq, ByteString unknownFields) {
    // Java requires super to run first. Message keeps the adapter and the unknown bytes that
    // unknownFields() returns later.
    super(ADAPTER, unknownFields);
    // Each final field must be assigned below. Leaving one out is a compile error, because this is
    // the only constructor that assigns fields.
    this.sessionid = sessionid;
    this.loginReq = loginReq;
    this.logoutReq = logoutReq;
    this.queryUserParamReq = queryUserParamReq;
    this.uploadFlowsizeReq = uploadFlowsizeReq;
    this.supplemenUploadFlowsize = supplemenUploadFlowsize;
    this.dispatchVsimReq = dispatchVsimReq;
    this.switchVsimReq = switchVsimReq;
    this.apduAuth = apduAuth;
    this.getVsimInfoReq = getVsimInfoReq;
    this.getBinFileReq = getBinFileReq;
    this.heartBeat = heartBeat;
    this.resetvsimreq = resetvsimreq;
    this.speeddetectionreq = speeddetectionreq;
    this.ReportSearchNetResult = ReportSearchNetResult;
    this.UploadBasicInfo = UploadBasicInfo;
    this.UploadCurrentSpeed = UploadCurrentSpeed;
    this.PerformanceLogReport = PerformanceLogReport;
    this.UploadSpeedDetectionResult = UploadSpeedDetectionResult;
    this.UploadSessionId_Req = UploadSessionId_Req;
    this.s2c_resp = s2c_resp;
    this.qxdm_cfg_info = qxdm_cfg_info;
    this.TerSleepNoticeReq = TerSleepNoticeReq;
    this.UploadNetworkState = UploadNetworkState;
    this.QueryAountReq = QueryAountReq;
    this.SystemConfigDataReq = SystemConfigDataReq;
    this.UploadGpsCfg = UploadGpsCfg;
    this.FlowAuthReq = FlowAuthReq;
    this.RtuSendSMSResultReport = RtuSendSMSResultReport;
    this.RtuPhoneCallReport = RtuPhoneCallReport;
    this.RtuSendSMSUnsoli = RtuSendSMSUnsoli;
    this.RtuRemoteATResult = RtuRemoteATResult;
    this.RtuTaskReqAck=RtuTaskReqAck;
    this.RtuTaskResultUpload=RtuTaskResultUpload;
    this.mPhySimLoginReq = mPhySimLoginReq;
    this.mPhySimLogoutReq = mPhySimLogoutReq;
    this.mPhySimHeartBeatReq = mPhySimHeartBeatReq;
    this.mPhySimUploadFlowReq = mPhySimUploadFlowReq;
    this.auto_switch_vsim_cfg = auto_switch_vsim_cfg;
    this.user_account_display_req = user_account_display_req;
    this.upload_lac_change = upload_lac_change;
    this.updateSoftsimStatusReq = updateSoftsimStatusReq;
    this.dispatchSoftsimReq = dispatchSoftsimReq;
    this.getSoftsimInfoReq = getSoftsimInfoReq;
    this.getSoftsimBinReq = getSoftsimBinReq;
    this.softsimFlowUploadReq = softsimFlowUploadReq;
    this.simpleLoginReq = simpleLoginReq;
    this.simpleLogoutReq = simpleLogoutReq;
    this.NotifyReq = NotifyReq;
    this.extSoftsimReq = extSoftsimReq;
    this.reclaiExtSoftsimReq = reclaiExtSoftsimReq;
    this.uploadExtSoftsimListReq = uploadExtSoftsimListReq;
    this.extSoftsimRuleReq = extSoftsimRuleReq;
    this.extSoftsimUpdateReq = extSoftsimUpdateReq;
    this.extSoftsimUploadErrorReq = extSoftsimUploadErrorReq;
    this.extSoftsimWarnReq = extSoftsimWarnReq;
    this.freAuthDetectResultReq = freAuthDetectResultReq;
    this.cloudsimSocketOkReq = cloudsimSocketOkReq;
    this.oneKeySwitchCardAlarmReq = oneKeySwitchCardAlarmReq;
    this.uploadExtSoftsimListReqPhone = uploadExtSoftsimListReqPhone;
    this.frequentlyOperatorReq = frequentlyOperatorReq;
    this.softsimFlowUploadForPhoneReq = softsimFlowUploadForPhoneReq;
    this.getSrFreqAuthCfgReq = getSrFreqAuthCfgReq;
    this.getSrFreqAuthActionCfgReq = getSrFreqAuthActionCfgReq;
    this.getFreq34GAuthCfgReq = getFreq34GAuthCfgReq;
    this.getNetworkStatusTestReq = getNetworkStatusTestReq;
    this.stateReportReq = stateReportReq;
    this.getCloudCkeckStatusReq = getCloudCkeckStatusReq;
    this.getPhySimDeviceInfoReq = getPhySimDeviceInfoReq;
    this.uploadInfoToAppReq = uploadInfoToAppReq;
    this.getBtSimInfoReq = getBtSimInfoReq;
    this.btSimDispatchOrSwitchVsimReq = btSimDispatchOrSwitchVsimReq;
    this.btSimAuthReq = btSimAuthReq;
    this.recycleBtsimReq = recycleBtsimReq;
    this.btsimFlowReq = btsimFlowReq;
  }

  /**
   * Returns a Builder preloaded with this message's values, which is how a modified copy is made.
   * Nested messages are shared by reference, not copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sessionid = sessionid;
    builder.loginReq = loginReq;
    builder.logoutReq = logoutReq;
    builder.queryUserParamReq = queryUserParamReq;
    builder.uploadFlowsizeReq = uploadFlowsizeReq;
    builder.supplemenUploadFlowsize = supplemenUploadFlowsize;
    builder.dispatchVsimReq = dispatchVsimReq;
    builder.switchVsimReq = switchVsimReq;
    builder.apduAuth = apduAuth;
    builder.getVsimInfoReq = getVsimInfoReq;
    builder.getBinFileReq = getBinFileReq;
    builder.heartBeat = heartBeat;
    builder.resetvsimreq = resetvsimreq;
    builder.speeddetectionreq = speeddetectionreq;
    builder.ReportSearchNetResult = ReportSearchNetResult;
    builder.UploadBasicInfo = UploadBasicInfo;
    builder.UploadCurrentSpeed = UploadCurrentSpeed;
    builder.PerformanceLogReport = PerformanceLogReport;
    builder.UploadSpeedDetectionResult = UploadSpeedDetectionResult;
    builder.UploadSessionId_Req = UploadSessionId_Req;
    builder.s2c_resp = s2c_resp;
    builder.qxdm_cfg_info = qxdm_cfg_info;
    builder.TerSleepNoticeReq = TerSleepNoticeReq;
    builder.UploadNetworkState = UploadNetworkState;
    builder.QueryAountReq = QueryAountReq;
    builder.SystemConfigDataReq = SystemConfigDataReq;
    builder.UploadGpsCfg = UploadGpsCfg;
    builder.FlowAuthReq = FlowAuthReq;
    builder.RtuSendSMSResultReport = RtuSendSMSResultReport;
    builder.RtuPhoneCallReport = RtuPhoneCallReport;
    builder.RtuSendSMSUnsoli = RtuSendSMSUnsoli;
    builder.RtuRemoteATResult = RtuRemoteATResult;
    builder.RtuTaskReqAck=RtuTaskReqAck;
    builder.RtuTaskResultUpload=RtuTaskResultUpload;
    builder.mPhySimLoginReq = mPhySimLoginReq;
    builder.mPhySimLogoutReq = mPhySimLogoutReq;
    builder.mPhySimHeartBeatReq = mPhySimHeartBeatReq;
    builder.mPhySimUploadFlowReq = mPhySimUploadFlowReq;
    builder.auto_switch_vsim_cfg = auto_switch_vsim_cfg;
    builder.user_account_display_req = user_account_display_req;
    builder.upload_lac_change = upload_lac_change;
    builder.updateSoftsimStatusReq = updateSoftsimStatusReq;
    builder.dispatchSoftsimReq = dispatchSoftsimReq;
    builder.getSoftsimInfoReq = getSoftsimInfoReq;
    builder.getSoftsimBinReq = getSoftsimBinReq;
    builder.softsimFlowUploadReq = softsimFlowUploadReq;
    builder.simpleLoginReq = simpleLoginReq;
    builder.simpleLogoutReq = simpleLogoutReq;
    builder.NotifyReq = NotifyReq;
    builder.extSoftsimReq = extSoftsimReq;
    builder.reclaiExtSoftsimReq = reclaiExtSoftsimReq;
    builder.uploadExtSoftsimListReq = uploadExtSoftsimListReq;
    builder.extSoftsimRuleReq = extSoftsimRuleReq;
    builder.extSoftsimUpdateReq = extSoftsimUpdateReq;
    builder.extSoftsimUploadErrorReq = extSoftsimUploadErrorReq;
    builder.extSoftsimWarnReq = extSoftsimWarnReq;
    builder.freAuthDetectResultReq = freAuthDetectResultReq;
    builder.cloudsimSocketOkReq = cloudsimSocketOkReq;
    builder.oneKeySwitchCardAlarmReq = oneKeySwitchCardAlarmReq;
    builder.uploadExtSoftsimListReqPhone = uploadExtSoftsimListReqPhone;
    builder.frequentlyOperatorReq = frequentlyOperatorReq;
    builder.softsimFlowUploadForPhoneReq = softsimFlowUploadForPhoneReq;
    builder.getSrFreqAuthCfgReq = getSrFreqAuthCfgReq;
    builder.getSrFreqAuthActionCfgReq = getSrFreqAuthActionCfgReq;
    builder.getFreq34GAuthCfgReq = getFreq34GAuthCfgReq;
    builder.getNetworkStatusTestReq = getNetworkStatusTestReq;
    builder.stateReportReq = stateReportReq;
    builder.getCloudCkeckStatusReq = getCloudCkeckStatusReq;
    builder.getPhySimDeviceInfoReq = getPhySimDeviceInfoReq;
    builder.uploadInfoToAppReq = uploadInfoToAppReq;
    builder.getBtSimInfoReq = getBtSimInfoReq;
    builder.btSimDispatchOrSwitchVsimReq = btSimDispatchOrSwitchVsimReq;
    builder.btSimAuthReq = btSimAuthReq;
    builder.recycleBtsimReq = recycleBtsimReq;
    builder.btsimFlowReq = btsimFlowReq;
    // Unknown fields are carried over, so a decode, change and encode round trip keeps tags this
    // class does not model, such as 71 to 74.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over the unknown bytes and all 75 fields. It agrees with hashCode because the
   * same fields feed both.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut that skips comparing every field when an instance is compared with itself.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false without a cast.
    if (!(other instanceof AssReq)) return false;
    AssReq o = (AssReq) other;
    // Unknown bytes are compared first, so two messages with equal known fields but different
    // unmodeled tags are not equal. Each Internal.equals treats two nulls as equal, and the chain
    // stops at the first difference.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sessionid, o.sessionid)
        && Internal.equals(loginReq, o.loginReq)
        && Internal.equals(logoutReq, o.logoutReq)
        && Internal.equals(queryUserParamReq, o.queryUserParamReq)
        && Internal.equals(uploadFlowsizeReq, o.uploadFlowsizeReq)
        && Internal.equals(supplemenUploadFlowsize, o.supplemenUploadFlowsize)
        && Internal.equals(dispatchVsimReq, o.dispatchVsimReq)
        && Internal.equals(switchVsimReq, o.switchVsimReq)
        && Internal.equals(apduAuth, o.apduAuth)
        && Internal.equals(getVsimInfoReq, o.getVsimInfoReq)
        && Internal.equals(getBinFileReq, o.getBinFileReq)
        && Internal.equals(heartBeat, o.heartBeat)
        && Internal.equals(resetvsimreq, o.resetvsimreq)
        && Internal.equals(speeddetectionreq, o.speeddetectionreq)
        && Internal.equals(ReportSearchNetResult, o.ReportSearchNetResult)
        && Internal.equals(UploadBasicInfo, o.UploadBasicInfo)
        && Internal.equals(UploadCurrentSpeed, o.UploadCurrentSpeed)
        && Internal.equals(PerformanceLogReport, o.PerformanceLogReport)
        && Internal.equals(UploadSpeedDetectionResult, o.UploadSpeedDetectionResult)
        && Internal.equals(UploadSessionId_Req, o.UploadSessionId_Req)
        && Internal.equals(s2c_resp, o.s2c_resp)
        && Internal.equals(qxdm_cfg_info, o.qxdm_cfg_info)
        && Internal.equals(TerSleepNoticeReq, o.TerSleepNoticeReq)
        && Internal.equals(UploadNetworkState, o.UploadNetworkState)
        && Internal.equals(QueryAountReq, o.QueryAountReq)
        && Internal.equals(SystemConfigDataReq, o.SystemConfigDataReq)
        && Internal.equals(UploadGpsCfg, o.UploadGpsCfg)
        && Internal.equals(FlowAuthReq, o.FlowAuthReq)
        && Internal.equals(RtuSendSMSResultReport, o.RtuSendSMSResultReport)
        && Internal.equals(RtuPhoneCallReport, o.RtuPhoneCallReport)
        && Internal.equals(RtuSendSMSUnsoli, o.RtuSendSMSUnsoli)
        && Internal.equals(RtuRemoteATResult, o.RtuRemoteATResult)
        && Internal.equals(RtuTaskReqAck,o.RtuTaskReqAck)
        && Internal.equals(RtuTaskResultUpload, o.RtuTaskResultUpload)
        && Internal.equals(mPhySimLoginReq, o.mPhySimLoginReq)
        && Internal.equals(mPhySimLogoutReq, o.mPhySimLogoutReq)
        && Internal.equals(mPhySimHeartBeatReq, o.mPhySimHeartBeatReq)
        && Internal.equals(mPhySimUploadFlowReq, o.mPhySimUploadFlowReq)
        && Internal.equals(auto_switch_vsim_cfg, o.auto_switch_vsim_cfg)
        && Internal.equals(user_account_display_req, o.user_account_display_req)
        && Internal.equals(upload_lac_change, o.upload_lac_change)
        && Internal.equals(updateSoftsimStatusReq, o.updateSoftsimStatusReq)
        && Internal.equals(dispatchSoftsimReq, o.dispatchSoftsimReq)
        && Internal.equals(getSoftsimInfoReq, o.getSoftsimInfoReq)
        && Internal.equals(getSoftsimBinReq, o.getSoftsimBinReq)
        && Internal.equals(softsimFlowUploadReq, o.softsimFlowUploadReq)
        && Internal.equals(simpleLoginReq, o.simpleLoginReq)
        && Internal.equals(simpleLogoutReq, o.simpleLogoutReq)
        && Internal.equals(NotifyReq, o.NotifyReq)
        && Internal.equals(extSoftsimReq, o.extSoftsimReq)
        && Internal.equals(reclaiExtSoftsimReq, o.reclaiExtSoftsimReq)
        && Internal.equals(uploadExtSoftsimListReq, o.uploadExtSoftsimListReq)
        && Internal.equals(extSoftsimRuleReq, o.extSoftsimRuleReq)
        && Internal.equals(extSoftsimUpdateReq, o.extSoftsimUpdateReq)
        && Internal.equals(extSoftsimUploadErrorReq, o.extSoftsimUploadErrorReq)
        && Internal.equals(extSoftsimWarnReq, o.extSoftsimWarnReq)
        && Internal.equals(freAuthDetectResultReq, o.freAuthDetectResultReq)
        && Internal.equals(cloudsimSocketOkReq, o.cloudsimSocketOkReq)
        && Internal.equals(oneKeySwitchCardAlarmReq, o.oneKeySwitchCardAlarmReq)
        && Internal.equals(uploadExtSoftsimListReqPhone, o.uploadExtSoftsimListReqPhone)
        && Internal.equals(frequentlyOperatorReq, o.frequentlyOperatorReq)
        && Internal.equals(softsimFlowUploadForPhoneReq, o.softsimFlowUploadForPhoneReq)
        && Internal.equals(getSrFreqAuthCfgReq, o.getSrFreqAuthCfgReq)
        && Internal.equals(getSrFreqAuthActionCfgReq, o.getSrFreqAuthActionCfgReq)
        && Internal.equals(getFreq34GAuthCfgReq, o.getFreq34GAuthCfgReq)
        && Internal.equals(getNetworkStatusTestReq, o.getNetworkStatusTestReq)
        && Internal.equals(stateReportReq, o.stateReportReq)
        && Internal.equals(getCloudCkeckStatusReq, o.getCloudCkeckStatusReq)
        && Internal.equals(getPhySimDeviceInfoReq, o.getPhySimDeviceInfoReq)
        && Internal.equals(uploadInfoToAppReq, o.uploadInfoToAppReq)
        && Internal.equals(getBtSimInfoReq, o.getBtSimInfoReq)
        && Internal.equals(btSimDispatchOrSwitchVsimReq, o.btSimDispatchOrSwitchVsimReq)
        && Internal.equals(btSimAuthReq, o.btSimAuthReq)
        && Internal.equals(recycleBtsimReq, o.recycleBtsimReq)
        && Internal.equals(btsimFlowReq, o.btsimFlowReq);
  }

  /**
   * The result is cached in the inherited hashCode field, which is valid because every field is
   * final. The first call pays for all 75 fields and later calls return the stored value.
   */
  @Override
  public int hashCode() {
    // The cache is read once into a local, so the check and the return see the same value.
    int result = hashCode;
    // Zero marks an empty cache. A message whose computed hash is itself 0 is recomputed on every
    // call, with the same result.
    if (result == 0) {
      // Starts from the unknown-field hash, then folds each field in tag order as result*37 +
      // fieldHash. A null field adds 0 but still scales earlier terms by 37, so field order
      // matters. If only the first two steps ran with u = 1, a sessionid hash of 2 and a loginReq
      // hash of 3, the result would be (1*37+2)*37+3 = 1446. Int overflow simply wraps.
      result = unknownFields().hashCode();
      result = result * 37 + (sessionid != null ? sessionid.hashCode() : 0);
      result = result * 37 + (loginReq != null ? loginReq.hashCode() : 0);
      result = result * 37 + (logoutReq != null ? logoutReq.hashCode() : 0);
      result = result * 37 + (queryUserParamReq != null ? queryUserParamReq.hashCode() : 0);
      result = result * 37 + (uploadFlowsizeReq != null ? uploadFlowsizeReq.hashCode() : 0);
      result = result * 37 + (supplemenUploadFlowsize != null ? supplemenUploadFlowsize.hashCode() : 0);
      result = result * 37 + (dispatchVsimReq != null ? dispatchVsimReq.hashCode() : 0);
      result = result * 37 + (switchVsimReq != null ? switchVsimReq.hashCode() : 0);
      result = result * 37 + (apduAuth != null ? apduAuth.hashCode() : 0);
      result = result * 37 + (getVsimInfoReq != null ? getVsimInfoReq.hashCode() : 0);
      result = result * 37 + (getBinFileReq != null ? getBinFileReq.hashCode() : 0);
      result = result * 37 + (heartBeat != null ? heartBeat.hashCode() : 0);
      result = result * 37 + (resetvsimreq != null ? resetvsimreq.hashCode() : 0);
      result = result * 37 + (speeddetectionreq != null ? speeddetectionreq.hashCode() : 0);
      result = result * 37 + (ReportSearchNetResult != null ? ReportSearchNetResult.hashCode() : 0);
      result = result * 37 + (UploadBasicInfo != null ? UploadBasicInfo.hashCode() : 0);
      result = result * 37 + (UploadCurrentSpeed != null ? UploadCurrentSpeed.hashCode() : 0);
      result = result * 37 + (PerformanceLogReport != null ? PerformanceLogReport.hashCode() : 0);
      result = result * 37 + (UploadSpeedDetectionResult != null ? UploadSpeedDetectionResult.hashCode() : 0);
      result = result * 37 + (UploadSessionId_Req != null ? UploadSessionId_Req.hashCode() : 0);
      result = result * 37 + (s2c_resp != null ? s2c_resp.hashCode() : 0);
      result = result * 37 + (qxdm_cfg_info != null ? qxdm_cfg_info.hashCode() : 0);
      result = result * 37 + (TerSleepNoticeReq != null ? TerSleepNoticeReq.hashCode() : 0);
      result = result * 37 + (UploadNetworkState != null ? UploadNetworkState.hashCode() : 0);
      result = result * 37 + (QueryAountReq != null ? QueryAountReq.hashCode() : 0);
      result = result * 37 + (SystemConfigDataReq != null ? SystemConfigDataReq.hashCode() : 0);
      result = result * 37 + (UploadGpsCfg != null ? UploadGpsCfg.hashCode() : 0);
      result = result * 37 + (FlowAuthReq != null ? FlowAuthReq.hashCode() : 0);
      result = result * 37 + (RtuSendSMSResultReport != null ? RtuSendSMSResultReport.hashCode() : 0);
      result = result * 37 + (RtuPhoneCallReport != null ? RtuPhoneCallReport.hashCode() : 0);
      result = result * 37 + (RtuSendSMSUnsoli != null ? RtuSendSMSUnsoli.hashCode() : 0);
      result = result * 37 + (RtuRemoteATResult != null ? RtuRemoteATResult.hashCode() : 0);
      result = result * 37 + (RtuTaskReqAck != null ? RtuTaskReqAck.hashCode() : 0);
      result = result * 37 + (RtuTaskResultUpload != null ? RtuTaskResultUpload.hashCode() : 0);
      result = result * 37 + (mPhySimLoginReq != null ? mPhySimLoginReq.hashCode() : 0);
      result = result * 37 + (mPhySimLogoutReq != null ? mPhySimLogoutReq.hashCode() : 0);
      result = result * 37 + (mPhySimHeartBeatReq != null ? mPhySimHeartBeatReq.hashCode() : 0);
      result = result * 37 + (mPhySimUploadFlowReq != null ? mPhySimUploadFlowReq.hashCode() : 0);
      result = result * 37 + (auto_switch_vsim_cfg != null ? auto_switch_vsim_cfg.hashCode() : 0);
      result = result * 37 + (user_account_display_req != null ? user_account_display_req.hashCode() : 0);
      result = result * 37 + (upload_lac_change != null ? upload_lac_change.hashCode() : 0);
      result = result * 37 + (updateSoftsimStatusReq != null ? updateSoftsimStatusReq.hashCode() : 0);
      result = result * 37 + (dispatchSoftsimReq != null ? dispatchSoftsimReq.hashCode() : 0);
      result = result * 37 + (getSoftsimInfoReq != null ? getSoftsimInfoReq.hashCode() : 0);
      result = result * 37 + (getSoftsimBinReq != null ? getSoftsimBinReq.hashCode() : 0);
      result = result * 37 + (softsimFlowUploadReq != null ? softsimFlowUploadReq.hashCode() : 0);
      result = result * 37 + (simpleLoginReq != null ? simpleLoginReq.hashCode() : 0);
      result = result * 37 + (simpleLogoutReq != null ? simpleLogoutReq.hashCode() : 0);
      result = result * 37 + (NotifyReq != null ? NotifyReq.hashCode() : 0);
      result = result * 37 + (extSoftsimReq != null ? extSoftsimReq.hashCode() : 0);
      result = result * 37 + (reclaiExtSoftsimReq != null ? reclaiExtSoftsimReq.hashCode() : 0);
      result = result * 37 + (uploadExtSoftsimListReq != null ? uploadExtSoftsimListReq.hashCode() : 0);
      result = result * 37 + (extSoftsimRuleReq != null ? extSoftsimRuleReq.hashCode() : 0);
      result = result * 37 + (extSoftsimUpdateReq != null ? extSoftsimUpdateReq.hashCode() : 0);
      result = result * 37 + (extSoftsimUploadErrorReq != null ? extSoftsimUploadErrorReq.hashCode() : 0);
      result = result * 37 + (extSoftsimWarnReq != null ? extSoftsimWarnReq.hashCode() : 0);
      result = result * 37 + (freAuthDetectResultReq != null ? freAuthDetectResultReq.hashCode() : 0);
      result = result * 37 + (cloudsimSocketOkReq != null ? cloudsimSocketOkReq.hashCode() : 0);
      result = result * 37 + (oneKeySwitchCardAlarmReq != null ? oneKeySwitchCardAlarmReq.hashCode() : 0);
      result = result * 37 + (uploadExtSoftsimListReqPhone != null ? uploadExtSoftsimListReqPhone.hashCode() : 0);
      result = result * 37 + (frequentlyOperatorReq != null ? frequentlyOperatorReq.hashCode() : 0);
      result = result * 37 + (softsimFlowUploadForPhoneReq != null ? softsimFlowUploadForPhoneReq.hashCode() : 0);
      result = result * 37 + (getSrFreqAuthCfgReq != null ? getSrFreqAuthCfgReq.hashCode() : 0);
      result = result * 37 + (getSrFreqAuthActionCfgReq != null ? getSrFreqAuthActionCfgReq.hashCode() : 0);
      result = result * 37 + (getFreq34GAuthCfgReq != null ? getFreq34GAuthCfgReq.hashCode() : 0);
      result = result * 37 + (getNetworkStatusTestReq != null ? getNetworkStatusTestReq.hashCode() : 0);
      result = result * 37 + (stateReportReq != null ? stateReportReq.hashCode() : 0);
      result = result * 37 + (getCloudCkeckStatusReq != null ? getCloudCkeckStatusReq.hashCode() : 0);
      result = result * 37 + (getPhySimDeviceInfoReq != null ? getPhySimDeviceInfoReq.hashCode() : 0);
      result = result * 37 + (uploadInfoToAppReq != null ? uploadInfoToAppReq.hashCode() : 0);
      result = result * 37 + (getBtSimInfoReq != null ? getBtSimInfoReq.hashCode() : 0);
      result = result * 37 + (btSimDispatchOrSwitchVsimReq != null ? btSimDispatchOrSwitchVsimReq.hashCode() : 0);
      result = result * 37 + (btSimAuthReq != null ? btSimAuthReq.hashCode() : 0);
      result = result * 37 + (recycleBtsimReq != null ? recycleBtsimReq.hashCode() : 0);
      result = result * 37 + (btsimFlowReq != null ? btsimFlowReq.hashCode() : 0);
      // The result is stored only after every field is folded in, so another thread sees either 0
      // or the final value. A race only repeats the same computation.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, each by its own toString, inside AssReq{...}. Unknown fields are
   * not printed.
   */
  @Override
  public String toString() {
    // Each present field appends ", name=value", so the text always starts with a separator that
    // the return line replaces.
    StringBuilder builder = new StringBuilder();
    if (sessionid != null) builder.append(", sessionid=").append(sessionid);
    if (loginReq != null) builder.append(", loginReq=").append(loginReq);
    if (logoutReq != null) builder.append(", logoutReq=").append(logoutReq);
    if (queryUserParamReq != null) builder.append(", queryUserParamReq=").append(queryUserParamReq);
    if (uploadFlowsizeReq != null) builder.append(", uploadFlowsizeReq=").append(uploadFlowsizeReq);
    if (supplemenUploadFlowsize != null) builder.append(", supplemenUploadFlowsize=").append(supplemenUploadFlowsize);
    if (dispatchVsimReq != null) builder.append(", dispatchVsimReq=").append(dispatchVsimReq);
    if (switchVsimReq != null) builder.append(", switchVsimReq=").append(switchVsimReq);
    if (apduAuth != null) builder.append(", apduAuth=").append(apduAuth);
    if (getVsimInfoReq != null) builder.append(", getVsimInfoReq=").append(getVsimInfoReq);
    if (getBinFileReq != null) builder.append(", getBinFileReq=").append(getBinFileReq);
    if (heartBeat != null) builder.append(", heartBeat=").append(heartBeat);
    if (resetvsimreq != null) builder.append(", resetvsimreq=").append(resetvsimreq);
    if (speeddetectionreq != null) builder.append(", speeddetectionreq=").append(speeddetectionreq);
    if (ReportSearchNetResult != null) builder.append(", ReportSearchNetResult=").append(ReportSearchNetResult);
    if (UploadBasicInfo != null) builder.append(", UploadBasicInfo=").append(UploadBasicInfo);
    if (UploadCurrentSpeed != null) builder.append(", UploadCurrentSpeed=").append(UploadCurrentSpeed);
    if (PerformanceLogReport != null) builder.append(", PerformanceLogReport=").append(PerformanceLogReport);
    if (UploadSpeedDetectionResult != null) builder.append(", UploadSpeedDetectionResult=").append(UploadSpeedDetectionResult);
    if (UploadSessionId_Req != null) builder.append(", UploadSessionId_Req=").append(UploadSessionId_Req);
    if (s2c_resp != null) builder.append(", s2c_resp=").append(s2c_resp);
    if (qxdm_cfg_info != null) builder.append(", qxdm_cfg_info=").append(qxdm_cfg_info);
    if (TerSleepNoticeReq != null) builder.append(", TerSleepNoticeReq=").append(TerSleepNoticeReq);
    if (UploadNetworkState != null) builder.append(", UploadNetworkState=").append(UploadNetworkState);
    if (QueryAountReq != null) builder.append(", QueryAountReq=").append(QueryAountReq);
    if (SystemConfigDataReq != null) builder.append(", SystemConfigDataReq=").append(SystemConfigDataReq);
    if (UploadGpsCfg != null) builder.append(", UploadGpsCfg=").append(UploadGpsCfg);
    if (FlowAuthReq != null) builder.append(", FlowAuthReq=").append(FlowAuthReq);
    if (RtuSendSMSResultReport != null) builder.append(", RtuSendSMSResultReport=").append(RtuSendSMSResultReport);
    if (RtuPhoneCallReport != null) builder.append(", RtuPhoneCallReport=").append(RtuPhoneCallReport);
    if (RtuSendSMSUnsoli != null) builder.append(", RtuSendSMSUnsoli=").append(RtuSendSMSUnsoli);
    if (RtuRemoteATResult != null) builder.append(", RtuRemoteATResult=").append(RtuRemoteATResult);
    if (RtuTaskReqAck !=null) builder.append(", RtuTaskReqAck=").append(RtuTaskReqAck);
    if (RtuTaskResultUpload != null) builder.append(", RtuTaskResultUpload=").append(RtuTaskResultUpload);
    if (mPhySimLoginReq != null) builder.append(", mPhySimLoginReq=").append(mPhySimLoginReq);
    if (mPhySimLogoutReq != null) builder.append(", mPhySimLogoutReq=").append(mPhySimLogoutReq);
    if (mPhySimHeartBeatReq != null) builder.append(", mPhySimHeartBeatReq=").append(mPhySimHeartBeatReq);
    if (mPhySimUploadFlowReq != null) builder.append(", mPhySimUploadFlowReq=").append(mPhySimUploadFlowReq);
    if (auto_switch_vsim_cfg != null) builder.append(", auto_switch_vsim_cfg=").append(auto_switch_vsim_cfg);
    if (user_account_display_req != null) builder.append(", user_account_display_req=").append(user_account_display_req);
    if (upload_lac_change != null) builder.append(", upload_lac_change=").append(upload_lac_change);
    if (updateSoftsimStatusReq != null) builder.append(", updateSoftsimStatusReq=").append(updateSoftsimStatusReq);
    if (dispatchSoftsimReq != null) builder.append(", dispatchSoftsimReq=").append(dispatchSoftsimReq);
    if (getSoftsimInfoReq != null) builder.append(", getSoftsimInfoReq=").append(getSoftsimInfoReq);
    if (getSoftsimBinReq != null) builder.append(", getSoftsimBinReq=").append(getSoftsimBinReq);
    if (softsimFlowUploadReq != null) builder.append(", softsimFlowUploadReq=").append(softsimFlowUploadReq);
    if (simpleLoginReq != null) builder.append(", simpleLoginReq=").append(simpleLoginReq);
    if (simpleLogoutReq != null) builder.append(", simpleLogoutReq=").append(simpleLogoutReq);
    if (NotifyReq != null) builder.append(", NotifyReq=").append(NotifyReq);
    if (extSoftsimReq != null) builder.append(", extSoftsimReq=").append(extSoftsimReq);
    if (reclaiExtSoftsimReq != null) builder.append(", reclaiExtSoftsimReq=").append(reclaiExtSoftsimReq);
    if (uploadExtSoftsimListReq != null) builder.append(", uploadExtSoftsimListReq=").append(uploadExtSoftsimListReq);
    if (extSoftsimRuleReq != null) builder.append(", extSoftsimRuleReq=").append(extSoftsimRuleReq);
    if (extSoftsimUpdateReq != null) builder.append(", extSoftsimUpdateReq=").append(extSoftsimUpdateReq);
    if (extSoftsimUploadErrorReq != null) builder.append(", extSoftsimUploadErrorReq=").append(extSoftsimUploadErrorReq);
    if (extSoftsimWarnReq != null) builder.append(", extSoftsimWarnReq=").append(extSoftsimWarnReq);
    if (freAuthDetectResultReq != null) builder.append(", freAuthDetectResultReq=").append(freAuthDetectResultReq);
    if (cloudsimSocketOkReq != null) builder.append(", cloudsimSocketOkReq=").append(cloudsimSocketOkReq);
    if (oneKeySwitchCardAlarmReq != null) builder.append(", oneKeySwitchCardAlarmReq=").append(oneKeySwitchCardAlarmReq);
    if (uploadExtSoftsimListReqPhone != null) builder.append(", uploadExtSoftsimListReqPhone=").append(uploadExtSoftsimListReqPhone);
    if (frequentlyOperatorReq != null) builder.append(", frequentlyOperatorReq=").append(frequentlyOperatorReq);
    if (softsimFlowUploadForPhoneReq != null) builder.append(", softsimFlowUploadForPhoneReq=").append(softsimFlowUploadForPhoneReq);
    if (getSrFreqAuthCfgReq != null) builder.append(", getSrFreqAuthCfgReq=").append(getSrFreqAuthCfgReq);
    if (getSrFreqAuthActionCfgReq != null) builder.append(", getSrFreqAuthActionCfgReq=").append(getSrFreqAuthActionCfgReq);
    if (getFreq34GAuthCfgReq != null) builder.append(", getFreq34GAuthCfgReq=").append(getFreq34GAuthCfgReq);
    if (getNetworkStatusTestReq != null) builder.append(", getNetworkStatusTestReq=").append(getNetworkStatusTestReq);
    if (stateReportReq != null) builder.append(", stateReportReq=").append(stateReportReq);
    if (getCloudCkeckStatusReq != null) builder.append(", getCloudCkeckStatusReq=").append(getCloudCkeckStatusReq);
    if (getPhySimDeviceInfoReq != null) builder.append(", getPhySimDeviceInfoReq=").append(getPhySimDeviceInfoReq);
    if (uploadInfoToAppReq != null) builder.append(", uploadInfoToAppReq=").append(uploadInfoToAppReq);
    if (getBtSimInfoReq != null) builder.append(", getBtSimInfoReq=").append(getBtSimInfoReq);
    if (btSimDispatchOrSwitchVsimReq != null) builder.append(", btSimDispatchOrSwitchVsimReq=").append(btSimDispatchOrSwitchVsimReq);
    if (btSimAuthReq != null) builder.append(", btSimAuthReq=").append(btSimAuthReq);
    if (recycleBtsimReq != null) builder.append(", recycleBtsimReq=").append(recycleBtsimReq);
    if (btsimFlowReq != null) builder.append(", btsimFlowReq=").append(btsimFlowReq);
    // replace(0, 2, ...) swaps the leading ", " for "AssReq{". For example, sessionid s1 alone
    // gives ", sessionid=s1", which becomes "AssReq{sessionid=s1}". With every field null the
    // buffer is empty, replace clamps the end to length 0, and the result is "AssReq{}".
    return builder.replace(0, 2, "AssReq{").append('}').toString();
  }

  /**
   * Codec for AssReq. Its size, encode, decode and redact methods dispatch each field to that
   * field's own adapter by tag, and all of them must use the same tag numbers as the WireField
   * annotations.
   */
  private static final class ProtoAdapter_AssReq extends ProtoAdapter<AssReq> {
    ProtoAdapter_AssReq() {
      // LENGTH_DELIMITED tells enclosing messages to write an AssReq as wire type 2 with a
      // byte-length prefix. AssReq.class is the type this adapter reports.
      super(FieldEncoding.LENGTH_DELIMITED, AssReq.class);
    }

    /**
     * Returns the exact byte count that encode will write. Wire relies on it for the length prefix
     * when an AssReq is nested in another message, so it must count exactly the fields encode
     * writes.
     */
    @Override
    public int encodedSize(AssReq value) {
      // Each present field costs its key bytes, plus a length varint, plus the payload, as
      // computed by encodedSizeWithTag; absent fields cost 0. For example, sessionid "abc" alone
      // gives 1 key byte, 1 length byte and 3 payload bytes, 5 in all. unknownFields().size() then
      // adds the raw bytes kept from decoding.
      return (value.sessionid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionid) : 0)
          + (value.loginReq != null ? LoginReq.ADAPTER.encodedSizeWithTag(2, value.loginReq) : 0)
          + (value.logoutReq != null ? LogoutReq.ADAPTER.encodedSizeWithTag(3, value.logoutReq) : 0)
          + (value.queryUserParamReq != null ? QueryUserParamReq.ADAPTER.encodedSizeWithTag(4, value.queryUserParamReq) : 0)
          + (value.uploadFlowsizeReq != null ? UploadFlowsizeReq.ADAPTER.encodedSizeWithTag(5, value.uploadFlowsizeReq) : 0)
          + (value.supplemenUploadFlowsize != null ? SupplemenUploadFlowsize.ADAPTER.encodedSizeWithTag(6, value.supplemenUploadFlowsize) : 0)
          + (value.dispatchVsimReq != null ? DispatchVsimReq.ADAPTER.encodedSizeWithTag(7, value.dispatchVsimReq) : 0)
          + (value.switchVsimReq != null ? SwitchVsimReq.ADAPTER.encodedSizeWithTag(8, value.switchVsimReq) : 0)
          + (value.apduAuth != null ? ApduAuth.ADAPTER.encodedSizeWithTag(9, value.apduAuth) : 0)
          + (value.getVsimInfoReq != null ? GetVsimInfoReq.ADAPTER.encodedSizeWithTag(10, value.getVsimInfoReq) : 0)
          + (value.getBinFileReq != null ? GetBinFileReq.ADAPTER.encodedSizeWithTag(11, value.getBinFileReq) : 0)
          + (value.heartBeat != null ? HeartBeat.ADAPTER.encodedSizeWithTag(12, value.heartBeat) : 0)
          + (value.resetvsimreq != null ? Reset_VsimReq.ADAPTER.encodedSizeWithTag(13, value.resetvsimreq) : 0)
          + (value.speeddetectionreq != null ? SpeedDetectionUrlReq.ADAPTER.encodedSizeWithTag(14, value.speeddetectionreq) : 0)
          + (value.ReportSearchNetResult != null ? Report_SearchNet_Result.ADAPTER.encodedSizeWithTag(15, value.ReportSearchNetResult) : 0)
          + (value.UploadBasicInfo != null ? Upload_basic_info.ADAPTER.encodedSizeWithTag(16, value.UploadBasicInfo) : 0)
          + (value.UploadCurrentSpeed != null ? Upload_Current_Speed.ADAPTER.encodedSizeWithTag(17, value.UploadCurrentSpeed) : 0)
          + (value.PerformanceLogReport != null ? Performance_log_report.ADAPTER.encodedSizeWithTag(18, value.PerformanceLogReport) : 0)
          + (value.UploadSpeedDetectionResult != null ? Upload_Speed_Detection_Result.ADAPTER.encodedSizeWithTag(19, value.UploadSpeedDetectionResult) : 0)
          + (value.UploadSessionId_Req != null ? Upload_SessionId_Req.ADAPTER.encodedSizeWithTag(20, value.UploadSessionId_Req) : 0)
          + (value.s2c_resp != null ? S2c_cmd_resp.ADAPTER.encodedSizeWithTag(21, value.s2c_resp) : 0)
          + (value.qxdm_cfg_info != null ? report_qxdm_cfg_info.ADAPTER.encodedSizeWithTag(22, value.qxdm_cfg_info) : 0)
          + (value.TerSleepNoticeReq != null ? Ter_Sleep_Notice_Req.ADAPTER.encodedSizeWithTag(23, value.TerSleepNoticeReq) : 0)
          + (value.UploadNetworkState != null ? Upload_network_state.ADAPTER.encodedSizeWithTag(24, value.UploadNetworkState) : 0)
          + (value.QueryAountReq != null ? QueryUserAcountReq.ADAPTER.encodedSizeWithTag(25, value.QueryAountReq) : 0)
          + (value.SystemConfigDataReq != null ? System_config_data_req.ADAPTER.encodedSizeWithTag(26, value.SystemConfigDataReq) : 0)
          + (value.UploadGpsCfg != null ? Upload_gps_cfg.ADAPTER.encodedSizeWithTag(27, value.UploadGpsCfg) : 0)
          + (value.FlowAuthReq != null ? Flow_auth_req.ADAPTER.encodedSizeWithTag(28, value.FlowAuthReq) : 0)
          + (value.RtuSendSMSResultReport != null ? RTU_Send_SMS_Result_Report.ADAPTER.encodedSizeWithTag(29, value.RtuSendSMSResultReport) : 0)
          + (value.RtuPhoneCallReport != null ? RTU_Phone_Call_Report.ADAPTER.encodedSizeWithTag(30, value.RtuPhoneCallReport) : 0)
          + (value.RtuSendSMSUnsoli != null ? RTU_Send_SMS_Unsoli.ADAPTER.encodedSizeWithTag(31, value.RtuSendSMSUnsoli) : 0)
          + (value.RtuRemoteATResult != null ? RTU_Remote_AT_Result.ADAPTER.encodedSizeWithTag(32, value.RtuRemoteATResult) : 0)
          + (value.RtuTaskReqAck != null ? Rtu_Task_Req_Ack.ADAPTER.encodedSizeWithTag(33, value.RtuTaskReqAck) : 0)
          + (value.RtuTaskResultUpload != null ? Rtu_Task_Result_Upload.ADAPTER.encodedSizeWithTag(34, value.RtuTaskResultUpload) : 0)
          + (value.mPhySimLoginReq != null ? PhySimLoginReq.ADAPTER.encodedSizeWithTag(35, value.mPhySimLoginReq) : 0)
          + (value.mPhySimLogoutReq != null ? PhySimLogoutReq.ADAPTER.encodedSizeWithTag(36, value.mPhySimLogoutReq) : 0)
          + (value.mPhySimHeartBeatReq != null ? PhySimHeartBeatReq.ADAPTER.encodedSizeWithTag(37, value.mPhySimHeartBeatReq) : 0)
          + (value.mPhySimUploadFlowReq != null ? PhySimUploadFlowReq.ADAPTER.encodedSizeWithTag(38, value.mPhySimUploadFlowReq) : 0)
          + (value.auto_switch_vsim_cfg != null ? auto_switch_vsim_cfg_type.ADAPTER.encodedSizeWithTag(39, value.auto_switch_vsim_cfg) : 0)
          + (value.user_account_display_req != null ? user_account_display_req_type.ADAPTER.encodedSizeWithTag(40, value.user_account_display_req) : 0)
          + (value.upload_lac_change != null ? upload_lac_change_type.ADAPTER.encodedSizeWithTag(41, value.upload_lac_change) : 0)
          + (value.updateSoftsimStatusReq != null ? UpdateSoftsimStatusReq.ADAPTER.encodedSizeWithTag(42, value.updateSoftsimStatusReq) : 0)
          + (value.dispatchSoftsimReq != null ? DispatchSoftsimReq.ADAPTER.encodedSizeWithTag(43, value.dispatchSoftsimReq) : 0)
          + (value.getSoftsimInfoReq != null ? GetSoftsimInfoReq.ADAPTER.encodedSizeWithTag(44, value.getSoftsimInfoReq) : 0)
          + (value.getSoftsimBinReq != null ? GetSoftsimBinReq.ADAPTER.encodedSizeWithTag(45, value.getSoftsimBinReq) : 0)
          + (value.softsimFlowUploadReq != null ? SoftsimFlowUploadReq.ADAPTER.encodedSizeWithTag(46, value.softsimFlowUploadReq) : 0)
          + (value.simpleLoginReq != null ? SimpleLoginReq.ADAPTER.encodedSizeWithTag(47, value.simpleLoginReq) : 0)
          + (value.simpleLogoutReq != null ? SimpleLogoutReq.ADAPTER.encodedSizeWithTag(48, value.simpleLogoutReq) : 0)
          + (value.NotifyReq != null ? Notify_Req.ADAPTER.encodedSizeWithTag(49, value.NotifyReq) : 0)
          + (value.extSoftsimReq != null ? DispatchExtSoftsimReq.ADAPTER.encodedSizeWithTag(50, value.extSoftsimReq) : 0)
          + (value.reclaiExtSoftsimReq != null ? ReclaimExtSoftsimReq.ADAPTER.encodedSizeWithTag(51, value.reclaiExtSoftsimReq) : 0)
          + (value.uploadExtSoftsimListReq != null ? UploadExtSoftsimListReq.ADAPTER.encodedSizeWithTag(52, value.uploadExtSoftsimListReq) : 0)
          + (value.extSoftsimRuleReq != null ? ExtSoftsimRuleReq.ADAPTER.encodedSizeWithTag(53, value.extSoftsimRuleReq) : 0)
          + (value.extSoftsimUpdateReq != null ? ExtSoftsimUpdateReq.ADAPTER.encodedSizeWithTag(54, value.extSoftsimUpdateReq) : 0)
          + (value.extSoftsimUploadErrorReq != null ? ExtSoftsimUploadErrorReq.ADAPTER.encodedSizeWithTag(55, value.extSoftsimUploadErrorReq) : 0)
          + (value.extSoftsimWarnReq != null ? softsim_seed_warning_req.ADAPTER.encodedSizeWithTag(56, value.extSoftsimWarnReq) : 0)
          + (value.freAuthDetectResultReq != null ? Frequent_auth_detection_result_req.ADAPTER.encodedSizeWithTag(57, value.freAuthDetectResultReq) : 0)
          + (value.cloudsimSocketOkReq != null ? Cloudsim_socket_ok_req.ADAPTER.encodedSizeWithTag(58, value.cloudsimSocketOkReq) : 0)
          + (value.oneKeySwitchCardAlarmReq != null ? One_key_switch_card_frequently_alarm_req.ADAPTER.encodedSizeWithTag(59, value.oneKeySwitchCardAlarmReq) : 0)
          + (value.uploadExtSoftsimListReqPhone != null ? UploadExtSoftsimListReqPhone.ADAPTER.encodedSizeWithTag(60, value.uploadExtSoftsimListReqPhone) : 0)
          + (value.frequentlyOperatorReq != null ? Frequently_operator_req.ADAPTER.encodedSizeWithTag(61, value.frequentlyOperatorReq) : 0)
          + (value.softsimFlowUploadForPhoneReq != null ? SoftsimFlowUploadForPhoneReq.ADAPTER.encodedSizeWithTag(62, value.softsimFlowUploadForPhoneReq) : 0)
          + (value.getSrFreqAuthCfgReq != null ? GetSrFreqAuthCfgReq.ADAPTER.encodedSizeWithTag(63, value.getSrFreqAuthCfgReq) : 0)
          + (value.getSrFreqAuthActionCfgReq != null ? GetSrFreqAuthActionCfgReq.ADAPTER.encodedSizeWithTag(64, value.getSrFreqAuthActionCfgReq) : 0)
          + (value.getFreq34GAuthCfgReq != null ? Freq34GAuthCfgReq.ADAPTER.encodedSizeWithTag(65, value.getFreq34GAuthCfgReq) : 0)
          + (value.getNetworkStatusTestReq != null ? NetworkStatusTestReq.ADAPTER.encodedSizeWithTag(66, value.getNetworkStatusTestReq) : 0)
          + (value.stateReportReq != null ? StateReportReq.ADAPTER.encodedSizeWithTag(67, value.stateReportReq) : 0)
          + (value.getCloudCkeckStatusReq != null ? CloudCheckStatusReq.ADAPTER.encodedSizeWithTag(68, value.getCloudCkeckStatusReq) : 0)
          + (value.getPhySimDeviceInfoReq != null ? PhySimDeviceInfoReq.ADAPTER.encodedSizeWithTag(69, value.getPhySimDeviceInfoReq) : 0)
          + (value.uploadInfoToAppReq != null ? UploadInfoToAppReq.ADAPTER.encodedSizeWithTag(70, value.uploadInfoToAppReq) : 0)
          + (value.getBtSimInfoReq != null ? BtSimInfoReq.ADAPTER.encodedSizeWithTag(75, value.getBtSimInfoReq) : 0)
          + (value.btSimDispatchOrSwitchVsimReq != null ? BtSimDispatchOrSwitchVsimReq.ADAPTER.encodedSizeWithTag(76, value.btSimDispatchOrSwitchVsimReq) : 0)
          + (value.btSimAuthReq != null ? BtSimAuthReq.ADAPTER.encodedSizeWithTag(77, value.btSimAuthReq) : 0)
          + (value.recycleBtsimReq != null ? RecycleBtsimReq.ADAPTER.encodedSizeWithTag(78, value.recycleBtsimReq) : 0)
          + (value.btsimFlowReq != null ? BtsimFlowReq.ADAPTER.encodedSizeWithTag(79, value.btsimFlowReq) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes present fields in ascending tag order and then the unknown bytes. The order only
     * shapes the byte layout, because decode accepts tags in any order.
     */
    @Override
    public void encode(ProtoWriter writer, AssReq value) throws IOException {
      // These null checks mirror encodedSize exactly. Writing a field here without counting it
      // there would make the length prefixes in enclosing messages wrong.
      if (value.sessionid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionid);
      if (value.loginReq != null) LoginReq.ADAPTER.encodeWithTag(writer, 2, value.loginReq);
      if (value.logoutReq != null) LogoutReq.ADAPTER.encodeWithTag(writer, 3, value.logoutReq);
      if (value.queryUserParamReq != null) QueryUserParamReq.ADAPTER.encodeWithTag(writer, 4, value.queryUserParamReq);
      if (value.uploadFlowsizeReq != null) UploadFlowsizeReq.ADAPTER.encodeWithTag(writer, 5, value.uploadFlowsizeReq);
      if (value.supplemenUploadFlowsize != null) SupplemenUploadFlowsize.ADAPTER.encodeWithTag(writer, 6, value.supplemenUploadFlowsize);
      if (value.dispatchVsimReq != null) DispatchVsimReq.ADAPTER.encodeWithTag(writer, 7, value.dispatchVsimReq);
      if (value.switchVsimReq != null) SwitchVsimReq.ADAPTER.encodeWithTag(writer, 8, value.switchVsimReq);
      if (value.apduAuth != null) ApduAuth.ADAPTER.encodeWithTag(writer, 9, value.apduAuth);
      if (value.getVsimInfoReq != null) GetVsimInfoReq.ADAPTER.encodeWithTag(writer, 10, value.getVsimInfoReq);
      if (value.getBinFileReq != null) GetBinFileReq.ADAPTER.encodeWithTag(writer, 11, value.getBinFileReq);
      if (value.heartBeat != null) HeartBeat.ADAPTER.encodeWithTag(writer, 12, value.heartBeat);
      if (value.resetvsimreq != null) Reset_VsimReq.ADAPTER.encodeWithTag(writer, 13, value.resetvsimreq);
      if (value.speeddetectionreq != null) SpeedDetectionUrlReq.ADAPTER.encodeWithTag(writer, 14, value.speeddetectionreq);
      if (value.ReportSearchNetResult != null) Report_SearchNet_Result.ADAPTER.encodeWithTag(writer, 15, value.ReportSearchNetResult);
      if (value.UploadBasicInfo != null) Upload_basic_info.ADAPTER.encodeWithTag(writer, 16, value.UploadBasicInfo);
      if (value.UploadCurrentSpeed != null) Upload_Current_Speed.ADAPTER.encodeWithTag(writer, 17, value.UploadCurrentSpeed);
      if (value.PerformanceLogReport != null) Performance_log_report.ADAPTER.encodeWithTag(writer, 18, value.PerformanceLogReport);
      if (value.UploadSpeedDetectionResult != null) Upload_Speed_Detection_Result.ADAPTER.encodeWithTag(writer, 19, value.UploadSpeedDetectionResult);
      if (value.UploadSessionId_Req != null) Upload_SessionId_Req.ADAPTER.encodeWithTag(writer, 20, value.UploadSessionId_Req);
      if (value.s2c_resp != null) S2c_cmd_resp.ADAPTER.encodeWithTag(writer, 21, value.s2c_resp);
      if (value.qxdm_cfg_info != null) report_qxdm_cfg_info.ADAPTER.encodeWithTag(writer, 22, value.qxdm_cfg_info);
      if (value.TerSleepNoticeReq != null) Ter_Sleep_Notice_Req.ADAPTER.encodeWithTag(writer, 23, value.TerSleepNoticeReq);
      if (value.UploadNetworkState != null) Upload_network_state.ADAPTER.encodeWithTag(writer, 24, value.UploadNetworkState);
      if (value.QueryAountReq != null) QueryUserAcountReq.ADAPTER.encodeWithTag(writer, 25, value.QueryAountReq);
      if (value.SystemConfigDataReq != null) System_config_data_req.ADAPTER.encodeWithTag(writer, 26, value.SystemConfigDataReq);
      if (value.UploadGpsCfg != null) Upload_gps_cfg.ADAPTER.encodeWithTag(writer, 27, value.UploadGpsCfg);
      if (value.FlowAuthReq != null) Flow_auth_req.ADAPTER.encodeWithTag(writer, 28, value.FlowAuthReq);
      if (value.RtuSendSMSResultReport != null) RTU_Send_SMS_Result_Report.ADAPTER.encodeWithTag(writer, 29, value.RtuSendSMSResultReport);
      if (value.RtuPhoneCallReport != null) RTU_Phone_Call_Report.ADAPTER.encodeWithTag(writer, 30, value.RtuPhoneCallReport);
      if (value.RtuSendSMSUnsoli != null) RTU_Send_SMS_Unsoli.ADAPTER.encodeWithTag(writer, 31, value.RtuSendSMSUnsoli);
      if (value.RtuRemoteATResult != null) RTU_Remote_AT_Result.ADAPTER.encodeWithTag(writer, 32, value.RtuRemoteATResult);
      if (value.RtuTaskReqAck != null) Rtu_Task_Req_Ack.ADAPTER.encodeWithTag(writer, 33, value.RtuTaskReqAck);
      if (value.RtuTaskResultUpload != null) Rtu_Task_Result_Upload.ADAPTER.encodeWithTag(writer, 34, value.RtuTaskResultUpload);
      if (value.mPhySimLoginReq != null) PhySimLoginReq.ADAPTER.encodeWithTag(writer, 35, value.mPhySimLoginReq);
      if (value.mPhySimLogoutReq != null) PhySimLogoutReq.ADAPTER.encodeWithTag(writer, 36, value.mPhySimLogoutReq);
      if (value.mPhySimHeartBeatReq != null) PhySimHeartBeatReq.ADAPTER.encodeWithTag(writer, 37, value.mPhySimHeartBeatReq);
      if (value.mPhySimUploadFlowReq != null) PhySimUploadFlowReq.ADAPTER.encodeWithTag(writer, 38, value.mPhySimUploadFlowReq);
      if (value.auto_switch_vsim_cfg != null) auto_switch_vsim_cfg_type.ADAPTER.encodeWithTag(writer, 39, value.auto_switch_vsim_cfg);
      if (value.user_account_display_req != null) user_account_display_req_type.ADAPTER.encodeWithTag(writer, 40, value.user_account_display_req);
      if (value.upload_lac_change != null) upload_lac_change_type.ADAPTER.encodeWithTag(writer, 41, value.upload_lac_change);
      if (value.updateSoftsimStatusReq != null) UpdateSoftsimStatusReq.ADAPTER.encodeWithTag(writer, 42, value.updateSoftsimStatusReq);
      if (value.dispatchSoftsimReq != null) DispatchSoftsimReq.ADAPTER.encodeWithTag(writer, 43, value.dispatchSoftsimReq);
      if (value.getSoftsimInfoReq != null) GetSoftsimInfoReq.ADAPTER.encodeWithTag(writer, 44, value.getSoftsimInfoReq);
      if (value.getSoftsimBinReq != null) GetSoftsimBinReq.ADAPTER.encodeWithTag(writer, 45, value.getSoftsimBinReq);
      if (value.softsimFlowUploadReq != null) SoftsimFlowUploadReq.ADAPTER.encodeWithTag(writer, 46, value.softsimFlowUploadReq);
      if (value.simpleLoginReq != null) SimpleLoginReq.ADAPTER.encodeWithTag(writer, 47, value.simpleLoginReq);
      if (value.simpleLogoutReq != null) SimpleLogoutReq.ADAPTER.encodeWithTag(writer, 48, value.simpleLogoutReq);
      if (value.NotifyReq != null) Notify_Req.ADAPTER.encodeWithTag(writer, 49, value.NotifyReq);
      if (value.extSoftsimReq != null) DispatchExtSoftsimReq.ADAPTER.encodeWithTag(writer, 50, value.extSoftsimReq);
      if (value.reclaiExtSoftsimReq != null) ReclaimExtSoftsimReq.ADAPTER.encodeWithTag(writer, 51, value.reclaiExtSoftsimReq);
      if (value.uploadExtSoftsimListReq != null) UploadExtSoftsimListReq.ADAPTER.encodeWithTag(writer, 52, value.uploadExtSoftsimListReq);
      if (value.extSoftsimRuleReq != null) ExtSoftsimRuleReq.ADAPTER.encodeWithTag(writer, 53, value.extSoftsimRuleReq);
      if (value.extSoftsimUpdateReq != null) ExtSoftsimUpdateReq.ADAPTER.encodeWithTag(writer, 54, value.extSoftsimUpdateReq);
      if (value.extSoftsimUploadErrorReq != null) ExtSoftsimUploadErrorReq.ADAPTER.encodeWithTag(writer, 55, value.extSoftsimUploadErrorReq);
      if (value.extSoftsimWarnReq != null) softsim_seed_warning_req.ADAPTER.encodeWithTag(writer, 56, value.extSoftsimWarnReq);
      if (value.freAuthDetectResultReq != null) Frequent_auth_detection_result_req.ADAPTER.encodeWithTag(writer, 57, value.freAuthDetectResultReq);
      if (value.cloudsimSocketOkReq != null) Cloudsim_socket_ok_req.ADAPTER.encodeWithTag(writer, 58, value.cloudsimSocketOkReq);
      if (value.oneKeySwitchCardAlarmReq != null) One_key_switch_card_frequently_alarm_req.ADAPTER.encodeWithTag(writer, 59, value.oneKeySwitchCardAlarmReq);
      if (value.uploadExtSoftsimListReqPhone != null) UploadExtSoftsimListReqPhone.ADAPTER.encodeWithTag(writer, 60, value.uploadExtSoftsimListReqPhone);
      if (value.frequentlyOperatorReq != null) Frequently_operator_req.ADAPTER.encodeWithTag(writer, 61, value.frequentlyOperatorReq);
      if (value.softsimFlowUploadForPhoneReq != null) SoftsimFlowUploadForPhoneReq.ADAPTER.encodeWithTag(writer, 62, value.softsimFlowUploadForPhoneReq);
      if (value.getSrFreqAuthCfgReq != null) GetSrFreqAuthCfgReq.ADAPTER.encodeWithTag(writer, 63, value.getSrFreqAuthCfgReq);
      if (value.getSrFreqAuthActionCfgReq != null) GetSrFreqAuthActionCfgReq.ADAPTER.encodeWithTag(writer, 64, value.getSrFreqAuthActionCfgReq);
      if (value.getFreq34GAuthCfgReq != null) Freq34GAuthCfgReq.ADAPTER.encodeWithTag(writer, 65, value.getFreq34GAuthCfgReq);
      if (value.getNetworkStatusTestReq != null) NetworkStatusTestReq.ADAPTER.encodeWithTag(writer, 66, value.getNetworkStatusTestReq);
      if (value.stateReportReq != null) StateReportReq.ADAPTER.encodeWithTag(writer, 67, value.stateReportReq);
      if (value.getCloudCkeckStatusReq != null) CloudCheckStatusReq.ADAPTER.encodeWithTag(writer, 68, value.getCloudCkeckStatusReq);
      if (value.getPhySimDeviceInfoReq != null) PhySimDeviceInfoReq.ADAPTER.encodeWithTag(writer, 69, value.getPhySimDeviceInfoReq);
      if (value.uploadInfoToAppReq != null) UploadInfoToAppReq.ADAPTER.encodeWithTag(writer, 70, value.uploadInfoToAppReq);
      if (value.getBtSimInfoReq != null) BtSimInfoReq.ADAPTER.encodeWithTag(writer, 75, value.getBtSimInfoReq);
      if (value.btSimDispatchOrSwitchVsimReq != null) BtSimDispatchOrSwitchVsimReq.ADAPTER.encodeWithTag(writer, 76, value.btSimDispatchOrSwitchVsimReq);
      if (value.btSimAuthReq != null) BtSimAuthReq.ADAPTER.encodeWithTag(writer, 77, value.btSimAuthReq);
      if (value.recycleBtsimReq != null) RecycleBtsimReq.ADAPTER.encodeWithTag(writer, 78, value.recycleBtsimReq);
      if (value.btsimFlowReq != null) BtsimFlowReq.ADAPTER.encodeWithTag(writer, 79, value.btsimFlowReq);
      // Unknown fields go last as raw bytes that already contain their own keys, so they come out
      // exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message body and sets Builder fields as tags arrive. The reader tracks this
     * message's length, so the loop stops at the end of this message, not at the end of the
     * stream.
     */
    @Override
    public AssReq decode(ProtoReader reader) throws IOException {
      // A fresh Builder has every field null, so tags missing from the input stay absent in the
      // result.
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage takes back, marking where this message's
      // bytes end inside a larger stream.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. An empty body yields an AssReq
      // with every field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case decodes one value through the field's adapter and hands it to the matching
          // setter. If a tag appears twice, only the last value is kept, because setters replace
          // instead of merging.
          case 1: builder.sessionid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.loginReq(LoginReq.ADAPTER.decode(reader)); break;
          case 3: builder.logoutReq(LogoutReq.ADAPTER.decode(reader)); break;
          case 4: builder.queryUserParamReq(QueryUserParamReq.ADAPTER.decode(reader)); break;
          case 5: builder.uploadFlowsizeReq(UploadFlowsizeReq.ADAPTER.decode(reader)); break;
          case 6: builder.supplemenUploadFlowsize(SupplemenUploadFlowsize.ADAPTER.decode(reader)); break;
          case 7: builder.dispatchVsimReq(DispatchVsimReq.ADAPTER.decode(reader)); break;
          case 8: builder.switchVsimReq(SwitchVsimReq.ADAPTER.decode(reader)); break;
          case 9: builder.apduAuth(ApduAuth.ADAPTER.decode(reader)); break;
          case 10: builder.getVsimInfoReq(GetVsimInfoReq.ADAPTER.decode(reader)); break;
          case 11: builder.getBinFileReq(GetBinFileReq.ADAPTER.decode(reader)); break;
          case 12: builder.heartBeat(HeartBeat.ADAPTER.decode(reader)); break;
          case 13: builder.resetvsimreq(Reset_VsimReq.ADAPTER.decode(reader)); break;
          case 14: builder.speeddetectionreq(SpeedDetectionUrlReq.ADAPTER.decode(reader)); break;
          case 15: builder.ReportSearchNetResult(Report_SearchNet_Result.ADAPTER.decode(reader)); break;
          case 16: builder.UploadBasicInfo(Upload_basic_info.ADAPTER.decode(reader)); break;
          case 17: builder.UploadCurrentSpeed(Upload_Current_Speed.ADAPTER.decode(reader)); break;
          case 18: builder.PerformanceLogReport(Performance_log_report.ADAPTER.decode(reader)); break;
          case 19: builder.UploadSpeedDetectionResult(Upload_Speed_Detection_Result.ADAPTER.decode(reader)); break;
          case 20: builder.UploadSessionId_Req(Upload_SessionId_Req.ADAPTER.decode(reader)); break;
          case 21: builder.s2c_resp(S2c_cmd_resp.ADAPTER.decode(reader)); break;
          case 22: builder.qxdm_cfg_info(report_qxdm_cfg_info.ADAPTER.decode(reader)); break;
          case 23: builder.TerSleepNoticeReq(Ter_Sleep_Notice_Req.ADAPTER.decode(reader)); break;
          case 24: builder.UploadNetworkState(Upload_network_state.ADAPTER.decode(reader)); break;
          case 25: builder.QueryAountReq(QueryUserAcountReq.ADAPTER.decode(reader)); break;
          case 26: builder.SystemConfigDataReq(System_config_data_req.ADAPTER.decode(reader)); break;
          case 27: builder.UploadGpsCfg(Upload_gps_cfg.ADAPTER.decode(reader)); break;
          case 28: builder.FlowAuthReq(Flow_auth_req.ADAPTER.decode(reader)); break;
          case 29: builder.RtuSendSMSResultReport(RTU_Send_SMS_Result_Report.ADAPTER.decode(reader)); break;
          case 30: builder.RtuPhoneCallReport(RTU_Phone_Call_Report.ADAPTER.decode(reader)); break;
          case 31: builder.RtuSendSMSUnsoli(RTU_Send_SMS_Unsoli.ADAPTER.decode(reader)); break;
          case 32: builder.RtuRemoteATResult(RTU_Remote_AT_Result.ADAPTER.decode(reader)); break;
          case 33: builder.RtuTaskReqAck(Rtu_Task_Req_Ack.ADAPTER.decode(reader)); break;
          case 34: builder.RtuTaskResultUpload(Rtu_Task_Result_Upload.ADAPTER.decode(reader)); break;
          case 35: builder.mPhySimLoginReq(PhySimLoginReq.ADAPTER.decode(reader)); break;
          case 36: builder.mPhySimLogoutReq(PhySimLogoutReq.ADAPTER.decode(reader)); break;
          case 37: builder.mPhySimHeartBeatReq(PhySimHeartBeatReq.ADAPTER.decode(reader)); break;
          case 38: builder.mPhySimUploadFlowReq(PhySimUploadFlowReq.ADAPTER.decode(reader)); break;
          case 39: builder.auto_switch_vsim_cfg(auto_switch_vsim_cfg_type.ADAPTER.decode(reader)); break;
          case 40: builder.user_account_display_req(user_account_display_req_type.ADAPTER.decode(reader)); break;
          case 41: builder.upload_lac_change(upload_lac_change_type.ADAPTER.decode(reader)); break;
          case 42: builder.updateSoftsimStatusReq(UpdateSoftsimStatusReq.ADAPTER.decode(reader)); break;
          case 43: builder.dispatchSoftsimReq(DispatchSoftsimReq.ADAPTER.decode(reader)); break;
          case 44: builder.getSoftsimInfoReq(GetSoftsimInfoReq.ADAPTER.decode(reader)); break;
          case 45: builder.getSoftsimBinReq(GetSoftsimBinReq.ADAPTER.decode(reader)); break;
          case 46: builder.softsimFlowUploadReq(SoftsimFlowUploadReq.ADAPTER.decode(reader)); break;
          case 47: builder.simpleLoginReq(SimpleLoginReq.ADAPTER.decode(reader)); break;
          case 48: builder.simpleLogoutReq(SimpleLogoutReq.ADAPTER.decode(reader)); break;
          case 49: builder.NotifyReq(Notify_Req.ADAPTER.decode(reader)); break;
          case 50: builder.extSoftsimReq(DispatchExtSoftsimReq.ADAPTER.decode(reader)); break;
          case 51: builder.reclaiExtSoftsimReq(ReclaimExtSoftsimReq.ADAPTER.decode(reader)); break;
          case 52: builder.uploadExtSoftsimListReq(UploadExtSoftsimListReq.ADAPTER.decode(reader)); break;
          case 53: builder.extSoftsimRuleReq(ExtSoftsimRuleReq.ADAPTER.decode(reader)); break;
          case 54: builder.extSoftsimUpdateReq(ExtSoftsimUpdateReq.ADAPTER.decode(reader)); break;
          case 55: builder.extSoftsimUploadErrorReq(ExtSoftsimUploadErrorReq.ADAPTER.decode(reader)); break;
          case 56: builder.extSoftsimWarnReq(softsim_seed_warning_req.ADAPTER.decode(reader)); break;
          case 57: builder.freAuthDetectResultReq(Frequent_auth_detection_result_req.ADAPTER.decode(reader)); break;
          case 58: builder.cloudsimSocketOkReq(Cloudsim_socket_ok_req.ADAPTER.decode(reader)); break;
          case 59: builder.oneKeySwitchCardAlarmReq(One_key_switch_card_frequently_alarm_req.ADAPTER.decode(reader)); break;
          case 60: builder.uploadExtSoftsimListReqPhone(UploadExtSoftsimListReqPhone.ADAPTER.decode(reader)); break;
          case 61: builder.frequentlyOperatorReq(Frequently_operator_req.ADAPTER.decode(reader)); break;
          case 62: builder.softsimFlowUploadForPhoneReq(SoftsimFlowUploadForPhoneReq.ADAPTER.decode(reader)); break;
          case 63: builder.getSrFreqAuthCfgReq(GetSrFreqAuthCfgReq.ADAPTER.decode(reader)); break;
          case 64: builder.getSrFreqAuthActionCfgReq(GetSrFreqAuthActionCfgReq.ADAPTER.decode(reader)); break;
          case 65: builder.getFreq34GAuthCfgReq(Freq34GAuthCfgReq.ADAPTER.decode(reader)); break;
          case 66: builder.getNetworkStatusTestReq(NetworkStatusTestReq.ADAPTER.decode(reader)); break;
          case 67: builder.stateReportReq(StateReportReq.ADAPTER.decode(reader)); break;
          case 68: builder.getCloudCkeckStatusReq(CloudCheckStatusReq.ADAPTER.decode(reader)); break;
          case 69: builder.getPhySimDeviceInfoReq(PhySimDeviceInfoReq.ADAPTER.decode(reader)); break;
          case 70: builder.uploadInfoToAppReq(UploadInfoToAppReq.ADAPTER.decode(reader)); break;
          // Tags 71 to 74 have no case, so they fall through to default along with any other tag
          // this class does not model.
          case 75: builder.getBtSimInfoReq(BtSimInfoReq.ADAPTER.decode(reader)); break;
          case 76: builder.btSimDispatchOrSwitchVsimReq(BtSimDispatchOrSwitchVsimReq.ADAPTER.decode(reader)); break;
          case 77: builder.btSimAuthReq(BtSimAuthReq.ADAPTER.decode(reader)); break;
          case 78: builder.recycleBtsimReq(RecycleBtsimReq.ADAPTER.decode(reader)); break;
          case 79: builder.btsimFlowReq(BtsimFlowReq.ADAPTER.decode(reader)); break;
          // Unknown tags are not an error. The wire type read from the key selects a raw adapter
          // that consumes the value, and the builder stores it with its tag so encode can write it
          // back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decoding the value moves the reader past it. Skipping this step would leave its
            // bytes to be misread as the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run after the loop, to close the token opened by beginMessage.
      reader.endMessage(token);
      // build also turns the collected unknown fields into the message's unknown bytes.
      return builder.build();
    }

    /**
     * Returns a copy in which each present nested message is replaced by its adapter's redacted
     * form and all unknown fields are dropped. sessionid is carried over by newBuilder and is not
     * changed here.
     */
    @Override
    public AssReq redact(AssReq value) {
      // Starting from newBuilder keeps every field, so only the fields reassigned below can differ
      // from the input.
      Builder builder = value.newBuilder();
      // The null checks skip absent fields. Each nested adapter's redact decides for itself what
      // to blank.
      if (builder.loginReq != null) builder.loginReq = LoginReq.ADAPTER.redact(builder.loginReq);
      if (builder.logoutReq != null) builder.logoutReq = LogoutReq.ADAPTER.redact(builder.logoutReq);
      if (builder.queryUserParamReq != null) builder.queryUserParamReq = QueryUserParamReq.ADAPTER.redact(builder.queryUserParamReq);
      if (builder.uploadFlowsizeReq != null) builder.uploadFlowsizeReq = UploadFlowsizeReq.ADAPTER.redact(builder.uploadFlowsizeReq);
      if (builder.supplemenUploadFlowsize != null) builder.supplemenUploadFlowsize = SupplemenUploadFlowsize.ADAPTER.redact(builder.supplemenUploadFlowsize);
      if (builder.dispatchVsimReq != null) builder.dispatchVsimReq = DispatchVsimReq.ADAPTER.redact(builder.dispatchVsimReq);
      if (builder.switchVsimReq != null) builder.switchVsimReq = SwitchVsimReq.ADAPTER.redact(builder.switchVsimReq);
      if (builder.apduAuth != null) builder.apduAuth = ApduAuth.ADAPTER.redact(builder.apduAuth);
      if (builder.getVsimInfoReq != null) builder.getVsimInfoReq = GetVsimInfoReq.ADAPTER.redact(builder.getVsimInfoReq);
      if (builder.getBinFileReq != null) builder.getBinFileReq = GetBinFileReq.ADAPTER.redact(builder.getBinFileReq);
      if (builder.heartBeat != null) builder.heartBeat = HeartBeat.ADAPTER.redact(builder.heartBeat);
      if (builder.resetvsimreq != null) builder.resetvsimreq = Reset_VsimReq.ADAPTER.redact(builder.resetvsimreq);
      if (builder.speeddetectionreq != null) builder.speeddetectionreq = SpeedDetectionUrlReq.ADAPTER.redact(builder.speeddetectionreq);
      if (builder.ReportSearchNetResult != null) builder.ReportSearchNetResult = Report_SearchNet_Result.ADAPTER.redact(builder.ReportSearchNetResult);
      if (builder.UploadBasicInfo != null) builder.UploadBasicInfo = Upload_basic_info.ADAPTER.redact(builder.UploadBasicInfo);
      if (builder.UploadCurrentSpeed != null) builder.UploadCurrentSpeed = Upload_Current_Speed.ADAPTER.redact(builder.UploadCurrentSpeed);
      if (builder.PerformanceLogReport != null) builder.PerformanceLogReport = Performance_log_report.ADAPTER.redact(builder.PerformanceLogReport);
      if (builder.UploadSpeedDetectionResult != null) builder.UploadSpeedDetectionResult = Upload_Speed_Detection_Result.ADAPTER.redact(builder.UploadSpeedDetectionResult);
      if (builder.UploadSessionId_Req != null) builder.UploadSessionId_Req = Upload_SessionId_Req.ADAPTER.redact(builder.UploadSessionId_Req);
      if (builder.s2c_resp != null) builder.s2c_resp = S2c_cmd_resp.ADAPTER.redact(builder.s2c_resp);
      if (builder.qxdm_cfg_info != null) builder.qxdm_cfg_info = report_qxdm_cfg_info.ADAPTER.redact(builder.qxdm_cfg_info);
      if (builder.TerSleepNoticeReq != null) builder.TerSleepNoticeReq = Ter_Sleep_Notice_Req.ADAPTER.redact(builder.TerSleepNoticeReq);
      if (builder.UploadNetworkState != null) builder.UploadNetworkState = Upload_network_state.ADAPTER.redact(builder.UploadNetworkState);
      if (builder.QueryAountReq != null) builder.QueryAountReq = QueryUserAcountReq.ADAPTER.redact(builder.QueryAountReq);
      if (builder.SystemConfigDataReq != null) builder.SystemConfigDataReq = System_config_data_req.ADAPTER.redact(builder.SystemConfigDataReq);
      if (builder.UploadGpsCfg != null) builder.UploadGpsCfg = Upload_gps_cfg.ADAPTER.redact(builder.UploadGpsCfg);
      if (builder.FlowAuthReq != null) builder.FlowAuthReq = Flow_auth_req.ADAPTER.redact(builder.FlowAuthReq);
      if (builder.RtuSendSMSResultReport != null) builder.RtuSendSMSResultReport = RTU_Send_SMS_Result_Report.ADAPTER.redact(builder.RtuSendSMSResultReport);
      if (builder.RtuPhoneCallReport != null) builder.RtuPhoneCallReport = RTU_Phone_Call_Report.ADAPTER.redact(builder.RtuPhoneCallReport);
      if (builder.RtuSendSMSUnsoli != null) builder.RtuSendSMSUnsoli = RTU_Send_SMS_Unsoli.ADAPTER.redact(builder.RtuSendSMSUnsoli);
      if (builder.RtuRemoteATResult != null) builder.RtuRemoteATResult = RTU_Remote_AT_Result.ADAPTER.redact(builder.RtuRemoteATResult);
      if (builder.RtuTaskReqAck != null) builder.RtuTaskReqAck = Rtu_Task_Req_Ack.ADAPTER.redact(builder.RtuTaskReqAck);
      if (builder.RtuTaskResultUpload != null) builder.RtuTaskResultUpload = Rtu_Task_Result_Upload.ADAPTER.redact(builder.RtuTaskResultUpload);
      if (builder.mPhySimLoginReq != null) builder.mPhySimLoginReq = PhySimLoginReq.ADAPTER.redact(builder.mPhySimLoginReq);
      if (builder.mPhySimLogoutReq != null) builder.mPhySimLogoutReq = PhySimLogoutReq.ADAPTER.redact(builder.mPhySimLogoutReq);
      if (builder.mPhySimHeartBeatReq != null) builder.mPhySimHeartBeatReq = PhySimHeartBeatReq.ADAPTER.redact(builder.mPhySimHeartBeatReq);
      if (builder.mPhySimUploadFlowReq != null) builder.mPhySimUploadFlowReq = PhySimUploadFlowReq.ADAPTER.redact(builder.mPhySimUploadFlowReq);
      if (builder.auto_switch_vsim_cfg != null) builder.auto_switch_vsim_cfg = auto_switch_vsim_cfg_type.ADAPTER.redact(builder.auto_switch_vsim_cfg);
      if (builder.user_account_display_req != null) builder.user_account_display_req = user_account_display_req_type.ADAPTER.redact(builder.user_account_display_req);
      if (builder.upload_lac_change != null) builder.upload_lac_change = upload_lac_change_type.ADAPTER.redact(builder.upload_lac_change);
      if (builder.updateSoftsimStatusReq != null) builder.updateSoftsimStatusReq = UpdateSoftsimStatusReq.ADAPTER.redact(builder.updateSoftsimStatusReq);
      if (builder.dispatchSoftsimReq != null) builder.dispatchSoftsimReq = DispatchSoftsimReq.ADAPTER.redact(builder.dispatchSoftsimReq);
      if (builder.getSoftsimInfoReq != null) builder.getSoftsimInfoReq = GetSoftsimInfoReq.ADAPTER.redact(builder.getSoftsimInfoReq);
      if (builder.getSoftsimBinReq != null) builder.getSoftsimBinReq = GetSoftsimBinReq.ADAPTER.redact(builder.getSoftsimBinReq);
      if (builder.softsimFlowUploadReq != null) builder.softsimFlowUploadReq = SoftsimFlowUploadReq.ADAPTER.redact(builder.softsimFlowUploadReq);
      if (builder.simpleLoginReq != null) builder.simpleLoginReq = SimpleLoginReq.ADAPTER.redact(builder.simpleLoginReq);
      if (builder.simpleLogoutReq != null) builder.simpleLogoutReq = SimpleLogoutReq.ADAPTER.redact(builder.simpleLogoutReq);
      if (builder.NotifyReq != null) builder.NotifyReq = Notify_Req.ADAPTER.redact(builder.NotifyReq);
      if (builder.extSoftsimReq != null) builder.extSoftsimReq = DispatchExtSoftsimReq.ADAPTER.redact(builder.extSoftsimReq);
      if (builder.reclaiExtSoftsimReq != null) builder.reclaiExtSoftsimReq = ReclaimExtSoftsimReq.ADAPTER.redact(builder.reclaiExtSoftsimReq);
      if (builder.uploadExtSoftsimListReq != null) builder.uploadExtSoftsimListReq = UploadExtSoftsimListReq.ADAPTER.redact(builder.uploadExtSoftsimListReq);
      if (builder.extSoftsimRuleReq != null) builder.extSoftsimRuleReq = ExtSoftsimRuleReq.ADAPTER.redact(builder.extSoftsimRuleReq);
      if (builder.extSoftsimUpdateReq != null) builder.extSoftsimUpdateReq = ExtSoftsimUpdateReq.ADAPTER.redact(builder.extSoftsimUpdateReq);
      if (builder.extSoftsimUploadErrorReq != null) builder.extSoftsimUploadErrorReq = ExtSoftsimUploadErrorReq.ADAPTER.redact(builder.extSoftsimUploadErrorReq);
      if (builder.extSoftsimWarnReq != null) builder.extSoftsimWarnReq = softsim_seed_warning_req.ADAPTER.redact(builder.extSoftsimWarnReq);
      if (builder.freAuthDetectResultReq != null) builder.freAuthDetectResultReq = Frequent_auth_detection_result_req.ADAPTER.redact(builder.freAuthDetectResultReq);
      if (builder.cloudsimSocketOkReq != null) builder.cloudsimSocketOkReq = Cloudsim_socket_ok_req.ADAPTER.redact(builder.cloudsimSocketOkReq);
      if (builder.oneKeySwitchCardAlarmReq != null) builder.oneKeySwitchCardAlarmReq = One_key_switch_card_frequently_alarm_req.ADAPTER.redact(builder.oneKeySwitchCardAlarmReq);
      if (builder.uploadExtSoftsimListReqPhone != null) builder.uploadExtSoftsimListReqPhone = UploadExtSoftsimListReqPhone.ADAPTER.redact(builder.uploadExtSoftsimListReqPhone);
      if (builder.frequentlyOperatorReq != null) builder.frequentlyOperatorReq = Frequently_operator_req.ADAPTER.redact(builder.frequentlyOperatorReq);
      if (builder.softsimFlowUploadForPhoneReq != null) builder.softsimFlowUploadForPhoneReq = SoftsimFlowUploadForPhoneReq.ADAPTER.redact(builder.softsimFlowUploadForPhoneReq);
      if (builder.getSrFreqAuthCfgReq != null) builder.getSrFreqAuthCfgReq = GetSrFreqAuthCfgReq.ADAPTER.redact(builder.getSrFreqAuthCfgReq);
      if (builder.getSrFreqAuthActionCfgReq != null) builder.getSrFreqAuthActionCfgReq = GetSrFreqAuthActionCfgReq.ADAPTER.redact(builder.getSrFreqAuthActionCfgReq);
      if (builder.getFreq34GAuthCfgReq != null) builder.getFreq34GAuthCfgReq = Freq34GAuthCfgReq.ADAPTER.redact(builder.getFreq34GAuthCfgReq);
      if (builder.getNetworkStatusTestReq != null) builder.getNetworkStatusTestReq = NetworkStatusTestReq.ADAPTER.redact(builder.getNetworkStatusTestReq);
      if (builder.stateReportReq != null) builder.stateReportReq = StateReportReq.ADAPTER.redact(builder.stateReportReq);
      if (builder.getCloudCkeckStatusReq != null) builder.getCloudCkeckStatusReq = CloudCheckStatusReq.ADAPTER.redact(builder.getCloudCkeckStatusReq);
      if (builder.getPhySimDeviceInfoReq != null) builder.getPhySimDeviceInfoReq = PhySimDeviceInfoReq.ADAPTER.redact(builder.getPhySimDeviceInfoReq);
      if (builder.uploadInfoToAppReq != null) builder.uploadInfoToAppReq = UploadInfoToAppReq.ADAPTER.redact(builder.uploadInfoToAppReq);
      if (builder.getBtSimInfoReq != null) builder.getBtSimInfoReq = BtSimInfoReq.ADAPTER.redact(builder.getBtSimInfoReq);
      if (builder.btSimDispatchOrSwitchVsimReq != null) builder.btSimDispatchOrSwitchVsimReq = BtSimDispatchOrSwitchVsimReq.ADAPTER.redact(builder.btSimDispatchOrSwitchVsimReq);
      if (builder.btSimAuthReq != null) builder.btSimAuthReq = BtSimAuthReq.ADAPTER.redact(builder.btSimAuthReq);
      if (builder.recycleBtsimReq != null) builder.recycleBtsimReq = RecycleBtsimReq.ADAPTER.redact(builder.recycleBtsimReq);
      if (builder.btsimFlowReq != null) builder.btsimFlowReq = BtsimFlowReq.ADAPTER.redact(builder.btsimFlowReq);
      // Unknown bytes have no adapter here that could redact parts of them, so they are removed
      // whole.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder with public fields and chaining setters. decode, newBuilder and redact write
   * its fields directly, and build passes them in declaration order to the full constructor,
   * together with the unknown fields gathered by the base Builder. build does not clear these
   * fields, so a reused Builder repeats earlier values unless they are overwritten.
   */
  public static final class Builder extends Message.Builder<AssReq, Builder> {
    /**
     * Tag 1 string. It is the first constructor argument, and redact never changes it.
     */
    public String sessionid;

    /**
     * Tag 2. Set by decode case 2 and by newBuilder, and replaced by redact when non-null.
     */
    public LoginReq loginReq;

    /**
     * Tag 3. Null leaves tag 3 out of the built message.
     */
    public LogoutReq logoutReq;

    /**
     * Tag 4. Passed to the constructor as the 4th argument.
     */
    public QueryUserParamReq queryUserParamReq;

    /**
     * Tag 5. Filled by decode case 5.
     */
    public UploadFlowsizeReq uploadFlowsizeReq;

    /**
     * Tag 6. Copied from a message by newBuilder, then possibly swapped for its redacted form.
     */
    public SupplemenUploadFlowsize supplemenUploadFlowsize;

    /**
     * Tag 7. It is the 7th constructor argument.
     */
    public DispatchVsimReq dispatchVsimReq;

    /**
     * Tag 8. Filled by decode case 8.
     */
    public SwitchVsimReq switchVsimReq;

    /**
     * Tag 9. A second tag 9 in the input overwrites this value.
     */
    public ApduAuth apduAuth;

    /**
     * Tag 10. Filled by decode case 10.
     */
    public GetVsimInfoReq getVsimInfoReq;

    /**
     * Tag 11. Passed as the 11th argument to the constructor.
     */
    public GetBinFileReq getBinFileReq;

    /**
     * Tag 12. Filled by decode case 12 and by newBuilder.
     */
    public HeartBeat heartBeat;

    /**
     * Tag 13. The field name here matches the message's field, so build passes it straight
     * through.
     */
    public Reset_VsimReq resetvsimreq;

    /**
     * Tag 14. Filled by decode case 14.
     */
    public SpeedDetectionUrlReq speeddetectionreq;

    /**
     * Tag 15, the last field whose key is a single byte when encoded.
     */
    public Report_SearchNet_Result ReportSearchNetResult;

    /**
     * Tag 16, the first field whose key takes two bytes when encoded.
     */
    public Upload_basic_info UploadBasicInfo;

    /**
     * Tag 17. Filled by decode case 17.
     */
    public Upload_Current_Speed UploadCurrentSpeed;

    /**
     * Tag 18. Redact may replace it with a redacted copy.
     */
    public Performance_log_report PerformanceLogReport;

    /**
     * Tag 19. It is the 19th constructor argument.
     */
    public Upload_Speed_Detection_Result UploadSpeedDetectionResult;

    /**
     * Tag 20. Filled by decode case 20.
     */
    public Upload_SessionId_Req UploadSessionId_Req;

    /**
     * Tag 21. Filled by decode case 21.
     */
    public S2c_cmd_resp s2c_resp;

    /**
     * Tag 22. Null leaves the field out.
     */
    public report_qxdm_cfg_info qxdm_cfg_info;

    /**
     * Tag 23. Filled by decode case 23.
     */
    public Ter_Sleep_Notice_Req TerSleepNoticeReq;

    /**
     * Tag 24. Copied by newBuilder.
     */
    public Upload_network_state UploadNetworkState;

    /**
     * Tag 25. The field name is used as it stands in the setter and in build.
     */
    public QueryUserAcountReq QueryAountReq;

    /**
     * Tag 26. Filled by decode case 26.
     */
    public System_config_data_req SystemConfigDataReq;

    /**
     * Tag 27. It is the 27th constructor argument.
     */
    public Upload_gps_cfg UploadGpsCfg;

    /**
     * Tag 28. Filled by decode case 28.
     */
    public Flow_auth_req FlowAuthReq;

    /**
     * Tag 29. Redact may replace it.
     */
    public RTU_Send_SMS_Result_Report RtuSendSMSResultReport;

    /**
     * Tag 30. Filled by decode case 30.
     */
    public RTU_Phone_Call_Report RtuPhoneCallReport;

    /**
     * Tag 31. Null leaves the field out.
     */
    public RTU_Send_SMS_Unsoli RtuSendSMSUnsoli;

    /**
     * Tag 32. Filled by decode case 32.
     */
    public RTU_Remote_AT_Result RtuRemoteATResult;

    /**
     * Tag 33. Filled by decode case 33.
     */
    public Rtu_Task_Req_Ack RtuTaskReqAck;

    /**
     * Tag 34. It is the 34th constructor argument.
     */
    public Rtu_Task_Result_Upload RtuTaskResultUpload;

    /**
     * Tag 35. Assigned by the mPhySimLoginReq setter.
     */
    public PhySimLoginReq mPhySimLoginReq;

    /**
     * Tag 36. Filled by decode case 36.
     */
    public PhySimLogoutReq mPhySimLogoutReq;

    /**
     * Tag 37. Filled by decode case 37.
     */
    public PhySimHeartBeatReq mPhySimHeartBeatReq;

    /**
     * Tag 38. Copied by newBuilder.
     */
    public PhySimUploadFlowReq mPhySimUploadFlowReq;

    /**
     * Tag 39. Filled by decode case 39.
     */
    public auto_switch_vsim_cfg_type auto_switch_vsim_cfg;

    /**
     * Tag 40. It is the 40th constructor argument.
     */
    public user_account_display_req_type user_account_display_req;

    /**
     * Tag 41. Filled by decode case 41.
     */
    public upload_lac_change_type upload_lac_change;

    /**
     * Tag 42. Redact may replace it.
     */
    public UpdateSoftsimStatusReq updateSoftsimStatusReq;

    /**
     * Tag 43. Filled by decode case 43.
     */
    public DispatchSoftsimReq dispatchSoftsimReq;

    /**
     * Tag 44. Null leaves the field out.
     */
    public GetSoftsimInfoReq getSoftsimInfoReq;

    /**
     * Tag 45. Filled by decode case 45.
     */
    public GetSoftsimBinReq getSoftsimBinReq;

    /**
     * Tag 46. Filled by decode case 46.
     */
    public SoftsimFlowUploadReq softsimFlowUploadReq;

    /**
     * Tag 47. It is the 47th constructor argument.
     */
    public SimpleLoginReq simpleLoginReq;

    /**
     * Tag 48. Filled by decode case 48.
     */
    public SimpleLogoutReq simpleLogoutReq;

    /**
     * Tag 49. Filled by decode case 49.
     */
    public Notify_Req NotifyReq;

    /**
     * Tag 50. Filled by decode case 50.
     */
    public DispatchExtSoftsimReq extSoftsimReq;

    /**
     * Tag 51. Copied by newBuilder.
     */
    public ReclaimExtSoftsimReq reclaiExtSoftsimReq;

    /**
     * Tag 52. Filled by decode case 52.
     */
    public UploadExtSoftsimListReq uploadExtSoftsimListReq;

    /**
     * Tag 53. Redact may replace it.
     */
    public ExtSoftsimRuleReq extSoftsimRuleReq;

    /**
     * Tag 54. Filled by decode case 54.
     */
    public ExtSoftsimUpdateReq extSoftsimUpdateReq;

    /**
     * Tag 55. It is the 55th constructor argument.
     */
    public ExtSoftsimUploadErrorReq extSoftsimUploadErrorReq;

    /**
     * Tag 56. Filled by decode case 56.
     */
    public softsim_seed_warning_req extSoftsimWarnReq;

    /**
     * Tag 57. Filled by decode case 57.
     */
    public Frequent_auth_detection_result_req freAuthDetectResultReq;

    /**
     * Tag 58. Null leaves the field out.
     */
    public Cloudsim_socket_ok_req cloudsimSocketOkReq;

    /**
     * Tag 59. Filled by decode case 59.
     */
    public One_key_switch_card_frequently_alarm_req oneKeySwitchCardAlarmReq;

    /**
     * Tag 60. Filled by decode case 60.
     */
    public UploadExtSoftsimListReqPhone uploadExtSoftsimListReqPhone;

    /**
     * Tag 61. Filled by decode case 61.
     */
    public Frequently_operator_req frequentlyOperatorReq;

    /**
     * Tag 62. It is the 62nd constructor argument.
     */
    public SoftsimFlowUploadForPhoneReq softsimFlowUploadForPhoneReq;

    /**
     * Tag 63. Filled by decode case 63.
     */
    public GetSrFreqAuthCfgReq getSrFreqAuthCfgReq;
    
    /**
     * Tag 64. Filled by decode case 64.
     */
    public GetSrFreqAuthActionCfgReq getSrFreqAuthActionCfgReq;
    
    /**
     * Tag 65. Redact may replace it.
     */
    public Freq34GAuthCfgReq getFreq34GAuthCfgReq;

    /**
     * Tag 66. Filled by decode case 66.
     */
    public NetworkStatusTestReq getNetworkStatusTestReq;

    /**
     * Tag 67. Filled by decode case 67.
     */
    public StateReportReq stateReportReq;

    /**
     * Tag 68. Copied by newBuilder.
     */
    public CloudCheckStatusReq getCloudCkeckStatusReq;

    /**
     * Tag 69. Filled by decode case 69.
     */
    public PhySimDeviceInfoReq getPhySimDeviceInfoReq;

    /**
     * Tag 70. It is the 70th constructor argument and the last before the tag gap.
     */
    public UploadInfoToAppReq uploadInfoToAppReq;

    /**
     * Tag 75. It is the 71st constructor argument, because positions follow declaration order, not
     * tags.
     */
    public BtSimInfoReq getBtSimInfoReq;

    /**
     * Tag 76. Filled by decode case 76.
     */
    public BtSimDispatchOrSwitchVsimReq btSimDispatchOrSwitchVsimReq;

    /**
     * Tag 77. Filled by decode case 77.
     */
    public BtSimAuthReq btSimAuthReq;

    /**
     * Tag 78. Filled by decode case 78.
     */
    public RecycleBtsimReq recycleBtsimReq;

    /**
     * Tag 79. It is the 75th and last field argument, just before the unknown fields in build.
     */
    public BtsimFlowReq btsimFlowReq;

    /**
     * Every field starts as null, so building straight away gives a message that encodes to zero
     * bytes, apart from any unknown fields added.
     */
    public Builder() {
    }

    /**
     * Each setter replaces the current value and returns this for chaining. Passing null clears
     * the field so the built message leaves it out. decode calls a setter once for every
     * occurrence of its tag.
     */
    public Builder sessionid(String sessionid) {
      this.sessionid = sessionid;
      return this;
    }

    public Builder loginReq(LoginReq loginReq) {
      this.loginReq = loginReq;
      return this;
    }

    public Builder logoutReq(LogoutReq logoutReq) {
      this.logoutReq = logoutReq;
      return this;
    }

    public Builder queryUserParamReq(QueryUserParamReq queryUserParamReq) {
      this.queryUserParamReq = queryUserParamReq;
      return this;
    }

    public Builder uploadFlowsizeReq(UploadFlowsizeReq uploadFlowsizeReq) {
      this.uploadFlowsizeReq = uploadFlowsizeReq;
      return this;
    }

    public Builder supplemenUploadFlowsize(SupplemenUploadFlowsize supplemenUploadFlowsize) {
      this.supplemenUploadFlowsize = supplemenUploadFlowsize;
      return this;
    }

    public Builder dispatchVsimReq(DispatchVsimReq dispatchVsimReq) {
      this.dispatchVsimReq = dispatchVsimReq;
      return this;
    }

    public Builder switchVsimReq(SwitchVsimReq switchVsimReq) {
      this.switchVsimReq = switchVsimReq;
      return this;
    }

    public Builder apduAuth(ApduAuth apduAuth) {
      this.apduAuth = apduAuth;
      return this;
    }

    public Builder getVsimInfoReq(GetVsimInfoReq getVsimInfoReq) {
      this.getVsimInfoReq = getVsimInfoReq;
      return this;
    }

    public Builder getBinFileReq(GetBinFileReq getBinFileReq) {
      this.getBinFileReq = getBinFileReq;
      return this;
    }

    public Builder heartBeat(HeartBeat heartBeat) {
      this.heartBeat = heartBeat;
      return this;
    }

    public Builder resetvsimreq(Reset_VsimReq resetvsimreq) {
      this.resetvsimreq = resetvsimreq;
      return this;
    }

    public Builder speeddetectionreq(SpeedDetectionUrlReq speeddetectionreq) {
      this.speeddetectionreq = speeddetectionreq;
      return this;
    }

    public Builder ReportSearchNetResult(Report_SearchNet_Result ReportSearchNetResult) {
      this.ReportSearchNetResult = ReportSearchNetResult;
      return this;
    }

    public Builder UploadBasicInfo(Upload_basic_info UploadBasicInfo) {
      this.UploadBasicInfo = UploadBasicInfo;
      return this;
    }

    public Builder UploadCurrentSpeed(Upload_Current_Speed UploadCurrentSpeed) {
      this.UploadCurrentSpeed = UploadCurrentSpeed;
      return this;
    }

    public Builder PerformanceLogReport(Performance_log_report PerformanceLogReport) {
      this.PerformanceLogReport = PerformanceLogReport;
      return this;
    }

    public Builder UploadSpeedDetectionResult(Upload_Speed_Detection_Result UploadSpeedDetectionResult) {
      this.UploadSpeedDetectionResult = UploadSpeedDetectionResult;
      return this;
    }

    public Builder UploadSessionId_Req(Upload_SessionId_Req UploadSessionId_Req) {
      this.UploadSessionId_Req = UploadSessionId_Req;
      return this;
    }

    public Builder s2c_resp(S2c_cmd_resp s2c_resp) {
      this.s2c_resp = s2c_resp;
      return this;
    }

    public Builder qxdm_cfg_info(report_qxdm_cfg_info qxdm_cfg_info) {
      this.qxdm_cfg_info = qxdm_cfg_info;
      return this;
    }

    public Builder TerSleepNoticeReq(Ter_Sleep_Notice_Req TerSleepNoticeReq) {
      this.TerSleepNoticeReq = TerSleepNoticeReq;
      return this;
    }

    public Builder UploadNetworkState(Upload_network_state UploadNetworkState) {
      this.UploadNetworkState = UploadNetworkState;
      return this;
    }

    public Builder QueryAountReq(QueryUserAcountReq QueryAountReq) {
      this.QueryAountReq = QueryAountReq;
      return this;
    }

    public Builder SystemConfigDataReq(System_config_data_req SystemConfigDataReq) {
      this.SystemConfigDataReq = SystemConfigDataReq;
      return this;
    }

    public Builder UploadGpsCfg(Upload_gps_cfg UploadGpsCfg) {
      this.UploadGpsCfg = UploadGpsCfg;
      return this;
    }

    public Builder FlowAuthReq(Flow_auth_req FlowAuthReq) {
      this.FlowAuthReq = FlowAuthReq;
      return this;
    }

    public Builder RtuSendSMSResultReport(RTU_Send_SMS_Result_Report RtuSendSMSResultReport) {
      this.RtuSendSMSResultReport = RtuSendSMSResultReport;
      return this;
    }

    public Builder RtuPhoneCallReport(RTU_Phone_Call_Report RtuPhoneCallReport) {
      this.RtuPhoneCallReport = RtuPhoneCallReport;
      return this;
    }

    public Builder RtuSendSMSUnsoli(RTU_Send_SMS_Unsoli RtuSendSMSUnsoli) {
      this.RtuSendSMSUnsoli = RtuSendSMSUnsoli;
      return this;
    }

    public Builder RtuRemoteATResult(RTU_Remote_AT_Result RtuRemoteATResult) {
      this.RtuRemoteATResult = RtuRemoteATResult;
      return this;
    }
    
    public Builder RtuTaskReqAck(Rtu_Task_Req_Ack RtuTaskReqAck) {
      this.RtuTaskReqAck = RtuTaskReqAck;
      return this;
    }
    public Builder RtuTaskResultUpload(Rtu_Task_Result_Upload RtuTaskResultUpload) {
      this.RtuTaskResultUpload = RtuTaskResultUpload;
      return this;
    }
    
    public Builder mPhySimLoginReq(PhySimLoginReq PhySimLoginReq) {
      this.mPhySimLoginReq = PhySimLoginReq;
      return this;
    }

    public Builder mPhySimLogoutReq(PhySimLogoutReq PhySimLogoutReq) {
      this.mPhySimLogoutReq = PhySimLogoutReq;
      return this;
    }

    public Builder mPhySimHeartBeatReq(PhySimHeartBeatReq PhySimHeartBeatReq) {
      this.mPhySimHeartBeatReq = PhySimHeartBeatReq;
      return this;
    }

    public Builder mPhySimUploadFlowReq(PhySimUploadFlowReq PhySimUploadFlowReq) {
      this.mPhySimUploadFlowReq = PhySimUploadFlowReq;
      return this;
    }

    public Builder auto_switch_vsim_cfg(auto_switch_vsim_cfg_type auto_switch_vsim_cfg){
      this.auto_switch_vsim_cfg = auto_switch_vsim_cfg;
      return this;
    }

    public Builder user_account_display_req(user_account_display_req_type user_account_display_req) {
      this.user_account_display_req = user_account_display_req;
      return this;
    }

    public Builder upload_lac_change(upload_lac_change_type upload_lac_change) {
      this.upload_lac_change = upload_lac_change;
      return this;
    }

    public Builder updateSoftsimStatusReq(UpdateSoftsimStatusReq updateSoftsimStatusReq) {
      this.updateSoftsimStatusReq = updateSoftsimStatusReq;
      return this;
    }

    public Builder dispatchSoftsimReq(DispatchSoftsimReq dispatchSoftsimReq) {
      this.dispatchSoftsimReq = dispatchSoftsimReq;
      return this;
    }

    public Builder getSoftsimInfoReq(GetSoftsimInfoReq getSoftsimInfoReq) {
      this.getSoftsimInfoReq = getSoftsimInfoReq;
      return this;
    }

    public Builder getSoftsimBinReq(GetSoftsimBinReq getSoftsimBinReq) {
      this.getSoftsimBinReq = getSoftsimBinReq;
      return this;
    }

    public Builder softsimFlowUploadReq(SoftsimFlowUploadReq softsimFlowUploadReq) {
      this.softsimFlowUploadReq = softsimFlowUploadReq;
      return this;
    }

    public Builder simpleLoginReq(SimpleLoginReq simpleLoginReq) {
      this.simpleLoginReq = simpleLoginReq;
      return this;
    }

    public Builder simpleLogoutReq(SimpleLogoutReq simpleLogoutReq) {
      this.simpleLogoutReq = simpleLogoutReq;
      return this;
    }

    public Builder NotifyReq(Notify_Req NotifyReq) {
      this.NotifyReq = NotifyReq;
      return this;
    }

    public Builder extSoftsimReq(DispatchExtSoftsimReq extSoftsimReq) {
      this.extSoftsimReq = extSoftsimReq;
      return this;
    }

    public Builder reclaiExtSoftsimReq(ReclaimExtSoftsimReq reclaiExtSoftsimReq) {
      this.reclaiExtSoftsimReq = reclaiExtSoftsimReq;
      return this;
    }

    public Builder uploadExtSoftsimListReq(UploadExtSoftsimListReq uploadExtSoftsimListReq) {
      this.uploadExtSoftsimListReq = uploadExtSoftsimListReq;
      return this;
    }

    public Builder extSoftsimRuleReq(ExtSoftsimRuleReq extSoftsimRuleReq) {
      this.extSoftsimRuleReq = extSoftsimRuleReq;
      return this;
    }

    public Builder extSoftsimUpdateReq(ExtSoftsimUpdateReq extSoftsimUpdateReq) {
      this.extSoftsimUpdateReq = extSoftsimUpdateReq;
      return this;
    }

    public Builder extSoftsimUploadErrorReq(ExtSoftsimUploadErrorReq extSoftsimUploadErrorReq) {
      this.extSoftsimUploadErrorReq = extSoftsimUploadErrorReq;
      return this;
    }

    public Builder extSoftsimWarnReq(softsim_seed_warning_req extSoftsimWarnReq) {
      this.extSoftsimWarnReq = extSoftsimWarnReq;
      return this;
    }

    public Builder freAuthDetectResultReq (Frequent_auth_detection_result_req freAuthDetectResultReq) {
      this.freAuthDetectResultReq = freAuthDetectResultReq;
      return this;
    }

    public Builder cloudsimSocketOkReq (Cloudsim_socket_ok_req cloudsimSocketOkReq) {
      this.cloudsimSocketOkReq = cloudsimSocketOkReq;
      return this;
    }

    public Builder oneKeySwitchCardAlarmReq (One_key_switch_card_frequently_alarm_req oneKeySwitchCardAlarmReq){
      this.oneKeySwitchCardAlarmReq = oneKeySwitchCardAlarmReq;
      return this;
    }

    public Builder uploadExtSoftsimListReqPhone (UploadExtSoftsimListReqPhone uploadExtSoftsimListReqPhone){
      this.uploadExtSoftsimListReqPhone = uploadExtSoftsimListReqPhone;
      return this;
    }

    public Builder frequentlyOperatorReq(Frequently_operator_req frequentlyOperatorReq) {
      this.frequentlyOperatorReq = frequentlyOperatorReq;
      return this;
    }

    public Builder softsimFlowUploadForPhoneReq(SoftsimFlowUploadForPhoneReq softsimFlowUploadForPhoneReq) {
      this.softsimFlowUploadForPhoneReq = softsimFlowUploadForPhoneReq;
      return this;
    }

    public Builder getSrFreqAuthCfgReq(GetSrFreqAuthCfgReq getSrFreqAuthCfgReq) {
      this.getSrFreqAuthCfgReq = getSrFreqAuthCfgReq;
      return this;
    }
    
    public Builder getSrFreqAuthActionCfgReq(GetSrFreqAuthActionCfgReq getSrFreqAuthActionCfgReq) {
      this.getSrFreqAuthActionCfgReq = getSrFreqAuthActionCfgReq;
      return this;
    }

    public Builder getFreq34GAuthCfgReq(Freq34GAuthCfgReq getFreq34GAuthCfgReq) {
      this.getFreq34GAuthCfgReq = getFreq34GAuthCfgReq;
      return this;
    }

    public Builder getNetworkStatusTestReq(NetworkStatusTestReq getNetworkStatusTestReq) {
      this.getNetworkStatusTestReq = getNetworkStatusTestReq;
      return this;
    }

    public Builder stateReportReq(StateReportReq stateReportReq) {
      this.stateReportReq = stateReportReq;
      return this;
    }

    public Builder getCloudCkeckStatusReq(CloudCheckStatusReq getCloudCkeckStatusReq) {
      this.getCloudCkeckStatusReq = getCloudCkeckStatusReq;
      return this;
    }

    public Builder getPhySimDeviceInfoReq(PhySimDeviceInfoReq getPhySimDeviceInfoReq) {
      this.getPhySimDeviceInfoReq = getPhySimDeviceInfoReq;
      return this;
    }

    public Builder uploadInfoToAppReq(UploadInfoToAppReq uploadInfoToAppReq) {
      this.uploadInfoToAppReq = uploadInfoToAppReq;
      return this;
    }

    public Builder getBtSimInfoReq(BtSimInfoReq getBtSimInfoReq) {
      this.getBtSimInfoReq = getBtSimInfoReq;
      return this;
    }

    public Builder btSimDispatchOrSwitchVsimReq(BtSimDispatchOrSwitchVsimReq btSimDispatchOrSwitchVsimReq) {
      this.btSimDispatchOrSwitchVsimReq = btSimDispatchOrSwitchVsimReq;
      return this;
    }

    public Builder btSimAuthReq(BtSimAuthReq btSimAuthReq) {
      this.btSimAuthReq = btSimAuthReq;
      return this;
    }

    public Builder recycleBtsimReq(RecycleBtsimReq recycleBtsimReq) {
      this.recycleBtsimReq = recycleBtsimReq;
      return this;
    }

    public Builder btsimFlowReq(BtsimFlowReq btsimFlowReq) {
      this.btsimFlowReq = btsimFlowReq;
      return this;
    }

    /**
     * No validation runs: any combination of present and absent fields is accepted, including none
     * at all.
     */
    @Override
    public AssReq build() {
      // super.buildUnknownFields() turns whatever was added through addUnknownField or
      // addUnknownFields into the bytes the new message keeps.
      return new AssReq(sessionid, loginReq, logoutReq, queryUserParamReq, uploadFlowsizeReq, supplemenUploadFlowsize, dispatchVsimReq, switchVsimReq, apduAuth, getVsimInfoReq, getBinFileReq, heartBeat, resetvsimreq, speeddetectionreq, ReportSearchNetResult, UploadBasicInfo, UploadCurrentSpeed, PerformanceLogReport, UploadSpeedDetectionResult, UploadSessionId_Req, s2c_resp, qxdm_cfg_info, TerSleepNoticeReq, UploadNetworkState, QueryAountReq, SystemConfigDataReq, UploadGpsCfg, FlowAuthReq, RtuSendSMSResultReport, RtuPhoneCallReport, RtuSendSMSUnsoli, RtuRemoteATResult, RtuTaskReqAck, RtuTaskResultUpload, mPhySimLoginReq, mPhySimLogoutReq, mPhySimHeartBeatReq, mPhySimUploadFlowReq, auto_switch_vsim_cfg, user_account_display_req, upload_lac_change, updateSoftsimStatusReq, dispatchSoftsimReq, getSoftsimInfoReq, getSoftsimBinReq, softsimFlowUploadReq, simpleLoginReq, simpleLogoutReq, NotifyReq, extSoftsimReq, reclaiExtSoftsimReq, uploadExtSoftsimListReq, extSoftsimRuleReq, extSoftsimUpdateReq, extSoftsimUploadErrorReq, extSoftsimWarnReq, freAuthDetectResultReq, cloudsimSocketOkReq, oneKeySwitchCardAlarmReq,uploadExtSoftsimListReqPhone,frequentlyOperatorReq,softsimFlowUploadForPhoneReq,getSrFreqAuthCfgReq,getSrFreqAuthActionCfgReq,getFreq34GAuthCfgReq,getNetworkStatusTestReq,stateReportReq,getCloudCkeckStatusReq,getPhySimDeviceInfoReq,uploadInfoToAppReq,getBtSimInfoReq,btSimDispatchOrSwitchVsimReq,btSimAuthReq,recycleBtsimReq,btsimFlowReq,super.buildUnknownFields());
    }
  }
}
