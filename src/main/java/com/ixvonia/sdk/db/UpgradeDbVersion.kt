/*
 * Collects every schema migration for this database and holds two table-rebuild helpers that
 * single migrations call. getMigrations returns one instance of each step. Because each Migration
 * carries its own start and end version, the iteration order of the set carries no meaning.
 * upgradeSearchHistoryDb is called by Migration24To25 and upgradeBannerTable by Migration25To26.
 * Both helpers create a temp table, copy the rows into it, drop the old table and rename the temp
 * table, and they work on the database handed to them.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object UpgradeDbVersion: IUpgradeDb {
    override fun getMigrations(): HashSet<Migration> {
        // The set lists 42 steps, one starting at each version from 1 to 42, and each step ends
        // one version higher.
        return hashSetOf(
            Migration1To2(),
            Migration2To3(),
            Migration3To4(),
            Migration4To5(),
            Migration5To6(),
            Migration6To7(),
            Migration7To8(),
            Migration8To9(),
            Migration9To10(),
            Migration10To11(),
            Migration11To12(),
            Migration12To13(),
            Migration13To14(),
            Migration14To15(),
            Migration15To16(),
            Migration16To17(),
            Migration17To18(),
            Migration18To19(),
            Migration19To20(),
            Migration20To21(),
            Migration21To22(),
            Migration22To23(),
            Migration23To24(),
            Migration24To25(),
            Migration25To26(),
            Migration26To27(),
            Migration27To28(),
            Migration28To29(),
            Migration29To30(),
            Migration30To31(),
            Migration31To32(),
            Migration32To33(),
            Migration33To34(),
            Migration34To35(),
            Migration35To36(),
            Migration36To37(),
            Migration37To38(),
            Migration38To39(),
            Migration39To40(),
            Migration40To41(),
            Migration41To42(),
            Migration42To43()
        )
    }

   // Rebuilds the Banner table with the extra columns, copying the existing rows over
   internal fun upgradeBannerTable(database: SupportSQLiteDatabase){
        // mid is the new AUTOINCREMENT key. id and lang are NOT NULL, so any old Banner row with
        // NULL in either of them makes the copy fail. streamNo, section_id and sensorsMap are the
        // columns added by this rebuild.
        val createBannerTempTableSql =
            "CREATE TABLE IF NOT EXISTS `BannerTemp` " +
                    "( `mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "`id` INTEGER NOT NULL, " +
                    "`lang` TEXT NOT NULL," +
                    "`title` TEXT, " +
                    "`status` INTEGER, " +
                    "`mvno_code` TEXT," +
                    "`channel_code` TEXT," +
                    "`sequence` INTEGER," +
                    "`position_code` TEXT," +
                    "`org_code` TEXT," +
                    "`region_code` TEXT," +
                    "`res_uri` TEXT," +
                    "`link_to` TEXT," +
                    "`act_code` TEXT," +
                    "`streamNo` TEXT," +
                    "`section_id` TEXT," +
                    "`sensorsMap` TEXT)"
        database.execSQL(createBannerTempTableSql)
        // The insert lists thirteen columns, and each of them must exist in Banner. mid is not
        // copied, so every row gets a fresh key, and streamNo, section_id and sensorsMap stay
        // NULL.
        database.execSQL("INSERT INTO BannerTemp (" +
                "id," +
                "lang,title," +
                "status," +
                "mvno_code," +
                "channel_code," +
                "sequence," +
                "position_code," +
                "org_code," +
                "region_code," +
                "res_uri," +
                "link_to," +
                "act_code" +
                ")" +
                "select " +
                "id," +
                "lang,title," +
                "status," +
                "mvno_code," +
                "channel_code," +
                "sequence," +
                "position_code," +
                "org_code," +
                "region_code," +
                "res_uri," +
                "link_to," +
                "act_code from Banner")
        // The drop must come after the copy and before the rename, because the rename needs the
        // name Banner to be free.
        database.execSQL("DROP TABLE Banner")
        database.execSQL("ALTER TABLE BannerTemp RENAME TO Banner")
    }
    // Rebuilds the SearchHistory table with the new columns, keeping only iso2 and isRegion of the old rows
    internal fun upgradeSearchHistoryDb(database: SupportSQLiteDatabase) {
        // iso2 is NOT NULL with no default, so an old row with NULL iso2 makes the copy fail.
        // isRegion defaults to 0.
        val createSearchHistoryLatestTemp = "CREATE TABLE IF NOT EXISTS `SearchHistoryTemp` ( `mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchValue` TEXT, `iso2` TEXT NOT NULL,`isRegion` INTEGER NOT NULL DEFAULT 0, `searchKey` TEXT, `searchKeyType` TEXT)"
        database.execSQL(createSearchHistoryLatestTemp)
        // Each copied row gets a new mid and NULL searchValue, searchKey and searchKeyType. For
        // example, an old row with iso2 'FR' and isRegion 1 becomes a row with iso2 'FR', isRegion
        // 1 and no search text.
        val insertSql = "INSERT INTO SearchHistoryTemp (iso2,isRegion) select iso2, isRegion from SearchHistory"
        database.execSQL(insertSql)
        // If the copy above throws, execution stops before this drop, so the old table is never
        // removed without its rows first being copied.
        val deleteOldTable = "DROP TABLE SearchHistory"
        database.execSQL(deleteOldTable)
        val alterSearch = "ALTER TABLE SearchHistoryTemp RENAME TO SearchHistory"
        database.execSQL(alterSearch)
    }
}
