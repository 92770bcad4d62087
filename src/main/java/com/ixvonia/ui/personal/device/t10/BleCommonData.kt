/*
 * Holds shared integer values for close/open and for user/automatic mode under the AutoMode
 * annotation.
 */
package com.ixvonia.ui.personal.device.t10

object BleCommonData {
    const val CLOSE = 0
    const val OPEN = 1

    @Retention(AnnotationRetention.RUNTIME)
    annotation class AutoMode {

        companion object {
            const val USER: Int = 0
            const val AUTO: Int = 1
        }
    }
}
