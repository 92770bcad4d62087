/*
 * Bottom-anchored, full-width dialog that lists devices through a ChooseDeviceAdapter. The adapter
 * gets no callback, so the choice is read from the deviceSelect flags only when OK is pressed. OK
 * first hands the adapter's list to the view model, then looks for the flagged device. If none is
 * flagged it shows a toast and stays open; otherwise it calls click and dismisses.
 */
package com.ixvonia.ui.main.location

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.DialogChooseDeviceBinding
import com.ixvonia.ui.common.util.ScreenUtils

class ChooseDeviceDialog(
    context: Context,
    val deviceList: List<DeviceBean>,
    viewModel: LocationViewModel,
    val click: ((DeviceBean) -> Unit)? = null,
) : Dialog(context, R.style.dialog_default) {

    private val binding by lazy { DialogChooseDeviceBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogBottom)
        // The width is the full screen width.
        window?.attributes?.width = (ScreenUtils.getScreenWidth() * 1f).toInt()

        // 初始化RecyclerView
        binding.rvDevice.layoutManager = LinearLayoutManager(context)

        val adapter = ChooseDeviceAdapter(context)
        // Loads the data before attaching, so the first layout already shows the devices and their
        // flags.
        adapter.updateData(deviceList)

        binding.rvDevice.adapter = adapter

        // 设置取消按钮点击事件
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // 设置确定按钮点击事件
        binding.btnOk.setOnClickListener {
            ULog.d("ChooseDeviceDialog deviceInfoList = ${adapter.deviceInfoList}")
            // Runs before the selection check, so the list is passed on even when nothing is
            // selected.
            viewModel.updateDevice(adapter.deviceInfoList)

            // Takes the first device whose flag is set.
            val selectedDevice = adapter.deviceInfoList.find { it.deviceSelect == true }
            if (selectedDevice == null) {
                showLongToast(R.string.ui_common_please_select_device)
                // The dialog stays open so the user can pick a device.
                return@setOnClickListener
            }

            selectedDevice.let {
                click?.invoke(it)
                dismiss()
            }
        }
    }
}
