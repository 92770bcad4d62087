/*
 * Times each state's entry and exit with SystemClock.uptimeMillis and logs the figures under the
 * BootTimer filter. enter() stamps the entry time, runs the subclass's enterMethod(), then logs
 * how long that took. A state whose percent is "100" instead logs total startup time on entry and
 * restarts its clock on exit.
 */
package com.ixvonia.refact.access.statemachine.base

import android.os.SystemClock
import com.ixvonia.refact.utils.JLog

/**
 * Base state that logs boot timing on enter and exit.
 * The state with percent "100" marks the end of startup.
 */
public abstract class BaseState(val percent: String = "NAN") : BaseCommonState() {

    companion object {
        private const val START_TIME_FILTER = "BootTimer"
    }
    /**
     * Set when the object is constructed, so each state measures its total from its own creation
     * until a "100" exit resets it.
     */
    private var startStateTime = SystemClock.uptimeMillis()
    private var enterStateTime = 0L

    abstract fun enterMethod()

    override fun enter() {
        if("100" != percent) {
            enterStateTime = SystemClock.uptimeMillis()
            JLog.logdf("AccessState", START_TIME_FILTER, "%25s Enter Start -- [ %3s ]".format(javaClass.simpleName, percent))
        } else {
            enterStateTime = SystemClock.uptimeMillis()
            JLog.logdf("AccessState", START_TIME_FILTER, "UService Start finished in %s ms.".format(SystemClock.uptimeMillis() - startStateTime))
        }

        enterMethod()

        // The measured span covers enterMethod() and the log call before it.
        JLog.logdf("AccessState", START_TIME_FILTER, "%25s Enter Finished in %5s ms.".format(javaClass.simpleName,SystemClock.uptimeMillis() - enterStateTime))
    }

    override fun exit() {
        if("100" != percent) {
            val exitStateTime = SystemClock.uptimeMillis()
            // Example: constructed at 400, entered at 1000, exited at 1250 gives "250 ms, total
            // 850 ms".
            JLog.logdf("AccessState", START_TIME_FILTER, "%25s Exit  in %5s ms, total %5s ms.".format(javaClass.simpleName,exitStateTime - enterStateTime, exitStateTime - startStateTime))
        } else {
            JLog.logdf("AccessState", START_TIME_FILTER, "Exit 100% percent. Reset start time.")
            startStateTime = SystemClock.uptimeMillis()
        }
    }
}
