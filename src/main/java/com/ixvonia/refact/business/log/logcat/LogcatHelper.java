package com.ixvonia.refact.business.log.logcat;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

/**
 * Where the engine keeps its log files and how they are rotated: the engine's own log
 * (UserviceLogHandler) and the radio logcat (RadioLogHandler) are written to files under
 * {@link #LOG_PATH}; a full file is gzip-compressed, and only the newest {@link #MAX_COMPRESSED}
 * compressed files are kept. Logs gathered for an upload go to {@link #COMPLETE_TEMPPATH_UP_LOGCAT}.
 */
public class LogcatHelper {
    public static final String LOG_TAG = "LogcatHelper";

    public static final String BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/uservice";
    public static final String LOG_PATH = BASE_PATH + "/log";
    public static final String RADIO_LOG_PATH = LOG_PATH + "/radio";
    public static final String COMPLETE_TEMPPATH_UP_LOGCAT = BASE_PATH + "/uplog";
    public static final String BASE_BIN_PATH = BASE_PATH + "/bin";

    public static final int MAX_COMPRESSED = 10;
    private static final String LOG_SUFFIX = ".log";
    private static final String GZ_SUFFIX = ".gz";

    /** The log lines are written encrypted (LogUtils). */
    public static volatile boolean isEncryptLog = true;

    public static final ExecutorService THREAD_POOL_EXECUTOR = Executors.newFixedThreadPool(2);

    private static final LogcatHelper INSTANCE = new LogcatHelper();

    public static LogcatHelper getInstance() {
        return INSTANCE;
    }

    private LogcatHelper() {
    }

    private static File dir(boolean isRadio) {
        return new File(isRadio ? RADIO_LOG_PATH : LOG_PATH);
    }

    public void mkLogDir() {
        for (File d : new File[]{dir(false), dir(true)}) {
            if (!d.exists() && !d.mkdirs()) {
                Log.d(LOG_TAG, "mkLogDir failed: " + d);
            }
        }
    }

    /** A new file named after the current time. */
    public File getNewLogFile(boolean isRadio) {
        mkLogDir();
        String name = (isRadio ? "radio_" : "uservice_")
                + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + LOG_SUFFIX;
        return new File(dir(isRadio), name);
    }

    /** The newest uncompressed log file, or a new one when there is none. */
    public File getLastLogFile(boolean isRadio) {
        File[] logs = dir(isRadio).listFiles((d, name) -> name.endsWith(LOG_SUFFIX));
        if (logs == null || logs.length == 0) {
            return getNewLogFile(isRadio);
        }
        return Arrays.stream(logs).max(Comparator.comparingLong(File::lastModified)).get();
    }

    /** Gzips {@code file} beside itself and deletes it; then drops the oldest compressed files. */
    public void compressLogFile(File file, boolean isRadio) {
        if (file == null || !file.exists()) {
            return;
        }
        File gz = new File(file.getPath() + GZ_SUFFIX);
        try (InputStream in = new FileInputStream(file); OutputStream out = new GZIPOutputStream(new FileOutputStream(gz))) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            Log.d(LOG_TAG, "compressLogFile " + file + " failed: " + e);
            return;
        }
        if (!file.delete()) {
            Log.d(LOG_TAG, "compressLogFile: could not delete " + file);
        }
        trimCompressed(isRadio);
    }

    /** Compresses the uncompressed log files left behind (all but {@code current}). */
    public void checkHasFileUnzip(File current, boolean isRadio) {
        File[] logs = dir(isRadio).listFiles((d, name) -> name.endsWith(LOG_SUFFIX));
        if (logs == null) {
            return;
        }
        for (File f : logs) {
            if (current == null || !f.getAbsolutePath().equals(current.getAbsolutePath())) {
                compressLogFile(f, isRadio);
            }
        }
    }

    private void trimCompressed(boolean isRadio) {
        File[] gz = dir(isRadio).listFiles((d, name) -> name.endsWith(GZ_SUFFIX));
        if (gz == null || gz.length <= MAX_COMPRESSED) {
            return;
        }
        Arrays.sort(gz, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < gz.length - MAX_COMPRESSED; i++) {
            if (!gz[i].delete()) {
                Log.d(LOG_TAG, "trimCompressed: could not delete " + gz[i]);
            }
        }
    }

    /** First line of a log file (the log level follows it). */
    public String logStartTitle() {
        return "======== log start " + now() + " level:";
    }

    /** Last line of a full log file. */
    public String logEndContent() {
        return System.lineSeparator() + "======== log end " + now() + System.lineSeparator();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
