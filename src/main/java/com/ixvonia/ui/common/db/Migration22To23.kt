/*
 * Moves the schema from 22 to 23; the NOT NULL curMap column needs DEFAULT 0 so that SQLite can
 * add it to existing device rows.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 添加值到device，curMap字段
 */
class Migration22To23 : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE device ADD `curMap` INTEGER NOT NULL  DEFAULT 0")
    }
}
