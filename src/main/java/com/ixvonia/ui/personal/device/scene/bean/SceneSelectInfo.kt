package com.ixvonia.ui.personal.device.scene.bean

/**
 * 选中场景信息
 */
data class SceneSelectInfo(val type: String, var selected: Boolean)
