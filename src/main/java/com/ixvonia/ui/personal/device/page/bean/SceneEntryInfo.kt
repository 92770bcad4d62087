/*
 * A scene with an icon id and a device list that starts empty.
 */
package com.ixvonia.ui.personal.device.page.bean

data class SceneEntryInfo (
    val sceneType:String,
    val iconId:Int,
    var deviceList:ArrayList<String> = arrayListOf()
)
