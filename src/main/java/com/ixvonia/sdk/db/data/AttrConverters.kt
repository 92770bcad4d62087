/*
 * Lets Room store one Attr as Gson JSON text and read it back. Null maps to null in both
 * directions, so an empty column stays empty.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvonia.sdk.client.bss.entity.response.Attr

class AttrConverters {
    @TypeConverter
    fun stringToAttr(value: String?): Attr? {
        if (value != null) {
            // The token resolves to the Attr type itself, so Gson decodes a single object, not an
            // array.
            val listType = object : TypeToken<Attr>() {

            }.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun attrToString(attr: Attr?): String? {
        if (attr != null) {
            return Gson().toJson(attr)
        }
        return null
    }
}
