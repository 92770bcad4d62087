/*
 * Package-private helpers that read a whole file into a String and overwrite a file with a String.
 * Both convert using the platform default charset. Failures are logged and swallowed, and the
 * callers see null or false.
 */
package com.ixvonia.framework.access;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileIOUtils {

    static String readFile2String(File file) {
        if (!file.exists()) {
            return null;
        }

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            int len;
            byte[] buf = new byte[1024];
            inputStream = new FileInputStream(file);
            outputStream = new ByteArrayOutputStream(1024);
            // Stops when read returns -1 at end of file.
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }
            // The result is built before the finally block closes both streams.
            return outputStream.toString();
        } catch (Throwable e) {
            LogUtil.e("FileIOUtils", "[readFile2String] " + Log.getStackTraceString(e));
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil.e("FileIOUtils", "[readFile2String] " + Log.getStackTraceString(e));
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LogUtil.e("FileIOUtils", "[readFile2String] " + Log.getStackTraceString(e));
                }
            }
        }
        return null;
    }

    static boolean writeFileFromString(File file, String string) {

        // A null string returns false without opening, and so without truncating, the file.
        if (string == null) {
            return false;
        }

        OutputStream outputStream = null;

        try {
            // Opening truncates existing content or creates the file, but it does not create
            // missing parent directories.
            outputStream = new FileOutputStream(file);
            outputStream.write(string.getBytes());
            outputStream.flush();
            return true;
        } catch (IOException e) {
            LogUtil.e("FileIOUtils", "[writeFileFromString] " + Log.getStackTraceString(e));
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LogUtil.e("FileIOUtils", "[writeFileFromString] " + Log.getStackTraceString(e));
                }
            }
        }
        return false;
    }
}
