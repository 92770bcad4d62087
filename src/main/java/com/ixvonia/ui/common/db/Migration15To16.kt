/*
 * Moves the schema from 15 to 16 by adding the same nullable actTags text column to four tables.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows in all four tables read NULL for actTags until they are written.
        database.execSQL("ALTER TABLE Sales ADD `actTags` TEXT")
        database.execSQL("ALTER TABLE ExclusiveGoods ADD `actTags` TEXT")
        database.execSQL("ALTER TABLE Goods ADD `actTags` TEXT")
        database.execSQL("ALTER TABLE RecommendGoods ADD `actTags` TEXT")
    }
}
