package com.ixvonia.ui.pet_track.utils.search

import com.baidu.mapapi.model.LatLng
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.DevicePostion
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Guides the "find my pet" mode step by step from each new device position:
 *
 * - [STEP_LATEST_LOCATION]: the device's fix is older than [STALE_POSITION_MS], so a fresh one is
 *   asked for;
 * - [STEP_LOCATION_ACCURACY]: the fix is not a GPS fix. Near the phone a more precise fix is
 *   offered; farther away a normal fix is requested and the flow goes on (hasNextStep = true);
 * - [STEP_TRACK_MODE]: the pet is more than [NEAR_DISTANCE_M] away, so real-time track or map
 *   navigation is offered (not again once real-time track is on);
 * - [STEP_CLOSE_RANGE_SEARCH]: the pet is within [NEAR_DISTANCE_M], or its tracker is connected
 *   over BLE, so the close-range BLE/Wi-Fi search is offered.
 *
 * A step that needs the user (hasNextStep = false) is reported once, until another step is
 * reached or [reset] is called.
 */
class SearchModeHelper {

    companion object {
        const val STEP_LATEST_LOCATION = 0x10
        const val STEP_LOCATION_ACCURACY = 0x20
        const val STEP_TRACK_MODE = 0x30
        const val STEP_CLOSE_RANGE_SEARCH = 0x40

        const val STALE_POSITION_MS = 5 * 60 * 1000L
        const val NEAR_DISTANCE_M = 100.0

        private const val EARTH_RADIUS_M = 6378137.0
    }

    private var stepCallBack: ((Int, Boolean) -> Unit)? = null
    private var inFindMode = false
    /** While true, a far-away pet does not bring up the track-mode step again. */
    var useRealTimeTrack = false
    private var currentStep = 0

    fun setStepCallBack(callBack: ((step: Int, hasNextStep: Boolean) -> Unit)?) {
        stepCallBack = callBack
    }

    fun isInFindMode(): Boolean = inFindMode

    fun reset() {
        inFindMode = false
        useRealTimeTrack = false
        currentStep = 0
    }

    /** A BLE connection to the tracker means the pet is close: straight to the close-range search. */
    fun setStepByBluetoothConnectState(connected: Boolean) {
        if (inFindMode && connected) {
            toStep(STEP_CLOSE_RANGE_SEARCH)
        }
    }

    /**
     * @param deviceLatLng the device's fix on the map in use, null when it is not known yet
     * @param playerLatLng the phone's position (0.0, 0.0 when unknown)
     */
    fun updateDevicePosition(
        position: DevicePostion,
        deviceLatLng: LatLng?,
        playerLatLng: LatLng,
        isBleConnected: Boolean,
    ) {
        inFindMode = true
        if (isBleConnected) {
            toStep(STEP_CLOSE_RANGE_SEARCH)
            return
        }
        if (System.currentTimeMillis() - position.time > STALE_POSITION_MS || deviceLatLng == null) {
            toStep(STEP_LATEST_LOCATION)
            return
        }
        val distance = distance(deviceLatLng, playerLatLng)
        ULog.d("SearchModeHelper distance=$distance type=${position.type}")
        val near = distance <= NEAR_DISTANCE_M
        if (!"gps".equals(position.type, ignoreCase = true)) {
            if (near) {
                toStep(STEP_LOCATION_ACCURACY)
                return
            }
            stepCallBack?.invoke(STEP_LOCATION_ACCURACY, true)
        }
        if (near) {
            toStep(STEP_CLOSE_RANGE_SEARCH)
        } else if (!useRealTimeTrack) {
            toStep(STEP_TRACK_MODE)
        }
    }

    private fun toStep(step: Int) {
        if (step == currentStep) {
            return
        }
        currentStep = step
        stepCallBack?.invoke(step, false)
    }

    /** Great-circle distance in metres. */
    private fun distance(a: LatLng, b: LatLng): Double {
        val lat1 = Math.toRadians(a.latitude)
        val lat2 = Math.toRadians(b.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(b.longitude - a.longitude)
        val h = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLng / 2).pow(2)
        return 2 * EARTH_RADIUS_M * asin(sqrt(h))
    }
}
