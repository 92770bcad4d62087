/*
 * Stores one user's profile as a Room row keyed by userCode, with every other column nullable.
 * Fields declared var can be changed on a loaded instance and written back through the DAO's
 * update. Fields declared val change only by building a new instance, for example with the data
 * class copy.
 */
package com.ixvonia.sdk.db.data.personal

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, the table is named PersonalBean, which is the name the DAO queries use.
 */
@Entity
data class PersonalBean(@PrimaryKey val userCode: String,
                        val phone:String?,
                        var email:String?,
                        var nickname:String?,
                        var firstname:String?,
                        var lastname:String?,
                        val countryCode:String?,
                        var identification:String?,
                        val identificationType:String?,
                        val gender:String?,
                        var countryName:String?,
                        val province:String?,
                        val city:String?,
                        val area:String?,
                        val street:String?,
                        val address:String?,
                        val zipCode:String?,
                        val company:String?,
                        var basePayFlag:Boolean?,
                        val orgCode:String?,
                        val orgId:String?,
                        val orgName:String?,
                        val mvnoCode:String?,
                        val mvnoId:String?,
                        val mvnoName:String?,
                        val enterpriseRemark:String?,
                        val groupDiscFlag:String?,
                        var pkgFirstFlag:Boolean?)
