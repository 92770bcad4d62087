/*
 * Queries goods through the background manager for the current user; nothing happens when no user
 * exists.
 */
package com.ixvonia.ui.common.pay

import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.repository.UserRepository

private suspend fun PayViewModel.refreshGoods() {
    val user = UserRepository().user()
    if (user != null) {
        MyApplication.instance.backgroundManager.queryGoods(user)
    }
}
