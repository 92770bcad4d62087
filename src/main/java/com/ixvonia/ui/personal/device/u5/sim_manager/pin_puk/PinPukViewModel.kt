/*
 * Loads SIM info over HTTP when started and lets the screen set PIN and PUK values, publishing
 * each response, or null on failure, to one LiveData the view observes. setPinPuk shows a loading
 * indicator, and both of its callbacks dismiss it before updating that LiveData.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager.pin_puk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.sdk.client.wif.entity.GetSimInfoRsp
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.personal.device.u5.sim_manager.SimManagerRepository
import kotlinx.coroutines.launch

class PinPukViewModel : BaseViewModel() {
  val simInfoRspByHttp = MutableLiveData<GetSimInfoRsp?>()

  override fun start() {
    getSimInfo()
  }

  private fun getSimInfo() {
    SimManagerRepository.getSimInfoByHttp({
      simInfoRspByHttp.value = it
    }, {
      // A failed request publishes null, so observers see success and failure through the same
      // value.
      simInfoRspByHttp.value = null
    })
  }

  fun setPinPuk(
    setChannel: Int,
    setAction: Int,
    setPin: String,
    setPuk: String
  ) {
    showLoading()
    viewModelScope.launch {
      SimManagerRepository.setPinPukByHttp(setChannel, setAction, setPin, setPuk,
        { rsp ->
          dismissLoading()
          simInfoRspByHttp.value = rsp
        },
        {
          dismissLoading()
          simInfoRspByHttp.value = null
        })
    }
  }
}
