/*
 * Turns a latitude/longitude pair into an address by calling the Google Geocoding or Baidu
 * reverse-geocoding web service through NetClient. Each call converts the SDK language tag with
 * languageRevert for the query and Accept-Language header. It logs the response and passes it on
 * to the success callback, and failures go to the error callback.
 */
package com.ixvonia.sdk.client.location

import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.utils.RequestUtil

class LocationClient : LocationClientInterface {
    /**
     * 语言转换
     */
    override fun languageRevert(): String {
        // Tags not listed below fall through unchanged, e.g. "pt-BR" is returned as "pt-BR".
        var langType = RequestUtil.getLangType()
        // Most tags shrink to the bare language ("en-US" becomes "en"), while the three Chinese
        // tags map to themselves.
        when (langType) {
            "en-US" -> langType = "en"
            "zh-CN" -> langType = "zh-CN"
            "zh-TW" -> langType = "zh-TW"
            "zh-HK" -> langType = "zh-HK"
            "fr-FR" -> langType = "fr"
            "ja-JP" -> langType = "ja"
            "de-DE" -> langType = "de"
            "es-ES" -> langType = "es"
            "it-IT" -> langType = "it"
            "ar-AE" -> langType = "ar"
        }
        return langType
    }
    /**
     * 反解释地址
     */
    override fun getGeocodeAddress(
        latitude: Double,
        longitude: Double,
        mapsKey: String,
        success: ((Any) -> Unit)?,
        error: ((Any) -> Unit)?
    ): NetClient {
        // Coordinates go in as "lat,lng". languageRevert runs twice, once for the query and once
        // for the header.
        return NetClient.builder()
            .url("https://maps.googleapis.com/maps/api/geocode/json?latlng=$latitude,$longitude&key=$mapsKey&language=${languageRevert()}")
            .headers("Accept-Language", languageRevert())
            .formJsonObject(AddressResultBean::class.java, Any::class.java)
            .success {
                // The type check only affects logging; the callback gets the parsed object
                // whatever its type.
                if (it is AddressResultBean) {
                    ULog.d("getGeocodeAddress AddressResultBean bean status = ${it.status}")
                }
                ULog.d("getGeocodeAddress it = $it")
                success?.invoke(it)
            }
            .error {
                error?.invoke(it)
            }.build().get()
    }

    override fun getBaiduGeocodeAddress(
        latitude: Double,
        longitude: Double,
        mapsKey: String,
        success: ((Any) -> Unit)?,
        error: ((Any) -> Unit)?
    ): NetClient {
        // Same flow as getGeocodeAddress, but the key is sent as ak and coordinates are declared
        // WGS84 (coordtype=wgs84ll).
        return NetClient.builder()
            .url("https://api.map.baidu.com/reverse_geocoding/v3/?ak=$mapsKey&output=json&coordtype=wgs84ll&location=$latitude,$longitude&key=&language=${languageRevert()}")
            .headers("Accept-Language", languageRevert())
            .formJsonObject(Any::class.java, BaiduMapAddressResultBean::class.java)
            .success {
                if (it is BaiduMapAddressResultBean) {
                    ULog.d("getBaiduGeocodeAddress AddressResultBean bean status = ${it.status}")
                }
                ULog.d("getBaiduGeocodeAddress it = $it")
                success?.invoke(it)
            }
            .error {
                error?.invoke(it)
            }.build().get()
    }
}
