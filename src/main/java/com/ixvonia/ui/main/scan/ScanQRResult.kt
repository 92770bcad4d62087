/*
 * String keys and a numeric code for passing scan results, IMEI, password and scan type.
 */
package com.ixvonia.ui.main.scan

object ScanQRResult {
    const val SCANRESULT = "scanResult"

    const val SCANRESULTCODE = 10111//扫码结果
    const val SCANR_ESULT_IMEI = "SCANR_ESULT_IMEI"
    const val SCAN_RESULT_PWD = "SCANR_ESULT_PWD"
    const val SCAN_TYPE = "SCAN_TYPE"
}
