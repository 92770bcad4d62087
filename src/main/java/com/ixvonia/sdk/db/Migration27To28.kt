/*
 * Upgrades schema 27 to 28 by adding six nullable columns to deviceLocation: signalType and avatar
 * as TEXT, and bd09 and gcj02 latitude and longitude pairs as REAL.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration27To28 : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each statement adds one column, because SQLite's ADD COLUMN takes one column per
        // statement. Running the step again fails at the first duplicate column.
        val sql = "ALTER TABLE deviceLocation ADD `signalType` TEXT"
        database.execSQL(sql)
        val sqlBD09La = "ALTER TABLE deviceLocation ADD `bd09Latitude` REAL"
        database.execSQL(sqlBD09La)
        val sqlBD09Lo = "ALTER TABLE deviceLocation ADD `bd09Longitude` REAL"
        database.execSQL(sqlBD09Lo)
        val sqlIF202La = "ALTER TABLE deviceLocation ADD `gcj02Latitude` REAL"
        database.execSQL(sqlIF202La)
        val sqlGCJO2Lo = "ALTER TABLE deviceLocation ADD `gcj02Longitude` REAL"
        database.execSQL(sqlGCJO2Lo)
        val sqlAvatar = "ALTER TABLE deviceLocation ADD `avatar` TEXT"
        database.execSQL(sqlAvatar)
    }
}
