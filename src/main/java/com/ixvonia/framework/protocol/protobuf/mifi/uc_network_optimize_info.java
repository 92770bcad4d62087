/*
 * Lists network optimization result codes with fixed integer wire values from -1 to 4. ADAPTER,
 * made by newEnumAdapter, writes each constant's getValue() and maps numbers read back through
 * fromValue().
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 网络优化结果
 */
public enum uc_network_optimize_info implements WireEnum {
    /**
     * 未知信息
     */
    NOI_UNKNOWN(-1),

    /**
     * 网络优化失败
     */
    NOI_FAIL(0),

    /**
     * 网络优化成功
     */
    NOI_SUCC(1),

    /**
     * 网络优化超时
     */
    NOI_TIMEOUT(2),

    /**
     * 无卡
     */
    NOI_NO_CARD(3),

    /**
     * 无优化项可执行
     */
    NOI_NO_EXE(4);

    public static final ProtoAdapter<uc_network_optimize_info> ADAPTER = ProtoAdapter.newEnumAdapter(uc_network_optimize_info.class);

    private final int value;

    uc_network_optimize_info(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static uc_network_optimize_info fromValue(int value) {
        // Any number outside -1 to 4 gives null, which callers must handle.
        switch (value) {
            // Because -1 is negative, it is sign-extended to a ten-byte varint when encoded.
            case -1: return NOI_UNKNOWN;
            case 0: return NOI_FAIL;
            case 1: return NOI_SUCC;
            case 2: return NOI_TIMEOUT;
            case 3: return NOI_NO_CARD;
            case 4: return NOI_NO_EXE;
            default: return null;
        }
    }

    @Override public int getValue() {
        return value;
    }
}
