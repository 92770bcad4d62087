/*
 * Upgrades schema 12 to 13 by adding a nullable unavailableType text column to Goods, so existing
 * rows read NULL.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12To13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val alertGoodsDbTable = "ALTER TABLE Goods ADD `unavailableType` TEXT"
        database.execSQL(alertGoodsDbTable)
    }
}
