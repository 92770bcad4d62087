/*
 * Lists the two result codes that travel as varints in User_qos_result: OK as 0 and FAIL as 1.
 * getValue gives the wire number and fromValue maps it back.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum User_qos_result_e implements WireEnum {
    /**
     * 结果成功
     */
    USER_QOS_RESULT_OK(0),
    /**
     * 结果失败
     */
    USER_QOS_RESULT_FAIL(1);

    public static final ProtoAdapter<User_qos_result_e> ADAPTER = ProtoAdapter.newEnumAdapter(User_qos_result_e.class);
    private final int value;

    private User_qos_result_e(int value) {
        this.value = value;
    }

    public static User_qos_result_e fromValue(int value) {
        switch (value) {
            case 0:
                return USER_QOS_RESULT_OK;
            case 1:
                return USER_QOS_RESULT_FAIL;
            default:
                // Any other number gives null rather than an exception.
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
