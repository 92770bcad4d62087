/*
 * Room entity holding the last user's country, organisation and mvno details; every field except
 * the generated id may be null.
 */
package com.ixvonia.ui.common.data.user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "last_user_bean")
data class LastUserBean(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val registerCountry: String?,
    val orgCode: String?,
    val orgName: String?,
    val orgId: String?,
    val mvnoCode: String?,
    val mvnoName: String?,
    val mvnoId: String?,
)
