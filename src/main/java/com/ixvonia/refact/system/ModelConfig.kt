/*
 * Holds device model identifiers as compile-time constants. Several names differ from their
 * values, for example P3 is "P3S18", so any comparison has to use the value and not the constant's
 * name.
 */
package com.ixvonia.refact.system

object ModelConfig {
        const val P3 = "P3S18"
        const val X3 = "X3"
        const val G4 = "G4S18"
        const val G4P = "G4SQ19"
        const val M2 = "M2S18"
        const val M3B= "M3B"
        const val U2S = "U2sS18"
        const val U2CS = "U2CSS18"
        const val U3Q19 = "U3Q19"
        const val U3B= "U3B"
        const val S20i = "S20iQ19"
        const val K2 = "K2"
        const val GW01 = "GW01"
        const val GW02 = "GW02"
        const val BLESIM = "BLESIM"
        const val UPad = "CAW21T101"
        const val T350 = "T350"
        const val Hytera_PNC380 = "Hytera_PNC380"
        const val GP1701= "GP1701"
}
