/*
 * Holds a single showESIM flag, kept as a string rather than a number.
 */
package com.ixvonia.sdk.client.device.entity

data class FunctionInfo(
    val showESIM: String? //1是显示 0 是不显示
)
