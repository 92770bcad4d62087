/*
 * Lets Room keep a DeviceLocation as a JSON text column. The writer serializes with Gson, the
 * reader parses through DeviceLocationType, and null stays null.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixvonia.ui.common.data.device.DeviceLocation

/**
 * 设备位置与 JSON 字符串之间的转换
 */
class DeviceLocationConverters {
    @TypeConverter
    fun stringToDeviceLocation(value: String?): DeviceLocation? {
        if (value != null) {
            // Despite the local name listType, this holds the single-object DeviceLocation type.
            val listType = DeviceLocationType().type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun deviceLocationToString(location: DeviceLocation?): String? {
        if (location != null) {
            val gson = Gson()
            return gson.toJson(location)
        }
        return null
    }
}
