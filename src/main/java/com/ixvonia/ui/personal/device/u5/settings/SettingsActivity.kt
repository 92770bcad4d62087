/*
 * Shows the settings screen for one device, identified by the "imei" intent extra. The screen
 * shows and copies that value, renames the device, asks for a factory data reset, and opens the
 * traffic-protect and charge pages through ARouter. User actions go to SettingsViewModel, and
 * results come back through LiveData observed in doBusiness. Each reset observer hides the loading
 * indicator and shows a toast when the returned code is not "00000000". doBusiness reads the
 * lateinit imei, so initView must already have set it or the read throws.
 */
package com.ixvonia.ui.personal.device.u5.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.PersonalAcU5SettingsBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import kotlinx.coroutines.launch

class SettingsActivity : CommonActivity() {
    private val viewModel by viewModels<SettingsViewModel>()
    private val binding by lazy {
        PersonalAcU5SettingsBinding.inflate(layoutInflater)
    }

    /**
     * Set once in initView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var imei:String

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_personal_more_settings)
        val colorBgMain = ContextCompat.getColor(this, R.color.color_bg_main_1)
        setStatusBarColor(colorBgMain)
        setTopColor(colorBgMain)

        // A missing extra becomes an empty string rather than null, so copying and renaming then
        // use that empty value.
        imei = intent.getStringExtra("imei") ?: ""
        binding.tvImei.text = imei

        binding.tvTrafficProtect.setOnClickListener {
            // Navigation happens only when UiUtil.checkAndPromptOnConnectMode() returns true;
            // otherwise the click does nothing here.
            if (UiUtil.checkAndPromptOnConnectMode()) {
                ARouter.getInstance().build(MyApplication.getInstance().getMyRouteManager().u5TrafficProtectActivity)
                                .navigation()
            }
        }
        binding.llDeviceName.setOnClickListener {
            showSetNameDialog()
        }

        binding.tvFactoryDataReset.setOnClickListener {
            if (UiUtil.checkAndPromptOnConnectMode()) {
                showFactoryDataResetDialog()
            }
        }
        binding.tvCopy.setOnClickListener {
            val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clip: ClipData = ClipData.newPlainText("simple text", imei)

            clipboard.setPrimaryClip(clip)
            showToast(R.string.ui_personal_copy_success)
        }
        binding.llCharge.setOnClickListener {
            // The device's imei is passed to the common web page as "device_imei", together with
            // the page's url_type.
            ARouter.getInstance().build(MyApplication.getInstance().getRouteManager().getCommonWebActivity())
                .withInt("url_type", 6)
                .withString("device_imei", imei)
                .navigation()
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the startCollect coroutine when the activity drops below
            // STARTED and relaunches it each time it returns, so collection runs only while the
            // screen is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startCollect()
            }
        }
    }

    override fun doBusiness() {
        // Only a true value navigates home; false and null are ignored, and this activity is not
        // finished here.
        viewModel.finishLiveData.observe(this) {
            if (it == true) {
                ARouter.getInstance().build(MyApplication.getInstance().getRouteManager().homeActivity).navigation()
            }
        }

        // If deviceLivedata returns null, no observer is attached and the name field stays unset.
        // The nickname is preferred, and displayType is used only when the nickname is null, not
        // when it is empty.
        viewModel.deviceLivedata(imei)?.observe(this) {
            if (null != it) {
                binding.tvDeviceName.text = it.nickname ?: it.displayType
            }
        }
        // Both reset-result streams call dismissLoading before the null check, so the loading
        // indicator started in showFactoryDataResetDialog ends whichever stream reports. A failure
        // here is mapped to a message through ErrorProcessor.
        viewModel.resetFactoryRspByHttp.observe(this) {
            dismissLoading()
            if (null == it) {
                return@observe
            }
            if (it.resultCode != "00000000") {
                showToast(ErrorProcessor.getWifiHttpErrorMsg(it.resultCode))
            }
        }

        viewModel.resetFactoryRsp.observe(this) {
            dismissLoading()
            if(null == it){
                return@observe
            }
            // Unlike the HTTP stream, any non-success code here gets the same generic network-busy
            // message.
            if (it != "00000000") {
                showToast(getString(R.string.ui_common_the_network_is_busy_please_try_again_later))
            }
        }
    }

    private fun showSetNameDialog() {
        val view = View.inflate(this, R.layout.personal_dialog_edit_device_name, null)
        val edtDeviceName = view.findViewById<EditText>(R.id.et_device_name)
        val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)
        val dialog = TipDialog.builder(this)
            .title(
                getString(R.string.ui_personal_edit_device_name)
            )
            .customView(view)
            .selects(
                BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
                BtnBean(R.string.ui_common_confirm, R.color.colorAccent)
            )
            .click { dialog, resId ->
                if (resId == R.string.ui_common_confirm) {
                    // The name is trimmed before it is sent. The dialog is dismissed after either
                    // button is pressed.
                    viewModel.modifyGroupName(imei, edtDeviceName.text.toString().trim())
                }
                dialog.dismiss()
            }
            .build()
        ivDelete.setOnClickListener {
            edtDeviceName.setText("")
        }
        // The field is prefilled before the TextWatcher is attached, so this text does not run the
        // confirm-enabling check below.
        edtDeviceName.setText(binding.tvDeviceName.text)
        edtDeviceName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && edtDeviceName.text.toString().isNotEmpty()) {
                ivDelete.visibility = View.VISIBLE
            } else {
                ivDelete.visibility = View.GONE
            }
        }

        // The focus listener fires only on later focus changes, so the delete icon's starting
        // visibility is set here once.
        if (edtDeviceName.hasFocus() && edtDeviceName.text.toString().isNotEmpty()) {
            ivDelete.visibility = View.VISIBLE
        } else {
            ivDelete.visibility = View.GONE
        }
        edtDeviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val deviceName: String = edtDeviceName.text.toString().trim()
                // Icon visibility uses the untrimmed text, so a field holding only spaces still
                // shows the delete icon while confirm stays disabled.
                if (edtDeviceName.text.toString().isEmpty()) {
                    ivDelete.visibility = View.GONE
                } else {
                    ivDelete.visibility = View.VISIBLE
                }
                // Confirm is only enabled for a non-blank name of at most 30 characters
                val confirmView: TextView = dialog.getSelectText(2)
                // For example, "  abc  " trims to 3 characters and enables confirm in the accent
                // color. A 31-character name, or only spaces, disables it in grey.
                if (deviceName.isEmpty() || deviceName.length > 30) {
                    confirmView.isEnabled = false
                    confirmView.setTextColor(
                        ContextCompat.getColor(
                            this@SettingsActivity,
                            R.color.color_text_black_3
                        )
                    )
                } else {
                    confirmView.isEnabled = true
                    confirmView.setTextColor(
                        ContextCompat.getColor(
                            this@SettingsActivity,
                            R.color.colorAccent
                        )
                    )
                }
            }
        })
        dialog.show()
    }

    private fun showFactoryDataResetDialog() {
        val dialog = TipDialog.builder(this)
            .title(
                getString(R.string.ui_common_reminder_title)
            )
            .content(getString(R.string.ui_personal_confirm_factory_data_reset));
        // Here dialog is still the builder. selects and click keep chaining on it until build
        // creates the dialog.
        dialog.selects(
            BtnBean(R.string.ui_common_cancel, R.color.color_text_black_1),
            BtnBean(R.string.ui_common_confirm, R.color.color_red)
        )
            .click { dialog, resId ->
                if (resId == R.string.ui_common_confirm) {
                    // The loading indicator stays up until a resetFactoryRsp or
                    // resetFactoryRspByHttp value arrives.
                    showLoading()
                    viewModel.resetFactory()
                }
                dialog.dismiss()
            }.build().apply {
                // The content text is recolored after build, because it is reachable only on the
                // built dialog. The red matches the red confirm button.
                this.getContentText().setTextColor(ContextCompat.getColor(this@SettingsActivity, R.color.color_red))
                show()
            }

    }
}
