/*
 * Moves the schema from 16 to 17; rows already in message get NULL for the new isDelete integer.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 添加值到message，删除标记
 */
class Migration16To17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE message ADD `isDelete` INTEGER")
    }
}
