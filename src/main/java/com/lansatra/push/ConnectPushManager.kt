/*
 * Runs push handling as a lazily created singleton. start stores the Application and calls
 * initPush. initPush observes the user LiveData and the sticky networkState event, picks the
 * device platform and adds a PushMessageListener that routes messages, token refreshes and clicks
 * to private handlers. It then registers the click receiver, starts push registration and
 * schedules a periodic worker. Registration picks GCM when Google is reachable and Play services
 * exist, and otherwise the device platform. An accepted token builds the AWS configuration and a
 * new PinpointManager, registers the token with Pinpoint and attempts a login report. User, token
 * and platform fields are shared between the main thread and GlobalScope coroutines. Login
 * reporting is limited by hasReport and a one-second throttle.
 */
package com.lansatra.push

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.alibaba.android.arouter.launcher.ARouter
import com.amazonaws.AmazonWebServiceRequest
import com.amazonaws.ClientConfiguration
import com.amazonaws.DefaultRequest
import com.amazonaws.Request
import com.amazonaws.Response
import com.amazonaws.handlers.RequestHandler2
import com.amazonaws.mobile.auth.core.IdentityManager
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amazonaws.services.pinpoint.AmazonPinpointClient
import com.amazonaws.services.pinpoint.model.ChannelType
import com.amazonaws.services.pinpoint.model.UpdateEndpointRequest
import com.lansatra.push.baidu.BaiduMessageListener
import com.lansatra.push.gcm.GCMPush
import com.lansatra.push.gcm.GoogleMessageListener
import com.lansatra.push.huawei.HuaweiPush
import com.lansatra.push.mi.MiPush
import com.lansatra.push.platform.IPlatform
import com.lansatra.push.platform.PlatformFactory
import com.lansatra.push.receiver.ClickPushReceiver
import com.lansatra.push.work.GrowingWorker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.message.MessageBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.manager.notification.NotificationManager
import com.ixvonia.ui.common.manager.notification.NotificationReceiver
import com.ixvonia.ui.common.push.IPushService
import com.ixvonia.ui.common.push.bean.BaseMessage
import com.ixvonia.ui.common.push.bean.MultiMessage
import com.ixvonia.ui.common.repository.MessageRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.ImeiUtil
import com.ixvonia.ui.common.util.NetworkUtil
import com.ixvonia.ui.common.util.NetworkUtils
import com.ixvonia.ui.growing.PrivacyUtils
import com.ixvonia.ui.growing.message.PushLaunchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Sent as pushProvider in login and online reports, only when the active platform is set and is
 * not GCM.
 */
private const val PUSH_APP_NAME = "LansaTraIOT"
/**
 * Sent as pushType under the same non-GCM condition as PUSH_APP_NAME.
 */
private const val PUSH_VERSION = "v2"//推送版本

/**
 * The class is its own LifecycleOwner, so the unread-messages LiveData can be observed with
 * observe(this, ...). The registry is moved to STARTED once and never changed again in this class,
 * so that observer stays active.
 */
class ConnectPushManager private constructor() : LifecycleOwner,
    LifecycleObserver {

    /**
     * Created at construction, but observed only after initPush runs.
     */
    private var userLiveData: LiveData<UserBean> = UserRepository().userLiveData()

    companion object {
        // Synchronized lazy creation yields a single instance even when several threads touch it
        // first.
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ConnectPushManager() }

        @JvmName("requireInstance") // the lazy val already takes getInstance() on the JVM
        fun getInstance(): ConnectPushManager = instance
    }

    /**
     * Null until setChannelConfig first runs after an accepted token. Every use goes through safe
     * calls, so Pinpoint actions do nothing before then.
     */
    var pinpointManager: PinpointManager? = null
    /**
     * Written by handlePush from deviceChannelType each time a non-null message is processed.
     */
    internal var mLastMsgType: ChannelType? = null
    /**
     * Taken from MyApplication.instance at construction and replaced by start. The lazy config
     * captures whichever value is set on its first access.
     */
    private var app: Application
    /**
     * Created once in registerPush and not replaced afterwards. Its name must equal the
     * PushPlatform value given to handleTokenRefresh, or that token is ignored.
     */
    private var mPushProxy: IPushProxy? = null
    /**
     * Device platform from PlatformFactory. It is used for badges, as the fallback push platform
     * and in handlePush logs. It is null before initPush.
     */
    internal var platform: IPlatform? = null

    /**
     * Latest user from userLiveData. Null means logged out, which triggers a logout report and a
     * zero badge.
     */
    internal var userBean: UserBean? = null

    private val registry: LifecycleRegistry

    init {
        registry = LifecycleRegistry(this)
        app = MyApplication.instance
        // Posted to the main thread because LifecycleRegistry accepts state changes only there.
        // Until that happens, observers bound to this owner receive nothing.
        GlobalScope.launch(Dispatchers.Main) { registry.markState(Lifecycle.State.STARTED) }
    }

    /**
     * Assigned at the end of initPush. Before that, initOnApplicationOnTrimMemory does nothing.
     */
    private var applicationLifeCycleHelper: AbstractApplicationLifeCycleHelper? = null

    /**
     * Built on first access with the release raw AWS configuration and no proxy. setChannelConfig
     * therefore uses a proxy only if someone sets one on this object before a token arrives.
     */
    val config by lazy { initConfig() }

    /**
     * 获取当前设备在AWS注册的EndPoint Id
     */
    fun getCurrentEndPointId(): String? {
        // Yields null when Pinpoint is not built yet or when reading the endpoint throws.
        return try {
            pinpointManager?.targetingClient?.currentEndpoint()?.endpointId
        } catch (e: Exception) {
            e.printStackTrace()
            ULog.i(e)
            null
        }
    }

    /**
     * Each call repeats all of initPush. The listener is added again, the receiver is registered
     * again and another worker is enqueued.
     */
    fun start(app: Application) {
        this.app = app
        initPush()
    }

    private fun initConfig(): PushConfig {
        val config = PushConfig(com.ixvonia.ui.growing.R.raw.awsconfiguration_release, this.app)
            .setConsoleLogSwitch(true)
            .setFileLogSwitch(true)
        ULog.i("initConfig finish, config = $config")
        return config
    }

    /**
     * 判断当前设备是否安装google service
     */
    fun hasGooglePlayServices(context: Context): Boolean {
        // SERVICE_VERSION_UPDATE_REQUIRED also counts as available, so an installed but outdated
        // Play services still lets GCM be chosen.
        val errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        return errorCode == ConnectionResult.SUCCESS ||
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED == errorCode
    }

    /**
     * Computed once in initPush and combined with the live ping in getPushPlatform.
     */
    private var hasGoogleService = false

    @Volatile
    var isGetToken = false
    /**
     * Set when a login report is sent and cleared on logout. Together with platformToken it gates
     * reportLoginEvent.
     */
    private var hasReport = false
    private fun initPush() {
        // observeForever must be called on the main thread. Each user change first updates the
        // badge, then handles login or logout reporting.
        GlobalScope.launch(Dispatchers.Main) {
            userLiveData.observeForever {
                userBean = it // 当用户属性Live data 改变时更新
                updateNotificationBadgeStatus()
                handleReportEvent()
            }

            // Sticky observation replays the last posted state, so a connection that came up
            // earlier still reaches handleNetWork. False values are ignored.
            LiveEventBus
                .get("networkState", Boolean::class.java)
                .observeSticky(MyApplication.instance.backgroundManager, {
                    if (it) {
                        handleNetWork()
                    }
                })
        }
        // When start runs on the main thread, the launched block above runs only after this method
        // returns. So platform is already set when the user observer first fires.
        hasGoogleService = hasGooglePlayServices(app)
        platform = PlatformFactory.getPlatform(app)
        // This listener is added to messageListeners like any outside listener, so clearing that
        // list also removes it.
        addMessageListener(object : PushMessageListener {
            override fun onMessage(pushPlatform: PushPlatform, message: BaseMessage?) {
                handleReceiveMessage(pushPlatform, message)
            }

            override fun onTokenRefresh(pushPlatform: PushPlatform, token: String) {
                handleTokenRefresh(pushPlatform, token)
            }

            override fun onClickAction(ignoreUserInfo: Boolean, message: BaseMessage?) {
                handleClickAction(ignoreUserInfo, message)
            }

        })
        registerReceiver()
        // Returns at once, because the actual registration runs in a coroutine.
        registerPush(app)
        initWorker(app)
        // Reading config.app triggers the lazy config. Entering the foreground starts a Pinpoint
        // session. Entering the background stops the session and submits queued events. Both do
        // nothing until Pinpoint exists.
        applicationLifeCycleHelper = object : AbstractApplicationLifeCycleHelper(config.app) {
            override fun applicationEnteredForeground() {
                ULog.i("Detected application has entered the Foreground.")
                pinpointManager?.sessionClient?.startSession()
            }

            override fun applicationEnteredBackground() {
                ULog.i("Detected application has entered the background.")
                pinpointManager?.sessionClient?.stopSession()
                pinpointManager?.analyticsClient?.submitEvents()
            }
        }
    }

    /**
     * Remembers the last logged-in user, so the logout report still has an id after userBean turns
     * null.
     */
    private var lastUser: UserBean? = null
    /**
     * Runs on every user emission. A non-null user attempts a login report, which returns early if
     * already reported or if there is no token. A null user sends logout for lastUser and clears
     * hasReport so the next login is reported.
     */
    private fun handleReportEvent() {
        if (userBean != null) {
            lastUser = userBean
            reportLoginEvent()
        } else {
            ULog.d("Push # user is null, reset hasReport and report logout event")
            reportLogoutEvent()
            hasReport = false
        }
    }

    /**
     * Listens for the local push-click action. Any exception, including a null from getApp(), is
     * logged and swallowed so setup continues.
     */
    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.ixvonia.iot.push.action")
        try {
            LocalBroadcastManager.getInstance(getApp()!!).registerReceiver(ClickPushReceiver(), filter)
            ULog.w("注册点击推送广播")
        } catch (e: Exception) {
            ULog.w("注册点击推送广播异常:$e")
        }

    }

    /**
     * Unread-messages query, created once on the first badge update and observed for as long as
     * the process runs.
     */
    private var pushLiveData: LiveData<List<MessageBean>>? = null

    /**
     * Reads the LiveData's current value without observing it. If the query has not delivered yet,
     * nothing is shown and the observer covers later changes.
     */
    private fun showUnreadMessages() {
        if (userBean != null && platform != null) {
            GlobalScope.launch {
                val data = pushLiveData?.value
                if (data != null) {
                    // Counts only messages whose customerId equals the current userId. For
                    // example, 5 unread messages with 2 for this user gives a badge of 2.
                    val unreadMessages = data.filter { userBean?.userId == it.customerId }
                    ULog.d(
                        "Push # read unread messages,total messages = ${data.size}, [${userBean?.userId}] unread messages = ${
                            unreadMessages.size
                        }"
                    )
                    showBadge(unreadMessages.size)
                }
            }
        }
    }

    /**
     * Does nothing unless the platform reports badge support. With a user, it creates and observes
     * the unread query once, then shows the current count. Without a user it sets the badge to 0.
     * The showUnreadMessages call after that then does nothing, because it also needs a user.
     */
    private fun updateNotificationBadgeStatus() {
        val isSupportBadge = platform?.isSupportBadge
        ULog.d("Push # user id = ${userBean?.userId}, platform = ${platform?.pushPlatform?.value}, isSupportBadge = $isSupportBadge")
        if (isSupportBadge != true) return
        if (userBean != null) {
            var data: LiveData<List<MessageBean>>? = null
            if (platform != null) {
                data = pushLiveData
                if (data == null) {
                    data = MessageRepository().queryAllUnreadMessages()
                    ULog.d("Push # register unread message observer")
                    pushLiveData = data
                    GlobalScope.launch(Dispatchers.Main) {
                        // The filter reads userBean each time data arrives, so after a user switch
                        // the next change counts the new user's messages.
                        pushLiveData?.observe(this@ConnectPushManager, Observer {
                            val unreadMessages = it.filter { bean ->  bean.customerId == userBean?.userId }
                            ULog.d("Push # message changed, total messages = ${it.size}, [${userBean?.userId}] unread messages = ${unreadMessages.size}")
                            showBadge(unreadMessages.size)
                        })
                    }
                }
            }
            if (data != null) {
                showUnreadMessages()
                return
            }
        }
        showBadge(0)
        ULog.d("Push # user is null, clear badge")
        showUnreadMessages()
    }

    private fun showBadge(messageSize: Int) {
        ULog.d("Push # unread message = $messageSize")
        platform?.showBadge(messageSize)
    }

    /**
     * Kept in insertion order. The add helpers do not check for duplicates, so one listener can be
     * stored twice.
     */
    val baiduMessageListeners = ArrayList<BaiduMessageListener>()
    val googleMessageListeners = ArrayList<GoogleMessageListener>()
    val messageListeners = ArrayList<PushMessageListener>()

    /**
     * Read-only view over the same backing list, so it reflects later adds and removes.
     */
    private val pushChannelStateChangeListeners = ArrayList<OnPushChannelStateChangeListener>()
    val onPushChannelStateChangeListeners: List<OnPushChannelStateChangeListener>
        get() = pushChannelStateChangeListeners

    /**
     * Synchronized, so two token callbacks cannot both pass the duplicate check and build Pinpoint
     * twice. A token equal to the stored one is dropped. A token whose platform value differs from
     * mPushProxy.name is also dropped. An accepted token replaces the config and PinpointManager,
     * is registered and triggers a login report.
     */
    @Synchronized
    private fun handleTokenRefresh(pushPlatform: PushPlatform, token: String) {
        if (this.platformToken != null && token == this.platformToken) {
            ULog.d("Push # onTokenRefresh # already exist token")
            return
        }
        if (pushPlatform.value!=mPushProxy?.name) {
            ULog.d("Push # pushPlatform[${pushPlatform.value}] not equal target platform ${mPushProxy?.name}")
            return
        }
        this.platformToken = token
        this.pushPlatform = pushPlatform
        // Any platform other than GCM is registered as the BAIDU channel type, so XIAOMI and
        // HUAWEI tokens both map to it.
        setChannelConfig(
            app, initAws(config),
            if (pushPlatform == PushPlatform.GCM) ChannelType.GCM else ChannelType.BAIDU
        )
        ULog.d("Push # onTokenRefresh # pushPlatform = $pushPlatform, token = $token")
        // Runs after setChannelConfig, so it reaches the freshly built manager. If that setup
        // returned early, it reaches the previous manager or nothing.
        pinpointManager?.notificationClient?.registerDeviceToken(token)
        reportLoginEvent()
    }

    /**
     * 接收推送消息
     */
    private fun handleReceiveMessage(pushPlatform: PushPlatform, baseMessage: BaseMessage?) {
        // XIAOMI messages are still stored and filtered by handlePush but get no local
        // notification here. GCM and HUAWEI messages open PushLaunchActivity with isForeground
        // true.
        ULog.i("Push # 收到消息：${baseMessage?.messageBody}")
        handlePush(baseMessage) { messageId, _, bean ->
            if (pushPlatform != PushPlatform.XIAOMI) {
                GlobalScope.launch(Dispatchers.Main) {
                    val isForeground =
                        pushPlatform == PushPlatform.GCM || pushPlatform == PushPlatform.HUAWEI
                    val intentClass = if (isForeground) {
                        PushLaunchActivity::class.java
                    } else {
                        NotificationReceiver::class.java
                    }
                    NotificationManager.sendNewMessageNotification(
                        messageId,
                        bean,
                        intentClass,
                        isForeground
                    )
                }
            }
        }
    }

    /**
     * Runs in a GlobalScope coroutine, so database work stays off the caller's thread. A message
     * without a non-empty id, a body and an inner message is dropped silently. Normally it stores
     * the message for a logged-in user unless already stored, records the id as last message, then
     * acts only when customerId matches the user. With ignoreUserInfo it skips storage and the
     * user check.
     */
    private fun handlePush(
        baseMessage: BaseMessage?,
        ignoreUserInfo: Boolean = false,
        doAction: (messageId: String, platform: String?, message: MessageBean) -> Unit
    ) {
        GlobalScope.launch {
            if (baseMessage != null) {
                mLastMsgType = deviceChannelType()
                val messageId = baseMessage.messageId
                ULog.i("Push # 推送的消息id: $messageId")
                messageId?.let {
                    if (it.isNotEmpty()) {
                        val messageBody = baseMessage.messageBody
                        ULog.i("Push # 消息customerId： ${messageBody?.customerId}")

                        // The stored time is the device's receive time, not a time carried by the
                        // message.
                        val messageTime = System.currentTimeMillis()
                        val multiMessage: MultiMessage? = messageBody?.message
                        if (messageBody != null && multiMessage != null) {
                            var messageBean = MessageBean(
                                multiMessage.title ?: "",
                                multiMessage.content ?: "",
                                messageTime,
                                messageId,
                                messageBody.messagetype,
                                multiMessage.type ?: "",
                                false,
                                messageBody.customerId ?: "",
                                multiMessage.url
                            )
                            if (!ignoreUserInfo) {
                                // 客户信息不为空 对数据库操作
                                if (userBean != null) {
                                    val insertResult: Long
                                    val querymessageList =
                                        UiDataBase.instance.messageDao().queryMessageList(
                                            messageId,
                                            messageBody.customerId ?: ""
                                        )
                                    val newMessage = querymessageList.isNullOrEmpty()
                                    ULog.i("Push # 本地数据库中未包含该消息[$messageId] ? $newMessage")
                                    if (newMessage) {
                                        insertResult =
                                            UiDataBase.instance.messageDao().insertMessage(
                                                messageBean
                                            )
                                        // A negative result is only logged, and processing
                                        // continues as if stored.
                                        if (insertResult >= 0) // insert successfully
                                            ULog.i("Push # 成功插入新消息：$insertResult")
                                        else ULog.i("Push # 插入新消息失败：$insertResult")
                                    }
                                }
                                // Saved before the user checks, so even a rejected message becomes
                                // the last id sent by the login, online and receipt reports.
                                KVUtils.getInstance().put("Last_lessage_id", messageId)
                                // 用户id为空不处理消息
                                if (userBean?.userId.isNullOrEmpty()) {
                                    ULog.i("Push # 用户id为空，不处理消息")
                                    return@launch
                                }
                                // 用户id不匹配，不处理消息
                                if (userBean?.userId != messageBody.customerId) {
                                    ULog.i("Push # 用户id不匹配，不处理消息: ${messageBody.customerId}")
                                    return@launch
                                }
                            } else {
                                // 用户id不为空且主页面已打开时，忽略platform
                                if (!userBean?.userId.isNullOrEmpty()) {
                                    val ipPushService = ARouter.getInstance()
                                        .build(MyApplication.instance.routeManager.pushProvider)
                                        .navigation() as IPushService
                                    if (ipPushService.isMainUIOpened()) {
                                        ULog.i("Push # 用户id不为空，忽略platform = ${platform?.pushPlatform?.value}")
                                        baseMessage.platform = null
                                    } else {
                                        ULog.i("Push # 用户id不为空，但主页面未打开不处理platform")
                                    }

                                } else {
                                    ULog.i("Push # 用户id为空，不处理platform")
                                }
                            }
                            // Reads baseMessage.platform after the possible reset above.
                            doAction(messageId, baseMessage.platform, messageBean)
                        }
                    }
                }
            } else {
                ULog.i("Push # baseMessage is null")
            }
        }
    }

    /**
     * 消息点击事件处理
     */
    private fun handleClickAction(ignoreUserInfo: Boolean, baseMessage: BaseMessage?) {
        ULog.i("Push # 收到点击消息：${baseMessage?.messageBody} ignoreUserInfo = $ignoreUserInfo")
        // The caller's ignoreUserInfo decides whether the click skips storage and the user-match
        // check.
        handlePush(baseMessage, ignoreUserInfo) { messageId, platform, bean ->
            NotificationManager.sendClickAction(messageId, platform, bean)
        }
    }

    /**
     * Token and platform from the last accepted refresh. A non-null token makes registerPush
     * return at once and enables login reports.
     */
    private var platformToken: String? = null
    private var pushPlatform: PushPlatform? = null

    /**
     * GCM needs both a successful ping and Play services. For example, a ping that succeeds
     * without Play services yields the device platform. A missing platform yields GCM.
     */
    private suspend fun getPushPlatform(): PushPlatform {
        return withContext(Dispatchers.IO) {
            val canConnectGoogle = async { canConnectGoogle() }.await()
            ULog.d("Push # canConnectGoogle=$canConnectGoogle, hasGoogleService=$hasGoogleService")
            if (canConnectGoogle && hasGoogleService) {
                PushPlatform.GCM
            } else {
                platform?.pushPlatform ?: PushPlatform.GCM
            }
        }
    }

    /**
     * 注册push 服务
     */
    private fun registerPush(app: Application) {
        // Returns at once when a token exists or a registration is running. Without network it
        // clears the flag and waits for handleNetWork to call again. The proxy is chosen only on
        // the first successful pass. Later passes reuse it and call initPush again.
        if (platformToken != null) {
            ULog.i("Push # 已经存在token")
            return
        }
        if (isGetToken) {
            return
        }
        isGetToken = true
        GlobalScope.launch {
            if (!NetworkUtil.isAvailableNetwork()) {
                ULog.i("Push # registerPush Network not available")
                isGetToken = false
                return@launch
            }
            val platform = getPushPlatform()
            if (mPushProxy == null) {
                mPushProxy = when (platform) {
                    PushPlatform.HUAWEI -> HuaweiPush()
                    PushPlatform.XIAOMI -> MiPush()
                    else -> GCMPush()
                }
                ULog.i("Push # push platform has init")
            }
            mPushProxy?.initPush(app)
            isGetToken = false
        }
    }

    /**
     * Creates the default IdentityManager only if none exists. It then builds a PinpointManager
     * with the channel type and optional proxy, replacing any earlier one. If no IdentityManager
     * can be obtained, it returns and pinpointManager keeps its old value. awsConfiguration may be
     * null when initAws failed.
     */
    private fun setChannelConfig(
        app: Application,
        awsConfiguration: AWSConfiguration?,
        channelType: ChannelType?
    ) {

        awsConfiguration?.let {
            ULog.i("setChannelConfig awsConfiguration=$awsConfiguration, channelType=${channelType.toString()}")
        } ?: ULog.i("setChannelConfig awsConfiguration=null")
        try {
            IdentityManager.getDefaultIdentityManager() ?: IdentityManager.setDefaultIdentityManager(
                IdentityManager(app.applicationContext, awsConfiguration)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val clientConfiguration =
            if (!TextUtils.isEmpty(config.proxyHost) && config.proxyPort != 0) {
                ClientConfiguration().apply {
                    proxyHost = config.proxyHost
                    proxyPort = config.proxyPort
                }
            } else {
                null
            }
        IdentityManager.getDefaultIdentityManager() ?: let {
            ULog.e("exception IdentityManager is null")
            return
        }

        val pinpointConfiguration = PinpointConfiguration(
            app,
            IdentityManager.getDefaultIdentityManager().credentialsProvider,
            awsConfiguration
        ).let {
            if (channelType != null) {
                it.withChannelType(channelType)
            } else it
        }.let {
            if (clientConfiguration != null) {
                it.withClientConfiguration(
                    clientConfiguration
                )
            } else it
        }
        pinpointConfiguration?.let {
            ULog.i("setChannelConfig pinpointConfiguration=$it")
        } ?: ULog.i("setChannelConfig pinpointConfiguration=null")
        pinpointManager = PinpointManager(pinpointConfiguration)
        try {
            val amazonPinpointClient =
                pinpointManager?.pinpointContext?.pinpointServiceClient as? AmazonPinpointClient
            // afterResponse reports success for every Pinpoint request, not only endpoint updates.
            // afterError likewise reports any failed request.
            amazonPinpointClient?.addRequestHandler(object : RequestHandler2() {
                override fun beforeRequest(request: Request<*>?) {
                    ULog.i("beforeRequest() request: ${getRequestInformation(request)}")
                }

                override fun afterResponse(
                    request: Request<*>?,
                    response: Response<*>?
                ) {
                    ULog.i("afterResponse() request: " + getRequestInformation(request))
                    updateEndpointListener?.onUpdateEndpointSuccess()
                }

                override fun afterError(
                    request: Request<*>?,
                    response: Response<*>?,
                    e: Exception
                ) {
                    ULog.i(
                        "afterError() request: " + getRequestInformation(request) +
                                " \n Exception:  $e \n  hasnet 是否有网=  ${NetworkUtil.isAvailableNetwork()}"
                    )
                    updateEndpointListener?.onUpdateEndpointFail()
                }
            })
        } catch (e: ClassCastException) {
            e.printStackTrace()
            ULog.e("setChannelConfig error ,message = ${e.message}")
        } catch (e: Exception) {
            e.printStackTrace()
            ULog.e("setChannelConfig error ,message = ${e.message}")
        }
    }

    fun initOnApplicationOnTrimMemory(level: Int) {
        try {
            // Does nothing until initPush has created the helper. Exceptions are logged only.
            applicationLifeCycleHelper?.handleOnTrimMemory(level)
        } catch (e: Exception) {
            e.printStackTrace()
            ULog.e("initOnApplicationOnTrimMemory error , message = ${e.message}")
        }
    }

    /**
     * Builds log text from DefaultRequest fields, adding a privacy-filtered dump for
     * UpdateEndpointRequest. Other request types, and any exception, give an empty string.
     */
    private fun getRequestInformation(request: Request<*>?): String {
        val info = StringBuilder()
        return try {
            if (request is DefaultRequest<*>) {
                info.append("serviceName:" + request.serviceName + ", ")
                info.append("httpMethod:" + request.httpMethod + ", ")
                info.append("endpoint:" + request.endpoint + ", ")
                val originalRequest: AmazonWebServiceRequest? = request.originalRequest
                if (originalRequest is UpdateEndpointRequest) {
                    info.append("updateEndpointRequest \n")
                    info.append(PrivacyUtils.getPrivacyUpdateEndpointRequest(originalRequest))
                }
            }
            info.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * 有网络时上报登录事件并注册推送
     */
    private fun handleNetWork() {
        // Called for each true networkState event. It attempts a throttled login report and
        // retries registration, which returns at once if a token is held.
        if (NetworkUtil.isAvailableNetwork()) {
            ULog.d("Push # NetWork available")
            reportLoginEvent(false)
            registerPush(app)
        } else {
            ULog.d("Push # NoNetWork")
        }
    }

    /**
     * 能否连接到谷歌服务器
     */
    internal suspend fun canConnectGoogle(): Boolean {
        return try {
            // Any exception from the ping counts as unreachable.
            NetworkUtils.isAvailableByPing("www.google.com")
        } catch (e: Exception) {
            ULog.d("canConnectGoogle 异常：$e")
            false
        }
    }

    /**
     * 获取当前设备使用哪个推送平台
     */
    internal fun deviceChannelType(): ChannelType {
        // Maps Pinpoint's channel string: "BAIDU" stays BAIDU. Anything else, or no Pinpoint at
        // all, becomes GCM.
        return pinpointManager?.notificationClient?.channelType.also {
            ULog.i("deviceChannelType= $it")
        }?.run {
            when (this) {
                "GCM" -> ChannelType.GCM
                "BAIDU" -> ChannelType.BAIDU
                else -> ChannelType.GCM
            }
        } ?: ChannelType.GCM
    }

    /**
     * Single slot that the setter replaces. Null turns the callbacks off.
     */
    private var updateEndpointListener: UpdateEndpointListener? = null

    fun setUpdateEndpointListener(listener: UpdateEndpointListener?) {
        updateEndpointListener = listener
    }

    /**
     * 初始化aws
     */
    private fun initAws(config: PushConfig) = kotlin.runCatching {
        ULog.i("initAws")
        // A positive awsRawId selects that raw resource. Zero or less uses AWSConfiguration's
        // default. Any failure is logged and gives null.
        if (config.awsRawId > 0) AWSConfiguration(config.app, config.awsRawId)
        else AWSConfiguration(config.app)
    }.getOrElse {
        it.printStackTrace()
        ULog.e(it)
        null
    }

    val defaultChannelType: ChannelType = ChannelType.GCM
    /**
     * Counts onHeartBeat calls and is never reset.
     */
    private var heartBeatCount = 0
    /**
     * Time of the last attempt that passed the token and hasReport checks. It is the base for the
     * one-second throttle.
     */
    private var lastReportTime = 0L

    /**
     * Needs a token and hasReport false. When rightNow is false, a call within 1000 ms of the last
     * attempt is dropped, for example a network event 400 ms later. lastReportTime is written
     * before the user and Pinpoint checks, so a rejected attempt still starts the window.
     * hasReport is set before the report coroutine runs, so the report's outcome does not change
     * it.
     */
    private fun reportLoginEvent(rightNow: Boolean = true) {
        if (platformToken != null && !hasReport
        ) {
            val current = System.currentTimeMillis()
            if (!rightNow && current - lastReportTime < 1000) {
                ULog.i("reportLoginEvent less than 1000ms, return")
                return
            }
            lastReportTime = current
            if (userBean == null || pinpointManager == null) {
                ULog.e("reportLoginEvent but userBean is null")
                return
            }
            hasReport = true
            ULog.i("reportLoginEvent userCode: ${userBean?.userCode} ,imei: ${ImeiUtil.imei} , userId: ${userBean?.userId}, reportTime = $current")
            userBean?.let { bean ->
                GlobalScope.launch(Dispatchers.IO) {
                    var pushType: String? = null
                    var pushChannel: String? = null
                    var token: String? = null
                    var pushProvider: String? = null
                    // Push details are filled in only for a known non-GCM platform. For GCM, or
                    // before any token, all four stay null.
                    if (pushPlatform != null && pushPlatform != PushPlatform.GCM) {
                        pushType = PUSH_VERSION
                        pushChannel = pushPlatform?.value
                        token = platformToken
                        pushProvider = PUSH_APP_NAME
                    }
                    reportEngine.reportLoginEvent(
                        bean.userCode,
                        ImeiUtil.imei,
                        bean.userId,
                        KVUtils.getInstance().getString("Last_lessage_id", ""),
                        bean.mvnoCode,
                        RequestUtil.getCountryIso(),
                        pinpointManager, pushType, pushChannel, token, pushProvider
                    )
                }
            }
        } else {
            ULog.i("reportLoginEvent hasReport = $hasReport, platformToken is ${if (platformToken == null) "null" else "not null"}, return")
        }
    }

    /**
     * 在线上报，由onHeartBeat每10次心跳调用一次
     *
     */
    fun reportOnLineEvent() {
        // The user is copied before launching, so a logout while the coroutine runs does not
        // change the user sent. No token or Pinpoint is required.
        val bean = userBean
        if (bean == null) {
            ULog.e("reportOnLineEvent but userBean is null")
            return
        }
        ULog.i("reportOnLineEvent userCode: ${userBean?.userCode} ,imei: ${ImeiUtil.imei} , userId: ${userBean?.userId}")
        GlobalScope.launch(Dispatchers.IO) {
            var pushType: String? = null
            var pushChannel: String? = null
            var token: String? = null
            var pushProvider: String? = null
            if (pushPlatform != null && pushPlatform != PushPlatform.GCM) {
                pushType = PUSH_VERSION
                pushChannel = pushPlatform?.value
                token = platformToken
                pushProvider = PUSH_APP_NAME
            }
            reportEngine.reportOnlineEvent(
                bean.userCode,
                ImeiUtil.imei,
                bean.userId,
                KVUtils.getInstance().getString("Last_lessage_id", "")!!,
                RequestUtil.getCountryIso(),
                pinpointManager, pushType, pushChannel, token, pushProvider
            )
        }
    }

    /**
     * 回执上报
     */
    private fun reportReceiptEvent() {
        val bean = userBean
        if (bean == null) {
            ULog.e("reportReceiptEvent but userBean is null")
            return
        }
        ULog.i("reportReceiptEvent userCode: ${userBean?.userCode} , userId: ${userBean?.userId}")
        GlobalScope.launch(Dispatchers.IO) {
            reportEngine.reportReceiptEvent(
                bean.userCode,
                ImeiUtil.imei,
                bean.userId,
                KVUtils.getInstance().getString("Last_lessage_id", ""),
                pinpointManager
            )
        }
    }

    private fun reportLogoutEvent() {
        // lastUser is taken and cleared synchronously, so a second null emission finds no user and
        // sends nothing. With a user, the proxy's notifications are cleared and the logout is
        // reported.
        val user = lastUser
        lastUser = null
        GlobalScope.launch(Dispatchers.IO) {
            ULog.i("reportLogoutEvent userId: ${user?.userId}")
            user?.also {
                mPushProxy?.clearNotification()
                reportEngine.reportLogoutEvent(it.userId, pinpointManager)
            }
        }
    }

    fun onHeartBeat() {
        ULog.i("onHeartBeat()")
        heartBeatCount += 1
        // Reports online on every tenth call, for example calls 10, 20 and 30.
        if (heartBeatCount > 0 && heartBeatCount % 10 == 0) {
            ULog.i("onHeartBeat()  reportOnLineEvent")
            reportOnLineEvent()
        }
    }

    /**
     * Property initialisers run at construction, so this is ready before any report method can
     * run.
     */
    private val reportEngine = ReportEventEngine()

    /**
     * Enqueues a GrowingWorker that repeats every 15 minutes, the WorkManager minimum, and runs
     * only while charging. The enqueue is not unique, so each call adds another periodic request.
     */
    private fun initWorker(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiresCharging(true)
            .build()

        val workRequest = PeriodicWorkRequest.Builder(
            GrowingWorker::class.java, 15,
            TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(context).enqueue(workRequest)
    }

    /**
     * Exposes the registry that init moves to STARTED, which keeps owner-bound observers active.
     */
    override val lifecycle: Lifecycle
        get() = registry

    /**
     * Like every helper below, it logs exceptions and never rethrows them to the caller.
     */
    fun addBaiduListener(listener: BaiduMessageListener) {
        try {
            baiduMessageListeners.add(listener)
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    /**
     * remove drops only the first equal entry, so a listener added twice needs two removals.
     */
    fun removeBaiduMessageListener(listener: BaiduMessageListener) {
        try {
            if (baiduMessageListeners.contains(listener)) {
                baiduMessageListeners.remove(listener)
            }
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    fun removeAllBaiduMessageListener() {
        try {
            baiduMessageListeners.clear()
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    fun addGcmListener(listener: GoogleMessageListener) {
        try {
            googleMessageListeners.add(listener)
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    fun removeGoogleMessageListener(listener: GoogleMessageListener) {
        try {
            if (googleMessageListeners.contains(listener)) {
                googleMessageListeners.remove(listener)
            }
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    fun removeAllGoogleMessageListener() {
        try {
            googleMessageListeners.clear()
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    fun addMessageListener(listener: PushMessageListener) {
        try {
            messageListeners.add(listener)
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    fun removePushMessageListener(listener: PushMessageListener) {
        try {
            if (messageListeners.contains(listener)) {
                messageListeners.remove(listener)
            }
        } catch (e: Exception) {
            ULog.i(e)
        }
    }


    /**
     * Also drops the listener that initPush added, which disconnects this manager's own handlers.
     */
    fun removeAllPushMessageListener() {
        try {
            messageListeners.clear()
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    fun addPushChannelStateListener(listener: OnPushChannelStateChangeListener) {
        try {
            pushChannelStateChangeListeners.add(listener)
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    fun removePushChannelStateListener(listener: OnPushChannelStateChangeListener) {
        try {
            if (pushChannelStateChangeListeners.contains(listener)) {
                pushChannelStateChangeListeners.remove(listener)
            }
        } catch (e: Exception) {
            ULog.i(e)
        }
    }

    fun removeAllPushChannelStateListener() {
        try {
            pushChannelStateChangeListeners.clear()
        } catch (e: Exception) {
            ULog.i(e)
        }
    }
}
