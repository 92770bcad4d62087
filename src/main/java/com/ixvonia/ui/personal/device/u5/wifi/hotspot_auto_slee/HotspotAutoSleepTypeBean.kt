/*
 * One sleep option: display label, type value, and mutable selection flag.
 */
package com.ixvonia.ui.personal.device.u5.wifi.hotspot_auto_slee

class HotspotAutoSleepTypeBean(val hotspotTypeName: String, val type: String, var isSelect: Boolean = false)
