/*
 * Moves the schema from 27 to 28 by widening deviceLocation: signalType and avatar are added as
 * text, and the bd09 and gcj02 latitude and longitude pairs as REAL. Every new column is nullable,
 * so old rows read NULL.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration27To28 : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE deviceLocation ADD `signalType` TEXT")
        database.execSQL("ALTER TABLE deviceLocation ADD `bd09Latitude` REAL")
        database.execSQL("ALTER TABLE deviceLocation ADD `bd09Longitude` REAL")
        database.execSQL("ALTER TABLE deviceLocation ADD `gcj02Latitude` REAL")
        database.execSQL("ALTER TABLE deviceLocation ADD `gcj02Longitude` REAL")
        database.execSQL("ALTER TABLE deviceLocation ADD `avatar` TEXT")
    }
}
