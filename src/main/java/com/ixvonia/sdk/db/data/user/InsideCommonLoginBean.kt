/*
 * Login record: the token and ids are required, while password and username default to null.
 */
package com.ixvonia.sdk.db.data.user

/**
 * 内网Common用户登录信息
 */
data class InsideCommonLoginBean(
        val accessToken: String,
        val uklOpenId: String?,
        val customerId: String,
        val password: String? = null,
        val username: String? = null,
)
{
    /**
     * Empty strings fill the required fields, so uklOpenId becomes empty, not null.
     */
    constructor() : this("","","",null,null)
}
