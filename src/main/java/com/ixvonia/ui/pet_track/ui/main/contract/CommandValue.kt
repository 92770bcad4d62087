/*
 * Holds the value string that goes with the bell-off command.
 */
package com.ixvonia.ui.pet_track.ui.main.contract

object CommandValue {
    const val CommandValue_BELL_OFF = "0" //关闭按钮
}
