/*
 * Keeps a single process-wide isBlock flag whose setter logs every old-to-new change; updateEvent
 * clears it on AUTH_BEGIN or DUN_CALL_UNDO and stores each event as lastEvent.
 */
package com.ixvonia.refact.channel.transceiver

import com.ixvonia.refact.utils.JLog

object TransceiverBlocker {
    var isBlock : Boolean = false
        set(value) {
            JLog.logd("TransceiverBlocker", "isBlock :$isBlock --> $value")
            field = value
        }

    /**
     * Starts as DUN_CALL_UNDO.
     */
    private var lastEvent = DUN_CALL_UNDO

    private var isFirstReg = false

    init {
        isBlock = false
    }

    fun updateEvent(event: Int) {
        when (event) {
            AUTH_BEGIN, DUN_CALL_UNDO -> {
                isBlock = false
            }
        }
        lastEvent = event
    }
}

const val DUN_CALL_BEGIN = 0x02
const val DUN_CALL_UNDO = 0x03
const val AUTH_BEGIN = 0x01
