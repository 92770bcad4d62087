/*
 * Shows a full-width dialog anchored at the bottom of the screen where the user picks a device and
 * then confirms or cancels. The init block sets up the layout and picks a title based on whether
 * an imei was passed. It then builds SelectDeviceForPackAdapter and wires both buttons. OK is
 * enabled up front when a device is preselected, or later by the adapter callback after a row
 * click. Cancel reports false to the view model through isRedeemFlag, and an enabled OK reports
 * true.
 */
package com.ixvonia.ui.common.pay.device

import android.app.Dialog
import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseGetDeviceViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.CommDialogSelectDeviceBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ScreenUtils

class SelectDeviceForPackDialog(
    mContext: CommonActivity,
    imei: String? = null,
    selectBean: DeviceBean?=null,
    data: List<DeviceBean>?,
    val viewModel: BaseGetDeviceViewModel,
    terminalType: String? =null,
    val click: ((DeviceBean) -> Unit)? = null
): Dialog(mContext, R.style.dialog_pay) {

    var deviceAdapter: SelectDeviceForPackAdapter? = null
    /**
     * Inflation is triggered by setContentView in init, using the dialog's own layoutInflater.
     */
    private val binding by lazy { CommDialogSelectDeviceBinding.inflate(layoutInflater) }
    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogBottom)
        // Multiplying by 1.0f leaves the width equal to the full screen width.
        window?.attributes?.width = (ScreenUtils.getScreenWidth() * 1.0f).toInt()
        binding.rvDevice.layoutManager = LinearLayoutManager(mContext)
        // With no animator, the full rebind on each selection redraws rows without change
        // animations.
        binding.rvDevice.itemAnimator = null
        if (!imei.isNullOrEmpty()){
            binding.tvTitle.text = mContext.getText(R.string.ui_common_select_device)
        }else{
            binding.tvTitle.text = mContext.getText(R.string.ui_common_Redeem_the_device_for_packets)
        }

        // Without a preselected device, only the adapter callback below enables OK.
        if (selectBean!=null){
            binding.dialogQaBtnOk.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
            binding.dialogQaBtnOk.isEnabled = true
        }

        // This runs after the adapter has stored the selection and rebound its rows, and forwards
        // every tap to click before the user confirms.
        deviceAdapter = SelectDeviceForPackAdapter(imei,selectBean,data,terminalType) {
            binding.dialogQaBtnOk.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
            binding.dialogQaBtnOk.isEnabled = true
            click?.invoke(it)

        }

        binding.rvDevice.adapter=deviceAdapter

        ClickUtils.applySingleDebouncing(binding.dialogQaBtnCancel) {
            dismiss()
            viewModel.isRedeemFlag(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        ClickUtils.applySingleDebouncing(binding.dialogQaBtnOk){
            // An OK tap dismisses and reports true only when the button is enabled; otherwise the
            // tap is only tracked.
            if (binding.dialogQaBtnOk.isEnabled){
                dismiss()
                viewModel.isRedeemFlag(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
