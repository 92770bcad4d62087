/*
 * Describes a mutable device record; every carrier status defaults to "0" when omitted.
 */
package com.ixvonia.sdk.client.bss.entity.response

class RealNameDevice(
    var nikeName: String?,
    var imei: String?,
    var chinaUnicomStatus: String = "0",
    var chinaTelecomStatus: String = "0",
    var chinaMobileStatus: String = "0"
)
