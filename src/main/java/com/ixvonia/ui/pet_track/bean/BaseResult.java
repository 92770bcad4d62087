package com.ixvonia.ui.pet_track.bean;

/**
 * Envelope of every tracker gateway reply: code 0 means success, tip carries the server's message.
 * Replies with data extend it with their info field.
 */
public class BaseResult {
    private int code;
    private String tip;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
