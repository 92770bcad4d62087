/*
 * Lists the five connection log types with wire numbers 0 to 4. It also provides a lookup from
 * number back to constant and the Wire adapter that encodes them.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Perf_log_type_e implements WireEnum {
  PERF_LOG_TYPE_CONN_BUILD(0),

  PERF_LOG_TYPE_CONN_KEEP(1),

  PERF_LOG_TYPE_CONN_RELEASE(2),

  PERF_LOG_TYPE_CONN_REBUILD(3),

  PERF_LOG_TYPE_CONN_STATISTICS(4);

  public static final ProtoAdapter<Perf_log_type_e> ADAPTER = ProtoAdapter.newEnumAdapter(Perf_log_type_e.class);

  private final int value;

  Perf_log_type_e(int value) {
    this.value = value;
  }

  /**
   * For example, fromValue(3) gives PERF_LOG_TYPE_CONN_REBUILD, while fromValue(5) or any negative
   * number gives null.
   */
  public static Perf_log_type_e fromValue(int value) {
    switch (value) {
      case 0: return PERF_LOG_TYPE_CONN_BUILD;
      case 1: return PERF_LOG_TYPE_CONN_KEEP;
      case 2: return PERF_LOG_TYPE_CONN_RELEASE;
      case 3: return PERF_LOG_TYPE_CONN_REBUILD;
      case 4: return PERF_LOG_TYPE_CONN_STATISTICS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
