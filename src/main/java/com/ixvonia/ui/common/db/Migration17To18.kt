/*
 * Moves the schema from 17 to 18 by creating lastUser, whose id key comes from AUTOINCREMENT and
 * whose other seven columns are nullable text.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 新增lastUser表
 */
class Migration17To18 : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS lastUser (id INTEGER PRIMARY KEY AUTOINCREMENT,registerCountry TEXT,orgCode TEXT,orgName TEXT,orgId TEXT,mvnoCode TEXT,mvnoName TEXT,mvnoId TEXT)")
    }
}
