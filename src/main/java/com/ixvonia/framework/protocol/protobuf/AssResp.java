/*
 * Holds a single protobuf message made of many optional nested messages, and converts it to and
 * from wire bytes with the Wire runtime. AssResp keeps each nested value in a final field under a
 * fixed tag, 1 through 70 and 75 through 79, where null means absent. Nothing here limits how many
 * fields are set at once. Builder collects values and build() freezes them, while
 * ProtoAdapter_AssResp, exposed as ADAPTER, sizes, writes, reads and redacts instances. Decoding
 * fills a Builder tag by tag and then builds it, and bytes for tags it does not know are kept as
 * unknown fields, so encoding again writes them back.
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
 * Extends Wire's Message, which stores the adapter and the unknown-field bytes passed to super,
 * and routes its own encoding helpers through ADAPTER. Instances act as values: equals and
 * hashCode compare field contents and unknown bytes, not identity. A new field has to be added to
 * the field list, both constructors, newBuilder, equals, hashCode, toString, Builder, its setter
 * and each adapter method. Its tag must be the same in every place, because none of these methods
 * read the annotations; each one repeats the tag as a literal.
 */
public final class AssResp extends Message<AssResp, AssResp.Builder> {

  /**
   * This is the entry point for AssResp in the Type#ADAPTER form that the annotations in this file
   * use to name adapters. Every constructor hands it to super. It is a static final field assigned
   * when the class loads, so it exists before any instance is created.
   */
  public static final ProtoAdapter<AssResp> ADAPTER = new ProtoAdapter_AssResp();

  /**
   * Tag 1 is the only field whose decode catches EnumConstantNotFoundException, so a value the
   * local CommonErrorcode does not list becomes a varint unknown field instead of a failure. It is
   * also the only field that redact leaves unchanged. The tag and adapter string in this
   * annotation are for reflection-based Wire code. The handwritten adapter below repeats 1 as a
   * literal in four places, and those literals must agree with this annotation.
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
   * Tag 16 is the first field whose key needs two varint bytes. The key is (16 << 3) | 2 = 130,
   * which is above the 127 that one varint byte holds, so this field costs one byte more than tags
   * 1 to 15 with the same body. In the constructors its value arrives in a parameter named resp,
   * not in one matching the field. Arguments are bound by position, so the name does not prevent
   * putting a value in the wrong slot.
   */
  @WireField(
      tag = 16,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_SessionId_Resp#ADAPTER"
  )
  public final Upload_SessionId_Resp UploadSessionIdResp;

  /**
   * Tag 17. In both constructors its argument is the parameter resp1, placed right after resp for
   * tag 16. Their order, not their names, decides which field each value reaches, and build()
   * passes them in that same order.
   */
  @WireField(
      tag = 17,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_Speed_Result_Resp#ADAPTER"
  )
  public final Upload_Speed_Result_Resp UploadSpeedResultreResp;

  /**
   * Tag 18. The field is PerformanceLogResp while its type is performance_log_resp, so the two
   * differ in case and underscores. toString prints the label PerformanceLogResp=, which comes
   * from the field name, not the type name.
   */
  @WireField(
      tag = 18,
      adapter = "com.ixvonia.framework.protocol.protobuf.performance_log_resp#ADAPTER"
  )
  public final performance_log_resp PerformanceLogResp;

  /**
   * Tag 19. Decode passes this tag to the setter UploadCurrentSpeedResp, which has the field's
   * name. If the same tag arrives twice in one message, the second value replaces the first,
   * because the setter overwrites instead of merging.
   */
  @WireField(
      tag = 19,
      adapter = "com.ixvonia.framework.protocol.protobuf.upload_current_speed_resp#ADAPTER"
  )
  public final upload_current_speed_resp UploadCurrentSpeedResp;

  /**
   * Tag 20. The field name says SearchResult while the type says searchnet_result, so a text
   * search for one spelling will not find the other. Renaming this field means touching the field,
   * the setter, newBuilder, equals, hashCode, toString, encodedSize, encode, decode and redact
   * together.
   */
  @WireField(
      tag = 20,
      adapter = "com.ixvonia.framework.protocol.protobuf.report_searchnet_result_resp#ADAPTER"
  )
  public final report_searchnet_result_resp ReportSearchResultResp;

  /**
   * Tag 21. A null field is left off the wire entirely: encodedSize adds zero for it and encode
   * skips it. A set value whose own body is empty still costs three bytes: the key (21 << 3) | 2 =
   * 170 takes two bytes and the zero length takes one.
   */
  @WireField(
      tag = 21,
      adapter = "com.ixvonia.framework.protocol.protobuf.upload_basic_info_resp#ADAPTER"
  )
  public final upload_basic_info_resp UploadBasicInfoResp;

  /**
   * Tag 22, filled from the constructor parameter resp2. The numbered names resp, resp1, resp2 and
   * resp3 belong to tags 16, 17, 22 and 24, so their numbers do not follow tag order.
   */
  @WireField(
      tag = 22,
      adapter = "com.ixvonia.framework.protocol.protobuf.Ter_Sleep_Notice_Resp#ADAPTER"
  )
  public final Ter_Sleep_Notice_Resp TerSleepNoticeResp;

  /**
   * Tag 23. Its adapter reads only the bytes inside the length given on the wire for this field.
   * Then the outer decode loop continues at the next key.
   */
  @WireField(
      tag = 23,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_network_state_resp#ADAPTER"
  )
  public final Upload_network_state_resp UploadNetworkStateResp;

  /**
   * Any added field takes a fresh number rather than one left by a removed field, so old bytes
   * are never read as the new type.
   */
  @WireField(
      tag = 24,
      adapter = "com.ixvonia.framework.protocol.protobuf.QueryUserAcountResp#ADAPTER"
  )
  public final QueryUserAcountResp QueryAcountResp;

  /**
   * A new field needs a tag that no existing field uses.
   */
  @WireField(
      tag = 25,
      adapter = "com.ixvonia.framework.protocol.protobuf.System_config_data_rsp#ADAPTER"
  )
  public final System_config_data_rsp SystemConfigRsp;

  /**
   * Tag 26, the field FlowAuthResp. Its constructor parameter is flow_auth_resp and its builder
   * setter takes a parameter named resp, so the three names for this one slot all differ.
   */
  @WireField(
      tag = 26,
      adapter = "com.ixvonia.framework.protocol.protobuf.Flow_auth_resp#ADAPTER"
  )
  public final Flow_auth_resp FlowAuthResp;

  /**
   * Tag 27 holds a type named Rtu_Task_Req, with the field RtuTaskReq and the constructor
   * parameter req. Sizing, encoding, decoding and redaction treat it exactly like the fields
   * around it.
   */
  @WireField(
      tag = 27,
      adapter = "com.ixvonia.framework.protocol.protobuf.Rtu_Task_Req#ADAPTER"
  )
  public final Rtu_Task_Req RtuTaskReq;

  /**
   * Tags 28 to 31 form a run of fields whose names keep an m prefix. These names are the public
   * API of this class and of Builder. Code elsewhere reads value.mPhySimLoginResp and sets it with
   * builder.mPhySimLoginResp(...).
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
   * Tag 32. The field auto_switch_vsim_resp drops the upload_ prefix of its type,
   * upload_auto_switch_vsim_resp. The setter and the toString label both follow the field name.
   */
  @WireField(
          tag = 32,
          adapter = "com.ixvonia.framework.protocol.protobuf.upload_auto_switch_vsim_resp#ADAPTER"
  )
  public final upload_auto_switch_vsim_resp auto_switch_vsim_resp;
  /**
   * Tags 33 and 34 have types ending in _type, and their fields drop that suffix. Decode calls
   * user_account_display_resp_type.ADAPTER for tag 33 and upload_lac_change_resp_type.ADAPTER for
   * tag 34.
   */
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


  /**
   * Tag 35. From here to tag 41, each field name matches its type apart from a lower-case first
   * letter, and each constructor parameter has the field's own name. That is why the assignments
   * for these fields need this. to tell the field from the parameter.
   */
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

  @WireField(
      tag = 37,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetSoftsimInfoRsp#ADAPTER"
  )
  public final GetSoftsimInfoRsp getSoftsimInfoRsp;

  @WireField(
      tag = 38,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetSoftsimBinRsp#ADAPTER"
  )
  public final GetSoftsimBinRsp getSoftsimBinRsp;

  @WireField(
      tag = 39,
      adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimFlowUploadRsp#ADAPTER"
  )
  public final SoftsimFlowUploadRsp softsimFlowUploadRsp;

  /**
   * Tags 40 and 41 decode into simpleLoginRsp and simpleLogoutRsp. These are separate from
   * loginResp and logoutResp at tags 2 and 3, and a message may carry any combination of the four.
   */
  @WireField(
      tag = 40,
      adapter = "com.ixvonia.framework.protocol.protobuf.SimpleLoginRsp#ADAPTER"
  )
  public final SimpleLoginRsp simpleLoginRsp;

  @WireField(
      tag = 41,
      adapter = "com.ixvonia.framework.protocol.protobuf.SimpleLogoutRsp#ADAPTER"
  )
  public final SimpleLogoutRsp simpleLogoutRsp;

  /**
   * Tag 42. Its constructor parameter is named rsp and its builder setter's parameter resp.
   * Callers see only the field name NotifyRsp, which is also the toString label.
   */
  @WireField(
      tag = 42,
      adapter = "com.ixvonia.framework.protocol.protobuf.Notify_Rsp#ADAPTER"
  )
  public final Notify_Rsp NotifyRsp;

  /**
   * Tag 43, the field ReportQxdmResp, typed report_qxdm_cfg_info_resp. Like the other lower-case
   * type names, it has to be spelled exactly the same in the annotation string, the size sum,
   * encode, decode and redact.
   */
  @WireField(
      tag = 43,
      adapter = "com.ixvonia.framework.protocol.protobuf.report_qxdm_cfg_info_resp#ADAPTER"
  )
  public final report_qxdm_cfg_info_resp ReportQxdmResp;

  @WireField(
      tag = 44,
      adapter = "com.ixvonia.framework.protocol.protobuf.Upload_gps_cfg_rsp#ADAPTER"
  )
  public final Upload_gps_cfg_rsp UploadGpsCfgRsp;

  /**
   * Tags 45 to 48 use types spelled with an upper-case RTU_ prefix, while tags 27 and 49 use Rtu_.
   * These are distinct class names, so each adapter reference must keep the spelling it has here.
   */
  @WireField(
      tag = 45,
      adapter = "com.ixvonia.framework.protocol.protobuf.RTU_Send_SMS_Result_Report_resp#ADAPTER"
  )
  public final RTU_Send_SMS_Result_Report_resp SendSmsReportRsp;

  @WireField(
      tag = 46,
      adapter = "com.ixvonia.framework.protocol.protobuf.RTU_Send_SMS_Unsoli_resp#ADAPTER"
  )
  public final RTU_Send_SMS_Unsoli_resp SmsUnsoliRsp;

  @WireField(
      tag = 47,
      adapter = "com.ixvonia.framework.protocol.protobuf.RTU_Remote_AT_Result_resp#ADAPTER"
  )
  public final RTU_Remote_AT_Result_resp RemoteAtResultRsp;

  @WireField(
      tag = 48,
      adapter = "com.ixvonia.framework.protocol.protobuf.RTU_Phone_Call_Report_resp#ADAPTER"
  )
  public final RTU_Phone_Call_Report_resp PhoneCallReportRsp;

  @WireField(
      tag = 49,
      adapter = "com.ixvonia.framework.protocol.protobuf.Rtu_Task_Result_Upload_resp#ADAPTER"
  )
  public final Rtu_Task_Result_Upload_resp RtuTaskResultUploadRsp;

  /**
   * Tag 50. The field extSoftsimRsp holds a DispatchExtSoftsimRsp. The shorter field name is the
   * one used by the setter, the toString label and equals.
   */
  @WireField(
      tag = 50,
      adapter = "com.ixvonia.framework.protocol.protobuf.DispatchExtSoftsimRsp#ADAPTER"
  )
  public final DispatchExtSoftsimRsp extSoftsimRsp;

  /**
   * Tag 51 is spelled reclaiExtSoftsimRsp in the field, the setter and the toString label, while
   * its type is ReclaimExtSoftsimRsp. Other code must use the field's spelling.
   */
  @WireField(
      tag = 51,
      adapter = "com.ixvonia.framework.protocol.protobuf.ReclaimExtSoftsimRsp#ADAPTER"
  )
  public final ReclaimExtSoftsimRsp reclaiExtSoftsimRsp;

  @WireField(
      tag = 52,
      adapter = "com.ixvonia.framework.protocol.protobuf.UploadExtSoftsimListRsp#ADAPTER"
  )
  public final UploadExtSoftsimListRsp uploadExtSoftsimRsp;

  @WireField(
      tag = 53,
      adapter = "com.ixvonia.framework.protocol.protobuf.ExtSoftsimRuleRsp#ADAPTER"
  )
  public final ExtSoftsimRuleRsp extSoftsimRuleRsp;

  @WireField(
      tag = 54,
      adapter = "com.ixvonia.framework.protocol.protobuf.ExtSoftsimUpdateRsp#ADAPTER"
  )
  public final ExtSoftsimUpdateRsp extSoftsimUpdateRsp;

  @WireField(
      tag = 55,
      adapter = "com.ixvonia.framework.protocol.protobuf.ExtSoftsimUploadErrorRsp#ADAPTER"
  )
  public final ExtSoftsimUploadErrorRsp extSoftsimUploadErrorRsp;

  /**
   * Tag 56. The field extSoftsimWarnRsp holds a softsim_seed_warning_rsp, whose type name does not
   * share the field's extSoftsim prefix.
   */
  @WireField(
      tag = 56,
      adapter = "com.ixvonia.framework.protocol.protobuf.softsim_seed_warning_rsp#ADAPTER"
  )
  public final softsim_seed_warning_rsp extSoftsimWarnRsp;

  /**
   * Tag 57. The field freAuthDetectResultRsp shortens its type name
   * Frequent_auth_detection_result_rsp. The short form is what the setter, equals and toString
   * use.
   */
  @WireField(
      tag = 57,
      adapter = "com.ixvonia.framework.protocol.protobuf.Frequent_auth_detection_result_rsp#ADAPTER"
  )
  public final Frequent_auth_detection_result_rsp freAuthDetectResultRsp;

  @WireField(
      tag = 58,
      adapter = "com.ixvonia.framework.protocol.protobuf.Cloudsim_socket_ok_rsp#ADAPTER"
  )
  public final Cloudsim_socket_ok_rsp cloudsimSocketOkRsp;

  @WireField(
      tag = 59,
      adapter = "com.ixvonia.framework.protocol.protobuf.One_key_switch_card_frequently_alarm_rsp#ADAPTER"
  )
  public final One_key_switch_card_frequently_alarm_rsp oneKeySwitchCardAlarmRsp;

  /**
   * Tag 60 holds UploadExtSoftsimListRspPhone, which is a different type from the
   * UploadExtSoftsimListRsp at tag 52. The two fields are independent, and both can be set in the
   * same message.
   */
  @WireField(
      tag = 60,
      adapter = "com.ixvonia.framework.protocol.protobuf.UploadExtSoftsimListRspPhone#ADAPTER"
  )
  public final UploadExtSoftsimListRspPhone uploadExtSoftsimRspPhone;

  @WireField(
      tag = 61,
      adapter = "com.ixvonia.framework.protocol.protobuf.Frequently_operator_rsp#ADAPTER"
  )
  public final Frequently_operator_rsp frequentlyOperatorRsp;

  @WireField(
      tag = 62,
      adapter = "com.ixvonia.framework.protocol.protobuf.SoftsimFlowUploadForPhoneRsp#ADAPTER"
  )
  public final SoftsimFlowUploadForPhoneRsp softsimFlowUploadForPhoneRsp;

  @WireField(
      tag = 63,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetSrFreqAuthCfgResp#ADAPTER"
  )
  public final GetSrFreqAuthCfgResp getSrFreqAuthCfgResp;

  @WireField(
      tag = 64,
      adapter = "com.ixvonia.framework.protocol.protobuf.GetSrFreqAuthActionCfgResp#ADAPTER"
  )
  public final GetSrFreqAuthActionCfgResp getSrFreqAuthActionCfgResp;

  /**
   * Tag 65. Many field names from here to tag 79 begin with get, but they are public fields, not
   * accessor methods. Callers read value.getFreq34GAuthCfgResp without parentheses, and Builder
   * has a method with the same name that sets the value.
   */
  @WireField(
      tag = 65,
      adapter = "com.ixvonia.framework.protocol.protobuf.Freq34GAuthCfgResp#ADAPTER"
  )
  public final Freq34GAuthCfgResp getFreq34GAuthCfgResp;

  @WireField(
      tag = 66,
      adapter = "com.ixvonia.framework.protocol.protobuf.NetworkStatusTestResp#ADAPTER"
  )
  public final NetworkStatusTestResp getNetworkStatusTestResp;

  /**
   * Tag 67 is one of the few late fields without a get prefix; its field, setter and label are all
   * stateReportResp.
   */
  @WireField(
      tag = 67,
      adapter = "com.ixvonia.framework.protocol.protobuf.StateReportResp#ADAPTER"
  )
  public final StateReportResp stateReportResp;

  @WireField(
      tag = 68,
      adapter = "com.ixvonia.framework.protocol.protobuf.CloudCheckStatusResp#ADAPTER"
  )
  public final CloudCheckStatusResp getCloudCheckStatusResp;

  /**
   * Tag 69 holds PhySimDeviceInfoResp. It is separate from the m-prefixed PhySim fields at tags 28
   * to 31, and its name uses get instead of m.
   */
  @WireField(
      tag = 69,
      adapter = "com.ixvonia.framework.protocol.protobuf.PhySimDeviceInfoResp#ADAPTER"
  )
  public final PhySimDeviceInfoResp getPhySimDeviceInfoResp;

  @WireField(
      tag = 70,
      adapter = "com.ixvonia.framework.protocol.protobuf.UploadInfoToAppResp#ADAPTER"
  )
  public final UploadInfoToAppResp uploadInfoToAppResp;

  /**
   * Tag 75 follows tag 70; this class has no fields numbered 71 to 74. Bytes carrying one of those
   * numbers fall to the default branch of decode and are kept as unknown fields. Encode writes
   * them back after all known fields.
   */
  @WireField(
      tag = 75,
      adapter = "com.ixvonia.framework.protocol.protobuf.BtSimInfoResp#ADAPTER"
  )
  public final BtSimInfoResp getBtSimInfoResp;

  @WireField(
      tag = 76,
      adapter = "com.ixvonia.framework.protocol.protobuf.BtSimDispatchOrSwitchVsimResp#ADAPTER"
  )
  public final BtSimDispatchOrSwitchVsimResp getBtSimDispatchOrSwitchVsimResp;

  @WireField(
      tag = 77,
      adapter = "com.ixvonia.framework.protocol.protobuf.BtSimAuthResp#ADAPTER"
  )
  public final BtSimAuthResp getBtSimAuthResp;

  @WireField(
      tag = 78,
      adapter = "com.ixvonia.framework.protocol.protobuf.RecycleBtsimResp#ADAPTER"
  )
  public final RecycleBtsimResp getRecycleBtsimResp;

  /**
   * Tag 79, the highest number here. Its key (79 << 3) | 2 = 634 still fits in two varint bytes,
   * as does every tag up to 2047, so these late fields cost the same key size as tag 16.
   */
  @WireField(
      tag = 79,
      adapter = "com.ixvonia.framework.protocol.protobuf.BtsimFlowResp#ADAPTER"
  )
  public final BtsimFlowResp getBtsimFlowResp;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   * Arguments are bound by position in tag order, errorcode first and getBtsimFlowResp last, and
   * any of them may be null to leave that field absent. Several parameter names, such as resp,
   * resp1, req, rsp and upload_resp, do not match the fields they fill. When passing values, check
   * each position against the full constructor's assignments.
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
    // Delegating keeps field assignment in one place. This argument list must stay in the same
    // order as the full constructor's parameters; the compiler checks each position only by type.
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
   * The full constructor, used by Builder.build and therefore by decode and redact. It stores each
   * argument in the matching final field as given, with no null checks, and hands the
   * unknown-field bytes to Message.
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
    // The super call has to come first in a Java constructor. It records ADAPTER for Message's own
    // encoding helpers and keeps the unknown bytes that unknownFields() returns later.
    super(ADAPTER, unknownFields);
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
    // From here to tag 27, and again for tags 42 to 49, fields are assigned without this. That
    // works only because each parameter name differs from its field. If a parameter were given its
    // field's name, the line would assign the parameter to itself and leave the final field
    // unassigned, which the compiler rejects.
    UploadSessionIdResp = resp;
    UploadSpeedResultreResp = resp1;
    PerformanceLogResp = performance_log_resp1;
    UploadCurrentSpeedResp = upload_current_speed_resp1;
    ReportSearchResultResp = report_searchnet_result_resp1;
    UploadBasicInfoResp = upload_basic_info_resp1;
    TerSleepNoticeResp = resp2;
    UploadNetworkStateResp = upload_network_state_resp;
    QueryAcountResp = resp3;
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
    NotifyRsp = rsp;
    ReportQxdmResp = report_qxdm_cfg_info_resp1;
    UploadGpsCfgRsp = upload_gps_cfg_rsp;
    SendSmsReportRsp = report_resp;
    SmsUnsoliRsp = unsoli_resp;
    RemoteAtResultRsp = result_resp;
    PhoneCallReportRsp = report_resp1;
    RtuTaskResultUploadRsp = upload_resp;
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

  /**
   * Returns a Builder loaded with this message's field references and unknown bytes, for making a
   * changed copy: adjust the builder, then call build(). This message's fields are final, so later
   * changes to the builder do not alter this instance. redact below starts from this method.
   */
  @Override
  public Builder newBuilder() {
    // A new, empty Builder; each following line copies one field reference into it.
    Builder builder = new Builder();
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
    // Without this call a rebuilt copy would drop the fields the decoder did not recognise, such
    // as a tag 72 value or an unmapped tag 1 number, and encoding the copy would no longer write
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal when their unknown bytes match and every field is pairwise equal.
   * Internal.equals treats two nulls as equal, and null against non-null as unequal. The class is
   * final, so only another AssResp can pass the instanceof test.
   */
  @Override
  public boolean equals(Object other) {
    // An identity shortcut; it makes equals reflexive without reading any field.
    if (other == this) return true;
    // Also rejects null, because instanceof is false for a null reference.
    if (!(other instanceof AssResp)) return false;
    AssResp o = (AssResp) other;
    // Unknown bytes are compared first, so two messages with the same known fields but different
    // unrecognised tags are unequal. The && chain stops at the first field that differs.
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

  /**
   * Combines the hash of the unknown bytes with each field's hash, in tag order, using multiplier
   * 37. It stays consistent with equals because both read the same inputs. Example with made-up
   * hashes: unknownFields hashes to 1 and errorcode to 5, with everything else null. The first
   * step gives 1*37+5 = 42, the null loginResp gives 42*37+0 = 1554, and each later null
   * multiplies by 37 again. Int overflow wraps around, as Java defines.
   */
  @Override
  public int hashCode() {
    // hashCode is the int cache inherited from Message, and it stays zero until first computed.
    // Zero also marks "not computed yet", so a message whose real hash is zero is recomputed on
    // every call, still with the correct result. A race between threads only repeats the work,
    // because each thread computes the same value and an int store is atomic.
    int result = hashCode;
    if (result == 0) {
      // Seeding with the hash of the unknown bytes matches equals, which also compares them first.
      result = unknownFields().hashCode();
      // A null field adds 0 after the multiply, so it still shifts the result. Two messages that
      // hold the same nested value under different tags therefore usually hash differently.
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
      // Caching works only because every input is a final field or the fixed unknown bytes. A
      // field that could change after construction would leave this stored value out of date.
      hashCode = result;
    }
    return result;
  }

  /**
   * Produces AssResp{name=value, ...}, listing only non-null fields in tag order; unknown fields
   * are not printed. Each present field appends a leading comma and space, and the last step swaps
   * the first two characters for the prefix.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value" using the nested object's own toString. Null fields
    // add nothing, so the separator is always correct after the swap below.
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
    // replace(0, 2, ...) turns the first leading ", " into "AssResp{". Example: with only
    // errorcode set to E, the text ", errorcode=E" becomes "AssResp{errorcode=E}". With no field
    // set the builder is empty; StringBuilder.replace clamps the end to the length, so the result
    // is "AssResp{}".
    return builder.replace(0, 2, "AssResp{").append('}').toString();
  }

  /**
   * A mutable collector for the same fields as AssResp, each public and null until set. Setters
   * return the builder for chaining and assign without checks, so passing null clears a field.
   * Message.Builder supplies the unknown-field storage behind addUnknownField, addUnknownFields
   * and buildUnknownFields. Nothing here is synchronised, so one builder should not be shared
   * between threads while it is being filled.
   */
  public static final class Builder extends Message.Builder<AssResp, AssResp.Builder> {
    /**
     * Because the fields are public, code such as redact can read and replace a value directly on
     * the builder without a setter. Both routes end in the same field.
     */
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

    /**
     * Builder fields keep the names of the message's fields, not those of the constructor
     * parameters, so newBuilder and build can copy them one to one.
     */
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

    /**
     * The five fields for tags 75 to 79 sit together without blank lines, and behave like the
     * other builder fields.
     */
    public BtSimInfoResp getBtSimInfoResp;
    public BtSimDispatchOrSwitchVsimResp getBtSimDispatchOrSwitchVsimResp;
    public BtSimAuthResp getBtSimAuthResp;
    public RecycleBtsimResp getRecycleBtsimResp;
    public BtsimFlowResp getBtsimFlowResp;

    /**
     * Each setter stores its argument and returns this, so calls chain, for example new
     * AssResp.Builder().errorcode(e).loginResp(r).build(). decode calls these setters once for
     * each known tag it reads.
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
     * Here and below, many setters take a parameter named resp whatever the field. The method
     * name, not the parameter name, tells which tag is filled; this one fills tag 16.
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

    /**
     * The setter for tag 27; its parameter is called resp although its type is Rtu_Task_Req.
     */
    public Builder RtuTaskReq(Rtu_Task_Req resp) {
      this.RtuTaskReq = resp;
      return this;
    }

    /**
     * The setters for tags 28 to 31 keep the m prefix of their fields in the method names.
     */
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

    /**
     * The setter extSoftsimRsp fills tag 50 with a DispatchExtSoftsimRsp; decode calls it for that
     * tag.
     */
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

    /**
     * freAuthDetectResultRsp fills tag 57; like every setter here it stores the value without
     * inspecting it.
     */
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

    /**
     * Setters for tags 75 to 79. decode reaches them only for those exact numbers, so a value with
     * tag 71 to 74 never lands in these fields.
     */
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
     * Creates a message from the builder's current values, in constructor order, and attaches the
     * unknown bytes collected so far. build runs no validation. A builder with nothing set gives a
     * message whose encodedSize is 0, so it encodes to zero bytes.
     */
    @Override
    public AssResp build() {
      // The argument order must match the full constructor's parameters. The last argument,
      // super.buildUnknownFields(), supplies the bytes gathered by addUnknownField during decode
      // or copied in by newBuilder.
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

  /**
   * A handwritten codec for AssResp, reached through ADAPTER. FieldEncoding.LENGTH_DELIMITED tells
   * Wire that AssResp, when nested in another message, is written as a key, a byte length and a
   * body. encodedSize and encode must agree byte for byte. The length prefix of a nested message
   * is taken from encodedSize before encode writes the body, so a field counted in one method but
   * not the other breaks the output.
   */
  private static final class ProtoAdapter_AssResp extends ProtoAdapter<AssResp> {
    ProtoAdapter_AssResp() {
      super(FieldEncoding.LENGTH_DELIMITED, AssResp.class);
    }

    /**
     * Returns the body length of value in bytes. For each non-null field it adds that field
     * adapter's size, including key and length prefix, then adds the raw unknown bytes. Example:
     * errorcode with wire value 3 costs a one-byte key and a one-byte varint, 2 bytes. A loginResp
     * whose own body is 10 bytes costs key 1 + length 1 + 10 = 12. With nothing else set and no
     * unknown bytes, the result is 14.
     */
    @Override
    public int encodedSize(AssResp value) {
      // The ternaries count null fields as zero bytes, matching encode, which writes nothing for
      // them. The tag literal given to each encodedSizeWithTag must equal the one used in encode,
      // so that the key sizes agree.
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

    /**
     * Writes each non-null field as a key plus body, in ascending tag order, then appends the
     * unknown bytes as they are. Unknown fields always come last, so decoding and encoding again
     * can move an unrecognised tag after the known ones. Protobuf readers accept fields in any
     * order, and decode here reads them wherever they appear.
     */
    @Override
    public void encode(ProtoWriter protoWriter, AssResp assResp) throws IOException {
      if (assResp.errorcode != null) {
        // decode treats tag 1 as an enum, so it is written as a key and a varint number. The
        // fields after it are nested messages, written with a length prefix.
        CommonErrorcode.ADAPTER.encodeWithTag(protoWriter, 1, assResp.errorcode);
      }
      // Each nested message is written as its key, a varint length taken from that adapter's
      // encodedSize, and then its body.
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
      if (assResp.SystemConfigRsp != null) {
        System_config_data_rsp.ADAPTER.encodeWithTag(protoWriter, 25, assResp.SystemConfigRsp);
      }
      if (assResp.FlowAuthResp != null) {
        Flow_auth_resp.ADAPTER.encodeWithTag(protoWriter, 26, assResp.FlowAuthResp);
      }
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
      // Tag 75 is written right after tag 70. Nothing is written for 71 to 74, since this class
      // has no fields for them, although unknown bytes with those numbers still follow at the end.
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
      // writeBytes copies the stored unknown-field bytes as they are, keys included. Tags this
      // class does not know, and CommonErrorcode numbers it could not map, are written back
      // unchanged.
      protoWriter.writeBytes(assResp.unknownFields());
    }

    /**
     * Reads one AssResp from the reader's current position. Each known tag is decoded by its field
     * adapter and passed to the matching setter on a fresh Builder. Any other tag is read raw and
     * kept as an unknown field. A tag repeated in the input keeps only its last value. If the
     * reader throws IOException on bad or cut-off input, no message is returned.
     */
    @Override
    public AssResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage sets the limit of this message's bytes and returns a token. endMessage needs
      // that token to restore the enclosing state, so the two calls must stay paired.
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of this message's bytes. Until then
      // each pass reads one key, and the case below must consume that field's value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 is decoded as an enum. A number the local CommonErrorcode does not define throws
          // EnumConstantNotFoundException, which is caught so that the number is kept.
          case 1:
            try {
              builder.errorcode(CommonErrorcode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Stores the unmapped number as a varint unknown field under tag 1 and leaves
              // errorcode null. Example: a wire value of 999 that CommonErrorcode lacks gives
              // errorcode == null, and encode later writes tag 1 with 999 again from the unknown
              // bytes.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          // Message-valued tags call the nested adapter's decode, which reads that message's
          // length prefix and body before returning. Then the case breaks back to the loop.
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
          // Tag 75 is the first case after 70. Numbers 71 to 74 have no case and fall through to
          // default.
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
          // Any tag without a case, including 71 to 74 and numbers above 79, arrives here and is
          // kept instead of being rejected.
          default: {
            // peekFieldEncoding reports the wire type of the key just read. That choice picks a
            // raw adapter able to read the value: a varint, a fixed 32- or 64-bit value, or a
            // length-delimited byte string.
            FieldEncoding encoding = reader.peekFieldEncoding();
            // The raw value is encoded again under its tag into the builder's unknown bytes. It
            // then appears in unknownFields() of the built message, where equals, hashCode and
            // encode see it.
            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the scope opened by beginMessage using its token, after the loop has read every
      // field of this message, and returns the reader to the enclosing limits.
      reader.endMessage(token);
      // The message is built only after the whole body has been read, so callers never receive a
      // partly filled AssResp.
      return builder.build();
    }

    /**
     * Returns a copy in which every nested message has passed through its own adapter's redact,
     * and all unknown bytes are dropped. errorcode is copied unchanged, and no field is set to
     * null here. What each nested redact removes is decided by that type's adapter.
     */
    @Override
    public AssResp redact(AssResp value) {
      // Starting from newBuilder copies every field and the unknown bytes. The lines below then
      // replace values on the builder's public fields.
      Builder builder = value.newBuilder();
      // Each line checks for null, because a null field has nothing to redact, and stores the
      // redacted value back in the same builder field.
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
      if (builder.FlowAuthResp != null) builder.FlowAuthResp = Flow_auth_resp.ADAPTER.redact(builder.FlowAuthResp);
      if (builder.RtuTaskReq != null) builder.RtuTaskReq = Rtu_Task_Req.ADAPTER.redact(builder.RtuTaskReq);
      if (builder.mPhySimLoginResp != null) builder.mPhySimLoginResp = PhySimLoginResp.ADAPTER.redact(builder.mPhySimLoginResp);
      if (builder.mPhySimLogoutResp != null) builder.mPhySimLogoutResp = PhySimLogoutResp.ADAPTER.redact(builder.mPhySimLogoutResp);
      if (builder.mPhySimHeartBeatResp != null) builder.mPhySimHeartBeatResp = PhySimHeartBeatResp.ADAPTER.redact(builder.mPhySimHeartBeatResp);
      if (builder.mPhySimUploadFlowResp != null) builder.mPhySimUploadFlowResp = PhySimUploadFlowResp.ADAPTER.redact(builder.mPhySimUploadFlowResp);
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
      // The unknown bytes are cleared because this class cannot see inside them to tell what they
      // hold, so none of them remain in the redacted copy.
      builder.clearUnknownFields();
      // build creates a new message. The input value keeps its own fields, because they are final.
      return builder.build();
    }
  }
}
