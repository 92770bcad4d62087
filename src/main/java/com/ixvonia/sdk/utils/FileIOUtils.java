package com.ixvonia.sdk.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    /**
     * Writes content to the file at filePath, replacing what it held; creates the file and its
     * folders first. False when the file can't be created or written.
     */
    public static boolean writeFileFromString(String filePath, String content) {
        File file = FileUtils.getFileByPath(filePath);
        if (content == null || !FileUtils.createOrExistsFile(file)) return false;
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(file, false));
            bw.write(content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            CloseUtils.closeIO(bw);
        }
    }
}
