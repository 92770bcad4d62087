/*
 * Moves the schema from version 10 to 11 by creating vpnBean and the two key-value tables
 * vpnQueryDevicePara and vpnQueryOrgPara, each keyed by paramCode; IF NOT EXISTS leaves a table
 * that is already present untouched.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite key lets one imei hold many rows, one per relationId, while inserting the
        // same imei and relationId pair a second time conflicts.
        database.execSQL("CREATE TABLE IF NOT EXISTS vpnBean (imei TEXT NOT NULL, relationId TEXT NOT NULL, customerId TEXT, customerName TEXT, goodsId TEXT, goodsName TEXT, goodsCode TEXT, status TEXT, createTime INTEGER, mccFlag TEXT, mccList TEXT, iso2List TEXT, effectiveTime INTEGER, expiryTime INTEGER, period INTEGER, periodUnit TEXT, goodsType TEXT, categoryCode TEXT, orderId TEXT, terminalType TEXT, cancelFlag INTEGER, activeDeadline INTEGER, customerType TEXT, goodAttrs TEXT,PRIMARY KEY(`imei`, `relationId`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS vpnQueryDevicePara (paramCode TEXT NOT NULL PRIMARY KEY, paramValue TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS vpnQueryOrgPara (paramCode TEXT NOT NULL PRIMARY KEY, paramValue TEXT)")
    }
}
