/*
 * Base activity that places a subclass screen inside a shared frame (title bar, left and right
 * toolbar slots, background image, tip banner and a no-network bar) and adds skinning, loading
 * toasts, tip dialogs and socket message collection. The frame is the root of
 * commActivityBaseBinding, returned by bindingContentView, and setBaseViewBinding adds the view
 * from bindingLayout into its content area. Skinning rests on mSkinInflaterFactory, installed as
 * the inflater's factory2 before super.onCreate, and on the shared SkinManager flag that
 * updateSkinFlag rewrites on each create and start. View-model statuses and NetworkState values
 * become toasts, routes, loading toasts and state-manager pages. Socket flows feed the callers'
 * processors only while the activity is started.
 */
package com.ixvonia.ui.common.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.UToast
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.client.update.entity.Update
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.socket.bean.response.SocketDataBaseRsp
import com.ixvonia.sdk.common.socket.bean.SocketResultCode
import kotlinx.coroutines.flow.FlowCollector
import com.ixvonia.sdk.utils.BarUtils
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.view_status.LoadingStatus
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.base.view_status.RouteStatus
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.base.view_status.ViewStatus
import com.ixvonia.ui.common.constants.SPKeyCode.Skin.Mode.SKIN_MODE_LIGHT
import com.ixvonia.ui.common.data.user.UserMap
import com.ixvonia.ui.common.databinding.CommActivityBaseBinding
import com.ixvonia.ui.common.dialog.RiskControlDialog
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.dialog.update.UpdateDialog
import com.ixvonia.ui.common.skin.SkinInflaterFactory
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.skin.entity.AttrFactory
import com.ixvonia.ui.common.skin.entity.SkinAttr
import com.ixvonia.ui.common.skin.entity.SkinItem
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ContextWrapper
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.StatusBarUtil

import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * 通用 Activity
 */
abstract class CommonActivity : BaseActivity() {

    /**
     * Each dialog field holds at most one dialog of its kind. The matching show method dismisses
     * one that is still showing before building a new one, and the matching dismiss method always
     * clears the field.
     */
    protected var packageToExpireDialog: TipDialog? = null
    private var updateDialog: UpdateDialog? = null
    private var activateDialog: TipDialog? = null
    protected var buyPackageDialog: TipDialog? = null
    protected var reminderBindDialog: TipDialog? = null

    val riskDialog: RiskControlDialog by lazy { RiskControlDialog(this) }

    /**
     * Inflated on first access and shared by every frame method below; its root is the activity's
     * content view.
     */
    val commActivityBaseBinding: CommActivityBaseBinding by lazy {
        CommActivityBaseBinding.inflate(layoutInflater)
    }

    /**
     * Receives skin items from the toolbar helpers through addSkinView and is installed as the
     * inflater's factory2 when skinning is on. applySkin runs on every skin update, and clean runs
     * in onDestroy.
     */
    val mSkinInflaterFactory: SkinInflaterFactory = SkinInflaterFactory()

    /**
     * Subclasses may override this default; if the is_support_skin intent extra is present,
     * onCreate replaces the value with it.
     */
    open var isSupportSkin = false
    /**
     * Read from the stored skin mode only when skinning is on; otherwise it stays 0.
     */
    var currentSkinMode = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read first so the factory decision and updateSkinFlag below both see the final value.
        isSupportSkin = intent.getBooleanExtra("is_support_skin", isSupportSkin)
        if (isSupportSkin) {
            //获取皮肤的模式
            currentSkinMode = SkinUtil.getSkinMode()
            // Set before super.onCreate so the factory is in place before anything is inflated;
            // LayoutInflater accepts factory2 only once and throws on a second set.
            this.layoutInflater.factory2 = mSkinInflaterFactory
        }
        updateSkinFlag("onCreate")
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // Debounced so rapid taps run back once; each handled tap is also reported to the
        // analytics tracker.
        ClickUtils.applySingleDebouncing(commActivityBaseBinding.back) { view ->
            back()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Registered whatever isSupportSkin is: a true update re-applies the skin to registered
        // views and redraws the status bar.
        val updateObs = SkinManager.instance.updateObs
        updateObs.observe(this, Observer {
            if (it == true) {
                mSkinInflaterFactory.applySkin()
                setStatsBar()
            }
        })
        if (isSupportSkin) {
            // Any post to this key recomputes the shared flag from the current stored mode and
            // re-applies skin and status bar, whatever value is sent.
            LiveEventBus.get("refresh_all_skin_view", Boolean::class.java)
                    .observe(this, Observer {
                        SkinManager.instance.isSupportSkin = SkinUtil.getSkinMode() != SKIN_MODE_LIGHT && isSupportSkin
                        mSkinInflaterFactory.applySkin()
                        setStatsBar()
                    })
            val updateObs = SkinManager.instance.updateObs
            updateObs.observe(this, Observer {
                if (it == true) {
                    mSkinInflaterFactory.applySkin()
                    setStatsBar()
                }
            })
        }
        // The flag is cleared before the calls, so activities created after this one skip the
        // check until it is set again; the background manager is then told the splash is done and
        // checks the version.
        if (MyApplication.instance.reCheckUpdate == true) {
            MyApplication.instance.reCheckUpdate = false
            MyApplication.instance.backgroundManager.splashFinish()
            MyApplication.instance.backgroundManager.checkVersion()
        }

        // Runs last in onCreate, after the frame binding exists; subclasses can override
        // enableTarget35EdgeToEdge to change or drop the inset padding.
        enableTarget35EdgeToEdge()
    }

    /**
     * Pads the title bar by the status-bar inset and the content area by the navigation-bar inset,
     * so the frame stays clear of the system bars. Each listener replaces the view's whole padding
     * on every inset dispatch.
     */
    open fun enableTarget35EdgeToEdge() {
        setTopPaddingStatusBar(commActivityBaseBinding.top)
        setBottomPaddingNavigationBar(commActivityBaseBinding.content)
    }

    override fun onStart() {
        // Rewritten on every start because SkinManager.instance is shared: coming back to this
        // activity restores its own flag after another screen changed it.
        updateSkinFlag("onStart")
        super.onStart()
    }

    /**
     * Logs the state, then sets the shared flag. Example: isSupportSkin true with a stored mode
     * other than light gives true; isSupportSkin false, or light mode, gives false.
     */
    open fun updateSkinFlag(message: String) {
        ULog.d("${javaClass.simpleName} $message isSupportSkin = ${isSupportSkin}, getSkinMode = ${SkinUtil.getSkinMode()}, UserMap = ${UserMap.custAttrValueList}")
        SkinManager.instance.isSupportSkin = SkinUtil.getSkinMode() != SKIN_MODE_LIGHT && isSupportSkin
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * At most one error dialog is kept at a time.
     */
    private var uServiceErrorDialog: Dialog? = null

    private fun dismissErrorDialog() {
        uServiceErrorDialog?.let {
            it.dismiss()
            uServiceErrorDialog = null
        }
    }

    /**
     * Dismisses and forgets any previous error dialog before showing this one; passing null only
     * clears the current one.
     */
    fun createErrorDialog(dialog: Dialog?) {
        dismissErrorDialog()
        uServiceErrorDialog = dialog
        uServiceErrorDialog?.show()
    }

    /**
     * The frame, not the subclass layout, becomes the content view; the subclass view is added
     * into it by setBaseViewBinding.
     */
    override fun bindingContentView(): View = commActivityBaseBinding.root

    /**
     * Default action of the frame's back button; subclasses override it to intercept the tap.
     */
    open fun back() {
        onBackPressed()
    }

    open fun checkLanguage() {

    }

    override fun handleFragmentBack() {

    }

    /**
     * 设置全屏和状态透明
     */
    protected fun setWindowFullScreenAndStatusBarTransparent() {
        // Clears translucent status, lets content lay out under the status bar with stable insets,
        // and draws a transparent bar so the content shows through it.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun initWidows() {
        super.initWidows()
        // Runs after the base window setup, so icon mode and bar color from the skin are set on
        // top of it.
        setStatsBar()
    }

    /**
     * 设置StatusBar
     */

    open fun setStatsBar() {
        // Icon mode first, then the bar color; both follow the current skin and run again on each
        // skin update.
        setStatsBarMode()
        setStatusBarColor()
    }

    /**
     * 设置状态字体模式
     * 此方法开放给需要的子类
     */
    open fun setStatsBarMode() {
        // With skinning, icons are dark only in skin mode 0 (normal); without it, the fixed mode true is
        // used.
        if (isSupportSkin) {
            StatusBarUtil.setStatusIconColor(this, SkinUtil.getSkinMode() == SKIN_MODE_LIGHT)
        } else {
            StatusBarUtil.setStatusIconColor(this, true)
        }
    }

    open fun setStatusBarColor() {
        // Taken from SkinManager, so the bar color follows the active skin.
        window.statusBarColor = SkinManager.instance.getColor(R.color.color_bg_headLine)
    }

    /**
     * Adds the view from bindingLayout into the content area only when the base call returns true;
     * a null view adds nothing. The base result is returned unchanged.
     */
    override fun setBaseViewBinding(baseView: View?): Boolean {
        return super.setBaseViewBinding(baseView).apply {
            if (this) {
                bindingLayout()?.run {
                    commActivityBaseBinding.content.addView(this)
                }
            }
        }
    }

    override fun setBaseView(@LayoutRes resId: Int): Boolean {
        return super.setBaseView(resId)
    }

    override fun setCommonViewModel(viewModel: BaseViewModel?) {

        //观察者
        viewModel?.status?.observe(this, Observer<ViewStatus> {
            it?.run {
                when (it) {
                    is SnackStatus -> {
                        toast(it.message, it.callback)
                    }
                    is RouteStatus -> {
                        ARouter.getInstance().build(it.route)
                            .with(it.bundle)
                            .navigation()
                        if (it.finish == true) {
                            finish()
                        }
                    }
                    is LoadingStatus -> {
                        if (it.loading) {
                            ULog.d("activity[${this@CommonActivity.javaClass.simpleName}] show loading")
                            showLoading(it.cancelByTouch, it.cancelByBack, it.content)
                        } else {
                            ULog.d("activity[${this@CommonActivity.javaClass.simpleName}] dismiss loading")
                            dismissLoading()
                        }
                    }
                }
            }
        })
    }

    /*******
     * Title
     */
    fun setStatusBarColor(color: Int) {
        // This color stays until setStatsBar runs again, for example on the next skin update.
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    fun hideTop() {
        commActivityBaseBinding.top.visibility = View.GONE
    }

    fun showTop() {
        commActivityBaseBinding.top.visibility = View.VISIBLE
        // Also clears every padding of the content area, including the navigation-bar padding from
        // the insets listener, until insets are dispatched again.
        commActivityBaseBinding.content.setPadding(0, 0, 0, 0)
    }

    fun showTopPadding() {
        commActivityBaseBinding.top.visibility = View.VISIBLE
        // 60 is raw pixels, not dp; it replaces the status-bar padding from the insets listener
        // until the next dispatch.
        commActivityBaseBinding.top.setPadding(0, 60, 0, 0)
    }

    fun hideBack() {
        commActivityBaseBinding.back.visibility = View.GONE
    }

    fun showBack() {
        commActivityBaseBinding.back.visibility = View.VISIBLE
    }

    fun setTopColor(color: Int) {
        commActivityBaseBinding.top.setBackgroundColor(color)
    }

    fun setBackgroundColor(background: Int) {
        commActivityBaseBinding.root.setBackgroundColor(background)
    }

    fun setBackground(background: Int) {
        commActivityBaseBinding.ivBg.setImageResource(background)
    }

    fun setBackground(background: Drawable) {
        commActivityBaseBinding.ivBg.setImageDrawable(background)
    }

    /**
     * Precondition: the root must already have RelativeLayout.LayoutParams, or the cast throws.
     * Omitted margins are reset to 0, and reassigning layoutParams requests a new layout.
     */
    fun setTopMargin(topMargin: Int = 0, rightMargin: Int = 0, bottomMargin: Int = 0, leftMargin: Int = 0) {
        (commActivityBaseBinding.root.layoutParams as RelativeLayout.LayoutParams).run {
            this.topMargin = topMargin
            this.rightMargin = rightMargin
            this.bottomMargin = bottomMargin
            this.leftMargin = leftMargin
            commActivityBaseBinding.root.layoutParams = this
        }
    }

    fun setTopBackground(background: Drawable, height: Int?) {
        commActivityBaseBinding.top.background = background
    }

    fun setHeadline(resId: Int) {
        commActivityBaseBinding.headline.setText(resId)
    }

    fun setHeadline(text: String) {
        commActivityBaseBinding.headline.setText(text)
    }

    fun getHeadLineView(): TextView {
        return commActivityBaseBinding.headline
    }

    /**
     * Removes every view in the right slot, images included.
     */
    fun removeToolBarTextRight() {
        commActivityBaseBinding.toolRight.removeAllViews()
    }

    /**
     * A textSize of 0 or less keeps the default size; a positive value is in sp. A null callBack
     * adds the text with no click handling.
     */
    fun addToolBarTextLeft(
        @StringRes resId: Int,
        typeFace: Int = Typeface.NORMAL,
        textSize: Float = 0f,
        callBack: (() -> Unit)?
    ) {
        addToolBarText(commActivityBaseBinding.toolLeft, resId, typeFace, textSize, callBack)
    }

    fun addToolBarTextRight(
        @StringRes resId: Int,
        typeFace: Int = Typeface.NORMAL,
        textSize: Float = 0f,
        callBack: (() -> Unit)?
    ) {
        addToolBarText(commActivityBaseBinding.toolRight, resId, typeFace, textSize, callBack)
    }

    /**绿色右上角*/
    fun addToolBarTextRightGreen(
        @StringRes resId: Int,
        callBack: (() -> Unit)?
    ) {
        addToolBarTextGreen(commActivityBaseBinding.toolRight, resId, callBack)
    }

    fun addToolBarImgLeft(@DrawableRes resId: Int, callBack: (() -> Unit)?) {
        addToolBarImg(commActivityBaseBinding.toolLeft, resId, callBack)
    }

    fun addToolBarImgRight(@DrawableRes resId: Int, callBack: (() -> Unit)?) {
        addToolBarImg(commActivityBaseBinding.toolRight, resId, callBack)
    }

    private fun addToolBarText(
        group: LinearLayout,
        @StringRes r: Int,
        typeFace: Int = Typeface.NORMAL,
        textSize: Float = 0f,
        callBack: (() -> Unit)?
    ) {
        // 10dp of horizontal padding on each side, e.g. 30px at density 3.
        val dp10 = SizeUtils.dp2px(10f)
        val textView = TextView(this).apply {
            setText(r)
            if (textSize > 0) {
                setTextSize(textSize)
            }
            setTypeface(null, typeFace)
            gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
            setPaddingRelative(dp10, 0, dp10, 0)
        }
        addToolBarView(textView, group, callBack)
        // Registers the text color as a skin attribute: applied once now, then again on every
        // applySkin. If AttrFactory returns null, the text keeps its default color and the view is
        // not registered.
        SkinItem().apply {
            setView(textView)
            val attrs = WeakReference(ArrayList<SkinAttr>())
            val list = attrs.get()
            AttrFactory.get(
                "textColor",
                R.color.color_text_title_normal,
                textView.context
            )?.let {
                list?.add(it)
                weakAttrs = attrs
                apply()
                mSkinInflaterFactory.addSkinView(this)
            }
        }
    }

    /**绿色字体*/
    private fun addToolBarTextGreen(
        group: LinearLayout,
        @StringRes r: Int,
        callBack: (() -> Unit)?
    ) {
        val dp10 = SizeUtils.dp2px(10f)
        val textView = TextView(this).apply {
            setTextSize(16f)
            setText(r)
            gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
            setPaddingRelative(dp10, 0, dp10, 0)
        }
        addToolBarView(textView, group, callBack)
        SkinItem().apply {
            setView(textView)
            val attrs = WeakReference(ArrayList<SkinAttr>())
            val list = attrs.get()
            AttrFactory.get(
                "textColor",
                R.color.colorAccent,
                textView.context
            )?.let {
                list?.add(it)
                weakAttrs = attrs
                apply()
                mSkinInflaterFactory.addSkinView(this)
            }
        }
    }

    /**
     * The image is set only through the src skin attribute, so it follows the skin; if AttrFactory
     * returns null the ImageView stays empty and is not registered.
     */
    private fun addToolBarImg(group: LinearLayout, @DrawableRes r: Int, callBack: (() -> Unit)?) {
        val dp10 = SizeUtils.dp2px(10f)
        val imageView = ImageView(this).apply {
            setPaddingRelative(dp10, 0, dp10, 0)
        }
        addToolBarView(imageView, group, callBack)
        SkinItem().apply {
            setView(imageView)
            val attrs = WeakReference(ArrayList<SkinAttr>())
            val list = attrs.get()
            AttrFactory.get(
                "src",
                r,
                imageView.context
            )?.let {
                list?.add(it)
                weakAttrs = attrs
                apply()
                mSkinInflaterFactory.addSkinView(this)
            }
        }
    }

    private fun addToolBarView(t: View, group: LinearLayout, callBack: (() -> Unit)?) {
        // -2 is WRAP_CONTENT for the width and -1 is MATCH_PARENT for the height, so each item
        // spans the toolbar height.
        group.addView(t, LinearLayout.LayoutParams(-2, -1))
        if (callBack != null) {
            // Debounced so rapid taps run the callback once; each handled tap is also reported to
            // the analytics tracker.
            ClickUtils.applySingleDebouncing(t) { view ->
                callBack()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Supplies the subclass content placed in the frame; returning null leaves the content area
     * empty.
     */
    abstract fun bindingLayout(): View?
    /*******
     * ToastImpl
     */
    fun toast(message: Any, callback: (() -> Unit)? = null) {
        // Only String and Int messages are shown; any other type is ignored, and its callback
        // never runs.
        if (message is String) {
            message.showToast(dismissCallback = callback)
        } else if (message is Int) {
            message.showToast(dismissCallback = callback)
        }
    }

    /*******
     * Locale
     */

    override fun attachBaseContext(newBase: Context?) {
        // Resource lookups through this context use the user's chosen locale; a null base is
        // passed on unchanged.
        super.attachBaseContext(newBase?.let {
            ContextWrapper.wrap(it, LanguageUtil.getUserLocale())
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            // Reading resources runs the getResources override below, which resets a non-default
            // font scale, so system font-size changes are not followed.
            resources
        }
        super.onConfigurationChanged(newConfig)
        //不监听系统字体变化
    }

    /**
     * Returns the application's resources, not this activity's own, after forcing the font scale
     * back to 1. Example: a system scale of 1.3 makes it replace the configuration with defaults;
     * at 1.0 nothing changes. Failures are only printed.
     */
    override fun getResources(): Resources {
        val resources = MyApplication.instance.resources
        try {
            if (resources.configuration.fontScale != 1f) { //非默认值
                val newConfig = Configuration()
                newConfig.setToDefaults() //设置默认
                resources.updateConfiguration(newConfig, resources.displayMetrics)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resources
    }

    var loadingToast: UToast? = null
    private var dismissLoadingJob: Job? = null
    /**
     * A pending delayed dismiss is cancelled first, so a show right after dismissLoading keeps the
     * same toast. A toast is created only when none exists, so content passed while one exists is
     * ignored; empty content uses the default loading text. The cancel flags are set only when the
     * toast is not already showing.
     */
    override fun showLoading(
        cancelByTouch: Boolean,
        cancelByBack: Boolean,
        content: String
    ) {
        dismissLoadingJob?.cancel()
        dismissLoadingJob = null
        if (loadingToast == null) {
            loadingToast = if (content.isEmpty()) {
                UToast.makeLoading(getString(R.string.ui_common_loading))
            } else {
                UToast.makeLoading(content)
            }
        }
        loadingToast?.run {
            if (!isShow()) {
                loadingToast?.run {
                    setCancelByBack(cancelByBack)
                    setCancelByTouch(cancelByTouch)
                    show()
                }
            }
        }
    }

    /**
     * The toast closes 500ms later on the main thread; a new call restarts the delay, and
     * showLoading within it cancels the close. The job lives in lifecycleScope, so it is dropped
     * if the activity is destroyed first.
     */
    override fun dismissLoading() {
        // 延时500ms后在主线程关闭
        dismissLoadingJob?.cancel()
        dismissLoadingJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                loadingToast?.dismiss()
                loadingToast = null
            }
        }
    }

    /**
     * Sized the same in either orientation: the width is 60% of the shorter screen side and the
     * height 20% of the longer one, at 0.9 alpha. Example: 1080x2400 gives 648 by 480 pixels.
     */
    inner class LoadingDialog(context: Context, cancelByTouch: Boolean, cancelByBack: Boolean) :
        Dialog(context, R.style.Dialog_Loading) {
        init {
            setContentView(R.layout.ui_common_dialog_loading)
            // Returning true consumes the back key-down, so back cannot cancel the dialog when
            // cancelByBack is false.
            setOnKeyListener { _, keyCode, event ->
                (!cancelByBack && keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_DOWN)
            }
            setCanceledOnTouchOutside(cancelByTouch)
            val dm = context.resources?.displayMetrics ?: DisplayMetrics()
            val mScreenWidth = dm.widthPixels
            val mScreenHeight = dm.heightPixels
            val lp = window?.attributes
            val mWidth: Int = if (mScreenWidth > mScreenHeight) mScreenHeight else mScreenWidth
            val mHeight: Int = if (mScreenWidth < mScreenHeight) mScreenHeight else mScreenWidth
            lp?.height = (0.2F * mHeight).toInt()
            lp?.width = (0.6F * mWidth).toInt()
            lp?.alpha = 0.9F
            window?.attributes = lp
        }

        /**
         * Writes into the activity's no-network bar text, not into the dialog's own layout.
         */
        fun showDisc(content: String) {
            commActivityBaseBinding.uiCommonBottomDialogNoNetwork.tvContent.visibility =
                View.VISIBLE
            commActivityBaseBinding.uiCommonBottomDialogNoNetwork.tvContent.text = content
        }

        fun showDisc(content: Int) {
            commActivityBaseBinding.uiCommonBottomDialogNoNetwork.tvContent.visibility =
                View.VISIBLE
            commActivityBaseBinding.uiCommonBottomDialogNoNetwork.tvContent.text =
                getString(content)
        }

        fun disMissDisc() {
            commActivityBaseBinding.uiCommonBottomDialogNoNetwork.tvContent.visibility =
                View.GONE
        }
    }

    override fun onDestroy() {
        // Closed at once here because the delayed dismissLoading job would not run once
        // lifecycleScope is cancelled at destroy.
        loadingToast?.dismiss()
        loadingToast = null
        // Releases the skin views registered in the factory.
        mSkinInflaterFactory.clean()
        super.onDestroy()
        dismissUpdateDialog()
    }

    private fun createLoadingDialog(context: Context, cancelByTouch: Boolean, cancelByBack: Boolean): LoadingDialog {
        return LoadingDialog(
            context,
            cancelByTouch,
            cancelByBack
        )
    }

    /**
     * JvmName keeps this getter from clashing on the JVM with the explicit getBottomNoNetworkView
     * function; both return the same view.
     */
    @get:JvmName("bottomNoNetworkView") val bottomNoNetworkView: LinearLayout get() = getBottomNoNetworkView()

    fun getBottomNoNetworkView(): LinearLayout {
        return commActivityBaseBinding.uiCommonBottomDialogNoNetwork.bottomNoNetwork
    }

    /**
     * An update dialog that is still showing is replaced. The dialog's callback clears the field,
     * and when it reports force the version check runs again.
     */
    fun showUpdateDialog(update: Update, type: Int) {
        if (updateDialog?.isShowing == true) {
            dismissUpdateDialog()
        }
        updateDialog = UpdateDialog(this, update, type) { force ->
            if (force) {
                MyApplication.instance.backgroundManager.checkVersion()
            }
            updateDialog = null
        }
        updateDialog?.show()
    }

    fun showActivateDialog(otaSimBean: OtaSimBean) {
        if (activateDialog?.isShowing == true) {
            dismissActivateDialog()
        }
        // Takes the last four characters of the ICCID for the message, e.g. an ICCID ending in
        // 1234 gives 1234; a null ICCID gives an empty string.
        val simIccid = otaSimBean.iccid?.substring(
            otaSimBean.iccid!!.length - 4, otaSimBean.iccid!!.length
        ) ?: ""
        activateDialog = TipDialog.builder(this)
            .content(getString(R.string.ui_common_ota_sim_unactivated_packages, simIccid))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_common_ota_sim_go_to_activate, R.color.colorAccent)
            )
            .click { dialog, stringId ->
                if (stringId == R.string.ui_common_ota_sim_go_to_activate) {
                    ARouter.getInstance()
                        .build(MyApplication.instance.myRouteManager.otaSimDetailActivity)
                        .withString("sim_iccid", otaSimBean.iccid)
                        .withParcelable("sim_iccid", otaSimBean)
                        .navigation()
                }
                dialog.dismiss()
            }
            .build()
        activateDialog?.show()
    }

    /**
     * Only the buy button runs click; both buttons dismiss. Subclasses may override it to change
     * the dialog.
     */
    open fun showBuyPackageDialog(simIccid: String, click: () -> Unit) {
        if (buyPackageDialog?.isShowing == true) {
            dismissBuyPackageDialog()
        }
        buyPackageDialog = TipDialog.builder(this)
            .content(getString(R.string.ui_common_ota_sim_no_valid_package, simIccid))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_pettracker_go_buy, R.color.colorAccent)
            )
            .click { dialog, stringId ->
                if (stringId == R.string.ui_pettracker_go_buy) {
                    click()
                }
                dialog.dismiss()
            }
            .build()
        buyPackageDialog?.show()
    }

    /**
     * Same flow as the buy dialog, with the package-expiry message.
     */
    open fun showPackageToExpireDialog(click: () -> Unit) {
        if (packageToExpireDialog?.isShowing == true) {
            dismissPackageToExpireDialog()
        }
        packageToExpireDialog = TipDialog.builder(this)
            .content(getString(R.string.ui_common_ota_sim_package_to_expire))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_pettracker_go_buy, R.color.colorAccent)
            )
            .click { dialog, stringId ->
                if (stringId == R.string.ui_pettracker_go_buy) {
                    click()
                }
                dialog.dismiss()
            }
            .build()
        packageToExpireDialog?.show()
    }

    /**
     * Only the binding button runs click; both buttons dismiss.
     */
    open fun showReminderBindDialog(click: () -> Unit) {
        if (reminderBindDialog?.isShowing == true) {
            dismissReminderBindDialog()
        }
        reminderBindDialog = TipDialog.builder(this)
            .content(getString(R.string.ui_common_ota_sim_not_bound))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.ui_common_ota_sim_go_to_binding, R.color.colorAccent)
            )
            .click { dialog, stringId ->
                if (stringId == R.string.ui_common_ota_sim_go_to_binding) {
                    click()
                }
                dialog.dismiss()
            }
            .build()
        reminderBindDialog?.show()
    }

    /**
     * Each of these returns false when its dialog was never created or has already been cleared.
     */
    fun isShowingUpdate(): Boolean = updateDialog?.isShowing ?: false

    fun isShowingActivate(): Boolean = activateDialog?.isShowing ?: false

    fun isShowingPackageToExpire(): Boolean = packageToExpireDialog?.isShowing ?: false

    fun isShowBuyPackage(): Boolean = buyPackageDialog?.isShowing ?: false

    fun isReminderBindDialog(): Boolean = reminderBindDialog?.isShowing ?: false

    /**
     * The field is cleared even when the dialog is not showing, so the next show builds a new one.
     */
    private fun dismissUpdateDialog() {
        if (updateDialog?.isShowing == true) {
            updateDialog?.dismiss()
        }
        updateDialog = null
    }

    protected fun dismissActivateDialog() {
        if (activateDialog?.isShowing == true) {
            activateDialog?.dismiss()
        }
        activateDialog = null
    }

    private fun dismissPackageToExpireDialog() {
        if (packageToExpireDialog?.isShowing == true) {
            packageToExpireDialog?.dismiss()
        }
        packageToExpireDialog = null
    }

    private fun dismissBuyPackageDialog() {
        if (buyPackageDialog?.isShowing == true) {
            buyPackageDialog?.dismiss()
        }
        buyPackageDialog = null
    }

    private fun dismissReminderBindDialog() {
        if (reminderBindDialog?.isShowing == true) {
            reminderBindDialog?.dismiss()
        }
        reminderBindDialog = null
    }

    /**
     * LOADING shows loading and every other status dismisses it after the 500ms delay. FAILED then
     * picks an error page by the cause's type, and EMPTY shows the empty page. A null networkState
     * does nothing; with a null stateManager only loading changes.
     */
    fun setStateManager(networkState: NetworkState?, stateManager: ViewStateManager?): Unit {
        networkState?.run {
            when (status) {
                Status.LOADING -> showLoading()
                else -> dismissLoading()
            }
            when (status) {
                Status.FAILED -> {
                    when (val cause = error?.cause) {
                        is ServiceException -> {
                            // For this result code the method only logs and returns without
                            // showing any page; loading was already dismissed above.
                            if (cause.resultCode == "00000008") {
                                ULog.e("用户token失效，未被拦截！")
                                return
                            }
                            stateManager?.showState("service_error")
                            // The service error page shows the description followed by the code in
                            // parentheses, e.g. description Busy and code 12 give Busy(12); a null
                            // part becomes empty.
                            stateManager?.getErrorView()?.findViewById<TextView>(R.id.tv_error_desc_n_code)
                                ?.let { tv ->
                                    tv.text =
                                        "${cause.resultDesc ?: ""}(${cause.resultCode ?: ""})"
                                }
                        }
                        is ConnectException -> {
                            // Connection, HTTP and unknown-host failures share the http_error
                            // page; any other cause, null included, gets other_error.
                            stateManager?.showState("http_error")
                        }
                        is HttpException -> {
                            stateManager?.showState("http_error")
                        }
                        is UnknownHostException -> {
                            stateManager?.showState("http_error")
                        }
                        else -> {
                            stateManager?.showState("other_error")
                        }
                    }
                }
                Status.EMPTY -> {
                    stateManager?.showState("empty_state")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Holds the job launched by the latest registerExceptionListener call.
     */
    var exceptionListenerJob: Job? = null

    /**
     * By default it shows the connect-exception text and opens ExceptionTipActivity when the
     * banner is tapped.
     */
    private fun showTip(
        content: String = getString(R.string.ui_common_connect_exception_tip),
        marginTop: Int = 0,
        click: (() -> Unit) = { startActivity(Intent(this, ExceptionTipActivity::class.java)) }
    ) {
        commActivityBaseBinding.llTip.visibility = View.VISIBLE
        commActivityBaseBinding.llTip.layoutParams = (commActivityBaseBinding.llTip.layoutParams
                as? ViewGroup.MarginLayoutParams
                ?: ViewGroup.MarginLayoutParams(commActivityBaseBinding.llTip.layoutParams)).apply {
            // The top margin is three quarters of the action-bar height, plus marginTop in dp when
            // it is nonzero. Example: a 168px bar gives 126; marginTop 10 at density 3 gives 126 +
            // 30 = 156. Integer division drops fractions.
            val localBarHeight: Int = (BarUtils.getActionBarHeight() * 3) / 4
            setMargins(
                0,
                if (marginTop == 0) localBarHeight else localBarHeight + SizeUtils.dp2px(
                    marginTop.toFloat()
                ),
                0,
                this.bottomMargin                     //底边距不变
            )
            marginStart = this.leftMargin            //左边距不变
            marginEnd = this.rightMargin               //右边距不变
        }

        commActivityBaseBinding.tvTipContent.text = content
        commActivityBaseBinding.llTip.setOnClickListener { view ->
            click()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun hideTip() {
        commActivityBaseBinding.llTip.visibility = View.GONE
    }

    /**
     * Hides the tip once local connect mode turns true; false or null leave it as it is.
     */
    val observer = Observer<Boolean?> {
        if (it == true) {
            hideTip()
        }
    }

    /**
     * Collects socket replies through ExceptionListenerCollector for the whole activity lifetime,
     * also while stopped. Each call starts another collector, and the field keeps only the newest
     * job.
     */
    fun registerExceptionListener(topMargin: Int = 0) {
        exceptionListenerJob = lifecycleScope.launch {
            SocketClientWrap.msgTransmitterFromSocket.collect(
                ExceptionListenerCollector(this@CommonActivity, topMargin)
            )
        }
        WifiConnectMonitor.isLocalConnectMode.observe(this, observer)
    }

    /**
     * Gates only showing: while false, failures leave the tip hidden, but a success still hides
     * it.
     */
    var showExceptionTip = true

    fun showExceptionTip() {
        showExceptionTip = true
    }

    /**
     * Hides any tip now and blocks new ones until showExceptionTip is called.
     */
    fun hideExceptionTip() {
        hideTip()
        showExceptionTip = false
    }

    /**
     * Collection runs while the activity is at least started; it is cancelled on stop and
     * restarted on the next start, so the processor is not called in between.
     */
    fun startCollectBleStateFromBleConnect(processor: suspend (BleConnectState) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectBleState(processor)
            }
        }
    }

    /**
     * Same start and stop rule as the BLE state collection above.
     */
    fun startCollectMsgFromOldLocalSocket(processor: suspend (msg: Any?) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectOldLocalSocketMsg(processor)
            }
        }
    }

    /**
     * Same start and stop rule; the processor gets socket replies through MsgCollector.
     */
    fun startCollectMsg(processor: suspend (msg: SocketDataBaseRsp) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMsg(processor)
            }
        }
    }

    /**
     * Each emission goes through a collector class that passes it on to the processor.
     */
    private suspend fun collectBleState(processor: suspend (BleConnectState) -> Unit) =
        SocketClientWrap.getBleStateTransmitterFromBleConnect().collect(BleConnectStateProcessor(processor))

    private suspend fun collectOldLocalSocketMsg(processor: suspend (msg: Any?) -> Unit) =
        SocketClientWrap.getMsgTransmitterFromOldLocalSocket().collect(OldLocalSocketMsgCollector(processor))

    private suspend fun collectMsg(processor: suspend (msg: SocketDataBaseRsp) -> Unit) =
        SocketClientWrap.getMsgTransmitterFromSocket().collect(MsgCollector(processor))

    open fun shouldInitStatusBar(): Boolean {
        return true
    }
    fun setTopPaddingStatusBar(view: View) {
        // Every side of the status-bar inset becomes padding, and the insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }
    }

    fun setBottomPaddingNavigationBar(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }
    }

    /**
     * Shows the connect-exception tip, placed with topMargin, when a socket reply says the
     * connection could not be built or the request timed out, while showExceptionTip is on; a
     * successful reply hides it again.
     */
    class ExceptionListenerCollector(
        private val activity: CommonActivity,
        private val topMargin: Int = 0
    ) : FlowCollector<SocketDataBaseRsp?> {
        override suspend fun emit(value: SocketDataBaseRsp?) {
            // A null reply has no result code and falls into the empty branch; any other code
            // leaves the tip as it is.
            when (value?.resultCode) {
                SocketResultCode.RESULT_CONNECT_NOT_BUILD, SocketResultCode.RESULT_REQUEST_OVERTIME -> {
                    if (activity.showExceptionTip) {
                        activity.showTip(marginTop = topMargin)
                    }
                }
                SocketResultCode.RESULT_SUCCESS -> activity.hideTip()
                else -> {}
            }
        }
    }
}
