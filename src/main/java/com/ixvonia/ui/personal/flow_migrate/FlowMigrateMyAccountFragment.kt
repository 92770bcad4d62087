/*
 * Lets the user move an item, identified by relationId and goodsType, from the device that owns it
 * to another device on the account. newInstance stores the arguments, and initArgs reads them
 * back. doBusiness loads the account's devices, flags each one "0" or "1", and keeps the list for
 * the picker opened from the select row. A pick only updates selectedDevice. When isRedeemFlag
 * emits true, the pick becomes confirmedDevice, its label is shown and Save is enabled. Save asks
 * for confirmation, then calls migrateBetweenDevice, and the result observer finishes the activity
 * with RESULT_OK on success.
 */
package com.ixvonia.ui.personal.flow_migrate

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.viewModels
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.BaseGetDeviceViewModel
import com.ixvonia.ui.common.databinding.UiPersonalFragmentFlowMigrateMyAccountBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.pay.device.AddDeviceDialog

class FlowMigrateMyAccountFragment : BaseFragment() {

    companion object {
        /**
         * The keys written here must match the ones read in initArgs, and any argument may be null
         * and is stored as null.
         */
        fun newInstance(imei: String?, relationId: String?, goodsType: String?, goodsName: String?, terminalType: String?, buyTerminalType: String?): FlowMigrateMyAccountFragment {
            val args = Bundle()
            val fragment = FlowMigrateMyAccountFragment()
            args.putString("personal_goods_imei", imei)
            args.putString("personal_relation_id", relationId)
            args.putString("goods_type", goodsType)
            args.putString("goods_name", goodsName)
            args.putString("terminalType", terminalType)
            args.putString("buyTerminalType", buyTerminalType)
            fragment.arguments = args
            return fragment
        }
    }

    private var imei: String? = null
    private var relationId: String? = null
    private var goodsType: String? = null
    private var goodsName: String? = null
    private var terminalType: String? = null
    private var buyTerminalType: String? = null
    /**
     * This is filled asynchronously in doBusiness, so until the device list arrives a tap on the
     * select row opens AddDeviceDialog instead of the picker.
     */
    private var deviceList : List<FlowMigrateDevice>? = null
    /**
     * Holds the device the picker last returned. Save never uses it directly; only confirmedDevice
     * is sent to the migration.
     */
    private var selectedDevice: FlowMigrateDevice? = null
    private var confirmedDevice: FlowMigrateDevice? = null
    private val viewModel by viewModels<FlowMigrateViewModel>()

    private val binding by lazy {
        UiPersonalFragmentFlowMigrateMyAccountBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The values are read from the fragment's own arguments rather than the args parameter, which
     * is only passed on to super.
     */
    override fun initArgs(args: Bundle?) {
        imei = arguments?.getString("personal_goods_imei")
        relationId = arguments?.getString("personal_relation_id")
        goodsType = arguments?.getString("goods_type")
        goodsName = arguments?.getString("goods_name")
        terminalType = arguments?.getString("terminalType")
        buyTerminalType = arguments?.getString("buyTerminalType")

        super.initArgs(args)
    }
    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): FlowMigrateViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.tvFlowName.text = goodsName ?: ""
        binding.llSelectDevice.setOnClickListener { view ->
            var sd = selectedDevice
            // An empty row label means nothing has been confirmed yet, so the picker opens with no
            // preselection even if an earlier pick is still held.
            if (binding.tvSelectDevice.text.isNullOrEmpty()) {
                sd = null
            }
            val deviceList = deviceList
            if (deviceList.isNullOrEmpty()) {
                AddDeviceDialog(requireActivity()).show()
            } else {
                // The callback only updates selectedDevice; the row label and the Save button
                // change later, in the isRedeemFlag observer.
                FlowMigrateSelectDeviceDialog(requireContext(), imei, sd, deviceList, getViewModel() as BaseGetDeviceViewModel, false) {
                    selectedDevice = it
                }.show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // With no confirmed device or no IMEI on it, the tap does nothing beyond click tracking.
        binding.tvSave.setOnClickListener { view ->
            confirmedDevice?.imei?.let { targetImei ->
                val title = getString(R.string.ui_common_flow_migrate_dialog_title)
                val content = getString(R.string.ui_common_flow_migrate_dialog_content)
                // The format string takes two values in order: the item name and the device label
                // currently shown. The result is rendered as HTML.
                val formatText = String.format(content, goodsName, "${binding.tvSelectDevice.text}")
                val tipContent = Html.fromHtml(formatText)
                TipDialog.builder(requireContext())
                    .title(title)
                    .content(tipContent)
                    .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_ok))
                    .click { inlineDialog, id ->
                        if (id as Int == R.string.ui_common_ok) {
                            // The loading indicator is dismissed in the migrateBetweenDeviceResult
                            // observer, whatever the outcome.
                            showLoading()
                            viewModel.migrateBetweenDevice(targetImei, relationId, goodsType)
                        }
                        inlineDialog.dismiss()
                    }
                    .build()
                    .show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun doBusiness() {

        viewModel.getDevices()?.observe(this@FlowMigrateMyAccountFragment) { devices ->
            val allDevices = devices.map { device ->
                FlowMigrateDevice(device.imei, device.nickname, device.type, device.displayType, device.createTime, device.terminalType, null)
            }
            val disableList: MutableList<FlowMigrateDevice> = arrayListOf()
            val tempList: MutableList<FlowMigrateDevice> = arrayListOf()
            // The first matching branch wins. For example, with buyTerminalType "A,B", a non-owned
            // device of type "B" gets "0" and one of type "C" gets "1", and terminalType is never
            // consulted. Without buyTerminalType, a blank or "ALL" terminalType flags every
            // non-owned device "0"; otherwise only devices whose terminalType equals it get "0".
            allDevices.forEach { device ->
                when {
                    // The owned device is always flagged "1", before any type check.
                    device.imei == imei -> {
                        device.transferFlag = "1"
                        tempList.add(device)
                    }
                    buyTerminalType.isNullOrEmpty().not() -> {
                        // The string is split on commas with no trimming, so each listed type must
                        // equal device.type exactly.
                        val list = buyTerminalType?.split(",")
                        if (list?.contains(device.type) == true) {
                            device.transferFlag = "0"
                            disableList.add(device)
                        }else{
                            device.transferFlag = "1"
                            tempList.add(device)
                        }
                    }
                    terminalType.isNullOrEmpty()||terminalType=="ALL" -> {
                        device.transferFlag = "0"
                        disableList.add(device)
                    }
                    device.terminalType == terminalType -> {
                        device.transferFlag = "0"
                        disableList.add(device)
                    }
                    else -> {
                        device.transferFlag = "1"
                        tempList.add(device)
                    }
                }
            }
            // Devices flagged "0" come first, followed by those flagged "1"
            disableList.addAll(tempList)
            // Each emission replaces the whole list kept for the picker.
            deviceList = disableList
        }

        // A missing IMEI and "default" are treated alike: the owned-device row is hidden and no
        // lookup is made.
        if (!imei.isNullOrEmpty() && imei != "default") {
            imei?.let { ownedImei ->
                viewModel.getDevicesByImei(ownedImei)?.observe(this@FlowMigrateMyAccountFragment) { devicesList ->
                    val deviceName = devicesList?.nickname ?: devicesList?.displayType ?: ""
                    binding.tvDeviceName.text = deviceName
                }
            }
        } else {
            binding.llDeviceOwned.visibility = View.GONE
        }

        viewModel.isRedeemFlag.observe(this@FlowMigrateMyAccountFragment) {
            if (it) {
                // This is the only place a selection is confirmed; each true emission confirms
                // whatever is selected at that moment.
                confirmedDevice = selectedDevice
                binding.tvSave.isEnabled = true
                binding.tvSelectDevice.text = selectedDevice?.nickName ?: selectedDevice?.displayType ?: ""
            }
        }

        viewModel.migrateBetweenDeviceResult.observe(this@FlowMigrateMyAccountFragment) {
            dismissLoading()
            when (it) {
                is ResponseThrowable -> {
                    // A toast appears only for a ServiceException cause that has a description;
                    // any other failure just hides the loading indicator.
                    if (it.cause is ServiceException && (it.cause as ServiceException).resultDesc != null) {
                        showToast((it.cause as ServiceException).resultDesc!!)
                    }
                }
                is BaseResponse<*> -> {
                    // Only this exact result code counts as success; any other code shows nothing.
                    if (it.resultCode == "00000000") {
                        // Setting RESULT_OK and finishing the activity are passed as the callback
                        // of the success toast.
                        R.string.ui_common_flow_migrate_success.showToast {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                    }
                }
                // A null emission is reported with the generic failure message.
                null -> {
                    showToast(R.string.ui_common_set_failed)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
    }

}
