/*
 * Parses the update server's reply into FTP connection details plus the expected version, size and
 * MD5 of the file, then judges whether an update should happen. convertFTPParams must run first.
 * checkFTPParams validates the parsed fields and then lets the IUpdateAction give the final code.
 * The local target is a file of the same name inside cacheDir.
 */
package com.ixvonia.refact.update;

import android.util.ArrayMap;
import android.util.Log;

import com.ixvonia.refact.utils.JLog;

import java.io.File;
import java.util.Map;
import java.util.regex.Pattern;

class FTPParams {

    /**
     * Four dot-separated numbers from 0 to 255; it is used with find, so the host only has to
     * contain such an address.
     */
    private static final String REGEX_IPV4 = "(?=(\\b|\\D))(((\\d{1,2})|(1\\d{1,2})|(2[0-4]\\d)|(25[0-5]))\\.){3}((\\d{1,2})|(1\\d{1,2})|(2[0-4]\\d)|(25[0-5]))(?=(\\b|\\D))";
    private static final String REGEX_MD5 = "^([a-fA-F0-9]{32})$";

    String cacheDir;

    public String host;
    public int port;
    public String username = "anonymous";
    public String password = "";

    File ftpFile;
    String ftpWorkingDir;

    boolean isNecessary;
    public String versionName;
    public String md5;
    public long size;

    FTPParams(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Returns 0 on success, 1 for an empty reply, 2 without an FTP value, 3 for an empty file
     * name, and 4 when the cache directory cannot be created.
     */
    int convertFTPParams(String response) {
        if (response.length() <= 0)
            return 1;

        String[] arrays = response.split("&");
        Map<String, String> params = new ArrayMap<>();
        String[] keyValue;
        for (String array : arrays) {
            keyValue = array.split("=");
            // Only a key=value pair with exactly one '=' keeps its value; a missing value, or one
            // containing '=', is stored as "". A repeated key keeps its last value.
            params.put(keyValue[0], keyValue.length != 2 ? "" : keyValue[1]);
        }

        JLog.logd(this, params.toString());

        String udp = params.get("UDP");
        JLog.logd(this, "UDP -- " + udp);
        // An update is wanted only when UDP is "01" or "11".
        isNecessary = "01".equals(udp) || "11".equals(udp);

        versionName = params.get("VER");
        JLog.logd(this, "VER -- " + versionName);
        md5 = params.get("MDVALUE");
        JLog.logd(this, "MDVALUE -- " + md5);
        String size_s = params.get("SIZE");
        JLog.logd(this, "SIZE -- " + size_s);
        try {
            // A missing or non-numeric SIZE leaves size unchanged, which is 0 on a new instance.
            size = Long.valueOf(size_s);
        } catch (NumberFormatException e) {
            JLog.logd(this, Log.getStackTraceString(e));
        }

        String ftp = params.get("FTP");
        JLog.logd(this, "FTP -- " + ftp);
        if (ftp == null || ftp.length() <= 0)
            return 2;

        String[] hp = ftp.split("/");
        String hostPart = hp[0];
        host = hostPart;

        if (hostPart.contains(":")) {
            String[] hostPort = hostPart.split(":");
            host = hostPort[0];
            if (hostPort.length >= 2) {
                String port_s = hostPort[1];
                if (port_s != null && port_s.length() > 0) {
                    try {
                        port = Integer.valueOf(port_s);
                    } catch (NumberFormatException e) {
                        JLog.loge(this, Log.getStackTraceString(e));
                    }
                }
            }
        }

        if (port <= 0 || port >= 1 << 16)
            port = 21;

        String fileName = hp[hp.length - 1];
        if (fileName.length() <= 0)
            return 3;
        int dirEnd = ftp.length() - fileName.length() - 1;
        ftpWorkingDir = dirEnd > hostPart.length() ? ftp.substring(hostPart.length() + 1, dirEnd) : "";
        ftpFile = new File(cacheDir + File.separatorChar + fileName);

        File parent = ftpFile.getParentFile();
        if (!parent.exists() && !parent.mkdirs()) // Create the cache directory if necessary
            return 4;

        return 0;
    }

    /**
     * Returns the first failing check: 1 not needed, 2 no size, 3 MD5 not exactly 32 hex digits, 4
     * version not greater than curName, 5 host lacking an IPv4 address. Otherwise it returns the
     * action's own code. Versions are compared as plain strings, character by character.
     */
    int checkFTPParams(String curName, IUpdateAction updateAction) {
        if (!isNecessary)
            return 1;

        if (size <= 0)
            return 2;

        if (md5 == null
                || !Pattern.compile(REGEX_MD5).matcher(md5).find())
            return 3;

        if (versionName == null
                || versionName.compareTo(curName) <= 0)
            return 4;

        if (host == null)
            return 5;
        if (!Pattern.compile(REGEX_IPV4).matcher(host).find())
            return 5;

        return updateAction.checkFTPParams(versionName);
    }

}
