/*
 * A bottom dialog that lets the user pick one of the SIM cards held by the pay view model, or go
 * and add a new one. At construction it reads the card types the sales package accepts. It then
 * observes the view model's SIM list and gives the adapter only the unexpired cards of those
 * types. Picking a card passes it to the click callback and closes the dialog. The add row opens
 * the scan screen for an OTA SIM and also closes the dialog.
 */
package com.ixvonia.ui.common.pay.sim

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.databinding.CommDialogDeviceBinding
import com.ixvonia.ui.common.pay.LansatraPayActivity
import com.ixvonia.ui.common.pay.LansatraPayViewModel
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ScreenUtils

@SuppressLint("SetTextI18n")
class SelectSimDialog(
  mContext: LansatraPayActivity,
  selectBean: OtaSimBean?,
  salesBean: SalesBean?,
  val viewModel: LansatraPayViewModel,
  val click: ((OtaSimBean) -> Unit)? = null,
) : Dialog(mContext, R.style.dialog_pay) {
  val binding: CommDialogDeviceBinding by lazy {
    CommDialogDeviceBinding.inflate(layoutInflater)
  }

  var simAdapter: SelectSimAdapter? = null

  init {
    setContentView(binding.root)
    window?.apply {
      this.setGravity(Gravity.BOTTOM)
      this.setWindowAnimations(R.style.dialogBottom)
      // Stretches the dialog to the full screen width.
      this.attributes?.width = (1f * ScreenUtils.getScreenWidth()).toInt()
    }
    binding.rvDevice.layoutManager = LinearLayoutManager(mContext)
    binding.rvDevice.itemAnimator = null
    simAdapter = SelectSimAdapter(selectBean) {
      click?.invoke(it)
      this@SelectSimDialog.dismiss()
    }
    binding.rvDevice.adapter = simAdapter
    binding.tvTitle.text = mContext.getString(R.string.comm_select_sim)
    binding.tvAddMore.text = mContext.getString(R.string.ui_common_add_ota_sim_card)
    // Card types accepted by the sales package, given as a comma-separated list
    val typeList: MutableList<Int> = ArrayList()
    // Parsing stops at the first entry that is not a bare integer, and the exception is swallowed.
    // So "1,3" yields [1, 3], but "1, 3" yields only [1] because " 3" fails toInt.
    try {
      salesBean?.attrMap?.availableCardType?.apply {
        if (this.contains(",")) {
          split(",").forEach {
            typeList.add(it.toInt())
          }
        } else {
          typeList.add(this.toInt())
        }
      }
    } catch (e: Exception) {
    }
    // The observer is tied to the activity's lifecycle, and each new SIM list fully replaces the
    // adapter's rows.
    viewModel.sims?.observe(mContext) {
      val sims = mutableListOf<OtaSimBean>()
      // An empty type list filters out every card, and a card whose expired flag is null is left
      // out just like an expired one.
      it.forEach { sim ->
        if (typeList.isNotEmpty() && typeList.contains(sim.stkSimType) && sim.expired == false) {
          with(sim) {
            sims.add(
              OtaSimBean(
                iccid, expireTime, expired, stkSimType, eid, stkInUseStatus, btName, pin, rootKey
              )
            )
          }
        }
      }
      simAdapter?.setData(sims)
    }
    ClickUtils.applySingleDebouncing(binding.layoutAddDevice) { view ->
      ARouter.getInstance().build(MyApplication.instance.myRouteManager.commonScanActivity)
        .withString("scan_type", "OTA_SIM").navigation()
      this@SelectSimDialog.dismiss()
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
  }
}
