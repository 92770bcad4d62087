package com.valrevia.exception;

/**
 * A PIN was refused by the applet; canTryTimes is how many tries are left (0 = blocked).
 */
public class PinException extends Exception {
    private int canTryTimes;

    public PinException(String message) {
        super(message);
    }

    public int getCanTryTimes() {
        return canTryTimes;
    }

    public void setCanTryTimes(int canTryTimes) {
        this.canTryTimes = canTryTimes;
    }
}
