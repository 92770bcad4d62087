/*
 * Loads a tracker's position history for a time window and chooses which coordinate set of each
 * history point to plot. getHistoryPositionList calls the repository on the IO dispatcher and
 * posts the result to LiveData. getRealLatLng picks WGS84, GCJ02 or BD09 fields through
 * getCoorType. That choice depends on the Google map check and on deviceIso2 and
 * myLocationCoorTypeBaidu, so set those fields before converting points.
 */
package com.ixvonia.ui.main.location

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLng
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.TrackerHistoryPositionListResponse
import com.ixvonia.sdk.client.device.entity.TrackerHistoryPositionResponse
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.token.TrackTokenManager
import com.ixvonia.ui.pet_track.constant.CoorType
import com.ixvonia.ui.pet_track.utils.SharedPreferencesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryRouteViewModel : BaseViewModel() {

    /**
     * Set this before fetching history, since it is sent as the mac and is also the key for the
     * token lookup.
     */
    var imei = ""
    private val trackerRepository = TrackerRepository()

    val trackerHistoryPositionListResponse = MutableLiveData<TrackerHistoryPositionListResponse>()

    fun getHistoryPositionList(startTime: Long, endTime: Long){
        showLoading()

        // With no stored token an empty string is sent and the request still goes out.
        val token = TrackTokenManager.instance.getToken(imei) ?: ""
        ULog.d("getTrackerHistoryPosition token = $token")

        viewModelScope.launch (Dispatchers.IO) {
            // Fetches at most 200 points per request, with the millisecond bounds sent as strings;
            // postValue is used because the callbacks may run on the IO thread.
            trackerRepository.getTrackerHistoryPosition(
                mac=imei,
                startTime = startTime.toString(),
                endTime = endTime.toString(),
                pageSize = "200",
                token = token,
                success = {
                    dismissLoading()
                    ULog.d("getTrackerHistoryPosition success = $it")
                    trackerHistoryPositionListResponse.postValue(it)
                },
                error = {
                    dismissLoading()
                    ULog.d("getTrackerHistoryPosition error = ${it?.msg}")
                },
            )
        }
    }

    override fun start() {
    }

    fun useGoogleMap(): Boolean {
        val abroad = SharedPreferencesUtil.getInt(getApp(),
            "ISABROAD"
        )
        ULog.d("useGoogleMap abroad = $abroad")
        // Both conditions must hold: with the saved flag at 1 but Play services unavailable,
        // points fall to the Baidu branch.
        return onCheckGooglePlayServices() && abroad == 1
    }

    private fun onCheckGooglePlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result: Int = googleAPI.isGooglePlayServicesAvailable(getApp())

        return ConnectionResult.SUCCESS == result
    }


    /**
     * When this is null and myLocationCoorTypeBaidu keeps its BD09LL default, the Baidu branch
     * treats the map as domestic and uses BD09.
     */
    var deviceIso2: String? = null
    var myLocationCoorTypeBaidu: String? = CoorType.BD09LL

    /**
     * 获取实际的经纬度
     */
    fun getRealLatLng(infoBean: TrackerHistoryPositionResponse): LatLng {
        // Missing coordinate strings become 0.0; any code other than 2 or 3 uses WGS84.
        return when(getCoorType(infoBean.locationInChina)) {
            1 -> {
                LatLng(
                    infoBean.wsg84Latitude?.toDouble()?:0.0,
                    infoBean.wsg84Longitude?.toDouble()?:0.0
                )
            }
            3 -> {
                LatLng(
                    infoBean.bd09Latitude?.toDouble()?:0.0,
                    infoBean.bd09Longitude?.toDouble()?:0.0
                )
            }
            2 -> {
                LatLng(
                    infoBean.gcj02Latitude?.toDouble()?:0.0,
                    infoBean.gcj02Longitude?.toDouble()?:0.0
                )
            }
            else -> {
                LatLng(
                    infoBean.wsg84Latitude?.toDouble()?:0.0,
                    infoBean.wsg84Longitude?.toDouble()?:0.0
                )
            }
        }
    }

    /**
     * 获取坐标系类型
     * 1. WGS84 国际地图标准
     * 2. GCJ02 国内地图标准
     * 3. BD09 百度地图标准
     */
    private fun getCoorType(locationInChina: Int) : Int {
        return if(useGoogleMap()) {
            // For example, locationInChina 1 with deviceIso2 "CN" gives GCJ02, while the same
            // point with "HK" gives WGS84.
            if(locationInChina == 1 && "CN" == deviceIso2) {//定位点在国内并且所在的国家为中国使用GCJ02
                2
            }else{
                1
            }
        }else{
            if(isBaiduMapAbroadByIso2(deviceIso2)) {
                1  //baidu海外
            }else{
                3  //baidu国内
            }
        }
    }


    /**
     * 是否为百度海外地图,百度海外地图使用 WGS84 [1]
     * 当deviceiso2 为其它值时，为海外地图
     */
    private fun isBaiduMapAbroadByIso2(deviceIso2: String?): Boolean {
        // An empty code counts as abroad only when the Baidu location type is WGS84; otherwise
        // "US" gives true (WGS84) and "HK" or "TW" give false (BD09).
        return if(TextUtils.isEmpty(deviceIso2) && myLocationCoorTypeBaidu == CoorType.WGS84){
            true
        }else{
            !TextUtils.isEmpty(deviceIso2) && deviceIso2 != "CN" && deviceIso2 != "HK" && deviceIso2 != "TW"
        }
    }
}
