/*
 * Moves the schema from 18 to 19. SQLite only accepts an added NOT NULL column when it has a
 * non-null default, so DEFAULT 0 fills isRegion for every existing SearchHistory row.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 新增GlobalRegion表和为SearchHistory表添加是搜索国家or区域字段
 */
class Migration18To19 : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS GlobalRegion (location TEXT NOT NULL PRIMARY KEY,regionName TEXT)")
        database.execSQL("ALTER TABLE SearchHistory ADD `isRegion` INTEGER NOT NULL  DEFAULT 0")
    }
}
