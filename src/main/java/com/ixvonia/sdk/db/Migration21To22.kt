/*
 * Upgrades schema 21 to 22 by adding a nullable custAttrValueList text column to the user table.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE user ADD `custAttrValueList` TEXT"
        database.execSQL(sql)
    }
}
