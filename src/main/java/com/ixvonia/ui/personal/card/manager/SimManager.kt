package com.ixvonia.ui.personal.card.manager

import com.ixvonia.ui.personal.card.manager.twoinone.TwoInOneSimClient
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's entry to the phone's eSIM: every operation is handed to the SIM client.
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
     * Activation asked for by a screen: the client reads the EID first, then activates the card
     * with the given activate type.
     */
    fun activateSim(iccid: String, relationId: String, activateType: Int) {
        mSimClient.checkSimExistActivateSim(iccid, relationId, true, activateType)
    }

    fun init() {
        mSimClient.init()
    }
    val simStateiveData: MutableSharedFlow<SimState>
        get() = mSimClient.getSimStateiveData()
    fun getSimState(): SimState? {
        return mSimClient.getSimState()
    }
    val eid: String?
        get() = mSimClient.getEid()

    fun checkESimEnable(iccid:String,activateType: Int) {
        mSimClient.checkESimEnable(iccid, activateType)
    }

    fun updateNotificationList(){
        mSimClient.updateNotificationList()
    }
    fun refreshSim(){
        mSimClient.refreshSim()
    }

    fun reset(){
        mSimClient.reset()
    }
    fun cancelJob(){
        mSimClient.cancelJob()
    }
    fun networkRepair(){
        mSimClient.networkRepair()
    }

    fun updateIccid(iccid:String){
        mSimClient.updateIccid(iccid)
    }

    fun checkSimActivate(){
        mSimClient.checkSimActivate()
    }
}
