package com.ixvonia.refact

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.business.base.IComponent
import com.ixvonia.refact.business.log.LogUtils
import com.ixvonia.refact.business.log.logcat.RadioLogHandler
import com.ixvonia.refact.business.log.logcat.UserviceLogHandler
import com.ixvonia.refact.business.repo.ComponentRepo
import com.ixvonia.refact.business.repo.REPO_EVENT_OLD_INIT_TIME
import com.ixvonia.refact.channel.monitors.CardStateMonitor
import com.ixvonia.refact.channel.transceiver.Transceiver
import com.ixvonia.refact.channel.transceiver.socket.NettyTransceiver
import com.ixvonia.refact.devicemonitor.DeviceStateMonitorRegister
import com.ixvonia.refact.system.ISystem
import com.ixvonia.refact.system.SystemWrapper
import com.ixvonia.refact.utils.HandlerThreadFactory
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils
import com.ixvonia.refact.utils.ThreadPool
import java.util.concurrent.ExecutorService

/**
 * Root of the cloud-SIM engine in its process: builds, once, the device abstraction ([system]),
 * the packet transceiver, the component repository, the card and device monitors and the access
 * state machine ([accessEntry]), and hands them to the rest of the engine. [init] is called by
 * AccessEntryService when the service is created.
 */
@SuppressLint("StaticFieldLeak")
object ServiceManager {
    private const val TAG = "ServiceManager"
    /** Components registered for REPO_EVENT_OLD_INIT_TIME are started this long after init. */
    private const val OLD_INIT_DELAY_MS = 3000L

    @get:JvmName("appContextValue")
    lateinit var appContext: Context

    @get:JvmName("systemValue")
    lateinit var system: ISystem

    @get:JvmName("componentRepoValue")
    lateinit var componentRepo: ComponentRepo

    lateinit var transceiver: Transceiver
        private set

    lateinit var accessEntry: AccessState
        private set

    var cardStateMonitor: CardStateMonitor? = null
        private set

    val handlerThreadFactory = HandlerThreadFactory

    @get:JvmName("appThreadPoolValue")
    val appThreadPool: ExecutorService get() = ThreadPool.threadPoolExecutor

    @Volatile
    private var inited = false
    private var otherDependenciesInited = false

    @JvmStatic
    fun getAppContext(): Context = appContext

    @JvmStatic
    fun getSystem(): ISystem = system

    @JvmStatic
    fun getComponentRepo(): ComponentRepo = componentRepo

    @JvmStatic
    fun getAppThreadPool(): ExecutorService = appThreadPool

    @JvmStatic
    fun isInited(): Boolean = inited

    inline fun <reified T : IComponent> getComponent(): T? = componentRepo.getComponent(T::class.java)

    @Synchronized
    @JvmStatic
    fun init(context: Context) {
        if (inited) return
        appContext = context.applicationContext ?: context
        SharedPreferencesUtils.init(appContext)
        LogUtils.initLogPrint(appContext, UserviceLogHandler(appContext), RadioLogHandler(appContext))
        JLog.logk(TAG, "init")
        system = SystemWrapper.getSystem(appContext)
        transceiver = NettyTransceiver(appContext, system)
        componentRepo = ComponentRepo(appContext, system)
        componentRepo.initComponentRepo()
        cardStateMonitor = CardStateMonitor(appContext)
        DeviceStateMonitorRegister.registerOnceWhenInit()
        accessEntry = AccessState(appContext)
        accessEntry.init()
        inited = true
        Handler(Looper.getMainLooper()).postDelayed({
            componentRepo.updateEvent<IComponent>(REPO_EVENT_OLD_INIT_TIME, null)
        }, OLD_INIT_DELAY_MS)
    }

    /**
     * Phone products: the monitors that only the phone form needs (card state), started once when
     * the business first falls back to the default state.
     */
    @Synchronized
    @JvmStatic
    fun initOtherDependencies(tag: String) {
        JLog.logd(TAG, "initOtherDependencies from $tag, done before: $otherDependenciesInited")
        if (otherDependenciesInited) return
        otherDependenciesInited = true
        cardStateMonitor?.start()
    }

    /** A system property (android.os.SystemProperties, hidden API), "" when it can't be read. */
    @JvmStatic
    fun getSystemProperty(key: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            clazz.getMethod("get", String::class.java).invoke(null, key) as String? ?: ""
        } catch (e: Exception) {
            JLog.loge(TAG, "getSystemProperty $key failed: $e")
            ""
        }
    }
}
