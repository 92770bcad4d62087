/*
 * Holds a username and password as a serializable pair whose toString shows the username through
 * usernameFormat and only the password's length.
 */
package com.ixvonia.refact.access.struct

import com.ixvonia.refact.business.log.privacyshield.usernameFormat

import java.io.Serializable

class LoginInfo(var username: String = "", var passwd: String = "") : Serializable {
    override fun toString(): String {
        return "LoginInfo(${usernameFormat(username)}, ${passwd.length})"
    }
    companion object {
        private const val serialVersionUID = 1L
    }
}
