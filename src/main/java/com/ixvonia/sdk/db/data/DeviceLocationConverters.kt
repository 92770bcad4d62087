/*
 * Lets Room store one DeviceLocation as Gson JSON text and read it back. Null maps to null in both
 * directions, so an empty column stays empty.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.db.data.device.DeviceLocation

class DeviceLocationConverters {
    @TypeConverter
    fun stringToDeviceLocation(value: String?): DeviceLocation? {
        if (value != null) {
            // The token resolves to the DeviceLocation type itself, so Gson decodes a single JSON
            // object.
            val listType = object : TypeToken<DeviceLocation>() {

            }.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun deviceLocationToString(location: DeviceLocation?): String? {
        if (location != null) {
            return Gson().toJson(location)
        }
        return null
    }
}
