/*
 * String keys that name device functions. LostFoundFragment passes one of them to checkFunction
 * before starting the matching action, so each action runs only when the check for its key passes.
 * The first group covers actions such as fence, restart, ring, search, emergency network and
 * airplane mode; the second group covers location display and reporting intervals.
 */
package com.ixvonia.ui.personal.tracker.constants

/**
 * 设备的function type类型
 */
object Function_Type {
    const val TYPE_FUNCTION_ELECTRONIC_FENCE = "electronic_fence"
    const val TYPE_FUNCTION_REMOTE_RESTART = "remote_restart"
    const val TYPE_FUNCTION_CALL_RING = "call_ring"
    const val TYPE_BLUETOOTH_SEARCH = "bluetooth_search"
    const val TYPE_EMERGENCY_ONLINE = "emergency_online"
    const val TYPE_TRACKING_MODE = "tracking_mode"
    const val TYPE_AIRPLANE_MODE = "airplane_mode"
    const val TYPE_RING_TONE = "ring_tone"

    const val TYPE_SHOW_LATEST_LOCATION = "show_latest_location"
    const val TYPE_HIGH_LOCATION = "high_location"
    const val TYPE_REPORT_LOCATION_10MIN = "report_location_10min"
    const val TYPE_REPORT_LOCATION_15MIN = "report_location_15min"
    const val TYPE_REPORT_LOCATION_30MIN = "report_location_30min"
    const val TYPE_REPORT_HISTORY_TRACK_10MIN = "report_history_track_10min"
    const val TYPE_REPORT_HISTORY_TRACK_15MIN = "report_history_track_15min"
    const val TYPE_REPORT_HISTORY_TRACK_30MIN = "report_history_track_30min"

}
