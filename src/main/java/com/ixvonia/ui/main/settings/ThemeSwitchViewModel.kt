/*
 * A view model whose start() is empty; it holds no state.
 */
package com.ixvonia.ui.main.settings

import com.ixvonia.ui.common.base.BaseViewModel

class ThemeSwitchViewModel : BaseViewModel(){
    override fun start() {

    }
}
