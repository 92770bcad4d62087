/*
 * Holds one server-to-client command as a protobuf message, using the Wire runtime. cmd_id (tag 1)
 * is the only required field; the other 38 fields are optional nested messages, and each is null
 * when absent. Instances are immutable and are made either by Builder.build(), which rejects a
 * missing cmd_id, or by the public constructors, which check nothing. The nested adapter does the
 * wire work: decode fills a Builder and builds it, encodedSize and encode walk the same fields in
 * tag order, and redact works on a newBuilder copy. Undeclared tags are kept as unknown bytes and
 * count in equals and hashCode.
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
 * Immutable value type: every field is final and is set once by the full constructor. To change a
 * message, call newBuilder(), change fields with the setters, then call build(). Extending Message
 * links each instance to ADAPTER, which the superclass uses when asked to serialize.
 */
public final class S2c_detail_msg_all extends Message<S2c_detail_msg_all, S2c_detail_msg_all.Builder> {
  /**
   * Shared adapter for every encode, decode and redact of this type. Keep the name ADAPTER and the
   * public static form, because WireField annotations find adapters through strings of the form
   * Class#ADAPTER, as the fields below do for their own types.
   */
  public static final ProtoAdapter<S2c_detail_msg_all> ADAPTER = new ProtoAdapter_S2c_detail_msg_all();

  /**
   * Fixed at zero, so Java serialization does not work out an id from the class shape. Adding or
   * removing fields leaves this id the same.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Default enum value for cmd_id. Neither the Builder nor decode fills it in, so a message with
   * no cmd_id still fails build() and does not take this value.
   */
  public static final S2c_cmd_id DEFAULT_CMD_ID = S2c_cmd_id.S2C_CMD_LOG_FILE_OPT;

  /**
   * The required field, tag 1, is an enum written as a varint. build() rejects null here. equals,
   * hashCode, encodedSize, encode and toString all use it without a null check, so code that calls
   * a constructor directly must pass a non-null value.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_cmd_id#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final S2c_cmd_id cmd_id;

  /**
   * Optional fields run from tag 2 to tag 41, and null means absent. When a field is null, encode
   * and encodedSize skip it, toString leaves it out, hashCode adds 0 for it, and equals treats two
   * nulls as equal. Every optional field below follows these rules, each with its own adapter and
   * tag.
   */
  @WireField(
      tag = 2,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file#ADAPTER"
  )
  public final S2c_upload_log_file log_opt;

  @WireField(
      tag = 3,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_set_vsim_visit_mode#ADAPTER"
  )
  public final S2c_set_vsim_visit_mode vsim_visit_mode;

  @WireField(
      tag = 4,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_reset_host_and_relogin#ADAPTER"
  )
  public final S2c_reset_host_and_relogin reset_relogin;

  @WireField(
      tag = 5,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_rtt_work_mode_set#ADAPTER"
  )
  public final S2c_rtt_work_mode_set rtt_mode;

  @WireField(
      tag = 6,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_limit_up_down_speed#ADAPTER"
  )
  public final S2c_limit_up_down_speed speed_limit;

  @WireField(
      tag = 7,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_waring_flow#ADAPTER"
  )
  public final S2c_waring_flow waring_flow;

  @WireField(
      tag = 8,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_quit_force#ADAPTER"
  )
  public final S2c_quit_force quit_force;

  @WireField(
      tag = 9,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_switch_vsim#ADAPTER"
  )
  public final S2c_switch_vsim switch_vsim;

  @WireField(
      tag = 10,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_speed_detection#ADAPTER"
  )
  public final S2c_speed_detection speed_detect;

  @WireField(
      tag = 11,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_search_network#ADAPTER"
  )
  public final S2c_search_network search_network;

  @WireField(
      tag = 12,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_rtu_control#ADAPTER"
  )
  public final S2c_rtu_control rtu_ctrl;

  @WireField(
      tag = 13,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_redirect_route#ADAPTER"
  )
  public final S2c_redirect_route redirect_route;

  @WireField(
      tag = 14,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_PushSpeedDetectionUrl#ADAPTER"
  )
  public final S2c_PushSpeedDetectionUrl PushSpeedDetectionUrl;

  @WireField(
      tag = 15,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_UpdatePlmnListRequest#ADAPTER"
  )
  public final S2c_UpdatePlmnListRequest UpdatePlmnListRequest;

  @WireField(
      tag = 16,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_System_call#ADAPTER"
  )
  public final S2c_System_call system_call;

  @WireField(
      tag = 17,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_perf_log_cfg#ADAPTER"
  )
  public final S2c_perf_log_cfg perf_log_cfg;

  @WireField(
      tag = 18,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_gps_func_ctrl#ADAPTER"
  )
  public final S2c_gps_func_ctrl gps_func_ctrl;

  @WireField(
      tag = 19,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_Local_opt_switch#ADAPTER"
  )
  public final S2c_Local_opt_switch Local_opt_switch;

  @WireField(
      tag = 20,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_RTU_Phone_Call#ADAPTER"
  )
  public final S2c_RTU_Phone_Call RTU_phone_call;

  @WireField(
      tag = 21,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_Send_SMS#ADAPTER"
  )
  public final S2c_Send_SMS RTU_send_sms;

  @WireField(
      tag = 22,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_send_remote_at#ADAPTER"
  )
  public final S2c_send_remote_at send_remote_at;

  @WireField(
      tag = 23,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_auto_switch_vsim#ADAPTER"
  )
  public final S2c_auto_switch_vsim auto_switch_vsim;

  @WireField(
      tag = 24,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_lac_change_report_interval_type#ADAPTER"
  )
  public final S2c_lac_change_report_interval_type lac_change_report_interval;

  @WireField(
      tag = 25,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_softsim_recycle#ADAPTER"
  )
  public final S2c_softsim_recycle softsim_recycle;

  @WireField(
      tag = 26,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_system_notify_fun#ADAPTER"
  )
  public final S2c_system_notify_fun system_notify_fun;

  @WireField(
      tag = 27,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_system_notify_push#ADAPTER"
  )
  public final S2c_system_notify_push notify_push;

  @WireField(
      tag = 28,
      adapter = "com.ixvonia.framework.protocol.protobuf.s2c_ext_softsim_req#ADAPTER"
  )
  public final s2c_ext_softsim_req ext_softsim;

  @WireField(
      tag = 29,
      adapter = "com.ixvonia.framework.protocol.protobuf.s2c_ext_softsim_update_req#ADAPTER"
  )
  public final s2c_ext_softsim_update_req update_softsim;

  @WireField(
      tag = 30,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_weak_signal_ctrl#ADAPTER"
  )
  public final S2c_weak_signal_ctrl weak_signal_ctrl;

  @WireField(
      tag = 31,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_frequent_auth_detection_param#ADAPTER"
  )
  public final S2c_frequent_auth_detection_param fre_auth_detect_param;

  @WireField(
      tag = 32,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_frequent_auth_action#ADAPTER"
  )
  public final S2c_frequent_auth_action fre_auth_action;

  /**
   * Tag 33 is the last tag in the unbroken run that starts at 1. The next declared field uses tag
   * 35.
   */
  @WireField(
      tag = 33,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2cSwitchCardResult#ADAPTER"
  )
  public final S2cSwitchCardResult switch_card_result;

  /**
   * No field uses tag 34. A tag 34 on the wire therefore reaches the default branch of decode and
   * is stored as an unknown field, then written back out by encode.
   */
  @WireField(
      tag = 35,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2C_Control_White_list#ADAPTER"
  )
  public final S2C_Control_White_list control_white_list;

  @WireField(
      tag = 36,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_one_key_switch_card_param#ADAPTER"
  )
  public final S2c_one_key_switch_card_param one_key_switch_card_param;

  /**
   * No field uses tag 37 either, so the same unknown-field path applies to it.
   */
  @WireField(
      tag = 38,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_redirect_route_extent#ADAPTER"
  )
  public final S2c_redirect_route_extent redirect_route_extent;

  @WireField(
      tag = 39,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_cmd_qi_yun_hu_lian_cmd_param#ADAPTER"
  )
  public final S2c_cmd_qi_yun_hu_lian_cmd_param cmd_qi_yun_hu_lian_cmd_param;

  @WireField(
      tag = 40,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_network_status_test#ADAPTER"
  )
  public final S2c_network_status_test network_status_test;

  /**
   * Highest declared tag. Any larger tag on the wire is kept as unknown bytes, not decoded into a
   * field.
   */
  @WireField(
      tag = 41,
      adapter = "com.ixvonia.framework.protocol.protobuf.S2c_app_cmd_send#ADAPTER"
  )
  public final S2c_app_cmd_send s2c_app_cmd_send;

  /**
   * Convenience constructor for a message with no unknown fields. It passes ByteString.EMPTY as
   * the last argument of the full constructor. Nothing is validated, so build() on the Builder is
   * the only path that checks cmd_id.
   */
  public S2c_detail_msg_all(S2c_cmd_id cmd_id, S2c_upload_log_file log_opt,
      S2c_set_vsim_visit_mode vsim_visit_mode, S2c_reset_host_and_relogin reset_relogin,
      S2c_rtt_work_mode_set rtt_mode, S2c_limit_up_down_speed speed_limit,
      S2c_waring_flow waring_flow, S2c_quit_force quit_force, S2c_switch_vsim switch_vsim,
      S2c_speed_detection speed_detect, S2c_search_network search_network,
      S2c_rtu_control rtu_ctrl, S2c_redirect_route redirect_route,
      S2c_PushSpeedDetectionUrl PushSpeedDetectionUrl,
      S2c_UpdatePlmnListRequest UpdatePlmnListRequest, S2c_System_call system_call,
      S2c_perf_log_cfg perf_log_cfg, S2c_gps_func_ctrl gps_func_ctrl,
      S2c_Local_opt_switch Local_opt_switch, S2c_RTU_Phone_Call RTU_phone_call,
      S2c_Send_SMS RTU_send_sms, S2c_send_remote_at send_remote_at,
      S2c_auto_switch_vsim auto_switch_vsim,
      S2c_lac_change_report_interval_type lac_change_report_interval,
      S2c_softsim_recycle softsim_recycle, S2c_system_notify_fun system_notify_fun,
      S2c_system_notify_push notify_push, s2c_ext_softsim_req ext_softsim,
      s2c_ext_softsim_update_req update_softsim, S2c_weak_signal_ctrl weak_signal_ctrl,
      S2c_frequent_auth_detection_param fre_auth_detect_param,
      S2c_frequent_auth_action fre_auth_action, S2cSwitchCardResult switch_card_result,
      S2C_Control_White_list control_white_list,
      S2c_one_key_switch_card_param one_key_switch_card_param,
      S2c_redirect_route_extent redirect_route_extent,
      S2c_cmd_qi_yun_hu_lian_cmd_param cmd_qi_yun_hu_lian_cmd_param,
      S2c_network_status_test network_status_test, S2c_app_cmd_send s2c_app_cmd_send) {
    // Passes every argument through in the same order. Only the unknown-bytes argument is added
    // here.
    this(cmd_id, log_opt, vsim_visit_mode, reset_relogin, rtt_mode, speed_limit, waring_flow, quit_force, switch_vsim, speed_detect, search_network, rtu_ctrl, redirect_route, PushSpeedDetectionUrl, UpdatePlmnListRequest, system_call, perf_log_cfg, gps_func_ctrl, Local_opt_switch, RTU_phone_call, RTU_send_sms, send_remote_at, auto_switch_vsim, lac_change_report_interval, softsim_recycle, system_notify_fun, notify_push, ext_softsim, update_softsim, weak_signal_ctrl, fre_auth_detect_param, fre_auth_action, switch_card_result, control_white_list, one_key_switch_card_param, redirect_route_extent, cmd_qi_yun_hu_lian_cmd_param, network_status_test, s2c_app_cmd_send, ByteString.EMPTY);
  }

  /**
   * Takes all 39 fields plus the raw unknown-field bytes, by position. Adding or removing a field
   * means changing this parameter list, the call in the convenience constructor, the call in
   * Builder.build() and the copy in newBuilder() together, or values end up in the wrong slots.
   */
  public S2c_detail_msg_all(S2c_cmd_id cmd_id, S2c_upload_log_file log_opt,
      S2c_set_vsim_visit_mode vsim_visit_mode, S2c_reset_host_and_relogin reset_relogin,
      S2c_rtt_work_mode_set rtt_mode, S2c_limit_up_down_speed speed_limit,
      S2c_waring_flow waring_flow, S2c_quit_force quit_force, S2c_switch_vsim switch_vsim,
      S2c_speed_detection speed_detect, S2c_search_network search_network,
      S2c_rtu_control rtu_ctrl, S2c_redirect_route redirect_route,
      S2c_PushSpeedDetectionUrl PushSpeedDetectionUrl,
      S2c_UpdatePlmnListRequest UpdatePlmnListRequest, S2c_System_call system_call,
      S2c_perf_log_cfg perf_log_cfg, S2c_gps_func_ctrl gps_func_ctrl,
      S2c_Local_opt_switch Local_opt_switch, S2c_RTU_Phone_Call RTU_phone_call,
      S2c_Send_SMS RTU_send_sms, S2c_send_remote_at send_remote_at,
      S2c_auto_switch_vsim auto_switch_vsim,
      S2c_lac_change_report_interval_type lac_change_report_interval,
      S2c_softsim_recycle softsim_recycle, S2c_system_notify_fun system_notify_fun,
      S2c_system_notify_push notify_push, s2c_ext_softsim_req ext_softsim,
      s2c_ext_softsim_update_req update_softsim, S2c_weak_signal_ctrl weak_signal_ctrl,
      S2c_frequent_auth_detection_param fre_auth_detect_param,
      S2c_frequent_auth_action fre_auth_action, S2cSwitchCardResult switch_card_result,
      S2C_Control_White_list control_white_list,
      S2c_one_key_switch_card_param one_key_switch_card_param,
      S2c_redirect_route_extent redirect_route_extent,
      S2c_cmd_qi_yun_hu_lian_cmd_param cmd_qi_yun_hu_lian_cmd_param,
      S2c_network_status_test network_status_test, S2c_app_cmd_send s2c_app_cmd_send,
      ByteString unknownFields) {
    // Must be the first statement. It hands ADAPTER and the unknown bytes to Message, which keeps
    // them for unknownFields() and for serialization.
    super(ADAPTER, unknownFields);
    // Each reference is stored as given, with no copy and no null check. This makes construction
    // cheap and leaves all validation to Builder.build().
    this.cmd_id = cmd_id;
    this.log_opt = log_opt;
    this.vsim_visit_mode = vsim_visit_mode;
    this.reset_relogin = reset_relogin;
    this.rtt_mode = rtt_mode;
    this.speed_limit = speed_limit;
    this.waring_flow = waring_flow;
    this.quit_force = quit_force;
    this.switch_vsim = switch_vsim;
    this.speed_detect = speed_detect;
    this.search_network = search_network;
    this.rtu_ctrl = rtu_ctrl;
    this.redirect_route = redirect_route;
    this.PushSpeedDetectionUrl = PushSpeedDetectionUrl;
    this.UpdatePlmnListRequest = UpdatePlmnListRequest;
    this.system_call = system_call;
    this.perf_log_cfg = perf_log_cfg;
    this.gps_func_ctrl = gps_func_ctrl;
    this.Local_opt_switch = Local_opt_switch;
    this.RTU_phone_call = RTU_phone_call;
    this.RTU_send_sms = RTU_send_sms;
    this.send_remote_at = send_remote_at;
    this.auto_switch_vsim = auto_switch_vsim;
    this.lac_change_report_interval = lac_change_report_interval;
    this.softsim_recycle = softsim_recycle;
    this.system_notify_fun = system_notify_fun;
    this.notify_push = notify_push;
    this.ext_softsim = ext_softsim;
    this.update_softsim = update_softsim;
    this.weak_signal_ctrl = weak_signal_ctrl;
    this.fre_auth_detect_param = fre_auth_detect_param;
    this.fre_auth_action = fre_auth_action;
    this.switch_card_result = switch_card_result;
    this.control_white_list = control_white_list;
    this.one_key_switch_card_param = one_key_switch_card_param;
    this.redirect_route_extent = redirect_route_extent;
    this.cmd_qi_yun_hu_lian_cmd_param = cmd_qi_yun_hu_lian_cmd_param;
    this.network_status_test = network_status_test;
    this.s2c_app_cmd_send = s2c_app_cmd_send;
  }

  /**
   * Copies every field reference and the unknown bytes into a new Builder. A caller can then
   * change some fields and build another message while this one stays the same. redact also starts
   * from this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd_id = cmd_id;
    builder.log_opt = log_opt;
    builder.vsim_visit_mode = vsim_visit_mode;
    builder.reset_relogin = reset_relogin;
    builder.rtt_mode = rtt_mode;
    builder.speed_limit = speed_limit;
    builder.waring_flow = waring_flow;
    builder.quit_force = quit_force;
    builder.switch_vsim = switch_vsim;
    builder.speed_detect = speed_detect;
    builder.search_network = search_network;
    builder.rtu_ctrl = rtu_ctrl;
    builder.redirect_route = redirect_route;
    builder.PushSpeedDetectionUrl = PushSpeedDetectionUrl;
    builder.UpdatePlmnListRequest = UpdatePlmnListRequest;
    builder.system_call = system_call;
    builder.perf_log_cfg = perf_log_cfg;
    builder.gps_func_ctrl = gps_func_ctrl;
    builder.Local_opt_switch = Local_opt_switch;
    builder.RTU_phone_call = RTU_phone_call;
    builder.RTU_send_sms = RTU_send_sms;
    builder.send_remote_at = send_remote_at;
    builder.auto_switch_vsim = auto_switch_vsim;
    builder.lac_change_report_interval = lac_change_report_interval;
    builder.softsim_recycle = softsim_recycle;
    builder.system_notify_fun = system_notify_fun;
    builder.notify_push = notify_push;
    builder.ext_softsim = ext_softsim;
    builder.update_softsim = update_softsim;
    builder.weak_signal_ctrl = weak_signal_ctrl;
    builder.fre_auth_detect_param = fre_auth_detect_param;
    builder.fre_auth_action = fre_auth_action;
    builder.switch_card_result = switch_card_result;
    builder.control_white_list = control_white_list;
    builder.one_key_switch_card_param = one_key_switch_card_param;
    builder.redirect_route_extent = redirect_route_extent;
    builder.cmd_qi_yun_hu_lian_cmd_param = cmd_qi_yun_hu_lian_cmd_param;
    builder.network_status_test = network_status_test;
    builder.s2c_app_cmd_send = s2c_app_cmd_send;
    // Carries the raw unknown bytes across, so a message rebuilt from this builder still
    // re-encodes tags this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over the unknown bytes and all 39 fields. It must stay in step with hashCode,
   * so a field added to one must be added to the other.
   */
  @Override
  public boolean equals(Object other) {
    // Comparing an object with itself skips the field walk.
    if (other == this) return true;
    // Also returns false for null. Because the class is final, instanceof accepts only this exact
    // type, which keeps equals symmetric.
    if (!(other instanceof S2c_detail_msg_all)) return false;
    S2c_detail_msg_all o = (S2c_detail_msg_all) other;
    // Unknown bytes are compared first, so two messages with the same declared fields but
    // different unrecognized tags are not equal. cmd_id is compared with a plain equals call
    // because it is required. The optional fields use Internal.equals, which accepts null on
    // either side.
    return unknownFields().equals(o.unknownFields())
        && cmd_id.equals(o.cmd_id)
        && Internal.equals(log_opt, o.log_opt)
        && Internal.equals(vsim_visit_mode, o.vsim_visit_mode)
        && Internal.equals(reset_relogin, o.reset_relogin)
        && Internal.equals(rtt_mode, o.rtt_mode)
        && Internal.equals(speed_limit, o.speed_limit)
        && Internal.equals(waring_flow, o.waring_flow)
        && Internal.equals(quit_force, o.quit_force)
        && Internal.equals(switch_vsim, o.switch_vsim)
        && Internal.equals(speed_detect, o.speed_detect)
        && Internal.equals(search_network, o.search_network)
        && Internal.equals(rtu_ctrl, o.rtu_ctrl)
        && Internal.equals(redirect_route, o.redirect_route)
        && Internal.equals(PushSpeedDetectionUrl, o.PushSpeedDetectionUrl)
        && Internal.equals(UpdatePlmnListRequest, o.UpdatePlmnListRequest)
        && Internal.equals(system_call, o.system_call)
        && Internal.equals(perf_log_cfg, o.perf_log_cfg)
        && Internal.equals(gps_func_ctrl, o.gps_func_ctrl)
        && Internal.equals(Local_opt_switch, o.Local_opt_switch)
        && Internal.equals(RTU_phone_call, o.RTU_phone_call)
        && Internal.equals(RTU_send_sms, o.RTU_send_sms)
        && Internal.equals(send_remote_at, o.send_remote_at)
        && Internal.equals(auto_switch_vsim, o.auto_switch_vsim)
        && Internal.equals(lac_change_report_interval, o.lac_change_report_interval)
        && Internal.equals(softsim_recycle, o.softsim_recycle)
        && Internal.equals(system_notify_fun, o.system_notify_fun)
        && Internal.equals(notify_push, o.notify_push)
        && Internal.equals(ext_softsim, o.ext_softsim)
        && Internal.equals(update_softsim, o.update_softsim)
        && Internal.equals(weak_signal_ctrl, o.weak_signal_ctrl)
        && Internal.equals(fre_auth_detect_param, o.fre_auth_detect_param)
        && Internal.equals(fre_auth_action, o.fre_auth_action)
        && Internal.equals(switch_card_result, o.switch_card_result)
        && Internal.equals(control_white_list, o.control_white_list)
        && Internal.equals(one_key_switch_card_param, o.one_key_switch_card_param)
        && Internal.equals(redirect_route_extent, o.redirect_route_extent)
        && Internal.equals(cmd_qi_yun_hu_lian_cmd_param, o.cmd_qi_yun_hu_lian_cmd_param)
        && Internal.equals(network_status_test, o.network_status_test)
        && Internal.equals(s2c_app_cmd_send, o.s2c_app_cmd_send);
  }

  /**
   * Computes the hash once and caches it in the hashCode field inherited from Message. This works
   * only because every field is final and cannot change after construction.
   */
  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet. A hash that really works out to 0 is
    // recomputed on each call; the answer is the same, only the caching is lost.
    int result = hashCode;
    if (result == 0) {
      // The fold order mirrors equals, with the unknown bytes first and then each field in tag
      // order. This ensures equal messages give equal hashes.
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next hash, and int overflow is allowed to wrap.
      // For example, if the unknown bytes hash to 5 and cmd_id hashes to 2, the result is 5*37+2 =
      // 187.
      result = result * 37 + cmd_id.hashCode();
      // An absent field adds 0 but still takes part in the multiply. In the example above, a null
      // log_opt turns 187 into 187*37+0 = 6919, so later fields still land in distinct positions.
      result = result * 37 + (log_opt != null ? log_opt.hashCode() : 0);
      result = result * 37 + (vsim_visit_mode != null ? vsim_visit_mode.hashCode() : 0);
      result = result * 37 + (reset_relogin != null ? reset_relogin.hashCode() : 0);
      result = result * 37 + (rtt_mode != null ? rtt_mode.hashCode() : 0);
      result = result * 37 + (speed_limit != null ? speed_limit.hashCode() : 0);
      result = result * 37 + (waring_flow != null ? waring_flow.hashCode() : 0);
      result = result * 37 + (quit_force != null ? quit_force.hashCode() : 0);
      result = result * 37 + (switch_vsim != null ? switch_vsim.hashCode() : 0);
      result = result * 37 + (speed_detect != null ? speed_detect.hashCode() : 0);
      result = result * 37 + (search_network != null ? search_network.hashCode() : 0);
      result = result * 37 + (rtu_ctrl != null ? rtu_ctrl.hashCode() : 0);
      result = result * 37 + (redirect_route != null ? redirect_route.hashCode() : 0);
      result = result * 37 + (PushSpeedDetectionUrl != null ? PushSpeedDetectionUrl.hashCode() : 0);
      result = result * 37 + (UpdatePlmnListRequest != null ? UpdatePlmnListRequest.hashCode() : 0);
      result = result * 37 + (system_call != null ? system_call.hashCode() : 0);
      result = result * 37 + (perf_log_cfg != null ? perf_log_cfg.hashCode() : 0);
      result = result * 37 + (gps_func_ctrl != null ? gps_func_ctrl.hashCode() : 0);
      result = result * 37 + (Local_opt_switch != null ? Local_opt_switch.hashCode() : 0);
      result = result * 37 + (RTU_phone_call != null ? RTU_phone_call.hashCode() : 0);
      result = result * 37 + (RTU_send_sms != null ? RTU_send_sms.hashCode() : 0);
      result = result * 37 + (send_remote_at != null ? send_remote_at.hashCode() : 0);
      result = result * 37 + (auto_switch_vsim != null ? auto_switch_vsim.hashCode() : 0);
      result = result * 37 + (lac_change_report_interval != null ? lac_change_report_interval.hashCode() : 0);
      result = result * 37 + (softsim_recycle != null ? softsim_recycle.hashCode() : 0);
      result = result * 37 + (system_notify_fun != null ? system_notify_fun.hashCode() : 0);
      result = result * 37 + (notify_push != null ? notify_push.hashCode() : 0);
      result = result * 37 + (ext_softsim != null ? ext_softsim.hashCode() : 0);
      result = result * 37 + (update_softsim != null ? update_softsim.hashCode() : 0);
      result = result * 37 + (weak_signal_ctrl != null ? weak_signal_ctrl.hashCode() : 0);
      result = result * 37 + (fre_auth_detect_param != null ? fre_auth_detect_param.hashCode() : 0);
      result = result * 37 + (fre_auth_action != null ? fre_auth_action.hashCode() : 0);
      result = result * 37 + (switch_card_result != null ? switch_card_result.hashCode() : 0);
      result = result * 37 + (control_white_list != null ? control_white_list.hashCode() : 0);
      result = result * 37 + (one_key_switch_card_param != null ? one_key_switch_card_param.hashCode() : 0);
      result = result * 37 + (redirect_route_extent != null ? redirect_route_extent.hashCode() : 0);
      result = result * 37 + (cmd_qi_yun_hu_lian_cmd_param != null ? cmd_qi_yun_hu_lian_cmd_param.hashCode() : 0);
      result = result * 37 + (network_status_test != null ? network_status_test.hashCode() : 0);
      result = result * 37 + (s2c_app_cmd_send != null ? s2c_app_cmd_send.hashCode() : 0);
      // The field is written only after the fold is complete. Another thread that reads it sees
      // either 0, and recomputes, or the finished value, never a partial sum.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists cmd_id, then only the optional fields that are set, in tag order. Unknown bytes are
   * never printed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry, this one included, starts with a ", " separator, so all appends look the same
    // and the last step strips the first separator. cmd_id is appended without a check, so a
    // missing value prints as null.
    builder.append(", cmd_id=").append(cmd_id);
    // Optional entries are left out when null, so the output shows only what was set.
    if (log_opt != null) builder.append(", log_opt=").append(log_opt);
    if (vsim_visit_mode != null) builder.append(", vsim_visit_mode=").append(vsim_visit_mode);
    if (reset_relogin != null) builder.append(", reset_relogin=").append(reset_relogin);
    if (rtt_mode != null) builder.append(", rtt_mode=").append(rtt_mode);
    if (speed_limit != null) builder.append(", speed_limit=").append(speed_limit);
    if (waring_flow != null) builder.append(", waring_flow=").append(waring_flow);
    if (quit_force != null) builder.append(", quit_force=").append(quit_force);
    if (switch_vsim != null) builder.append(", switch_vsim=").append(switch_vsim);
    if (speed_detect != null) builder.append(", speed_detect=").append(speed_detect);
    if (search_network != null) builder.append(", search_network=").append(search_network);
    if (rtu_ctrl != null) builder.append(", rtu_ctrl=").append(rtu_ctrl);
    if (redirect_route != null) builder.append(", redirect_route=").append(redirect_route);
    if (PushSpeedDetectionUrl != null) builder.append(", PushSpeedDetectionUrl=").append(PushSpeedDetectionUrl);
    if (UpdatePlmnListRequest != null) builder.append(", UpdatePlmnListRequest=").append(UpdatePlmnListRequest);
    if (system_call != null) builder.append(", system_call=").append(system_call);
    if (perf_log_cfg != null) builder.append(", perf_log_cfg=").append(perf_log_cfg);
    if (gps_func_ctrl != null) builder.append(", gps_func_ctrl=").append(gps_func_ctrl);
    if (Local_opt_switch != null) builder.append(", Local_opt_switch=").append(Local_opt_switch);
    if (RTU_phone_call != null) builder.append(", RTU_phone_call=").append(RTU_phone_call);
    if (RTU_send_sms != null) builder.append(", RTU_send_sms=").append(RTU_send_sms);
    if (send_remote_at != null) builder.append(", send_remote_at=").append(send_remote_at);
    if (auto_switch_vsim != null) builder.append(", auto_switch_vsim=").append(auto_switch_vsim);
    if (lac_change_report_interval != null) builder.append(", lac_change_report_interval=").append(lac_change_report_interval);
    if (softsim_recycle != null) builder.append(", softsim_recycle=").append(softsim_recycle);
    if (system_notify_fun != null) builder.append(", system_notify_fun=").append(system_notify_fun);
    if (notify_push != null) builder.append(", notify_push=").append(notify_push);
    if (ext_softsim != null) builder.append(", ext_softsim=").append(ext_softsim);
    if (update_softsim != null) builder.append(", update_softsim=").append(update_softsim);
    if (weak_signal_ctrl != null) builder.append(", weak_signal_ctrl=").append(weak_signal_ctrl);
    if (fre_auth_detect_param != null) builder.append(", fre_auth_detect_param=").append(fre_auth_detect_param);
    if (fre_auth_action != null) builder.append(", fre_auth_action=").append(fre_auth_action);
    if (switch_card_result != null) builder.append(", switch_card_result=").append(switch_card_result);
    if (control_white_list != null) builder.append(", control_white_list=").append(control_white_list);
    if (one_key_switch_card_param != null) builder.append(", one_key_switch_card_param=").append(one_key_switch_card_param);
    if (redirect_route_extent != null) builder.append(", redirect_route_extent=").append(redirect_route_extent);
    if (cmd_qi_yun_hu_lian_cmd_param != null) builder.append(", cmd_qi_yun_hu_lian_cmd_param=").append(cmd_qi_yun_hu_lian_cmd_param);
    if (network_status_test != null) builder.append(", network_status_test=").append(network_status_test);
    if (s2c_app_cmd_send != null) builder.append(", s2c_app_cmd_send=").append(s2c_app_cmd_send);
    // Replaces the first two characters, the leading ", ", with the type name and an opening
    // brace, then adds the closing brace. With only cmd_id set to X, ", cmd_id=X" becomes
    // "S2c_detail_msg_all{cmd_id=X}". The cmd_id append always runs, so the buffer always has at
    // least two characters to replace.
    return builder.replace(0, 2, "S2c_detail_msg_all{").append('}').toString();
  }

  /**
   * Wire adapter for this type, reached only through ADAPTER. Its four methods share one table of
   * tags and field adapters, and that table must agree across encodedSize, encode, decode and
   * redact. Otherwise the length prefix, the bytes written and the fields parsed back will not
   * match.
   */
  private static final class ProtoAdapter_S2c_detail_msg_all extends ProtoAdapter<S2c_detail_msg_all> {
    ProtoAdapter_S2c_detail_msg_all() {
      // LENGTH_DELIMITED because, when this message is nested in another, it is written as a byte
      // length followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, S2c_detail_msg_all.class);
    }

    /**
     * Returns exactly the number of bytes encode writes for value. A writer relies on this to emit
     * the correct length prefix before a nested copy of this message.
     */
    @Override
    public int encodedSize(S2c_detail_msg_all value) {
      // Adds up the tag-and-payload size of each present field, then the raw unknown bytes, which
      // encode copies out unchanged. Each optional field contributes 0 when null. cmd_id is sized
      // unconditionally, so a null cmd_id is not valid input here.
      return S2c_cmd_id.ADAPTER.encodedSizeWithTag(1, value.cmd_id)
          + (value.log_opt != null ? S2c_upload_log_file.ADAPTER.encodedSizeWithTag(2, value.log_opt) : 0)
          + (value.vsim_visit_mode != null ? S2c_set_vsim_visit_mode.ADAPTER.encodedSizeWithTag(3, value.vsim_visit_mode) : 0)
          + (value.reset_relogin != null ? S2c_reset_host_and_relogin.ADAPTER.encodedSizeWithTag(4, value.reset_relogin) : 0)
          + (value.rtt_mode != null ? S2c_rtt_work_mode_set.ADAPTER.encodedSizeWithTag(5, value.rtt_mode) : 0)
          + (value.speed_limit != null ? S2c_limit_up_down_speed.ADAPTER.encodedSizeWithTag(6, value.speed_limit) : 0)
          + (value.waring_flow != null ? S2c_waring_flow.ADAPTER.encodedSizeWithTag(7, value.waring_flow) : 0)
          + (value.quit_force != null ? S2c_quit_force.ADAPTER.encodedSizeWithTag(8, value.quit_force) : 0)
          + (value.switch_vsim != null ? S2c_switch_vsim.ADAPTER.encodedSizeWithTag(9, value.switch_vsim) : 0)
          + (value.speed_detect != null ? S2c_speed_detection.ADAPTER.encodedSizeWithTag(10, value.speed_detect) : 0)
          + (value.search_network != null ? S2c_search_network.ADAPTER.encodedSizeWithTag(11, value.search_network) : 0)
          + (value.rtu_ctrl != null ? S2c_rtu_control.ADAPTER.encodedSizeWithTag(12, value.rtu_ctrl) : 0)
          + (value.redirect_route != null ? S2c_redirect_route.ADAPTER.encodedSizeWithTag(13, value.redirect_route) : 0)
          + (value.PushSpeedDetectionUrl != null ? S2c_PushSpeedDetectionUrl.ADAPTER.encodedSizeWithTag(14, value.PushSpeedDetectionUrl) : 0)
          + (value.UpdatePlmnListRequest != null ? S2c_UpdatePlmnListRequest.ADAPTER.encodedSizeWithTag(15, value.UpdatePlmnListRequest) : 0)
          + (value.system_call != null ? S2c_System_call.ADAPTER.encodedSizeWithTag(16, value.system_call) : 0)
          + (value.perf_log_cfg != null ? S2c_perf_log_cfg.ADAPTER.encodedSizeWithTag(17, value.perf_log_cfg) : 0)
          + (value.gps_func_ctrl != null ? S2c_gps_func_ctrl.ADAPTER.encodedSizeWithTag(18, value.gps_func_ctrl) : 0)
          + (value.Local_opt_switch != null ? S2c_Local_opt_switch.ADAPTER.encodedSizeWithTag(19, value.Local_opt_switch) : 0)
          + (value.RTU_phone_call != null ? S2c_RTU_Phone_Call.ADAPTER.encodedSizeWithTag(20, value.RTU_phone_call) : 0)
          + (value.RTU_send_sms != null ? S2c_Send_SMS.ADAPTER.encodedSizeWithTag(21, value.RTU_send_sms) : 0)
          + (value.send_remote_at != null ? S2c_send_remote_at.ADAPTER.encodedSizeWithTag(22, value.send_remote_at) : 0)
          + (value.auto_switch_vsim != null ? S2c_auto_switch_vsim.ADAPTER.encodedSizeWithTag(23, value.auto_switch_vsim) : 0)
          + (value.lac_change_report_interval != null ? S2c_lac_change_report_interval_type.ADAPTER.encodedSizeWithTag(24, value.lac_change_report_interval) : 0)
          + (value.softsim_recycle != null ? S2c_softsim_recycle.ADAPTER.encodedSizeWithTag(25, value.softsim_recycle) : 0)
          + (value.system_notify_fun != null ? S2c_system_notify_fun.ADAPTER.encodedSizeWithTag(26, value.system_notify_fun) : 0)
          + (value.notify_push != null ? S2c_system_notify_push.ADAPTER.encodedSizeWithTag(27, value.notify_push) : 0)
          + (value.ext_softsim != null ? s2c_ext_softsim_req.ADAPTER.encodedSizeWithTag(28, value.ext_softsim) : 0)
          + (value.update_softsim != null ? s2c_ext_softsim_update_req.ADAPTER.encodedSizeWithTag(29, value.update_softsim) : 0)
          + (value.weak_signal_ctrl != null ? S2c_weak_signal_ctrl.ADAPTER.encodedSizeWithTag(30, value.weak_signal_ctrl) : 0)
          + (value.fre_auth_detect_param != null ? S2c_frequent_auth_detection_param.ADAPTER.encodedSizeWithTag(31, value.fre_auth_detect_param) : 0)
          + (value.fre_auth_action != null ? S2c_frequent_auth_action.ADAPTER.encodedSizeWithTag(32, value.fre_auth_action) : 0)
          + (value.switch_card_result != null ? S2cSwitchCardResult.ADAPTER.encodedSizeWithTag(33, value.switch_card_result) : 0)
          + (value.control_white_list != null ? S2C_Control_White_list.ADAPTER.encodedSizeWithTag(35, value.control_white_list) : 0)
          + (value.one_key_switch_card_param != null ? S2c_one_key_switch_card_param.ADAPTER.encodedSizeWithTag(36, value.one_key_switch_card_param) : 0)
          + (value.redirect_route_extent != null ? S2c_redirect_route_extent.ADAPTER.encodedSizeWithTag(38, value.redirect_route_extent) : 0)
          + (value.cmd_qi_yun_hu_lian_cmd_param != null ? S2c_cmd_qi_yun_hu_lian_cmd_param.ADAPTER.encodedSizeWithTag(39, value.cmd_qi_yun_hu_lian_cmd_param) : 0)
          + (value.network_status_test != null ? S2c_network_status_test.ADAPTER.encodedSizeWithTag(40, value.network_status_test) : 0)
          + (value.s2c_app_cmd_send != null ? S2c_app_cmd_send.ADAPTER.encodedSizeWithTag(41, value.s2c_app_cmd_send) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the declared fields in ascending tag order, each through its own adapter with its own
     * tag, and the unknown bytes last. The tags and null checks must match encodedSize line for
     * line.
     */
    @Override
    public void encode(ProtoWriter writer, S2c_detail_msg_all value) throws IOException {
      // Written unconditionally because cmd_id is required. Nothing here guards against null.
      S2c_cmd_id.ADAPTER.encodeWithTag(writer, 1, value.cmd_id);
      // A null optional field is skipped entirely, so neither its tag nor any bytes for it appear
      // in the output.
      if (value.log_opt != null) S2c_upload_log_file.ADAPTER.encodeWithTag(writer, 2, value.log_opt);
      if (value.vsim_visit_mode != null) S2c_set_vsim_visit_mode.ADAPTER.encodeWithTag(writer, 3, value.vsim_visit_mode);
      if (value.reset_relogin != null) S2c_reset_host_and_relogin.ADAPTER.encodeWithTag(writer, 4, value.reset_relogin);
      if (value.rtt_mode != null) S2c_rtt_work_mode_set.ADAPTER.encodeWithTag(writer, 5, value.rtt_mode);
      if (value.speed_limit != null) S2c_limit_up_down_speed.ADAPTER.encodeWithTag(writer, 6, value.speed_limit);
      if (value.waring_flow != null) S2c_waring_flow.ADAPTER.encodeWithTag(writer, 7, value.waring_flow);
      if (value.quit_force != null) S2c_quit_force.ADAPTER.encodeWithTag(writer, 8, value.quit_force);
      if (value.switch_vsim != null) S2c_switch_vsim.ADAPTER.encodeWithTag(writer, 9, value.switch_vsim);
      if (value.speed_detect != null) S2c_speed_detection.ADAPTER.encodeWithTag(writer, 10, value.speed_detect);
      if (value.search_network != null) S2c_search_network.ADAPTER.encodeWithTag(writer, 11, value.search_network);
      if (value.rtu_ctrl != null) S2c_rtu_control.ADAPTER.encodeWithTag(writer, 12, value.rtu_ctrl);
      if (value.redirect_route != null) S2c_redirect_route.ADAPTER.encodeWithTag(writer, 13, value.redirect_route);
      if (value.PushSpeedDetectionUrl != null) S2c_PushSpeedDetectionUrl.ADAPTER.encodeWithTag(writer, 14, value.PushSpeedDetectionUrl);
      if (value.UpdatePlmnListRequest != null) S2c_UpdatePlmnListRequest.ADAPTER.encodeWithTag(writer, 15, value.UpdatePlmnListRequest);
      if (value.system_call != null) S2c_System_call.ADAPTER.encodeWithTag(writer, 16, value.system_call);
      if (value.perf_log_cfg != null) S2c_perf_log_cfg.ADAPTER.encodeWithTag(writer, 17, value.perf_log_cfg);
      if (value.gps_func_ctrl != null) S2c_gps_func_ctrl.ADAPTER.encodeWithTag(writer, 18, value.gps_func_ctrl);
      if (value.Local_opt_switch != null) S2c_Local_opt_switch.ADAPTER.encodeWithTag(writer, 19, value.Local_opt_switch);
      if (value.RTU_phone_call != null) S2c_RTU_Phone_Call.ADAPTER.encodeWithTag(writer, 20, value.RTU_phone_call);
      if (value.RTU_send_sms != null) S2c_Send_SMS.ADAPTER.encodeWithTag(writer, 21, value.RTU_send_sms);
      if (value.send_remote_at != null) S2c_send_remote_at.ADAPTER.encodeWithTag(writer, 22, value.send_remote_at);
      if (value.auto_switch_vsim != null) S2c_auto_switch_vsim.ADAPTER.encodeWithTag(writer, 23, value.auto_switch_vsim);
      if (value.lac_change_report_interval != null) S2c_lac_change_report_interval_type.ADAPTER.encodeWithTag(writer, 24, value.lac_change_report_interval);
      if (value.softsim_recycle != null) S2c_softsim_recycle.ADAPTER.encodeWithTag(writer, 25, value.softsim_recycle);
      if (value.system_notify_fun != null) S2c_system_notify_fun.ADAPTER.encodeWithTag(writer, 26, value.system_notify_fun);
      if (value.notify_push != null) S2c_system_notify_push.ADAPTER.encodeWithTag(writer, 27, value.notify_push);
      if (value.ext_softsim != null) s2c_ext_softsim_req.ADAPTER.encodeWithTag(writer, 28, value.ext_softsim);
      if (value.update_softsim != null) s2c_ext_softsim_update_req.ADAPTER.encodeWithTag(writer, 29, value.update_softsim);
      if (value.weak_signal_ctrl != null) S2c_weak_signal_ctrl.ADAPTER.encodeWithTag(writer, 30, value.weak_signal_ctrl);
      if (value.fre_auth_detect_param != null) S2c_frequent_auth_detection_param.ADAPTER.encodeWithTag(writer, 31, value.fre_auth_detect_param);
      if (value.fre_auth_action != null) S2c_frequent_auth_action.ADAPTER.encodeWithTag(writer, 32, value.fre_auth_action);
      if (value.switch_card_result != null) S2cSwitchCardResult.ADAPTER.encodeWithTag(writer, 33, value.switch_card_result);
      if (value.control_white_list != null) S2C_Control_White_list.ADAPTER.encodeWithTag(writer, 35, value.control_white_list);
      if (value.one_key_switch_card_param != null) S2c_one_key_switch_card_param.ADAPTER.encodeWithTag(writer, 36, value.one_key_switch_card_param);
      if (value.redirect_route_extent != null) S2c_redirect_route_extent.ADAPTER.encodeWithTag(writer, 38, value.redirect_route_extent);
      if (value.cmd_qi_yun_hu_lian_cmd_param != null) S2c_cmd_qi_yun_hu_lian_cmd_param.ADAPTER.encodeWithTag(writer, 39, value.cmd_qi_yun_hu_lian_cmd_param);
      if (value.network_status_test != null) S2c_network_status_test.ADAPTER.encodeWithTag(writer, 40, value.network_status_test);
      if (value.s2c_app_cmd_send != null) S2c_app_cmd_send.ADAPTER.encodeWithTag(writer, 41, value.s2c_app_cmd_send);
      // Unknown fields go after all declared tags. When a decoded message is re-encoded, its
      // unknown fields therefore move to the end, even if they came earlier in the input.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message. Each tag is dispatched to its field's adapter and stored through a
     * Builder setter, and build() at the end enforces the required cmd_id.
     */
    @Override
    public S2c_detail_msg_all decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Opens the message scope for the reader. The returned token must be handed back to
      // endMessage after the loop, so keep that pairing intact when cases are changed.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop. If a tag
      // appears twice, it is decoded twice and the later setter call replaces the earlier value;
      // the two nested messages are not merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Only the enum field needs a try block. A number with no matching S2c_cmd_id constant
          // raises EnumConstantNotFoundException, while the nested-message cases below have no
          // such path.
          case 1: {
            try {
              builder.cmd_id(S2c_cmd_id.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognized number is kept as a varint unknown field so it is written out
              // again, but cmd_id stays unset. Unless a later tag 1 carries a known value, build()
              // then fails on the missing required field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each optional case decodes with its field type's adapter and passes the result
          // straight to the matching setter. No null or range checks happen at this level.
          case 2: builder.log_opt(S2c_upload_log_file.ADAPTER.decode(reader)); break;
          case 3: builder.vsim_visit_mode(S2c_set_vsim_visit_mode.ADAPTER.decode(reader)); break;
          case 4: builder.reset_relogin(S2c_reset_host_and_relogin.ADAPTER.decode(reader)); break;
          case 5: builder.rtt_mode(S2c_rtt_work_mode_set.ADAPTER.decode(reader)); break;
          case 6: builder.speed_limit(S2c_limit_up_down_speed.ADAPTER.decode(reader)); break;
          case 7: builder.waring_flow(S2c_waring_flow.ADAPTER.decode(reader)); break;
          case 8: builder.quit_force(S2c_quit_force.ADAPTER.decode(reader)); break;
          case 9: builder.switch_vsim(S2c_switch_vsim.ADAPTER.decode(reader)); break;
          case 10: builder.speed_detect(S2c_speed_detection.ADAPTER.decode(reader)); break;
          case 11: builder.search_network(S2c_search_network.ADAPTER.decode(reader)); break;
          case 12: builder.rtu_ctrl(S2c_rtu_control.ADAPTER.decode(reader)); break;
          case 13: builder.redirect_route(S2c_redirect_route.ADAPTER.decode(reader)); break;
          case 14: builder.PushSpeedDetectionUrl(S2c_PushSpeedDetectionUrl.ADAPTER.decode(reader)); break;
          case 15: builder.UpdatePlmnListRequest(S2c_UpdatePlmnListRequest.ADAPTER.decode(reader)); break;
          case 16: builder.system_call(S2c_System_call.ADAPTER.decode(reader)); break;
          case 17: builder.perf_log_cfg(S2c_perf_log_cfg.ADAPTER.decode(reader)); break;
          case 18: builder.gps_func_ctrl(S2c_gps_func_ctrl.ADAPTER.decode(reader)); break;
          case 19: builder.Local_opt_switch(S2c_Local_opt_switch.ADAPTER.decode(reader)); break;
          case 20: builder.RTU_phone_call(S2c_RTU_Phone_Call.ADAPTER.decode(reader)); break;
          case 21: builder.RTU_send_sms(S2c_Send_SMS.ADAPTER.decode(reader)); break;
          case 22: builder.send_remote_at(S2c_send_remote_at.ADAPTER.decode(reader)); break;
          case 23: builder.auto_switch_vsim(S2c_auto_switch_vsim.ADAPTER.decode(reader)); break;
          case 24: builder.lac_change_report_interval(S2c_lac_change_report_interval_type.ADAPTER.decode(reader)); break;
          case 25: builder.softsim_recycle(S2c_softsim_recycle.ADAPTER.decode(reader)); break;
          case 26: builder.system_notify_fun(S2c_system_notify_fun.ADAPTER.decode(reader)); break;
          case 27: builder.notify_push(S2c_system_notify_push.ADAPTER.decode(reader)); break;
          case 28: builder.ext_softsim(s2c_ext_softsim_req.ADAPTER.decode(reader)); break;
          case 29: builder.update_softsim(s2c_ext_softsim_update_req.ADAPTER.decode(reader)); break;
          case 30: builder.weak_signal_ctrl(S2c_weak_signal_ctrl.ADAPTER.decode(reader)); break;
          case 31: builder.fre_auth_detect_param(S2c_frequent_auth_detection_param.ADAPTER.decode(reader)); break;
          case 32: builder.fre_auth_action(S2c_frequent_auth_action.ADAPTER.decode(reader)); break;
          case 33: builder.switch_card_result(S2cSwitchCardResult.ADAPTER.decode(reader)); break;
          // Tag 35 is handled directly after 33. Tag 34 has no case, so it reaches the default
          // branch.
          case 35: builder.control_white_list(S2C_Control_White_list.ADAPTER.decode(reader)); break;
          case 36: builder.one_key_switch_card_param(S2c_one_key_switch_card_param.ADAPTER.decode(reader)); break;
          // Tag 38 follows 36. Tag 37 has no case and is treated like any other undeclared tag.
          case 38: builder.redirect_route_extent(S2c_redirect_route_extent.ADAPTER.decode(reader)); break;
          case 39: builder.cmd_qi_yun_hu_lian_cmd_param(S2c_cmd_qi_yun_hu_lian_cmd_param.ADAPTER.decode(reader)); break;
          case 40: builder.network_status_test(S2c_network_status_test.ADAPTER.decode(reader)); break;
          case 41: builder.s2c_app_cmd_send(S2c_app_cmd_send.ADAPTER.decode(reader)); break;
          // Handles tags 34 and 37, any tag above 41, and any other tag without a case above.
          default: {
            // The current field's wire type chooses a raw adapter, so the value is read without
            // knowing its meaning. addUnknownField then stores it under its tag, and encode writes
            // it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the same token.
      reader.endMessage(token);
      // Throws if cmd_id was never set. Input without tag 1, or with only an unrecognized tag 1
      // value, fails here after all of the message's bytes have been read.
      return builder.build();
    }

    /**
     * Returns a copy in which each present nested message is replaced by its own adapter's redact
     * result and the unknown bytes are dropped. cmd_id is kept as it was, since no field at this
     * level carries a redacted flag.
     */
    @Override
    public S2c_detail_msg_all redact(S2c_detail_msg_all value) {
      // Starts from newBuilder, so the input message is not changed; only the builder's references
      // are replaced.
      Builder builder = value.newBuilder();
      // The null checks keep absent fields absent and mean redact is never called with null. The
      // builder's public fields are read and written directly, without the setters.
      if (builder.log_opt != null) builder.log_opt = S2c_upload_log_file.ADAPTER.redact(builder.log_opt);
      if (builder.vsim_visit_mode != null) builder.vsim_visit_mode = S2c_set_vsim_visit_mode.ADAPTER.redact(builder.vsim_visit_mode);
      if (builder.reset_relogin != null) builder.reset_relogin = S2c_reset_host_and_relogin.ADAPTER.redact(builder.reset_relogin);
      if (builder.rtt_mode != null) builder.rtt_mode = S2c_rtt_work_mode_set.ADAPTER.redact(builder.rtt_mode);
      if (builder.speed_limit != null) builder.speed_limit = S2c_limit_up_down_speed.ADAPTER.redact(builder.speed_limit);
      if (builder.waring_flow != null) builder.waring_flow = S2c_waring_flow.ADAPTER.redact(builder.waring_flow);
      if (builder.quit_force != null) builder.quit_force = S2c_quit_force.ADAPTER.redact(builder.quit_force);
      if (builder.switch_vsim != null) builder.switch_vsim = S2c_switch_vsim.ADAPTER.redact(builder.switch_vsim);
      if (builder.speed_detect != null) builder.speed_detect = S2c_speed_detection.ADAPTER.redact(builder.speed_detect);
      if (builder.search_network != null) builder.search_network = S2c_search_network.ADAPTER.redact(builder.search_network);
      if (builder.rtu_ctrl != null) builder.rtu_ctrl = S2c_rtu_control.ADAPTER.redact(builder.rtu_ctrl);
      if (builder.redirect_route != null) builder.redirect_route = S2c_redirect_route.ADAPTER.redact(builder.redirect_route);
      if (builder.PushSpeedDetectionUrl != null) builder.PushSpeedDetectionUrl = S2c_PushSpeedDetectionUrl.ADAPTER.redact(builder.PushSpeedDetectionUrl);
      if (builder.UpdatePlmnListRequest != null) builder.UpdatePlmnListRequest = S2c_UpdatePlmnListRequest.ADAPTER.redact(builder.UpdatePlmnListRequest);
      if (builder.system_call != null) builder.system_call = S2c_System_call.ADAPTER.redact(builder.system_call);
      if (builder.perf_log_cfg != null) builder.perf_log_cfg = S2c_perf_log_cfg.ADAPTER.redact(builder.perf_log_cfg);
      if (builder.gps_func_ctrl != null) builder.gps_func_ctrl = S2c_gps_func_ctrl.ADAPTER.redact(builder.gps_func_ctrl);
      if (builder.Local_opt_switch != null) builder.Local_opt_switch = S2c_Local_opt_switch.ADAPTER.redact(builder.Local_opt_switch);
      if (builder.RTU_phone_call != null) builder.RTU_phone_call = S2c_RTU_Phone_Call.ADAPTER.redact(builder.RTU_phone_call);
      if (builder.RTU_send_sms != null) builder.RTU_send_sms = S2c_Send_SMS.ADAPTER.redact(builder.RTU_send_sms);
      if (builder.send_remote_at != null) builder.send_remote_at = S2c_send_remote_at.ADAPTER.redact(builder.send_remote_at);
      if (builder.auto_switch_vsim != null) builder.auto_switch_vsim = S2c_auto_switch_vsim.ADAPTER.redact(builder.auto_switch_vsim);
      if (builder.lac_change_report_interval != null) builder.lac_change_report_interval = S2c_lac_change_report_interval_type.ADAPTER.redact(builder.lac_change_report_interval);
      if (builder.softsim_recycle != null) builder.softsim_recycle = S2c_softsim_recycle.ADAPTER.redact(builder.softsim_recycle);
      if (builder.system_notify_fun != null) builder.system_notify_fun = S2c_system_notify_fun.ADAPTER.redact(builder.system_notify_fun);
      if (builder.notify_push != null) builder.notify_push = S2c_system_notify_push.ADAPTER.redact(builder.notify_push);
      if (builder.ext_softsim != null) builder.ext_softsim = s2c_ext_softsim_req.ADAPTER.redact(builder.ext_softsim);
      if (builder.update_softsim != null) builder.update_softsim = s2c_ext_softsim_update_req.ADAPTER.redact(builder.update_softsim);
      if (builder.weak_signal_ctrl != null) builder.weak_signal_ctrl = S2c_weak_signal_ctrl.ADAPTER.redact(builder.weak_signal_ctrl);
      if (builder.fre_auth_detect_param != null) builder.fre_auth_detect_param = S2c_frequent_auth_detection_param.ADAPTER.redact(builder.fre_auth_detect_param);
      if (builder.fre_auth_action != null) builder.fre_auth_action = S2c_frequent_auth_action.ADAPTER.redact(builder.fre_auth_action);
      if (builder.switch_card_result != null) builder.switch_card_result = S2cSwitchCardResult.ADAPTER.redact(builder.switch_card_result);
      if (builder.control_white_list != null) builder.control_white_list = S2C_Control_White_list.ADAPTER.redact(builder.control_white_list);
      if (builder.one_key_switch_card_param != null) builder.one_key_switch_card_param = S2c_one_key_switch_card_param.ADAPTER.redact(builder.one_key_switch_card_param);
      if (builder.redirect_route_extent != null) builder.redirect_route_extent = S2c_redirect_route_extent.ADAPTER.redact(builder.redirect_route_extent);
      if (builder.cmd_qi_yun_hu_lian_cmd_param != null) builder.cmd_qi_yun_hu_lian_cmd_param = S2c_cmd_qi_yun_hu_lian_cmd_param.ADAPTER.redact(builder.cmd_qi_yun_hu_lian_cmd_param);
      if (builder.network_status_test != null) builder.network_status_test = S2c_network_status_test.ADAPTER.redact(builder.network_status_test);
      if (builder.s2c_app_cmd_send != null) builder.s2c_app_cmd_send = S2c_app_cmd_send.ADAPTER.redact(builder.s2c_app_cmd_send);
      // Unknown bytes cannot be examined field by field, so they are dropped as a whole rather
      // than passed through.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder for field values, filled by decode, by newBuilder() or by callers. Fields are
   * public and the setters return this for chaining. Nothing is checked until build(), which fails
   * only when cmd_id is missing.
   */
  public static final class Builder extends Message.Builder<S2c_detail_msg_all, Builder> {
    /**
     * Stays null until set, and build() requires it. DEFAULT_CMD_ID is not filled in
     * automatically.
     */
    public S2c_cmd_id cmd_id;

    /**
     * Optional fields start as null, meaning absent. The adapter's redact reads and writes these
     * public fields directly, so any logic added to a setter would be skipped there.
     */
    public S2c_upload_log_file log_opt;

    public S2c_set_vsim_visit_mode vsim_visit_mode;

    public S2c_reset_host_and_relogin reset_relogin;

    public S2c_rtt_work_mode_set rtt_mode;

    public S2c_limit_up_down_speed speed_limit;

    public S2c_waring_flow waring_flow;

    public S2c_quit_force quit_force;

    public S2c_switch_vsim switch_vsim;

    public S2c_speed_detection speed_detect;

    public S2c_search_network search_network;

    public S2c_rtu_control rtu_ctrl;

    public S2c_redirect_route redirect_route;

    public S2c_PushSpeedDetectionUrl PushSpeedDetectionUrl;

    public S2c_UpdatePlmnListRequest UpdatePlmnListRequest;

    public S2c_System_call system_call;

    public S2c_perf_log_cfg perf_log_cfg;

    public S2c_gps_func_ctrl gps_func_ctrl;

    public S2c_Local_opt_switch Local_opt_switch;

    public S2c_RTU_Phone_Call RTU_phone_call;

    public S2c_Send_SMS RTU_send_sms;

    public S2c_send_remote_at send_remote_at;

    public S2c_auto_switch_vsim auto_switch_vsim;

    public S2c_lac_change_report_interval_type lac_change_report_interval;

    public S2c_softsim_recycle softsim_recycle;

    public S2c_system_notify_fun system_notify_fun;

    public S2c_system_notify_push notify_push;

    public s2c_ext_softsim_req ext_softsim;

    public s2c_ext_softsim_update_req update_softsim;

    public S2c_weak_signal_ctrl weak_signal_ctrl;

    public S2c_frequent_auth_detection_param fre_auth_detect_param;

    public S2c_frequent_auth_action fre_auth_action;

    public S2cSwitchCardResult switch_card_result;

    public S2C_Control_White_list control_white_list;

    public S2c_one_key_switch_card_param one_key_switch_card_param;

    public S2c_redirect_route_extent redirect_route_extent;

    public S2c_cmd_qi_yun_hu_lian_cmd_param cmd_qi_yun_hu_lian_cmd_param;

    public S2c_network_status_test network_status_test;

    public S2c_app_cmd_send s2c_app_cmd_send;

    /**
     * Starts with every field null and no unknown bytes. newBuilder() and decode fill it from a
     * message or from the wire.
     */
    public Builder() {
    }

    /**
     * Stores the argument without a check and returns this for chaining. Passing null clears the
     * field, which for cmd_id makes build() fail.
     */
    public Builder cmd_id(S2c_cmd_id cmd_id) {
      this.cmd_id = cmd_id;
      return this;
    }

    /**
     * Calling a setter again replaces the earlier value. decode relies on this when a tag appears
     * more than once in the input.
     */
    public Builder log_opt(S2c_upload_log_file log_opt) {
      this.log_opt = log_opt;
      return this;
    }

    public Builder vsim_visit_mode(S2c_set_vsim_visit_mode vsim_visit_mode) {
      this.vsim_visit_mode = vsim_visit_mode;
      return this;
    }

    public Builder reset_relogin(S2c_reset_host_and_relogin reset_relogin) {
      this.reset_relogin = reset_relogin;
      return this;
    }

    public Builder rtt_mode(S2c_rtt_work_mode_set rtt_mode) {
      this.rtt_mode = rtt_mode;
      return this;
    }

    public Builder speed_limit(S2c_limit_up_down_speed speed_limit) {
      this.speed_limit = speed_limit;
      return this;
    }

    public Builder waring_flow(S2c_waring_flow waring_flow) {
      this.waring_flow = waring_flow;
      return this;
    }

    public Builder quit_force(S2c_quit_force quit_force) {
      this.quit_force = quit_force;
      return this;
    }

    public Builder switch_vsim(S2c_switch_vsim switch_vsim) {
      this.switch_vsim = switch_vsim;
      return this;
    }

    public Builder speed_detect(S2c_speed_detection speed_detect) {
      this.speed_detect = speed_detect;
      return this;
    }

    public Builder search_network(S2c_search_network search_network) {
      this.search_network = search_network;
      return this;
    }

    public Builder rtu_ctrl(S2c_rtu_control rtu_ctrl) {
      this.rtu_ctrl = rtu_ctrl;
      return this;
    }

    public Builder redirect_route(S2c_redirect_route redirect_route) {
      this.redirect_route = redirect_route;
      return this;
    }

    public Builder PushSpeedDetectionUrl(S2c_PushSpeedDetectionUrl PushSpeedDetectionUrl) {
      this.PushSpeedDetectionUrl = PushSpeedDetectionUrl;
      return this;
    }

    public Builder UpdatePlmnListRequest(S2c_UpdatePlmnListRequest UpdatePlmnListRequest) {
      this.UpdatePlmnListRequest = UpdatePlmnListRequest;
      return this;
    }

    public Builder system_call(S2c_System_call system_call) {
      this.system_call = system_call;
      return this;
    }

    public Builder perf_log_cfg(S2c_perf_log_cfg perf_log_cfg) {
      this.perf_log_cfg = perf_log_cfg;
      return this;
    }

    public Builder gps_func_ctrl(S2c_gps_func_ctrl gps_func_ctrl) {
      this.gps_func_ctrl = gps_func_ctrl;
      return this;
    }

    public Builder Local_opt_switch(S2c_Local_opt_switch Local_opt_switch) {
      this.Local_opt_switch = Local_opt_switch;
      return this;
    }

    public Builder RTU_phone_call(S2c_RTU_Phone_Call RTU_phone_call) {
      this.RTU_phone_call = RTU_phone_call;
      return this;
    }

    public Builder RTU_send_sms(S2c_Send_SMS RTU_send_sms) {
      this.RTU_send_sms = RTU_send_sms;
      return this;
    }

    public Builder send_remote_at(S2c_send_remote_at send_remote_at) {
      this.send_remote_at = send_remote_at;
      return this;
    }

    public Builder auto_switch_vsim(S2c_auto_switch_vsim auto_switch_vsim) {
      this.auto_switch_vsim = auto_switch_vsim;
      return this;
    }

    public Builder lac_change_report_interval(S2c_lac_change_report_interval_type lac_change_report_interval) {
      this.lac_change_report_interval = lac_change_report_interval;
      return this;
    }

    public Builder softsim_recycle(S2c_softsim_recycle softsim_recycle) {
      this.softsim_recycle = softsim_recycle;
      return this;
    }

    public Builder system_notify_fun(S2c_system_notify_fun system_notify_fun) {
      this.system_notify_fun = system_notify_fun;
      return this;
    }

    public Builder notify_push(S2c_system_notify_push notify_push) {
      this.notify_push = notify_push;
      return this;
    }

    public Builder ext_softsim(s2c_ext_softsim_req ext_softsim) {
      this.ext_softsim = ext_softsim;
      return this;
    }

    public Builder update_softsim(s2c_ext_softsim_update_req update_softsim) {
      this.update_softsim = update_softsim;
      return this;
    }

    public Builder weak_signal_ctrl(S2c_weak_signal_ctrl weak_signal_ctrl) {
      this.weak_signal_ctrl = weak_signal_ctrl;
      return this;
    }

    public Builder fre_auth_detect_param(S2c_frequent_auth_detection_param fre_auth_detect_param) {
      this.fre_auth_detect_param = fre_auth_detect_param;
      return this;
    }

    public Builder fre_auth_action(S2c_frequent_auth_action fre_auth_action) {
      this.fre_auth_action = fre_auth_action;
      return this;
    }

    public Builder switch_card_result(S2cSwitchCardResult switch_card_result) {
      this.switch_card_result = switch_card_result;
      return this;
    }

    public Builder control_white_list(S2C_Control_White_list control_white_list) {
      this.control_white_list = control_white_list;
      return this;
    }

    public Builder one_key_switch_card_param(S2c_one_key_switch_card_param one_key_switch_card_param) {
      this.one_key_switch_card_param = one_key_switch_card_param;
      return this;
    }

    public Builder redirect_route_extent(S2c_redirect_route_extent redirect_route_extent) {
      this.redirect_route_extent = redirect_route_extent;
      return this;
    }

    public Builder cmd_qi_yun_hu_lian_cmd_param(S2c_cmd_qi_yun_hu_lian_cmd_param cmd_qi_yun_hu_lian_cmd_param) {
      this.cmd_qi_yun_hu_lian_cmd_param = cmd_qi_yun_hu_lian_cmd_param;
      return this;
    }

    public Builder network_status_test(S2c_network_status_test network_status_test) {
      this.network_status_test = network_status_test;
      return this;
    }

    public Builder s2c_app_cmd_send(S2c_app_cmd_send s2c_app_cmd_send) {
      this.s2c_app_cmd_send = s2c_app_cmd_send;
      return this;
    }

    /**
     * Creates the immutable message from the current field values and the unknown bytes collected
     * through addUnknownField or addUnknownFields.
     */
    @Override
    public S2c_detail_msg_all build() {
      // cmd_id is the only field checked; every other field may be null.
      if (cmd_id == null) {
        // Internal.missingRequiredFields creates an exception that names cmd_id, and this line
        // throws it. Inside decode, the failure surfaces as an exception from the decode call.
        throw Internal.missingRequiredFields(cmd_id, "cmd_id");
      }
      // Passes the unknown bytes from super.buildUnknownFields() as the last argument, so the new
      // message keeps them for equals, hashCode and re-encoding. The argument order must match the
      // full constructor.
      return new S2c_detail_msg_all(cmd_id, log_opt, vsim_visit_mode, reset_relogin, rtt_mode, speed_limit, waring_flow, quit_force, switch_vsim, speed_detect, search_network, rtu_ctrl, redirect_route, PushSpeedDetectionUrl, UpdatePlmnListRequest, system_call, perf_log_cfg, gps_func_ctrl, Local_opt_switch, RTU_phone_call, RTU_send_sms, send_remote_at, auto_switch_vsim, lac_change_report_interval, softsim_recycle, system_notify_fun, notify_push, ext_softsim, update_softsim, weak_signal_ctrl, fre_auth_detect_param, fre_auth_action, switch_card_result, control_white_list, one_key_switch_card_param, redirect_route_extent, cmd_qi_yun_hu_lian_cmd_param, network_status_test, s2c_app_cmd_send, super.buildUnknownFields());
    }
  }
}
