/*
 * Upgrades the Room database from schema version 10 to 11 by creating three new tables. No
 * existing table is changed. The statements run one after another, and an SQL error in any of them
 * ends the step with an exception.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // vpnBean rows are keyed by the pair imei and relationId, so one device can hold many
        // relations but each pair appears once. Every other column accepts NULL, and the time
        // columns are stored as INTEGER.
        val createVpnBeanTable = "CREATE TABLE IF NOT EXISTS vpnBean (" +
                "imei TEXT NOT NULL, " +
                "relationId TEXT NOT NULL, " +
                "customerId TEXT, " +
                "customerName TEXT, " +
                "goodsId TEXT, " +
                "goodsName TEXT, " +
                "goodsCode TEXT, " +
                "status TEXT, " +
                "createTime INTEGER, " +
                "mccFlag TEXT, " +
                "mccList TEXT, " +
                "iso2List TEXT, " +
                "effectiveTime INTEGER, " +
                "expiryTime INTEGER, " +
                "period INTEGER, " +
                "periodUnit TEXT, " +
                "goodsType TEXT, " +
                "categoryCode TEXT, " +
                "orderId TEXT, " +
                "terminalType TEXT, " +
                "cancelFlag INTEGER, " +
                "activeDeadline INTEGER, " +
                "customerType TEXT, " +
                "goodAttrs TEXT," +
                "PRIMARY KEY(`imei`, `relationId`))"
        database.execSQL(createVpnBeanTable)

        // paramCode is the only key, so each code maps to at most one paramValue, which may be
        // null.
        val createVpnQueryDevicePara = "CREATE TABLE IF NOT EXISTS vpnQueryDevicePara (" +
                "paramCode TEXT NOT NULL PRIMARY KEY, " +
                "paramValue TEXT)"
        database.execSQL(createVpnQueryDevicePara)

        // This table has the same two-column, one-value-per-code layout as vpnQueryDevicePara, but
        // it is kept apart from it.
        val createVpnQueryOrgPara = "CREATE TABLE IF NOT EXISTS vpnQueryOrgPara (" +
                "paramCode TEXT NOT NULL PRIMARY KEY, " +
                "paramValue TEXT)"
        database.execSQL(createVpnQueryOrgPara)

    }
}
