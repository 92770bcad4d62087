/*
 * Reuses the base login and registration view model; start does nothing.
 */
package com.ixvonia.ui.login.register

import com.ixvonia.ui.login.BaseLoginAndRegisterViewModel

class SelectPermanentAreaViewModel : BaseLoginAndRegisterViewModel() {
    override fun start() {
    }
}
