/*
 * Collects per-card network info keyed by vl and pushes network limit rules to UServiceManager as
 * JSON config strings. dispatchSeedNetworkLimit reads a stored flag. When the flag is set, it
 * copies the map under the object's lock and sends one rule per entry, with the entry's own
 * enable, resolved address and packageName. Otherwise it sends a single rule for the app uid.
 * putSeedCardInfo and the copy share the same lock, so a dispatch sees a consistent snapshot.
 */
package com.ixvonia.ui.common.util

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixvonia.log.ULog
import com.ixvonia.sdk.uservice.UServiceManager
import com.ixvonia.sdk.uservice.utils.SeedNetworkBandWidthUtil
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.data.SeedCardNetInfo

import java.util.HashMap

object FrameworkUtils {
	/**
	 * Keyed by vl; a second info with the same vl replaces the first.
	 */
	val mapSeedCardInfo: HashMap<String, SeedCardNetInfo> = hashMapOf<String,SeedCardNetInfo>()

	fun dispatchSeedNetworkLimit(enable: Boolean){
		ULog.i("SeedCardNetLog UI, dispatchSeedNetworkLimit()-> isRomSupportSeedNetworkLimitByUidAndIp = ${isRomSupportSeedNetworkLimitByUidAndIp()} ")
		if (isRomSupportSeedNetworkLimitByUidAndIp()){
			configSeedNetworkLimitByUidAndIp(synchronized(this) { HashMap(mapSeedCardInfo) })
		}else {
			configSeedNetworkLimitByUid(enable, AppUtils.getAppUid())
		}
	}

	private fun configSeedNetworkLimitByUid(enable: Boolean, uid: Int) {
		UServiceManager.getInstance().addConfig("SEED_NETWORK_LIMIT_BY_UID", getSeedNetworkLimitByUidJsonArray(enable, uid).toString())
	}

	fun configSeedNetworkLimitByUidAndIp(map: HashMap<String,SeedCardNetInfo>){
		UServiceManager.getInstance().addConfig("SEED_NETWORK_LIMIT_BY_UID_AND_IP", getSeedNetworkLimitByUidAndIpJsonArray(map).toString())
	}

	fun isRomSupportSeedNetworkLimitByUidAndIp():Boolean{
		return KVUtils.getInstance().getBoolean("SP_SEED_NETWORK_LIMIT_BY_UID_AND_IP")
	}

	private fun getSeedNetworkLimitByUidAndIpJsonArray(map: HashMap<String,SeedCardNetInfo>): JsonArray {
		val jsonArray = JsonArray()
		if (map.isEmpty()){
			return jsonArray
		}
		// A failure while building one entry is logged and that entry is left out; the rest still
		// go into the array.
		for(item in map){
			try {
				with(item.value){
					if (vl.isNullOrEmpty() || packageName.isNullOrEmpty()){
						return@with
					}
					val jsonObject = JsonObject()
					// enable comes from the entry, not from dispatchSeedNetworkLimit's argument.
					jsonObject.addProperty("enable",enable)
					jsonObject.addProperty("dnsOrIp", SeedNetworkBandWidthUtil.address2Ip(vl!!) )
					jsonObject.addProperty("packageName",packageName)
					jsonArray.add(jsonObject)
				}
			}catch (e:Exception){
				ULog.d("SeedCardNetLog","getSeedNetworkLimitByUidAndIpJsonArray() Exception: $e")
			}
		}
		return jsonArray
	}

	private fun getSeedNetworkLimitByUidJsonArray(enable: Boolean, uid: Int): JsonArray {
		val jsonArray = JsonArray()
		val jsonObject = JsonObject()
		jsonObject.addProperty("enable",enable)
		jsonObject.addProperty("uid",uid)
		jsonArray.add(jsonObject)
		return jsonArray
	}

	@Synchronized
	fun putSeedCardInfo(info: SeedCardNetInfo?) {
		info?.apply {
			// Null info or an empty vl or packageName leaves the map unchanged.
			if (vl.isNullOrEmpty() || packageName.isNullOrEmpty()){
				return@apply
			}
			mapSeedCardInfo.put(vl!!,this)
		}
	}

}
