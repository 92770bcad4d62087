/*
 * Home screen activity registered at the ACTIVITY_HOME route. On every resume it re-requests user,
 * VIP, device group and device type data. While the user has no registration country, it shows a
 * prompt that cannot be cancelled. doBusiness observes the user info LiveData and keeps a single
 * TipDialog, shown while enterpriseRemark is null or empty. The dialog's buttons either end the
 * process or open the country picker for a result. onActivityResult re-queries the user info and
 * the register country when the picker returns RESULT_OK. setOneImage switches the device icon
 * between the online and offline remote images, and touches are dropped while the window alpha is
 * not 1.
 */
package com.ixvonia.ui.main.home2

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager

import androidx.activity.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.pet_track.utils.SPUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Main.ACTIVITY_HOME)
class LansaTraIOTHomeActivity : NewHomeActivity() {

    companion object {
        /**
         * Request code passed to navigation when the country picker opens; onActivityResult
         * matches on it to refresh the user data.
         */
        const val REQUEST_CODE_COUNTRY_HOME: Int = 100
        const val INTENT_KEY_COUNTRY_BUSINESS_TYPE: String = "selectCountryBusinessType"
        /**
         * Business type value sent under INTENT_KEY_COUNTRY_BUSINESS_TYPE when the picker is
         * opened from this screen.
         */
        const val TYPE_SELECT_REGISTER_AREA_OLD_USER = 2

    }

    /**
     * Built on the first non-null user info emission and reused after that, so later emissions
     * show or dismiss the same dialog instead of stacking new ones.
     */
    private var selectCountryDialog: TipDialog? = null

    private val viewModel by viewModels<LansaTraIOTHomeViewModel>()
    override fun getHomeViewModel(): HomeViewModel = viewModel
    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, not only at creation, so user info, base URL,
        // VIP info, device groups and device type config are requested again each time.
        viewModel.queryUserInfo()
        viewModel.updateBaseUrlByUserIso2()
        UserRepository().queryUserVipInfo()
        viewModel.queryDeviceGroupList()
        MConfigManager.getInstance().updateDeviceTypeConfig()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back key sends the app to the background instead of finishing the activity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun doBusiness() {
        super.doBusiness()
        UserRepository().userInfoLiveData().observe(this) {
            it?.let {
                if (selectCountryDialog == null) {
                    selectCountryDialog = TipDialog.builder(this)
                        .title(
                            getString(R.string.ui_common_reminder_title)
                        ).content(getString(R.string.ui_common_home_select_country_tips))
                        .cancelable(false)
                        .selects(
                            BlackBtnBean(R.string.ui_common_quit),
                            ThemeBtnBean(R.string.ui_common_go_to_select)
                        ).click { _, which ->
                            if (which == R.string.ui_common_quit) {
                                System.exit(0)
                                Process.killProcess(Process.myPid())
                            } else if (which == R.string.ui_common_go_to_select) {
                                // Starts the country picker for a result, so that onActivityResult
                                // can refresh the user data once a country is chosen.
                                ARouter.getInstance()
                                    .build(MyApplication.getInstance().getRouteManager().countryCodeActivity)
                                    .withInt(
                                        INTENT_KEY_COUNTRY_BUSINESS_TYPE,
                                        TYPE_SELECT_REGISTER_AREA_OLD_USER
                                    )
                                    .navigation(this, REQUEST_CODE_COUNTRY_HOME)
                            }
                        }.build()
                }
                // Users without a registration country must pick one before continuing
                if (it.enterpriseRemark.isNullOrEmpty())
                    selectCountryDialog?.show()
                else selectCountryDialog?.dismiss()
            }
        }

    }
    override fun setOneImage(isShow: Boolean) {
        // Both icon URLs are built from MP_BASE_URL on every call rather than stored.
        val deviceStatusUrl =
            ServiceEnvironment.MP_BASE_URL + "appweb/lansatra_iot/app/icon/device.png"
        val deviceOffStatusUrl =
            ServiceEnvironment.MP_BASE_URL + "appweb/lansatra_iot/app/icon/device_off.png"
        if (isShow) {
            // The stored ETag string is used as the Glide cache signature, so a new ETag makes
            // Glide load the same URL again instead of reusing the cached image. The green
            // drawable shows while the image loads and if the load fails.
            Glide.with(mActivity).load(deviceStatusUrl)
                .signature(ObjectKey(SPUtils.getInstance().getString("DEVICE_ON_ETAG")))
                .placeholder(R.drawable.main_icon_device_green)
                .error(R.drawable.main_icon_device_green)
                .placeholder(R.drawable.main_icon_device_green)
                .into(binding.ivOne)
        } else {
            // Works the same as the online branch, but uses DEVICE_OFF_ETAG as the key and falls
            // back to the gray icon.
            Glide.with(mActivity).load(deviceOffStatusUrl)
                .signature(ObjectKey(SPUtils.getInstance().getString("DEVICE_OFF_ETAG")))
                .placeholder(R.drawable.main_icon_device_gray)
                .error(R.drawable.main_icon_device_gray)
                .placeholder(R.drawable.main_icon_device_gray)
                .into(binding.ivOne)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker, trigger no refresh and leave
        // the dialog as it is.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_COUNTRY_HOME -> {
                    // Refreshes the user info and the register country after a country has been
                    // chosen in the picker.
                    viewModel.queryUserInfo()
                    viewModel.refreshRegisterCountry()
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Ignore touches while the window is not fully opaque
        val attribute: WindowManager.LayoutParams = window.attributes
        // Returning false marks the event as unhandled and skips all child views; for example, an
        // alpha of 0.5 drops every tap.
        if (attribute.alpha != 1.0f) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }
}
