/*
 * Creates this package's device-related ViewModels for ViewModelProvider. The ViewModels are built
 * with no-argument constructors and need no dependencies passed in. The factory is a singleton
 * object and keeps no state, so the same instance can serve every screen.
 */
package com.ixvonia.ui.personal.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvonia.ui.personal.device.black_list.BlackListViewModel
import com.ixvonia.ui.personal.device.connected_list.ConnectedListViewModel
import com.ixvonia.ui.personal.device.sim_card.SimCardSetViewModel
import com.ixvonia.ui.personal.device.traffic_protect.TrafficProtectViewModel
import com.ixvonia.ui.personal.device.u5.access_device.AccessDeviceViewModel
import com.ixvonia.ui.personal.device.u5.detail.DeviceDetailViewModel
import com.ixvonia.ui.personal.device.vpn.VPNViewModel
import com.ixvonia.ui.personal.device.vpn.connect_status.VPNConnectStatusViewModel
import com.ixvonia.ui.personal.device.vpn.country_list.VPNCountryListViewModel

object DeviceViewModelFactory : ViewModelProvider.Factory {
    /**
     * Each call builds a fresh instance; any caching comes from the ViewModelStore, not from this
     * factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried top to bottom and the first match wins. isAssignableFrom is also true
        // when modelClass is a supertype, so a request for ViewModel::class.java matches the first
        // branch and returns a DeviceListViewModel. The casts to T are unchecked but hold because
        // each branch builds the class it tested or a subclass of it.
        return when {
            modelClass.isAssignableFrom(DeviceListViewModel::class.java) -> {
                DeviceListViewModel() as T
            }
            modelClass.isAssignableFrom(ManualBindingViewModel::class.java) -> {
                ManualBindingViewModel() as T
            }
            modelClass.isAssignableFrom(DeviceBindSuccessViewModel::class.java) -> {
                DeviceBindSuccessViewModel() as T
            }
            modelClass.isAssignableFrom(OldDeviceDetailsViewModel::class.java) -> {
                OldDeviceDetailsViewModel() as T
            }
            modelClass.isAssignableFrom(ConnectedListViewModel::class.java) -> {
                ConnectedListViewModel() as T
            }
            modelClass.isAssignableFrom(BlackListViewModel::class.java) -> {
                BlackListViewModel() as T
            }
            modelClass.isAssignableFrom(TrafficProtectViewModel::class.java) -> {
                TrafficProtectViewModel() as T
            }
            modelClass.isAssignableFrom(SimCardSetViewModel::class.java) -> {
                SimCardSetViewModel() as T
            }
            modelClass.isAssignableFrom(VPNViewModel::class.java) -> {
                VPNViewModel() as T
            }
            modelClass.isAssignableFrom(VPNCountryListViewModel::class.java) -> {
                VPNCountryListViewModel() as T
            }
            modelClass.isAssignableFrom(VPNConnectStatusViewModel::class.java) -> {
                VPNConnectStatusViewModel() as T
            }
            modelClass.isAssignableFrom(AccessDeviceViewModel::class.java) -> {
                AccessDeviceViewModel() as T
            }
            modelClass.isAssignableFrom(DeviceDetailViewModel::class.java) -> {
                DeviceDetailViewModel() as T
            }
            else -> throw IllegalArgumentException("DeviceViewModelFactory Unknown ViewModel class")
        }
    }
}
