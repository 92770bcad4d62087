/*
 * Decides which stored binary file path to hand out, using binary_update.json in the app's files
 * directory. That file holds a current entry, a last entry and an ignore list. The public
 * getBinaryPath tries the current entry, then the last one, through the private overload. The
 * overload counts hand-outs in each entry's time array, moves over-used versions into the ignore
 * list, and checks that the file exists and matches its MD5. All changes are made in place on one
 * JSONObject, which is written back by putConfig once the config has been read, so new timestamps,
 * promotions and ignore entries persist.
 */
package com.ixvonia.framework.access;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于获取对外接口的二进制文件的存放路径: 第三方调用time数组中元素小于3次时, 每次回调最新的二进制文件存放路径, 且更新time数组中的调用时间;
 * 当第三方调用time数组中元素不小于3次时, 将该版本记录到ignoreVersion中, 并在配置文件binary_update.json中删除该版本记录, 继续从lastVersion
 * 获取次新版本记录继续使用.
 */
public class BinaryUpdateHelper {

    private static final String TAG = "BinaryUpdateHelper";
    private static final String UPDATE_CONFIG_FILE = "binary_update.json";
    private static final String KEY_CURRENT = "currentVersion";
    private static final String KEY_LAST = "lastVersion";
    private static final String KEY_IGNORE = "ignoreVersion";
    private static final String KEY_VERSION = "version";
    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_TIME = "time";

    /**
     * @return 二进制文件路径
     * 文件不存在, 或其path, md5, time等字段匹配不上, 返回null
     */
    public static String getBinaryPath(Context context) {
        // Null when the file is missing, empty or not valid JSON; in that case nothing is written
        // back.
        JSONObject jsonObj = getConfig(context);
        LogUtil.d(TAG, "[getBinaryPath] config -- " + jsonObj);

        if (jsonObj == null || jsonObj.length() <= 0) {
            return null;
        }

        JSONObject currentOBJ = jsonObj.optJSONObject(KEY_CURRENT);
        if (currentOBJ != null && currentOBJ.length() > 0) {
            // The overload has appended a timestamp to currentOBJ, so saving the config records
            // this use.
            String path = getBinaryPath(jsonObj, currentOBJ);
            if (!TextUtils.isEmpty(path)) {
                putConfig(context, jsonObj);
                return path;
            }
        }

        // Reached when the current entry is absent or failed; it is dropped for good, although a
        // failed entry may already have been added to the ignore list.
        jsonObj.remove(KEY_CURRENT);

        JSONObject lastOBJ = jsonObj.optJSONObject(KEY_LAST);
        if (lastOBJ != null && lastOBJ.length() > 0) {
            // The last entry is removed before it is checked, so it is tried only once: on success
            // it becomes current, on failure it is gone.
            jsonObj.remove(KEY_LAST);
            String path = getBinaryPath(jsonObj, lastOBJ);

            if (!TextUtils.isEmpty(path)) {
                try {
                    jsonObj.putOpt(KEY_CURRENT, lastOBJ);
                } catch (JSONException e) {
                    LogUtil.e(TAG, "[getBinaryPath] " + Log.getStackTraceString(e));
                }
            }

            putConfig(context, jsonObj);
            return path;
        }

        // Neither entry could be used; the config is still saved so the removal of the current
        // entry persists.
        putConfig(context, jsonObj);
        return null;
    }

    private static String getBinaryPath(JSONObject jsonObj, JSONObject resultOBJ) {

        // A missing time array is created and attached to the entry, so the timestamp appended
        // later is stored with it.
        JSONArray timeArray = resultOBJ.optJSONArray(KEY_TIME);
        if (timeArray == null) {
            timeArray = new JSONArray();
            try {
                resultOBJ.putOpt(KEY_TIME, timeArray);
            } catch (JSONException e) {
                LogUtil.e(TAG, Log.getStackTraceString(e));
            }
        }
        LogUtil.d(TAG, "[getBinaryPath] time -- " + timeArray);

        // For example, an entry with timestamps [t1, t2, t3] has already been served three times.
        // A fourth request adds its version to ignoreVersion and returns null. Entries with 0, 1
        // or 2 timestamps continue to the file checks.
        if (timeArray.length() >= 3) {
            JSONArray ignoreArray = jsonObj.optJSONArray(KEY_IGNORE);
            if (ignoreArray == null) {
                ignoreArray = new JSONArray();
                try {
                    jsonObj.putOpt(KEY_IGNORE, ignoreArray);
                } catch (JSONException e) {
                    LogUtil.e(TAG, Log.getStackTraceString(e));
                }
            }
            ignoreArray.put(resultOBJ.optString(KEY_VERSION));
            LogUtil.d(TAG, "[getBinaryPath] ignoreVersion --" + ignoreArray);

            return null;
        }

        String binaryPath = resultOBJ.optString(KEY_PATH);
        if (TextUtils.isEmpty(binaryPath)) {
            return null;
        }
        LogUtil.d(TAG, "[getBinaryPath] binaryPath -- " + binaryPath);

        File file = new File(binaryPath);
        if (!file.exists()) {
            LogUtil.d(TAG, "[getBinaryPath] file not exists");
            return null;
        }

        String md5 = resultOBJ.optString(KEY_MD5);
        LogUtil.d(TAG, "[getBinaryPath] md5 -- " + md5);
        if (TextUtils.isEmpty(md5)) {
            return null;
        }

        String binaryMD5 = getFileMD5ToString(file);
        // The comparison ignores case, so the config may hold upper- or lower-case hex. If hashing
        // failed, binaryMD5 is null, the comparison fails and the file is deleted.
        if (!md5.equalsIgnoreCase(binaryMD5)) {
            LogUtil.d(TAG, "[getBinaryPath] md5 not match");
            file.delete();
            return null;
        }

        // Writing at index length appends, adding one timestamp per successful hand-out.
        int index = timeArray.length();

        try {
            timeArray.put(index, System.currentTimeMillis());
        } catch (JSONException e) {
            LogUtil.e(TAG, Log.getStackTraceString(e));
        }
        LogUtil.d(TAG, "[getBinaryPath] time -- " + timeArray);

        return binaryPath;
    }

    private static String getFileMD5ToString(File file) {
        return bytes2HexString(getFileMD5(file));
    }

    private static byte[] getFileMD5(File file) {
        if (file == null || !file.exists() || !file.isFile()) {
            return null;
        }

        DigestInputStream digestInputStream = null;
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            digestInputStream = new DigestInputStream(new FileInputStream(file), md);
            // Data is read only to feed the digest through the stream, 256 KiB at a time, until
            // read returns no more bytes.
            byte[] buffer = new byte[256 * 1024];
            while (true) {
                if (!(digestInputStream.read(buffer) > 0)) {
                    break;
                }
            }

            digest = md.digest();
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
        return digest;
    }

    private static String bytes2HexString(byte[] bytes) {
        StringBuilder ret = new StringBuilder();
        // Accepts only a 16-byte MD5 digest and returns null for anything else.
        if (bytes == null || bytes.length != 16) {
            return null;
        }

        for (byte temp : bytes) {
            // Masking with 0xFF maps a signed byte to 0..255, so byte -1 gives "ff" and byte 10
            // gives "a", which is padded to "0a". The result is 32 lower-case hex characters.
            String hex = Integer.toHexString(temp & 0xFF);
            if (hex.length() < 2) {
                ret.append(0);
            }
            ret.append(hex);
        }
        return ret.toString();
    }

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

    private static boolean putConfig(Context context, JSONObject jsonObject) {

        File file = new File(context.getFilesDir(), UPDATE_CONFIG_FILE);

        // Creates missing parent directories, since the write below does not create them.
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }

        String json = jsonObject.toString();
        // Replaces the whole file with the serialized object.
        boolean isSuccess = FileIOUtils.writeFileFromString(file, json);
        LogUtil.d(TAG, "[putConfig] " + json + " -- " + isSuccess);
        return isSuccess;
    }
}
