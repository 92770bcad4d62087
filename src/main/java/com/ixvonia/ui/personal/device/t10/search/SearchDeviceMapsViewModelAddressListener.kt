/*
 * Takes addresses resolved by the map layer and writes them into the view model's device location
 * list. It also saves each match on an IO coroutine and then republishes the whole list.
 */
package com.ixvonia.ui.personal.device.t10.search

import androidx.lifecycle.viewModelScope
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.personal.device.t10.search.maps.OnMapResultListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchDeviceMapsViewModelAddressListener(
    private val viewModel: SearchDeviceMapsViewModel
) : OnMapResultListener {

    /**
     * Each entry with the same imei gets the address and its own database write. The list is
     * posted even when nothing matches, so observers still refresh.
     */
    override fun onAddressResult(imei: String, address: String) {
        viewModel.mapDeviceLocationList.forEach {
            if (imei == it.imei) {
                it.address = address
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.locationRepository.updateLocationAddress(imei, address,RequestUtil.getLangType())
                }
            }
        }
        viewModel.locationInfoListLivedata.postValue(viewModel.mapDeviceLocationList)
    }

}
