/*
 * Drives the device connection screen: two polling loops refresh settings, home and SIM info, and
 * other methods switch the data channel, set the Wi-Fi relay or load goods. Each query checks
 * WifiConnectMonitor.isU5LocalMode(). In local mode it calls the HTTP repository method and posts
 * the result, or null on failure, to this class's LiveData. Otherwise it calls the repository's
 * other method, whose result is not posted here. The local loop repeats every 5 seconds and the
 * remote loop every 2 minutes, and a start does nothing while its job field is set.
 */
package com.ixvonia.ui.personal.device.u5.super_connect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.sdk.client.wif.entity.GetHomeInfoRsp
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.sdk.client.wif.entity.GetSimInfoRsp
import com.ixvonia.sdk.client.wif.entity.SetWifiRelayRsp
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.goods.GoodsBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.common.util.WifiUtil
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailRepository
import com.ixvonia.ui.personal.device.u5.network_5g.Network5GRepository
import com.ixvonia.ui.personal.device.u5.repository.RelayWifiRepository
import com.ixvonia.ui.personal.device.u5.settings.SettingsRepository
import com.ixvonia.ui.personal.device.u5.sim_manager.SimManagerRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SuperConnectViewModel : BaseViewModel() {
  val relayWifiSetRspByHttp = MutableLiveData<SetWifiRelayRsp?>()

  val simInfoRspByHttp = MutableLiveData<GetSimInfoRsp?>()

  val switchSimChannelRspByHttp = MutableLiveData<GetSimInfoRsp?>()

  val switchCloudChannelRspByHttp = MutableLiveData<GetSimInfoRsp?>()

  val homeInfoRspByHttp = MutableLiveData<GetHomeInfoRsp?>()

  val settingInfoRspByHttp = MutableLiveData<GetSettingInfoRsp?>()

  private val relayWifiRepository = RelayWifiRepository()

  override fun start() {}

  var localLoopJob: Job? = null

  var remoteLoopJob: Job? = null

  fun startLocalQueryLoop() {
    if (localLoopJob != null) return
    localLoopJob = viewModelScope.launch {
      // Settings are queried once per loop start, before the repeating queries begin.
      querySettingInfo()
      while (isActive) {
        queryHomeInfo()
        querySimInfo()
        delay(1000L * 5)
      }
    }
  }

  fun stopLocalQueryLoop() {
    localLoopJob?.cancel()
    // Clearing the field lets startLocalQueryLoop launch a new job; cancelling alone would leave
    // its guard blocking the restart.
    localLoopJob = null
  }

  fun startRemoteQueryLoop() {
    if (remoteLoopJob != null) return
    remoteLoopJob = viewModelScope.launch {
      querySettingInfo()
      while (isActive) {
        // SIM info is polled remotely only while checkSimInfoCount is 0; nothing in this class
        // changes it, so callers set it to pause that poll.
        if (checkSimInfoCount == 0)
          querySimInfo()
        queryHomeInfo()
        delay(1000L * 60 * 2)
      }
    }
  }

  fun stopRemoteQueryLoop() {
    remoteLoopJob?.cancel()
    remoteLoopJob = null
  }

  var checkSimInfoCount = 0

  fun querySimInfo() {
    if (WifiConnectMonitor.isU5LocalMode()) {
      SimManagerRepository.getSimInfoByHttp({
        simInfoRspByHttp.value = it
      }, {
        simInfoRspByHttp.value = null
      })
    } else {
      SimManagerRepository.getSimInfo()
    }
  }

  private fun querySettingInfo() {
    if (WifiConnectMonitor.isU5LocalMode()) {
      SettingsRepository.getSettingInfoByHttp({
        settingInfoRspByHttp.value = it
      }, {
        settingInfoRspByHttp.value = null
      })
    } else {
      Network5GRepository.query5GSwitchStatus()
    }
  }

  fun queryHomeInfo() {
    if (WifiConnectMonitor.isU5LocalMode()) {
      // The error callback is empty, so a failure leaves homeInfoRspByHttp unchanged.
      DeviceDetailRepository.queryHomeInfoByHttp({
        // A reported count of 0 is raised to 1, while 3 stays 3. A null response skips both edits
        // and is posted as null.
        if (it?.connectedDevicesCount == 0) {
          it.connectedDevicesCount = 1
        }
        // The signal level is read from the local Wi-Fi connection and overwrites any level in the
        // response.
        it?.wifiApSignalLevel =
          WifiUtil.getCurWifiSignalLevel(MyApplication.instance)
        homeInfoRspByHttp.value = it
      }, {
      })
    } else {
      DeviceDetailRepository.queryHomeInfo()
    }
  }

  fun setWifiRelayStatus(status: Int) {
    showLoading()
    if (WifiConnectMonitor.isU5LocalMode()) {
      relayWifiRepository.setWifiRelayStatusByHttp(status, { rsp ->
        dismissLoading()
        relayWifiSetRspByHttp.value = rsp
      }, {
        dismissLoading()
        relayWifiSetRspByHttp.value = null
      })
    } else {
      // Remote mode sends status 2 as 0 and passes other values through, so 2 becomes 0 and 1
      // stays 1.
      relayWifiRepository.setWifiRelayStatus(
        if (status == 2) 0 else status
      )
    }
  }

  fun createGoodsLiveData(imei: String): LiveData<List<GoodsBean>> {
    return GoodsRepository().createGoodsAvailableLiveData(imei)
  }

  fun refreshGoods(imei: String) {
    DeviceRepository().queryGoods(imei)
  }

  var readySwitchChannel = -1

  fun switchDataChannel(channel: Int) {
    viewModelScope.launch {
      // After a one-second wait, the requested channel is stored in readySwitchChannel before the
      // request is sent.
      delay(1000 * 1)
      readySwitchChannel = channel

      if (WifiConnectMonitor.isU5LocalMode()) {
        SimManagerRepository.switchDataChannelByHttp(channel, {
          // Channel 0 reports to the cloud LiveData and any other channel to the SIM LiveData, on
          // both success and failure.
          if (channel == 0)
            switchCloudChannelRspByHttp.value = it
          else
            switchSimChannelRspByHttp.value = it
        }, {
          if (channel == 0)
            switchCloudChannelRspByHttp.value = null
          else
            switchSimChannelRspByHttp.value = null
        })
      } else
        SimManagerRepository.switchDataChannel(channel)
    }
  }

  fun querySwitchSimChannelResultByHttp() {
    viewModelScope.launch {
      // Waits five seconds, then reads SIM info over HTTP in either mode and posts it to
      // switchSimChannelRspByHttp, the same LiveData that switchDataChannel uses for non-zero
      // channels.
      delay(1000 * 5)
      SimManagerRepository.getSimInfoByHttp({
        switchSimChannelRspByHttp.value = it
      }, {
        switchSimChannelRspByHttp.value = null
      })
    }
  }
}
