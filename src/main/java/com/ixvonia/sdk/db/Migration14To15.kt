/*
 * Upgrades schema 14 to 15 by adding a nullable extendValVos text column to Sales, so existing
 * rows read NULL.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration14To15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            execSQL("ALTER TABLE Sales ADD `extendValVos` TEXT")
        }
    }
}
