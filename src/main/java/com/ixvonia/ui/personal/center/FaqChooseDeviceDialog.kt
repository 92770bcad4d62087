/*
 * Shows the given devices in a full-width bottom dialog and hands the chosen one back through
 * click. The init block clears every device's selection, builds the adapter and keeps the OK
 * button enabled only while the adapter's list has a selected item. OK either passes that device
 * to click and dismisses the dialog, or shows a toast. The selection flag is stored on the
 * DeviceBean objects themselves, so resetting it also changes the caller's list.
 */
package com.ixvonia.ui.personal.center

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.DialogChooseDeviceFaqBinding
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.main.location.ChooseDeviceAdapter

class FaqChooseDeviceDialog(
    context: Context,
    val deviceList: List<DeviceBean>,
    val click: ((DeviceBean) -> Unit)? = null
) : Dialog(context, R.style.dialog_default) {

    /**
     * Lazy, so the binding is inflated on first use inside init, after the Dialog constructor has
     * run.
     */
    private val binding: DialogChooseDeviceFaqBinding by lazy {
        DialogChooseDeviceFaqBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogBottom)
        window?.attributes?.let { layoutParams ->
            layoutParams.width = (ScreenUtils.getScreenWidth() * 1f).toInt()
        }
        binding.apply {
            rvDevice.layoutManager = LinearLayoutManager(context)
            deviceList.forEach {
                it.deviceSelect = false//重置其它项的选中状态,以免弹出时包含其它设备的选中状态
            }
            //延迟初始化,以便点击回调中引用adapter自身
            lateinit var adapter:ChooseDeviceAdapter
            // The callback ignores its argument and rescans the adapter, so the button always
            // follows the adapter's current selection.
            adapter = ChooseDeviceAdapter(context, onSelectionChanged = { data ->
                refreshOkButtonState(adapter)
            })
            adapter.updateData(deviceList)
            rvDevice.adapter = adapter
            // Runs once at the start so the button matches the initial selection before any tap.
            refreshOkButtonState(adapter)
            btnCancel.setOnClickListener {
                dismiss()
            }
            // Dismisses only after a selected device is found and passed to click; with none
            // selected, the dialog stays open.
            btnOk.setOnClickListener{
                getSelectedDevice(adapter)
                    ?.let {
                        click?.invoke(it)
                        dismiss()
                    }
                    ?:run {
                        // 未选择设备类型
                        context.getString(R.string.ui_personal_please_select_device_type).showLongToast()
                    }
            }
        }
    }

    /**
     * Scans the adapter's list rather than deviceList and returns the first item whose flag is
     * exactly true. A null flag counts as unselected, and if several items are selected the
     * earliest one wins.
     */
    private fun getSelectedDevice(adapter:ChooseDeviceAdapter):DeviceBean?{
        adapter.deviceInfoList.forEach {
            if (it.deviceSelect == true) return it
        }
        return null
    }

    private fun refreshOkButtonState(adapter:ChooseDeviceAdapter){
        var enableFlag = getSelectedDevice(adapter)?.deviceSelect == true
        binding.btnOk.isEnabled = enableFlag
        // The disabled state is shown at half opacity.
        binding.btnOk.alpha = if (enableFlag) 1f else 0.5f
    }
}
