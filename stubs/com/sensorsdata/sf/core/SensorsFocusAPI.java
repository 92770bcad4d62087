package com.sensorsdata.sf.core;

import android.content.Context;

/** Stand-in for Sensors Focus (served by no registry): a marketing service that is not rebuilt; start does nothing and no campaign ever runs. */
public final class SensorsFocusAPI {
    private SensorsFocusAPI() {
    }

    public static void startWithConfigOptions(Context context, SFConfigOptions options) {
    }
}
