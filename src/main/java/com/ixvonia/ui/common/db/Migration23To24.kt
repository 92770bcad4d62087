/*
 * Moves the schema from 23 to 24 by creating deviceLocation. Its mid is INTEGER PRIMARY KEY
 * without AUTOINCREMENT, so it aliases the SQLite rowid, and an insert without mid normally takes
 * one more than the current largest value.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration23To24 : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //设备位置信息表
        database.execSQL("CREATE TABLE IF NOT EXISTS deviceLocation (mid INTEGER PRIMARY KEY,imei TEXT,latitude REAL,longitude REAL,time INTEGER,remoteLatitude REAL,remoteLongitude REAL,remoteTime INTEGER,addressName TEXT,addressLanguage TEXT)")
    }
}
