package com.ixvonia.ui.personal.card.manager

import com.ixvonia.ui.personal.card.manager.twoinone.TwoInOneSimClient
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Only the state flow and state are delegated to the client; the other operations are currently no-ops.
 */
class SimManager {
    private val TAG = "SimManager"
    private var mSimClient: SimClient = TwoInOneSimClient()
    companion object{
        // Single shared instance, created through JVM class initialization, which runs once per
        // class loader.
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = SimManager()
    }

    /**
     * No-op: the activation request is not forwarded to mSimClient.
     */
    fun activateSim(iccid: String, relationId: String, activateType: Int) {
    }

    fun init() {
    }
    fun getSimStateiveData(): MutableSharedFlow<SimState> {
        return mSimClient.getSimStateiveData()
    }
    fun getSimState(): SimState? {
        return mSimClient.getSimState()
    }
    fun getEid(): String? {
        // Always null; the client's getEid() is not consulted.
        return null
    }

    fun checkESimEnable(iccid:String,activateType: Int) {
    }

    fun updateNotificationList(){
    }
    fun refreshSim(){
    }

    fun reset(){
    }
    fun cancelJob(){
    }
    fun networkRepair(){
    }

    fun updateIccid(iccid:String){
    }

    fun checkSimActivate(){
    }
}
