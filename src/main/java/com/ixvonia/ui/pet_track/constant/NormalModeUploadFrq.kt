/*
 * Defines three upload frequency codes for normal mode, named by battery endurance: 2 short, 3
 * medium, 4 long.
 */
package com.ixvonia.ui.pet_track.constant

import androidx.annotation.IntDef

object NormalModeUploadFrq {
    /**
     * Lint flags any UploadFrq-annotated Int other than 2, 3 or 4, and no check happens at
     * runtime.
     */
    @IntDef(FRQ_SHORT_ENDURANCE, FRQ_MEDIUM_ENDURANCE, FRQ_LONG_ENDURANCE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class UploadFrq
    /**
     * 短续航
     */
    const val FRQ_SHORT_ENDURANCE = 2
    /**
     * 中续航
     */
    const val FRQ_MEDIUM_ENDURANCE = 3
    /**
     * 长续航
     */
    const val FRQ_LONG_ENDURANCE = 4
}
