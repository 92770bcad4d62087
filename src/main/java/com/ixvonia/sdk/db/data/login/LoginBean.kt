/*
 * Room entity for table login_info holding a saved login; a null id lets Room auto-generate the
 * key.
 */
package com.ixvonia.sdk.db.data.login

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "login_info")
data class LoginBean(
    @PrimaryKey(autoGenerate = true)
        val id: Long?,
    val countryCode: String?, //国家码
    val account: String?, //电话、邮箱、uid
    var pwd: String?, //密码
    val loginType: Int //登录方式
    ) {

}
