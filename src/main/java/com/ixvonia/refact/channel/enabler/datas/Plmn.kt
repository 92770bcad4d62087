package com.ixvonia.refact.channel.enabler.datas

/** A network found by a network scan (ScanNetworkState). */
data class Plmn(var mcc: String = "", var mnc: String = "", var rat: Int = 0)
