/*
 * Fetches the update parameters over HTTP and parses them into an FTPParams. getFTPParams returns
 * a non-zero httpGet code unchanged and otherwise the convertFTPParams code, so both sets of codes
 * share one return value. The URI is logged only after PrivacyFormat formatting.
 */
package com.ixvonia.refact.update;

import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat;
import com.ixvonia.refact.utils.HttpUtils;
import com.ixvonia.refact.utils.JLog;

import java.io.ByteArrayOutputStream;

class HttpServer {

    static int getFTPParams(String uri, FTPParams ftpParams, byte[] bytes) {
        JLog.logd("HttpServer", "uri -- " + PrivacyFormat.privacyConfig.format(uri));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int result = HttpUtils.httpGet(uri, byteArrayOutputStream, bytes);
        JLog.logd("HttpServer", "httpGet -- " + result);
        if (result != 0)
            return result;
        // toString decodes the body with the platform default charset.
        String body = byteArrayOutputStream.toString();
        JLog.logd("HttpServer", body);
        result = ftpParams.convertFTPParams(body);
        JLog.logd("HttpServer", "convertFTPParams -- " + result);
        return result;
    }

    static String getUpdateUrl() {
        return "";
    }

}
