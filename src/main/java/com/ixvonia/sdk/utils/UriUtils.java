package com.ixvonia.sdk.utils;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris for files that other apps write or read.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * A content:// uri through the application's FileProvider (authority "{package}.provider",
     * paths in res/xml/provider_paths.xml) from Android 7 on, where file:// uris may no longer
     * leave the app; a file:// uri before. Null for a null file.
     */
    public static Uri file2Uri(final File file) {
        if (file == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = Utils.getApp().getPackageName() + ".provider";
            return FileProvider.getUriForFile(Utils.getApp(), authority, file);
        }
        return Uri.fromFile(file);
    }
}
