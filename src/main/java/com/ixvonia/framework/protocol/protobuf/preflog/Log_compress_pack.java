/*
 * Holds one batch of log event records as a Wire protocol-buffer message with forty-four repeated
 * fields, tagged 1 through 44, each an immutable list of one nested record type. Records get in
 * either through the Builder, whose mutable lists are filled by setters or by the adapter's decode
 * loop, after which build() freezes them into a new immutable message; newBuilder() reverses that
 * step for editing. The nested adapter writes the lists in tag order followed by any unknown
 * fields kept from decoding, computes the matching byte size, and can return a redacted copy.
 * equals, hashCode and toString walk the same lists plus the unknown-field bytes, and the hash is
 * cached after its first computation.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Every list field below is final and assigned once from an immutable copy, so an instance never
 * changes after construction; edits go through newBuilder(), which returns a Builder, and that
 * Builder's build(), which returns a fresh instance.
 */
public final class Log_compress_pack extends Message<Log_compress_pack, Log_compress_pack.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single shared adapter for this message type; the constructor hands it to the Message base, and
   * it is the object that encodes, decodes, sizes and redacts whole packs.
   */
  public static final ProtoAdapter<Log_compress_pack> ADAPTER = new ProtoAdapter_Log_compress_pack();

  /**
   * SSIM
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ssim_EstFail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ssim_EstFail> ssim_conn_fail;

  /**
   * Tag 2: each Ssim_EstSucc found under this tag on the wire becomes one element, in the order it
   * was read; an absent tag leaves the list empty rather than null.
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ssim_EstSucc#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ssim_EstSucc> ssim_conn_succ;

  /**
   * Tag 3, read and written through Ssim_Login.ADAPTER; as with every list here, element order is
   * part of equals and hashCode, so the same records in another order make a different message.
   */
  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ssim_Login#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ssim_Login> ssim_login;

  /**
   * VSIM
   */
  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_ResAllo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Vsim_ResAllo> vsim_trans_file;

  /**
   * Tag 5 uses Vsim_EstFail while tag 1 uses Ssim_EstFail; the two lists are separate fields and
   * are never merged.
   */
  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_EstFail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Vsim_EstFail> vsim_conn_fail;

  /**
   * Tag 6 holds Vsim_ResReallo records under the name vsim_swtich; the constructor, builder,
   * setter and toString label all use that spelling, so renaming means changing each of them
   * together.
   */
  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_ResReallo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Vsim_ResReallo> vsim_swtich;

  /**
   * Tag 7, paired with tag 5: success and failure records of the Vsim kind sit in different lists,
   * told apart only by tag.
   */
  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_EstSucc#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Vsim_EstSucc> vsim_conn_succ;

  /**
   * Tag 8, elements of type Vsim_InterHO; encode writes it after tag 7 and before tag 9, the same
   * order encodedSize sums in.
   */
  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_InterHO#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Vsim_InterHO> vsim_ho;

  /**
   * Tag 9, elements of type Vsim_RateLim. An empty list writes no bytes, so on the wire it cannot
   * be told apart from a field the sender left out.
   */
  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_RateLim#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Vsim_RateLim> vsim_rate_limit;

  /**
   * 测量报告
   */
  @WireField(
      tag = 10,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_MR#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Vsim_MR> vsim_mr;

  /**
   * 通道释放
   */
  @WireField(
      tag = 11,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rel#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_conn_rel> ssim_rel;

  /**
   * Tag 12 shares the element type Ter_conn_rel with tag 11; only the tag number decides whether a
   * decoded record lands in ssim_rel or vsim_rel, so swapping the tags in encode or decode would
   * exchange the two lists without any compile error.
   */
  @WireField(
      tag = 12,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rel#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_conn_rel> vsim_rel;

  /**
   * 通道重建
   */
  @WireField(
      tag = 13,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rebuild#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_conn_rebuild> ssim_rebuild_fail;

  /**
   * Tag 14, one of four lists of Ter_conn_rebuild records at tags 13 to 16; as with tags 11 and
   * 12, the tag alone routes each record.
   */
  @WireField(
      tag = 14,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rebuild#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_conn_rebuild> ssim_rebuild_succ;

  /**
   * Tag 15, Ter_conn_rebuild again; decode case 15 appends here and encode writes this list under
   * tag 15, and both must agree with this annotation.
   */
  @WireField(
      tag = 15,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rebuild#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_conn_rebuild> vsim_rebuild_fail;

  /**
   * Tag 16, the last Ter_conn_rebuild list; redact passes it through the same
   * Ter_conn_rebuild.ADAPTER as the other three.
   */
  @WireField(
      tag = 16,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rebuild#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_conn_rebuild> vsim_rebuild_succ;

  /**
   * 时延统计
   */
  @WireField(
      tag = 17,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_DelayStat#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Vsim_DelayStat> vsim_delay;

  /**
   * 用户切换
   */
  @WireField(
      tag = 18,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Wifi_user_change#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Wifi_user_change> user_change;

  /**
   * 开关机
   */
  @WireField(
      tag = 19,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_power_on#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_power_on> poweron;

  /**
   * Tag 20, counterpart of tag 19; Ter_power_off and Ter_power_on records are kept in separate
   * lists, and each list keeps only the order within itself, not the interleaving between the two.
   */
  @WireField(
      tag = 20,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_power_off#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_power_off> poweroff;

  /**
   * WIFI开关
   */
  @WireField(
      tag = 21,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_wifi_on#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_wifi_on> wifi_on;

  /**
   * Tag 22, counterpart of tag 21, holding Ter_wifi_off records.
   */
  @WireField(
      tag = 22,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_wifi_off#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_wifi_off> wifi_off;

  /**
   * 业务接入
   */
  @WireField(
      tag = 23,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_access_abnormalA#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_access_abnormalA> access_ab_a;

  /**
   * Tag 24, elements of type Ter_access_abnormalB, beside the Ter_access_abnormalA list at tag 23.
   */
  @WireField(
      tag = 24,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_access_abnormalB#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_access_abnormalB> access_ab_b;

  /**
   * Tag 25, Ter_access_normal records; the three access lists at tags 23 to 25 each have their own
   * element type and adapter.
   */
  @WireField(
      tag = 25,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_access_normal#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_access_normal> access_normal;

  /**
   * fota打点
   */
  @WireField(
      tag = 26,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_fota_upgrade_succ#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_fota_upgrade_succ> fota_upgrade_succ;

  /**
   * Tag 27, Ter_fota_upgrade_fail records, written between tag 26 and tag 28 in every encode and
   * size pass.
   */
  @WireField(
      tag = 27,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_fota_upgrade_fail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_fota_upgrade_fail> fota_upgrade_fail;

  /**
   * Tag 28, Ter_fota_file_download records; decode case 28 appends here.
   */
  @WireField(
      tag = 28,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_fota_file_download#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_fota_file_download> fota_file_download;

  /**
   * 用户在通话中sim卡产生的日志
   */
  @WireField(
      tag = 29,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_cs_phonecall#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_cs_phonecall> cs_phonecall;

  /**
   * 软件切换物理sim卡
   */
  @WireField(
      tag = 30,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_soft_phy_swicth#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_soft_phy_swicth> soft_phy_switch;

  /**
   * Tag 31, Ter_big_cycle records; decode case 31 appends one per occurrence.
   */
  @WireField(
      tag = 31,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_big_cycle#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_big_cycle> big_cycle;

  /**
   * Tag 32, Ter_screen_event records.
   */
  @WireField(
      tag = 32,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_screen_event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_screen_event> screen_event;

  /**
   * Tag 33, Ter_data_event records.
   */
  @WireField(
      tag = 33,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_data_event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_data_event> data_event;

  /**
   * Tag 34 holds Ter_counturl_update records under the name counturl_msg; since field name and
   * element type differ, the adapter string in the annotation is the reliable link to the type.
   */
  @WireField(
      tag = 34,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_counturl_update#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ter_counturl_update> counturl_msg;

  /**
   * Tag 35, Channel_recovery_event records.
   */
  @WireField(
      tag = 35,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Channel_recovery_event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Channel_recovery_event> channel_recovery_event;

  /**
   * Tag 36, Cloud_sim_unavailable_time_event records.
   */
  @WireField(
      tag = 36,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Cloud_sim_unavailable_time_event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Cloud_sim_unavailable_time_event> cloud_sim_unavailable_time_event;

  /**
   * Tag 37, One_key_switch_card_event records.
   */
  @WireField(
      tag = 37,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.One_key_switch_card_event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<One_key_switch_card_event> one_key_switch_card_event;

  /**
   * Tag 38, Show_dialog_event records.
   */
  @WireField(
      tag = 38,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Show_dialog_event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Show_dialog_event> show_dialog_event;

  /**
   * Tag 39, Cloud_sim_service_usage_event records.
   */
  @WireField(
      tag = 39,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Cloud_sim_service_usage_event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Cloud_sim_service_usage_event> cloud_sim_service_usage_event;

  /**
   * Tag 40, Flow_usage_status_event records.
   */
  @WireField(
      tag = 40,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Flow_usage_status_event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Flow_usage_status_event> flow_usage_status_event;

  /**
   * Tag 41, Enter_recovery_state_Event records; the element type ends in a capital Event while the
   * field name is all lower case.
   */
  @WireField(
      tag = 41,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Enter_recovery_state_Event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Enter_recovery_state_Event> enter_recovery_state_event;

  /**
   * Tag 42, Enter_exception_state_Event records.
   */
  @WireField(
      tag = 42,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Enter_exception_state_Event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Enter_exception_state_Event> enter_exception_state_event;

  /**
   * Tag 43, Warning_event records.
   */
  @WireField(
      tag = 43,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Warning_event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Warning_event> warning_event;

  /**
   * Tag 44, the highest known tag; decode treats any number without a case, above 44 or otherwise,
   * as an unknown field.
   */
  @WireField(
      tag = 44,
      adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Normal_event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Normal_event> normal_event;

  /**
   * Convenience constructor for a pack with no unknown fields; it forwards every list unchanged to
   * the full constructor, so the same copying applies.
   */
  public Log_compress_pack(List<Ssim_EstFail> ssim_conn_fail, List<Ssim_EstSucc> ssim_conn_succ, List<Ssim_Login> ssim_login, List<Vsim_ResAllo> vsim_trans_file, List<Vsim_EstFail> vsim_conn_fail, List<Vsim_ResReallo> vsim_swtich, List<Vsim_EstSucc> vsim_conn_succ, List<Vsim_InterHO> vsim_ho, List<Vsim_RateLim> vsim_rate_limit, List<Vsim_MR> vsim_mr, List<Ter_conn_rel> ssim_rel, List<Ter_conn_rel> vsim_rel, List<Ter_conn_rebuild> ssim_rebuild_fail, List<Ter_conn_rebuild> ssim_rebuild_succ, List<Ter_conn_rebuild> vsim_rebuild_fail, List<Ter_conn_rebuild> vsim_rebuild_succ, List<Vsim_DelayStat> vsim_delay, List<Wifi_user_change> user_change, List<Ter_power_on> poweron, List<Ter_power_off> poweroff, List<Ter_wifi_on> wifi_on, List<Ter_wifi_off> wifi_off, List<Ter_access_abnormalA> access_ab_a, List<Ter_access_abnormalB> access_ab_b, List<Ter_access_normal> access_normal, List<Ter_fota_upgrade_succ> fota_upgrade_succ, List<Ter_fota_upgrade_fail> fota_upgrade_fail, List<Ter_fota_file_download> fota_file_download, List<Ter_cs_phonecall> cs_phonecall, List<Ter_soft_phy_swicth> soft_phy_switch, List<Ter_big_cycle> big_cycle, List<Ter_screen_event> screen_event, List<Ter_data_event> data_event, List<Ter_counturl_update> counturl_msg, List<Channel_recovery_event> channel_recovery_event, List<Cloud_sim_unavailable_time_event> cloud_sim_unavailable_time_event, List<One_key_switch_card_event> one_key_switch_card_event, List<Show_dialog_event> show_dialog_event, List<Cloud_sim_service_usage_event> cloud_sim_service_usage_event, List<Flow_usage_status_event> flow_usage_status_event, List<Enter_recovery_state_Event> enter_recovery_state_event, List<Enter_exception_state_Event> enter_exception_state_event, List<Warning_event> warning_event, List<Normal_event> normal_event) {
    // Passing ByteString.EMPTY means encode appends nothing after tag 44 and equals compares
    // against an empty unknown-field value.
    this(ssim_conn_fail, ssim_conn_succ, ssim_login, vsim_trans_file, vsim_conn_fail, vsim_swtich, vsim_conn_succ, vsim_ho, vsim_rate_limit, vsim_mr, ssim_rel, vsim_rel, ssim_rebuild_fail, ssim_rebuild_succ, vsim_rebuild_fail, vsim_rebuild_succ, vsim_delay, user_change, poweron, poweroff, wifi_on, wifi_off, access_ab_a, access_ab_b, access_normal, fota_upgrade_succ, fota_upgrade_fail, fota_file_download, cs_phonecall, soft_phy_switch, big_cycle, screen_event, data_event, counturl_msg, channel_recovery_event, cloud_sim_unavailable_time_event, one_key_switch_card_event, show_dialog_event, cloud_sim_service_usage_event, flow_usage_status_event, enter_recovery_state_event, enter_exception_state_event, warning_event, normal_event, ByteString.EMPTY);
  }

  /**
   * Full constructor, used by Builder.build() with the unknown fields it collected; the parameter
   * order must match the argument order in build(), and because several neighbours share a type
   * (tags 11 and 12, tags 13 to 16) a swapped pair there would still compile.
   */
  public Log_compress_pack(List<Ssim_EstFail> ssim_conn_fail, List<Ssim_EstSucc> ssim_conn_succ, List<Ssim_Login> ssim_login, List<Vsim_ResAllo> vsim_trans_file, List<Vsim_EstFail> vsim_conn_fail, List<Vsim_ResReallo> vsim_swtich, List<Vsim_EstSucc> vsim_conn_succ, List<Vsim_InterHO> vsim_ho, List<Vsim_RateLim> vsim_rate_limit, List<Vsim_MR> vsim_mr, List<Ter_conn_rel> ssim_rel, List<Ter_conn_rel> vsim_rel, List<Ter_conn_rebuild> ssim_rebuild_fail, List<Ter_conn_rebuild> ssim_rebuild_succ, List<Ter_conn_rebuild> vsim_rebuild_fail, List<Ter_conn_rebuild> vsim_rebuild_succ, List<Vsim_DelayStat> vsim_delay, List<Wifi_user_change> user_change, List<Ter_power_on> poweron, List<Ter_power_off> poweroff, List<Ter_wifi_on> wifi_on, List<Ter_wifi_off> wifi_off, List<Ter_access_abnormalA> access_ab_a, List<Ter_access_abnormalB> access_ab_b, List<Ter_access_normal> access_normal, List<Ter_fota_upgrade_succ> fota_upgrade_succ, List<Ter_fota_upgrade_fail> fota_upgrade_fail, List<Ter_fota_file_download> fota_file_download, List<Ter_cs_phonecall> cs_phonecall, List<Ter_soft_phy_swicth> soft_phy_switch, List<Ter_big_cycle> big_cycle, List<Ter_screen_event> screen_event, List<Ter_data_event> data_event, List<Ter_counturl_update> counturl_msg, List<Channel_recovery_event> channel_recovery_event, List<Cloud_sim_unavailable_time_event> cloud_sim_unavailable_time_event, List<One_key_switch_card_event> one_key_switch_card_event, List<Show_dialog_event> show_dialog_event, List<Cloud_sim_service_usage_event> cloud_sim_service_usage_event, List<Flow_usage_status_event> flow_usage_status_event, List<Enter_recovery_state_Event> enter_recovery_state_event, List<Enter_exception_state_Event> enter_exception_state_event, List<Warning_event> warning_event, List<Normal_event> normal_event, ByteString unknownFields) {
    // The Message base keeps the adapter and the unknown-field bytes; unknownFields() in encode,
    // equals, hashCode and newBuilder reads them back from there.
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf gives the field its own immutable list, so later changes to the
    // caller's or builder's list do not reach this message; the string is the field name the
    // library reports if it rejects the argument.
    this.ssim_conn_fail = Internal.immutableCopyOf("ssim_conn_fail", ssim_conn_fail);
    this.ssim_conn_succ = Internal.immutableCopyOf("ssim_conn_succ", ssim_conn_succ);
    this.ssim_login = Internal.immutableCopyOf("ssim_login", ssim_login);
    this.vsim_trans_file = Internal.immutableCopyOf("vsim_trans_file", vsim_trans_file);
    this.vsim_conn_fail = Internal.immutableCopyOf("vsim_conn_fail", vsim_conn_fail);
    this.vsim_swtich = Internal.immutableCopyOf("vsim_swtich", vsim_swtich);
    this.vsim_conn_succ = Internal.immutableCopyOf("vsim_conn_succ", vsim_conn_succ);
    this.vsim_ho = Internal.immutableCopyOf("vsim_ho", vsim_ho);
    this.vsim_rate_limit = Internal.immutableCopyOf("vsim_rate_limit", vsim_rate_limit);
    this.vsim_mr = Internal.immutableCopyOf("vsim_mr", vsim_mr);
    // ssim_rel and vsim_rel take the same element type, so nothing but position in the parameter
    // list keeps the two arguments from being swapped.
    this.ssim_rel = Internal.immutableCopyOf("ssim_rel", ssim_rel);
    this.vsim_rel = Internal.immutableCopyOf("vsim_rel", vsim_rel);
    this.ssim_rebuild_fail = Internal.immutableCopyOf("ssim_rebuild_fail", ssim_rebuild_fail);
    this.ssim_rebuild_succ = Internal.immutableCopyOf("ssim_rebuild_succ", ssim_rebuild_succ);
    this.vsim_rebuild_fail = Internal.immutableCopyOf("vsim_rebuild_fail", vsim_rebuild_fail);
    this.vsim_rebuild_succ = Internal.immutableCopyOf("vsim_rebuild_succ", vsim_rebuild_succ);
    this.vsim_delay = Internal.immutableCopyOf("vsim_delay", vsim_delay);
    this.user_change = Internal.immutableCopyOf("user_change", user_change);
    this.poweron = Internal.immutableCopyOf("poweron", poweron);
    this.poweroff = Internal.immutableCopyOf("poweroff", poweroff);
    this.wifi_on = Internal.immutableCopyOf("wifi_on", wifi_on);
    this.wifi_off = Internal.immutableCopyOf("wifi_off", wifi_off);
    this.access_ab_a = Internal.immutableCopyOf("access_ab_a", access_ab_a);
    this.access_ab_b = Internal.immutableCopyOf("access_ab_b", access_ab_b);
    this.access_normal = Internal.immutableCopyOf("access_normal", access_normal);
    this.fota_upgrade_succ = Internal.immutableCopyOf("fota_upgrade_succ", fota_upgrade_succ);
    this.fota_upgrade_fail = Internal.immutableCopyOf("fota_upgrade_fail", fota_upgrade_fail);
    this.fota_file_download = Internal.immutableCopyOf("fota_file_download", fota_file_download);
    this.cs_phonecall = Internal.immutableCopyOf("cs_phonecall", cs_phonecall);
    this.soft_phy_switch = Internal.immutableCopyOf("soft_phy_switch", soft_phy_switch);
    this.big_cycle = Internal.immutableCopyOf("big_cycle", big_cycle);
    this.screen_event = Internal.immutableCopyOf("screen_event", screen_event);
    this.data_event = Internal.immutableCopyOf("data_event", data_event);
    this.counturl_msg = Internal.immutableCopyOf("counturl_msg", counturl_msg);
    this.channel_recovery_event = Internal.immutableCopyOf("channel_recovery_event", channel_recovery_event);
    this.cloud_sim_unavailable_time_event = Internal.immutableCopyOf("cloud_sim_unavailable_time_event", cloud_sim_unavailable_time_event);
    this.one_key_switch_card_event = Internal.immutableCopyOf("one_key_switch_card_event", one_key_switch_card_event);
    this.show_dialog_event = Internal.immutableCopyOf("show_dialog_event", show_dialog_event);
    this.cloud_sim_service_usage_event = Internal.immutableCopyOf("cloud_sim_service_usage_event", cloud_sim_service_usage_event);
    this.flow_usage_status_event = Internal.immutableCopyOf("flow_usage_status_event", flow_usage_status_event);
    this.enter_recovery_state_event = Internal.immutableCopyOf("enter_recovery_state_event", enter_recovery_state_event);
    this.enter_exception_state_event = Internal.immutableCopyOf("enter_exception_state_event", enter_exception_state_event);
    this.warning_event = Internal.immutableCopyOf("warning_event", warning_event);
    // After this last copy all 44 fields are set, which hashCode, equals and toString rely on,
    // since they call methods on each list without null checks.
    this.normal_event = Internal.immutableCopyOf("normal_event", normal_event);
  }

  /**
   * Converts the immutable message back into an editable Builder; calling build() on the result
   * without edits yields a message equal to this one, because every list and the unknown fields
   * are carried over.
   */
  @Override
  public Builder newBuilder() {
    // The new Builder starts with empty lists of its own, each of which the assignments that
    // follow replace.
    Builder builder = new Builder();
    // Internal.copyOf hands the builder a list it may modify, so edits made through the builder
    // never touch this message's immutable lists.
    builder.ssim_conn_fail = Internal.copyOf("ssim_conn_fail", ssim_conn_fail);
    builder.ssim_conn_succ = Internal.copyOf("ssim_conn_succ", ssim_conn_succ);
    builder.ssim_login = Internal.copyOf("ssim_login", ssim_login);
    builder.vsim_trans_file = Internal.copyOf("vsim_trans_file", vsim_trans_file);
    builder.vsim_conn_fail = Internal.copyOf("vsim_conn_fail", vsim_conn_fail);
    builder.vsim_swtich = Internal.copyOf("vsim_swtich", vsim_swtich);
    builder.vsim_conn_succ = Internal.copyOf("vsim_conn_succ", vsim_conn_succ);
    builder.vsim_ho = Internal.copyOf("vsim_ho", vsim_ho);
    builder.vsim_rate_limit = Internal.copyOf("vsim_rate_limit", vsim_rate_limit);
    builder.vsim_mr = Internal.copyOf("vsim_mr", vsim_mr);
    builder.ssim_rel = Internal.copyOf("ssim_rel", ssim_rel);
    builder.vsim_rel = Internal.copyOf("vsim_rel", vsim_rel);
    builder.ssim_rebuild_fail = Internal.copyOf("ssim_rebuild_fail", ssim_rebuild_fail);
    builder.ssim_rebuild_succ = Internal.copyOf("ssim_rebuild_succ", ssim_rebuild_succ);
    builder.vsim_rebuild_fail = Internal.copyOf("vsim_rebuild_fail", vsim_rebuild_fail);
    builder.vsim_rebuild_succ = Internal.copyOf("vsim_rebuild_succ", vsim_rebuild_succ);
    builder.vsim_delay = Internal.copyOf("vsim_delay", vsim_delay);
    builder.user_change = Internal.copyOf("user_change", user_change);
    builder.poweron = Internal.copyOf("poweron", poweron);
    builder.poweroff = Internal.copyOf("poweroff", poweroff);
    builder.wifi_on = Internal.copyOf("wifi_on", wifi_on);
    builder.wifi_off = Internal.copyOf("wifi_off", wifi_off);
    builder.access_ab_a = Internal.copyOf("access_ab_a", access_ab_a);
    builder.access_ab_b = Internal.copyOf("access_ab_b", access_ab_b);
    builder.access_normal = Internal.copyOf("access_normal", access_normal);
    builder.fota_upgrade_succ = Internal.copyOf("fota_upgrade_succ", fota_upgrade_succ);
    builder.fota_upgrade_fail = Internal.copyOf("fota_upgrade_fail", fota_upgrade_fail);
    builder.fota_file_download = Internal.copyOf("fota_file_download", fota_file_download);
    builder.cs_phonecall = Internal.copyOf("cs_phonecall", cs_phonecall);
    builder.soft_phy_switch = Internal.copyOf("soft_phy_switch", soft_phy_switch);
    builder.big_cycle = Internal.copyOf("big_cycle", big_cycle);
    builder.screen_event = Internal.copyOf("screen_event", screen_event);
    builder.data_event = Internal.copyOf("data_event", data_event);
    builder.counturl_msg = Internal.copyOf("counturl_msg", counturl_msg);
    builder.channel_recovery_event = Internal.copyOf("channel_recovery_event", channel_recovery_event);
    builder.cloud_sim_unavailable_time_event = Internal.copyOf("cloud_sim_unavailable_time_event", cloud_sim_unavailable_time_event);
    builder.one_key_switch_card_event = Internal.copyOf("one_key_switch_card_event", one_key_switch_card_event);
    builder.show_dialog_event = Internal.copyOf("show_dialog_event", show_dialog_event);
    builder.cloud_sim_service_usage_event = Internal.copyOf("cloud_sim_service_usage_event", cloud_sim_service_usage_event);
    builder.flow_usage_status_event = Internal.copyOf("flow_usage_status_event", flow_usage_status_event);
    builder.enter_recovery_state_event = Internal.copyOf("enter_recovery_state_event", enter_recovery_state_event);
    builder.enter_exception_state_event = Internal.copyOf("enter_exception_state_event", enter_exception_state_event);
    builder.warning_event = Internal.copyOf("warning_event", warning_event);
    builder.normal_event = Internal.copyOf("normal_event", normal_event);
    // Without this step the unknown fields kept by decode would be lost on the next build(), and
    // re-encoding would drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two packs are equal when their unknown-field bytes match and every list matches element by
   * element and in order, per List.equals; the first mismatch ends the check.
   */
  @Override
  public boolean equals(Object other) {
    // The same reference needs no field walk.
    if (other == this) return true;
    // Also false for null, since instanceof is false for null; the class is final, so only this
    // exact class passes.
    if (!(other instanceof Log_compress_pack)) return false;
    Log_compress_pack o = (Log_compress_pack) other;
    // Unknown fields are compared first; a pack decoded with an extra unknown tag differs from one
    // built without it even when all 44 lists match.
    return unknownFields().equals(o.unknownFields())
        && ssim_conn_fail.equals(o.ssim_conn_fail)
        && ssim_conn_succ.equals(o.ssim_conn_succ)
        && ssim_login.equals(o.ssim_login)
        && vsim_trans_file.equals(o.vsim_trans_file)
        && vsim_conn_fail.equals(o.vsim_conn_fail)
        && vsim_swtich.equals(o.vsim_swtich)
        && vsim_conn_succ.equals(o.vsim_conn_succ)
        && vsim_ho.equals(o.vsim_ho)
        && vsim_rate_limit.equals(o.vsim_rate_limit)
        && vsim_mr.equals(o.vsim_mr)
        && ssim_rel.equals(o.ssim_rel)
        && vsim_rel.equals(o.vsim_rel)
        && ssim_rebuild_fail.equals(o.ssim_rebuild_fail)
        && ssim_rebuild_succ.equals(o.ssim_rebuild_succ)
        && vsim_rebuild_fail.equals(o.vsim_rebuild_fail)
        && vsim_rebuild_succ.equals(o.vsim_rebuild_succ)
        && vsim_delay.equals(o.vsim_delay)
        && user_change.equals(o.user_change)
        && poweron.equals(o.poweron)
        && poweroff.equals(o.poweroff)
        && wifi_on.equals(o.wifi_on)
        && wifi_off.equals(o.wifi_off)
        && access_ab_a.equals(o.access_ab_a)
        && access_ab_b.equals(o.access_ab_b)
        && access_normal.equals(o.access_normal)
        && fota_upgrade_succ.equals(o.fota_upgrade_succ)
        && fota_upgrade_fail.equals(o.fota_upgrade_fail)
        && fota_file_download.equals(o.fota_file_download)
        && cs_phonecall.equals(o.cs_phonecall)
        && soft_phy_switch.equals(o.soft_phy_switch)
        && big_cycle.equals(o.big_cycle)
        && screen_event.equals(o.screen_event)
        && data_event.equals(o.data_event)
        && counturl_msg.equals(o.counturl_msg)
        && channel_recovery_event.equals(o.channel_recovery_event)
        && cloud_sim_unavailable_time_event.equals(o.cloud_sim_unavailable_time_event)
        && one_key_switch_card_event.equals(o.one_key_switch_card_event)
        && show_dialog_event.equals(o.show_dialog_event)
        && cloud_sim_service_usage_event.equals(o.cloud_sim_service_usage_event)
        && flow_usage_status_event.equals(o.flow_usage_status_event)
        && enter_recovery_state_event.equals(o.enter_recovery_state_event)
        && enter_exception_state_event.equals(o.enter_exception_state_event)
        && warning_event.equals(o.warning_event)
        && normal_event.equals(o.normal_event);
  }

  /**
   * Folds the unknown-field hash and each list's hash as result * 37 + next, in tag order, and
   * stores the total in the inherited hashCode field so later calls skip the work.
   */
  @Override
  public int hashCode() {
    // Reads the cached value; zero stands for not yet computed.
    int result = hashCode;
    // A pack whose combined hash truly comes out as zero is recomputed on every call, giving the
    // same answer each time because the fields never change.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked step: if result is 5 and ssim_conn_fail.hashCode() is 1, the new result is 5 * 37 +
      // 1 = 186; products beyond the int range wrap around under Java int arithmetic, and the
      // wrapped value is still the same on every run.
      result = result * 37 + ssim_conn_fail.hashCode();
      result = result * 37 + ssim_conn_succ.hashCode();
      result = result * 37 + ssim_login.hashCode();
      result = result * 37 + vsim_trans_file.hashCode();
      result = result * 37 + vsim_conn_fail.hashCode();
      result = result * 37 + vsim_swtich.hashCode();
      result = result * 37 + vsim_conn_succ.hashCode();
      result = result * 37 + vsim_ho.hashCode();
      result = result * 37 + vsim_rate_limit.hashCode();
      result = result * 37 + vsim_mr.hashCode();
      result = result * 37 + ssim_rel.hashCode();
      result = result * 37 + vsim_rel.hashCode();
      result = result * 37 + ssim_rebuild_fail.hashCode();
      result = result * 37 + ssim_rebuild_succ.hashCode();
      result = result * 37 + vsim_rebuild_fail.hashCode();
      result = result * 37 + vsim_rebuild_succ.hashCode();
      result = result * 37 + vsim_delay.hashCode();
      result = result * 37 + user_change.hashCode();
      result = result * 37 + poweron.hashCode();
      result = result * 37 + poweroff.hashCode();
      result = result * 37 + wifi_on.hashCode();
      result = result * 37 + wifi_off.hashCode();
      result = result * 37 + access_ab_a.hashCode();
      result = result * 37 + access_ab_b.hashCode();
      result = result * 37 + access_normal.hashCode();
      result = result * 37 + fota_upgrade_succ.hashCode();
      result = result * 37 + fota_upgrade_fail.hashCode();
      result = result * 37 + fota_file_download.hashCode();
      result = result * 37 + cs_phonecall.hashCode();
      result = result * 37 + soft_phy_switch.hashCode();
      result = result * 37 + big_cycle.hashCode();
      result = result * 37 + screen_event.hashCode();
      result = result * 37 + data_event.hashCode();
      result = result * 37 + counturl_msg.hashCode();
      result = result * 37 + channel_recovery_event.hashCode();
      result = result * 37 + cloud_sim_unavailable_time_event.hashCode();
      result = result * 37 + one_key_switch_card_event.hashCode();
      result = result * 37 + show_dialog_event.hashCode();
      result = result * 37 + cloud_sim_service_usage_event.hashCode();
      result = result * 37 + flow_usage_status_event.hashCode();
      result = result * 37 + enter_recovery_state_event.hashCode();
      result = result * 37 + enter_exception_state_event.hashCode();
      result = result * 37 + warning_event.hashCode();
      result = result * 37 + normal_event.hashCode();
      // Stored only after all 45 terms are folded in, so the cache never holds a partial value; if
      // two threads race, both compute and store the same number.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-empty fields, each as ", name=" followed by the list's own toString, then
   * rewrites the front of the text.
   */
  @Override
  public String toString() {
    // Every entry starts with ", " so that the first prefix can be trimmed in one step at the end.
    StringBuilder builder = new StringBuilder();
    // Empty lists are skipped, so a field with no records does not appear at all rather than
    // showing as name=[].
    if (!ssim_conn_fail.isEmpty()) builder.append(", ssim_conn_fail=").append(ssim_conn_fail);
    if (!ssim_conn_succ.isEmpty()) builder.append(", ssim_conn_succ=").append(ssim_conn_succ);
    if (!ssim_login.isEmpty()) builder.append(", ssim_login=").append(ssim_login);
    if (!vsim_trans_file.isEmpty()) builder.append(", vsim_trans_file=").append(vsim_trans_file);
    if (!vsim_conn_fail.isEmpty()) builder.append(", vsim_conn_fail=").append(vsim_conn_fail);
    if (!vsim_swtich.isEmpty()) builder.append(", vsim_swtich=").append(vsim_swtich);
    if (!vsim_conn_succ.isEmpty()) builder.append(", vsim_conn_succ=").append(vsim_conn_succ);
    if (!vsim_ho.isEmpty()) builder.append(", vsim_ho=").append(vsim_ho);
    if (!vsim_rate_limit.isEmpty()) builder.append(", vsim_rate_limit=").append(vsim_rate_limit);
    if (!vsim_mr.isEmpty()) builder.append(", vsim_mr=").append(vsim_mr);
    if (!ssim_rel.isEmpty()) builder.append(", ssim_rel=").append(ssim_rel);
    if (!vsim_rel.isEmpty()) builder.append(", vsim_rel=").append(vsim_rel);
    if (!ssim_rebuild_fail.isEmpty()) builder.append(", ssim_rebuild_fail=").append(ssim_rebuild_fail);
    if (!ssim_rebuild_succ.isEmpty()) builder.append(", ssim_rebuild_succ=").append(ssim_rebuild_succ);
    if (!vsim_rebuild_fail.isEmpty()) builder.append(", vsim_rebuild_fail=").append(vsim_rebuild_fail);
    if (!vsim_rebuild_succ.isEmpty()) builder.append(", vsim_rebuild_succ=").append(vsim_rebuild_succ);
    if (!vsim_delay.isEmpty()) builder.append(", vsim_delay=").append(vsim_delay);
    if (!user_change.isEmpty()) builder.append(", user_change=").append(user_change);
    if (!poweron.isEmpty()) builder.append(", poweron=").append(poweron);
    if (!poweroff.isEmpty()) builder.append(", poweroff=").append(poweroff);
    if (!wifi_on.isEmpty()) builder.append(", wifi_on=").append(wifi_on);
    if (!wifi_off.isEmpty()) builder.append(", wifi_off=").append(wifi_off);
    if (!access_ab_a.isEmpty()) builder.append(", access_ab_a=").append(access_ab_a);
    if (!access_ab_b.isEmpty()) builder.append(", access_ab_b=").append(access_ab_b);
    if (!access_normal.isEmpty()) builder.append(", access_normal=").append(access_normal);
    if (!fota_upgrade_succ.isEmpty()) builder.append(", fota_upgrade_succ=").append(fota_upgrade_succ);
    if (!fota_upgrade_fail.isEmpty()) builder.append(", fota_upgrade_fail=").append(fota_upgrade_fail);
    if (!fota_file_download.isEmpty()) builder.append(", fota_file_download=").append(fota_file_download);
    if (!cs_phonecall.isEmpty()) builder.append(", cs_phonecall=").append(cs_phonecall);
    if (!soft_phy_switch.isEmpty()) builder.append(", soft_phy_switch=").append(soft_phy_switch);
    if (!big_cycle.isEmpty()) builder.append(", big_cycle=").append(big_cycle);
    if (!screen_event.isEmpty()) builder.append(", screen_event=").append(screen_event);
    if (!data_event.isEmpty()) builder.append(", data_event=").append(data_event);
    if (!counturl_msg.isEmpty()) builder.append(", counturl_msg=").append(counturl_msg);
    if (!channel_recovery_event.isEmpty()) builder.append(", channel_recovery_event=").append(channel_recovery_event);
    if (!cloud_sim_unavailable_time_event.isEmpty()) builder.append(", cloud_sim_unavailable_time_event=").append(cloud_sim_unavailable_time_event);
    if (!one_key_switch_card_event.isEmpty()) builder.append(", one_key_switch_card_event=").append(one_key_switch_card_event);
    if (!show_dialog_event.isEmpty()) builder.append(", show_dialog_event=").append(show_dialog_event);
    if (!cloud_sim_service_usage_event.isEmpty()) builder.append(", cloud_sim_service_usage_event=").append(cloud_sim_service_usage_event);
    if (!flow_usage_status_event.isEmpty()) builder.append(", flow_usage_status_event=").append(flow_usage_status_event);
    if (!enter_recovery_state_event.isEmpty()) builder.append(", enter_recovery_state_event=").append(enter_recovery_state_event);
    if (!enter_exception_state_event.isEmpty()) builder.append(", enter_exception_state_event=").append(enter_exception_state_event);
    if (!warning_event.isEmpty()) builder.append(", warning_event=").append(warning_event);
    if (!normal_event.isEmpty()) builder.append(", normal_event=").append(normal_event);
    // replace(0, 2, ...) swaps the leading ", " of the first entry for the class name and brace.
    // With only poweron set, ", poweron=[x]" becomes "Log_compress_pack{poweron=[x]}"; with every
    // list empty the buffer has length 0, replace limits its end to 0, and the result is
    // "Log_compress_pack{}".
    return builder.replace(0, 2, "Log_compress_pack{").append('}').toString();
  }

  /**
   * Wire adapter for the whole pack, exposed as ADAPTER; for each field it delegates to the nested
   * record type's own adapter.
   */
  private static final class ProtoAdapter_Log_compress_pack extends ProtoAdapter<Log_compress_pack> {
    ProtoAdapter_Log_compress_pack() {
      // LENGTH_DELIMITED means a pack embedded as a field of another message is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Log_compress_pack.class);
    }

    /**
     * Sums the tagged size of all 44 lists plus the raw unknown-field bytes; it must equal exactly
     * what encode writes, because a length-delimited embedding writes this number as the prefix. A
     * pack with all lists empty and no unknown fields has size 0.
     */
    @Override
    public int encodedSize(Log_compress_pack value) {
      // asRepeated() turns the element adapter into one for a whole list, sizing each element as
      // its own tag-and-length entry; any field added to encode needs a matching term in this sum.
      return Ssim_EstFail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ssim_conn_fail)
          + Ssim_EstSucc.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ssim_conn_succ)
          + Ssim_Login.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ssim_login)
          + Vsim_ResAllo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.vsim_trans_file)
          + Vsim_EstFail.ADAPTER.asRepeated().encodedSizeWithTag(5, value.vsim_conn_fail)
          + Vsim_ResReallo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.vsim_swtich)
          + Vsim_EstSucc.ADAPTER.asRepeated().encodedSizeWithTag(7, value.vsim_conn_succ)
          + Vsim_InterHO.ADAPTER.asRepeated().encodedSizeWithTag(8, value.vsim_ho)
          + Vsim_RateLim.ADAPTER.asRepeated().encodedSizeWithTag(9, value.vsim_rate_limit)
          + Vsim_MR.ADAPTER.asRepeated().encodedSizeWithTag(10, value.vsim_mr)
          + Ter_conn_rel.ADAPTER.asRepeated().encodedSizeWithTag(11, value.ssim_rel)
          + Ter_conn_rel.ADAPTER.asRepeated().encodedSizeWithTag(12, value.vsim_rel)
          + Ter_conn_rebuild.ADAPTER.asRepeated().encodedSizeWithTag(13, value.ssim_rebuild_fail)
          + Ter_conn_rebuild.ADAPTER.asRepeated().encodedSizeWithTag(14, value.ssim_rebuild_succ)
          + Ter_conn_rebuild.ADAPTER.asRepeated().encodedSizeWithTag(15, value.vsim_rebuild_fail)
          + Ter_conn_rebuild.ADAPTER.asRepeated().encodedSizeWithTag(16, value.vsim_rebuild_succ)
          + Vsim_DelayStat.ADAPTER.asRepeated().encodedSizeWithTag(17, value.vsim_delay)
          + Wifi_user_change.ADAPTER.asRepeated().encodedSizeWithTag(18, value.user_change)
          + Ter_power_on.ADAPTER.asRepeated().encodedSizeWithTag(19, value.poweron)
          + Ter_power_off.ADAPTER.asRepeated().encodedSizeWithTag(20, value.poweroff)
          + Ter_wifi_on.ADAPTER.asRepeated().encodedSizeWithTag(21, value.wifi_on)
          + Ter_wifi_off.ADAPTER.asRepeated().encodedSizeWithTag(22, value.wifi_off)
          + Ter_access_abnormalA.ADAPTER.asRepeated().encodedSizeWithTag(23, value.access_ab_a)
          + Ter_access_abnormalB.ADAPTER.asRepeated().encodedSizeWithTag(24, value.access_ab_b)
          + Ter_access_normal.ADAPTER.asRepeated().encodedSizeWithTag(25, value.access_normal)
          + Ter_fota_upgrade_succ.ADAPTER.asRepeated().encodedSizeWithTag(26, value.fota_upgrade_succ)
          + Ter_fota_upgrade_fail.ADAPTER.asRepeated().encodedSizeWithTag(27, value.fota_upgrade_fail)
          + Ter_fota_file_download.ADAPTER.asRepeated().encodedSizeWithTag(28, value.fota_file_download)
          + Ter_cs_phonecall.ADAPTER.asRepeated().encodedSizeWithTag(29, value.cs_phonecall)
          + Ter_soft_phy_swicth.ADAPTER.asRepeated().encodedSizeWithTag(30, value.soft_phy_switch)
          + Ter_big_cycle.ADAPTER.asRepeated().encodedSizeWithTag(31, value.big_cycle)
          + Ter_screen_event.ADAPTER.asRepeated().encodedSizeWithTag(32, value.screen_event)
          + Ter_data_event.ADAPTER.asRepeated().encodedSizeWithTag(33, value.data_event)
          + Ter_counturl_update.ADAPTER.asRepeated().encodedSizeWithTag(34, value.counturl_msg)
          + Channel_recovery_event.ADAPTER.asRepeated().encodedSizeWithTag(35, value.channel_recovery_event)
          + Cloud_sim_unavailable_time_event.ADAPTER.asRepeated().encodedSizeWithTag(36, value.cloud_sim_unavailable_time_event)
          + One_key_switch_card_event.ADAPTER.asRepeated().encodedSizeWithTag(37, value.one_key_switch_card_event)
          + Show_dialog_event.ADAPTER.asRepeated().encodedSizeWithTag(38, value.show_dialog_event)
          + Cloud_sim_service_usage_event.ADAPTER.asRepeated().encodedSizeWithTag(39, value.cloud_sim_service_usage_event)
          + Flow_usage_status_event.ADAPTER.asRepeated().encodedSizeWithTag(40, value.flow_usage_status_event)
          + Enter_recovery_state_Event.ADAPTER.asRepeated().encodedSizeWithTag(41, value.enter_recovery_state_event)
          + Enter_exception_state_Event.ADAPTER.asRepeated().encodedSizeWithTag(42, value.enter_exception_state_event)
          + Warning_event.ADAPTER.asRepeated().encodedSizeWithTag(43, value.warning_event)
          + Normal_event.ADAPTER.asRepeated().encodedSizeWithTag(44, value.normal_event)
          + value.unknownFields().size();
    }

    /**
     * Writes fields strictly in tag order 1 to 44, then the kept unknown bytes, so the output for
     * a given message does not depend on the order the fields arrived in when it was decoded.
     */
    @Override
    public void encode(ProtoWriter writer, Log_compress_pack value) throws IOException {
      // Each element is written as a separate entry under tag 1; an empty list writes nothing.
      Ssim_EstFail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ssim_conn_fail);
      Ssim_EstSucc.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ssim_conn_succ);
      Ssim_Login.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ssim_login);
      Vsim_ResAllo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vsim_trans_file);
      Vsim_EstFail.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.vsim_conn_fail);
      Vsim_ResReallo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.vsim_swtich);
      Vsim_EstSucc.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.vsim_conn_succ);
      Vsim_InterHO.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.vsim_ho);
      Vsim_RateLim.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.vsim_rate_limit);
      Vsim_MR.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.vsim_mr);
      Ter_conn_rel.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.ssim_rel);
      Ter_conn_rel.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.vsim_rel);
      Ter_conn_rebuild.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.ssim_rebuild_fail);
      Ter_conn_rebuild.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.ssim_rebuild_succ);
      Ter_conn_rebuild.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.vsim_rebuild_fail);
      Ter_conn_rebuild.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.vsim_rebuild_succ);
      Vsim_DelayStat.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.vsim_delay);
      Wifi_user_change.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.user_change);
      Ter_power_on.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.poweron);
      Ter_power_off.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.poweroff);
      Ter_wifi_on.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.wifi_on);
      Ter_wifi_off.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.wifi_off);
      Ter_access_abnormalA.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.access_ab_a);
      Ter_access_abnormalB.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.access_ab_b);
      Ter_access_normal.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.access_normal);
      Ter_fota_upgrade_succ.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.fota_upgrade_succ);
      Ter_fota_upgrade_fail.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.fota_upgrade_fail);
      Ter_fota_file_download.ADAPTER.asRepeated().encodeWithTag(writer, 28, value.fota_file_download);
      Ter_cs_phonecall.ADAPTER.asRepeated().encodeWithTag(writer, 29, value.cs_phonecall);
      Ter_soft_phy_swicth.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.soft_phy_switch);
      Ter_big_cycle.ADAPTER.asRepeated().encodeWithTag(writer, 31, value.big_cycle);
      Ter_screen_event.ADAPTER.asRepeated().encodeWithTag(writer, 32, value.screen_event);
      Ter_data_event.ADAPTER.asRepeated().encodeWithTag(writer, 33, value.data_event);
      Ter_counturl_update.ADAPTER.asRepeated().encodeWithTag(writer, 34, value.counturl_msg);
      Channel_recovery_event.ADAPTER.asRepeated().encodeWithTag(writer, 35, value.channel_recovery_event);
      Cloud_sim_unavailable_time_event.ADAPTER.asRepeated().encodeWithTag(writer, 36, value.cloud_sim_unavailable_time_event);
      One_key_switch_card_event.ADAPTER.asRepeated().encodeWithTag(writer, 37, value.one_key_switch_card_event);
      Show_dialog_event.ADAPTER.asRepeated().encodeWithTag(writer, 38, value.show_dialog_event);
      Cloud_sim_service_usage_event.ADAPTER.asRepeated().encodeWithTag(writer, 39, value.cloud_sim_service_usage_event);
      Flow_usage_status_event.ADAPTER.asRepeated().encodeWithTag(writer, 40, value.flow_usage_status_event);
      Enter_recovery_state_Event.ADAPTER.asRepeated().encodeWithTag(writer, 41, value.enter_recovery_state_event);
      Enter_exception_state_Event.ADAPTER.asRepeated().encodeWithTag(writer, 42, value.enter_exception_state_event);
      Warning_event.ADAPTER.asRepeated().encodeWithTag(writer, 43, value.warning_event);
      Normal_event.ADAPTER.asRepeated().encodeWithTag(writer, 44, value.normal_event);
      // Unknown fields go last. Input holding tag 1, an unknown tag 50, then tag 1 again
      // re-encodes as both tag 1 entries followed by the tag 50 entry, so the bytes can differ
      // from the input while decoding them again gives an equal message.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one pack from the reader's current message, routing each tag to its list through a
     * Builder and returning the built message.
     */
    @Override
    public Log_compress_pack decode(ProtoReader reader) throws IOException {
      // A fresh builder, whose lists start empty so each case can append without a null check.
      Builder builder = new Builder();
      // beginMessage returns a token marking this message's bounds; it must be handed back to
      // endMessage after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop; tags may
      // arrive in any order and may repeat.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every case appends and never replaces, so repeated tags accumulate instead of the last
        // one winning.
        switch (tag) {
          // Each occurrence of tag 1 decodes exactly one Ssim_EstFail and appends it. Tags 1, 19,
          // 1 in that order give ssim_conn_fail two elements in arrival order and poweron one.
          case 1: builder.ssim_conn_fail.add(Ssim_EstFail.ADAPTER.decode(reader)); break;
          case 2: builder.ssim_conn_succ.add(Ssim_EstSucc.ADAPTER.decode(reader)); break;
          case 3: builder.ssim_login.add(Ssim_Login.ADAPTER.decode(reader)); break;
          case 4: builder.vsim_trans_file.add(Vsim_ResAllo.ADAPTER.decode(reader)); break;
          case 5: builder.vsim_conn_fail.add(Vsim_EstFail.ADAPTER.decode(reader)); break;
          case 6: builder.vsim_swtich.add(Vsim_ResReallo.ADAPTER.decode(reader)); break;
          case 7: builder.vsim_conn_succ.add(Vsim_EstSucc.ADAPTER.decode(reader)); break;
          case 8: builder.vsim_ho.add(Vsim_InterHO.ADAPTER.decode(reader)); break;
          case 9: builder.vsim_rate_limit.add(Vsim_RateLim.ADAPTER.decode(reader)); break;
          case 10: builder.vsim_mr.add(Vsim_MR.ADAPTER.decode(reader)); break;
          // Cases 11 and 12 call the same Ter_conn_rel adapter and differ only in the destination
          // list.
          case 11: builder.ssim_rel.add(Ter_conn_rel.ADAPTER.decode(reader)); break;
          case 12: builder.vsim_rel.add(Ter_conn_rel.ADAPTER.decode(reader)); break;
          // Cases 13 to 16 likewise share Ter_conn_rebuild.ADAPTER and route by tag alone.
          case 13: builder.ssim_rebuild_fail.add(Ter_conn_rebuild.ADAPTER.decode(reader)); break;
          case 14: builder.ssim_rebuild_succ.add(Ter_conn_rebuild.ADAPTER.decode(reader)); break;
          case 15: builder.vsim_rebuild_fail.add(Ter_conn_rebuild.ADAPTER.decode(reader)); break;
          case 16: builder.vsim_rebuild_succ.add(Ter_conn_rebuild.ADAPTER.decode(reader)); break;
          case 17: builder.vsim_delay.add(Vsim_DelayStat.ADAPTER.decode(reader)); break;
          case 18: builder.user_change.add(Wifi_user_change.ADAPTER.decode(reader)); break;
          case 19: builder.poweron.add(Ter_power_on.ADAPTER.decode(reader)); break;
          case 20: builder.poweroff.add(Ter_power_off.ADAPTER.decode(reader)); break;
          case 21: builder.wifi_on.add(Ter_wifi_on.ADAPTER.decode(reader)); break;
          case 22: builder.wifi_off.add(Ter_wifi_off.ADAPTER.decode(reader)); break;
          case 23: builder.access_ab_a.add(Ter_access_abnormalA.ADAPTER.decode(reader)); break;
          case 24: builder.access_ab_b.add(Ter_access_abnormalB.ADAPTER.decode(reader)); break;
          case 25: builder.access_normal.add(Ter_access_normal.ADAPTER.decode(reader)); break;
          case 26: builder.fota_upgrade_succ.add(Ter_fota_upgrade_succ.ADAPTER.decode(reader)); break;
          case 27: builder.fota_upgrade_fail.add(Ter_fota_upgrade_fail.ADAPTER.decode(reader)); break;
          case 28: builder.fota_file_download.add(Ter_fota_file_download.ADAPTER.decode(reader)); break;
          case 29: builder.cs_phonecall.add(Ter_cs_phonecall.ADAPTER.decode(reader)); break;
          case 30: builder.soft_phy_switch.add(Ter_soft_phy_swicth.ADAPTER.decode(reader)); break;
          case 31: builder.big_cycle.add(Ter_big_cycle.ADAPTER.decode(reader)); break;
          case 32: builder.screen_event.add(Ter_screen_event.ADAPTER.decode(reader)); break;
          case 33: builder.data_event.add(Ter_data_event.ADAPTER.decode(reader)); break;
          case 34: builder.counturl_msg.add(Ter_counturl_update.ADAPTER.decode(reader)); break;
          case 35: builder.channel_recovery_event.add(Channel_recovery_event.ADAPTER.decode(reader)); break;
          case 36: builder.cloud_sim_unavailable_time_event.add(Cloud_sim_unavailable_time_event.ADAPTER.decode(reader)); break;
          case 37: builder.one_key_switch_card_event.add(One_key_switch_card_event.ADAPTER.decode(reader)); break;
          case 38: builder.show_dialog_event.add(Show_dialog_event.ADAPTER.decode(reader)); break;
          case 39: builder.cloud_sim_service_usage_event.add(Cloud_sim_service_usage_event.ADAPTER.decode(reader)); break;
          case 40: builder.flow_usage_status_event.add(Flow_usage_status_event.ADAPTER.decode(reader)); break;
          case 41: builder.enter_recovery_state_event.add(Enter_recovery_state_Event.ADAPTER.decode(reader)); break;
          case 42: builder.enter_exception_state_event.add(Enter_exception_state_Event.ADAPTER.decode(reader)); break;
          case 43: builder.warning_event.add(Warning_event.ADAPTER.decode(reader)); break;
          case 44: builder.normal_event.add(Normal_event.ADAPTER.decode(reader)); break;
          // Any tag without a case is read according to its wire type and kept rather than
          // skipped.
          default: {
            // The wire type is taken from the field key before decoding, since it decides which
            // raw adapter reads the value.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter consumes this field's value, leaving the reader at the next key for
            // the loop.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stored with its tag and wire type so encode can write the same field back after tag
            // 44.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Hands back the token from beginMessage, pairing the two calls around the loop.
      reader.endMessage(token);
      // build() copies the collected lists into an immutable pack and attaches the unknown fields
      // gathered in the default case.
      return builder.build();
    }

    /**
     * Produces a copy in which every nested record has passed through its own adapter's redact and
     * all unknown fields are removed; the input message itself is left unchanged.
     */
    @Override
    public Log_compress_pack redact(Log_compress_pack value) {
      // newBuilder() gives lists separate from those of value, so redacting them in place does not
      // touch the original.
      Builder builder = value.newBuilder();
      // redactElements replaces each element of the builder's list with its redacted form from the
      // given adapter; list length and order are kept.
      Internal.redactElements(builder.ssim_conn_fail, Ssim_EstFail.ADAPTER);
      Internal.redactElements(builder.ssim_conn_succ, Ssim_EstSucc.ADAPTER);
      Internal.redactElements(builder.ssim_login, Ssim_Login.ADAPTER);
      Internal.redactElements(builder.vsim_trans_file, Vsim_ResAllo.ADAPTER);
      Internal.redactElements(builder.vsim_conn_fail, Vsim_EstFail.ADAPTER);
      Internal.redactElements(builder.vsim_swtich, Vsim_ResReallo.ADAPTER);
      Internal.redactElements(builder.vsim_conn_succ, Vsim_EstSucc.ADAPTER);
      Internal.redactElements(builder.vsim_ho, Vsim_InterHO.ADAPTER);
      Internal.redactElements(builder.vsim_rate_limit, Vsim_RateLim.ADAPTER);
      Internal.redactElements(builder.vsim_mr, Vsim_MR.ADAPTER);
      Internal.redactElements(builder.ssim_rel, Ter_conn_rel.ADAPTER);
      Internal.redactElements(builder.vsim_rel, Ter_conn_rel.ADAPTER);
      Internal.redactElements(builder.ssim_rebuild_fail, Ter_conn_rebuild.ADAPTER);
      Internal.redactElements(builder.ssim_rebuild_succ, Ter_conn_rebuild.ADAPTER);
      Internal.redactElements(builder.vsim_rebuild_fail, Ter_conn_rebuild.ADAPTER);
      Internal.redactElements(builder.vsim_rebuild_succ, Ter_conn_rebuild.ADAPTER);
      Internal.redactElements(builder.vsim_delay, Vsim_DelayStat.ADAPTER);
      Internal.redactElements(builder.user_change, Wifi_user_change.ADAPTER);
      Internal.redactElements(builder.poweron, Ter_power_on.ADAPTER);
      Internal.redactElements(builder.poweroff, Ter_power_off.ADAPTER);
      Internal.redactElements(builder.wifi_on, Ter_wifi_on.ADAPTER);
      Internal.redactElements(builder.wifi_off, Ter_wifi_off.ADAPTER);
      Internal.redactElements(builder.access_ab_a, Ter_access_abnormalA.ADAPTER);
      Internal.redactElements(builder.access_ab_b, Ter_access_abnormalB.ADAPTER);
      Internal.redactElements(builder.access_normal, Ter_access_normal.ADAPTER);
      Internal.redactElements(builder.fota_upgrade_succ, Ter_fota_upgrade_succ.ADAPTER);
      Internal.redactElements(builder.fota_upgrade_fail, Ter_fota_upgrade_fail.ADAPTER);
      Internal.redactElements(builder.fota_file_download, Ter_fota_file_download.ADAPTER);
      Internal.redactElements(builder.cs_phonecall, Ter_cs_phonecall.ADAPTER);
      Internal.redactElements(builder.soft_phy_switch, Ter_soft_phy_swicth.ADAPTER);
      Internal.redactElements(builder.big_cycle, Ter_big_cycle.ADAPTER);
      Internal.redactElements(builder.screen_event, Ter_screen_event.ADAPTER);
      Internal.redactElements(builder.data_event, Ter_data_event.ADAPTER);
      Internal.redactElements(builder.counturl_msg, Ter_counturl_update.ADAPTER);
      Internal.redactElements(builder.channel_recovery_event, Channel_recovery_event.ADAPTER);
      Internal.redactElements(builder.cloud_sim_unavailable_time_event, Cloud_sim_unavailable_time_event.ADAPTER);
      Internal.redactElements(builder.one_key_switch_card_event, One_key_switch_card_event.ADAPTER);
      Internal.redactElements(builder.show_dialog_event, Show_dialog_event.ADAPTER);
      Internal.redactElements(builder.cloud_sim_service_usage_event, Cloud_sim_service_usage_event.ADAPTER);
      Internal.redactElements(builder.flow_usage_status_event, Flow_usage_status_event.ADAPTER);
      Internal.redactElements(builder.enter_recovery_state_event, Enter_recovery_state_Event.ADAPTER);
      Internal.redactElements(builder.enter_exception_state_event, Enter_exception_state_Event.ADAPTER);
      Internal.redactElements(builder.warning_event, Warning_event.ADAPTER);
      Internal.redactElements(builder.normal_event, Normal_event.ADAPTER);
      // Unknown fields have no adapter that could redact them field by field, so they are cleared
      // entirely and the redacted pack encodes without them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable companion to the message: its fields are public lists that decode appends to directly,
   * the setters replace a whole list, and build() freezes the current contents into a new pack.
   */
  public static final class Builder extends Message.Builder<Log_compress_pack, Builder> {
    /**
     * Each list starts empty, not null, so decode and callers can add right away and build()
     * always receives a list.
     */
    public List<Ssim_EstFail> ssim_conn_fail = Internal.newMutableList();

    public List<Ssim_EstSucc> ssim_conn_succ = Internal.newMutableList();

    public List<Ssim_Login> ssim_login = Internal.newMutableList();

    public List<Vsim_ResAllo> vsim_trans_file = Internal.newMutableList();

    public List<Vsim_EstFail> vsim_conn_fail = Internal.newMutableList();

    public List<Vsim_ResReallo> vsim_swtich = Internal.newMutableList();

    public List<Vsim_EstSucc> vsim_conn_succ = Internal.newMutableList();

    public List<Vsim_InterHO> vsim_ho = Internal.newMutableList();

    public List<Vsim_RateLim> vsim_rate_limit = Internal.newMutableList();

    public List<Vsim_MR> vsim_mr = Internal.newMutableList();

    /**
     * ssim_rel and vsim_rel both hold Ter_conn_rel, so the right list has to be picked by meaning,
     * not by type.
     */
    public List<Ter_conn_rel> ssim_rel = Internal.newMutableList();

    public List<Ter_conn_rel> vsim_rel = Internal.newMutableList();

    /**
     * The four Ter_conn_rebuild lists that follow look alike to the compiler; only the field name
     * separates them.
     */
    public List<Ter_conn_rebuild> ssim_rebuild_fail = Internal.newMutableList();

    public List<Ter_conn_rebuild> ssim_rebuild_succ = Internal.newMutableList();

    public List<Ter_conn_rebuild> vsim_rebuild_fail = Internal.newMutableList();

    public List<Ter_conn_rebuild> vsim_rebuild_succ = Internal.newMutableList();

    public List<Vsim_DelayStat> vsim_delay = Internal.newMutableList();

    public List<Wifi_user_change> user_change = Internal.newMutableList();

    public List<Ter_power_on> poweron = Internal.newMutableList();

    public List<Ter_power_off> poweroff = Internal.newMutableList();

    public List<Ter_wifi_on> wifi_on = Internal.newMutableList();

    public List<Ter_wifi_off> wifi_off = Internal.newMutableList();

    public List<Ter_access_abnormalA> access_ab_a = Internal.newMutableList();

    public List<Ter_access_abnormalB> access_ab_b = Internal.newMutableList();

    public List<Ter_access_normal> access_normal = Internal.newMutableList();

    public List<Ter_fota_upgrade_succ> fota_upgrade_succ = Internal.newMutableList();

    public List<Ter_fota_upgrade_fail> fota_upgrade_fail = Internal.newMutableList();

    public List<Ter_fota_file_download> fota_file_download = Internal.newMutableList();

    public List<Ter_cs_phonecall> cs_phonecall = Internal.newMutableList();

    public List<Ter_soft_phy_swicth> soft_phy_switch = Internal.newMutableList();

    public List<Ter_big_cycle> big_cycle = Internal.newMutableList();

    public List<Ter_screen_event> screen_event = Internal.newMutableList();

    public List<Ter_data_event> data_event = Internal.newMutableList();

    public List<Ter_counturl_update> counturl_msg = Internal.newMutableList();

    public List<Channel_recovery_event> channel_recovery_event = Internal.newMutableList();

    public List<Cloud_sim_unavailable_time_event> cloud_sim_unavailable_time_event = Internal.newMutableList();

    public List<One_key_switch_card_event> one_key_switch_card_event = Internal.newMutableList();

    public List<Show_dialog_event> show_dialog_event = Internal.newMutableList();

    public List<Cloud_sim_service_usage_event> cloud_sim_service_usage_event = Internal.newMutableList();

    public List<Flow_usage_status_event> flow_usage_status_event = Internal.newMutableList();

    public List<Enter_recovery_state_Event> enter_recovery_state_event = Internal.newMutableList();

    public List<Enter_exception_state_Event> enter_exception_state_event = Internal.newMutableList();

    public List<Warning_event> warning_event = Internal.newMutableList();

    /**
     * Last list, for tag 44; these initialisers run for each Builder, so every builder gets its
     * own set of lists.
     */
    public List<Normal_event> normal_event = Internal.newMutableList();

    /**
     * SSIM
     */
    public Builder ssim_conn_fail(List<Ssim_EstFail> ssim_conn_fail) {
      // The check runs before the assignment, so if it throws, the builder keeps its previous
      // list.
      Internal.checkElementsNotNull(ssim_conn_fail);
      // The builder keeps the caller's list object itself, not a copy; changes the caller makes to
      // it before build() are still picked up, and build() then copies it.
      this.ssim_conn_fail = ssim_conn_fail;
      return this;
    }

    /**
     * Same pattern as every setter here: check, store the reference, return this for chaining.
     */
    public Builder ssim_conn_succ(List<Ssim_EstSucc> ssim_conn_succ) {
      Internal.checkElementsNotNull(ssim_conn_succ);
      this.ssim_conn_succ = ssim_conn_succ;
      return this;
    }

    /**
     * Replaces rather than extends: records already in ssim_login are dropped from the builder. To
     * add instead, append to the public field.
     */
    public Builder ssim_login(List<Ssim_Login> ssim_login) {
      Internal.checkElementsNotNull(ssim_login);
      this.ssim_login = ssim_login;
      return this;
    }

    /**
     * VSIM
     */
    public Builder vsim_trans_file(List<Vsim_ResAllo> vsim_trans_file) {
      // Called with an empty list, this clears the field; build() then gives an empty immutable
      // list and encode writes nothing under tag 4.
      Internal.checkElementsNotNull(vsim_trans_file);
      this.vsim_trans_file = vsim_trans_file;
      return this;
    }

    /**
     * Returning this lets calls chain, as in new
     * Builder().vsim_conn_fail(a).vsim_conn_succ(b).build().
     */
    public Builder vsim_conn_fail(List<Vsim_EstFail> vsim_conn_fail) {
      Internal.checkElementsNotNull(vsim_conn_fail);
      this.vsim_conn_fail = vsim_conn_fail;
      return this;
    }

    /**
     * The setter keeps the vsim_swtich spelling of the field it sets.
     */
    public Builder vsim_swtich(List<Vsim_ResReallo> vsim_swtich) {
      Internal.checkElementsNotNull(vsim_swtich);
      this.vsim_swtich = vsim_swtich;
      return this;
    }

    /**
     * Call order of setters does not matter to the output; encode always writes by tag, so this
     * list goes out under tag 7 after tag 6 whichever was set first.
     */
    public Builder vsim_conn_succ(List<Vsim_EstSucc> vsim_conn_succ) {
      Internal.checkElementsNotNull(vsim_conn_succ);
      this.vsim_conn_succ = vsim_conn_succ;
      return this;
    }

    /**
     * Calling this twice keeps only the second list.
     */
    public Builder vsim_ho(List<Vsim_InterHO> vsim_ho) {
      Internal.checkElementsNotNull(vsim_ho);
      this.vsim_ho = vsim_ho;
      return this;
    }

    /**
     * The stored reference is shared with the caller until build(), so the same list passed to two
     * builders is seen by both until each builds.
     */
    public Builder vsim_rate_limit(List<Vsim_RateLim> vsim_rate_limit) {
      Internal.checkElementsNotNull(vsim_rate_limit);
      this.vsim_rate_limit = vsim_rate_limit;
      return this;
    }

    /**
     * 测量报告
     */
    public Builder vsim_mr(List<Vsim_MR> vsim_mr) {
      // Elements are Vsim_MR records, written under tag 10.
      Internal.checkElementsNotNull(vsim_mr);
      this.vsim_mr = vsim_mr;
      return this;
    }

    /**
     * 通道释放
     */
    public Builder ssim_rel(List<Ter_conn_rel> ssim_rel) {
      // The ssim_rel and vsim_rel setters accept the same list type; passing one list to both is
      // allowed, and the two fields then refer to that one list until build() copies each
      // separately.
      Internal.checkElementsNotNull(ssim_rel);
      this.ssim_rel = ssim_rel;
      return this;
    }

    /**
     * Setting vsim_rel leaves ssim_rel untouched; each of the pair changes only through its own
     * setter or field.
     */
    public Builder vsim_rel(List<Ter_conn_rel> vsim_rel) {
      Internal.checkElementsNotNull(vsim_rel);
      this.vsim_rel = vsim_rel;
      return this;
    }

    /**
     * 通道重建
     */
    public Builder ssim_rebuild_fail(List<Ter_conn_rebuild> ssim_rebuild_fail) {
      // This setter and the three after it all take List<Ter_conn_rebuild>; the method name alone
      // decides which of tags 13 to 16 the records are written under.
      Internal.checkElementsNotNull(ssim_rebuild_fail);
      this.ssim_rebuild_fail = ssim_rebuild_fail;
      return this;
    }

    /**
     * Stores the list for tag 14.
     */
    public Builder ssim_rebuild_succ(List<Ter_conn_rebuild> ssim_rebuild_succ) {
      Internal.checkElementsNotNull(ssim_rebuild_succ);
      this.ssim_rebuild_succ = ssim_rebuild_succ;
      return this;
    }

    /**
     * Stores the list for tag 15.
     */
    public Builder vsim_rebuild_fail(List<Ter_conn_rebuild> vsim_rebuild_fail) {
      Internal.checkElementsNotNull(vsim_rebuild_fail);
      this.vsim_rebuild_fail = vsim_rebuild_fail;
      return this;
    }

    /**
     * Stores the list for tag 16.
     */
    public Builder vsim_rebuild_succ(List<Ter_conn_rebuild> vsim_rebuild_succ) {
      Internal.checkElementsNotNull(vsim_rebuild_succ);
      this.vsim_rebuild_succ = vsim_rebuild_succ;
      return this;
    }

    /**
     * 时延统计
     */
    public Builder vsim_delay(List<Vsim_DelayStat> vsim_delay) {
      // Stores the list written under tag 17, Vsim_DelayStat records.
      Internal.checkElementsNotNull(vsim_delay);
      this.vsim_delay = vsim_delay;
      return this;
    }

    /**
     * 用户切换
     */
    public Builder user_change(List<Wifi_user_change> user_change) {
      // Stores Wifi_user_change records for tag 18.
      Internal.checkElementsNotNull(user_change);
      this.user_change = user_change;
      return this;
    }

    /**
     * 开关机
     */
    public Builder poweron(List<Ter_power_on> poweron) {
      // Stores Ter_power_on records for tag 19; the off records are set separately through
      // poweroff.
      Internal.checkElementsNotNull(poweron);
      this.poweron = poweron;
      return this;
    }

    /**
     * Stores Ter_power_off records for tag 20.
     */
    public Builder poweroff(List<Ter_power_off> poweroff) {
      Internal.checkElementsNotNull(poweroff);
      this.poweroff = poweroff;
      return this;
    }

    /**
     * WIFI开关
     */
    public Builder wifi_on(List<Ter_wifi_on> wifi_on) {
      // Stores Ter_wifi_on records for tag 21.
      Internal.checkElementsNotNull(wifi_on);
      this.wifi_on = wifi_on;
      return this;
    }

    /**
     * Stores Ter_wifi_off records for tag 22.
     */
    public Builder wifi_off(List<Ter_wifi_off> wifi_off) {
      Internal.checkElementsNotNull(wifi_off);
      this.wifi_off = wifi_off;
      return this;
    }

    /**
     * 业务接入
     */
    public Builder access_ab_a(List<Ter_access_abnormalA> access_ab_a) {
      // Stores Ter_access_abnormalA records for tag 23.
      Internal.checkElementsNotNull(access_ab_a);
      this.access_ab_a = access_ab_a;
      return this;
    }

    /**
     * Stores Ter_access_abnormalB records for tag 24.
     */
    public Builder access_ab_b(List<Ter_access_abnormalB> access_ab_b) {
      Internal.checkElementsNotNull(access_ab_b);
      this.access_ab_b = access_ab_b;
      return this;
    }

    /**
     * Stores Ter_access_normal records for tag 25.
     */
    public Builder access_normal(List<Ter_access_normal> access_normal) {
      Internal.checkElementsNotNull(access_normal);
      this.access_normal = access_normal;
      return this;
    }

    /**
     * fota打点
     */
    public Builder fota_upgrade_succ(List<Ter_fota_upgrade_succ> fota_upgrade_succ) {
      // Stores Ter_fota_upgrade_succ records for tag 26.
      Internal.checkElementsNotNull(fota_upgrade_succ);
      this.fota_upgrade_succ = fota_upgrade_succ;
      return this;
    }

    /**
     * Stores Ter_fota_upgrade_fail records for tag 27.
     */
    public Builder fota_upgrade_fail(List<Ter_fota_upgrade_fail> fota_upgrade_fail) {
      Internal.checkElementsNotNull(fota_upgrade_fail);
      this.fota_upgrade_fail = fota_upgrade_fail;
      return this;
    }

    /**
     * Stores Ter_fota_file_download records for tag 28.
     */
    public Builder fota_file_download(List<Ter_fota_file_download> fota_file_download) {
      Internal.checkElementsNotNull(fota_file_download);
      this.fota_file_download = fota_file_download;
      return this;
    }

    /**
     * 用户在通话中sim卡产生的日志
     */
    public Builder cs_phonecall(List<Ter_cs_phonecall> cs_phonecall) {
      // Stores Ter_cs_phonecall records for tag 29.
      Internal.checkElementsNotNull(cs_phonecall);
      this.cs_phonecall = cs_phonecall;
      return this;
    }

    /**
     * 软件切换物理sim卡
     */
    public Builder soft_phy_switch(List<Ter_soft_phy_swicth> soft_phy_switch) {
      // soft_phy_switch stores Ter_soft_phy_swicth records; the element type keeps its own
      // spelling while the field name uses another.
      Internal.checkElementsNotNull(soft_phy_switch);
      this.soft_phy_switch = soft_phy_switch;
      return this;
    }

    /**
     * Stores Ter_big_cycle records for tag 31.
     */
    public Builder big_cycle(List<Ter_big_cycle> big_cycle) {
      Internal.checkElementsNotNull(big_cycle);
      this.big_cycle = big_cycle;
      return this;
    }

    /**
     * Stores Ter_screen_event records for tag 32.
     */
    public Builder screen_event(List<Ter_screen_event> screen_event) {
      Internal.checkElementsNotNull(screen_event);
      this.screen_event = screen_event;
      return this;
    }

    /**
     * Stores Ter_data_event records for tag 33.
     */
    public Builder data_event(List<Ter_data_event> data_event) {
      Internal.checkElementsNotNull(data_event);
      this.data_event = data_event;
      return this;
    }

    /**
     * counturl_msg takes Ter_counturl_update elements, written under tag 34.
     */
    public Builder counturl_msg(List<Ter_counturl_update> counturl_msg) {
      Internal.checkElementsNotNull(counturl_msg);
      this.counturl_msg = counturl_msg;
      return this;
    }

    /**
     * Stores Channel_recovery_event records for tag 35.
     */
    public Builder channel_recovery_event(List<Channel_recovery_event> channel_recovery_event) {
      Internal.checkElementsNotNull(channel_recovery_event);
      this.channel_recovery_event = channel_recovery_event;
      return this;
    }

    /**
     * Stores Cloud_sim_unavailable_time_event records for tag 36.
     */
    public Builder cloud_sim_unavailable_time_event(List<Cloud_sim_unavailable_time_event> cloud_sim_unavailable_time_event) {
      Internal.checkElementsNotNull(cloud_sim_unavailable_time_event);
      this.cloud_sim_unavailable_time_event = cloud_sim_unavailable_time_event;
      return this;
    }

    /**
     * Stores One_key_switch_card_event records for tag 37.
     */
    public Builder one_key_switch_card_event(List<One_key_switch_card_event> one_key_switch_card_event) {
      Internal.checkElementsNotNull(one_key_switch_card_event);
      this.one_key_switch_card_event = one_key_switch_card_event;
      return this;
    }

    /**
     * Stores Show_dialog_event records for tag 38.
     */
    public Builder show_dialog_event(List<Show_dialog_event> show_dialog_event) {
      Internal.checkElementsNotNull(show_dialog_event);
      this.show_dialog_event = show_dialog_event;
      return this;
    }

    /**
     * Stores Cloud_sim_service_usage_event records for tag 39.
     */
    public Builder cloud_sim_service_usage_event(List<Cloud_sim_service_usage_event> cloud_sim_service_usage_event) {
      Internal.checkElementsNotNull(cloud_sim_service_usage_event);
      this.cloud_sim_service_usage_event = cloud_sim_service_usage_event;
      return this;
    }

    /**
     * Stores Flow_usage_status_event records for tag 40.
     */
    public Builder flow_usage_status_event(List<Flow_usage_status_event> flow_usage_status_event) {
      Internal.checkElementsNotNull(flow_usage_status_event);
      this.flow_usage_status_event = flow_usage_status_event;
      return this;
    }

    /**
     * Stores Enter_recovery_state_Event records for tag 41.
     */
    public Builder enter_recovery_state_event(List<Enter_recovery_state_Event> enter_recovery_state_event) {
      Internal.checkElementsNotNull(enter_recovery_state_event);
      this.enter_recovery_state_event = enter_recovery_state_event;
      return this;
    }

    /**
     * Stores Enter_exception_state_Event records for tag 42.
     */
    public Builder enter_exception_state_event(List<Enter_exception_state_Event> enter_exception_state_event) {
      Internal.checkElementsNotNull(enter_exception_state_event);
      this.enter_exception_state_event = enter_exception_state_event;
      return this;
    }

    /**
     * Stores Warning_event records for tag 43.
     */
    public Builder warning_event(List<Warning_event> warning_event) {
      Internal.checkElementsNotNull(warning_event);
      this.warning_event = warning_event;
      return this;
    }

    /**
     * Last setter, for the Normal_event records of tag 44.
     */
    public Builder normal_event(List<Normal_event> normal_event) {
      Internal.checkElementsNotNull(normal_event);
      this.normal_event = normal_event;
      return this;
    }

    /**
     * Makes an immutable pack from the current lists; the constructor copies them, so editing the
     * builder after build() does not change the returned message.
     */
    @Override
    public Log_compress_pack build() {
      // The arguments follow the full constructor's parameter order exactly;
      // super.buildUnknownFields() supplies the bytes gathered through addUnknownField and
      // addUnknownFields.
      return new Log_compress_pack(ssim_conn_fail, ssim_conn_succ, ssim_login, vsim_trans_file, vsim_conn_fail, vsim_swtich, vsim_conn_succ, vsim_ho, vsim_rate_limit, vsim_mr, ssim_rel, vsim_rel, ssim_rebuild_fail, ssim_rebuild_succ, vsim_rebuild_fail, vsim_rebuild_succ, vsim_delay, user_change, poweron, poweroff, wifi_on, wifi_off, access_ab_a, access_ab_b, access_normal, fota_upgrade_succ, fota_upgrade_fail, fota_file_download, cs_phonecall, soft_phy_switch, big_cycle, screen_event, data_event, counturl_msg, channel_recovery_event, cloud_sim_unavailable_time_event, one_key_switch_card_event, show_dialog_event, cloud_sim_service_usage_event, flow_usage_status_event, enter_recovery_state_event, enter_exception_state_event, warning_event, normal_event, super.buildUnknownFields());
    }
  }
}
