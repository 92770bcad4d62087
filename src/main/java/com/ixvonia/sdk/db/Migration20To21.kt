/*
 * Upgrades schema 20 to 21 by adding a nullable location text column to device.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration20To21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE device ADD `location` TEXT"
        database.execSQL(sql)
    }
}
