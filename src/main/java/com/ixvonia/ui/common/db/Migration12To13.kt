/*
 * Moves the schema from 12 to 13 by adding a nullable unavailableType text column to Goods.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12To13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Goods ADD `unavailableType` TEXT")
    }
}
