/*
 * Upgrades schema 15 to 16 by adding the same nullable actTags text column to Sales,
 * ExclusiveGoods, Goods and RecommendGoods. A statement fails if its table is missing or already
 * has actTags.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            execSQL("ALTER TABLE Sales ADD `actTags` TEXT")
            execSQL("ALTER TABLE ExclusiveGoods ADD `actTags` TEXT")
            execSQL("ALTER TABLE Goods ADD `actTags` TEXT")
            execSQL("ALTER TABLE RecommendGoods ADD `actTags` TEXT")
        }
    }
}
