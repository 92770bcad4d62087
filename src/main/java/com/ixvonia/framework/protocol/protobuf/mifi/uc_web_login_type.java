/*
 * Maps the int codes 0 and 1 to two login-type constants used as the required enum field of the
 * login message.
 */
package com.ixvonia.framework.protocol.protobuf.mifi;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum uc_web_login_type implements WireEnum {
    INFO(0),
    FREENET(1);

    public static final ProtoAdapter<uc_web_login_type> ADAPTER = ProtoAdapter.newEnumAdapter(uc_web_login_type.class);
    private final int value;

    private uc_web_login_type(int value) {
        this.value = value;
    }

    /**
     * Any other number returns null. ADAPTER treats that number as having no constant, and the
     * login message decoder keeps it as an unknown field.
     */
    public static uc_web_login_type fromValue(int value) {
        switch (value) {
            case 0:
                return INFO;
            case 1:
                return FREENET;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
