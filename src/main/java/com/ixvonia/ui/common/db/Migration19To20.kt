/*
 * Moves the schema from 19 to 20 by adding a nullable powerSaveSwitchState integer to device.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 添加值到device，省电开关状态
 */
class Migration19To20 : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE device ADD `powerSaveSwitchState` INTEGER")
    }
}
