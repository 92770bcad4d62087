/*
 * Keeps one binding to a remote access service through Android binding and AIDL, and reports cloud
 * SIM progress through a shared flow. Public calls such as addConfig, queryConfig,
 * startCloudsimService and stopCloudsimService wrap a FunctionInfo into a concurrent queue. One
 * worker thread runs the head task and removes it only when its do-method reports success;
 * otherwise it parks on a lock condition until signalled. The do-methods check bindState and
 * iUcloudAccess, call the binder mostly on IO coroutines, and report outcomes through
 * mCloudSimState. Callback events feed handleProgress and postErrorInfo, a timeout job emits an
 * error if progress stalls, and init must set Common.context before bind.
 */
package com.ixvonia.sdk.uservice

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process

import androidx.lifecycle.MutableLiveData

import com.ixvonia.framework.ui.IUcloudAccess
import com.ixvonia.framework.ui.IUcloudAccessCallback
import com.ixvonia.framework.ui.PlmnInfo
import com.ixvonia.log.ULog
import com.ixvonia.sdk.uservice.function.AddConfig
import com.ixvonia.sdk.uservice.function.FunctionInfo
import com.ixvonia.sdk.uservice.function.QueryConfig
import com.ixvonia.sdk.uservice.function.StartCloudsimService
import com.ixvonia.sdk.uservice.function.StopCloudsimService
import com.ixvonia.sdk.uservice.utils.Common

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Used as one shared instance through SingletonHolder, so the queue, worker thread, binder and
 * cloud SIM argument are shared by every caller.
 */
class UServiceManager {

    internal val TAG = "UServiceManager"
    /**
     * Delay in milliseconds before the startTiming job emits error -100000, unless stopTiming, a
     * stop request or a new start cancels it first.
     */
    private val CLOUD_ENBALE_TIME_OUT = 390000L
    /**
     * Last progress from handleProgress, reset to 0 on start and stop; attached to emitted errors
     * and read by stopTiming to decide whether to queue a stop.
     */
    private var currentProcess = 0
    /**
     * Counts reconnect attempts in onServiceDisconnected and is reset only by
     * startCloudsimService; once it reaches 3, a disconnect posts error -100001 instead of
     * rebinding.
     */
    private var mRetriedNumber = 0

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the value, and a state emitted while nobody collects is dropped.
     */
    internal val mCloudSimState = MutableSharedFlow<CloudSimState>()

    // Progress and success states are emitted on one thread, in the order they were launched.
    private val mStateDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Returns the same mutable flow, so callers can also emit into it.
     */
    val cloudSimState: MutableSharedFlow<CloudSimState>
        get() = mCloudSimState


    // 0: not bound, 1: binding, 2: connected, 3: bound and callback registered
    val bindState = MutableLiveData<Int>()

    /**
     * Read at each bind and stopService call in non-ins modes; when null, a fixed default package
     * is used.
     */
    private var uServicePkg: String? = null

    /**
     * Set by startCloudsimService; its orderId tags every emitted state, or an empty string when
     * null, and onServiceDisconnected restarts the service with it.
     */
    internal var mCloudSimArgument: CloudSimArgument? = null

    fun setUServicePackage(pkg: String) {
        this.uServicePkg = pkg
    }

    /**
     * Null, or any value other than the two BIND_MODEL constants, maps to "directLog" in
     * getBindModel, which binds the same way as single mode.
     */
    private var bindModel: Int? = null

    companion object {
        internal val obj = Object()

        /**
         * Exposed as a static field to Java callers; getInstance returns the same object.
         */
        @JvmField
        val instance: UServiceManager = SingletonHolder.holder

        fun getInstance(): UServiceManager = instance

        /**
         * Keeps the application context rather than the caller's, so an Activity passed here is
         * not retained. Without this call, bind returns false in non-ins modes and throws in ins
         * mode.
         */
        fun init(context: Context) {
            Common.context = context.applicationContext
        }
        //绑定模式 ins：绑定本应用包内的服务
        const val BIND_MODEL_INS =  0
        //绑定模式 single：绑定独立的 uservice 应用
        const val BIND_MODEL_SINGLE =  1

        /**
         * Values for the from argument of postErrorInfo, naming the callback or connection event
         * that produced the error.
         */
        const val ERROR_FROM_ERRORUPDATE = "errorUpdate"
        const val ERROR_FROM_UPDATECOMMMESSAGE = "updateCommMessage"
        const val ERROR_FROM_EVENTCLOUDSIMSERVICESTOP = "eventCloudsimServiceStop"
        const val ERROR_FROM_SERVICEDISCONNECTED = "serviceDisconnected"

    }

    /**
     * Created on first access to instance, and JVM class initialization makes that creation happen
     * once.
     */
    private object SingletonHolder {
        val holder = UServiceManager()
    }

    fun setBindModel(model : Int) {
        this.bindModel = model
    }
    
    /**
     * Example: setBindModel(0) gives "ins", so bind and stopService target this app's own package.
     */
    private fun getBindModel()  : String = when(bindModel) {
        BIND_MODEL_INS -> "ins"
        BIND_MODEL_SINGLE -> "single"
        else -> "directLog"
    }

    private var iUcloudAccess: IUcloudAccess? = null
    private var thread: Thread? = null

    /**
     * Restarts the worker if it was never created or has died, then wakes it when tasks are
     * queued. It is synchronized so two concurrent addTask calls cannot create two workers.
     */
    @Synchronized
    private fun checkThreadAlive() {
        if (thread == null || !thread!!.isAlive) {
            thread?.interrupt()
            createThread()
        }
        // The flag is set together with the signal, so a worker that is running a task rather than
        // waiting still sees the wake-up when it next takes the lock.
        if (!tasks.isEmpty()) {
            lock.withLock {
                signalPending = true
                condition.signal()
            }
        }
    }

    /**
     * Runs strictly in FIFO order: a failing head task blocks every task behind it until a signal
     * lets it retry.
     */
    internal val tasks = ConcurrentLinkedQueue<FunctionInfo>()

    internal val lock = ReentrantLock()

    /**
     * The worker waits on it, and checkThreadAlive and onServiceConnected signal it; it is only
     * used while holding lock.
     */
    internal val condition: Condition = lock.newCondition()

    // Set under the lock with each signal, so a signal sent while the worker is busy is kept.
    private var signalPending = false

    /**
     * Only AddConfig tasks are deduplicated, by equals against queued tasks. Other types are
     * always queued, so two identical queryConfig calls run twice.
     */
    private fun addTask(function: FunctionInfo) {
        tasks.forEach {
            if (function is AddConfig && function == it) {
                ULog.i(TAG, "UServiceManager Repetitive task:$function")
                return
            }
        }
        tasks.offer(function)
        ULog.i(TAG, "UServiceManager add task:$function")
        checkThreadAlive()
    }

    /**
     * The worker peeks instead of polling, so the head stays queued while doFunction runs and is
     * removed only when it returns true.
     */
    private fun createThread() {
        thread = Thread {
            while (true){
                if (tasks.isNotEmpty()){
                    val function = tasks.peek()
                    // A null head, from the queue emptying between the check and the peek, takes
                    // the failure path and waits like a failed task.
                    if (function?.doFunction() == true){
                        ULog.i(TAG, "UServiceManager do function success:$function")
                        tasks.remove(function)
                    }else{
                        ULog.i(TAG, "UServiceManager do function fail:$function")
                        lock.withLock {
                            // Waits only if no signal has arrived since the last wait. Clearing
                            // the flag afterwards means each signal buys one retry of the head
                            // task.
                            if (!signalPending) condition.await()
                            signalPending = false
                        }
                    }
                    continue
                }else{
                    lock.withLock {
                        // Rechecks under the lock, so an offer made after the isNotEmpty check is
                        // not missed; the signal from checkThreadAlive cannot arrive until await
                        // releases the lock.
                        if (tasks.isEmpty()) condition.await()
                    }
                    continue
                }
            }
        }.apply {
            start()
        }


    }

    /**
     * Acts only in ins mode, where it loads a class by name through reflection and calls its
     * isNeedAudo with the context. Class.forName throws if that class is absent; other modes do
     * nothing.
     */
    fun initUService(context: Context) {
        if(getBindModel() == "ins") {
            ULog.d(TAG, "UserviceManager onServiceConnected ins initSdk ")
            val clazz = Class.forName("com.ixvonia.sdk.uservice.ins.InsInitManager")
            val instance = clazz.newInstance()
            clazz.getMethod("isNeedAudo", Context::class.java).invoke(instance, context) as Boolean
        }
    }

    /**
     * 绑定 uservice 的接入服务，返回是否发起了绑定
     */
    fun bind(): Boolean {
        // Only state 0 or an unset value starts a binding; 3 means already bound, and 1 or 2 mean
        // a bind is in progress, and those return false. postValue updates value later on the main
        // thread, so a call before that runs still reads the old state.
        if (bindState.value == null || bindState.value == 0) {
            bindState.postValue(1)
        } else if (bindState.value == 3) {
            ULog.i(TAG, "UServiceManager bindService , not need bind ,because bind state was succeed")
            return false
        } else {
            ULog.i(TAG, "UServiceManager bindService ,current bind state is:${bindState.value} ")
            return false
        }
        // In ins mode the service is in this app's own package; otherwise uServicePkg, or the
        // fixed default package when that is unset.
        val pkg = if (getBindModel() == "ins") Common.context!!.packageName else uServicePkg ?: "com.ixvonia.uservice"
        ULog.i(TAG, "UServiceManager bindService , pkg:$pkg ,BuildConfig.FLAVOR = directLog")
        val intent = Intent()
        intent.component = ComponentName(pkg, "com.ixvonia.refact.access.ui.AccessEntryService")
        // A null context gives false, which resets bindState to 0 below.
        val result = Common.context?.bindService(intent,serviceConnection
        , Context.BIND_AUTO_CREATE)?:false
        ULog.d(TAG, "UServiceManager bindService , result = $result")
        if(!result){
            bindState.postValue(0)
        }
        return result
    }

    fun unbind() {
        // unbindService throws IllegalArgumentException if the connection is not bound. bindState
        // is reset here, since onServiceDisconnected is not called on unbind.
        Common.context?.unbindService(serviceConnection)
        // Clearing the binder makes every do-method fail until a new bind connects.
        iUcloudAccess = null
        bindState.postValue(0)
    }

    /**
     * Targets the same component as bind. By Android rules, a service still bound with
     * BIND_AUTO_CREATE keeps running until it is unbound.
     */
    fun stopService() {
        val pkg = if (getBindModel() == "ins") Common.context!!.packageName else uServicePkg ?: "com.ixvonia.uservice"
        val intent = Intent()
        intent.component = ComponentName(pkg, "com.ixvonia.refact.access.ui.AccessEntryService")
        Common.context?.stopService(intent)
    }

    /**
     * Queued instead of run directly, so the call returns at once and result runs later on an IO
     * thread, which can be much later if the queue is waiting for a bind.
     */
    fun addConfig(cmd: String, args: String, result: ((Int?) -> Unit)? = null){
        addTask(AddConfig(cmd, args, result))
    }

    /**
     * Returns true as soon as the remote call is launched, so the worker removes the task even if
     * the call later throws. It returns false only when unbound or when launching throws, which
     * keeps the task queued.
     */
    internal fun doAddConfig(cmd: String, args: String, result: ((Int?) -> Unit)? = null): Boolean {
        try{
            if (bindState.value != 3 || iUcloudAccess == null){
                ULog.i(TAG, "UServiceManager addConfig:$cmd error:service not bind")
                return false
            }
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val res = iUcloudAccess?.addConfig(cmd, args)
                    ULog.i(TAG, "UServiceManager addConfig:$cmd args:$args result:$res")
                    result?.invoke(res)
                }catch (e: Exception) {
                    ULog.e(TAG, "UServiceManager doAddConfig addConfig error=$e")
                }
            }
            return true
        }catch (e: Exception){
            ULog.e(TAG, e)
        }
        return false
    }

    fun queryConfig(cmd: String, result:(String?) -> Unit) {
        addTask(QueryConfig(cmd, result))
    }

    /**
     * Unlike queryConfig, calls the binder synchronously on the caller's thread and returns null
     * when unbound or on error, without queuing.
     */
    fun directQueryConfig(cmd: String): String? {
        try{
            if (bindState.value != 3){
                ULog.i(TAG, "UServiceManager queryConfig:$cmd error:service not bind")
                return null
            }
            val res = iUcloudAccess?.queryConfig(cmd)
            ULog.i(TAG, "UServiceManager queryConfig:$cmd result:$res")
            return res
        } catch (e: Exception) {
            ULog.e(TAG, e)
        }
        return null
    }

    /**
     * Calls the binder and the callback on the worker thread. A thrown exception returns false, so
     * the query stays queued and is retried at the next signal.
     */
    internal fun doQueryConfig(cmd: String, result:(String?) -> Unit): Boolean {
        try{
            if (bindState.value != 3 || iUcloudAccess == null){
                ULog.i(TAG, "UServiceManager queryConfig:$cmd error:service not bind")
                return false
            }
            val res = iUcloudAccess?.queryConfig(cmd)
            ULog.i(TAG, "UServiceManager queryConfig:$cmd result:$res")
            result.invoke(res)
        } catch (e: Exception) {
            ULog.e(TAG, e)
            return false
        }
        return true
    }

    /**
     * Pending timeout for the current start. While it is non-null, startTiming does nothing.
     */
    private var timeOutJob: Job? = null

    /**
     * Stores the argument before queuing, so states emitted before the task runs already carry the
     * new orderId; it also resets the reconnect budget.
     */
    fun startCloudsimService(data: CloudSimArgument) {
        mCloudSimArgument = data
        mRetriedNumber = 0;
        addTask(StartCloudsimService(data))
    }

    /**
     * Unlike the other do-methods, checks only the binder, not bindState. Without a binder it
     * emits standby and returns false, so the task stays queued and can emit standby again on each
     * retry.
     */
    internal fun doStartCloudsimService(data: CloudSimArgument): Boolean {
        try{
            if (iUcloudAccess != null){
                currentProcess = 0
                // Clearing the job before startTiming makes it start a fresh timer, since
                // startTiming returns early while a job exists.
                timeOutJob?.cancel()
                timeOutJob = null
                startTiming()
                ULog.d(TAG, "UServiceManager do startCloudsimService time=" + System.currentTimeMillis()
                        + " data=" + data+" iUcloudAccess="+iUcloudAccess)
                // The remote start runs off the worker thread; a failure there is only logged,
                // because the task has already been removed.
                GlobalScope.launch(Dispatchers.IO) {
                    try{
                        iUcloudAccess?.startBlesimService("",
                            "",
                            data.imei,
                            data.seediccid,
                            data.saleId,
                            data.validtime,
                            data.orderId,
                            data.devicename,
                            data.btsimName,
                            data.btsimPin,
                            data.btsimRootkey,
                            data.skipPath,
                            data.mcc)
                    }catch (e: Exception){
                        ULog.e(TAG, "UServiceManager doStartCloudsimService startCloudsimService error=$e")
                    }
                }
                return true
            }
            currentProcess = 0;
            GlobalScope.launch(Dispatchers.IO) {
                mCloudSimState.emit(CloudSimState.standby(mCloudSimArgument?.orderId ?: ""))
            }
            ULog.i(TAG, "UServiceManager startCloudsimService error: iUcloudAccess is null")
        } catch (e:Exception){
            ULog.e(TAG, "UServiceManager startCloudsimService error=$e")
        }
        return false
    }

    /**
     * Cancels the timeout at once on the caller's thread, before the queued stop runs, so no
     * timeout error follows a requested stop.
     */
    fun stopCloudsimService() {
        currentProcess = 0
        timeOutJob?.cancel()
        timeOutJob = null
        addTask(StopCloudsimService())
    }

    /**
     * The stop state is emitted only after the remote stop returns without throwing. Without a
     * binder, standby is emitted and the task stays queued.
     */
    internal fun doStopCloudsimService(): Boolean {
        ULog.i(TAG, "UServiceManager stopConnect")
        try{
            if (iUcloudAccess != null){
                ULog.d(TAG,"UServiceManager do stopCloudsimService start:"+System.currentTimeMillis());
                GlobalScope.launch(Dispatchers.IO) {
                    try{
                        iUcloudAccess?.stopCloudsimService()
                        mCloudSimState.emit(CloudSimState.stop(mCloudSimArgument?.orderId ?: ""))
                    }catch (e: Exception){
                        ULog.e(TAG,"UServiceManager doStopCloudsimService stopCloudsimService error=$e")
                    }
                }
                ULog.d(TAG,"UServiceManager do stopCloudsimService end:"+System.currentTimeMillis());
                return true
            }
            GlobalScope.launch(Dispatchers.IO) {
                mCloudSimState.emit(CloudSimState.standby(mCloudSimArgument?.orderId ?: ""))
            }
            ULog.i(TAG, "UServiceManager stopCloudsimService error: iUcloudAccess is null")
        } catch (e:Exception){
            ULog.e(TAG, e)
        }
        return false
    }

    /**
     * Called from the progress callback and once after connecting. Example: progress 100 cancels
     * the timeout and emits loading with 100; progress 0 with accessStatus 1 emits standby instead
     * of loading. For progress 0 the binder is queried synchronously on the calling thread.
     */
    internal fun handleProgress(progress: Int) {
        // Stored before stopTiming runs, so its 1..99 check sees this value.
        currentProcess = progress

        if (progress == 100) {
            stopTiming()
        }
        when (progress) {
            0 ->{
                val accessStatus = iUcloudAccess?.queryAccessStatus()
                ULog.i(TAG, "UServiceManager handleProgress=$progress accessStatus:$accessStatus")
                if (accessStatus == 1){
                    GlobalScope.launch(Dispatchers.IO) {
                        mCloudSimState.emit(CloudSimState.standby(mCloudSimArgument?.orderId?:""))
                    }
                    return
                }
            }
            else -> {
                ULog.i(TAG, "UServiceManager handleProgress=$progress ")
            }
        }
        // Runs on the single-thread dispatcher, so loading states reach collectors in arrival
        // order, unlike the IO launches used for other states.
        GlobalScope.launch(mStateDispatcher) {
            mCloudSimState.emit(CloudSimState.loading(mCloudSimArgument?.orderId?:"", progress))
        }
    }

    /**
     * While a job exists, later calls do nothing. After the delay, the job emits error -100000
     * carrying the progress recorded at that moment.
     */
    private fun startTiming() {
        if (timeOutJob != null) {
            return
        }
        timeOutJob = GlobalScope.launch(Dispatchers.IO) {
            ULog.i(TAG, "UServiceManager startTiming")
            delay(CLOUD_ENBALE_TIME_OUT)
            ULog.i(TAG, "UServiceManager timeout 6 min mCloudSimState=$mCloudSimState")
            mCloudSimState.emit(
                CloudSimState.error(
                    mCloudSimArgument?.orderId?:"",
                    UServiceError(-100000, process = currentProcess)
                )
            )
        }
    }

    /**
     * Cancels the pending timeout; if the recorded progress is between 1 and 99, it also queues a
     * stop through stopCloudsimService.
     */
    private fun stopTiming() {
        ULog.i(TAG, "UServiceManager stopTiming currentProcess=$currentProcess")
        timeOutJob?.cancel()
        timeOutJob = null
        if (currentProcess in 1..99) {
            stopCloudsimService()
        }
    }

    fun postErrorInfo(code: Int, msg: String = "", from : String) {
        ULog.i(TAG, "UServiceManager uservice error code:$code msg:$msg from:$from")
        // Captured before launching, so the error carries the orderId current at the call even if
        // startCloudsimService replaces the argument before the coroutine runs.
        val argument = mCloudSimArgument
        GlobalScope.launch(Dispatchers.IO) {
            ULog.i(TAG, "UServiceManager postErrorInfo error code:$code msg:$msg from:$from mCloudSimState=$mCloudSimState")
            mCloudSimState.emit(
                CloudSimState.error(
                    argument?.orderId?:"",
                    UServiceError(code, msg, currentProcess, from)
                )
            )
            // The argument is cleared after the error is emitted, unless a new one was set
            // meanwhile. A later disconnect therefore
            // does not restart the service, and later states carry an empty orderId.
            if (mCloudSimArgument === argument) mCloudSimArgument = null
        }
    }

    /**
     * Incoming AIDL calls run on binder threads of this process, not the main thread, so these
     * methods touch shared fields concurrently with the worker.
     */
    private val iUcloudAccessCallback = object : IUcloudAccessCallback.Stub() {

        override fun errorUpdate(errorCode: Int, message: String?) {
            ULog.i(TAG, "UServiceManager errorCode:$errorCode message:$message")
            // Only code 37 becomes an error state; every other code is only logged.
            if (errorCode == 37) {
                postErrorInfo(errorCode, message?:"", ERROR_FROM_ERRORUPDATE)
            }
        }

        override fun processUpdate(persent: Int) {
            handleProgress(persent)
        }

        // Every stop event is emitted as an error state, which also clears mCloudSimArgument; the
        // timeout keeps running only when reason is 41006.
        override fun eventCloudsimServiceStop(reason: Int, message: String?) {
            ULog.i(TAG, "UServiceManager reason:$reason message:$message")
            postErrorInfo(reason, message?:"" , ERROR_FROM_EVENTCLOUDSIMSERVICESTOP)
            if (reason != 41006){
                timeOutJob?.cancel()
                timeOutJob = null
            }
        }

        override fun eventCloudsimServiceSuccess() {
            ULog.i(TAG, "UServiceManager eventCloudsimServiceSuccess")
            // Uses the same dispatcher as loading states, so success is not emitted ahead of
            // loading states launched earlier.
            GlobalScope.launch(mStateDispatcher) {
                mCloudSimState.emit(CloudSimState.success(mCloudSimArgument?.orderId?:""))
            }
        }

        // These state callbacks only log; they change no fields and emit nothing.
        override fun enterExceptionState() {
            ULog.i(TAG, "UServiceManager enterExceptionState")
        }

        override fun exitExceptionState() {
            ULog.i(TAG, "UServiceManager exitExceptionState")
        }

        override fun updateSeedPlmn(plmn: PlmnInfo?) {
            ULog.i(TAG, "UServiceManager ${plmn?.toString()}")
        }

        override fun enterRecoveryState() {
            ULog.i(TAG, "UServiceManager enterRecoveryState")
        }

        override fun exitRecoveryState() {
            ULog.i(TAG, "UServiceManager exitRecoveryState")
        }

        override fun updateCommMessage(code: Int, msg: String?) {
            ULog.i(TAG, "UServiceManager updateCommMessage code:$code msg:$msg")
        }
    }

    /**
     * Android calls these methods on the main thread.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            ULog.i(TAG,"UServiceManager serviceConnection onServiceConnected : ${name?.packageName} || ${name?.className}")
            // State 2 marks the binder as received; 3 follows only after the callback is
            // registered, and every do-method that checks bindState waits for 3.
            bindState.postValue(2)
            GlobalScope.launch(Dispatchers.IO) {
                try{
                    // Binder setup runs on an IO thread, so for a moment the binder is set while
                    // bindState is still below 3; doStartCloudsimService, which checks only the
                    // binder, can already proceed then.
                    iUcloudAccess = IUcloudAccess.Stub.asInterface(service)
                    ULog.i(TAG,"UServiceManager IUcloudAccess.Stub.asInterface asInterface = $iUcloudAccess")
                    iUcloudAccess?.registerCallback(iUcloudAccessCallback)
                    bindState.postValue(3)
                    ULog.i(TAG, "UServiceManager onServiceConnected bind success")
                    // Feeds the service's current progress through handleProgress, so a reconnect
                    // resumes loading states and the timeout logic from where the service is.
                    val processState = iUcloudAccess?.getProcessState()?.also { handleProgress(it) }
                    ULog.i(TAG, "UServiceManager onServiceConnected processState:$processState")
                    // This wakes the worker, since a head task may have failed while the service
                    // was unbound: on the main thread, after the posted bindState 3 it reads.
                    if (tasks.isNotEmpty()){
                        Handler(Looper.getMainLooper()).post { lock.withLock {
                            signalPending = true
                            condition.signal()
                        } }
                    }
                }catch(e: Exception){
                    ULog.i(TAG,"UServiceManager onServiceConnected error = $e")
                }
                ULog.i(TAG,"UServiceManager serviceConnection onServiceConnected postValue")
            }
        }
        
        override fun onServiceDisconnected(name: ComponentName?) {
            ULog.i(TAG,"UServiceManager serviceConnection  onServiceDisconnected ${name?.packageName} , ${name?.className}")
            // Set directly, not posted, because this runs on the main thread; bindState therefore
            // reads 0 at once, and the bind below can start.
            bindState.value = 0
            iUcloudAccess = null
            // Example: each of the first three disconnects rebinds and, if an argument is set,
            // restarts after 2 s plus up to two 4 s waits for the binder; the fourth posts error
            // -100001.
            if (mRetriedNumber < 3) {
                mRetriedNumber++
                GlobalScope.launch(Dispatchers.IO) {
                    //重新连接
                    bind()
                    delay(2000)
                    mCloudSimArgument?.let {
                        if (iUcloudAccess == null) {
                            delay(4000)
                        }
                        if (iUcloudAccess == null) {
                            delay(4000)
                        }
                        // Called directly rather than queued, so if the binder is still missing
                        // only a standby state is emitted and nothing is retried.
                        doStartCloudsimService(it)
                    }
                }
            } else {
                ULog.i(TAG, "UServiceManager onServiceDisconnected: No more retrying")
                //通知流程异常
                postErrorInfo(-100001, "onServiceDisconnected", ERROR_FROM_SERVICEDISCONNECTED)
            }
        }
    }

    /**
     * Like doQueryConfig: false when unbound or when the binder throws, true once result has run
     * synchronously on the calling thread.
     */
    internal fun doGetProcessState(result: (Int?) -> Unit): Boolean {
        if (bindState.value != 3 || iUcloudAccess == null){
            ULog.i(TAG, "UServiceManager getProcessState: error:service not bind")
            return false
        }
        try {
            val res = iUcloudAccess?.getProcessState()
            ULog.i(TAG, "UServiceManager getProcessState: result:$res")
            result.invoke(res)
        } catch (e: java.lang.Exception) {
            ULog.e(TAG, e)
            return false
        }
        return true
    }

    /**
     * Same check-call-callback pattern as doGetProcessState, returning false when unbound or on an
     * exception.
     */
    internal fun doGetServiceSidAndVersion(result: (String?) -> Unit): Boolean {
        if (bindState.value != 3 || iUcloudAccess == null){
            ULog.i(TAG, "UServiceManager getServiceSidAndVersion: error:service not bind")
            return false
        }
        try {
            val res = iUcloudAccess?.getServiceSidAndVersion()
            ULog.i(TAG, "UServiceManager getServiceSidAndVersion: $res")
            result.invoke(res)
        } catch (e: java.lang.Exception) {
            ULog.e(TAG, "UServiceManager getServiceSidAndVersion erro:", e)
            return false
        }
        return true
    }

    /**
     * Same pattern again, with cmd passed through to getStateStatus unchanged.
     */
    internal fun doGetStateStatus(cmd: Int, result: (String?) -> Unit): Boolean {
        if (bindState.value != 3 || iUcloudAccess == null){
            ULog.i(TAG, "UServiceManager getStateStatus:$cmd error:service not bind")
            return false
        }
        try {
            val res = iUcloudAccess?.getStateStatus(cmd)
            ULog.i(TAG, "UServiceManager getStateStatus:$cmd result:$res")
            result.invoke(res)
        } catch (e: java.lang.Exception) {
            ULog.e(TAG, e)
            return false
        }
        return true
    }

    fun getCloudSim() : CloudSimArgument?{
        return mCloudSimArgument
    }

    /**
     * Matches only the class name, so a service with that class in any package counts; a match
     * returns true only with a binder and a nonzero bindState.
     */
    fun isServiceRunning(context: Context): Boolean {
        val serviceName = "com.ixvonia.refact.access.ui.AccessEntryService"
        val serviceInfos = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
        serviceInfos.forEach {
            if (serviceName == it.service.className) {
                return iUcloudAccess != null && bindState.value != null && bindState.value != 0
            }
        }
        return false
    }

    /**
     * After this, disconnects no longer restart the service and emitted states carry an empty
     * orderId.
     */
    fun clearCloudSimArgument() {
        mCloudSimArgument = null
    }

    /**
     * Kills the first process named after this package plus ":uservice". bindState is posted as 0
     * without unbinding; if the connection is still bound, Android then reports the death through
     * onServiceDisconnected, which starts the reconnect logic.
     */
    fun killUservice(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val processList = activityManager?.runningAppProcesses
        val processName = context.packageName + ":uservice"
        ULog.d(TAG,"UServiceManager killUservice processList size="+processList?.size+" processName="+processName)
        processList?.forEach {
            if (it.processName == processName){
                bindState.postValue(0)
                ULog.d(TAG,"UServiceManager killUservice kill uservice pid="+it.pid)
                Process.killProcess(it.pid)
                return
            }
        }
    }
}
