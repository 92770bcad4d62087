/*
 * Declares how a module hands over its set of Room database migrations.
 */
package com.ixvonia.ui.common.db

import androidx.room.migration.Migration
import java.util.HashSet

interface IUpgradeDb {
    fun getMigrations(): HashSet<Migration>
}
