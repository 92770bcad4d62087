/*
 * Supplies the constant user-agent prefix that DebugWebActivity prepends to its web view's agent
 * and keeps the last user passed to updateUser; start does nothing.
 */
package com.ixvonia.ui.personal.debug

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.UserRepository

class DebugWebViewModel : BaseViewModel() {
    val userRepository = UserRepository()
    var userInfo: UserBean? = null

    fun getUserAgent(): String {
        return "xxxx"
    }

    fun updateUser(user: UserBean) {
        userInfo = user
    }

    override fun start() {

    }
}
