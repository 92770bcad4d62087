/*
 * Moves the schema from 25 to 26. It adds streamNo, section_id and sensorsMap to Sales and Global,
 * rebuilds Banner with the same three columns, and creates the key-value section table.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration25To26 : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Sales ADD `streamNo` TEXT")
        database.execSQL("ALTER TABLE Sales ADD `section_id` TEXT")
        database.execSQL("ALTER TABLE Sales ADD `sensorsMap` TEXT")

        database.execSQL("ALTER TABLE Global ADD `streamNo` TEXT")
        database.execSQL("ALTER TABLE Global ADD `section_id` TEXT")
        database.execSQL("ALTER TABLE Global ADD `sensorsMap` TEXT")

        // Banner is rebuilt rather than altered; its mid key is numbered afresh and the three new
        // columns start as NULL.
        UpgradeDbVersion.upgradeBannerTable(database)
        //版块
        database.execSQL("CREATE TABLE IF NOT EXISTS section (`key` Text NOT NULL PRIMARY KEY,`value` TEXT)")
    }
}
