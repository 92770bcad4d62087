/*
 * Holds command identifier strings for turning the bell off and for setting how long it rings.
 */
package com.ixvonia.ui.pet_track.ui.main.contract

object CommandId {
    const val COMMAND_BELL_OFF = "10" //关闭按钮
    const val COMMAND_RING_SECONDS = "9" //前端持续响的时间

}
