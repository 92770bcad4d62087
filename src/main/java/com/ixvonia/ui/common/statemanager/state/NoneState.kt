/*
 * The NONE state has no layout, so createView returns null. Its view is the content view given to
 * ViewStateManager.
 */
package com.ixvonia.ui.common.statemanager.state

import android.view.View

class NoneState : BaseState() {
    override fun getState(): String {
        return IState.NONE
    }

    override fun bindLayoutId(): Int? {
        return null
    }

    override fun onViewCreated(stateView: View?, listener: ((String, View) -> Unit)?) {
    }

}
