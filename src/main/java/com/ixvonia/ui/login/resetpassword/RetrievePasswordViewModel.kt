/*
 * Empty view model for the retrieval host; start does nothing.
 */
package com.ixvonia.ui.login.resetpassword

import com.ixvonia.ui.common.base.BaseViewModel

class RetrievePasswordViewModel : BaseViewModel() {

    override fun start() {

    }
}
