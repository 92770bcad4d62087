/*
 * Moves the schema from 24 to 25. It creates simCard, then rebuilds SearchHistory through
 * upgradeSearchHistoryDb, which keeps only iso2 and isRegion from each old row.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration24To25 : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS simCard (mid INTEGER PRIMARY KEY,iccid TEXT ,expireTime INTEGER,expired INTEGER)")
        UpgradeDbVersion.upgradeSearchHistoryDb(database)
    }
}
