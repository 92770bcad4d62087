package com.ixvonia.sdk.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents for system screens, each startable from the application context.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** The system's details screen of the package, where its permissions are set. */
    public static Intent getLaunchAppDetailsSettingsIntent(final String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Opens the url in a browser. */
    public static Intent getOpenBrowserIntent(final String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
