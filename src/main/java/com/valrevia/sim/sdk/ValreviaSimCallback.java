package com.valrevia.sim.sdk;

/**
 * Events of the BLE SIM SDK: connection state codes (ValreviaSim.BLE_* / STATE_*), write results
 * (ValreviaSim.SEND_*), received data, and another app that already holds the BLE SIM (its package
 * and app name).
 */
public interface ValreviaSimCallback {

    void onConnectionStateChange(int state);

    void onMsgWrite(int state);

    void onMsgBack(byte[] msg);

    void onMsgBack(String pacName, String appName);
}
