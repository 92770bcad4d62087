package com.ixvonia.framework

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log

/**
 * A hierarchical state machine. States are added as a tree ([addState] with a parent); one state of
 * the tree is current, and with it every state on its path to the root is active (entered).
 * A message goes to the current state first; when that returns [IState.NOT_HANDLED] it goes on to
 * the parent, and so on up to the root. A state asks for a move with [transitionTo]: once the
 * message has been processed, the states from the current one up to (not including) the common
 * ancestor with the target are exited, deepest first, and those from below the common ancestor down
 * to the target are entered, top first. All of this runs on the machine's own thread.
 */
open class StateMachine @JvmOverloads constructor(private val name: String, looper: Looper? = null) {

    private class StateInfo(val state: State, val parent: StateInfo?) {
        var active = false
    }

    private val stateInfos = HashMap<State, StateInfo>()
    private var initialState: StateInfo? = null
    /** Active states, root first; the last one is the current state. */
    private val activeStates = ArrayList<StateInfo>()
    private var destState: State? = null
    private var started = false

    /** The handler of the machine's thread; messages for the machine are queued here. */
    val handler: Handler

    init {
        val l = looper ?: HandlerThread(name).also { it.start() }.looper
        handler = object : Handler(l) {
            override fun handleMessage(msg: Message) = processMsg(msg)
        }
    }

    fun getName(): String = name

    /** Adds a state at the root of the tree. */
    fun addState(state: State) = addState(state, null)

    /** Adds [state] under [parent]; the parent must have been added before. */
    fun addState(state: State, parent: State?) {
        val parentInfo = parent?.let {
            stateInfos[it] ?: throw IllegalStateException("$name: parent ${it.getName()} not added")
        }
        val old = stateInfos[state]
        if (old != null) {
            check(old.parent == parentInfo) { "$name: ${state.getName()} already added under another parent" }
            return
        }
        stateInfos[state] = StateInfo(state, parentInfo)
    }

    fun setInitialState(state: State) {
        initialState = stateInfos[state] ?: throw IllegalStateException("$name: initial state ${state.getName()} not added")
    }

    /** Enters the initial state (and its ancestors) on the machine's thread, before any queued message. */
    fun start() {
        checkNotNull(initialState) { "$name: no initial state" }
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(SM_INIT_CMD, initToken))
    }

    /** The current state, or null before [start] has run. */
    fun getCurrentState(): State? = activeStates.lastOrNull()?.state

    /** Asks for a move to [state]; done after the message being processed. */
    fun transitionTo(state: State) {
        destState = state
    }

    fun sendMessage(what: Int) {
        handler.sendMessage(handler.obtainMessage(what))
    }

    fun sendMessage(what: Int, obj: Any?) {
        handler.sendMessage(handler.obtainMessage(what, obj))
    }

    fun sendMessage(what: Int, arg1: Int) {
        handler.sendMessage(handler.obtainMessage(what, arg1, 0))
    }

    fun sendMessage(what: Int, arg1: Int, arg2: Int) {
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2))
    }

    fun sendMessage(what: Int, arg1: Int, arg2: Int, obj: Any?) {
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj))
    }

    fun sendMessage(msg: Message) {
        handler.sendMessage(msg)
    }

    fun sendMessageDelayed(what: Int, delayMillis: Long) {
        handler.sendMessageDelayed(handler.obtainMessage(what), delayMillis)
    }

    fun sendMessageDelayed(what: Int, arg1: Int, delayMillis: Long) {
        handler.sendMessageDelayed(handler.obtainMessage(what, arg1, 0), delayMillis)
    }

    fun sendMessageDelayed(what: Int, obj: Any?, delayMillis: Long) {
        handler.sendMessageDelayed(handler.obtainMessage(what, obj), delayMillis)
    }

    fun sendMessageDelayed(what: Int, arg1: Int, arg2: Int, obj: Any?, delayMillis: Long) {
        handler.sendMessageDelayed(handler.obtainMessage(what, arg1, arg2, obj), delayMillis)
    }

    fun removeMessages(what: Int) {
        handler.removeMessages(what)
    }

    /** Called with a message that no active state handled. */
    protected open fun unhandledMessage(msg: Message) {
        Log.w(name, "unhandled message what=${msg.what} in ${getCurrentState()?.getName()}")
    }

    private fun processMsg(msg: Message) {
        if (msg.what == SM_INIT_CMD && msg.obj === initToken) {
            if (!started) {
                started = true
                enterPath(initialState!!, null)
                performTransitions()
            }
            return
        }
        if (!started) {
            Log.w(name, "message what=${msg.what} before start, dropped")
            return
        }
        var i = activeStates.size - 1
        var handled = false
        while (i >= 0 && !handled) {
            handled = activeStates[i].state.processMessage(msg)
            i--
        }
        if (!handled) unhandledMessage(msg)
        performTransitions()
    }

    private fun performTransitions() {
        // An enter() may ask for a further move; follow them until none is pending.
        while (true) {
            val dest = destState ?: return
            destState = null
            val destInfo = stateInfos[dest] ?: throw IllegalStateException("$name: ${dest.getName()} not added")
            // Common ancestor: the deepest active state on the target's path (null: none).
            var common: StateInfo? = destInfo
            while (common != null && !common.active) common = common.parent
            // Exit from the current state up to, not including, the common ancestor.
            while (activeStates.isNotEmpty() && activeStates.last() !== common) {
                val info = activeStates.removeAt(activeStates.size - 1)
                info.state.exit()
                info.active = false
            }
            enterPath(destInfo, common)
        }
    }

    /** Enters the states from below [from] down to [target], top first. */
    private fun enterPath(target: StateInfo, from: StateInfo?) {
        val path = ArrayList<StateInfo>()
        var s: StateInfo? = target
        while (s != null && s !== from) {
            path.add(s)
            s = s.parent
        }
        for (info in path.asReversed()) {
            activeStates.add(info)
            info.active = true
            info.state.enter()
        }
    }

    private companion object {
        const val SM_INIT_CMD = -2
        val initToken = Any()
    }
}
