package com.ixvonia.sdk.client.device.entity

/**
 * All three fields are nullable and have no defaults, so each must be passed explicitly.
 */
data class TerminalPositionBean(
    var latitude: Double?,// current terminal latitude coordinate
    var longitude: Double?,// current terminal longitude coordinate
    var time: Long?,// current terminal location data refresh time
)
