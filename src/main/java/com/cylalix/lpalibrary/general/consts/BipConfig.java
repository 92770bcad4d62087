package com.cylalix.lpalibrary.general.consts;

/**
 * One BIP (Bearer Independent Protocol) setting handed to the native LPA library through
 * NativeProfileManager.setBipConfigs (at most five). The Java side only carries it: no code in
 * the app reads or fills one.
 */
public class BipConfig {
}
