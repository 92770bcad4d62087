/*
 * Builds printable text from Pinpoint endpoint requests and analytics events, masking selected
 * personal values. The public entry points walk the request objects or event JSON, copy most
 * fields unchanged, and send version, locale, timezone, location fields and some event attributes
 * through the four-argument getPrivacyString. That helper keeps or drops a fixed number of
 * characters and puts seven asterisks in place of the rest. Null fields are left out entirely.
 */
package com.ixvonia.ui.growing

import android.text.TextUtils
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent
import com.amazonaws.services.pinpoint.model.EndpointDemographic
import com.amazonaws.services.pinpoint.model.EndpointLocation
import com.amazonaws.services.pinpoint.model.EndpointRequest
import com.amazonaws.services.pinpoint.model.UpdateEndpointRequest
import com.ixvonia.log.ULog

object PrivacyUtils {

    /**
     * 根据字符串的长度来进行脱敏判断
     */
    fun getPrivacyString(privacy: String): String {
        if (TextUtils.isEmpty(privacy)) {
            return ""
        }
        // Both branches keep characters from the end: "Asia/Shanghai" (13 chars) becomes
        // "*******ghai", and "en_US" becomes "*******US"; a one-character value yields "" because
        // it is shorter than 2.
        return if (privacy.length >= 8) getPrivacyString(privacy, 4, 1, 0) else getPrivacyString(
            privacy,
            2,
            1,
            0
        )
    }

    /**
     * 对软件的版本号进行脱敏
     */
    private fun getPrivacyVersion(version: String): String {
        // Drops the first 12 characters, so "10.20.300.4000" (14 chars) becomes "*******00", and
        // any version shorter than 12 characters comes back as "".
        return getPrivacyString(version, 12, 0, 1)
    }

    /**
     * @param privacy 需要被处理的字符串
     * @param operateBit 保留或去掉的位数
     * @param flag 为0代表从字符串的开头进行操作，否则从末尾进行操作
     * @param mode 为0代表保留operateBit位，为1代表去掉operateBit位，其余部分用*代替
     */
    private fun getPrivacyString(privacy: String, operateBit: Int, flag: Int, mode: Int): String {
        // Guards every substring below: an empty value or one shorter than operateBit returns ""
        // rather than throwing.
        if (TextUtils.isEmpty(privacy) || privacy.length < operateBit) {
            return ""
        }
        return if (mode == 0) {
            if (flag == 0) {
                privacy.substring(0, operateBit) + "*******"
            } else {
                "*******" + privacy.substring(privacy.length - operateBit, privacy.length)
            }
        } else {
            if (flag == 0) {
                "*******" + privacy.substring(operateBit, privacy.length)
            } else {
                // Drops the last operateBit characters; for example, operateBit 2 turns "abcdef"
                // into "abcd*******".
                privacy.substring(0, privacy.length - operateBit) + "*******"
            }
        }
    }

    fun getPrivacyUpdateEndpointRequest(req: UpdateEndpointRequest): String {
        // The output is brace-wrapped "Key: value," text with unquoted keys, not strict JSON; when
        // EndpointRequest is null it ends in a trailing comma.
        val sb = StringBuilder("{")
        req.apply {
            if (applicationId != null)
                sb.append("ApplicationId: $applicationId" + ",")
            if (endpointId != null)
                sb.append("EndpointId: $endpointId" + ",")
            if (endpointRequest != null) {
                sb.append("EndpointRequest: " + getPrivacyEndpointRequest(endpointRequest))
            }
        }
        sb.append("}")
        return sb.toString()
    }

    private fun getPrivacyEndpointRequest(req: EndpointRequest): String {
        val sb = StringBuilder("{")
        req.apply {
            // Address, Attributes, Metrics and User are written with their plain string form and
            // no masking; only Demographic and Location pass through masking helpers.
            if (address != null)
                sb.append("Address: $address" + ",")
            if (attributes != null)
                sb.append("Attributes: $attributes" + ",")
            if (channelType != null)
                sb.append("ChannelType: $channelType" + ",")
            if (demographic != null)
                sb.append("Demographic: " + getPrivacyEndpointDemographic(demographic) + ",")
            if (effectiveDate != null)
                sb.append("EffectiveDate: $effectiveDate" + ",")
            if (endpointStatus != null)
                sb.append("EndpointStatus: $endpointStatus" + ",")
            if (location != null)
                sb.append("Location: " + getPrivacyEndpointLocation(location) + ",")
            if (metrics != null)
                sb.append("Metrics: $metrics" + ",")
            if (optOut != null)
                sb.append("OptOut: $optOut" + ",")
            if (requestId != null)
                sb.append("RequestId: $requestId" + ",")
            if (user != null)
                sb.append("User: $user")
        }
        sb.append("}")
        return sb.toString()

    }


    private fun getPrivacyEndpointDemographic(req: EndpointDemographic): String {
        val sb = StringBuilder("{")
        req.apply {
            if (appVersion != null)
                // Uses the 12-character version mask, while Locale and Timezone keep only their
                // last 4 or 2 characters.
                sb.append("AppVersion: " + getPrivacyVersion(appVersion) + ",")
            if (locale != null)
                sb.append("Locale: " + getPrivacyString(locale) + ",")
            if (make != null)
                sb.append("Make: $make" + ",")
            if (model != null)
                sb.append("Model: $model" + ",")
            if (modelVersion != null)
                sb.append("ModelVersion: $modelVersion" + ",")
            if (platform != null)
                sb.append("Platform: $platform" + ",")
            if (platformVersion != null)
                sb.append("PlatformVersion: $platformVersion" + ",")
            if (timezone != null)
                sb.append("Timezone: " + getPrivacyString(timezone))
        }
        sb.append("}")
        return sb.toString()
    }


    private fun getPrivacyEndpointLocation(req: EndpointLocation): String {
        val sb = StringBuilder("{")
        req.apply {
            if (city != null)
                sb.append("City: " + getPrivacyString(city) + ",")
            if (country != null)
                sb.append("Country: " + getPrivacyString(country) + ",")
            if (latitude != null)
                // Coordinates are masked by their decimal text, so 31.2304 (7 chars) keeps its
                // last 2 characters and becomes "*******04".
                sb.append("Latitude: " + getPrivacyString(latitude.toString()) + ",")
            if (longitude != null)
                sb.append("Longitude: " + getPrivacyString(longitude.toString()) + ",")
            if (postalCode != null)
                sb.append("PostalCode: " + getPrivacyString(postalCode.toString()) + ",")
            if (region != null)
                sb.append("Region: " + getPrivacyString(region))
        }
        sb.append("}")
        return sb.toString()
    }

    fun getPrivacyAnalyticsEvent(event: AnalyticsEvent): String {
        val jsonEvent = event.toJSONObject()
        if (jsonEvent != null) {
            try {
                // getString throws when the key is missing, which jumps to the catch and leaves
                // every attribute below unmasked.
                val version = jsonEvent.getString("app_version_name")
                jsonEvent.put("app_version_name", getPrivacyVersion(version))

                // A missing attributes object also throws here, after the version is already
                // masked.
                val attributes = jsonEvent.getJSONObject("attributes")
                // Each of imei, usercode and country is masked on its own when present, so one
                // missing key leaves the others masked.
                if (attributes.has("imei"))
                    attributes.put("imei", getPrivacyString(attributes.getString("imei")))
                if (attributes.has("usercode"))
                    attributes.put("usercode", getPrivacyString(attributes.getString("usercode")))

                if (attributes.has("country"))
                    attributes.put("country", getPrivacyString(attributes.getString("country")))


            } catch (e: Exception) {
                // After logging, the method still returns the JSON as changed up to the point of
                // failure.
                ULog.i("LansaTraPushManager", "getPrivacyAnalyticsEvent: ")
            }
            return jsonEvent.toString()
        }
        // Returned only when the event yields no JSON object.
        return ""
    }
}
