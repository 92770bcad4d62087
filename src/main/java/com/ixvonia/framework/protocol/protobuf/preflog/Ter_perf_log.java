/*
 * Defines an immutable Wire protobuf message that holds one performance log record. The record has
 * an enum log id, two unsigned 32-bit counters, and optional nested event messages under tags 11
 * through 55. Records are made through the nested Builder or the constructors. The private adapter
 * behind ADAPTER converts them to and from the protobuf wire format, and every instance hands that
 * adapter to the Message base class. Decoding fills a Builder field by field, keeps tags it does
 * not know and unknown log ids as unknown fields, then calls build. Encoding writes the present
 * fields in tag order and then replays those stored unknown bytes. Absent fields stay null and do
 * not take the DEFAULT_ values.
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

import okio.ByteString;

/**
 * The Message base class stores the unknown-field bytes and a cached hash for each record. Every
 * field declared here is final, so an altered record is produced by calling newBuilder, editing
 * the copy and calling build. Nothing in the class limits a record to one event: any mix of the
 * nested fields may be set at once, including none.
 */
public final class Ter_perf_log extends Message<Ter_perf_log, com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder> {
	/**
	 * Fixed serial version for Java serialization of the message. Changing it makes previously
	 * serialized instances fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * Static initialisers run in text order, so this adapter is created before the static block at
	 * the end of the class assigns the DEFAULT_ constants. The adapter's constructor reads none of
	 * those constants, so the order does not matter here. The full constructor passes this
	 * instance to the base class, which is how a plain record knows how to encode itself.
	 */
	public static final ProtoAdapter<Ter_perf_log> ADAPTER = new com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.ProtoAdapter_Ter_perf_log();

	/**
	 * Protobuf defaults for the three scalar fields, assigned in the static block at the end of
	 * the class: logid defaults to PERF_LOG_SSIM_CONN_FAIL and both counters to 0. Neither decode
	 * nor build substitutes them for null, so code that reads a record must apply them itself when
	 * a field is absent.
	 */
	public static final Perf_log_id_e DEFAULT_LOGID;
	public static final Integer DEFAULT_UPLOAD_TIME;
	public static final Integer DEFAULT_SEQ_ID;

	/**
	 * Tag 1, a varint-encoded enum whose key byte is 1<<3|0 = 8. On decode, a number that the
	 * Perf_log_id_e adapter cannot map is not stored here. It goes into the unknown fields
	 * instead, so logid stays null while the raw number still survives a re-encode.
	 */
	@WireField(
			tag = 1,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Perf_log_id_e#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Perf_log_id_e logid;
	/**
	 * Tag 2, an unsigned 32-bit varint with key byte 2<<3|0 = 16. The Java Integer holds the 32
	 * bits as they are, so a wire value of 4294967295 reads back as -1. Encoding -1 writes the
	 * same five-byte varint again.
	 */
	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.OPTIONAL
	)
	public final Integer upload_time;
	/**
	 * Tag 3, key byte 24, with the same unsigned handling as upload_time. A value of 300 needs two
	 * varint bytes, because it is above 127 but below 16384. The field therefore costs three bytes
	 * on the wire.
	 */
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.OPTIONAL
	)
	public final Integer seq_id;
	/**
	 * First nested-message field. Tags 4 to 10 are not declared, so the decoder stores them as
	 * unknown fields. Tag 11 is length-delimited with key byte 11<<3|2 = 90, followed by the
	 * nested body's length and then the body itself.
	 */
	@WireField(
			tag = 11,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ssim_EstFail#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ssim_EstFail ssim_conn_fail;
	/**
	 * Tag 12, key byte 98. As with every nested field here, null means the event is absent. A
	 * present value is written by its own adapter behind a length prefix that
	 * Ssim_EstSucc.ADAPTER.encodedSize computes.
	 */
	@WireField(
			tag = 12,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ssim_EstSucc#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ssim_EstSucc ssim_conn_succ;
	@WireField(
			tag = 13,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ssim_Login#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ssim_Login ssim_login;
	@WireField(
			tag = 14,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_ResAllo#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Vsim_ResAllo vsim_trans_file;
	/**
	 * Tag 15 is the last tag whose key fits in one byte, since 15<<3|2 = 122 is below 128.
	 */
	@WireField(
			tag = 15,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_EstFail#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Vsim_EstFail vsim_conn_fail;
	/**
	 * From tag 16 onward each key needs two varint bytes, because 16<<3|2 = 130 is above 127.
	 * Every tag up to 55 stays within two bytes, and encodedSizeWithTag counts this extra byte.
	 */
	@WireField(
			tag = 16,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_ResReallo#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Vsim_ResReallo vsim_swtich;
	@WireField(
			tag = 17,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_EstSucc#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Vsim_EstSucc vsim_conn_succ;
	@WireField(
			tag = 18,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_InterHO#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Vsim_InterHO vsim_ho;
	@WireField(
			tag = 19,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_RateLim#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Vsim_RateLim vsim_rate_limit;
	@WireField(
			tag = 20,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_MR#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Vsim_MR vsim_mr;
	/**
	 * ssim_rel and vsim_rel share the Ter_conn_rel type and differ only by tag, 21 versus 22. The
	 * type system cannot catch a swap between them, so an event stored in the wrong one decodes on
	 * the other side as the other event.
	 */
	@WireField(
			tag = 21,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rel#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_conn_rel ssim_rel;
	@WireField(
			tag = 22,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rel#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_conn_rel vsim_rel;
	/**
	 * Four fields, at tags 23 to 26, share the Ter_conn_rebuild type and are told apart only by
	 * tag. All four use the same adapter in encodedSize, encode, decode and redact, so the tag
	 * number passed at each call site is what keeps them separate.
	 */
	@WireField(
			tag = 23,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rebuild#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_conn_rebuild ssim_rebuild_fail;
	@WireField(
			tag = 24,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rebuild#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_conn_rebuild ssim_rebuild_succ;
	@WireField(
			tag = 25,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rebuild#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_conn_rebuild vsim_rebuild_fail;
	@WireField(
			tag = 26,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_conn_rebuild#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_conn_rebuild vsim_rebuild_succ;
	@WireField(
			tag = 27,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Vsim_DelayStat#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Vsim_DelayStat vsim_delay;
	@WireField(
			tag = 28,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Wifi_user_change#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Wifi_user_change user_change;
	/**
	 * poweron and poweroff, like wifi_on and wifi_off below, are independent optional fields. A
	 * record may carry both members of a pair or neither, and no check here rejects either case.
	 */
	@WireField(
			tag = 29,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_power_on#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_power_on poweron;
	@WireField(
			tag = 30,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_power_off#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_power_off poweroff;
	@WireField(
			tag = 31,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_wifi_on#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_wifi_on wifi_on;
	@WireField(
			tag = 32,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_wifi_off#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_wifi_off wifi_off;
	/**
	 * access_ab_a, access_ab_b and access_normal are three separate types at tags 33 to 35. Each
	 * is set, compared, hashed and encoded on its own.
	 */
	@WireField(
			tag = 33,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_access_abnormalA#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_access_abnormalA access_ab_a;
	@WireField(
			tag = 34,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_access_abnormalB#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_access_abnormalB access_ab_b;
	@WireField(
			tag = 35,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_access_normal#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_access_normal access_normal;
	/**
	 * The FOTA success, failure and download events at tags 36 to 38 are independent optional
	 * fields. Setting one does not clear the others.
	 */
	@WireField(
			tag = 36,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_fota_upgrade_succ#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_fota_upgrade_succ fota_upgrade_succ;
	@WireField(
			tag = 37,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_fota_upgrade_fail#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_fota_upgrade_fail fota_upgrade_fail;
	@WireField(
			tag = 38,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_fota_file_download#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_fota_file_download fota_file_download;
	@WireField(
			tag = 39,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_cs_phonecall#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_cs_phonecall cs_phonecall;
	@WireField(
			tag = 40,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_soft_phy_swicth#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_soft_phy_swicth soft_phy_switch;
	@WireField(
			tag = 41,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_big_cycle#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_big_cycle big_cycle;
	@WireField(
			tag = 42,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_screen_event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_screen_event screen_event;
	@WireField(
			tag = 43,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_data_event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_data_event data_event;
	@WireField(
			tag = 44,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Ter_counturl_update#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Ter_counturl_update counturl_msg;
	@WireField(
			tag = 45,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Channel_recovery_event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Channel_recovery_event channel_recovery_event;
	@WireField(
			tag = 46,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Cloud_sim_unavailable_time_event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Cloud_sim_unavailable_time_event cloud_sim_unavailable_time_event;
	@WireField(
			tag = 47,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.One_key_switch_card_event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final One_key_switch_card_event one_key_switch_card_event;
	@WireField(
			tag = 48,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Show_dialog_event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Show_dialog_event show_dialog_event;
	@WireField(
			tag = 49,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Cloud_sim_service_usage_event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Cloud_sim_service_usage_event cloud_sim_service_usage_event;
	@WireField(
			tag = 50,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Flow_usage_status_event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Flow_usage_status_event flow_usage_status_event;
	@WireField(
			tag = 51,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Enter_recovery_state_Event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Enter_recovery_state_Event enter_recovery_state_event;
	@WireField(
			tag = 52,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Enter_exception_state_Event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Enter_exception_state_Event enter_exception_state_event;
	@WireField(
			tag = 53,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Upload_log_compress_pack#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Upload_log_compress_pack upload_log_compress_pack;
	@WireField(
			tag = 54,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Warning_event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Warning_event warning_event;
	/**
	 * Tag 55 is the highest declared tag, with key 55<<3|2 = 442 taking two bytes. Any tag above
	 * it reaches the decoder's default branch and is kept as an unknown field.
	 */
	@WireField(
			tag = 55,
			adapter = "com.ixvonia.framework.protocol.protobuf.preflog.Normal_event#ADAPTER",
			label = WireField.Label.OPTIONAL
	)
	public final Normal_event normal_event;

	/**
	 * Convenience constructor for a record with no unknown fields. It delegates with
	 * ByteString.EMPTY, so a record built by hand carries no foreign bytes. Arguments run in tag
	 * order, 1 to 3 and then 11 to 55, and any of them may be null to mean absent.
	 */
	public Ter_perf_log(Perf_log_id_e logid, Integer upload_time, Integer seq_id, Ssim_EstFail ssim_conn_fail, Ssim_EstSucc ssim_conn_succ, Ssim_Login ssim_login, Vsim_ResAllo vsim_trans_file, Vsim_EstFail vsim_conn_fail, Vsim_ResReallo vsim_swtich, Vsim_EstSucc vsim_conn_succ, Vsim_InterHO vsim_ho, Vsim_RateLim vsim_rate_limit, Vsim_MR vsim_mr, Ter_conn_rel ssim_rel, Ter_conn_rel vsim_rel, Ter_conn_rebuild ssim_rebuild_fail, Ter_conn_rebuild ssim_rebuild_succ, Ter_conn_rebuild vsim_rebuild_fail, Ter_conn_rebuild vsim_rebuild_succ, Vsim_DelayStat vsim_delay, Wifi_user_change user_change, Ter_power_on poweron, Ter_power_off poweroff, Ter_wifi_on wifi_on, Ter_wifi_off wifi_off, Ter_access_abnormalA access_ab_a, Ter_access_abnormalB access_ab_b, Ter_access_normal access_normal, Ter_fota_upgrade_succ fota_upgrade_succ, Ter_fota_upgrade_fail fota_upgrade_fail, Ter_fota_file_download fota_file_download, Ter_cs_phonecall cs_phonecall, Ter_soft_phy_swicth soft_phy_switch, Ter_big_cycle big_cycle, Ter_screen_event screen_event, Ter_data_event data_event, Ter_counturl_update counturl_msg, Channel_recovery_event channel_recovery_event, Cloud_sim_unavailable_time_event cloud_sim_unavailable_time_event, One_key_switch_card_event one_key_switch_card_event, Show_dialog_event show_dialog_event, Cloud_sim_service_usage_event cloud_sim_service_usage_event, Flow_usage_status_event flow_usage_status_event, Enter_recovery_state_Event enter_recovery_state_event, Enter_exception_state_Event enter_exception_state_event, Upload_log_compress_pack upload_log_compress_pack, Warning_event warning_event, Normal_event normal_event) {
		this(logid, upload_time, seq_id, ssim_conn_fail, ssim_conn_succ, ssim_login, vsim_trans_file, vsim_conn_fail, vsim_swtich, vsim_conn_succ, vsim_ho, vsim_rate_limit, vsim_mr, ssim_rel, vsim_rel, ssim_rebuild_fail, ssim_rebuild_succ, vsim_rebuild_fail, vsim_rebuild_succ, vsim_delay, user_change, poweron, poweroff, wifi_on, wifi_off, access_ab_a, access_ab_b, access_normal, fota_upgrade_succ, fota_upgrade_fail, fota_file_download, cs_phonecall, soft_phy_switch, big_cycle, screen_event, data_event, counturl_msg, channel_recovery_event, cloud_sim_unavailable_time_event, one_key_switch_card_event, show_dialog_event, cloud_sim_service_usage_event, flow_usage_status_event, enter_recovery_state_event, enter_exception_state_event, upload_log_compress_pack, warning_event, normal_event, ByteString.EMPTY);
	}

	/**
	 * Full constructor, called by Builder.build and so, indirectly, by the decoder. It gives
	 * ADAPTER and the unknown-field bytes to the Message base class. It then stores each argument
	 * reference directly, without validation, so a caller can build a record with any combination
	 * of fields.
	 */
	public Ter_perf_log(Perf_log_id_e logid, Integer upload_time, Integer seq_id, Ssim_EstFail ssim_conn_fail, Ssim_EstSucc ssim_conn_succ, Ssim_Login ssim_login, Vsim_ResAllo vsim_trans_file, Vsim_EstFail vsim_conn_fail, Vsim_ResReallo vsim_swtich, Vsim_EstSucc vsim_conn_succ, Vsim_InterHO vsim_ho, Vsim_RateLim vsim_rate_limit, Vsim_MR vsim_mr, Ter_conn_rel ssim_rel, Ter_conn_rel vsim_rel, Ter_conn_rebuild ssim_rebuild_fail, Ter_conn_rebuild ssim_rebuild_succ, Ter_conn_rebuild vsim_rebuild_fail, Ter_conn_rebuild vsim_rebuild_succ, Vsim_DelayStat vsim_delay, Wifi_user_change user_change, Ter_power_on poweron, Ter_power_off poweroff, Ter_wifi_on wifi_on, Ter_wifi_off wifi_off, Ter_access_abnormalA access_ab_a, Ter_access_abnormalB access_ab_b, Ter_access_normal access_normal, Ter_fota_upgrade_succ fota_upgrade_succ, Ter_fota_upgrade_fail fota_upgrade_fail, Ter_fota_file_download fota_file_download, Ter_cs_phonecall cs_phonecall, Ter_soft_phy_swicth soft_phy_switch, Ter_big_cycle big_cycle, Ter_screen_event screen_event, Ter_data_event data_event, Ter_counturl_update counturl_msg, Channel_recovery_event channel_recovery_event, Cloud_sim_unavailable_time_event cloud_sim_unavailable_time_event, One_key_switch_card_event one_key_switch_card_event, Show_dialog_event show_dialog_event, Cloud_sim_service_usage_event cloud_sim_service_usage_event, Flow_usage_status_event flow_usage_status_event, Enter_recovery_state_Event enter_recovery_state_event, Enter_exception_state_Event enter_exception_state_event, Upload_log_compress_pack upload_log_compress_pack, Warning_event warning_event, Normal_event normal_event, ByteString unknownFields) {
		// Java requires the super call to come first. The base class keeps the unknown bytes,
		// which equals, hashCode, encodedSize and encode later read back through unknownFields().
		super(ADAPTER, unknownFields);
		this.logid = logid;
		this.upload_time = upload_time;
		this.seq_id = seq_id;
		this.ssim_conn_fail = ssim_conn_fail;
		this.ssim_conn_succ = ssim_conn_succ;
		this.ssim_login = ssim_login;
		this.vsim_trans_file = vsim_trans_file;
		this.vsim_conn_fail = vsim_conn_fail;
		this.vsim_swtich = vsim_swtich;
		this.vsim_conn_succ = vsim_conn_succ;
		this.vsim_ho = vsim_ho;
		this.vsim_rate_limit = vsim_rate_limit;
		this.vsim_mr = vsim_mr;
		this.ssim_rel = ssim_rel;
		this.vsim_rel = vsim_rel;
		this.ssim_rebuild_fail = ssim_rebuild_fail;
		this.ssim_rebuild_succ = ssim_rebuild_succ;
		this.vsim_rebuild_fail = vsim_rebuild_fail;
		this.vsim_rebuild_succ = vsim_rebuild_succ;
		this.vsim_delay = vsim_delay;
		this.user_change = user_change;
		this.poweron = poweron;
		this.poweroff = poweroff;
		this.wifi_on = wifi_on;
		this.wifi_off = wifi_off;
		this.access_ab_a = access_ab_a;
		this.access_ab_b = access_ab_b;
		this.access_normal = access_normal;
		this.fota_upgrade_succ = fota_upgrade_succ;
		this.fota_upgrade_fail = fota_upgrade_fail;
		this.fota_file_download = fota_file_download;
		this.cs_phonecall = cs_phonecall;
		this.soft_phy_switch = soft_phy_switch;
		this.big_cycle = big_cycle;
		this.screen_event = screen_event;
		this.data_event = data_event;
		this.counturl_msg = counturl_msg;
		this.channel_recovery_event = channel_recovery_event;
		this.cloud_sim_unavailable_time_event = cloud_sim_unavailable_time_event;
		this.one_key_switch_card_event = one_key_switch_card_event;
		this.show_dialog_event = show_dialog_event;
		this.cloud_sim_service_usage_event = cloud_sim_service_usage_event;
		this.flow_usage_status_event = flow_usage_status_event;
		this.enter_recovery_state_event = enter_recovery_state_event;
		this.enter_exception_state_event = enter_exception_state_event;
		this.upload_log_compress_pack = upload_log_compress_pack;
		this.warning_event = warning_event;
		this.normal_event = normal_event;
	}

	/**
	 * Copies every field reference into a fresh Builder, so calling build on the untouched copy
	 * gives a record equal to this one. Nested messages are shared rather than duplicated. redact
	 * relies on this method to obtain a copy whose nested fields it can replace without touching
	 * the input record.
	 */
	@Override
	public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder newBuilder() {
		com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder builder = new com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder();
		builder.logid = this.logid;
		builder.upload_time = this.upload_time;
		builder.seq_id = this.seq_id;
		builder.ssim_conn_fail = this.ssim_conn_fail;
		builder.ssim_conn_succ = this.ssim_conn_succ;
		builder.ssim_login = this.ssim_login;
		builder.vsim_trans_file = this.vsim_trans_file;
		builder.vsim_conn_fail = this.vsim_conn_fail;
		builder.vsim_swtich = this.vsim_swtich;
		builder.vsim_conn_succ = this.vsim_conn_succ;
		builder.vsim_ho = this.vsim_ho;
		builder.vsim_rate_limit = this.vsim_rate_limit;
		builder.vsim_mr = this.vsim_mr;
		builder.ssim_rel = this.ssim_rel;
		builder.vsim_rel = this.vsim_rel;
		builder.ssim_rebuild_fail = this.ssim_rebuild_fail;
		builder.ssim_rebuild_succ = this.ssim_rebuild_succ;
		builder.vsim_rebuild_fail = this.vsim_rebuild_fail;
		builder.vsim_rebuild_succ = this.vsim_rebuild_succ;
		builder.vsim_delay = this.vsim_delay;
		builder.user_change = this.user_change;
		builder.poweron = this.poweron;
		builder.poweroff = this.poweroff;
		builder.wifi_on = this.wifi_on;
		builder.wifi_off = this.wifi_off;
		builder.access_ab_a = this.access_ab_a;
		builder.access_ab_b = this.access_ab_b;
		builder.access_normal = this.access_normal;
		builder.fota_upgrade_succ = this.fota_upgrade_succ;
		builder.fota_upgrade_fail = this.fota_upgrade_fail;
		builder.fota_file_download = this.fota_file_download;
		builder.cs_phonecall = this.cs_phonecall;
		builder.soft_phy_switch = this.soft_phy_switch;
		builder.big_cycle = this.big_cycle;
		builder.screen_event = this.screen_event;
		builder.data_event = this.data_event;
		builder.counturl_msg = this.counturl_msg;
		builder.channel_recovery_event = this.channel_recovery_event;
		builder.cloud_sim_unavailable_time_event = this.cloud_sim_unavailable_time_event;
		builder.one_key_switch_card_event = this.one_key_switch_card_event;
		builder.show_dialog_event = this.show_dialog_event;
		builder.cloud_sim_service_usage_event = this.cloud_sim_service_usage_event;
		builder.flow_usage_status_event = this.flow_usage_status_event;
		builder.enter_recovery_state_event = this.enter_recovery_state_event;
		builder.enter_exception_state_event = this.enter_exception_state_event;
		builder.upload_log_compress_pack = this.upload_log_compress_pack;
		builder.warning_event = this.warning_event;
		builder.normal_event = this.normal_event;
		// Carrying the unknown bytes over means an edited copy still re-encodes with any tags this
		// class does not declare and any unmapped log ids. Without this step those would disappear
		// from the output.
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	/**
	 * Two records are equal when their unknown bytes and all their fields match. Internal.equals
	 * treats two nulls as equal and a null against a value as unequal. The instanceof test is
	 * enough because the class is final. Since unknown bytes count, a decoded record that carries
	 * an unknown tag differs from a hand-built record with the same declared fields.
	 */
	@Override
	public boolean equals(Object other) {
		if(other == this) {
			return true;
		} else if(!(other instanceof Ter_perf_log)) {
			return false;
		} else {
			com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log o = (com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log)other;
			// The unknown bytes are compared first, then the fields in tag order. The && chain
			// stops at the first mismatch, so differing records often return after only a few
			// comparisons.
			return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.logid, o.logid) && Internal.equals(this.upload_time, o.upload_time) && Internal.equals(this.seq_id, o.seq_id) && Internal.equals(this.ssim_conn_fail, o.ssim_conn_fail) && Internal.equals(this.ssim_conn_succ, o.ssim_conn_succ) && Internal.equals(this.ssim_login, o.ssim_login) && Internal.equals(this.vsim_trans_file, o.vsim_trans_file) && Internal.equals(this.vsim_conn_fail, o.vsim_conn_fail) && Internal.equals(this.vsim_swtich, o.vsim_swtich) && Internal.equals(this.vsim_conn_succ, o.vsim_conn_succ) && Internal.equals(this.vsim_ho, o.vsim_ho) && Internal.equals(this.vsim_rate_limit, o.vsim_rate_limit) && Internal.equals(this.vsim_mr, o.vsim_mr) && Internal.equals(this.ssim_rel, o.ssim_rel) && Internal.equals(this.vsim_rel, o.vsim_rel) && Internal.equals(this.ssim_rebuild_fail, o.ssim_rebuild_fail) && Internal.equals(this.ssim_rebuild_succ, o.ssim_rebuild_succ) && Internal.equals(this.vsim_rebuild_fail, o.vsim_rebuild_fail) && Internal.equals(this.vsim_rebuild_succ, o.vsim_rebuild_succ) && Internal.equals(this.vsim_delay, o.vsim_delay) && Internal.equals(this.user_change, o.user_change) && Internal.equals(this.poweron, o.poweron) && Internal.equals(this.poweroff, o.poweroff) && Internal.equals(this.wifi_on, o.wifi_on) && Internal.equals(this.wifi_off, o.wifi_off) && Internal.equals(this.access_ab_a, o.access_ab_a) && Internal.equals(this.access_ab_b, o.access_ab_b) && Internal.equals(this.access_normal, o.access_normal) && Internal.equals(this.fota_upgrade_succ, o.fota_upgrade_succ) && Internal.equals(this.fota_upgrade_fail, o.fota_upgrade_fail) && Internal.equals(this.fota_file_download, o.fota_file_download) && Internal.equals(this.cs_phonecall, o.cs_phonecall) && Internal.equals(this.soft_phy_switch, o.soft_phy_switch) && Internal.equals(this.big_cycle, o.big_cycle) && Internal.equals(this.screen_event, o.screen_event) && Internal.equals(this.data_event, o.data_event) && Internal.equals(this.counturl_msg, o.counturl_msg) && Internal.equals(this.channel_recovery_event, o.channel_recovery_event) && Internal.equals(this.cloud_sim_unavailable_time_event, o.cloud_sim_unavailable_time_event) && Internal.equals(this.one_key_switch_card_event, o.one_key_switch_card_event) && Internal.equals(this.show_dialog_event, o.show_dialog_event) && Internal.equals(this.cloud_sim_service_usage_event, o.cloud_sim_service_usage_event) && Internal.equals(this.flow_usage_status_event, o.flow_usage_status_event) && Internal.equals(this.enter_recovery_state_event, o.enter_recovery_state_event) && Internal.equals(this.enter_exception_state_event, o.enter_exception_state_event) && Internal.equals(this.upload_log_compress_pack, o.upload_log_compress_pack) && Internal.equals(this.warning_event, o.warning_event) && Internal.equals(this.normal_event, o.normal_event);
		}
	}

	/**
	 * The hash is cached in the base class's hashCode field, where 0 means not yet computed.
	 * Because the fields are final, the value, once stored, is returned on later calls without
	 * repeating the fold.
	 */
	@Override
	public int hashCode() {
		// If the folded value itself happens to be 0, the cache never holds anything but 0. The
		// fold then reruns on each call, which costs time but always returns the same answer.
		int result = this.hashCode;
		if(result == 0) {
			// Starts from the unknown bytes' hash and folds in each field as result*37 +
			// fieldHash, in tag order, with a null field adding 0. With seed u and fields a and b
			// the result is (u*37 + a)*37 + b. Int overflow wraps silently, which is acceptable
			// for a hash. Equal records get equal hashes because equals compares exactly these
			// inputs.
			result = this.unknownFields().hashCode();
			result = result * 37 + (this.logid != null?this.logid.hashCode():0);
			result = result * 37 + (this.upload_time != null?this.upload_time.hashCode():0);
			result = result * 37 + (this.seq_id != null?this.seq_id.hashCode():0);
			result = result * 37 + (this.ssim_conn_fail != null?this.ssim_conn_fail.hashCode():0);
			result = result * 37 + (this.ssim_conn_succ != null?this.ssim_conn_succ.hashCode():0);
			result = result * 37 + (this.ssim_login != null?this.ssim_login.hashCode():0);
			result = result * 37 + (this.vsim_trans_file != null?this.vsim_trans_file.hashCode():0);
			result = result * 37 + (this.vsim_conn_fail != null?this.vsim_conn_fail.hashCode():0);
			result = result * 37 + (this.vsim_swtich != null?this.vsim_swtich.hashCode():0);
			result = result * 37 + (this.vsim_conn_succ != null?this.vsim_conn_succ.hashCode():0);
			result = result * 37 + (this.vsim_ho != null?this.vsim_ho.hashCode():0);
			result = result * 37 + (this.vsim_rate_limit != null?this.vsim_rate_limit.hashCode():0);
			result = result * 37 + (this.vsim_mr != null?this.vsim_mr.hashCode():0);
			result = result * 37 + (this.ssim_rel != null?this.ssim_rel.hashCode():0);
			result = result * 37 + (this.vsim_rel != null?this.vsim_rel.hashCode():0);
			result = result * 37 + (this.ssim_rebuild_fail != null?this.ssim_rebuild_fail.hashCode():0);
			result = result * 37 + (this.ssim_rebuild_succ != null?this.ssim_rebuild_succ.hashCode():0);
			result = result * 37 + (this.vsim_rebuild_fail != null?this.vsim_rebuild_fail.hashCode():0);
			result = result * 37 + (this.vsim_rebuild_succ != null?this.vsim_rebuild_succ.hashCode():0);
			result = result * 37 + (this.vsim_delay != null?this.vsim_delay.hashCode():0);
			result = result * 37 + (this.user_change != null?this.user_change.hashCode():0);
			result = result * 37 + (this.poweron != null?this.poweron.hashCode():0);
			result = result * 37 + (this.poweroff != null?this.poweroff.hashCode():0);
			result = result * 37 + (this.wifi_on != null?this.wifi_on.hashCode():0);
			result = result * 37 + (this.wifi_off != null?this.wifi_off.hashCode():0);
			result = result * 37 + (this.access_ab_a != null?this.access_ab_a.hashCode():0);
			result = result * 37 + (this.access_ab_b != null?this.access_ab_b.hashCode():0);
			result = result * 37 + (this.access_normal != null?this.access_normal.hashCode():0);
			result = result * 37 + (this.fota_upgrade_succ != null?this.fota_upgrade_succ.hashCode():0);
			result = result * 37 + (this.fota_upgrade_fail != null?this.fota_upgrade_fail.hashCode():0);
			result = result * 37 + (this.fota_file_download != null?this.fota_file_download.hashCode():0);
			result = result * 37 + (this.cs_phonecall != null?this.cs_phonecall.hashCode():0);
			result = result * 37 + (this.soft_phy_switch != null?this.soft_phy_switch.hashCode():0);
			result = result * 37 + (this.big_cycle != null?this.big_cycle.hashCode():0);
			result = result * 37 + (this.screen_event != null?this.screen_event.hashCode():0);
			result = result * 37 + (this.data_event != null?this.data_event.hashCode():0);
			result = result * 37 + (this.counturl_msg != null?this.counturl_msg.hashCode():0);
			result = result * 37 + (this.channel_recovery_event != null?this.channel_recovery_event.hashCode():0);
			result = result * 37 + (this.cloud_sim_unavailable_time_event != null?this.cloud_sim_unavailable_time_event.hashCode():0);
			result = result * 37 + (this.one_key_switch_card_event != null?this.one_key_switch_card_event.hashCode():0);
			result = result * 37 + (this.show_dialog_event != null?this.show_dialog_event.hashCode():0);
			result = result * 37 + (this.cloud_sim_service_usage_event != null?this.cloud_sim_service_usage_event.hashCode():0);
			result = result * 37 + (this.flow_usage_status_event != null?this.flow_usage_status_event.hashCode():0);
			result = result * 37 + (this.enter_recovery_state_event != null?this.enter_recovery_state_event.hashCode():0);
			result = result * 37 + (this.enter_exception_state_event != null?this.enter_exception_state_event.hashCode():0);
			result = result * 37 + (this.upload_log_compress_pack != null?this.upload_log_compress_pack.hashCode():0);
			result = result * 37 + (this.warning_event != null?this.warning_event.hashCode():0);
			result = result * 37 + (this.normal_event != null?this.normal_event.hashCode():0);
			// The cache is written only after the whole fold. An int write is atomic in Java, so
			// another thread sees either 0, and recomputes the same value, or the finished hash.
			this.hashCode = result;
		}

		return result;
	}

	/**
	 * Lists only the non-null fields, each as ", name=value", using the nested objects' own
	 * toString. For upload_time 7 and seq_id 3 the buffer holds ", upload_time=7, seq_id=3". The
	 * final replace turns that into "Ter_perf_log{upload_time=7, seq_id=3}". The unknown bytes are
	 * not shown.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if(this.logid != null) {
			builder.append(", logid=").append(this.logid);
		}

		if(this.upload_time != null) {
			builder.append(", upload_time=").append(this.upload_time);
		}

		if(this.seq_id != null) {
			builder.append(", seq_id=").append(this.seq_id);
		}

		if(this.ssim_conn_fail != null) {
			builder.append(", ssim_conn_fail=").append(this.ssim_conn_fail);
		}

		if(this.ssim_conn_succ != null) {
			builder.append(", ssim_conn_succ=").append(this.ssim_conn_succ);
		}

		if(this.ssim_login != null) {
			builder.append(", ssim_login=").append(this.ssim_login);
		}

		if(this.vsim_trans_file != null) {
			builder.append(", vsim_trans_file=").append(this.vsim_trans_file);
		}

		if(this.vsim_conn_fail != null) {
			builder.append(", vsim_conn_fail=").append(this.vsim_conn_fail);
		}

		if(this.vsim_swtich != null) {
			builder.append(", vsim_swtich=").append(this.vsim_swtich);
		}

		if(this.vsim_conn_succ != null) {
			builder.append(", vsim_conn_succ=").append(this.vsim_conn_succ);
		}

		if(this.vsim_ho != null) {
			builder.append(", vsim_ho=").append(this.vsim_ho);
		}

		if(this.vsim_rate_limit != null) {
			builder.append(", vsim_rate_limit=").append(this.vsim_rate_limit);
		}

		if(this.vsim_mr != null) {
			builder.append(", vsim_mr=").append(this.vsim_mr);
		}

		if(this.ssim_rel != null) {
			builder.append(", ssim_rel=").append(this.ssim_rel);
		}

		if(this.vsim_rel != null) {
			builder.append(", vsim_rel=").append(this.vsim_rel);
		}

		if(this.ssim_rebuild_fail != null) {
			builder.append(", ssim_rebuild_fail=").append(this.ssim_rebuild_fail);
		}

		if(this.ssim_rebuild_succ != null) {
			builder.append(", ssim_rebuild_succ=").append(this.ssim_rebuild_succ);
		}

		if(this.vsim_rebuild_fail != null) {
			builder.append(", vsim_rebuild_fail=").append(this.vsim_rebuild_fail);
		}

		if(this.vsim_rebuild_succ != null) {
			builder.append(", vsim_rebuild_succ=").append(this.vsim_rebuild_succ);
		}

		if(this.vsim_delay != null) {
			builder.append(", vsim_delay=").append(this.vsim_delay);
		}

		if(this.user_change != null) {
			builder.append(", user_change=").append(this.user_change);
		}

		if(this.poweron != null) {
			builder.append(", poweron=").append(this.poweron);
		}

		if(this.poweroff != null) {
			builder.append(", poweroff=").append(this.poweroff);
		}

		if(this.wifi_on != null) {
			builder.append(", wifi_on=").append(this.wifi_on);
		}

		if(this.wifi_off != null) {
			builder.append(", wifi_off=").append(this.wifi_off);
		}

		if(this.access_ab_a != null) {
			builder.append(", access_ab_a=").append(this.access_ab_a);
		}

		if(this.access_ab_b != null) {
			builder.append(", access_ab_b=").append(this.access_ab_b);
		}

		if(this.access_normal != null) {
			builder.append(", access_normal=").append(this.access_normal);
		}

		if(this.fota_upgrade_succ != null) {
			builder.append(", fota_upgrade_succ=").append(this.fota_upgrade_succ);
		}

		if(this.fota_upgrade_fail != null) {
			builder.append(", fota_upgrade_fail=").append(this.fota_upgrade_fail);
		}

		if(this.fota_file_download != null) {
			builder.append(", fota_file_download=").append(this.fota_file_download);
		}

		if(this.cs_phonecall != null) {
			builder.append(", cs_phonecall=").append(this.cs_phonecall);
		}

		if(this.soft_phy_switch != null) {
			builder.append(", soft_phy_switch=").append(this.soft_phy_switch);
		}

		if(this.big_cycle != null) {
			builder.append(", big_cycle=").append(this.big_cycle);
		}

		if(this.screen_event != null) {
			builder.append(", screen_event=").append(this.screen_event);
		}

		if(this.data_event != null) {
			builder.append(", data_event=").append(this.data_event);
		}

		if(this.counturl_msg != null) {
			builder.append(", counturl_msg=").append(this.counturl_msg);
		}

		if(this.channel_recovery_event != null) {
			builder.append(", channel_recovery_event=").append(this.channel_recovery_event);
		}

		if(this.cloud_sim_unavailable_time_event != null) {
			builder.append(", cloud_sim_unavailable_time_event=").append(this.cloud_sim_unavailable_time_event);
		}

		if(this.one_key_switch_card_event != null) {
			builder.append(", one_key_switch_card_event=").append(this.one_key_switch_card_event);
		}

		if(this.show_dialog_event != null) {
			builder.append(", show_dialog_event=").append(this.show_dialog_event);
		}

		if(this.cloud_sim_service_usage_event != null) {
			builder.append(", cloud_sim_service_usage_event=").append(this.cloud_sim_service_usage_event);
		}

		if(this.flow_usage_status_event != null) {
			builder.append(", flow_usage_status_event=").append(this.flow_usage_status_event);
		}

		if(this.enter_recovery_state_event != null) {
			builder.append(", enter_recovery_state_event=").append(this.enter_recovery_state_event);
		}

		if(this.enter_exception_state_event != null) {
			builder.append(", enter_exception_state_event=").append(this.enter_exception_state_event);
		}

		if(this.upload_log_compress_pack != null) {
			builder.append(", upload_log_compress_pack=").append(this.upload_log_compress_pack);
		}

		if(this.warning_event != null) {
			builder.append(", warning_event=").append(this.warning_event);
		}

		if(this.normal_event != null) {
			builder.append(", normal_event=").append(this.normal_event);
		}

		// The replace swaps the leading ", " for the class name and brace. When every field is
		// null the buffer is empty, and StringBuilder.replace clamps the end index 2 to length 0.
		// The result is then "Ter_perf_log{}" rather than an exception.
		return builder.replace(0, 2, "Ter_perf_log{").append('}').toString();
	}

	static {
		// Assigns the three final DEFAULT_ constants during class initialisation. The surrounding
		// static block runs after ADAPTER has already been created above, because static
		// initialisers run in text order.
		DEFAULT_LOGID = Perf_log_id_e.PERF_LOG_SSIM_CONN_FAIL;
		DEFAULT_UPLOAD_TIME = Integer.valueOf(0);
		DEFAULT_SEQ_ID = Integer.valueOf(0);
	}

	/**
	 * Performs the wire conversion for this type. encodedSize and encode must agree byte for byte.
	 * decode rebuilds a record through a Builder. redact passes each nested message through its
	 * own adapter's redact and drops the unknown bytes. The class is private and reached only
	 * through ADAPTER.
	 */
	private static final class ProtoAdapter_Ter_perf_log extends ProtoAdapter<Ter_perf_log> {
		ProtoAdapter_Ter_perf_log() {
			// LENGTH_DELIMITED tells Wire that, when this message is nested inside another, it is
			// written as a key, then a byte length, then the body. The class argument names the
			// Java type the adapter produces.
			super(FieldEncoding.LENGTH_DELIMITED, com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.class);
		}

		/**
		 * Must return exactly the number of bytes encode writes. An enclosing message writes this
		 * count as the length prefix before calling encode, so a wrong count makes the reader
		 * misplace every following field. Each present field adds its key, a length prefix if it
		 * is nested, and its body, and the unknown bytes add their raw size.
		 */
		@Override
		public int encodedSize(Ter_perf_log value) {
			// Worked example: with only upload_time 5 and seq_id 300 set, the total is (1 key + 1
			// value) + (1 key + 2 value) = 5 bytes plus the unknown bytes' size. A nested field at
			// tag 20 whose own body is 10 bytes adds 2 key bytes, 1 length byte and 10 body bytes,
			// for 13.
			return (value.logid != null?Perf_log_id_e.ADAPTER.encodedSizeWithTag(1, value.logid):0) + (value.upload_time != null?ProtoAdapter.UINT32.encodedSizeWithTag(2, value.upload_time):0) + (value.seq_id != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.seq_id):0) + (value.ssim_conn_fail != null?Ssim_EstFail.ADAPTER.encodedSizeWithTag(11, value.ssim_conn_fail):0) + (value.ssim_conn_succ != null?Ssim_EstSucc.ADAPTER.encodedSizeWithTag(12, value.ssim_conn_succ):0) + (value.ssim_login != null?Ssim_Login.ADAPTER.encodedSizeWithTag(13, value.ssim_login):0) + (value.vsim_trans_file != null?Vsim_ResAllo.ADAPTER.encodedSizeWithTag(14, value.vsim_trans_file):0) + (value.vsim_conn_fail != null?Vsim_EstFail.ADAPTER.encodedSizeWithTag(15, value.vsim_conn_fail):0) + (value.vsim_swtich != null?Vsim_ResReallo.ADAPTER.encodedSizeWithTag(16, value.vsim_swtich):0) + (value.vsim_conn_succ != null?Vsim_EstSucc.ADAPTER.encodedSizeWithTag(17, value.vsim_conn_succ):0) + (value.vsim_ho != null?Vsim_InterHO.ADAPTER.encodedSizeWithTag(18, value.vsim_ho):0) + (value.vsim_rate_limit != null?Vsim_RateLim.ADAPTER.encodedSizeWithTag(19, value.vsim_rate_limit):0) + (value.vsim_mr != null?Vsim_MR.ADAPTER.encodedSizeWithTag(20, value.vsim_mr):0) + (value.ssim_rel != null?Ter_conn_rel.ADAPTER.encodedSizeWithTag(21, value.ssim_rel):0) + (value.vsim_rel != null?Ter_conn_rel.ADAPTER.encodedSizeWithTag(22, value.vsim_rel):0) + (value.ssim_rebuild_fail != null?Ter_conn_rebuild.ADAPTER.encodedSizeWithTag(23, value.ssim_rebuild_fail):0) + (value.ssim_rebuild_succ != null?Ter_conn_rebuild.ADAPTER.encodedSizeWithTag(24, value.ssim_rebuild_succ):0) + (value.vsim_rebuild_fail != null?Ter_conn_rebuild.ADAPTER.encodedSizeWithTag(25, value.vsim_rebuild_fail):0) + (value.vsim_rebuild_succ != null?Ter_conn_rebuild.ADAPTER.encodedSizeWithTag(26, value.vsim_rebuild_succ):0) + (value.vsim_delay != null?Vsim_DelayStat.ADAPTER.encodedSizeWithTag(27, value.vsim_delay):0) + (value.user_change != null?Wifi_user_change.ADAPTER.encodedSizeWithTag(28, value.user_change):0) + (value.poweron != null?Ter_power_on.ADAPTER.encodedSizeWithTag(29, value.poweron):0) + (value.poweroff != null?Ter_power_off.ADAPTER.encodedSizeWithTag(30, value.poweroff):0) + (value.wifi_on != null?Ter_wifi_on.ADAPTER.encodedSizeWithTag(31, value.wifi_on):0) + (value.wifi_off != null?Ter_wifi_off.ADAPTER.encodedSizeWithTag(32, value.wifi_off):0) + (value.access_ab_a != null?Ter_access_abnormalA.ADAPTER.encodedSizeWithTag(33, value.access_ab_a):0) + (value.access_ab_b != null?Ter_access_abnormalB.ADAPTER.encodedSizeWithTag(34, value.access_ab_b):0) + (value.access_normal != null?Ter_access_normal.ADAPTER.encodedSizeWithTag(35, value.access_normal):0) + (value.fota_upgrade_succ != null?Ter_fota_upgrade_succ.ADAPTER.encodedSizeWithTag(36, value.fota_upgrade_succ):0) + (value.fota_upgrade_fail != null?Ter_fota_upgrade_fail.ADAPTER.encodedSizeWithTag(37, value.fota_upgrade_fail):0) + (value.fota_file_download != null?Ter_fota_file_download.ADAPTER.encodedSizeWithTag(38, value.fota_file_download):0) + (value.cs_phonecall != null?Ter_cs_phonecall.ADAPTER.encodedSizeWithTag(39, value.cs_phonecall):0) + (value.soft_phy_switch != null?Ter_soft_phy_swicth.ADAPTER.encodedSizeWithTag(40, value.soft_phy_switch):0) + (value.big_cycle != null?Ter_big_cycle.ADAPTER.encodedSizeWithTag(41, value.big_cycle):0) + (value.screen_event != null?Ter_screen_event.ADAPTER.encodedSizeWithTag(42, value.screen_event):0) + (value.data_event != null?Ter_data_event.ADAPTER.encodedSizeWithTag(43, value.data_event):0) + (value.counturl_msg != null?Ter_counturl_update.ADAPTER.encodedSizeWithTag(44, value.counturl_msg):0) + (value.channel_recovery_event != null?Channel_recovery_event.ADAPTER.encodedSizeWithTag(45, value.channel_recovery_event):0) + (value.cloud_sim_unavailable_time_event != null?Cloud_sim_unavailable_time_event.ADAPTER.encodedSizeWithTag(46, value.cloud_sim_unavailable_time_event):0) + (value.one_key_switch_card_event != null?One_key_switch_card_event.ADAPTER.encodedSizeWithTag(47, value.one_key_switch_card_event):0) + (value.show_dialog_event != null?Show_dialog_event.ADAPTER.encodedSizeWithTag(48, value.show_dialog_event):0) + (value.cloud_sim_service_usage_event != null?Cloud_sim_service_usage_event.ADAPTER.encodedSizeWithTag(49, value.cloud_sim_service_usage_event):0) + (value.flow_usage_status_event != null?Flow_usage_status_event.ADAPTER.encodedSizeWithTag(50, value.flow_usage_status_event):0) + (value.enter_recovery_state_event != null?Enter_recovery_state_Event.ADAPTER.encodedSizeWithTag(51, value.enter_recovery_state_event):0) + (value.enter_exception_state_event != null?Enter_exception_state_Event.ADAPTER.encodedSizeWithTag(52, value.enter_exception_state_event):0) + (value.upload_log_compress_pack != null?Upload_log_compress_pack.ADAPTER.encodedSizeWithTag(53, value.upload_log_compress_pack):0) + (value.warning_event != null?Warning_event.ADAPTER.encodedSizeWithTag(54, value.warning_event):0) + (value.normal_event != null?Normal_event.ADAPTER.encodedSizeWithTag(55, value.normal_event):0) + value.unknownFields().size();
		}

		/**
		 * Writes the present fields in ascending tag order, skipping nulls, and then appends the
		 * stored unknown bytes unchanged. Unknown fields therefore move to the end on re-encode
		 * even if they first arrived between declared fields. Protobuf parsing accepts fields in
		 * any order, so decoding the output gives the same values.
		 */
		@Override
		public void encode(ProtoWriter writer, Ter_perf_log value) throws IOException {
			// Every field has its own null test here. Adding a field means matching entries in
			// encodedSize, decode, redact, equals, hashCode, toString, newBuilder and Builder, or
			// the entries fall out of step.
			if(value.logid != null) {
				Perf_log_id_e.ADAPTER.encodeWithTag(writer, 1, value.logid);
			}

			if(value.upload_time != null) {
				ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.upload_time);
			}

			if(value.seq_id != null) {
				ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seq_id);
			}

			if(value.ssim_conn_fail != null) {
				Ssim_EstFail.ADAPTER.encodeWithTag(writer, 11, value.ssim_conn_fail);
			}

			if(value.ssim_conn_succ != null) {
				Ssim_EstSucc.ADAPTER.encodeWithTag(writer, 12, value.ssim_conn_succ);
			}

			if(value.ssim_login != null) {
				Ssim_Login.ADAPTER.encodeWithTag(writer, 13, value.ssim_login);
			}

			if(value.vsim_trans_file != null) {
				Vsim_ResAllo.ADAPTER.encodeWithTag(writer, 14, value.vsim_trans_file);
			}

			if(value.vsim_conn_fail != null) {
				Vsim_EstFail.ADAPTER.encodeWithTag(writer, 15, value.vsim_conn_fail);
			}

			if(value.vsim_swtich != null) {
				Vsim_ResReallo.ADAPTER.encodeWithTag(writer, 16, value.vsim_swtich);
			}

			if(value.vsim_conn_succ != null) {
				Vsim_EstSucc.ADAPTER.encodeWithTag(writer, 17, value.vsim_conn_succ);
			}

			if(value.vsim_ho != null) {
				Vsim_InterHO.ADAPTER.encodeWithTag(writer, 18, value.vsim_ho);
			}

			if(value.vsim_rate_limit != null) {
				Vsim_RateLim.ADAPTER.encodeWithTag(writer, 19, value.vsim_rate_limit);
			}

			if(value.vsim_mr != null) {
				Vsim_MR.ADAPTER.encodeWithTag(writer, 20, value.vsim_mr);
			}

			if(value.ssim_rel != null) {
				Ter_conn_rel.ADAPTER.encodeWithTag(writer, 21, value.ssim_rel);
			}

			if(value.vsim_rel != null) {
				Ter_conn_rel.ADAPTER.encodeWithTag(writer, 22, value.vsim_rel);
			}

			if(value.ssim_rebuild_fail != null) {
				Ter_conn_rebuild.ADAPTER.encodeWithTag(writer, 23, value.ssim_rebuild_fail);
			}

			if(value.ssim_rebuild_succ != null) {
				Ter_conn_rebuild.ADAPTER.encodeWithTag(writer, 24, value.ssim_rebuild_succ);
			}

			if(value.vsim_rebuild_fail != null) {
				Ter_conn_rebuild.ADAPTER.encodeWithTag(writer, 25, value.vsim_rebuild_fail);
			}

			if(value.vsim_rebuild_succ != null) {
				Ter_conn_rebuild.ADAPTER.encodeWithTag(writer, 26, value.vsim_rebuild_succ);
			}

			if(value.vsim_delay != null) {
				Vsim_DelayStat.ADAPTER.encodeWithTag(writer, 27, value.vsim_delay);
			}

			if(value.user_change != null) {
				Wifi_user_change.ADAPTER.encodeWithTag(writer, 28, value.user_change);
			}

			if(value.poweron != null) {
				Ter_power_on.ADAPTER.encodeWithTag(writer, 29, value.poweron);
			}

			if(value.poweroff != null) {
				Ter_power_off.ADAPTER.encodeWithTag(writer, 30, value.poweroff);
			}

			if(value.wifi_on != null) {
				Ter_wifi_on.ADAPTER.encodeWithTag(writer, 31, value.wifi_on);
			}

			if(value.wifi_off != null) {
				Ter_wifi_off.ADAPTER.encodeWithTag(writer, 32, value.wifi_off);
			}

			if(value.access_ab_a != null) {
				Ter_access_abnormalA.ADAPTER.encodeWithTag(writer, 33, value.access_ab_a);
			}

			if(value.access_ab_b != null) {
				Ter_access_abnormalB.ADAPTER.encodeWithTag(writer, 34, value.access_ab_b);
			}

			if(value.access_normal != null) {
				Ter_access_normal.ADAPTER.encodeWithTag(writer, 35, value.access_normal);
			}

			if(value.fota_upgrade_succ != null) {
				Ter_fota_upgrade_succ.ADAPTER.encodeWithTag(writer, 36, value.fota_upgrade_succ);
			}

			if(value.fota_upgrade_fail != null) {
				Ter_fota_upgrade_fail.ADAPTER.encodeWithTag(writer, 37, value.fota_upgrade_fail);
			}

			if(value.fota_file_download != null) {
				Ter_fota_file_download.ADAPTER.encodeWithTag(writer, 38, value.fota_file_download);
			}

			if(value.cs_phonecall != null) {
				Ter_cs_phonecall.ADAPTER.encodeWithTag(writer, 39, value.cs_phonecall);
			}

			if(value.soft_phy_switch != null) {
				Ter_soft_phy_swicth.ADAPTER.encodeWithTag(writer, 40, value.soft_phy_switch);
			}

			if(value.big_cycle != null) {
				Ter_big_cycle.ADAPTER.encodeWithTag(writer, 41, value.big_cycle);
			}

			if(value.screen_event != null) {
				Ter_screen_event.ADAPTER.encodeWithTag(writer, 42, value.screen_event);
			}

			if(value.data_event != null) {
				Ter_data_event.ADAPTER.encodeWithTag(writer, 43, value.data_event);
			}

			if(value.counturl_msg != null) {
				Ter_counturl_update.ADAPTER.encodeWithTag(writer, 44, value.counturl_msg);
			}

			if(value.channel_recovery_event != null) {
				Channel_recovery_event.ADAPTER.encodeWithTag(writer, 45, value.channel_recovery_event);
			}

			if(value.cloud_sim_unavailable_time_event != null) {
				Cloud_sim_unavailable_time_event.ADAPTER.encodeWithTag(writer, 46, value.cloud_sim_unavailable_time_event);
			}

			if(value.one_key_switch_card_event != null) {
				One_key_switch_card_event.ADAPTER.encodeWithTag(writer, 47, value.one_key_switch_card_event);
			}

			if(value.show_dialog_event != null) {
				Show_dialog_event.ADAPTER.encodeWithTag(writer, 48, value.show_dialog_event);
			}

			if(value.cloud_sim_service_usage_event != null) {
				Cloud_sim_service_usage_event.ADAPTER.encodeWithTag(writer, 49, value.cloud_sim_service_usage_event);
			}

			if(value.flow_usage_status_event != null) {
				Flow_usage_status_event.ADAPTER.encodeWithTag(writer, 50, value.flow_usage_status_event);
			}

			if(value.enter_recovery_state_event != null) {
				Enter_recovery_state_Event.ADAPTER.encodeWithTag(writer, 51, value.enter_recovery_state_event);
			}

			if(value.enter_exception_state_event != null) {
				Enter_exception_state_Event.ADAPTER.encodeWithTag(writer, 52, value.enter_exception_state_event);
			}

			if(value.upload_log_compress_pack != null) {
				Upload_log_compress_pack.ADAPTER.encodeWithTag(writer, 53, value.upload_log_compress_pack);
			}

			if(value.warning_event != null) {
				Warning_event.ADAPTER.encodeWithTag(writer, 54, value.warning_event);
			}

			if(value.normal_event != null) {
				Normal_event.ADAPTER.encodeWithTag(writer, 55, value.normal_event);
			}

			// These are raw key-and-value pairs, collected by decode or passed to the constructor,
			// and they are written without being parsed. encodedSize counts them with size() so
			// that the two methods stay in agreement.
			writer.writeBytes(value.unknownFields());
		}

		/**
		 * Reads fields until this message's bytes run out, sending each tag to its Builder setter.
		 * If a tag appears twice, the later value wins, because every setter overwrites the
		 * earlier one. Tags without a case are stored as unknown fields along with their wire
		 * encoding, so that encode can write them back.
		 */
		@Override
		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log decode(ProtoReader reader) throws IOException {
			com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder builder = new com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder();
			// beginMessage marks where this message ends, using the length prefix when the message
			// is nested, and returns a token. endMessage needs that token to return the reader to
			// the enclosing message's state, so the two calls must be paired.
			long token = reader.beginMessage();

			// The outer loop body runs once: the inner loop drains every field, and then the
			// method returns.
			while(true) {
				int tag;
				// nextTag returns -1 once the current message's bytes are used up, which ends the
				// loop.
				while((tag = reader.nextTag()) != -1) {
					// The scalar tags 1 to 3 are handled in this switch. Every other tag falls
					// through to the nested switch in the default branch.
					switch(tag) {
						case 1:
							try {
								// An enum number that Perf_log_id_e cannot map throws
								// EnumConstantNotFoundException, which carries the raw number. The
								// catch stores that number under tag 1, so logid stays null while
								// a later encode still writes the original value.
								builder.logid(Perf_log_id_e.ADAPTER.decode(reader));
							} catch (ProtoAdapter.EnumConstantNotFoundException e) {
								// keep unrecognised enum values as unknown varint fields
								builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
							}
							break;
						case 2:
							// UINT32 reads the varint into an int, so any value above 2147483647
							// arrives negative. No range check is applied.
							builder.upload_time(ProtoAdapter.UINT32.decode(reader));
							break;
						case 3:
							builder.seq_id(ProtoAdapter.UINT32.decode(reader));
							break;
						default:
							// This inner switch covers tags 11 to 55. Its default branch catches
							// every other tag, including 4 to 10 and anything above 55.
							switch(tag) {
								case 11:
									// Decoding a nested message consumes exactly its
									// length-prefixed bytes, which leaves the reader at the next
									// field of this message.
									builder.ssim_conn_fail(Ssim_EstFail.ADAPTER.decode(reader));
									break;
								case 12:
									builder.ssim_conn_succ(Ssim_EstSucc.ADAPTER.decode(reader));
									break;
								case 13:
									builder.ssim_login(Ssim_Login.ADAPTER.decode(reader));
									break;
								case 14:
									builder.vsim_trans_file(Vsim_ResAllo.ADAPTER.decode(reader));
									break;
								case 15:
									builder.vsim_conn_fail(Vsim_EstFail.ADAPTER.decode(reader));
									break;
								case 16:
									builder.vsim_swtich(Vsim_ResReallo.ADAPTER.decode(reader));
									break;
								case 17:
									builder.vsim_conn_succ(Vsim_EstSucc.ADAPTER.decode(reader));
									break;
								case 18:
									builder.vsim_ho(Vsim_InterHO.ADAPTER.decode(reader));
									break;
								case 19:
									builder.vsim_rate_limit(Vsim_RateLim.ADAPTER.decode(reader));
									break;
								case 20:
									builder.vsim_mr(Vsim_MR.ADAPTER.decode(reader));
									break;
								case 21:
									// Tags 21 and 22 both decode with the Ter_conn_rel adapter.
									// Only the case label decides which builder field receives the
									// value.
									builder.ssim_rel(Ter_conn_rel.ADAPTER.decode(reader));
									break;
								case 22:
									builder.vsim_rel(Ter_conn_rel.ADAPTER.decode(reader));
									break;
								case 23:
									// The same holds for tags 23 to 26, which share the
									// Ter_conn_rebuild adapter. The case label alone routes each
									// value to the right field.
									builder.ssim_rebuild_fail(Ter_conn_rebuild.ADAPTER.decode(reader));
									break;
								case 24:
									builder.ssim_rebuild_succ(Ter_conn_rebuild.ADAPTER.decode(reader));
									break;
								case 25:
									builder.vsim_rebuild_fail(Ter_conn_rebuild.ADAPTER.decode(reader));
									break;
								case 26:
									builder.vsim_rebuild_succ(Ter_conn_rebuild.ADAPTER.decode(reader));
									break;
								case 27:
									builder.vsim_delay(Vsim_DelayStat.ADAPTER.decode(reader));
									break;
								case 28:
									builder.user_change(Wifi_user_change.ADAPTER.decode(reader));
									break;
								case 29:
									builder.poweron(Ter_power_on.ADAPTER.decode(reader));
									break;
								case 30:
									builder.poweroff(Ter_power_off.ADAPTER.decode(reader));
									break;
								case 31:
									builder.wifi_on(Ter_wifi_on.ADAPTER.decode(reader));
									break;
								case 32:
									builder.wifi_off(Ter_wifi_off.ADAPTER.decode(reader));
									break;
								case 33:
									builder.access_ab_a(Ter_access_abnormalA.ADAPTER.decode(reader));
									break;
								case 34:
									builder.access_ab_b(Ter_access_abnormalB.ADAPTER.decode(reader));
									break;
								case 35:
									builder.access_normal(Ter_access_normal.ADAPTER.decode(reader));
									break;
								case 36:
									builder.fota_upgrade_succ(Ter_fota_upgrade_succ.ADAPTER.decode(reader));
									break;
								case 37:
									builder.fota_upgrade_fail(Ter_fota_upgrade_fail.ADAPTER.decode(reader));
									break;
								case 38:
									builder.fota_file_download(Ter_fota_file_download.ADAPTER.decode(reader));
									break;
								case 39:
									builder.cs_phonecall(Ter_cs_phonecall.ADAPTER.decode(reader));
									break;
								case 40:
									builder.soft_phy_switch(Ter_soft_phy_swicth.ADAPTER.decode(reader));
									break;
								case 41:
									builder.big_cycle(Ter_big_cycle.ADAPTER.decode(reader));
									break;
								case 42:
									builder.screen_event(Ter_screen_event.ADAPTER.decode(reader));
									break;
								case 43:
									builder.data_event(Ter_data_event.ADAPTER.decode(reader));
									break;
								case 44:
									builder.counturl_msg(Ter_counturl_update.ADAPTER.decode(reader));
									break;
								case 45:
									builder.channel_recovery_event(Channel_recovery_event.ADAPTER.decode(reader));
									break;
								case 46:
									builder.cloud_sim_unavailable_time_event(Cloud_sim_unavailable_time_event.ADAPTER.decode(reader));
									break;
								case 47:
									builder.one_key_switch_card_event(One_key_switch_card_event.ADAPTER.decode(reader));
									break;
								case 48:
									builder.show_dialog_event(Show_dialog_event.ADAPTER.decode(reader));
									break;
								case 49:
									builder.cloud_sim_service_usage_event(Cloud_sim_service_usage_event.ADAPTER.decode(reader));
									break;
								case 50:
									builder.flow_usage_status_event(Flow_usage_status_event.ADAPTER.decode(reader));
									break;
								case 51:
									builder.enter_recovery_state_event(Enter_recovery_state_Event.ADAPTER.decode(reader));
									break;
								case 52:
									builder.enter_exception_state_event(Enter_exception_state_Event.ADAPTER.decode(reader));
									break;
								case 53:
									builder.upload_log_compress_pack(Upload_log_compress_pack.ADAPTER.decode(reader));
									break;
								case 54:
									builder.warning_event(Warning_event.ADAPTER.decode(reader));
									break;
								case 55:
									// Tag 55 is the last declared case. Any higher tag goes to the
									// default branch below.
									builder.normal_event(Normal_event.ADAPTER.decode(reader));
									break;
								default:
									// peekFieldEncoding reports the wire type taken from the tag
									// just read. The raw adapter for that type reads a Long for a
									// varint, an Integer for fixed32, a Long for fixed64, or a
									// ByteString for length-delimited data. The field's bytes are
									// therefore consumed and kept, not just skipped.
									FieldEncoding fieldEncoding = reader.peekFieldEncoding();
									Object value = fieldEncoding.rawProtoAdapter().decode(reader);
									// addUnknownField re-encodes the tag, encoding and value into
									// the builder's unknown buffer. build turns that buffer into
									// the record's unknown bytes.
									builder.addUnknownField(tag, fieldEncoding, value);
							}
					}
				}

				// Uses the token from beginMessage to restore the reader's limit for the enclosing
				// message, so the caller continues reading at the right position.
				reader.endMessage(token);
				// build runs the full constructor with the fields set above and with the unknown
				// bytes collected during the loop.
				return builder.build();
			}
		}

		/**
		 * Works on a copy from newBuilder, so the input record is left untouched. Each present
		 * nested message is replaced by its adapter's redacted form, and the unknown bytes are
		 * dropped. logid, upload_time and seq_id are copied as they are, since nothing here
		 * changes the scalar fields.
		 */
		@Override
		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log redact(com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log value) {
			com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder builder = value.newBuilder();
			// The null checks keep the nested adapters from being called on absent fields, so
			// those fields remain null in the result.
			if(builder.ssim_conn_fail != null) {
				builder.ssim_conn_fail = Ssim_EstFail.ADAPTER.redact(builder.ssim_conn_fail);
			}

			if(builder.ssim_conn_succ != null) {
				builder.ssim_conn_succ = Ssim_EstSucc.ADAPTER.redact(builder.ssim_conn_succ);
			}

			if(builder.ssim_login != null) {
				builder.ssim_login = Ssim_Login.ADAPTER.redact(builder.ssim_login);
			}

			if(builder.vsim_trans_file != null) {
				builder.vsim_trans_file = Vsim_ResAllo.ADAPTER.redact(builder.vsim_trans_file);
			}

			if(builder.vsim_conn_fail != null) {
				builder.vsim_conn_fail = Vsim_EstFail.ADAPTER.redact(builder.vsim_conn_fail);
			}

			if(builder.vsim_swtich != null) {
				builder.vsim_swtich = Vsim_ResReallo.ADAPTER.redact(builder.vsim_swtich);
			}

			if(builder.vsim_conn_succ != null) {
				builder.vsim_conn_succ = Vsim_EstSucc.ADAPTER.redact(builder.vsim_conn_succ);
			}

			if(builder.vsim_ho != null) {
				builder.vsim_ho = Vsim_InterHO.ADAPTER.redact(builder.vsim_ho);
			}

			if(builder.vsim_rate_limit != null) {
				builder.vsim_rate_limit = Vsim_RateLim.ADAPTER.redact(builder.vsim_rate_limit);
			}

			if(builder.vsim_mr != null) {
				builder.vsim_mr = Vsim_MR.ADAPTER.redact(builder.vsim_mr);
			}

			if(builder.ssim_rel != null) {
				builder.ssim_rel = Ter_conn_rel.ADAPTER.redact(builder.ssim_rel);
			}

			if(builder.vsim_rel != null) {
				builder.vsim_rel = Ter_conn_rel.ADAPTER.redact(builder.vsim_rel);
			}

			if(builder.ssim_rebuild_fail != null) {
				builder.ssim_rebuild_fail = Ter_conn_rebuild.ADAPTER.redact(builder.ssim_rebuild_fail);
			}

			if(builder.ssim_rebuild_succ != null) {
				builder.ssim_rebuild_succ = Ter_conn_rebuild.ADAPTER.redact(builder.ssim_rebuild_succ);
			}

			if(builder.vsim_rebuild_fail != null) {
				builder.vsim_rebuild_fail = Ter_conn_rebuild.ADAPTER.redact(builder.vsim_rebuild_fail);
			}

			if(builder.vsim_rebuild_succ != null) {
				builder.vsim_rebuild_succ = Ter_conn_rebuild.ADAPTER.redact(builder.vsim_rebuild_succ);
			}

			if(builder.vsim_delay != null) {
				builder.vsim_delay = Vsim_DelayStat.ADAPTER.redact(builder.vsim_delay);
			}

			if(builder.user_change != null) {
				builder.user_change = Wifi_user_change.ADAPTER.redact(builder.user_change);
			}

			if(builder.poweron != null) {
				builder.poweron = Ter_power_on.ADAPTER.redact(builder.poweron);
			}

			if(builder.poweroff != null) {
				builder.poweroff = Ter_power_off.ADAPTER.redact(builder.poweroff);
			}

			if(builder.wifi_on != null) {
				builder.wifi_on = Ter_wifi_on.ADAPTER.redact(builder.wifi_on);
			}

			if(builder.wifi_off != null) {
				builder.wifi_off = Ter_wifi_off.ADAPTER.redact(builder.wifi_off);
			}

			if(builder.access_ab_a != null) {
				builder.access_ab_a = Ter_access_abnormalA.ADAPTER.redact(builder.access_ab_a);
			}

			if(builder.access_ab_b != null) {
				builder.access_ab_b = Ter_access_abnormalB.ADAPTER.redact(builder.access_ab_b);
			}

			if(builder.access_normal != null) {
				builder.access_normal = Ter_access_normal.ADAPTER.redact(builder.access_normal);
			}

			if(builder.fota_upgrade_succ != null) {
				builder.fota_upgrade_succ = Ter_fota_upgrade_succ.ADAPTER.redact(builder.fota_upgrade_succ);
			}

			if(builder.fota_upgrade_fail != null) {
				builder.fota_upgrade_fail = Ter_fota_upgrade_fail.ADAPTER.redact(builder.fota_upgrade_fail);
			}

			if(builder.fota_file_download != null) {
				builder.fota_file_download = Ter_fota_file_download.ADAPTER.redact(builder.fota_file_download);
			}

			if(builder.cs_phonecall != null) {
				builder.cs_phonecall = Ter_cs_phonecall.ADAPTER.redact(builder.cs_phonecall);
			}

			if(builder.soft_phy_switch != null) {
				builder.soft_phy_switch = Ter_soft_phy_swicth.ADAPTER.redact(builder.soft_phy_switch);
			}

			if(builder.big_cycle != null) {
				builder.big_cycle = Ter_big_cycle.ADAPTER.redact(builder.big_cycle);
			}

			if(builder.screen_event != null) {
				builder.screen_event = Ter_screen_event.ADAPTER.redact(builder.screen_event);
			}

			if(builder.data_event != null) {
				builder.data_event = Ter_data_event.ADAPTER.redact(builder.data_event);
			}

			if(builder.counturl_msg != null) {
				builder.counturl_msg = Ter_counturl_update.ADAPTER.redact(builder.counturl_msg);
			}

			if(builder.channel_recovery_event != null) {
				builder.channel_recovery_event = Channel_recovery_event.ADAPTER.redact(builder.channel_recovery_event);
			}

			if(builder.cloud_sim_unavailable_time_event != null) {
				builder.cloud_sim_unavailable_time_event = Cloud_sim_unavailable_time_event.ADAPTER.redact(builder.cloud_sim_unavailable_time_event);
			}

			if(builder.one_key_switch_card_event != null) {
				builder.one_key_switch_card_event = One_key_switch_card_event.ADAPTER.redact(builder.one_key_switch_card_event);
			}

			if(builder.show_dialog_event != null) {
				builder.show_dialog_event = Show_dialog_event.ADAPTER.redact(builder.show_dialog_event);
			}

			if(builder.cloud_sim_service_usage_event != null) {
				builder.cloud_sim_service_usage_event = Cloud_sim_service_usage_event.ADAPTER.redact(builder.cloud_sim_service_usage_event);
			}

			if(builder.flow_usage_status_event != null) {
				builder.flow_usage_status_event = Flow_usage_status_event.ADAPTER.redact(builder.flow_usage_status_event);
			}

			if(builder.enter_recovery_state_event != null) {
				builder.enter_recovery_state_event = Enter_recovery_state_Event.ADAPTER.redact(builder.enter_recovery_state_event);
			}

			if(builder.enter_exception_state_event != null) {
				builder.enter_exception_state_event = Enter_exception_state_Event.ADAPTER.redact(builder.enter_exception_state_event);
			}

			if(builder.upload_log_compress_pack != null) {
				builder.upload_log_compress_pack = Upload_log_compress_pack.ADAPTER.redact(builder.upload_log_compress_pack);
			}

			if(builder.warning_event != null) {
				builder.warning_event = Warning_event.ADAPTER.redact(builder.warning_event);
			}

			if(builder.normal_event != null) {
				builder.normal_event = Normal_event.ADAPTER.redact(builder.normal_event);
			}

			// Clearing here means the redacted record holds only declared fields. It is therefore
			// not equal to an input record that carried any unknown bytes, even when nothing else
			// changed.
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * A mutable staging area for a Ter_perf_log. The public fields start out null, each setter
	 * assigns one field and returns this for chaining, and build passes the current references to
	 * a new immutable record. decode fills it through the setters, while redact assigns the fields
	 * directly.
	 */
	public static final class Builder extends com.squareup.wire.Message.Builder<Ter_perf_log, com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder> {
		/**
		 * The fields are public so that adapter code and callers can read and assign them without
		 * setters. redact relies on this to swap in redacted nested messages.
		 */
		public Perf_log_id_e logid;
		public Integer upload_time;
		public Integer seq_id;
		public Ssim_EstFail ssim_conn_fail;
		public Ssim_EstSucc ssim_conn_succ;
		public Ssim_Login ssim_login;
		public Vsim_ResAllo vsim_trans_file;
		public Vsim_EstFail vsim_conn_fail;
		public Vsim_ResReallo vsim_swtich;
		public Vsim_EstSucc vsim_conn_succ;
		public Vsim_InterHO vsim_ho;
		public Vsim_RateLim vsim_rate_limit;
		public Vsim_MR vsim_mr;
		public Ter_conn_rel ssim_rel;
		public Ter_conn_rel vsim_rel;
		public Ter_conn_rebuild ssim_rebuild_fail;
		public Ter_conn_rebuild ssim_rebuild_succ;
		public Ter_conn_rebuild vsim_rebuild_fail;
		public Ter_conn_rebuild vsim_rebuild_succ;
		public Vsim_DelayStat vsim_delay;
		public Wifi_user_change user_change;
		public Ter_power_on poweron;
		public Ter_power_off poweroff;
		public Ter_wifi_on wifi_on;
		public Ter_wifi_off wifi_off;
		public Ter_access_abnormalA access_ab_a;
		public Ter_access_abnormalB access_ab_b;
		public Ter_access_normal access_normal;
		public Ter_fota_upgrade_succ fota_upgrade_succ;
		public Ter_fota_upgrade_fail fota_upgrade_fail;
		public Ter_fota_file_download fota_file_download;
		public Ter_cs_phonecall cs_phonecall;
		public Ter_soft_phy_swicth soft_phy_switch;
		public Ter_big_cycle big_cycle;
		public Ter_screen_event screen_event;
		public Ter_data_event data_event;
		public Ter_counturl_update counturl_msg;
		public Channel_recovery_event channel_recovery_event;
		public Cloud_sim_unavailable_time_event cloud_sim_unavailable_time_event;
		public One_key_switch_card_event one_key_switch_card_event;
		public Show_dialog_event show_dialog_event;
		public Cloud_sim_service_usage_event cloud_sim_service_usage_event;
		public Flow_usage_status_event flow_usage_status_event;
		public Enter_recovery_state_Event enter_recovery_state_event;
		public Enter_exception_state_Event enter_exception_state_event;
		public Upload_log_compress_pack upload_log_compress_pack;
		public Warning_event warning_event;
		public Normal_event normal_event;

		/**
		 * Every field starts as null, meaning absent. Nothing here applies the DEFAULT_ constants.
		 */
		public Builder() {
		}

		/**
		 * No setter checks for null. Passing null clears the field, and encode then leaves it out
		 * of the output.
		 */
		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder logid(Perf_log_id_e logid) {
			this.logid = logid;
			return this;
		}

		/**
		 * Accepts any int. A negative value stands for a uint32 above 2147483647 and encodes as a
		 * five-byte varint.
		 */
		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder upload_time(Integer upload_time) {
			this.upload_time = upload_time;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder seq_id(Integer seq_id) {
			this.seq_id = seq_id;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder ssim_conn_fail(Ssim_EstFail ssim_conn_fail) {
			this.ssim_conn_fail = ssim_conn_fail;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder ssim_conn_succ(Ssim_EstSucc ssim_conn_succ) {
			this.ssim_conn_succ = ssim_conn_succ;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder ssim_login(Ssim_Login ssim_login) {
			this.ssim_login = ssim_login;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_trans_file(Vsim_ResAllo vsim_trans_file) {
			this.vsim_trans_file = vsim_trans_file;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_conn_fail(Vsim_EstFail vsim_conn_fail) {
			this.vsim_conn_fail = vsim_conn_fail;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_swtich(Vsim_ResReallo vsim_swtich) {
			this.vsim_swtich = vsim_swtich;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_conn_succ(Vsim_EstSucc vsim_conn_succ) {
			this.vsim_conn_succ = vsim_conn_succ;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_ho(Vsim_InterHO vsim_ho) {
			this.vsim_ho = vsim_ho;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_rate_limit(Vsim_RateLim vsim_rate_limit) {
			this.vsim_rate_limit = vsim_rate_limit;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_mr(Vsim_MR vsim_mr) {
			this.vsim_mr = vsim_mr;
			return this;
		}

		/**
		 * ssim_rel and vsim_rel take the same type. Calling the wrong one of these two setters
		 * stores the event under the other tag, and no error is raised.
		 */
		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder ssim_rel(Ter_conn_rel ssim_rel) {
			this.ssim_rel = ssim_rel;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_rel(Ter_conn_rel vsim_rel) {
			this.vsim_rel = vsim_rel;
			return this;
		}

		/**
		 * The four rebuild setters likewise share the Ter_conn_rebuild type, so only the setter
		 * name chosen decides which of tags 23 to 26 the value is encoded under.
		 */
		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder ssim_rebuild_fail(Ter_conn_rebuild ssim_rebuild_fail) {
			this.ssim_rebuild_fail = ssim_rebuild_fail;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder ssim_rebuild_succ(Ter_conn_rebuild ssim_rebuild_succ) {
			this.ssim_rebuild_succ = ssim_rebuild_succ;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_rebuild_fail(Ter_conn_rebuild vsim_rebuild_fail) {
			this.vsim_rebuild_fail = vsim_rebuild_fail;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_rebuild_succ(Ter_conn_rebuild vsim_rebuild_succ) {
			this.vsim_rebuild_succ = vsim_rebuild_succ;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder vsim_delay(Vsim_DelayStat vsim_delay) {
			this.vsim_delay = vsim_delay;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder user_change(Wifi_user_change user_change) {
			this.user_change = user_change;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder poweron(Ter_power_on poweron) {
			this.poweron = poweron;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder poweroff(Ter_power_off poweroff) {
			this.poweroff = poweroff;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder wifi_on(Ter_wifi_on wifi_on) {
			this.wifi_on = wifi_on;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder wifi_off(Ter_wifi_off wifi_off) {
			this.wifi_off = wifi_off;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder access_ab_a(Ter_access_abnormalA access_ab_a) {
			this.access_ab_a = access_ab_a;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder access_ab_b(Ter_access_abnormalB access_ab_b) {
			this.access_ab_b = access_ab_b;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder access_normal(Ter_access_normal access_normal) {
			this.access_normal = access_normal;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder fota_upgrade_succ(Ter_fota_upgrade_succ fota_upgrade_succ) {
			this.fota_upgrade_succ = fota_upgrade_succ;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder fota_upgrade_fail(Ter_fota_upgrade_fail fota_upgrade_fail) {
			this.fota_upgrade_fail = fota_upgrade_fail;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder fota_file_download(Ter_fota_file_download fota_file_download) {
			this.fota_file_download = fota_file_download;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder cs_phonecall(Ter_cs_phonecall cs_phonecall) {
			this.cs_phonecall = cs_phonecall;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder soft_phy_switch(Ter_soft_phy_swicth soft_phy_switch) {
			this.soft_phy_switch = soft_phy_switch;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder big_cycle(Ter_big_cycle big_cycle) {
			this.big_cycle = big_cycle;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder screen_event(Ter_screen_event screen_event) {
			this.screen_event = screen_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder data_event(Ter_data_event data_event) {
			this.data_event = data_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder counturl_msg(Ter_counturl_update counturl_msg) {
			this.counturl_msg = counturl_msg;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder channel_recovery_event(Channel_recovery_event channel_recovery_event) {
			this.channel_recovery_event = channel_recovery_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder cloud_sim_unavailable_time_event(Cloud_sim_unavailable_time_event cloud_sim_unavailable_time_event) {
			this.cloud_sim_unavailable_time_event = cloud_sim_unavailable_time_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder one_key_switch_card_event(One_key_switch_card_event one_key_switch_card_event) {
			this.one_key_switch_card_event = one_key_switch_card_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder show_dialog_event(Show_dialog_event show_dialog_event) {
			this.show_dialog_event = show_dialog_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder cloud_sim_service_usage_event(Cloud_sim_service_usage_event cloud_sim_service_usage_event) {
			this.cloud_sim_service_usage_event = cloud_sim_service_usage_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder flow_usage_status_event(Flow_usage_status_event flow_usage_status_event) {
			this.flow_usage_status_event = flow_usage_status_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder enter_recovery_state_event(Enter_recovery_state_Event enter_recovery_state_event) {
			this.enter_recovery_state_event = enter_recovery_state_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder enter_exception_state_event(Enter_exception_state_Event enter_exception_state_event) {
			this.enter_exception_state_event = enter_exception_state_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder upload_log_compress_pack(Upload_log_compress_pack upload_log_compress_pack) {
			this.upload_log_compress_pack = upload_log_compress_pack;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder warning_event(Warning_event warning_event) {
			this.warning_event = warning_event;
			return this;
		}

		public com.ixvonia.framework.protocol.protobuf.preflog.Ter_perf_log.Builder normal_event(Normal_event normal_event) {
			this.normal_event = normal_event;
			return this;
		}

		/**
		 * Creates a new record from the current field references plus buildUnknownFields. That
		 * call supplies the bytes gathered through addUnknownField or addUnknownFields. build
		 * resets none of the builder's fields, so a second call produces another record with the
		 * same values, and both records share the nested objects.
		 */
		@Override
		public Ter_perf_log build() {
			// The arguments must follow the full constructor's parameter order exactly. Several
			// neighbouring parameters share a type, such as the two Ter_conn_rel fields and the
			// four Ter_conn_rebuild fields, so a swap there would still compile but store events
			// under the wrong tags.
			return new Ter_perf_log(this.logid, this.upload_time, this.seq_id, this.ssim_conn_fail, this.ssim_conn_succ, this.ssim_login, this.vsim_trans_file, this.vsim_conn_fail, this.vsim_swtich, this.vsim_conn_succ, this.vsim_ho, this.vsim_rate_limit, this.vsim_mr, this.ssim_rel, this.vsim_rel, this.ssim_rebuild_fail, this.ssim_rebuild_succ, this.vsim_rebuild_fail, this.vsim_rebuild_succ, this.vsim_delay, this.user_change, this.poweron, this.poweroff, this.wifi_on, this.wifi_off, this.access_ab_a, this.access_ab_b, this.access_normal, this.fota_upgrade_succ, this.fota_upgrade_fail, this.fota_file_download, this.cs_phonecall, this.soft_phy_switch, this.big_cycle, this.screen_event, this.data_event, this.counturl_msg, this.channel_recovery_event, this.cloud_sim_unavailable_time_event, this.one_key_switch_card_event, this.show_dialog_event, this.cloud_sim_service_usage_event, this.flow_usage_status_event, this.enter_recovery_state_event, this.enter_exception_state_event, this.upload_log_compress_pack, this.warning_event, this.normal_event, super.buildUnknownFields());
		}
	}
}
