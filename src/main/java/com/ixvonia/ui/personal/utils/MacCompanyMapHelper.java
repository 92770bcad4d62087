/*
 * Looks up a manufacturer name for a MAC address in an SQLite table shipped as an app asset.
 * Construction first makes sure a copy of the asset sits at the app's database path, copying it
 * only when no file exists yet, and opens it only if that file is then present. getCompanyByMac
 * queries the open handle and close releases it; with no file, or after close, every lookup
 * returns null.
 */
package com.ixvonia.ui.personal.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MacCompanyMapHelper {
    /**
     * This one name picks both the asset read and the target file, so renaming it makes a fresh
     * copy run even where an older file already exists.
     */
    private static final String dbName = "maclistnew.sqlite";
    private static final String tableName = "mac2producer";
    private SQLiteDatabase database;

    public MacCompanyMapHelper(Context context) {
        File dbFile = getDatebaseFile(context);
        if (dbFile.exists()) {
            database = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }
    }

    public synchronized void close() {
        if (database != null) {
            database.close();
        }
    }

    public String getCompanyByMac(String mac) {
        String company = null;
        if (mac != null && database != null && database.isOpen()) {
            try {
                // Matched by plain SQL equality, so the caller must pass the MAC in the same form
                // the table stores; with several matching rows only the first is used.
                Cursor cursor = database.query(tableName, new String[]{"producer"/*column name*/}, "mac=?"/*selection*/, new String[]{mac}/*selection args*/, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        company = cursor.getString(cursor.getColumnIndex("producer"));
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return company;
    }

    /**
     * Copies the bundled database from assets on first use.
     */
    private File getDatebaseFile(Context context) {
        File dbFile = context.getDatabasePath(dbName);
        if (dbFile.exists()) {
            return dbFile;
        }

        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getAssets().open(dbName);
            File parent = dbFile.getParentFile();
            // FileOutputStream cannot create missing directories, and the database directory may
            // not exist yet on a fresh install.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            os = new FileOutputStream(dbFile);
            byte[] buf = new byte[1024];
            int len = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = is.read(buf)) > 0) {
                os.write(buf, 0, len);
            }
            os.flush();
            os.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(os);
            closeQuietly(is);
            dbFile.delete();
        }
        // The file is returned even when the copy threw; a failed copy leaves no file behind, so
        // the constructor skips opening it and a later run copies again.
        return dbFile;
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
