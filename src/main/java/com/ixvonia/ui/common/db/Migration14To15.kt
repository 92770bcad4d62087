/*
 * Moves the schema from 14 to 15 by adding a nullable extendValVos text column to Sales.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration14To15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Sales ADD `extendValVos` TEXT")
    }
}
