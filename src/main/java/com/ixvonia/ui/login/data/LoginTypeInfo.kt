/*
 * Data class whose isMainLoginType is mutable and part of equals, so changing it also changes
 * hashCode.
 */
package com.ixvonia.ui.login.data

data class LoginTypeInfo(
    val loginLogo : Int,
    val loginType: String,
    val title: Int,
    var isMainLoginType: Boolean = false,
    val loginIcon: Int? = null
)
