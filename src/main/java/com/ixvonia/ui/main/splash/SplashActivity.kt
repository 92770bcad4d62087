/*
 * Runs the launch screen: it asks the view model to start, checks privacy consent, turns
 * push-notification extras into a route string on the intent data, and then routes the user
 * onward. initData runs checkPrivacy before getIntentData, so the privacy dialog is queued before
 * any push extras are read. isShowPrivacyDialog is shared by checkPrivacy, the dialog's agree
 * button and the background-init observer, and it keeps routing on hold while consent is pending.
 * Routing goes to the home screen for a normal account or a stored guest state, and otherwise
 * starts a login; in both home cases the intent data is carried along as a "push_key" bundle.
 */
package com.ixvonia.ui.main.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.databinding.MainActivitySplashBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.push.IPushService
import com.ixvonia.ui.common.push.util.MessageUtil
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.main.privacy_agreement.PrivacyAndAgreementActivity
import com.ixvonia.ui.pet_track.utils.SPUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : TranStatusActivity() {
    /**
     * Inflated on first access; bindingLayout hands its root to the base class as the content
     * view.
     */
    private val binding: MainActivitySplashBinding by lazy {
        MainActivitySplashBinding.inflate(layoutInflater)
    }
    private val viewModel: SplashViewModel by viewModels()
    private var dialogJob: Job? = null
    /**
     * Holds the latest home-navigation coroutine so onDestroy can cancel it if the activity dies
     * first.
     */
    private var intentJob: Job? = null
    /**
     * Set true only when the privacy dialog is shown and reset by its agree button; while true, a
     * finished background init does not start routing.
     */
    private var isShowPrivacyDialog = false

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.start()
    }

    //获取被拉起时携带的参数
    private fun getIntentData() {
        ULog.d("intent = " + intent + ", extras = " + intent?.extras)
        // Inside this apply block the receiver is the extras Bundle, so getString reads bundle
        // keys rather than string resources, and this@SplashActivity is needed for the activity.
        intent?.extras?.apply {
            //说明为推送点击
            val messageId = getString("messageId")
            if (!messageId.isNullOrEmpty()) {
                val pushService = ARouter.getInstance()
                    .build(MyApplication.instance.routeManager.pushProvider)
                    .navigation() as IPushService
                //判断app是否打开
                val isOpen = pushService.isMainUIOpened()
                // When the main UI is already open, the whole extras bundle is forwarded by local
                // broadcast and the intent data is left untouched, so getDlIntent later yields
                // null unless the launch intent already carried data.
                if (isOpen) {
                    val mintentDataMessageClick = Intent("com.ixvonia.iot.push.action")
                    mintentDataMessageClick.putExtras(this)
                    LocalBroadcastManager.getInstance(this@SplashActivity)
                        .sendBroadcast(mintentDataMessageClick)
                    ULog.d("发送本地广播 = $mintentDataMessageClick, extras = ${mintentDataMessageClick.extras}")
                } else {
                    val messageBody: String? = getString("messageBody")
                    val url = if(messageBody!=null) MessageUtil.getMessageBody(messageBody)?.message?.url else null
                    // A missing message body, an unparsable body or an empty url all fall back to
                    // "TO_NEWS_CENTER"; for example, a body whose url is "" gives param
                    // "TO_NEWS_CENTER".
                    val param = url?.takeIf {
                        url.isNotEmpty()
                    } ?: "TO_NEWS_CENTER"
                    ULog.d("初始化页面，接收点击推送意图 = $param")
                    // Writing the route into intent.data is how it reaches switchEnv below and
                    // getDlIntent later.
                    intent.data = Uri.parse(param)
                }
            } else {
                // 其他推送消息，直接跳转
                val id = getString("msg_id") ?: ""
                // This branch only runs when there is no messageId; a blank "msg_id" leaves the
                // intent data as launched.
                if (id.isNotEmpty()) {
                    val param = getString("push_key")?.takeIf {
                        it.isNotEmpty()
                    } ?: "TO_NEWS_CENTER"
                    ULog.d("初始化页面，接收点击推送意图2 = $param")
                    intent.data = Uri.parse(param)
                }
            }

        }
        // 切换环境
        viewModel.switchEnv(intent?.data)
    }

    /**
     * Returns early only when consent was given and no update flag is set. With no consent the
     * first-time texts are shown; with the update flag set the update texts are shown, whether or
     * not consent was given before.
     */
    private fun checkPrivacy() {
        val sp = getSharedPreferences("sp_lansatra", Context.MODE_PRIVATE)
        //阅读隐私协议
        val isAgreePrivacy = sp.getBoolean("privacyAgreeState", false)
        val isPrivacyStateUpdate = KVUtils.getInstance().getBoolean(
            "privacyAgreeStateUpdate", false)
        //隐私协议已同意 并且 隐私协议版本未更新则不显示隐私协议弹窗
        if (isAgreePrivacy && !isPrivacyStateUpdate) {
            return
        }
        isShowPrivacyDialog = true
        // 隐私协议
        privacyDialog(isPrivacyStateUpdate)
    }

    override fun initData() {
        checkPrivacy()
        getIntentData()

    }

    override fun doBusiness() {
        //监听后台初始化结果
        MyApplication.instance.myBackgroundManager.initStateLiveData.observe(this) { isFinish ->
            if (isFinish == true) {
                if(!isShowPrivacyDialog){
                    obsLogin()
                }
            }
        }
    }
    private fun privacyDialog(isPrivacyStateUpdate: Boolean) {
        // The update flag picks both the title and the body text, so first-time and updated-policy
        // prompts stay paired.
        val privacyDialogTitle = getString(if (!isPrivacyStateUpdate)  R.string.ui_main_splash_notice else R.string.ui_main_splash_notice_update)
        val privacyDialogDescription =
            getString(if (!isPrivacyStateUpdate) R.string.ui_main_privacy_content_lansatra else R.string.ui_main_privacy_content_lansatra_update)

        val customView = View.inflate(this, R.layout.main_dialog_privacy, null)
        val privacyDialogContent = customView.findViewById<TextView>(R.id.privacy_policy_read)
        val userAgreement = getString(R.string.ui_common_user_agreement)
        val privacyProtocol = getString(R.string.ui_common_privacy_protocol)

        // Builds the body as: description, blank line, clickable user-agreement link, blank line,
        // clickable privacy link. Both links open the same activity, told apart by pageType 0 or
        // 1.
        SpanUtils.with(privacyDialogContent).append(privacyDialogDescription).append("\n\n")
            .append(userAgreement).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //跳转用户协议页面
                    val intent = Intent(widget.context, PrivacyAndAgreementActivity::class.java)
                    intent.putExtra("pageType", 0)
                    widget.context.startActivity(intent)
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                // Draws the link in the skin's accent colour without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.instance.getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            }).append("\n\n")
            .append(privacyProtocol).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //跳转隐私协议页面
                    val intent = Intent(widget.context, PrivacyAndAgreementActivity::class.java)
                    intent.putExtra("pageType", 1)
                    widget.context.startActivity(intent)
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = SkinManager.instance.getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            }).create()

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        privacyDialogContent.movementMethod = LinkMovementMethod.getInstance()
        val builder = TipDialog.builder(this).title(privacyDialogTitle)
        builder.customView(customView)
            .selects(
                BlackBtnBean(R.string.ui_main_privacy_disagree),
                ThemeBtnBean(R.string.ui_main_privacy_agree)
            )
            .cancelable(false)
            .click { dialog, select ->
                when (select) {
                    // 点击不同意后退出App
                    R.string.ui_main_privacy_disagree -> {
                        dialog.dismiss()
                        // Declining ends the whole process instead of returning to the splash
                        // screen.
                        System.exit(0)
                        Process.killProcess(Process.myPid())
                    }
                    // 同意用户协议和隐私协议后，添加同意状态到SP中
                    R.string.ui_main_privacy_agree -> {
                        // Clearing the update flag and storing consent makes the next checkPrivacy
                        // return early. The flag reset lets a later init result reach obsLogin.
                        KVUtils.getInstance().put("privacyAgreeStateUpdate", false)
                        getSharedPreferences("sp_lansatra", Context.MODE_PRIVATE)
                            .edit().putBoolean("privacyAgreeState", true).apply()
                        isShowPrivacyDialog = false
                        dialog.dismiss()
                        MyApplication.instance.initAll()
                    }
                }
            }.build().show()
    }
    private fun obsLogin() {
        // Called up front so a deep link is recorded even if the user then goes to login.
        getDlIntent()
        viewModel.user.observe(this, Observer<UserBean?> { userBean ->
            // 有用户信息时更新用户信息并跳转至首页
            userBean?.run {
                // Only accountType 0 counts as a signed-in user here; any other type falls through
                // to the guest check.
                if (accountType == 0) {
                    viewModel.updateUserMap(userId, custAttrValueList)
                    // The coroutine only hops to the main thread to navigate and finish. The job
                    // is kept so onDestroy can cancel it.
                    intentJob = GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            ARouter.getInstance()
                                .build(MyApplication.instance.routeManager.homeActivity)
                                .with(getDlIntent())
                                .navigation()
                              finish()
                        }
                    }
                    return@Observer
                }
            }
            // A non-empty stored "GUEST_STATE_ISO2" counts as a guest session and goes to home the
            // same way.
            KVUtils.getInstance().getString("GUEST_STATE_ISO2").takeIf { !it.isNullOrEmpty() }
                ?.let {
                    //检测是SP中否有游客登录状态
                    intentJob = GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            ARouter.getInstance()
                                .build(MyApplication.instance.routeManager.homeActivity)
                                .with(getDlIntent())
                                .navigation()
                            finish()
                        }
                    }
                    return@Observer
                }
            // 两种情况都不是，登录
            viewModel.login()
        })

    }

    /**
     * Returns a bundle with "push_key" set to the full intent data string, or null when there is
     * no data. Any value other than "" or "TO_NEWS_CENTER" is also saved as the deep-link URL. For
     * example, data "TO_NEWS_CENTER" yields {"push_key": "TO_NEWS_CENTER"} and nothing is saved.
     */
    internal fun getDlIntent(): Bundle? {
        val uri=intent.data
        if (uri != null) {
            val paramValue = intent.data.toString()
            if (paramValue.length > 0 && paramValue != "TO_NEWS_CENTER") {
                //记录外部跳转进来的链接
                SPUtils.getInstance().put("key_deep_link_url", paramValue)
            }
            val bundle = Bundle()
            bundle.putString("push_key", paramValue)
            ULog.i("dl params --- intent_url:$uri")
            return bundle
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the background manager the splash has ended and asks it for a version check, then
        // cancels any pending jobs so they cannot navigate after destruction.
        MyApplication.instance.backgroundManager.splashFinish()
        MyApplication.instance.backgroundManager.checkVersion()
        dialogJob?.cancel()
        intentJob?.cancel()

    }
}
