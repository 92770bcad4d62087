/*
 * Enumerates the performance-log identifiers as protobuf enum values, each tied to an explicit
 * wire number from 0 to 45 with no gaps. getValue supplies the number for encoding, fromValue maps
 * a decoded number back to a constant, and ADAPTER is the Wire adapter built from this class for
 * messages that carry the field. Because 0 belongs to PERF_LOG_SSIM_CONN_FAIL, a zero on the wire
 * maps to a real constant rather than to null.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Perf_log_id_e implements WireEnum {
  PERF_LOG_SSIM_CONN_FAIL(0),

  PERF_LOG_SSIM_CONN_SUCC(1),

  PERF_LOG_SSIM_LOGIN(2),

  PERF_LOG_TRANS_VSIM_FILE(3),

  PERF_LOG_VSIM_CONN_FAIL(4),

  PERF_LOG_VSIM_SWTICH(5),

  PERF_LOG_VSIM_CONN_SUCC(6),

  PERF_LOG_VSIM_INTER_HO(7),

  PERF_LOG_VSIM_RATE_LIMIT(8),

  PERF_LOG_VSIM_MR(9),

  PERF_LOG_SSIM_CONN_RELEASE(10),

  PERF_LOG_VSIM_CONN_RELEASE(11),

  PERF_LOG_SSIM_CONN_REBUILD_FAIL(12),

  PERF_LOG_SSIM_CONN_REBUILD_SUCC(13),

  PERF_LOG_VSIM_CONN_REBUILD_FAIL(14),

  PERF_LOG_VSIM_CONN_REBUILD_SUCC(15),

  PERF_LOG_CONN_DELAY(16),

  PERF_LOG_WIFI_USER_CHANGE(17),

  PERF_LOG_TER_POWER_ON(18),

  PERF_LOG_TER_POWER_OFF(19),

  PERF_LOG_TER_WIFI_ON(20),

  PERF_LOG_TER_WIFI_OFF(21),

  PERF_LOG_ACCESS_ABNORMAL_A(22),

  PERF_LOG_ACCESS_ABNORMAL_B(23),

  PERF_LOG_ACCESS_NORMAL(24),

  PERF_LOG_FOTA_UPGRADE_SUCC(25),

  PERF_LOG_FOTA_UPGRADE_FAIL(26),

  PERF_LOG_FOTA_DOWNLOAD_FILE(27),

  PERF_LOG_CS_PHONECALL(28),

  PERF_LOG_TER_SOFT_PHY_SWICTH(29),

  PERF_LOG_TER_BIG_CYCLE(30),

  PERF_LOG_TER_SCREEN_EVENT(31),

  PERF_LOG_TER_DATA_EVENT(32),

  PERF_LOG_TER_COUNTURL_UPDATE(33),

  PERF_LOG_CHANNEL_RECOVERY_EVENT(34),

  PERF_LOG_CLOUD_SIM_UNAVAILABLE_TIME_EVENT(35),

  PERF_LOG_ONE_KEY_SWITCH_CARD_EVENT(36),

  PERF_LOG_SHOW_DIALOG_EVENT(37),

  PERF_LOG_CLOUD_SIM_SERVICE_USAGE_EVENT(38),

  PERF_LOG_FLOW_USAGE_STATUS_EVENT(39),

  PERF_LOG_ENTER_RECOVERY_STATE_EVENT(40),

  PERF_LOG_ENTER_EXCEPTION_STATE_EVENT(41),

  PERF_LOG_UPLOAD_LOG_COMPRESS_PACK(42),

  PERF_LOG_LOG_COMPRESS_PACK(43),

  PERF_LOG_WARNING_EVENT(44),

  PERF_LOG_NORMAL_EVENT(45);

  /**
   * Wire enum adapters write the constant's getValue number as a varint. Decoding a number with no
   * matching constant fails with ProtoAdapter.EnumConstantNotFoundException, which Plmn's decoder
   * catches for its own enum field.
   */
  public static final ProtoAdapter<Perf_log_id_e> ADAPTER = ProtoAdapter.newEnumAdapter(Perf_log_id_e.class);

  /**
   * Kept apart from ordinal(), so moving a constant in the list does not change what is encoded;
   * only the number passed to the constructor does.
   */
  private final int value;

  Perf_log_id_e(int value) {
    this.value = value;
  }

  /**
   * A plain switch from number to constant. For example, fromValue(27) returns
   * PERF_LOG_FOTA_DOWNLOAD_FILE, while fromValue(46) or fromValue(-1) falls to the default. A new
   * constant needs a matching case here, or its number will decode as unknown.
   */
  public static Perf_log_id_e fromValue(int value) {
    switch (value) {
      case 0: return PERF_LOG_SSIM_CONN_FAIL;
      case 1: return PERF_LOG_SSIM_CONN_SUCC;
      case 2: return PERF_LOG_SSIM_LOGIN;
      case 3: return PERF_LOG_TRANS_VSIM_FILE;
      case 4: return PERF_LOG_VSIM_CONN_FAIL;
      case 5: return PERF_LOG_VSIM_SWTICH;
      case 6: return PERF_LOG_VSIM_CONN_SUCC;
      case 7: return PERF_LOG_VSIM_INTER_HO;
      case 8: return PERF_LOG_VSIM_RATE_LIMIT;
      case 9: return PERF_LOG_VSIM_MR;
      case 10: return PERF_LOG_SSIM_CONN_RELEASE;
      case 11: return PERF_LOG_VSIM_CONN_RELEASE;
      case 12: return PERF_LOG_SSIM_CONN_REBUILD_FAIL;
      case 13: return PERF_LOG_SSIM_CONN_REBUILD_SUCC;
      case 14: return PERF_LOG_VSIM_CONN_REBUILD_FAIL;
      case 15: return PERF_LOG_VSIM_CONN_REBUILD_SUCC;
      case 16: return PERF_LOG_CONN_DELAY;
      case 17: return PERF_LOG_WIFI_USER_CHANGE;
      case 18: return PERF_LOG_TER_POWER_ON;
      case 19: return PERF_LOG_TER_POWER_OFF;
      case 20: return PERF_LOG_TER_WIFI_ON;
      case 21: return PERF_LOG_TER_WIFI_OFF;
      case 22: return PERF_LOG_ACCESS_ABNORMAL_A;
      case 23: return PERF_LOG_ACCESS_ABNORMAL_B;
      case 24: return PERF_LOG_ACCESS_NORMAL;
      case 25: return PERF_LOG_FOTA_UPGRADE_SUCC;
      case 26: return PERF_LOG_FOTA_UPGRADE_FAIL;
      case 27: return PERF_LOG_FOTA_DOWNLOAD_FILE;
      case 28: return PERF_LOG_CS_PHONECALL;
      case 29: return PERF_LOG_TER_SOFT_PHY_SWICTH;
      case 30: return PERF_LOG_TER_BIG_CYCLE;
      case 31: return PERF_LOG_TER_SCREEN_EVENT;
      case 32: return PERF_LOG_TER_DATA_EVENT;
      case 33: return PERF_LOG_TER_COUNTURL_UPDATE;
      case 34: return PERF_LOG_CHANNEL_RECOVERY_EVENT;
      case 35: return PERF_LOG_CLOUD_SIM_UNAVAILABLE_TIME_EVENT;
      case 36: return PERF_LOG_ONE_KEY_SWITCH_CARD_EVENT;
      case 37: return PERF_LOG_SHOW_DIALOG_EVENT;
      case 38: return PERF_LOG_CLOUD_SIM_SERVICE_USAGE_EVENT;
      case 39: return PERF_LOG_FLOW_USAGE_STATUS_EVENT;
      case 40: return PERF_LOG_ENTER_RECOVERY_STATE_EVENT;
      case 41: return PERF_LOG_ENTER_EXCEPTION_STATE_EVENT;
      case 42: return PERF_LOG_UPLOAD_LOG_COMPRESS_PACK;
      case 43: return PERF_LOG_LOG_COMPRESS_PACK;
      case 44: return PERF_LOG_WARNING_EVENT;
      case 45: return PERF_LOG_NORMAL_EVENT;
      // Null signals a number this enum does not define, so callers must check for it before using
      // the result.
      default: return null;
    }
  }

  /**
   * Required by WireEnum; this is the number written to the wire, and it must agree with the case
   * in fromValue that returns the same constant.
   */
  @Override
  public int getValue() {
    return value;
  }
}
