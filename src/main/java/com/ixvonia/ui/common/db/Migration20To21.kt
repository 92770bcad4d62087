/*
 * Moves the schema from 20 to 21; device rows gain a location text column that starts as NULL.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 添加值到device，位置字段
 */
class Migration20To21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE device ADD `location` TEXT")
    }
}
