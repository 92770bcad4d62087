/*
 * Holds Int location result codes, each named for the failure it reports.
 */
package com.ixvonia.ui.pet_track.constant

object BdLocType {
    val CANNOT_GET_LOC_INFORMATION = 62

    /**
     * Codes 63 and 67 carry the same meaning and are told apart only by their suffix.
     */
    val OFFLINE_LOCATION_FAILED_WIFI_OR_CELL_63 = 63

    val OFFLINE_LOCATION_FAILED_WIFI_OR_CELL_67 = 67

    val LOCATION_SERVICE_SWITCH_OFF = 69

    val LOCATION_FAILED_PERMISSION_NOT_ENABLED = 70

    val LOCATION_FAILED_SERVICE_OFF_PERMISSION_NOT_ENABLED = 71

    val LOCATION_FAILED_SERVICE_DECRYPT_SO_ERROR = 162

    val LOCATION_FAILED_SERVICE_CANNOT_CACULATE = 167

    val LOCATION_FAILED_SERVICE_KEY_ERROR = 505

    val LOCATION_FAILED_SERVICE_NOT_ENABLE = 506
}
