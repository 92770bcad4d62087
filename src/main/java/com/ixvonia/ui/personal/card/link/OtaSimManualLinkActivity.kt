/*
 * Lets the user type an ICCID or receive a scanned one, asks the view model to link that SIM, and
 * reacts to the result. initView fills the field from the "scan_result" bundle and sets up
 * formatting and button-state updates. When the debounced button is pressed and a network is
 * available, it passes the digits to the view model with spaces removed. doBusiness observes
 * finishLiveData. On success it shows a toast, goes back to the OTA SIM screen when the referer is
 * "OtaSimList", and finishes; on failure it only toasts a non-empty message.
 */
package com.ixvonia.ui.personal.card.link

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cc.taylorzhang.formatedit.setFormatRules
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalActivityOtaSimManualBindingBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.card.OtaSimActivity
import com.ixvonia.ui.pet_track.http.NetworkUtil
import com.ixvonia.ui.pet_track.utils.ToastUtils
import com.ixvonia.ui.pet_track.utils.Utils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_OTA_SIM_MANUAL_BINDING)
class OtaSimManualLinkActivity : CommonActivity() {


    /**
     * Inflated lazily on first access, which happens when the base class asks bindingLayout for
     * the content view.
     */
    private val binding : UiPersonalActivityOtaSimManualBindingBinding by lazy { UiPersonalActivityOtaSimManualBindingBinding.inflate(layoutInflater) }
    override fun bindingLayout(): View {
        return binding.root
    }

    private val viewModel : OtaSimManualLinkViewModel by viewModels<OtaSimManualLinkViewModel>()

    override fun bindViewModel(): OtaSimManualLinkViewModel {
        return viewModel
    }

    /**
     * Read from the "view_referrer" extra; only the value "OtaSimList" changes what happens after
     * a successful link.
     */
    private var referer : String? = null

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_common_add_ota_sim_card)
        intent.extras?.getBundle("scan_result")?.run {
            viewModel.iccid = getString("scan_result_iccid").toString()
        }
        referer = intent.getStringExtra("view_referrer")
        // The keyboard opens only when no scanned ICCID arrived; otherwise the scanned value is
        // shown in the field for the user to check.
        if (viewModel.iccid.isNullOrEmpty()) {
            KeyboardUtils.showSoftInput(binding.editIccid)
        }else{
            binding.editIccid.setText(viewModel.iccid)
        }
        // Sets the button state for the initial text before any typing, so a prefilled field
        // starts with the button enabled.
        afterTextChange()

        binding.editIccid.afterTextChanged {
            afterTextChange(it)
        }
        // Group the ICCID digits in blocks of four
        (binding.editIccid as EditText).setFormatRules(intArrayOf(4, 4, 4, 4, 4))
        // Debouncing stops rapid taps from starting several link requests at once.
        ClickUtils.applySingleDebouncing(binding.btnAddNow) {
            if (!NetworkUtil.isNetworkAvailable(com.ixvonia.ui.pet_track.utils.Utils.getContext())) {
                ToastUtils.showShort(com.ixvonia.ui.common.R.string.ui_personal_network_error)
            } else {
                // Removes the spaces added by the grouping rules, so "8986 1234 5678" is sent as
                // "898612345678".
                viewModel.iccid = binding.editIccid.text?.toString()?.replace(" ", "")
                viewModel.linkSim()
            }
        }
    }

    override fun back() {
        super.back()
    }
    override fun doBusiness() {
        // Fires after each linkSim outcome, and dismissLoading closes the loading indicator that
        // linkSim opened.
        viewModel.finishLiveData.observe(this) { pair ->
            val (isOk, message) = pair
            ULog.d("add Sim Success refreshOtaSimList=$pair referer=$referer")
            dismissLoading()
            if (isOk) {
                showToast(R.string.ui_common_added_success)
                if("OtaSimList".equals(referer)){
                    // Clear-top and new-task flags bring the existing OTA SIM screen to the front
                    // instead of stacking a new one. finishToActivity then closes the screens
                    // above it.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build(MyApplication.getInstance().routeManager.otaSimActivity)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                    ActivityUtils.finishToActivity(OtaSimActivity::class.java,true)
                }
                finish()
            } else {
                // An empty message, which the view model posts for most errors, shows no toast and
                // leaves the screen open for another try.
                if (!message.isNullOrEmpty()) {
                    showToast(message)
                }
            }
        }

    }

    override fun initData() {

    }

    private fun afterTextChange(it: String? = null) {
        // The button is enabled only while the field has at least one character, and the drawable
        // and text colour are swapped to match.
        val tips = TextUtils.isEmpty(binding.editIccid.text)
        binding.btnAddNow.apply {
            isEnabled = !tips
            if (!tips) {
                background = ContextCompat.getDrawable(this@OtaSimManualLinkActivity, R.drawable.common_scan_btn)
                setTextColor(ContextCompat.getColor(this@OtaSimManualLinkActivity, R.color.color_text_white_1))
            } else {
                background = ContextCompat.getDrawable(this@OtaSimManualLinkActivity, R.drawable.common_btn_pressed)
                setTextColor(ContextCompat.getColor(this@OtaSimManualLinkActivity, R.color.color_text_button_un_pressed))
            }
        }
    }
}
