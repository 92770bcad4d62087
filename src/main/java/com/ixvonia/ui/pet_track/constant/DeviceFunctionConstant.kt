/*
 * Defines the Int codes 0 to 7 for device functions, with an annotation that restricts annotated
 * values to them.
 */
package com.ixvonia.ui.pet_track.constant

import androidx.annotation.IntDef

object DeviceFunctionConstant {

    /**
     * Lint flags any FunctionType-annotated Int outside these eight codes, and source retention
     * means nothing is checked at runtime.
     */
    @IntDef(ELECTRONIC_FENCE, OFF, RESTART, SET, CALL, SOS, EMERGENCY_NET, AIRPLANE_MODE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class FunctionType
    /**
     * 电子围栏
     */
    const val ELECTRONIC_FENCE: Int = 0
    /**
     * 关机
     */
    const val OFF = 1
    /**
     * 重启
     */
    const val RESTART = 2
    /**
     * 设置
     */
    const val SET = 3
    /**
     * 拨打
     */
    const val CALL = 4
    /**
     * SOS
     */
    const val SOS = 5
    /**
     * 应急网络
     */
    const val EMERGENCY_NET = 6

    /**
     * 飞行模式
     */
    const val AIRPLANE_MODE = 7
}
