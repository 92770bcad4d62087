/*
 * Backs the splash screen. start loads country data on the IO dispatcher and falls back to the
 * enterprise config list when none comes back, while login pushes a route to the login screen
 * through the shared status LiveData. formatPrivacyRead builds the privacy-dialog text with one
 * coloured, clickable range that opens the privacy/agreement page. switchEnv handles a deep link
 * that switches the environment and then restarts the app in a new process. userRepository is
 * shared by user, updateUserMap and onCleared, and is closed when the ViewModel is cleared.
 */
package com.ixvonia.ui.main.splash

import android.content.Intent
import android.net.Uri
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.log.ULog
import com.ixvonia.sdk.env.EnvironmentManager
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.RouteStatus
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.EnterpriseConfigRepository
import com.ixvonia.ui.common.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @desc 启动页
 */
open class SplashViewModel : BaseViewModel() {

    /**
     * Protected so subclasses can reuse it; it is closed in onCleared, so it must not be used
     * after the ViewModel is cleared.
     */
    protected val userRepository = UserRepository()
    val enterpriseConfigRepository = EnterpriseConfigRepository()

    /**
     * Each read returns whatever userRepository.userLiveData() gives, with no caching here.
     */
    val user: LiveData<UserBean>
        get() = userRepository.userLiveData()
    fun updateUserMap(userId: String, custAttrValueList: List<Map<String, String>>? = null) = userRepository.updateUserMap(userId, custAttrValueList)

    override fun start() {
        // Runs off the main thread; a null or empty country list triggers
        // queryEnterpriseConfigList, and neither result is kept in this class.
        viewModelScope.launch(Dispatchers.IO) {
            val list =
                enterpriseConfigRepository.queryCountry()
            if(list == null || list.isEmpty()){
                enterpriseConfigRepository.queryEnterpriseConfigList()
            }
        }
    }

    /**
     * Open so subclasses can add steps before routing; the default only routes.
     */
    open fun login(){
        intentLogin()
    }
    /**
     * 跳转登录界面
     */
    private fun intentLogin(){
        // postValue is used, so this is safe to call from any thread; observers of status get the
        // login route.
        status.postValue(RouteStatus(MyApplication.instance.routeManager.loginActivity, null, true))
    }

    override fun onCleared() {
        super.onCleared()
        userRepository.close()
    }

    /**
     * 隐私政策弹窗文字格式化
     */
    fun formatPrivacyRead(
        str: String,
        start: Int,
        end: Int,
        clickableSpanType: Int
    ): SpannableStringBuilder {
        // The builder copies the text together with the spans set in setGreenTextStyle.
        return SpannableStringBuilder(setGreenTextStyle(str, start, end, clickableSpanType))
    }

    /**
     * 文字修改颜色，点击事件
     * @param text 文字
     * @param start 开始变色位置
     * @param end 结束变色位置
     * @param clickableSpanType 点击效果 ：0 - 隐私政策， 1 - 用户协议
     */
    private fun setGreenTextStyle(
        text: String,
        start: Int,
        end: Int,
        clickableSpanType: Int
    ): SpannableString {
        // start and end must lie within text with start <= end, or setSpan throws.
        val ss = SpannableString(text)
        //设置字体颜色
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(MyApplication.instance, com.ixvonia.ui.common.R.color.colorAccent)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置点击事件
        val clickableSpanAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build(MyApplication.instance.routeManager.privacyAgreementActivity)
                    .withInt("pageType", 1)
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Keeps the default link drawing but removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val clickableSpanProvision: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build(MyApplication.instance.routeManager.privacyAgreementActivity)
                    .withInt("pageType", 0)
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // For example, type 0 opens the page with pageType 0 and type 1 with pageType 1; any other
        // value leaves the range coloured but not clickable.
        when (clickableSpanType) {
            0 -> ss.setSpan(clickableSpanProvision, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            1 -> ss.setSpan(
                clickableSpanAgreement,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            else -> {
            }
        }
        return ss
    }


    fun switchEnv(uri : Uri?){
        // A launch with no data URI does nothing.
        if(uri == null){
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            //自定义scheme URL为：LansaTraIot://splash?env=smoke
            val envName = uri.getQueryParameter("env")?.trim()?.toString()
            // Scheme and host are compared ignoring case.
            val schemeOK = "LansaTraIot".equals(uri.scheme, true)
            val hostOK = "splash".equals(uri.host, true)
            if(schemeOK && hostOK && envName != null && envName.isNotEmpty()){
                val switchSuccess = EnvironmentManager.switchEnv(envName, app)
                // The restart below runs even when switchSuccess is false, which is only logged.
                ULog.d("TAGA 切换环境："+envName + " switchSuccess:"+switchSuccess)
                withContext(Dispatchers.Main){
                    val intent = Intent(app, SplashActivity::class.java)
                    // NEW_TASK is required when starting from the application context, and
                    // CLEAR_TASK drops the current screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    app.startActivity(intent)
                    // Killing the process right after queuing the launch brings the app back up in
                    // a fresh process.
                    Process.killProcess(Process.myPid())
                }
            }
        }
    }
    /**
     * Login type codes: 2 for email, 1 for phone.
     */
    companion object{
        /**
         * 2 = 邮箱
         */
        const val LOGIN_TYPE_EMAIL = 2
        /**
         * 1 = 手机号
         */
        const val LOGIN_TYPE_PHONE = 1
    }
}
