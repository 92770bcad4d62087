/*
 * Upgrades schema 22 to 23 by adding curMap to device. DEFAULT 0 lets this NOT NULL column fill
 * the existing rows.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration22To23 : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE device ADD `curMap` INTEGER NOT NULL  DEFAULT 0"
        database.execSQL(sql)
    }
}
