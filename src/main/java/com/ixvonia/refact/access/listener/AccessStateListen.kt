/*
 * Receives cloud SIM access events inside the process. AccessStateMessageListener calls these
 * methods on each registered implementation.
 */
package com.ixvonia.refact.access.listener

open interface AccessStateListen {
    public fun updateCommMessage(err : Int, msg : kotlin.String?)

    public fun errorUpdate(errorCode : Int, message: String? )

    public fun processUpdate(persent : Int)

    public fun eventCloudSIMServiceStop(reason : Int , message : kotlin.String?)

    public fun eventCloudsimServiceSuccess()
}
