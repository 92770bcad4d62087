/*
 * Wraps the traffic protect socket commands; each method sends one request through
 * OldLocalSocketSender and returns nothing, so replies must be read from the socket stream.
 */
package com.ixvonia.ui.personal.device.traffic_protect

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.OldLocalSocketSender

class TrafficProtectViewModel : BaseViewModel() {

    /**
     * Calling start here sends the state query as soon as the view model is constructed.
     */
    init {
        start()
    }

    override fun start() {
        trafficProtectState()
    }

    fun trafficProtectState(){
        OldLocalSocketSender.getTrafficProtectState()
    }

    fun trafficProtectSet(state : Int){
        OldLocalSocketSender.setTrafficProtectState(state)
    }

    fun connectedDeviceInfo(){
        OldLocalSocketSender.getConnectedDeviceInfo()
    }
}
