/*
 * Keeps a shared map of IState objects by name, filled from each state's getState value or from an
 * explicit key.
 */
package com.ixvonia.ui.common.statemanager

import com.ixvonia.ui.common.statemanager.state.IState

object StateUtil {
    var stateMap: HashMap<String, IState> = HashMap(8)

    fun addState(changer: IState?): Boolean {
        val stateName = changer?.getState()
        // A null state or a null or empty name is rejected with false; a duplicate name replaces
        // the earlier entry.
        if (changer != null && !stateName.isNullOrEmpty()) {
            stateMap[stateName] = changer
            return true
        }
        return false
    }

    fun removeState(stateKey: String): Boolean {
        stateMap.remove(stateKey)
        return true
    }

    operator fun get(state: String): IState? {
        return stateMap[state]
    }

    fun clear() {
        stateMap.clear()
    }

    fun registerState(stateKey: String, state: IState) {
        stateMap[stateKey] = state
    }

    fun unregisterState(stateKey: String) {
        stateMap.remove(stateKey)
    }
}
