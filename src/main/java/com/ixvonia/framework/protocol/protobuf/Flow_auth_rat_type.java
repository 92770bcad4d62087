/*
 * Enumerates three constants, 2G, 3G and 4G, numbered 1 to 3 on the wire. fromValue turns a number
 * back into a constant, and ADAPTER reads and writes them as protobuf enum values.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Flow_auth_rat_type implements WireEnum {
    FLOW_AUTH_RAT_TYPE_2G(1),
    FLOW_AUTH_RAT_TYPE_3G(2),
    FLOW_AUTH_RAT_TYPE_4G(3);
    public static final ProtoAdapter<Flow_auth_rat_type> ADAPTER = ProtoAdapter.newEnumAdapter(Flow_auth_rat_type.class);
    private final int value;

    private Flow_auth_rat_type(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static Flow_auth_rat_type fromValue(int value) {
        switch(value) {
            case 1:
                return FLOW_AUTH_RAT_TYPE_2G;
            case 2:
                return FLOW_AUTH_RAT_TYPE_3G;
            case 3:
                return FLOW_AUTH_RAT_TYPE_4G;
            default:
                // Any number outside 1 to 3, including 0, returns null rather than throwing.
                return null;
        }
    }
}
