/*
 * Moves the schema from 21 to 22; user rows gain a custAttrValueList text column that starts as
 * NULL.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 添加值到user，客户扩展字段
 */
class Migration21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user ADD `custAttrValueList` TEXT")
    }
}
