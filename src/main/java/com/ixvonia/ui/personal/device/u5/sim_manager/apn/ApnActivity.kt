/*
 * Shows the APN list for the device and sends the user's choices to ApnViewModel. Each resume
 * calls viewModel.start(). The apnInfoRspByHttp observer either fills ApnAdapter or shows an error
 * toast. ApnAdapter calls back into selectApn through its context, so it is built with this
 * activity. The toolbar reset button opens a confirm dialog before resetApn runs.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager.apn

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.wif.entity.GetApnInfoRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.PersonalAcU5ApnBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor

class ApnActivity : CommonActivity() {

  private val viewModel: ApnViewModel by viewModels()
  /**
   * ApnAdapter casts this context to ApnActivity when the check area is tapped, so it must be
   * given the activity itself.
   */
  private val adapter = ApnAdapter(this)

  private val binding by lazy {
    PersonalAcU5ApnBinding.inflate(layoutInflater)
  }

  override fun bindingLayout(): View {
    return binding.root
  }

  override fun bindViewModel(): BaseViewModel {
    return viewModel
  }

  override fun initView(savedInstanceState: Bundle?, contentView: View?) {
    setHeadline(R.string.ui_personal_apn_sets)
    addToolBarTextRightGreen(R.string.ui_personal_apn_reset){
      showResetDialog()
    }
    binding.rlVpn.layoutManager = LinearLayoutManager(this)
    binding.rlVpn.adapter = adapter
    binding.rlVpn.animation = null
  }

  override fun initData() {
  }

  /**
   * This runs on every resume, including the return from the ApnSetActivity screens that
   * ApnAdapter opens.
   */
  override fun onResume() {
    super.onResume()
    viewModel.start()
  }

  override fun doBusiness() {
    viewModel.apnInfoRspByHttp.observe(this) {
      ULog.d("observe apn info:$it")
      // The list is shown only when resultCode equals this exact string. Any other code, or a null
      // response, goes to ErrorProcessor and is shown as a toast.
      if (it?.resultCode == "00000000") {
        adapter.setData(it.data?.apnLists)
      } else {
        ErrorProcessor.getWifiHttpErrorMsg(it?.resultCode).showToast()
      }
    }
  }

  private fun showResetDialog(){
    TipDialog.builder(this)
            .title(getString(R.string.ui_personal_confirm_reset))
            .selects(
                    BtnBean(R.string.ui_common_cancel,R.color.color_text_black_1),
                    BtnBean(R.string.ui_common_confirm, R.color.colorAccent)
            ).click { btn, click ->
              if (click == R.string.ui_common_confirm) {
                viewModel.resetApn()
              }
              btn.dismiss()
            }.build().show()
  }

  /**
   * ApnAdapter calls this with a copy of the tapped APN whose preferred is set to 1.
   */
  fun selectApn(appInfo:GetApnInfoRsp.ApnData.ApnInfo){
    viewModel.selectApn(appInfo)
  }
}
