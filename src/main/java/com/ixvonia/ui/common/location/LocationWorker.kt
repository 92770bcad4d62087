/*
 * Runs a background job that reads one current location and stores it only for the device that is
 * connected right now. doWork checks that Google Play services are present, then getLocation asks
 * the fused location provider for a single fix and attaches listeners. doWork does not wait for
 * those listeners. When a non-null fix arrives, a coroutine on the IO dispatcher looks up the
 * current device in DeviceRepository. It stores the coordinates through LocationRepository only if
 * the device's type is listed in WebAppConfig.supportBleTerminalTypes and its imei matches the
 * device id of a connected BLE or socket channel.
 */
package com.ixvonia.ui.common.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.LocationRepository
import com.ixvonia.ui.common.socket.SocketClientWrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    /**
     * Replaced with a new client on each getLocation call and read only within that call.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    var deviceRepository = DeviceRepository()

    var locationRepository = LocationRepository()

    /**
     * Returns success whether or not a fix is obtained, because getLocation only registers
     * listeners and returns before the location task completes.
     */
    override fun doWork(): Result {
        ULog.d("doWork  report current location")
        // Without Play services the fused provider cannot be used, so the job ends with nothing
        // stored.
        if (isSupportGoogle()) {
            try {
                getLocation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Result.success()
    }

    fun getLocation() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(app)

        ULog.d("getLocation fusedLocationProviderClient = $fusedLocationProviderClient")

        // Returns early only when both fine and coarse permission are denied; either one is enough
        // to continue.
        if (ActivityCompat.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ULog.d("getLocation fail permission PERMISSION_DENIED")
            return
        }

        // The token passed here always reports that no cancellation was requested, and
        // onCanceledRequested hands back a new token without keeping the listener.
        val task = fusedLocationProviderClient?.getCurrentLocation(
            CurrentLocationRequest.Builder().build(),
            object : CancellationToken() {
                override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
                    ULog.d("getLocation onCanceledRequested = ${CancellationTokenSource().token}")
                    return CancellationTokenSource().token
                }

                override fun isCancellationRequested(): Boolean {
                    ULog.d("getLocation isCancellationRequested")
                    return false
                }
            })

        task?.addOnCompleteListener {
            try {
                // Reading result on a failed task throws, and the catch at the end of this
                // listener turns that into a printed stack trace, so the success branch is
                // skipped.
                val curLatitude: Double? = task.result?.latitude
                val curLongitude: Double? = task.result?.longitude

                ULog.d("getLocation curLatitude = $curLatitude + curLongitude = $curLongitude")

                ULog.d("getLocation addOnCompleteListener task result = ${it.isSuccessful}")
                if (it.isSuccessful) {
                    if (it.result != null) {


                        //如果上报的是当前ble 或 socket 的设备位置
                        GlobalScope.launch(Dispatchers.IO) {
                            // The coroutine runs in GlobalScope, so it is not tied to the worker's
                            // lifetime. If supportBleTerminalTypes is null, nothing is stored.
                            val supportBleTerminalTypes = WebAppConfig.supportBleTerminalTypes
                            supportBleTerminalTypes?.let { list ->
                                val curDevice = deviceRepository.queryCurrentDevice()
                                // A device is considered only when one of the configured terminal
                                // types equals its type.
                                if (list.any { type -> type == curDevice?.type }) {
                                    val bleDeviceId = SocketClientWrap.getDeviceId("BLE_CHANNEL_LOCAL")
                                    val isBleConnected = SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL")

                                    val socketDeviceId = SocketClientWrap.getDeviceId("SOCKET_CHANNEL_LOCAL")
                                    val isSocketConnected = SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL")

                                    ULog.e("getLocation addOnCompleteListener curDevice imei =${curDevice?.imei} " +
                                            ",bleDeviceId = $bleDeviceId  ,isBleConnected = $isBleConnected  ,socketDeviceId = $socketDeviceId " +
                                            ",isSocketConnected = $isSocketConnected  " +
                                            "curLatitude = ${task.result.latitude} + curLongitude = ${task.result.longitude}")

                                    // Example: BLE is connected with device id "A" and the socket
                                    // is disconnected. A current device with imei "A" has its fix
                                    // stored, and one with imei "B" has nothing stored.
                                    if ((isBleConnected && curDevice?.imei == bleDeviceId) || (isSocketConnected && curDevice?.imei == socketDeviceId)){
                                        curDevice?.imei?.let {
                                            // The stored timestamp is taken when the coordinates
                                            // are saved, not when the fix was measured.
                                            locationRepository.updateLocationLocal(
                                                it,
                                                task.result.latitude,
                                                task.result.longitude,
                                                System.currentTimeMillis()
                                            )
                                        }
                                    }
                                }
                            }
                        }


                        ULog.d("getLocation addOnCompleteListener curLatitude = ${it.result.latitude} + curLongitude = ${it.result.longitude}")

                    } else {
                        ULog.d("getLocation addOnCompleteListener result is null")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        task?.addOnSuccessListener {
            ULog.d("getLocation addOnSuccessListener task location = $it")
        }

        task?.addOnFailureListener {
            ULog.e("getLocation addOnFailureListener task exception = $it")
        }
    }

    private fun isSupportGoogle(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(MyApplication.instance)
        return resultCode == ConnectionResult.SUCCESS
    }
}
