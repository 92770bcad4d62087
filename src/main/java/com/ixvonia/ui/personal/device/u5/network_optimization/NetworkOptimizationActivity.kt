/*
 * Lets the user start a network optimization on the connected device and then follows it to a
 * final result. The debounced button checks the connect mode and asks for confirmation. Confirming
 * sends the request through the view model. doBusiness watches the reply: on success the screen
 * switches to its in-progress look and status polling starts, and a frequent-operation reply shows
 * the remaining wait. Each polled status either leaves things running or calls updateView, which
 * restores the button and stops polling, and then shows a result dialog or toast.
 */
package com.ixvonia.ui.personal.device.u5.network_optimization

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivityNetworkoptimizationBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import com.ixvonia.ui.personal.utils.TrafficUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_NETWORK_OPTIMIZATION)
class NetworkOptimizationActivity : CommonActivity() {
    private val binding by lazy { UiPersonalActivityNetworkoptimizationBinding.inflate(layoutInflater) }
    /**
     * Set only in bindViewModel. doBusiness and the confirm handler both read it, so bindViewModel
     * must run before either of them.
     */
    private lateinit var viewModel: NetworkOptimizationViewModel

    /**
     * These are compared with optimizeResult of each polled status reply, so they are strings, not
     * numbers.
     */
    companion object {
        const val NETWORK_OPTIMIZATION_SUCCESS = "1"
        const val NETWORK_OPTIMIZATION_UNKNOW = "-1"
        const val NETWORK_OPTIMIZATION_FAIL = "0"
        const val NETWORK_OPTIMIZATION_TOME_OUT = "2"

    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this)[NetworkOptimizationViewModel::class.java]
        return viewModel
    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_common_connect_optimize)

        ClickUtils.applySingleDebouncing(binding.btnNetworkOptimization) {
            if(!UiUtil.checkAndPromptOnConnectMode()) return@applySingleDebouncing
            // currentLocalConnectMode can yield null. Both checks compare with an explicit
            // Boolean, so null passes the first and fails the second, and the tap then does
            // nothing.
            if (WifiConnectMonitor.currentLocalConnectMode() == false) {
                getString(R.string.ui_personal_can_not_obtain_device_info).showToast()
                return@applySingleDebouncing
            }
            if (WifiConnectMonitor.currentLocalConnectMode() == true) {
                //已连接上wifi
                showDisConNetDialog()
            }


        }
    }

    /**
     * 断网操作提示
     */
    private fun showDisConNetDialog() {
        // Only the confirm button sends the optimize request. Any button, cancel included,
        // dismisses the dialog.
        val click = { tip:TipDialog, id:Int ->
            when (id) {
                R.string.uservice_error_dialog_ok -> {
                    viewModel.setNetworkOptimize()
                }
            }
            tip.dismiss()
        }
        TipDialog.builder(this)
            .title(getString(R.string.ui_common_disconnect_network_tips))
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                BtnBean(R.string.uservice_error_dialog_ok, R.color.colorAccent)
            )
            .click(click)
            .build().show()
    }

    /**
     * 状态显示
     */
    private  fun showStatusDialog(){
        // The busy dialog has a single OK button, and tapping it only dismisses the dialog.
        val click = { tip:TipDialog, id:Int ->
            when (id) {
                R.string.uservice_error_dialog_ok -> {
                }
            }
            tip.dismiss()
        }
        TipDialog.builder(this)
            .title(getString(R.string.ui_common_the_network_is_busy_please_try_again_later))
            .selects(
                BtnBean(R.string.uservice_error_dialog_ok, R.color.colorAccent)
            )
            .click(click)
            .build().show()
    }

    /**
     * 频繁操作提示
     */
    private fun showFrequentOperation(time:Long?){
        val click = { tip:TipDialog, id:Int ->
            tip.dismiss()
        }

        // remainTime is taken as seconds and scaled to milliseconds, with null counting as 0. For
        // example, 90 becomes 90000 before it is turned into the displayed span of time.
        val time = TrafficUtils.calculationTimeSpanByNow((time?:0) * 1000)
        val message = getString(R.string.ui_common_frequent_operation,time)
        val builderMsg: SpannableString = SpannableString(message)
        // Colours only the first occurrence of the formatted time inside the message.
        builderMsg.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorAccent)),
            message.indexOf(time),
            (message.indexOf(time)+time.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        TipDialog.builder(this)
            .spanTitle(builderMsg)
            .selects(
                BtnBean(R.string.uservice_error_dialog_ok, R.color.colorAccent)
            )
            .click(click)
            .build().show()

    }

    /**
     * 成功
     */
    @SuppressLint("StringFormatInvalid")
    private  fun showSuccessDialog(){
        val click = { tip:TipDialog, id:Int ->
            when (id) {
                R.string.uservice_error_dialog_ok -> {
                }
            }
            tip.dismiss()
        }
        val message = getString(R.string.ui_common_need_some_time_can_use_after_using_network_optimization)
        val builderMsg: SpannableString = SpannableString(message)
        // The accent colour covers the first occurrence of "20" followed by the localized minutes
        // word. The highlight therefore depends on the message string containing that exact text.
        builderMsg.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorAccent)),
            message.indexOf("20"+  getString(R.string.ui_common_minutes)),
            (message.indexOf("20"+  getString(R.string.ui_common_minutes))+ ("20"+  getString(R.string.ui_common_minutes)).length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        TipDialog.builder(this)
            .title(getString(R.string.ui_common_network_optimization_success))
            .selects(
                BtnBean(R.string.uservice_error_dialog_ok, R.color.colorAccent)
            )
            .imageId(R.drawable.icon_success)
            .spanContent(spanContent = builderMsg)
            .click(click)
            .build().show()
    }

    @SuppressLint("StringFormatInvalid")
    override fun doBusiness() {
        viewModel.getNetworkOptimizeStatusRspByHttp.observe(this) {
            // The view model posts a null reply when the status request fails. That null falls to
            // the else branch, which ends polling and shows a network error toast.
            when(it?.optimizeResult){
                NETWORK_OPTIMIZATION_SUCCESS -> {
                    updateView()
                    showSuccessDialog()
                }
                // Timeout and failure are handled the same way: polling stops and the busy dialog
                // appears.
                NETWORK_OPTIMIZATION_TOME_OUT -> {
                    updateView()
                    showStatusDialog()

                }
                // Leaves the in-progress view and the poll loop running, so the next query comes
                // five seconds later.
                NETWORK_OPTIMIZATION_UNKNOW ->{
                }
                NETWORK_OPTIMIZATION_FAIL -> {
                    updateView()
                    showStatusDialog()

                }
                else ->{
                    updateView()
                        //网络异常，请稍后重试
                        getString(R.string.ui_personal_network_error).showToast()
                }
            }


        }

        viewModel.setNetworkOptimizeRspByHttp.observe(this) {
            // The view model posts a null reply when the request itself fails. That null reaches
            // the else branch together with any unknown code. "00000002" shows the remaining wait
            // instead of an error.
            when(it?.resultCode){
                "00000000" -> {
                    // Only this code starts polling. The button is hidden first, so a second
                    // request cannot be sent while the loop runs.
                    updateOptimizationView()
                    viewModel.startQueryStatus()

                }
                "00000002" -> {
                    //频繁操作
                    showFrequentOperation(it?.data?.remainTime)

                }
                else -> {
                    ErrorProcessor.getWifiHttpErrorMsg(it?.resultCode).showToast()

                }
            }

        }

    }

    /**
     * Does the reverse of updateView, except that it leaves the poll loop alone. startQueryStatus
     * is called separately right after it.
     */
    private fun updateOptimizationView() {
        binding.btnNetworkOptimization.visibility = View.GONE
        binding.llNetworkOptimizationTime.visibility = View.VISIBLE
        binding.ivNetworkOptimization.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_network_optimization_using))
    }

    /**
     * Returns the screen to its idle state and stops polling. Every final status handled in
     * doBusiness ends the loop here.
     */
    private fun updateView(){
        binding.btnNetworkOptimization.visibility = View.VISIBLE
        binding.llNetworkOptimizationTime.visibility = View.GONE
        binding.ivNetworkOptimization.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_network_optimization))
        viewModel.stopQueryLoop()
    }

}
