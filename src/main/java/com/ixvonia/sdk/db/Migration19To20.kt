/*
 * Upgrades schema 19 to 20 by adding a nullable powerSaveSwitchState integer column to device, so
 * existing rows get NULL.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration19To20 : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE device ADD `powerSaveSwitchState` INTEGER"
        database.execSQL(sql)
    }
}
