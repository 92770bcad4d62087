/*
 * Upgrades schema 18 to 19 by creating GlobalRegion and adding isRegion to SearchHistory.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration18To19 : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "CREATE TABLE IF NOT EXISTS GlobalRegion (location TEXT NOT NULL PRIMARY KEY,regionName TEXT)"
        database.execSQL(sql)
        // SQLite requires a NOT NULL added column to have a default, so DEFAULT 0 fills every
        // existing row with 0.
        val sqlSearchHistory = "ALTER TABLE SearchHistory ADD `isRegion` INTEGER NOT NULL  DEFAULT 0"
        database.execSQL(sqlSearchHistory)
    }
}
