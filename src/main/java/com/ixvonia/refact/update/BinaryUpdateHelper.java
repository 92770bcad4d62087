/*
 * Chooses which downloaded binary to run at launch from binary_update.json, which
 * BinaryUpdateAction writes. getBinaryPath(Context) tries currentVersion first and, if that is
 * rejected, falls back to lastVersion, promoting it to current when it passes. The config is
 * written back whenever a non-empty config was read. An entry is rejected when it already has
 * three launch timestamps (its version then goes into ignoreVersion), when its path is empty or
 * missing, or when the file's MD5 differs from the recorded one. An accepted entry gets the
 * current time appended, which loadBinary(true) later removes.
 */
package com.ixvonia.refact.update;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixvonia.refact.utils.FileIOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二进制版本更新的核心类, 检查二进制文件MD5,防止完整性,
 * 每次开机的时候记录最新的时间,防止异常导致的重启循环做保护
 */
public class BinaryUpdateHelper {
    private static final String UPDATE_CONFIG_FILE = "binary_update.json";

    private static final String KEY_CURRENT = "currentVersion";
    private static final String KEY_LAST = "lastVersion";
    private static final String KEY_IGNORE = "ignoreVersion";

    private static final String KEY_MD5 = "md5";
    private static final String KEY_VERSION = "version";
    private static final String KEY_PATH = "path";
    private static final String KEY_TIME = "time";

    private static final String TAG = "BinaryUpdateHelper";

    /**
     * Validates one version entry and returns its path, or null if it is rejected. It mutates the
     * entry and the config in place, so the caller must save the config to persist those changes.
     */
    private static String getBinaryPath(JSONObject config, JSONObject jsonObject) {
        // A missing time array is created and attached to the entry so the timestamp added below
        // is saved with it.
        JSONArray times = jsonObject.optJSONArray(KEY_TIME);
        if (times == null) {
            times = new JSONArray();
            try {
                jsonObject.putOpt(KEY_TIME, times);
            } catch (JSONException e) {
                LogUtil.e(TAG, Log.getStackTraceString(e));
            }
        }
        LogUtil.d(TAG, "[getBinaryPath] time -- " + times);

        // Three timestamps mean three launches with no loadBinary(true) in between, so the version
        // is blacklisted. For example, ignoreVersion ["V1"] becomes ["V1","V2"].
        if (times.length() >= 3) {
            // 修改ignore
            JSONArray ignores = config.optJSONArray(KEY_IGNORE);
            if (ignores == null) {
                ignores = new JSONArray();
                try {
                    config.putOpt(KEY_IGNORE, ignores);
                } catch (JSONException e) {
                    LogUtil.e(TAG, Log.getStackTraceString(e));
                }
            }
            ignores.put(jsonObject.optString(KEY_VERSION));
            LogUtil.d(TAG, "[getBinaryPath] ignoreVersion --" + ignores);
            return null;
        }

        // 验证二进制
        String path = jsonObject.optString(KEY_PATH);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        LogUtil.d(TAG, "[getBinaryPath] binaryPath -- " + path);
        File f = new File(path);
        if (!f.exists()) {
            LogUtil.d(TAG, "[getBinaryPath] file not exists");
            return null;
        }
        String md5 = jsonObject.optString(KEY_MD5);
        LogUtil.d(TAG, "[getBinaryPath] md5 -- " + md5);
        if (TextUtils.isEmpty(md5)) {
            return null;
        }
        // Compared ignoring case because the computed hex is lowercase. A null digest from an
        // unreadable file also counts as a mismatch, and the file is deleted.
        if (!md5.equalsIgnoreCase(getFileMD5ToString(f))) {
            LogUtil.d(TAG, "[getBinaryPath] md5 not match");
            f.delete();
            return null;
        }

        // 记录当前开机时间
        int idx = times.length();
        try {
            times.put(idx, System.currentTimeMillis());
        } catch (JSONException e) {
            LogUtil.e(TAG, Log.getStackTraceString(e));
        }
        LogUtil.d(TAG, "[getBinaryPath] time -- " + times);

        return path;
    }

    /**
     * 获取二进制地址
     */
    public static String getBinaryPath(Context context) {
        // 1. 检查currentVersion的md5以及启动时间
        // 2. 检查lastVersion的md5以及启动时间
        JSONObject config = getConfig(context);
        LogUtil.d(TAG, "[getBinaryPath] config -- " + config);
        do {
            if (config == null || config.length() <= 0) {
                break;
            }

            String binaryPath;
            JSONObject jsonObject = config.optJSONObject(KEY_CURRENT);
            if (jsonObject != null && jsonObject.length() > 0) {
                binaryPath = getBinaryPath(config, jsonObject);
                if (!TextUtils.isEmpty(binaryPath)) {
                    putConfig(context, config);
                    return binaryPath;
                }
            }
            // A rejected or absent current entry is dropped before the fallback is tried.
            config.remove(KEY_CURRENT);

            jsonObject = config.optJSONObject(KEY_LAST);
            if (jsonObject != null && jsonObject.length() > 0) {
                // lastVersion is consumed here: it either becomes currentVersion or is gone, so
                // there is no further fallback on the next launch.
                config.remove(KEY_LAST);
                binaryPath = getBinaryPath(config, jsonObject);
                if (!TextUtils.isEmpty(binaryPath)) {
                    try {
                        config.putOpt(KEY_CURRENT, jsonObject);
                    } catch (JSONException e) {
                        LogUtil.e(TAG, "[getBinaryPath] " + Log.getStackTraceString(e));
                    }
                }

                putConfig(context, config);
                return binaryPath;
            }

            // Saves the removal of currentVersion when no lastVersion exists.
            putConfig(context, config);
        } while (false);

        return null;
    }

    /**
     * 获取文件MD5值String
     */
    private static String getFileMD5ToString(File file) {
        return bytes2HexString(getFileMD5(file));
    }

    /**
     * 获取文件MD5值byte[]
     */
    private static byte[] getFileMD5(File file) {
        if (file == null || !file.exists() || !file.isFile()) {
            return null;
        }
        DigestInputStream digestInputStream = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            digestInputStream = new DigestInputStream(new FileInputStream(file), md5);
            // Reading through the DigestInputStream feeds the digest. The loop stops when read
            // returns -1 at end of file.
            byte[] buffer = new byte[256 * 1024];
            while (true) {
                if (!(digestInputStream.read(buffer) > 0)) {
                    break;
                }
            }
            return md5.digest();
        } catch (Throwable e) {
            LogUtil.e(TAG, "[getFileMD5] " + Log.getStackTraceString(e));
        } finally {
            if (digestInputStream != null) {
                try {
                    digestInputStream.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "[getFileMD5] " + Log.getStackTraceString(e));
                }
            }
        }
        return null;
    }

    /**
     * bytes转为hex字符串
     */
    private static String bytes2HexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        // Only a 16-byte MD5 digest is accepted. Each byte is masked to 0..255 and padded to two
        // hex digits, for example 0x0A gives "0a" and -1 gives "ff".
        if (bytes == null || bytes.length != 16) {
            return null;
        }
        for (byte byteChar : bytes) {
            int integer = byteChar & 0xFF;
            String hexString = Integer.toHexString(integer);
            if (hexString.length() < 2) {
                builder.append(0);
            }
            builder.append(hexString);
        }
        return builder.toString();
    }

    /**
     * Returns null for a missing, empty or malformed file.
     */
    private static JSONObject getConfig(Context context) {
        File file = new File(context.getFilesDir(), UPDATE_CONFIG_FILE);
        if (!file.exists()) {
            LogUtil.d(TAG, "[getConfig] " + file.getAbsolutePath() + " not exists");
            return null;
        }

        String json = FileIOUtils.readFile2String(file);
        LogUtil.d(TAG, "[getConfig] json -- " + json);
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            LogUtil.d(TAG, "[getConfig] " + Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * Creates the files directory if needed, then writes the whole config.
     */
    private static boolean putConfig(Context context, JSONObject config) {
        File file = new File(context.getFilesDir(), UPDATE_CONFIG_FILE);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
        }

        String json = config.toString();
        boolean ret = FileIOUtils.writeFileFromString(file, json);
        LogUtil.d(TAG, "[putConfig] " + json + " -- " + ret);
        return ret;
    }
}
