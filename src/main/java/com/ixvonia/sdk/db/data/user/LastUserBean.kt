/*
 * Room entity for the latest registration country, plus the organization's and mvno's code, name
 * and id.
 */
package com.ixvonia.sdk.db.data.user

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 最新的注册国家、机构code、机构名称、机构id、运营商code、运营商名称、运营商id
 */
@Entity(
    tableName = "last_user_table"
)
/**
 * A null id lets Room generate one; rows written through LastUserDao.update leave only this row in
 * the table.
 */
data class LastUserBean(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,//id

    val registerCountry: String?,//注册国家

    val orgCode: String?,//机构Code

    val orgName: String?,//机构name


    val orgId: String?,//机构id

    val mvnoCode: String?,//运营商Code

    val mvnoName: String?,//运营商Name

    val mvnoId: String?,//运营商id


)
