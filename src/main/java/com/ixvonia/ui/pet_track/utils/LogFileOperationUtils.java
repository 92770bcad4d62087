/*
 * Appends text to a log file in the app's external files directory under "Logs". init must run
 * first: it fixes one file name from the current time, so every write until the next init goes to
 * that file. Writes made before init log an error and are dropped. Each write opens the file in
 * append mode, writes msg as given with no newline added, and closes it. IO errors are printed and
 * swallowed, so callers never see a failure.
 */
package com.ixvonia.ui.pet_track.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 写LOG到SD卡并保存本地
 */
public class LogFileOperationUtils {
    private static String TAG = "LogFileOperationUtils";

    private static String logPath;
    private static String fileName;

    private static final char VERBOSE = 'v';

    private static final char DEBUG = 'd';

    private static final char INFO = 'i';

    private static final char WARN = 'w';

    private static final char ERROR = 'e';

    /**
     * The file name uses this pattern, so it contains colons and underscores.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.US);
    private static Date date = new Date();

    public static void init(Context context) {
        logPath = getFilePath(context) + "/Logs";
        // Yields <external files>/Logs/Log_<yyyy-MM-dd_HH:mm:ss>.txt, so two inits in the same
        // second share a file.
        fileName = logPath + "/Log_" + dateFormat.format(new Date()) + ".txt";
    }


    public static String getLogFilePath() {
        return fileName;
    }

    /**
     * 获取应用专属的外部存储目录(跟包名相关的) 可读写 清除缓存时也不会清除这里的数据
     *
     * @param context 上下文
     */
    private static String getFilePath(Context context) {
        // This per-app directory is removed when the app is uninstalled.
        return context.getExternalFilesDir(null).getPath();
    }

    /**
     * 把msg写入日志文件
     */
    public static void write(String msg) {
        writeToFile(msg);
    }

    /**
     * 打开日志文件并追加写入日志
     */
    private static void writeToFile(String msg) {
        // logPath is set only by init.
        if (logPath == null) {
            Log.e(TAG, "logPath == null ，未初始化LogToFile");
            return;
        }
        // 日志文件地址
        File mLogPath = new File(logPath);
        if (!mLogPath.exists()) {
            // The result of mkdirs is ignored; if the folder can't be made, opening the file
            // throws FileNotFoundException, which is caught below.
            mLogPath.mkdirs();
        }
        BufferedWriter bufWriter = null;
        try {
            // true opens the file for appending, so earlier writes in the same file are kept.
            FileOutputStream fout = new FileOutputStream(fileName, true);
            OutputStreamWriter outputWriter = new OutputStreamWriter(fout);
            bufWriter = new BufferedWriter(outputWriter);
            bufWriter.write(msg);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufWriter != null) {
                try {
                    // Closing the BufferedWriter flushes the text and also closes the wrapped
                    // writer and stream.
                    bufWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
