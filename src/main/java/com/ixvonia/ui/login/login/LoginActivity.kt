/*
 * Runs the login screen: it offers phone, email and Google sign-in, guest entry, and two tappable
 * agreement links, and every one of these except the close button is blocked until the agreement
 * box is checked. Google sign-in and a WeChat auth response received on the event bus both send a
 * SocialUserData to viewModel.checkSocialUser. The observer in doBusiness then either asks for a
 * country or calls socialLogin directly. Guest entry works out a country from the last location
 * fix or the network, and opens a country picker when none is found. The Google result launcher
 * must be registered in initData before initGoogle can launch anything.
 */
package com.ixvonia.ui.login.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.databinding.LoginActivityLoginBinding
import com.ixvonia.ui.common.databinding.LoginDialogContrySelectTipsBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.CacheMemoryUtils
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.LocationUtils
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.login.data.SocialUserData
import com.ixvonia.ui.login.register.SelectPermanentAreaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Login.ACTIVITY_LOGIN)
class LoginActivity : CommonActivity() {
    /**
     * Inflated once and reused by every MessageCollectsDialog, so the same root view can be shown
     * by several dialogs over this activity's lifetime.
     */
    private val bindingLoginDialogCountrySelectTips by lazy {
        LoginDialogContrySelectTipsBinding.inflate(layoutInflater)
    }

    /**
     * Shared by all four clickable agreement spans, so a tap on either link within 1000 ms of the
     * last accepted link tap is ignored, though it is still tracked.
     */
    private var lastClickTime: Long = 0
    private val binding by lazy { LoginActivityLoginBinding.inflate(layoutInflater) }
    /**
     * Written by guestState; initData declares its own local iso2 that shadows this field.
     */
    private var iso2: String? = null
    /**
     * Overwritten only when a location fix exists, so a later call without a fix keeps the
     * previous value.
     */
    private var mLocationCountryCode: String? = null

    override fun bindingLayout(): View {
        return binding.root
    }

    protected val viewModel: LoginViewModel by viewModels()

    private var registerActivityResultLauncherForGoogleSignIn: ActivityResultLauncher<Intent>? =
        null

    /**
     * Gates the userInfo observer in doBusiness; it becomes true as soon as any Google result
     * arrives, even one that then fails.
     */
    private var isGoogleSign: Boolean? = false

    /**
     * Returns true in every case; the only side effect is possibly dropping the cached goods
     * entry.
     */
    override fun initArgs(intent: Intent): Boolean {
        super.initArgs(intent)

        val product = intent.getBooleanExtra("login_from_goods_details ", false)
        //只有游客从商品详情页登录时才保留缓存的商品
        if (!MyApplication.instance.myBackgroundManager.isGuestLogin() || !product) {
            CacheMemoryUtils.getInstance().remove("login_form_goods_bean ")
        }
        return true
    }

    override fun bindViewModel(): LoginViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // Hides the Google entry entirely when the view model reports no Google support, so
        // loginWithGoogle cannot be reached from the UI.
        if (!viewModel.isSupportGoogle()) {
            binding.layoutGoogle.visibility = View.GONE
        }
        hideTop()
        // Japanese builds the agreement text by hand with fixed character offsets; every other
        // language builds it from four string resources, each followed by a click span.
        if (RequestUtil.getLangType() == "ja-JP") {
            spanUtilsByJp()
        } else
            SpanUtils.with(binding.tvAllRead)
                .append(getString(R.string.ui_login_privacy_part_one))
                .append(getString(R.string.ui_login_privacy_part_two))
                .setClickSpan(object: ClickableSpan() {
                    override fun onClick(widget: View) {
                        val currentClickTime = System.currentTimeMillis()
                        // Debounce: a second tap on any link within one second returns early and
                        // does not navigate.
                        if (currentClickTime - lastClickTime < 1000) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                            return
                        }
                        lastClickTime = currentClickTime
                        // The first link opens the agreement page with pageType 0, and the second
                        // link below opens it with pageType 1.
                        ARouter.getInstance().build(MyApplication.instance.routeManager.privacyAgreementActivity).withInt("pageType", 0).navigation()
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    // Paints the link in the skin's accent colour and drops the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                        ds.isUnderlineText = false
                    }
                })
                .append(getString(R.string.ui_login_privacy_part_three))
                .append(getString(R.string.ui_login_privacy_part_four))
                .setClickSpan(object: ClickableSpan() {
                    override fun onClick(widget: View) {
                        val currentClickTime = System.currentTimeMillis()
                        if (currentClickTime - lastClickTime < 1000) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                            return
                        }
                        lastClickTime = currentClickTime
                        ARouter.getInstance().build(MyApplication.instance.routeManager.privacyAgreementActivity).withInt("pageType", 1).navigation()
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = SkinManager.getInstance().getColor(R.color.colorAccent)
                        ds.isUnderlineText = false
                    }
                }).create()
        // The debounce helper guards all six views together; imgClose is the only view allowed
        // through while the agreement box is unchecked.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.btnLogin,
                binding.layoutEmail,
                binding.layoutPhone,
                binding.layoutGoogle, binding.tvGuest,
                binding.imgClose
            )
        ) { view ->
            if (!binding.cbAgreement.isChecked && view !== binding.imgClose) {
                // Reached only when the box is unchecked and the tapped view is not close: the
                // method shows a toast, shakes the agreement row three times, records the click,
                // and skips the when below.
                showToast(R.string.ui_login_confirm_agreement)
                binding.rlAllRead.startAnimation(shakeAnimation(3f))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@applySingleDebouncing
            }
            when (view) {
                binding.btnLogin -> {
                    // Depends on initData: zh-CN sets this label to the phone text, so btnLogin
                    // opens phone login there and email login in every other language.
                    if (binding.tvMainLogin.text == getString(R.string.ui_login_login_with_phone)) {
                        loginWithPhone()
                    } else {
                        loginWithEmail()
                    }
                }

                binding.layoutPhone -> {
                    loginWithPhone()
                }

                binding.layoutEmail -> {
                    loginWithEmail()
                }

                binding.layoutGoogle -> {
                    loginWithGoogle()
                }
                binding.tvGuest -> {
                    guestState()
                }
                binding.imgClose -> finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        StatisticsManagerImpl().registerDynamicLogout()
    }

    /**
     * Colours and links two ranges of a fixed Japanese sentence; the offsets only match this exact
     * content string.
     */
    fun spanUtilsByJp() {
        val red = "同意する"
        val green = "利用規約"
        val green2 = "プライバシーポリシー"
        // The string is 27 characters long: indices 0–3 are the leading word, 5–10 are the first
        // bracketed term, 12 is と, and 14–25 are the second bracketed term.
        val content = "$red ≪$green≫ と ≪$green2≫ "
        val spannableString = SpannableStringBuilder(content)
        // Range 4 to 12 runs from the space before the first bracket through the space after it.
        spannableString.setSpan(
            ForegroundColorSpan(
                SkinManager.getInstance().getColor(
                    R.color.colorAccent
                )
            ), 4, 4 + 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - lastClickTime < 1000) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    return
                }
                lastClickTime = currentClickTime
                ARouter.getInstance().build(MyApplication.instance.routeManager.privacyAgreementActivity).withInt("pageType", 0).navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Leaving this empty skips the default link colour and underline, so the
            // ForegroundColorSpan alone decides the colour.
            override fun updateDrawState(ds: TextPaint) {
            }
        }, 4, 4 + 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Range 13 to 27 reaches the end of the string, covering the second bracketed term and its
        // surrounding spaces.
        spannableString.setSpan(
            ForegroundColorSpan(
                SkinManager.getInstance().getColor(
                    R.color.colorAccent
                )
            ), 12 + 1, 12 + 1 + 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - lastClickTime < 1000) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    return
                }
                lastClickTime = currentClickTime
                ARouter.getInstance().build(MyApplication.instance.routeManager.privacyAgreementActivity).withInt("pageType", 1).navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }, 12 + 1, 12 + 1 + 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvAllRead.text = spannableString
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        binding.tvAllRead.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Reverse-geocodes the fix through LocationUtils; a fix whose address lookup returns null sets
     * the code to null.
     */
    private fun updateLocationIso(location: Location?) {
        if (location != null) {
            val address: Address? = LocationUtils.getAddress(location.latitude, location.longitude)
            mLocationCountryCode = address?.countryCode
        }
    }

    /**
     * The newest last known fix of the enabled providers; null without the location permission.
     */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        // Only the coarse permission is checked before the last-known-location calls below.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Reads the cached fix from each enabled provider, drops providers that have none, and
        // keeps the fix with the latest time; no providers or no fixes gives null.
        return locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }

    /**
     * 游客登录：确定国家后存储注册国家，否则弹出国家选择界面
     */
    private fun guestState() {
        // Priority: location country first, then RequestUtil's country ISO, then the country
        // picker.
        updateLocationIso(lastKnownLocation())
        //先取定位国家的iso2，为空再取网络国家的，仍为空则弹国家选择界面
        iso2 = if (mLocationCountryCode.isNullOrEmpty()) RequestUtil.getCountryIso() else mLocationCountryCode
        if (iso2.isNullOrEmpty()) {
            //弹出国家选择界面
            guestLoginBySelectCountry()
        } else {
            // The Room-style DAO query runs on the IO dispatcher, off the main thread.
            lifecycleScope.launch(Dispatchers.IO){
                // An ISO code missing from the enterprise config table is treated like having no
                // code, and the picker opens.
                if (UiDataBase.getInstance().enterpriseConfigDao().queryCountryByIso2(iso2!!) == null){
                    guestLoginBySelectCountry()
                }else {
                    // Locale.US keeps upper-casing independent of the device language, for example
                    // under Turkish dotted and dotless i rules.
                    MyApplication.instance.backgroundManager.storeRegisterCountry(iso2!!.uppercase(Locale.US), null,false)
                }
            }
        }
    }

    /**
     * Opens the shared country-code screen with business type 3; the rest of guest registration
     * continues from there.
     */
    private fun guestLoginBySelectCountry() {
        //弹出国家选择界面
        ARouter.getInstance().build(MyApplication.instance.routeManager.countryCodeActivity)
            .withInt("selectCountryBusinessType", 3)
            .navigation()
    }

    private fun loginWithGoogle() {
        ULog.d("loginWithGoogle clicked")
        StatisticsManagerImpl().track("RegisterLoginButtonClickApp", JSONObject())
        initGoogle()
    }

    private fun loginWithEmail() {
        ULog.d("loginWithEmail clicked")
        ActivityUtils.startActivity(this, LoginWithEmailActivity::class.java)
    }

    private fun loginWithPhone() {
        ULog.d("loginWithPhone clicked")
        ActivityUtils.startActivity(this, LoginWithPhoneActivity::class.java)
    }

    /**
     * TranslateAnimation takes pixel offsets, so the view moves between 0 and −8 px;
     * CycleInterpolator(3f) fits three full swings into the 1000 ms duration.
     */
    fun shakeAnimation(time: Float): Animation {
        val shakeAmount = -8f
        val shake: Animation = TranslateAnimation(0f, shakeAmount, 0f, 0f)
        shake.interpolator = CycleInterpolator(time)
        shake.duration = 1000
        return shake
    }
    /**
     * Picks the primary button label and which secondary entry is visible by language; the
     * btnLogin branch in initView reads this label back.
     */
    override fun initData() {
        if (RequestUtil.getLangType() == "zh-CN") {
            binding.tvMainLogin.text = getString(R.string.ui_login_login_with_phone)
            binding.layoutPhone.visibility = View.GONE
            binding.layoutEmail.visibility = View.VISIBLE
        } else {
            binding.tvMainLogin.text = getString(R.string.ui_login_continue_with_email)
            binding.layoutPhone.visibility = View.VISIBLE
            binding.layoutEmail.visibility = View.GONE
        }
        // Local value read from key-value storage; it does not touch the iso2 field.
        val iso2: String? = KVUtils.getInstance().getString("GUEST_STATE_ISO2")
        // The close button (its word over it, in their frame) appears only when a guest country was
        // stored earlier. Without one, this screen cannot be left by closing it.
        if (iso2.isNullOrEmpty()) {
            (binding.imgClose.parent as View).visibility = View.GONE
        } else {
            (binding.imgClose.parent as View).visibility = View.VISIBLE
        }
        // registerForActivityResult has to run before the activity reaches STARTED, or it throws,
        // so this call must stay on the creation path.
        registerActivityResultLauncherForGoogleSignIn = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            Log.i("TAGA", "google 登录回调")
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // Set before getResult, so a failed sign-in also leaves isGoogleSign true.
                isGoogleSign = true
                // getResult throws ApiException on a failed or cancelled sign-in; the catch block
                // passes the exception to the view model.
                val firebaseUser = task.getResult(
                    ApiException::class.java
                )
                viewModel.checkSocialUser(
                    SocialUserData(
                        token = firebaseUser?.idToken,
                        socialType = "GOOGLE",
                        thirdPartyKey = firebaseUser?.id,
                        email = firebaseUser?.email,
                        nickName = firebaseUser?.displayName
                    )
                )
                // Clears the Google account held by this client once the token has been handed to
                // checkSocialUser.
                mGoogleSignInClient?.signOut()
            } catch (e: ApiException) {
                viewModel.googleLoginException(e)
            }
        }
    }

    /**
     * Created on first use inside initGoogle or the result callback.
     */
    private val mGoogleSignInClient: GoogleSignInClient? by lazy { googleSignInClient() }

    private fun googleSignInClient(): GoogleSignInClient? {
        // Chooses which string resource supplies the client ID that the ID token is requested for,
        // based on DeviceUtil.isLansatra.
        val clientId: String = if (DeviceUtil.isLansatra()) {
            getString(R.string.lansatra_google_client_id)
        } else {
            getString(R.string.server_client_id)
        }
        // requestIdToken makes the returned account carry the idToken that is sent as the social
        // token.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestIdToken(clientId)
                .requestEmail()
                .requestProfile()
                .build()
        return GoogleSignIn.getClient(this, gso)
    }

    override fun doBusiness() {
        val userInfo = viewModel.userInfo
        userInfo?.observe(this) { user ->
            when {
                // Goes home only for a non-null userId, accountType 0 and a Google flow; email and
                // phone logins never trigger navigation from here.
                user?.userId != null && user.accountType == 0 && isGoogleSign == true -> {
                    ULog.i("login success")
                    MyApplication.instance.backgroundManager.clearStackAndGotoHome()
                }
            }
        }

        // Any result where result is not true, or any other result code, is ignored.
        viewModel.checkSocialUserResult.observe(this) {
            if (it?.result == true) {
                when (it.resultCode) {
                    "00000000" -> {
                        viewModel.queryCountry { list ->
                            ULog.d("socialType =  userData.socialType,queryCountry size = ${list?.size}")
                            // Any count other than exactly one opens SelectPermanentAreaActivity
                            // with the social data. For example, two countries open the area
                            // picker, while one country shows the confirmation dialog with that
                            // country's iso2.
                            if (list.isNullOrEmpty() || list.size != 1) {
                                val bundle = Bundle()
                                bundle.putString(
                                    "register_type",
                                    LoginActivity.REGISTER_TYPE_SOCIAL
                                )
                                bundle.putParcelable("social_data", it.userData)
                                ActivityUtils.startActivity(
                                    bundle,
                                    SelectPermanentAreaActivity::class.java
                                )
                                // Loading is dismissed only on this branch; the dialog branch
                                // leaves it to the later login call.
                                dismissLoading()
                            } else {
                                val enterpriseConfig = list.first()
                                // The dialog is created and shown on the main dispatcher.
                                lifecycleScope.launch(Dispatchers.Main){
                                    MessageCollectsDialog(mContext,it.userData, enterpriseConfig.iso2,enterpriseConfig.countryName).show()
                                }
                            }
                        }
                    }
                    "01020040", "01020100" -> {
                        // Passes null as the country, unlike the dialog path, which passes the
                        // confirmed iso2.
                        viewModel.socialLogin(it.userData, null)
                    }
                }
            }
        }

        // Lifecycle-bound observer for WeChat auth responses posted on the event bus under this
        // key.
        LiveEventBus.get("WX_RESP_SENDAUTH", SendAuth.Resp::class.java).observe(this) {
            ULog.d("wxAuth received , result = $it ，ErrCode = ${it.errCode} , msg = ${it.errStr}")
            // errCode 0 is success; its auth code becomes the token, and openId is a fixed
            // constant.
            if (it.errCode == 0) {
                ULog.d("wxAuth 授权成功")
                ULog.d("wxAuth , country = ${it.country} , lang = ${it.lang} , state = ${it.state}")

                viewModel.checkSocialUser(
                    SocialUserData(
                        token = it.code,
                        socialType = "WEIXIN",
                        openId = "WEIXIN_LANSATRA_CONNECT"
                    )
                )
            } else {
                ULog.d("wxAuth 授权失败")
            }
        }
    }


    /**
     * 谷歌登录
     *
     */
    private fun initGoogle() {
        // If the launcher is not registered yet, nothing launches, and only the log line below
        // runs.
        if (registerActivityResultLauncherForGoogleSignIn != null) {
            registerActivityResultLauncherForGoogleSignIn!!.launch(mGoogleSignInClient?.signInIntent)
        }
        Log.i("TAGA", "开始google登录：" + mGoogleSignInClient?.signInIntent?.data)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * An inner class, so it can call the activity's viewModel and reuse the activity-held layout
     * binding.
     */
    inner class MessageCollectsDialog(context: Context, userData: SocialUserData,iso2:String?, country: String?) : BottomSheetDialog(context) {
        init {
            (bindingLoginDialogCountrySelectTips.root.parent as? ViewGroup)?.removeView(bindingLoginDialogCountrySelectTips.root)
            setContentView(bindingLoginDialogCountrySelectTips.root)
            val tvContent = bindingLoginDialogCountrySelectTips.root.findViewById<TextView>(R.id.tvContent)
            if (country.isNullOrEmpty()){
                ULog.w("query countryName is null or empty")
            }
            // A null country is formatted into the message as an empty string after the warning
            // above.
            tvContent.text = context.resources.getString(R.string.ui_login_select_register_place_tips_content, country ?: "")
            // Makes the Material bottom-sheet container transparent, so only the inflated layout's
            // own background shows.
            val parent = this.delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parent?.setBackgroundColor(Utils.getApp().resources.getColor(R.color.color_transparent))
            ClickUtils.applySingleDebouncing(bindingLoginDialogCountrySelectTips.mTvCancel) { view: View ->
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Done closes the dialog and logs in with the single queried iso2; Cancel only closes
            // it.
            ClickUtils.applySingleDebouncing(bindingLoginDialogCountrySelectTips.mTvDone) { view: View ->
                ULog.d("LoginActivity MessageCollectsDialog Done , socialLoginType = ${userData.socialType}")
                dismiss()
                viewModel.socialLogin(userData,iso2)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

    }

    /**
     * REGISTER_TYPE_SOCIAL is the value put under register_type when the area picker opens.
     */
    companion object{
        const val REGISTER_TYPE_EMAIL = "register_bt_email"
        const val REGISTER_TYPE_PHONE = "register_bt_phone"
        const val REGISTER_TYPE_SOCIAL = "register_bt_social_type"
        const val REGISTER_TYPE_GUEST = "register_by_guest"
    }
}
