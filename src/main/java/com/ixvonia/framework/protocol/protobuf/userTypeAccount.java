/*
 * Maps four account kinds to the wire integers 0 to 3, as a Wire enum whose adapter is built from
 * the enum class itself.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum userTypeAccount implements WireEnum {
    USER_TYPE_ACCOUNT_PERSONAL(0),
    USER_TYPE_ACCOUNT_AGENT_TO_PERSONAL(1),
    USER_TYPE_ACCOUNT_AGENT(2),
    USER_TYPE_ACCOUNT_RENT(3);

    public static final ProtoAdapter<userTypeAccount> ADAPTER;
    /**
     * The wire number fixed for each constant and returned by getValue.
     */
    private final int value;

    private userTypeAccount(int value) {
        this.value = value;
    }

    /**
     * Reverse of getValue; any number outside 0 to 3 returns null rather than throwing.
     */
    public static userTypeAccount fromValue(int value) {
        switch(value) {
            case 0:
                return USER_TYPE_ACCOUNT_PERSONAL;
            case 1:
                return USER_TYPE_ACCOUNT_AGENT_TO_PERSONAL;
            case 2:
                return USER_TYPE_ACCOUNT_AGENT;
            case 3:
                return USER_TYPE_ACCOUNT_RENT;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }

    static {
        ADAPTER = ProtoAdapter.newEnumAdapter(userTypeAccount.class);
    }
}
