/*
 * Upgrades schema 13 to 14 by rebuilding the device table in a new layout and by adding an
 * offerTag table. The rebuild creates a temp table, copies the rows, drops the old table and
 * renames the temp table. The copy must run before the drop or the stored rows are lost.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This is the new device layout. The stored device rows are copied into it below.
        val tempTable = "CREATE TABLE IF NOT EXISTS temp_device (mid INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id TEXT," +
                "imei TEXT," +
                "nickname TEXT," +
                "online INTEGER," +
                "iso2 TEXT," +
                "mcc TEXT," +
                "createTime INTEGER," +
                "type TEXT," +
                "realNameFlag TEXT," +
                "targetMarket TEXT," +
                "terminalType TEXT," +
                "displayType TEXT," +
                "deviceSelect INTEGER," +
                "mallSelect INTEGER)"
        database.execSQL(tempTable)
        // mid is left out of the column list, so AUTOINCREMENT gives each copied row a fresh,
        // increasing key. Every listed column must exist in the old device table or the statement
        // fails.
        val copy = "INSERT INTO temp_device (id,imei,nickname,online,iso2,mcc,createTime,type,realNameFlag,targetMarket,terminalType,displayType,deviceSelect,mallSelect) SELECT id,imei,nickname,online,iso2,mcc,createTime,type,realNameFlag,targetMarket,terminalType,displayType,deviceSelect,mallSelect FROM device"
        database.execSQL(copy)
        // Dropping device here removes the old table; its rows live on in temp_device, which the
        // rename turns into device.
        val delete = "drop table  device"
        database.execSQL(delete)
        // The rename works only after the drop, because the name device must be free.
        val rename = "alter table temp_device rename to device"
        database.execSQL(rename)

        // offerTag rows get a mid assigned automatically. lang is required, while the tag columns
        // may be null.
        val offerTagTable  =   "CREATE TABLE IF NOT EXISTS offerTag (mid INTEGER PRIMARY KEY AUTOINCREMENT," +
                "lang TEXT NOT NULL," +
                "tagKey TEXT," +
                "tagName TEXT," +
                "tagValueList TEXT)"
        database.execSQL(offerTagTable)

    }
}
