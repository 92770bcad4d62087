/*
 * Shows a bottom dialog that lists sales packages and reports the user's choice through the
 * dismiss callback: -1 for cancel, or the adapter's selected index for confirm. The window spans
 * the full screen width and half the screen height. Cancelling by an outside touch or back closes
 * it without calling the callback, since only the two buttons invoke it.
 */
package com.ixvonia.ui.pet_track.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.DialogServicePackageUpgradeBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.pet_track.ui.main.adapter.service_package.ServicePackageAdapter

class ServicePackageDialog(
    context: Context,
    list: MutableList<SalesBean> = arrayListOf(),
    dismiss: ((position: Int) -> Unit?)? = null,
) : Dialog(context, R.style.dialog_default) {
    /**
     * Inflated lazily on first access, which happens in init when the content view is set.
     */
    val binding: DialogServicePackageUpgradeBinding by lazy {
        DialogServicePackageUpgradeBinding.inflate(layoutInflater)
    }

    private val mServicePackageAdapter: ServicePackageAdapter

    init {
        setContentView(binding.root)
        //宽度铺满
        window?.attributes?.width = (ScreenUtils.getScreenWidth() * 1.0f).toInt()
        //高度为屏幕一半
        window?.attributes?.height = (ScreenUtils.getScreenHeight() * 0.5f).toInt()
        //底部显示
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        mServicePackageAdapter = ServicePackageAdapter(list)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvPackage.layoutManager = linearLayoutManager

        // Both buttons share one debounced handler, and each click is reported to the tracking
        // helper after the dialog has been dismissed.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(binding.tvCancel, binding.tvConfirm)) { view ->
            when (view.id) {
                R.id.tv_cancel -> {
                    dismiss?.invoke(-1)
                    this@ServicePackageDialog.dismiss()
                }
                R.id.tv_confirm -> {
                    // The callback receives the selection the adapter holds at the moment confirm
                    // is pressed, then the dialog closes.
                    dismiss?.invoke(mServicePackageAdapter.mSelectedIndex)
                    this@ServicePackageDialog.dismiss()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.rvPackage.adapter = mServicePackageAdapter
    }
}
