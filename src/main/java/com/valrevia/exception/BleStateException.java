package com.valrevia.exception;

/**
 * The BLE SIM cannot be reached: not connected, or no reply to a command.
 */
public class BleStateException extends Exception {

    public BleStateException(String message) {
        super(message);
    }
}
