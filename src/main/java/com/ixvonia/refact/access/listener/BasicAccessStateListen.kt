/*
 * Implements every AccessStateListen method as a no-op, so a subclass can override only the events
 * it needs.
 */
package com.ixvonia.refact.access.listener

open class BasicAccessStateListen :AccessStateListen{
    override fun updateCommMessage(err: Int, msg: kotlin.String?) {}
    override fun errorUpdate(errorCode: Int, message: kotlin.String?) {}
    override fun processUpdate(persent: Int) {}
    override fun eventCloudSIMServiceStop(reason: kotlin.Int, message: kotlin.String?) {}
    override fun eventCloudsimServiceSuccess() {}
}
