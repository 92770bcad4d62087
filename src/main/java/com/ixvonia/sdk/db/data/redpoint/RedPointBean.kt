/*
 * Room row that holds a show flag and a number for each pair of userId and pointType.
 */
package com.ixvonia.sdk.db.data.redpoint

import androidx.room.Entity

@Entity(primaryKeys = ["userId","pointType"])
data class RedPointBean (var userId: String = "",
    var pointType: Int = 0,
    var show: Boolean = false,
    var number: Int = 0)
