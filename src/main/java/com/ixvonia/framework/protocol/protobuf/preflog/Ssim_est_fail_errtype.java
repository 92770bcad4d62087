/*
 * Lists the reasons a connection setup can fail, each paired with a fixed integer that is written
 * to the wire. Codes 0 to 10 cover network registration failures and codes 100 to 112 cover
 * connection and login failures. The ADAPTER encodes a constant by its getValue() number, and
 * fromValue maps a number back to its constant.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The wire numbers are not the ordinals: SSIM_EST_FAIL_CONN_PDP_REJECT is the twelfth constant,
 * with ordinal 11, but its value is 100.
 */
public enum Ssim_est_fail_errtype implements WireEnum {
  /**
   * 无错误
   */
  SSIM_EST_NO_ERROR(0),

  /**
   * 注册网络位置区域失败
   */
  SSIM_EST_FAIL_NETWORK_LOCATION_UPDATING_REJECT(1),

  /**
   * 注册路由区域失败
   */
  SSIM_EST_FAIL_NETWORK_ROUTING_UPDATE_REJECT(2),

  /**
   * 注册网络鉴权被拒绝
   */
  SSIM_EST_FAIL_NETWORK_AUTHENTICATION_REJEDT(3),

  /**
   * 注册鉴权失败
   */
  SSIM_EST_FAIL_NETWORK_AUTHENTICATION_FAILURE(4),

  /**
   * 注册网络鉴权拒绝码
   */
  SSIM_EST_FAIL_NETWORK_AUTHENTICATION_AND_CIPHERION_REJECT(5),

  /**
   * 注册鉴权失败
   */
  SSIM_EST_FAIL_NETWORK_AUTHENTICATION_AND_CIPHERION_FAILURE(6),

  /**
   * 注册网络注册(attach)被拒绝
   */
  SSIM_EST_FAIL_NETWORK_ATTACH_REJECT(7),

  /**
   * 无网络服务,注册网络服务被拒绝
   */
  SSIM_EST_FAIL_NETWORK_SERVICE_REJECT(8),

  /**
   * 无网络服务
   */
  SSIM_EST_FAIL_NETWORK_NO_SERVICE(9),

  /**
   * 注册网络时，国家改变了
   */
  SSIM_EST_FAIL_NETWORK_COUNTRY_CHANGE(10),

  /**
   * 激活上下文失败
   */
  SSIM_EST_FAIL_CONN_PDP_REJECT(100),

  /**
   * 修改上下文失败
   */
  SSIM_EST_FAIL_CONN_MODIFY_PDP_REJECT(101),

  /**
   * TCP连接失败
   */
  SSIM_EST_FAIL_CONN_CONNECT_FAIL(102),

  /**
   * TCP连接超时
   */
  SSIM_EST_FAIL_CONN_CONNECT_TIMEOUT(103),

  /**
   * TCP连接关闭
   */
  SSIM_EST_FAIL_CONN_CONNECT_CLOSE(104),

  /**
   * socket创建失败
   */
  SSIM_EST_FAIL_CONN_SOCKET_FAIL(105),

  /**
   * 服务器无响应
   */
  SSIM_EST_FAIL_CONN_SOCKET_TIMEOUT(106),

  /**
   * 服务器主动关闭socket
   */
  SSIM_EST_FAIL_CONN_SOCKET_CLOSE(107),

  /**
   * 登录失败
   */
  SSIM_EST_FAIL_CONN_LOGIN_FAIL(108),

  /**
   * 服务器无登录响应
   */
  SSIM_EST_FAIL_CONN_LOGIN_TIMEOUT(109),

  /**
   * 本地APP退出
   */
  SSIM_EST_FAIL_CONN_LOGIN_EXIT(110),

  /**
   * 服务器通知强制下线
   */
  SSIM_EST_FAIL_CONN_SERVER_FORCE_EXIT(111),

  /**
   * 未知
   */
  SSIM_EST_FAIL_UNKNOWN(112);

  /**
   * One adapter is shared by every message that uses this enum as a field type.
   */
  public static final ProtoAdapter<Ssim_est_fail_errtype> ADAPTER = ProtoAdapter.newEnumAdapter(Ssim_est_fail_errtype.class);

  /**
   * This is the number written to and read from the wire, set from the constructor argument of
   * each constant.
   */
  private final int value;

  Ssim_est_fail_errtype(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Ssim_est_fail_errtype fromValue(int value) {
    // Only the listed numbers map to a constant. For example, 11 and 99 fall in the gap between
    // the two ranges, reach default and return null, so callers must handle null.
    switch(value) {
      case 0: return SSIM_EST_NO_ERROR;
      case 1: return SSIM_EST_FAIL_NETWORK_LOCATION_UPDATING_REJECT;
      case 2: return SSIM_EST_FAIL_NETWORK_ROUTING_UPDATE_REJECT;
      case 3: return SSIM_EST_FAIL_NETWORK_AUTHENTICATION_REJEDT;
      case 4: return SSIM_EST_FAIL_NETWORK_AUTHENTICATION_FAILURE;
      case 5: return SSIM_EST_FAIL_NETWORK_AUTHENTICATION_AND_CIPHERION_REJECT;
      case 6: return SSIM_EST_FAIL_NETWORK_AUTHENTICATION_AND_CIPHERION_FAILURE;
      case 7: return SSIM_EST_FAIL_NETWORK_ATTACH_REJECT;
      case 8: return SSIM_EST_FAIL_NETWORK_SERVICE_REJECT;
      case 9: return SSIM_EST_FAIL_NETWORK_NO_SERVICE;
      case 10: return SSIM_EST_FAIL_NETWORK_COUNTRY_CHANGE;
      case 100: return SSIM_EST_FAIL_CONN_PDP_REJECT;
      case 101: return SSIM_EST_FAIL_CONN_MODIFY_PDP_REJECT;
      case 102: return SSIM_EST_FAIL_CONN_CONNECT_FAIL;
      case 103: return SSIM_EST_FAIL_CONN_CONNECT_TIMEOUT;
      case 104: return SSIM_EST_FAIL_CONN_CONNECT_CLOSE;
      case 105: return SSIM_EST_FAIL_CONN_SOCKET_FAIL;
      case 106: return SSIM_EST_FAIL_CONN_SOCKET_TIMEOUT;
      case 107: return SSIM_EST_FAIL_CONN_SOCKET_CLOSE;
      case 108: return SSIM_EST_FAIL_CONN_LOGIN_FAIL;
      case 109: return SSIM_EST_FAIL_CONN_LOGIN_TIMEOUT;
      case 110: return SSIM_EST_FAIL_CONN_LOGIN_EXIT;
      case 111: return SSIM_EST_FAIL_CONN_SERVER_FORCE_EXIT;
      case 112: return SSIM_EST_FAIL_UNKNOWN;
      default: return null;
    }
  }

  /**
   * This returns the declared wire number, not ordinal(), so adding or reordering constants does
   * not change what is encoded.
   */
  @Override
  public int getValue() {
    return value;
  }
}
