/*
 * Screen that lets the user start a SIM network repair and then reports how it ended. A debounced
 * tap on the repair button sets isNetworkRepair, shows a reusable loading dialog and asks the view
 * model to repair. doBusiness collects SimManager's state stream and acts only while that flag is
 * set and the state is for a network repair: it closes the loading dialog and shows a success or
 * failure tip. onResume checks the current SIM state once, so the loading dialog closes if a
 * repair already succeeded while the screen was away.
 */
package com.ixvonia.ui.personal.card.manager.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainActivityNetworkRepairBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.dialog.tip.TipDialogBuilder
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimManager
import com.ixvonia.ui.personal.card.manager.Status
import com.ixvonia.ui.personal.card.manager.viewmodel.NetworkRepairViewModel
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialog
import com.ixvonia.ui.pet_track.ui.dialog.custom.CustomDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_NETWORK_REPAIR)
class NetworkRepairActivity : CommonActivity() {

    private val viewModel by viewModels<NetworkRepairViewModel>()

    /**
     * Lazy, so the layout is inflated on first access, which happens when the base class asks
     * bindingLayout for the root view.
     */
    private val binding: MainActivityNetworkRepairBinding by lazy {
        MainActivityNetworkRepairBinding.inflate(layoutInflater)
    }

    // 是否正在进行网络修复
    var isNetworkRepair = false

    /**
     * Null until the first repair tap, then kept and reused for every later tap.
     */
    private var showActivatingDialog: CustomDialog? = null

    override fun bindingLayout(): View? {
        return binding.root
    }


    override fun bindViewModel(): BaseViewModel{
        return viewModel
    }

    @SuppressLint("ResourceType")
    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val internationalVersionExtra =
            getString(R.string.ui_common_ota_sim_airplane_gloaclMe_phone_card)

        val title = getString(R.string.ui_common_ota_sim_network_repair)

        val simRepairContent4 = resources.getString(
            R.string.ui_common_ota_sim_network_problems,
            internationalVersionExtra
        )

        // 高亮显示插入到 %s 位置的文字
        val start = resources.getString(
            R.string.ui_common_ota_sim_network_problems
        ).indexOf("%s")
        val spannable = SpannableString(simRepairContent4)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.gy_color_1fc10a)),
            start,
            start + internationalVersionExtra.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvNetworkProblems.text = spannable
        binding.tvNetworkProblems.movementMethod = LinkMovementMethod.getInstance()

        // The flag is set before the dialog and the request, so a state emitted right after the
        // call is already accepted by the collector.
        ClickUtils.applySingleDebouncing(binding.tvRepair) { view: View? ->
            isNetworkRepair = true
            showActivatingDialog()
            viewModel.networkRepair()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            val simState = SimManager.instance.getSimState()
            ULog.d("network repair ota onResume simState=$simState")
            // A SUCCESS status, or any state whose errorCode is the enable-success code, counts as
            // success here. This path only closes the loading dialog: it shows no tip and leaves
            // isNetworkRepair set.
            if (simState?.status == Status.SUCCESS || simState?.errorCode == SimErrorCode.ERROR_SIM_ENABLE_SUCCESS) {
                if (simState?.activateType == ActivateType.TYPE_NETWORK_REPAIR) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissActivatingDialog()
                    }
                }
            }
        }
    }

    override fun doBusiness() {
        SimManager.instance.cancelJob()
        this.lifecycleScope.launch {
            // CREATED is left only on destroy, so collection keeps running while the screen is
            // stopped, and results that arrive in the background still clear the flag and open
            // dialogs.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                SimManager.instance.simStateiveData.collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            ULog.i(
                                TAG,
                                "networkRepair simState success activateType=${it.activateType} iccid=${it.iccid}"
                            )
                            // SUCCESS for another activate type, or when no repair was started
                            // from this screen, is logged and nothing else happens.
                            if (isNetworkRepair && it.activateType == ActivateType.TYPE_NETWORK_REPAIR) {
                                isNetworkRepair = false
                                dismissActivatingDialog()
                                val content =
                                    getString(com.ixvonia.ui.common.R.string.ui_common_ota_sim_repair_successful)
                                showErrorActivateDialog(
                                    content,
                                    it.activateType,
                                )
                            }
                        }

                        // Intermediate states change nothing, and the loading dialog stays up.
                        Status.STANDBY, Status.LOADING -> {

                        }
                        Status.FAILED -> {
                            ULog.i(
                                "networkRepair simState iccid=${it.iccid} " +
                                        "activateType=${it.activateType} " +
                                        "errorCode=${it.errorCode} " +
                                        "subCode=${it.subCode}" +
                                        " isNetworkRepair=$isNetworkRepair"
                            )
                            if (!isNetworkRepair) return@collect
                            // These failures return before the dialog or flag are touched. The
                            // loading dialog stays visible and isNetworkRepair stays true, so a
                            // later state can still finish the repair.
                            if (it.activateType != ActivateType.TYPE_NETWORK_REPAIR || it.errorCode == SimErrorCode.ERROR_NETWORK || it.errorCode == SimErrorCode.ERROR_SIM_REFRESH_SIM || (it.errorCode == 1003 && it.activateType == ActivateType.TYPE_NETWORK_REPAIR)) return@collect
                            // From here on, every remaining case closes the loading dialog and
                            // clears the flag, even when no tip follows.
                            dismissActivatingDialog()
                            isNetworkRepair = false
                            // These two subCodes end the repair with no message.
                            if (it.subCode == "10000022" || it.subCode == "10000024"){
                                return@collect
                            }
                            // Although the status is FAILED, this code and the repair-activated
                            // code below both show the success text.
                            if (it.errorCode == SimErrorCode.ERROR_SIM_ENABLE_SUCCESS) {
                                showErrorActivateDialog(
                                    getString(com.ixvonia.ui.common.R.string.ui_common_ota_sim_repair_successful),
                                    it.activateType
                                )
                                return@collect
                            }
                            if (it.errorCode != null && it.errorCode == SimErrorCode.ERROR_SIM_REPAIR_ACTIVATED) {
                                showErrorActivateDialog(
                                    getString(com.ixvonia.ui.common.R.string.ui_common_ota_sim_repair_successful),
                                    it.activateType
                                )
                                return@collect
                            }
                            // This and the codes listed below end the repair with no tip; only the
                            // loading dialog closes.
                            if (it.errorCode != null && it.errorCode == SimErrorCode.ERROR_PACKAGE_NOT_ACTIVATED){
                                return@collect
                            }
                            if (it.errorCode != null && it.errorCode == SimErrorCode.ERROR_QUERY_SIMLIST) return@collect
                            if (it.errorCode != null && it.errorCode == SimErrorCode.ERROR_SIM_NOT_BOUND) return@collect
                            if (it.errorCode != null && it.errorCode == SimErrorCode.ERROR_NOT_VALID_PACKAGE) return@collect
                            if (it.errorCode != null && it.errorCode == SimErrorCode.ERROR_SIM_DISABLE) return@collect
                            if (it.errorCode != null && it.errorCode == SimErrorCode.ERROR_SIM_DELETE) return@collect
                            // Any other FAILED code for a repair started here shows the generic
                            // failure text.
                            val content =
                                getString(com.ixvonia.ui.common.R.string.ui_common_ota_sim_repair_failed)
                            showErrorActivateDialog(
                                content,
                                it.activateType
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds a new tip each call that can't be cancelled by back or by an outside touch; its
     * single "got it" button only dismisses it.
     */
    private fun showErrorActivateDialog(
        content: String,
        activateType:Int?,
        titile: String? = null
    ) {
        val dialogBuilder: TipDialogBuilder = TipDialog.builder(this)
            .content(content)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .selects(BtnBean(com.ixvonia.ui.common.R.string.ui_common_got_it, R.color.colorAccent))
            .click { dialog, _ ->
                dialog.dismiss()
            }

        dialogBuilder.build().show()
    }


    /**
     * The view, texts and looping GIF are set up only when the dialog is first created. Later
     * calls just show it again if it is hidden, so repeated taps never stack dialogs.
     */
    private fun showActivatingDialog() {
        if (showActivatingDialog == null) {
            val dialogView =
                View.inflate(this, com.ixvonia.ui.common.R.layout.sim_dialog_activating, null)
            val dialogBuilder = CustomDialogBuilder(this).customView(dialogView)
            showActivatingDialog = dialogBuilder.cancelable(false)
                .canceledOnTouchOutside(false).build()
            val ivLoading = dialogView.findViewById<ImageView>(R.id.iv_loading)
            val tvActivating = dialogView.findViewById<TextView>(R.id.tv_activating)
            val tvActivatingDesc = dialogView.findViewById<TextView>(R.id.tv_activating_desc)
            tvActivating.text = getString(com.ixvonia.ui.common.R.string.ui_common_ota_sim_network_under_repair)

            tvActivatingDesc.text = getString(com.ixvonia.ui.common.R.string.ui_common_ota_sim_repair_process_may_1_minute)
            Glide.with(this).asGif().load(R.drawable.sim_activate_loading).into(ivLoading)
        }
        if (showActivatingDialog?.isShowing == false) {
            showActivatingDialog?.show()
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so the collector and
     * onResume can both call it freely.
     */
    fun dismissActivatingDialog() {
        if (showActivatingDialog?.isShowing == true) {
            showActivatingDialog?.dismiss()
        }
    }
    /**
     * Nothing is loaded up front; all state arrives through the collector started in doBusiness.
     */
    override fun initData() {

    }
}
