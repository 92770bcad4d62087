/*
 * Upgrades schema 24 to 25 by creating simCard and then rebuilding SearchHistory with a shared
 * helper.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration24To25 : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql =
            "CREATE TABLE IF NOT EXISTS simCard (" +
                    "mid INTEGER PRIMARY KEY," +
                    "iccid TEXT ," +
                    "expireTime INTEGER," +
                    "expired INTEGER)"
        database.execSQL(sql)
        // The rebuild runs on the same database after simCard exists. An exception thrown inside
        // it propagates out of migrate and ends this step.
        UpgradeDbVersion.upgradeSearchHistoryDb(database)
    }
}
