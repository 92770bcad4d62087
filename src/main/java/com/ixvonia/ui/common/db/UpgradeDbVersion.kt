/*
 * Supplies Room with the migration steps and holds two table-rebuild helpers called by the
 * 24-to-25 and 25-to-26 steps. Room picks steps from the set by their start and end versions, so
 * the set's order does not matter. Each helper creates a Temp table, copies selected columns into
 * it, drops the old table and renames Temp to the old name, in that order.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object UpgradeDbVersion : IUpgradeDb {


    /**
     * Builds a new set of nineteen step instances on each call.
     */
    override fun getMigrations(): HashSet<Migration> {
        // 2->3 .. 9->10 and 28->29 .. 31->32 stand nowhere in the sources (nor their SQL), so they are not listed:
        // as this comment's first line says, an upgrade through a missing step finds no path.
        return hashSetOf(
            Migration1To2(),Migration10To11(),Migration11To12(),Migration12To13(),
            Migration13To14(),Migration14To15(),Migration15To16(),Migration16To17(),Migration17To18(),Migration18To19(),
            Migration19To20(),Migration20To21(),Migration21To22(),Migration22To23(),Migration23To24(),Migration24To25(),
            Migration25To26(),Migration26To27(),Migration27To28()
        )
    }

    /**
     * 升级banner 数据库
     */
    internal fun upgradeBannerTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `BannerTemp` ( `mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`id` INTEGER NOT NULL, `lang` TEXT NOT NULL,`title` TEXT, `status` INTEGER, `mvno_code` TEXT,`channel_code` TEXT,`sequence` INTEGER,`position_code` TEXT,`org_code` TEXT,`region_code` TEXT,`res_uri` TEXT,`link_to` TEXT,`act_code` TEXT,`streamNo` TEXT,`section_id` TEXT,`sensorsMap` TEXT)")
        // Thirteen columns are copied, and streamNo, section_id and sensorsMap stay NULL. Because
        // BannerTemp declares id and lang NOT NULL, the copy only succeeds if no old Banner row
        // holds NULL in either.
        database.execSQL("INSERT INTO BannerTemp (id,lang,title,status,mvno_code,channel_code,sequence,position_code,org_code,region_code,res_uri,link_to,act_code)select id,lang,title,status,mvno_code,channel_code,sequence,position_code,org_code,region_code,res_uri,link_to,act_code from Banner")
        database.execSQL("DROP TABLE Banner")
        database.execSQL("ALTER TABLE BannerTemp RENAME TO Banner")
    }

    /**
     * 升级搜索历史数据库
     */
    internal fun upgradeSearchHistoryDb(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryTemp` ( `mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchValue` TEXT, `iso2` TEXT NOT NULL,`isRegion` INTEGER NOT NULL DEFAULT 0, `searchKey` TEXT, `searchKeyType` TEXT)")
        // Only iso2 and isRegion are copied, so searchValue, searchKey and searchKeyType start as
        // NULL and mid is renumbered; the copy also needs every old iso2 to be non-null, because
        // the Temp table declares it NOT NULL.
        database.execSQL("INSERT INTO SearchHistoryTemp (iso2,isRegion) select iso2, isRegion from SearchHistory")
        database.execSQL("DROP TABLE SearchHistory")
        database.execSQL("ALTER TABLE SearchHistoryTemp RENAME TO SearchHistory")
    }
}
