/*
 * Defines the Room row for a user's profile, holding contact, name, identity, address,
 * organization and flag fields keyed by userCode. Every other column is nullable, and the var
 * fields can be changed in place before an update.
 */
package com.ixvonia.ui.common.data.personal

import androidx.room.PrimaryKey
import androidx.room.Entity
/**
 * Rows live in personal_info_table. Because userCode is the primary key, inserting a second bean
 * with the same userCode fails under Room's default abort conflict strategy.
 */
@Entity(tableName = "personal_info_table")
data class PersonalBean(
    @PrimaryKey val userCode: String,
    val phone: String?,
    var email: String?,
    var nickname: String?,
    var firstname: String?,
    var lastname: String?,
    val countryCode: String?,
    var identification: String?,
    val identificationType: String?,
    val gender: String?,
    var countryName: String?,
    val province: String?,
    val city: String?,
    val area: String?,
    val street: String?,
    val address: String?,
    val zipCode: String?,
    val company: String?,
    var basePayFlag: Boolean?,
    val orgCode: String?,
    val orgId: String?,
    val orgName: String?,
    val mvnoCode: String?,
    val mvnoId: String?,
    val mvnoName: String?,
    val enterpriseRemark:String?,
    val groupDiscFlag:String?,
    var pkgFirstFlag: Boolean?
)
