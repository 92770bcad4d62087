/*
 * Shows promotions in a bottom-anchored, full-width dialog with a vertical list backed by
 * DialogPromotionAdapter. All setup runs in init, and the confirm button only closes the dialog
 * and reports the click to Sensors Data tracking.
 */
package com.ixvonia.ui.main.goods_detail

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.client.bss.entity.response.SalesPromotionList
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.MainDialogActBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ScreenUtils

class ActListDialog(mContext: Context, couponList: List<SalesPromotionList>? ) : Dialog(mContext, R.style.dialog_pay) {

    val binding by lazy { MainDialogActBinding.inflate(layoutInflater) }

    var actAdapter: DialogPromotionAdapter ?= null

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogBottom)
        // Scaling by 1.0f keeps the whole screen width, so a 1080-pixel screen gives a 1080-pixel
        // dialog.
        window?.attributes?.width = (1.0f * ScreenUtils.getScreenWidth()).toInt()

        //初始化RecyclerView
        binding.rvCoupon.layoutManager = LinearLayoutManager(mContext)
        binding.rvCoupon.itemAnimator = null
        // A null list leaves the adapter null, so the list shows no rows.
        actAdapter =  couponList?.let { DialogPromotionAdapter(it) }
        binding.rvCoupon.adapter = actAdapter

        //关闭弹窗
        ClickUtils.applySingleDebouncing(binding.tvDialogOk) { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
