/*
 * Wraps a list of per-device info as a BaseResult response.
 */
package com.ixvonia.ui.pet_track.bean.response

import com.ixvonia.ui.pet_track.bean.BaseResult

data class TrackDeviceInfoList(
        val info : List<TrackDeviceInfo>
) : BaseResult()
