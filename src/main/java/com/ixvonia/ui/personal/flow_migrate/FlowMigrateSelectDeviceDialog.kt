/*
 * Shows a bottom-anchored, full-width dialog listing devices through
 * FlowMigrateSelectDeviceAdapter. The confirm button turns accent-coloured and enabled once a
 * device is preselected or tapped. Each tap is forwarded immediately through click, while the
 * buttons only report the outcome to the view model: cancel calls isRedeemFlag(false) and confirm
 * calls isRedeemFlag(true). The chosen device itself is never passed on confirm, so callers must
 * keep what click delivered.
 */
package com.ixvonia.ui.personal.flow_migrate

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseGetDeviceViewModel
import com.ixvonia.ui.common.databinding.PersonalDialogSelectDeviceBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ScreenUtils

class FlowMigrateSelectDeviceDialog(
    context: Context,
    ownImei: String? = null,//用户设备
    selectedDevice: FlowMigrateDevice? = null,//初始所选设备
    data: List<FlowMigrateDevice>?,
    val viewModel: BaseGetDeviceViewModel,
    hideImei: Boolean = false,//能否隐藏IMEI
    val click: ((FlowMigrateDevice) -> Unit)? = null
) : Dialog(context, R.style.dialog_pay) {
    /**
     * The binding is inflated lazily, on first access in init, because layoutInflater needs the
     * constructed Dialog.
     */
    val binding: PersonalDialogSelectDeviceBinding by lazy {
        PersonalDialogSelectDeviceBinding.inflate(layoutInflater)
    }
    var deviceAdapterFlowMigrate: FlowMigrateSelectDeviceAdapter? = null

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogBottom)
        // This sets the window width to the full screen width.
        window?.attributes?.width = (ScreenUtils.getScreenWidth() * 1.0f).toInt()
        binding.rvDevice.layoutManager = LinearLayoutManager(context)
        // With no item animator, the full rebind after each tap redraws rows without change
        // animations.
        binding.rvDevice.itemAnimator = null
        binding.tvTitle.text = context.getText(R.string.ui_common_select_device)
        // Without a preselected device, the confirm button keeps its layout state until the first
        // tap.
        if (selectedDevice != null) {
            binding.dialogQaBtnOk.setTextColor(
                SkinManager.getInstance().getColor(R.color.colorAccent)
            )
            binding.dialogQaBtnOk.isEnabled = true
        }
        // The positional arguments put selectedDevice into the adapter's defaultSelectedDevice.
        // The trailing lambda becomes its click, so the adapter's own selectedDevice starts null.
        deviceAdapterFlowMigrate = FlowMigrateSelectDeviceAdapter(
            context,
            ownImei,
            hideImei,
            selectedDevice,
            data
        ) {
            binding.dialogQaBtnOk.setTextColor(
                SkinManager.getInstance().getColor(R.color.colorAccent)
            )
            binding.dialogQaBtnOk.isEnabled = true
            click?.invoke(it)
        }
        binding.rvDevice.adapter = deviceAdapterFlowMigrate
        ClickUtils.applySingleDebouncing(binding.dialogQaBtnCancel) {
            dismiss()
            viewModel.isRedeemFlag(false)
        }
        // The isEnabled check means confirm reports true only after a device has been preselected
        // or tapped.
        ClickUtils.applySingleDebouncing(binding.dialogQaBtnOk) {
            if (binding.dialogQaBtnOk.isEnabled) {
                dismiss()
                viewModel.isRedeemFlag(true)
            }
        }
    }
}
