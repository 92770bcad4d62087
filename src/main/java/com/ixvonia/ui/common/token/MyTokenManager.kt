/*
 * Subclass of TokenManager whose companion holds one shared MyTokenManager, separate from
 * TokenManager.instance.
 */
package com.ixvonia.ui.common.token

class MyTokenManager : TokenManager() {
    companion object {
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = MyTokenManager()
    }

}
