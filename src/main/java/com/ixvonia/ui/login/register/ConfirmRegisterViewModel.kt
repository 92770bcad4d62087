/*
 * A deprecated, empty ViewModel for ConfirmRegisterActivity; start does nothing.
 */
package com.ixvonia.ui.login.register

import com.ixvonia.ui.common.base.BaseViewModel

@Deprecated("版本升级，注册流程修改，该步被精简掉")
class ConfirmRegisterViewModel : BaseViewModel() {

    override fun start() {
    }

}
