/*
 * Forwards environment initialization, with the given Android context, to the AppLibs singleton.
 */
package com.ixvonia.safety4fw;

import android.content.Context;

public class AppLibsMap {

    public void environmentInit(Context context) {
        AppLibs.INSTANCE.environmentInit(context);
    }
}
