/*
 * Declares power control: tag-keyed CPU locks through lockCPU, unlockCPU and getLockState, plus
 * reboot and a screen-on check.
 */
package com.ixvonia.refact.system.androidapi.interfaces

interface IPowerManagerApi {
    fun lockCPU(tag: String, timeout: Long = -1, needLog: Boolean = true)
    fun unlockCPU(tag: String)
    fun reboot(reason: String = "")
    fun ifScreenOn(): Boolean
    fun getLockState(tag: String): Boolean
}
