/*
 * Lists the three network optimization actions with wire values 0 to 2. ADAPTER, made by
 * newEnumAdapter, converts them through getValue() and fromValue().
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 网络优化项
 */
public enum uc_network_optimize_item implements WireEnum {
    /**
     * 执行网络优化
     */
    OPTIMIZE(0),

    /**
     * 设置类似运营商
     */
    SET_LIKE_OPERATOR(1),

    /**
     * 换卡优化
     */
    SWITCH_CARD(2);

    public static final ProtoAdapter<uc_network_optimize_item> ADAPTER = ProtoAdapter.newEnumAdapter(uc_network_optimize_item.class);

    private final int value;

    uc_network_optimize_item(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static uc_network_optimize_item fromValue(int value) {
        // Only 0, 1 and 2 map to constants; any other number returns null.
        switch (value) {
            case 0: return OPTIMIZE;
            case 1: return SET_LIKE_OPERATOR;
            case 2: return SWITCH_CARD;
            default: return null;
        }
    }

    @Override public int getValue() {
        return value;
    }
}
