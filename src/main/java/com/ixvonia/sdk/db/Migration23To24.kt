/*
 * Upgrades schema 23 to 24 by creating deviceLocation if it is absent.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration23To24 : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // mid INTEGER PRIMARY KEY aliases the SQLite rowid, so an insert without mid usually gets
        // one above the current maximum. The local and remote coordinates are REAL, and their
        // times are INTEGER.
        val sql = "CREATE TABLE IF NOT EXISTS deviceLocation" +
                " (mid INTEGER PRIMARY KEY," +
                "imei TEXT," +
                "latitude REAL," +
                "longitude REAL," +
                "time INTEGER," +
                "remoteLatitude REAL," +
                "remoteLongitude REAL," +
                "remoteTime INTEGER," +
                "addressName TEXT," +
                "addressLanguage TEXT)"
        database.execSQL(sql)
    }
}
