/*
 * Upgrades schema 16 to 17 by adding a nullable isDelete integer column to message. Old rows read
 * NULL, not 0.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration16To17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            execSQL("ALTER TABLE message ADD `isDelete` INTEGER")
        }
    }
}
