/*
 * Declares what an eSIM client must provide: card activation, EID and state lookups, refresh and
 * reset steps, and a shared flow that publishes each SimState change to listeners.
 */
package com.ixvonia.ui.personal.card.manager

import kotlinx.coroutines.flow.MutableSharedFlow

interface SimClient {
   /**
    * simRoute and isProfileToActivate may be left out; they then default to null and false.
    */
   fun activateSim(iccid: String, relationId: String, isActivate: Boolean, simRoute: String? = null,
                   isProfileToActivate: Boolean? = false)
   fun init()
   fun getSimStateiveData(): MutableSharedFlow<SimState>
   fun getSimState(): SimState?
   fun getEid(): String?
   fun checkESimEnable(iccid:String,activateType:Int)
   fun updateNotificationList()
   fun refreshSim()
   fun reset()
   fun cancelJob()
   fun networkRepair()
   fun updateIccid(iccid: String)
   fun checkSimExistActivateSim(iccid: String, relationId: String, isActivate: Boolean, activateType: Int)
   fun checkSimActivate()
   fun reportOperation()
}
