/*
 * Listens to the transceiver's ASS and Route error streams, ASS receives and state-machine
 * transitions, and feeds one CloudInfo with mcc "460". ASS send, receive and secure-timeout errors
 * are counted and act from the second one on. ASS connection failures and all Route failures act
 * at once. Any ASS receive resets the count and cancels the pending recovery task. A failure
 * reaches CloudInfo.socketError only while the access state is outside the four excluded states,
 * and a transition into one of them cancels the task; init wires all of this.
 */
package com.ixvonia.refact.channel.transceiver.recovery

import com.ixvonia.framework.IState
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.TimeoutValue
import com.ixvonia.refact.access.statemachine.state.DefaultState
import com.ixvonia.refact.access.statemachine.state.ParentState
import com.ixvonia.refact.access.statemachine.state.StartVsimState
import com.ixvonia.refact.access.statemachine.state.WaitResetCardState
import com.ixvonia.refact.business.repo.StateTransitionMsg
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.transceiver.socket.SocketConnFail
import com.ixvonia.refact.channel.transceiver.socket.SocketRevFail
import com.ixvonia.refact.channel.transceiver.socket.SocketSecureTimeoutException
import com.ixvonia.refact.channel.transceiver.socket.SocketSendFail
import com.ixvonia.refact.utils.JLog

import java.util.concurrent.TimeUnit

/**
 * CHANNEL状态的监听，异常处理，重连，恢复等
 */
class ChannelRecovery private constructor(){
    /**
     * Counts ASS send, receive and secure-timeout failures since the last ASS receive; connect
     * failures neither raise nor reset it.
     */
    private var sendRecvFailCount = 0
    private val cloudConnectInfo = CloudInfo("460")

    companion object {
        val INSTANCE by lazy(mode=LazyThreadSafetyMode.SYNCHRONIZED){ ChannelRecovery()}
    }

    fun init(){
        // A transition into a state where checkAccessProcess is false cancels any running recovery
        // task.
        ServiceManager.componentRepo.listenBroadcast(StateTransitionMsg::class.java)
                   .subscribe(
                       {
                           if(!checkAccessProcess(it.state)){
                               cloudConnectInfo.cancelTask()
                           }
                       },{
                        JLog.logd(this,"stateTransitionOb err:"+it.message)
                        })

        //路由监听socket异常
        ServiceManager.transceiver.exceptionStatusObservable(Dest.Route).subscribe {
            when(it){
                is SocketSendFail,
                is SocketRevFail,
                is SocketSecureTimeoutException,
                is SocketConnFail -> {
                    routeFail()
                }
            }
        }

        ServiceManager.transceiver.exceptionStatusObservable(Dest.ASS).subscribe {
            // Errors whose message contains this text are dropped before counting, so they never
            // trigger recovery.
            if (it.localizedMessage?.isNotEmpty() == true &&
                it.localizedMessage?.contains("Software caused connection abort") == true){
                //Software caused connection abort
                return@subscribe
            }
            when(it){
                is SocketSendFail,
                is SocketRevFail,
                is SocketSecureTimeoutException -> {
                    sendRecvFailCount ++
                    // 发送失败才需要多几次
                    if (sendRecvFailCount >= 2){
                        sendFail(it)
                    }
                }
                is SocketConnFail -> {
                    connectFail(it)
                }
            }
        }

        ServiceManager.transceiver.receive(Dest.ASS).subscribe {
            sendRecvFailCount = 0
            channelRead()
        }
    }

    private fun connectFail(t:Throwable? = null){
        failAction("connectFail " + sendRecvFailCount,Dest.ASS,t)
    }

    private fun sendFail(t:Throwable? = null){
        failAction("sendFail " +sendRecvFailCount,Dest.ASS,t)
    }

    private fun routeFail(){
        failAction("route fail",Dest.Route)
    }

    /**
     * True only for states other than WaitResetCardState, DefaultState, ParentState and
     * StartVsimState.
     */
    private fun checkAccessProcess(state: IState):Boolean{
        return when (state) {
            is WaitResetCardState -> false
            is DefaultState -> false
            is ParentState -> false
            is StartVsimState -> false
            else -> true
        }
    }

    private fun failAction(msg:String,dest: Dest = Dest.ASS,t: Throwable? = null) {
        val currState = ServiceManager.accessEntry.currState
        JLog.logd(this,"failAction $msg $currState")
        // The access entry must have a current state here.
        if(!checkAccessProcess(currState!!)){
            return
        }
        cloudConnectInfo.socketError(msg)
    }

    private fun channelRead(){
        cloudConnectInfo.success()
    }

    /**
     * Heartbeat maximum timeout in seconds converted to milliseconds minus two minutes, computed
     * once at construction; 300 s gives 300000 − 120000 = 180000 ms.
     */
    val toMillis = (TimeUnit.SECONDS.toMillis(TimeoutValue.getHeartbeatMaxTimeout())- TimeUnit.MINUTES.toMillis(2))

}
