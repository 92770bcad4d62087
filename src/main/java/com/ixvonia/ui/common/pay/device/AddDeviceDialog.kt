/*
 * Bottom sheet offering two ways to bind a device: scanning or a guide page. The three-valued
 * isNeedTitle picks the title text, whether a subtitle shows, and the bind_device_type passed on.
 * Both options pass sceneType through unchanged, navigate with ARouter and then close the dialog.
 */
package com.ixvonia.ui.common.pay.device

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.CommDialogAddDeviceBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ScreenUtils

class AddDeviceDialog(mContext: Activity, isNeedTitle:Boolean? = null,sceneType:String?=null) :
    Dialog(mContext, R.style.dialog_default) {

    private val binding by lazy { CommDialogAddDeviceBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.getRoot())
        val screenWidth = ScreenUtils.getScreenWidth()
        // Stretches the dialog to the full screen width, and with bottom gravity it sits as a
        // sheet along the lower edge.
        window?.attributes?.width = screenWidth
        window?.setGravity(Gravity.BOTTOM)
        setCancelable(true)
        ULog.d("AddDeviceDialog","mContext=$mContext")
        // Without a title flag the binding type is 2, otherwise 1
        val bindDeviceType = if (isNeedTitle==null) 2 else 1
        // The subtitle is hidden by default; only the true branch shows it, together with a zero
        // bottom margin under the title.
        binding.tvSubtitle.visibility=View.GONE
        if (isNeedTitle==true){
            binding.tvSubtitle.visibility=View.VISIBLE
            binding.tvSubtitle.text = mContext.getText(R.string.ui_common_select_the_binding_device_type)
            binding.tvTitle.text = mContext.getText(R.string.ui_common_redemption_will_be_successful_after_this_binding)
            setMarginBottom(binding.tvTitle,SizeUtils.dp2px(0f))
        }else if(isNeedTitle==false){
            binding.tvTitle.text = mContext.getText(R.string.ui_common_home_bind_device)
        }else{
            binding.tvTitle.text = mContext.getText(R.string.ui_common_add_a_device)
        }
        // Navigation is requested before dismiss, so the dialog closes only after the scan screen
        // has been asked for.
        ClickUtils.applySingleDebouncing(binding.llBindByScan) {
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.commonScanActivity)
                .withInt("bind_device_type", bindDeviceType)
                .withString("bind_scene_type", sceneType)
                .navigation()
            dismiss()
        }
        ClickUtils.applySingleDebouncing(binding.llBindByModel) {
            // The guide is a web screen opened with INTENT_KEY_TYPE fixed at 1, plus the same
            // binding-type and scene extras as the scan option.
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.deviceGuideWebActivity)
                .withInt("INTENT_KEY_TYPE",1)
                .withInt("bind_device_type", bindDeviceType)
                .withString("bind_scene_type", sceneType)
                .navigation()
            dismiss()
        }
        ClickUtils.applySingleDebouncing(binding.tvCancel) {
            dismiss()
        }
    }

    /**
     * Takes the view's margin params, which must be MarginLayoutParams or the cast throws. It sets
     * the bottom margin to the given pixel value and the left and right margins to 0. It then
     * reassigns the params so the view is laid out again.
     */
    private fun setMarginBottom(view: View, marginBottom: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = params.leftMargin
        params.marginEnd = params.marginEnd
        params.setMargins(0, params.bottomMargin, 0, marginBottom)
        view.layoutParams = params
    }
}
