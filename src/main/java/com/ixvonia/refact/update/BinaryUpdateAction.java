/*
 * Keeps the binary update state in binary_update.json under the app's files directory, the same
 * file BinaryUpdateHelper reads at launch. startUpdate records the downloaded binary as
 * currentVersion, demotes the previous entry to lastVersion, saves the file and kills the process
 * so the next launch uses it. Each launch of an entry appends a timestamp to its time array.
 * loadBinary(true) removes that timestamp again, so only failed starts accumulate, while
 * loadBinary(false) kills the process. checkFTPParams refuses downloads whose path ends with an
 * ignored version.
 */
package com.ixvonia.refact.update;

import android.text.TextUtils;
import android.util.Log;

import com.ixvonia.refact.ServiceManager;
import com.ixvonia.refact.utils.FileIOUtils;
import com.ixvonia.refact.utils.JLog;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BinaryUpdateAction implements IUpdateAction {
    private static final String UPDATE_CONFIG_FILE = "binary_update.json";

    private static final String KEY_CURRENT = "currentVersion";
    private static final String KEY_LAST = "lastVersion";
    private static final String KEY_IGNORE = "ignoreVersion";

    private static final String KEY_MD5 = "md5";
    private static final String KEY_VERSION = "version";
    private static final String KEY_PATH = "path";
    private static final String KEY_TIME = "time";

    private static final String TAG = "BinaryUpdateAction";

    /**
     * Called with the outcome of loading the binary. The launch timestamp is dropped only on
     * success, so three failed launches make BinaryUpdateHelper blacklist the version.
     */
    static void loadBinary(boolean succeed) {
        JLog.logd(TAG, "framework version GC00_TSV3.2.014.475 loadBinary " + succeed);
        if (!succeed) {
            // 当前版本启动失败则kill进程
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }

        String json;
        JSONObject config = getConfig();
        do {
            if (config == null || config.length() <= 0) {
                break;
            }

            JSONObject current = config.optJSONObject(KEY_CURRENT);
            if (current == null || current.length() <= 0) {
                break;
            }

            JSONArray times = current.optJSONArray(KEY_TIME);
            if (times == null || times.length() <= 0) {
                break;
            }

            // Removes the timestamp appended at this launch. For example, times [t1] becomes []
            // and is written back, which resets the failure count to zero.
            times.remove(times.length() - 1);
            json = config.toString();
            JLog.logd(TAG, "loadBinary config -- " + json + " : " + putConfig(json));
        } while (false);
    }

    @Override
    public String getVersionName() {
        JLog.logd(TAG, "versionName-hzx:GC00_TSV3.2.014.475");
        String versionName = getVersionWithV("GC00_TSV3.2.014.475");
        JLog.logd(TAG, "versionName -- " + versionName);
        return versionName;
    }

    /**
     * 取最后一个'V'起的版本号, 最多12个字符;
     * 为空或"unset"时返回默认版本号
     */
    public static String getVersionWithV(String versionName) {
        if (TextUtils.isEmpty(versionName) || "unset".equals(versionName)){
            versionName = "V1.1.001.001";
        }else {
            int vid = versionName.lastIndexOf('V');
            if (vid > 0) {
                versionName = versionName.substring(vid);
                if (versionName.length()>=12){
                    versionName = versionName.substring(0,12);
                }
            }
        }
        return versionName;
    }

    @Override
    public String getSidType() {
        return "Connect_BIN_";
    }

    /**
     * Returns null when the file is missing, empty or not valid JSON; callers treat null like an
     * empty config.
     */
    private static JSONObject getConfig() {
        File file = new File(ServiceManager.appContext.getFilesDir(), UPDATE_CONFIG_FILE);
        if (!file.exists()) {
            JLog.logd(TAG, file.getAbsolutePath() + " not exists");
            return null;
        }

        String json = FileIOUtils.readFile2String(file);
        JLog.logd(TAG, "loadBinary -- " + json);
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            JLog.loge(TAG, Log.getStackTraceString(e));
        }
        return null;
    }

    private static boolean putConfig(String json) {
        File file = new File(ServiceManager.appContext.getFilesDir(), UPDATE_CONFIG_FILE);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
        }
        return FileIOUtils.writeFileFromString(file, json, false);
    }

    /**
     * Returns 6 when the download path ends with any version in ignoreVersion. Returns 0
     * otherwise, including when there is no config or no ignore list.
     */
    @Override
    public int checkFTPParams(String path) {
        do {
            JSONObject config = getConfig();
            if (config == null || config.length() <= 0) {
                break;
            }

            JSONArray ignores = config.optJSONArray(KEY_IGNORE);
            if (ignores == null || ignores.length() <= 0) {
                break;
            }

            for (int i = 0; i < ignores.length(); i++) {
                String version = ignores.optString(i);
                if (path.endsWith(version)) {
                    return 6;
                }
            }
        } while (false);
        return 0;
    }

    @Override
    public int startUpdate(FTPParams params) {
        JSONObject config = getConfig();
        if (config == null) {
            config = new JSONObject();
        }

        // Read before currentVersion is overwritten so the old entry can become lastVersion. With
        // no previous entry, an existing lastVersion is left alone.
        JSONObject last = config.optJSONObject(KEY_CURRENT);

        try {
            // The new entry carries no time array, so its launch count starts from zero.
            JSONObject current = new JSONObject();
            current.put(KEY_MD5, params.md5);
            current.put(KEY_VERSION, params.versionName);
            current.put(KEY_PATH, params.ftpFile.getAbsolutePath());
            config.putOpt(KEY_CURRENT, current);

            if (last != null && last.length() > 0) {
                config.putOpt(KEY_LAST, last);
            }
        } catch (JSONException e) {
            JLog.loge(TAG, Log.getStackTraceString(e));
        }

        String json = config.toString();
        boolean ret = putConfig(json);
        JLog.logd(this, "startUpdate config -- " + json + " : " + ret);
        // A failed write returns 1 and keeps the process alive. On success the process is killed,
        // so the new binary is only used after a restart.
        if (!ret) {
            return 1;
        }

        android.os.Process.killProcess(android.os.Process.myPid());
        return 0;
    }

}
