/*
 * Checked IOException that carries a message and an integer result code, so it can be thrown
 * wherever IOException is declared.
 */
package com.ixvonia.ui.pet_track.http.factory;

import java.io.IOException;

public class ResultException extends IOException {
    private String msg;
    private int result;

    /**
     * The message is kept only in this field and is not passed to super, so getMessage() stays
     * null and callers should read getMsg().
     */
    public ResultException(String msg, int result) {
        this.msg = msg;
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResult() {
        return result;
    }

    public void setCode(int code) {
        this.result = code;
    }
}
