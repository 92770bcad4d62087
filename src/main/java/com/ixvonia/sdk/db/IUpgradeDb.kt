/*
 * Requires implementers to supply the Room migrations they want applied, as a HashSet.
 */
package com.ixvonia.sdk.db

import androidx.room.migration.Migration

import java.util.HashSet

interface IUpgradeDb {
    val migrations: HashSet<Migration>
}
