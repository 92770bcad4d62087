/*
 * Maps the route command codes 1001–1010 to enum constants for Wire, in request/response pairs
 * where each request has an odd code and its response the next even code. The enum adapter uses
 * getValue to encode a constant and fromValue to decode one.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Command Type:GetRoute=1001,ReportRoute=1002,CloseDep=1003,ReplyCloseDep=1004,HB_Req=1005,HB_Resp=1006,GetRoute_ASS=1007,ReportRoute_ASS=1008,GetIPExtentReq=1009,GetIPExtentResp=1010.
 */
public enum Route_Cmd implements WireEnum {
    /**
     * CMD_GET_ROUTE_REQ_DEP=1001
     */
    GET_ROUTE_REQ(1001),

    /**
     * CMD_GET_ROUTE_RESP_DEP=1002
     */
    GET_ROUTE_RESP(1002),

    /**
     * CMD_CLOSE_REQ_DEP=1003
     */
    CLOSE_DEP_REQ(1003),

    /**
     * CMD_CLOSE_RESP_DEP=1004
     */
    CLOSE_DEP_RESP(1004),

    /**
     * CMD_HEART_BEAT_REQ=1005
     */
    HEART_BEAT_REQ(1005),

    /**
     * CMD_HEART_BEAT_RESP=1006
     */
    HEART_BEAT_RESP(1006),

    /**
     * CMD_GET_ROUTE_REQ_ASS=1007
     */
    GET_ROUTE_REQ_ASS(1007),

    /**
     * CMD_GET_ROUTE_RESP_ASS=1008
     */
    GET_ROUTE_RESP_ASS(1008),

    /**
     * ROUTE_CMD_GET_ROUTE_PRI_REQ=1009
     */
    GET_ROUTE_EXTENT_REQ(1009),

    /**
     * ROUTE_CMD_GET_ROUTE_PRI_RESP=1010
     */
    GET_ROUTE_EXTENT_RESP(1010);

    /**
     * Enum adapter built by Wire from this class; a decoded number that fromValue does not map
     * makes it throw ProtoAdapter.EnumConstantNotFoundException, which a containing message's
     * decoder can catch.
     */
    public static final ProtoAdapter<Route_Cmd> ADAPTER = ProtoAdapter.newEnumAdapter(Route_Cmd.class);

    private final int value;

    Route_Cmd(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Route_Cmd fromValue(int value) {
        // Reverses getValue, e.g. 1005 gives HEART_BEAT_REQ, while 1000 or 1011 give null rather
        // than throwing.
        switch(value) {
            case 1001: return GET_ROUTE_REQ;
            case 1002: return GET_ROUTE_RESP;
            case 1003: return CLOSE_DEP_REQ;
            case 1004: return CLOSE_DEP_RESP;
            case 1005: return HEART_BEAT_REQ;
            case 1006: return HEART_BEAT_RESP;
            case 1007: return GET_ROUTE_REQ_ASS;
            case 1008: return GET_ROUTE_RESP_ASS;
            case 1009: return GET_ROUTE_EXTENT_REQ;
            case 1010: return GET_ROUTE_EXTENT_RESP;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
