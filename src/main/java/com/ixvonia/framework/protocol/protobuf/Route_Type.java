/*
 * Wire enum with two constants on values 1 and 2; fromValue and getValue convert between them and
 * the numbers on the wire, and ADAPTER uses the pair to encode and decode.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Route Type:TML=1;BAM=2.
 */
public enum Route_Type implements WireEnum {
    TML(1),

    BAM(2);

    public static final ProtoAdapter<Route_Type> ADAPTER = ProtoAdapter.newEnumAdapter(Route_Type.class);

    private final int value;

    Route_Type(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Route_Type fromValue(int value) {
        // Any value other than 1 or 2, including 0, gives null.
        switch(value) {
            case 1: return TML;
            case 2: return BAM;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
