/*
 * Models a response with a stream number, a result code, a description and an optional payload
 * holding a relay status and a list of relay hotspot entries. Only the entry type is Parcelable.
 * Its writeToParcel writes each nullable number as a presence flag followed by the value, and each
 * string directly. CREATOR reads the fields back in exactly that order, so the writer and the
 * reader must change together.
 */
package com.ixvonia.sdk.client.wif.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * The three strings default to empty and data defaults to null, so callers must null-check data
 * and its list before reading entries.
 */
data class GetWiFiRelayAdded(
    /**
     * 序列号
     */
    val streamNo: String? = "",
    /**
     * 返回码
     */
    val resultCode: String? = "",
    /**
     * 返回描述
     */
    val resultDesc: String? = "",
    var data: WifiRelayData? = null,
) {

    /**
     * data数据结构
     */
    data class WifiRelayData(
        val wifi_relay_status: Int? = null,
        var wifi_relay_added_lists: ArrayList<WifiRelayAdded>? = null,
    )

    /**
     * 当前扫描到的并已加入中继WiFi热点列表
     */
    data class WifiRelayAdded(
        /**
         * wifi是否已经add
         */
        val added: Int?,
        val status: Int?,
        val mac: String?,
        val tsf: Long?,
        val frequency: Int?,
        /**
         * 中继管理里的信号强度
         */
        val signal_value: Int?,
        val signal: Int?,
        val encryption: Int?,
        val ssid: String?,
        val original_ssid: String?,
        val ip: String?
    ): Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Example: added = 1 and status = null write the ints 1, 1, 0. mac follows with no value
         * written for status, and each flag of 0 means that field takes no value slot.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (added == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(added)
            }
            if (status == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(status)
            }
            // Strings need no flag here because Parcel.writeString records a null itself.
            dest.writeString(mac)
            if (tsf == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(tsf)
            }
            if (frequency == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(frequency)
            }
            if (signal_value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(signal_value)
            }
            if (signal == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(signal)
            }
            if (encryption == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(encryption)
            }
            dest.writeString(ssid)
            dest.writeString(original_ssid)
            dest.writeString(ip)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WifiRelayAdded> = object : Parcelable.Creator<WifiRelayAdded> {
                // Kotlin evaluates the arguments left to right, so each flag is read just before
                // its value. A flag of 0 yields null without consuming a value, which mirrors
                // writeToParcel field by field.
                override fun createFromParcel(source: Parcel): WifiRelayAdded = WifiRelayAdded(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

                // The array starts with every slot null.
                override fun newArray(size: Int): Array<WifiRelayAdded?>  = arrayOfNulls(size)
            }
        }
    }
}
