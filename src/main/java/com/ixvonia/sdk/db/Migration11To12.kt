/*
 * Upgrades schema 11 to 12 by adding two tables, networkControlAppBean keyed by appId and
 * networkControlTypeBean keyed by type. Each table is created only if it is absent.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11To12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val createVpnBeanTable = "CREATE TABLE IF NOT EXISTS networkControlAppBean (" +
                "appId TEXT NOT NULL PRIMARY KEY, " +
                "tag TEXT, " +
                "type TEXT, " +
                "imageUrl TEXT, " +
                "lang TEXT)"
        database.execSQL(createVpnBeanTable)

        // Each type appears at most once, with one lang value per row.
        val createVpnQueryDevicePara = "CREATE TABLE IF NOT EXISTS networkControlTypeBean (" +
                "type TEXT NOT NULL PRIMARY KEY, " +
                "lang TEXT)"
        database.execSQL(createVpnQueryDevicePara)
    }
}
