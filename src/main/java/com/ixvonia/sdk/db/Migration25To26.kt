/*
 * Upgrades schema 25 to 26 by adding streamNo, section_id and sensorsMap to both Sales and Global,
 * rebuilding Banner with those same three columns, and creating a section key-value table. Each
 * added column is nullable text, so existing rows read NULL.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration25To26 : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {

        val add_key_Sales ="ALTER TABLE Sales ADD `streamNo` TEXT"
        database.execSQL(add_key_Sales)
        val add_value_Sales = "ALTER TABLE Sales ADD `section_id` TEXT"
        database.execSQL(add_value_Sales)
        val add_sensor_Sales = "ALTER TABLE Sales ADD `sensorsMap` TEXT"
        database.execSQL(add_sensor_Sales)

        val add_key_Global ="ALTER TABLE Global ADD `streamNo` TEXT"
        database.execSQL(add_key_Global)
        val add_value_Global = "ALTER TABLE Global ADD `section_id` TEXT"
        database.execSQL(add_value_Global)
        val add_sensor_Global = "ALTER TABLE Global ADD `sensorsMap` TEXT"
        database.execSQL(add_sensor_Global)

        // Banner is rebuilt instead of altered. Its copied rows hold NULL in the three new
        // columns.
        UpgradeDbVersion.upgradeBannerTable(database)

        // key is the primary key, so each key stores at most one value, and that value may be
        // null.
        val createSectionTable = "CREATE TABLE IF NOT EXISTS section (`key` Text NOT NULL PRIMARY KEY,`value` TEXT)"
        database.execSQL(createSectionTable)
    }
}
