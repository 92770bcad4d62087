/*
 * Enumerates remote AT request kinds, numbered 0 through 11 in declaration order, each holding the
 * integer used on the wire. ADAPTER serializes a constant through getValue, and fromValue turns a
 * received integer back into a constant.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Default_inside_at implements WireEnum {
  DEFAULT_AT_REMOTE_USER(0),

  DEFAULT_AT_REMOTE_ATI(1),

  DEFAULT_AT_REMOTE_CSQ(2),

  DEFAULT_AT_REMOTE_COPS(3),

  DEFAULT_AT_REMOTE_CREG(4),

  /**
   * 查询模块版本号
   */
  DEFAULT_AT_REMOTE_HWVER(5),

  /**
   * 查询软件版本号
   */
  DEFAULT_AT_REMOTE_SWVER(6),

  DEFAULT_AT_REMOTE_IPCALL(7),

  DEFAULT_AT_REMOTE_UIMTP(8),

  DEFAULT_AT_REMOTE_MNCC(9),

  DEFAULT_AT_REMOTE_CSCA(10),

  /**
   * session过期登录AT
   */
  DEFAULT_AT_REMOTE_LOGIN(11);

  public static final ProtoAdapter<Default_inside_at> ADAPTER = ProtoAdapter.newEnumAdapter(Default_inside_at.class);

  private final int value;

  Default_inside_at(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Default_inside_at fromValue(int value) {
    // The switch must list every constant: a constant added to the enum without a case here makes
    // fromValue return null for it, just as it does for any number outside 0 to 11.
    switch (value) {
      case 0: return DEFAULT_AT_REMOTE_USER;
      case 1: return DEFAULT_AT_REMOTE_ATI;
      case 2: return DEFAULT_AT_REMOTE_CSQ;
      case 3: return DEFAULT_AT_REMOTE_COPS;
      case 4: return DEFAULT_AT_REMOTE_CREG;
      case 5: return DEFAULT_AT_REMOTE_HWVER;
      case 6: return DEFAULT_AT_REMOTE_SWVER;
      case 7: return DEFAULT_AT_REMOTE_IPCALL;
      case 8: return DEFAULT_AT_REMOTE_UIMTP;
      case 9: return DEFAULT_AT_REMOTE_MNCC;
      case 10: return DEFAULT_AT_REMOTE_CSCA;
      case 11: return DEFAULT_AT_REMOTE_LOGIN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
