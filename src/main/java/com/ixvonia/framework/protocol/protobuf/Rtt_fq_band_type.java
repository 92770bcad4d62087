/*
 * Wire enum for Rtt_fq_band_type with two constants on values 0 and 1; getValue and fromValue
 * translate between constants and wire numbers, and ADAPTER uses both.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Rtt_fq_band_type implements WireEnum {
    RTT_FQ_BAND_FULL(0),

    RTT_FQ_BAND_RETAIN(1);

    public static final ProtoAdapter<Rtt_fq_band_type> ADAPTER = ProtoAdapter.newEnumAdapter(Rtt_fq_band_type.class);

    private final int value;

    Rtt_fq_band_type(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Rtt_fq_band_type fromValue(int value) {
        // Only 0 and 1 map to a constant; any other number, such as 2 or -1, gives null.
        switch(value) {
            case 0: return RTT_FQ_BAND_FULL;
            case 1: return RTT_FQ_BAND_RETAIN;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
