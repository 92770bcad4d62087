/*
 * Moves the schema from 13 to 14 by rebuilding device with a new auto-increment mid key, then
 * adding the offerTag table. The rebuild runs create, copy, drop, rename in that order: the copy
 * must finish before the old table is dropped, and the rename can only take the name device once
 * it is free. Only the fourteen listed columns carry over into the new device table.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {

        //创建临时表
        database.execSQL("CREATE TABLE IF NOT EXISTS temp_device (mid INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,imei TEXT,nickname TEXT,online INTEGER,iso2 TEXT,mcc TEXT,createTime INTEGER,type TEXT,realNameFlag TEXT,targetMarket TEXT,terminalType TEXT,displayType TEXT,deviceSelect INTEGER,mallSelect INTEGER)")
        // Copies the stored device rows into the temporary table; mid numbers them anew.
        database.execSQL("INSERT INTO temp_device (id,imei,nickname,online,iso2,mcc,createTime,type,realNameFlag,targetMarket,terminalType,displayType,deviceSelect,mallSelect) SELECT id,imei,nickname,online,iso2,mcc,createTime,type,realNameFlag,targetMarket,terminalType,displayType,deviceSelect,mallSelect FROM device")

        //删除旧的数据表
        database.execSQL("drop table  device")
        //重命名临时 数据为旧的数据表名称
        database.execSQL("alter table temp_device rename to device")

        database.execSQL("CREATE TABLE IF NOT EXISTS offerTag (mid INTEGER PRIMARY KEY AUTOINCREMENT,lang TEXT NOT NULL,tagKey TEXT,tagName TEXT,tagValueList TEXT)")
    }
}
