/*
 * Upgrades schema 17 to 18 by creating the lastUser table if it is absent.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration17To18 : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // id is an AUTOINCREMENT integer key, so inserts that omit it get the next number. All
        // other columns are nullable text.
        val sql =
            "CREATE TABLE IF NOT EXISTS lastUser (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "registerCountry TEXT," +
                    "orgCode TEXT," +
                    "orgName TEXT," +
                    "orgId TEXT," +
                    "mvnoCode TEXT," +
                    "mvnoName TEXT," +
                    "mvnoId TEXT)"
        database.execSQL(sql)
    }
}
