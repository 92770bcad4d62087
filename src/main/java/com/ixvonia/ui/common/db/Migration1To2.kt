/*
 * Moves the schema from 1 to 2 by creating the personal table.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // userCode is the primary key and the only NOT NULL column; every other column, including
        // the pkgFirstFlag and basePayFlag integers, may hold NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS personal (pkgFirstFlag INTEGER, orgCode TEXT, orgId TEXT, orgName TEXT,groupDiscFlag TEXT, street TEXT,address TEXT, zipCode TEXT, company TEXT, basePayFlag INTEGER, nickname TEXT, firstname TEXT,lastname TEXT, countryCode TEXT, identification TEXT, identificationType TEXT, gender TEXT,countryName TEXT, province TEXT, city TEXT, area TEXT, email TEXT, phone TEXT, mvnoCode TEXT, mvnoId TEXT, mvnoName TEXT, enterpriseRemark TEXT, userCode TEXT NOT NULL PRIMARY KEY)")
    }
}
