/*
 * Holds emergencyFlag with accumulatedUseTime and remainder; all three are nullable and mutable.
 */
package com.ixvonia.sdk.client.bss.entity.response.emergency

data class EmergencyNetEntity(
    var accumulatedUseTime: Int?,
    var emergencyFlag: Boolean?,
    var remainder: Int?
)
