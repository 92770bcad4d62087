/*
 * Moves the schema from 11 to 12 by adding networkControlAppBean, keyed by appId, and
 * networkControlTypeBean, keyed by type; both start empty.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11To12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS networkControlAppBean (appId TEXT NOT NULL PRIMARY KEY, tag TEXT, type TEXT, imageUrl TEXT, lang TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS networkControlTypeBean (type TEXT NOT NULL PRIMARY KEY, lang TEXT)")
    }
}
