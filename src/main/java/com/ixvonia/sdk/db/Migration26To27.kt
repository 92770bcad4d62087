/*
 * Upgrades schema 26 to 27 by adding nullable text columns, extendValVos to Goods and sceneList to
 * device. Existing rows read NULL.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration26To27 : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql = "ALTER TABLE Goods ADD `extendValVos` TEXT"
        database.execSQL(sql)
        val sqlDevice = "ALTER TABLE device ADD `sceneList` TEXT"
        database.execSQL(sqlDevice)
    }
}
