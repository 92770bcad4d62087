package com.valrevia.exception;

/**
 * An applet on the BLE SIM answered a command with an error status word.
 */
public class AppletStateException extends Exception {
    private byte[] stateCode;
    private String stateCodeHex;

    public AppletStateException(String message) {
        super(message);
    }

    public byte[] getStateCode() {
        return stateCode;
    }

    public void setStateCode(byte[] stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateCodeHex() {
        return stateCodeHex;
    }

    public void setStateCodeHex(String stateCodeHex) {
        this.stateCodeHex = stateCodeHex;
    }
}
