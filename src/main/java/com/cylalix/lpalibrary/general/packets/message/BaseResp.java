package com.cylalix.lpalibrary.general.packets.message;

/**
 * Reply of a native LPA call: code 0 on success, else an error code for native_ty_lpa_err_msg;
 * data holds the payload (a profile or notification list, an authentication result, or an error
 * text).
 */
public class BaseResp {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
