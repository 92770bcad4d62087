/*
 * Downloads an update file over FTP, resuming a partial file, and verifies it against the size and
 * MD5 held in FTPParams. downloadFile checks any file left from an earlier run and calls
 * ftpDownload only when that file is missing, short, or was deleted for being wrong; it then
 * checks the result again. ftpDownload connects, finds the remote file in a directory listing,
 * restarts the transfer at the local file's length and appends until the stream ends, the network
 * drops or disconnect changes the shared ftpStatus.
 */
package com.ixvonia.refact.update;

import android.util.Log;

import com.ixvonia.refact.devicemonitor.DeviceState;
import com.ixvonia.refact.utils.EncryptUtils;
import com.ixvonia.refact.utils.FileUtils;
import com.ixvonia.refact.utils.JLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

class FTPDownload {

    private static final int CODE_READY = 0;
    private static final int CODE_CONNECTED = 1;
    private static final int CODE_DISCONNECTED = 2;

    /**
     * Set to CONNECTED right after connect and to DISCONNECTED by disconnect. It is volatile so
     * that a disconnect from another thread ends the copy loop at its next check.
     */
    private volatile int ftpStatus = CODE_READY;

    private FTPClient ftpClient = new FTPClient();

    @SuppressWarnings("all")
    private static int checkLastDownload(FTPParams ftpParams, byte[] bytes) {
        if (!ftpParams.ftpFile.exists())
            return 1;
        if (ftpParams.ftpFile.length() < ftpParams.size)
            return 2;
        if (ftpParams.ftpFile.length() > ftpParams.size) {
            if (FileUtils.deleteFileOrDir(ftpParams.ftpFile))
                return 3;
            return -1;
        }

        if (!ftpParams.md5.equalsIgnoreCase(EncryptUtils.getFileMD5(ftpParams.ftpFile, bytes))) {
            if (FileUtils.deleteFileOrDir(ftpParams.ftpFile))
                return 4;
            return -2;
        }

        return 0;
    }

    /**
     * A code of 0 or below from the first check returns at once, so a complete file or an
     * undeletable bad one never touches the network. For example, a 40-byte local file with size
     * 100 gives 2, and the download resumes. Any non-zero ftpDownload code is returned as is.
     * After a finished transfer the recheck gives 0, or 2 or 4 for a short or corrupt file.
     */
    int downloadFile(FTPParams params, byte[] bytes) {

        int result = checkLastDownload(params, bytes);
        JLog.logd(this, "checkLastDownload -- " + result);

        if (result <= 0)
            return result;

        result = ftpDownload(params.host, params.port, params.username, params.password
                , params.ftpWorkingDir, params.ftpFile, bytes);
        JLog.logd(this, "ftpDownload -- " + result);

        if (result != 0)
            return result;

        result = checkLastDownload(params, bytes);
        JLog.logd(this, "checkLastDownload -- " + result);

        return result;
    }

    int ftpDownload(String host, int port, String username, String password
            , String workingDir, File targetFile, byte[] buf) {

        // Returns 1 before connecting when none of Wi-Fi, cloud SIM or the physical link reports a
        // connection.
        if (!DeviceState.INSTANCE.isWifiConnected() && !UpdateUserviceHelper.isCloudSimConnected()
                && !UpdateUserviceHelper.phyConnected())
            return 1;

        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {

            ftpClient.connect(host, port);
            ftpStatus = CODE_CONNECTED;

            ftpClient.login(username, password);
            ftpClient.setFileType(7);
            ftpClient.enterLocalPassiveMode();
            // Binary mode is set last, so the bytes are copied unchanged and the local length
            // stays comparable with the expected size.
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);

            // This is the reply to the most recent command; anything but a positive completion
            // gives 2.
            int code = ftpClient.getReplyCode();
            JLog.logd(this, "replyCode -- " + code);
            if (!FTPReply.isPositiveCompletion(code))
                return 2;

            // The remote size is taken from the listing entry whose name equals the local target's
            // name; no match, or a size of 0, returns 4.
            FTPFile[] ftpFiles = ftpClient.listFiles(workingDir);
            if (ftpFiles == null || ftpFiles.length <= 0)
                return 3;

            String fileName = targetFile.getName();
            JLog.logd(this, fileName);
            long size = 0L;
            for (FTPFile file : ftpFiles) {
                JLog.logd(this, file.getName());
                if (fileName.equals(file.getName())) {
                    size = file.getSize();
                    break;
                }
            }

            JLog.logd(this, "size -- " + size);
            if (size <= 0)
                return 4;

            // The restart offset is the local length and the output appends only when the file
            // exists, so a partial file is resumed. For example, 40 local bytes ask the server for
            // data from offset 40.
            ftpClient.setRestartOffset(targetFile.length());
            ftpClient.changeWorkingDirectory(workingDir);
            inputStream = ftpClient.retrieveFileStream(fileName);
            outputStream = new FileOutputStream(targetFile, targetFile.exists());

            int current = 0;
            // read returns -1 at end of stream, which returns 0. current counts bytes since the
            // last progress log, which is written about every 1 MiB (1 << 20 = 1048576 bytes).
            while (ftpStatus == CODE_CONNECTED) {
                // Network lost while downloading
                if (!DeviceState.INSTANCE.isWifiConnected()
                        && !UpdateUserviceHelper.isCloudSimConnected()
                        && !UpdateUserviceHelper.phyConnected())
                    return 5;

                int n = inputStream.read(buf);
                current += n;
                if (n > 0)
                    outputStream.write(buf, 0, n);
                else
                    return 0;

                if (current >= 1 << 20) {
                    JLog.logd(this, targetFile.getAbsolutePath() + " -- " + targetFile.length());
                    current = 0;
                }

                outputStream.flush();
            }

            // Reached only when disconnect stopped the loop mid-copy; downloadFile's recheck then
            // reports the file as short.
            return 0;
        } catch (Throwable e) {
            JLog.loge(this, Log.getStackTraceString(e));
            // Any exception or error, including one from connect or login, maps to -1.
            return -1;
        } finally {
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException e) {
                    JLog.loge(this, Log.getStackTraceString(e));
                }
            if (outputStream != null)
                try {
                    outputStream.close();
                } catch (IOException e) {
                    JLog.loge(this, Log.getStackTraceString(e));
                }

            // Runs after both streams are closed, on every return path.
            disconnect();
        }
    }

    /**
     * Synchronized so that this method's calls do not overlap. Only a connected client is
     * disconnected and then dropped. The status becomes DISCONNECTED in every case, which also
     * halts a running copy loop.
     */
    synchronized void disconnect() {
        JLog.logd(this, "disconnect -- " + ftpClient + " :: " + ftpStatus);
        if (ftpClient == null)
            return;

        if (ftpStatus == CODE_CONNECTED)
            try {
                ftpClient.disconnect();
            } catch (IOException e) {
                JLog.loge(this, Log.getStackTraceString(e));
            } finally {
                ftpClient = null;
            }

        ftpStatus = CODE_DISCONNECTED;
    }

}
