/*
 * Upgrades schema 1 to 2 by creating the personal table if it does not already exist. This table
 * holds one user's profile, organization and mvno fields in a single row per userCode.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // userCode is the only NOT NULL column and is the primary key, so inserting a
                // second row with the same userCode violates the key. Every other column accepts
                // NULL, including the flags, which are stored as INTEGER (pkgFirstFlag,
                // basePayFlag) or TEXT (groupDiscFlag). Some pieces of the string leave no space
                // after the comma, which SQLite ignores. The primary key is declared on the last
                // column, which is valid in SQLite.
                val str = "CREATE TABLE IF NOT EXISTS personal" +
                        " (pkgFirstFlag INTEGER, " +
                        "orgCode TEXT, " +
                        "orgId TEXT, " +
                        "orgName TEXT," +
                        "groupDiscFlag TEXT, " +
                        "street TEXT," +
                        "address TEXT, " +
                        "zipCode TEXT, " +
                        "company TEXT, " +
                        "basePayFlag INTEGER, " +
                        "nickname TEXT, " +
                        "firstname TEXT," +
                        "lastname TEXT, " +
                        "countryCode TEXT, " +
                        "identification TEXT, " +
                        "identificationType TEXT, " +
                        "gender TEXT," +
                        "countryName TEXT, " +
                        "province TEXT, " +
                        "city TEXT, " +
                        "area TEXT, " +
                        "email TEXT, " +
                        "phone TEXT, " +
                        "mvnoCode TEXT, " +
                        "mvnoId TEXT, " +
                        "mvnoName TEXT, " +
                        "enterpriseRemark TEXT, " +
                        "userCode TEXT NOT NULL PRIMARY KEY)"
                database.execSQL(str)
            }
        }
