/*
 * Moves the schema from 26 to 27 by adding nullable extendValVos to Goods and sceneList to device.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration26To27 : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Goods ADD `extendValVos` TEXT")
        database.execSQL("ALTER TABLE device ADD `sceneList` TEXT")
    }
}
