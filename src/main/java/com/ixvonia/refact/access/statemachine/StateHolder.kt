/*
 * Builds the single instance of every access state, keeps them as named read-only references and
 * wires them into a parent/child tree through the AccessState it is given. The constructor creates
 * all states first and only then registers them, because registration reads the lateinit fields.
 * Each state receives this holder and the shared AccessState, and some also get the Context.
 * Besides the fixed state references, the holder carries mutable nullable State slots and a flag,
 * which nothing in this class writes after construction.
 */
package com.ixvonia.refact.access.statemachine

import android.content.Context
import com.ixvonia.framework.State
import com.ixvonia.refact.access.statemachine.state.DefaultState
import com.ixvonia.refact.access.statemachine.state.DispatchVsimSate
import com.ixvonia.refact.access.statemachine.state.DownloadState
import com.ixvonia.refact.access.statemachine.state.GetVsimInfoState
import com.ixvonia.refact.access.statemachine.state.InServiceState
import com.ixvonia.refact.access.statemachine.state.InitState
import com.ixvonia.refact.access.statemachine.state.LoginState
import com.ixvonia.refact.access.statemachine.state.LogoutState
import com.ixvonia.refact.access.statemachine.state.LogoutWaitState
import com.ixvonia.refact.access.statemachine.state.ParentState
import com.ixvonia.refact.access.statemachine.state.PreLoginIpCheckState
import com.ixvonia.refact.access.statemachine.state.RecoveryState
import com.ixvonia.refact.access.statemachine.state.RunState
import com.ixvonia.refact.access.statemachine.state.SeedChEstablishState
import com.ixvonia.refact.access.statemachine.state.StartState
import com.ixvonia.refact.access.statemachine.state.StartVsimState
import com.ixvonia.refact.access.statemachine.state.SwitchVsimState
import com.ixvonia.refact.access.statemachine.state.VsimBeginState
import com.ixvonia.refact.access.statemachine.state.VsimDataCallState
import com.ixvonia.refact.access.statemachine.state.VsimEstablishedState
import com.ixvonia.refact.access.statemachine.state.VsimRegState
import com.ixvonia.refact.access.statemachine.state.VsimReleaseState
import com.ixvonia.refact.access.statemachine.state.WaitReLoginState
import com.ixvonia.refact.access.statemachine.state.WaitResetCardState
import com.ixvonia.refact.access.statemachine.state.WaitResetCloudSimState

class StateHolder {

    private val ctx: Context
    private val access: AccessState
    constructor(ctx: Context, access: AccessState) {
        this.ctx = ctx
        this.access = access
        // This call must come before buildStateTree, since buildStateTree reads every lateinit
        // field and reading one before it is assigned throws UninitializedPropertyAccessException.
        initialState()
        buildStateTree()
    }

    /**
     * Starts as null; this class never assigns it, so any value comes from code that holds a
     * reference to the holder.
     */
    var currState: State? = null
    /**
     * Every lateinit State below is assigned exactly once in initialState; the private setter
     * keeps outside code from swapping one, so other code that keeps a reference always sees the
     * same state object.
     */
    lateinit var runState: State
        private set
    lateinit var parentState: State
        private set
    lateinit var defaultState: State
        private set
    lateinit var startState: State
        private set
    lateinit var recoveryState: State
        private set
    lateinit var loginState: State
        private set
    lateinit var preLoginIpCheckState: State
        private set
    lateinit var seedChEstablishState: State
        private set
    lateinit var initState: State
        private set
    lateinit var inServiceState: State
        private set
    lateinit var logoutState: State
        private set
    lateinit var logoutWaitState: State
        private set
    lateinit var waitReLoginState: State
        private set
    lateinit var waitResetCardState: State
        private set

    lateinit var vsimRegState: State
        private set
    lateinit var vsimDataCallState: State
        private set
    lateinit var vsimEstablishedState: State
        private set
    lateinit var vsimReleaseState: State
        private set
    lateinit var downloadState: State
        private set
    lateinit var startVsimState: State
        private set
    lateinit var dispatchVsimState: State
        private set
    lateinit var getVsimInfoState: State
        private set
    lateinit var switchVsimState: State
        private set
    lateinit var waitResetCloudSimState: State
        private set
    lateinit var vsimBeginState: State
        private set

    /**
     * All of these slots start null and this class never writes or reads them after construction,
     * so any meaning they carry comes from the code that sets them.
     */
    var nextState: State? = null
    var nextStateAfterCloudRest: State? = null
    var nextStateAfterAllRest: State? = null
    /**
     * Defaults to false and, like the nullable slots above, is never changed by this class.
     */
    var isStartVsimNext = false
    var beforeExceptionState: State? = null
    var lastState: State? = null

    var startVsimNextState: State? = null

    /**
     * Each state is handed this holder while the holder is still partly built: a state's
     * constructor runs before later fields are assigned, so it must not read another state field
     * of the holder. Only ParentState, DefaultState, RecoveryState, StartState,
     * SeedChEstablishState, InServiceState and SwitchVsimState receive the Context.
     */
    private fun initialState() {
        parentState          = ParentState(ctx, this, access)
        defaultState         = DefaultState(ctx, this, access)
        runState             = RunState(this, access)
        recoveryState        = RecoveryState(ctx, this, access)
        startState           = StartState(ctx, this, access)
        initState            = InitState(this, access)
        seedChEstablishState = SeedChEstablishState(ctx, this, access)
        preLoginIpCheckState = PreLoginIpCheckState(this, access)
        loginState           = LoginState(this, access)
        inServiceState       = InServiceState(ctx, this, access)
        logoutState          = LogoutState(this, access)
        logoutWaitState      = LogoutWaitState(this, access)
        waitReLoginState     = WaitReLoginState(this, access)
        waitResetCardState   = WaitResetCardState(this, access)
        vsimBeginState       = VsimBeginState(this, access)
        dispatchVsimState    = DispatchVsimSate(this, access)
        getVsimInfoState     = GetVsimInfoState(this, access)
        downloadState        = DownloadState(this, access)
        startVsimState       = StartVsimState(this, access)
        vsimRegState         = VsimRegState(this, access)
        vsimDataCallState    = VsimDataCallState(this, access)
        vsimEstablishedState = VsimEstablishedState(this, access)
        vsimReleaseState     = VsimReleaseState(this, access)
        switchVsimState      = SwitchVsimState(ctx, this, access)
        waitResetCloudSimState = WaitResetCloudSimState(this, access)
    }

    // Registers each state with its parent in the state machine hierarchy
    private fun buildStateTree() {
        // Added with no parent argument, so parentState is the root. Each later call names a
        // parent that has already been added above it.
        access.addNode(parentState)
        access.addNode(defaultState, parentState)
        access.addNode(runState, parentState)
        // Depth example: recoveryState sits under runState, which sits under parentState, so it is
        // two levels below the root. startState sits at the same depth under runState.
        access.addNode(recoveryState, runState)
        access.addNode(startState, runState)
        access.addNode(initState, startState)
        access.addNode(seedChEstablishState, initState)
        access.addNode(preLoginIpCheckState, initState)
        access.addNode(loginState, initState)
        access.addNode(inServiceState, initState)

        // All eleven vsim-related states are direct siblings under inServiceState, which itself is
        // four levels deep: parent, run, start, init, inService.
        access.addNode(vsimBeginState, inServiceState)
        access.addNode(dispatchVsimState, inServiceState)
        access.addNode(getVsimInfoState, inServiceState)
        access.addNode(downloadState, inServiceState)
        access.addNode(startVsimState, inServiceState)
        access.addNode(vsimRegState, inServiceState)
        access.addNode(vsimDataCallState, inServiceState)
        access.addNode(vsimEstablishedState, inServiceState)
        access.addNode(vsimReleaseState, inServiceState)
        access.addNode(switchVsimState, inServiceState)
        access.addNode(waitResetCloudSimState, inServiceState)
        // waitReLoginState joins initState's children after the inServiceState group. logoutState,
        // logoutWaitState and waitResetCardState hang directly under startState, beside initState
        // rather than inside it.
        access.addNode(waitReLoginState, initState)
        access.addNode(logoutState, startState)
        access.addNode(logoutWaitState, startState)
        access.addNode(waitResetCardState, startState)
    }

}
