/*
 * Top-level vendor IDs, numbered one to seven with no duplicates, plus a global settings key name.
 */
package com.ixvonia.refact.system

const val VENDOR_UCK = 1
const val VENDOR_MI = 2
const val VENDOR_DOSMONO = 3
const val VENDOR_CherryMobile = 4
const val VENDOR_SPRD_INSIDE = 5
const val VENDOR_ONE_PLUS = 6
const val VENDOR_BITSIM = 7

// system setting: global preferred_network_mode
const val SETTINGS_GLOBAL_PREFERRED_NETWORK_MODE = "preferred_network_mode"
