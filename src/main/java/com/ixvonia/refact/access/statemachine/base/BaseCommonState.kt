/*
 * Gives access states two debug-logging helpers that print the state name and the event name
 * looked up from message.what, skipping EVENT_CLOUDSIM_AUTH_REPLIED.
 */
package com.ixvonia.refact.access.statemachine.base

import android.os.Message
import com.ixvonia.framework.State
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.toSimpleString

public abstract class BaseCommonState : State() {

    /**
     * Logs the payload passed through PrivacyFormat.privacyFormatAny.
     */
    fun logStateMsg(message: Message, state: String) {
        if (message.what != AccessEventId.EVENT_CLOUDSIM_AUTH_REPLIED.ordinal) {
            JLog.logdf(this, "AccessState", "recv msg state[" + state + "] " + AccessEventId.nameOf(message.what) + " " + PrivacyFormat.privacyFormatAny(message.obj))
        }
    }

    /**
     * Prints the whole message via toSimpleString instead of a privacy-formatted payload.
     */
    fun logUnhandleMsg(message: Message, state: String) {
        if (message.what != AccessEventId.EVENT_CLOUDSIM_AUTH_REPLIED.ordinal) {
            JLog.logdf(this, "AccessState", "unhandled msg, state[" + state + "] " + AccessEventId.nameOf(message.what) + " msg:" + message.toSimpleString())
        }
    }
}
