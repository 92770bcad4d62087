package com.ixvonia.refact.channel.transceiver.protobuf

const val NOT_SUPPORT_PARAM = 0
const val SUPPORT_PARAM = 1

/**
 * Each string constant's value equals its own name.
 */
const val SUPPORT_CLOUD_FIRST = "SUPPORT_CLOUD_FIRST"
const val SUPPORT_PHY_FIRST = "SUPPORT_PHY_FIRST"
const val SUPPORT_SOFT_VSIM = "SUPPORT_SOFT_VSIM"
