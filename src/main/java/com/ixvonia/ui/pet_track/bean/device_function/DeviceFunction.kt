/*
 * Pairs a function type code from DeviceFunctionConstant with Int values for its name and icon.
 */
package com.ixvonia.ui.pet_track.bean.device_function

import com.ixvonia.ui.pet_track.constant.DeviceFunctionConstant

data class DeviceFunction(
        @DeviceFunctionConstant.FunctionType
        val type: Int,
        val name: Int,
        val iconRes: Int
)
