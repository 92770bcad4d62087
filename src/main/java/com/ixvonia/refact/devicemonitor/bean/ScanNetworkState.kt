/*
 * A mutable result of a network scan for one phone. The PLMN list starts empty and scanResult
 * starts at -1.
 */
package com.ixvonia.refact.devicemonitor.bean

import com.ixvonia.refact.channel.enabler.datas.Plmn

import java.util.ArrayList

class ScanNetworkState(
        @JvmField var identify: Int = 0,
        @JvmField var phoneId: Int = 0,
        @JvmField var plmns: ArrayList<Plmn> = arrayListOf(),
        @JvmField var scanResult: Int = -1
)
