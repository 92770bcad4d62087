package com.ixvonia.framework.util

import android.os.Build
import com.ixvonia.refact.channel.enabler.datas.CardType
import com.ixvonia.refact.channel.enabler.simcard.apnsetting.ApnSetting
import com.ixvonia.refact.utils.JLog

object ApnUtil {
    const val DUN_PROFILE_ID = 0
    const val INVALID_NUMERIC = "00000"
    const val APN_TYPE_DEFAULT = "default"
    const val APN_TYPE_SUPL = "supl"
    const val APN_TYPE_ALL = "ia,default,supl,dun"
    const val APN_TYPE_DEFAULT_SUFFIX = "default,"
    const val APN_TYPE_SUPL_SUFFIX = ",supl"

    const val APN_TYPE_IA_DEFAULT_SUPL = "ia,default,supl"
    const val APN_TYPE_IA_DEFAULT = "ia,default"
    const val APN_TYPE_DEFAULT_SUPL = "default,supl"
    const val APN_TYPE_DEFAULT_DUN = "default,dun"
    const val APN_TYPE_IA_SUPL = "ia,supl"

    /**
     * APN entries for a card from the APN names the server sends ("name" or "name1,name2"): the
     * numeric (MCC+MNC) is the IMSI's first five digits; types are then set by [optimizeApns].
     * Null when the server sent no usable name or the IMSI is too short.
     */
    fun genApn(apnStr: String?, imsi: String?, cardType: CardType): List<ApnSetting.Apn>? {
        if (apnStr.isNullOrBlank() || imsi == null || imsi.length < 5) {
            JLog.logd(this, "genApn: no apn ($cardType)")
            return null
        }
        val apns = apnStr.split(',', ';').map { it.trim() }.filter { it.isNotEmpty() }.map { name ->
            ApnSetting.Apn().apply {
                setCarrier(name)
                setApn(name)
                setNumeric(imsi.substring(0, 5))
                setMcc(imsi.substring(0, 3))
                setMnc(imsi.substring(3, 5))
                setType(APN_TYPE_DEFAULT)
            }
        }
        return optimizeApns(apns, false)
    }

    /**
     * 优化去重
     */
    fun optimizeApns(apns: List<ApnSetting.Apn>?,setAllApnType:Boolean): List<ApnSetting.Apn>? {
        // Null or empty input returns null. Otherwise returns the deduplicated list, with types
        // rewritten in place.
        if (apns.isNullOrEmpty()) {
            return null
        }

        val resultApns = distinctApn(apns)

        if(setAllApnType){
            JLog.logd(this, "optimizeApns ${Build.VERSION.SDK_INT}")
            // Above API 26 the type also includes dun. Older versions get ia,default,supl.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O){
                resultApns.forEach {
                    it.setType(APN_TYPE_ALL)
                }
            }else{
                resultApns.forEach {
                    it.setType(APN_TYPE_IA_DEFAULT_SUPL)
                }
            }
        } else{
            var isDefaultApnExist = false
            var isSuplApnExist = false
            resultApns.forEach {
                // These are substring checks, so a type listing default anywhere counts.
                if (it.getType().contains(APN_TYPE_DEFAULT)) {
                    isDefaultApnExist = true
                }
                if (it.getType().contains(APN_TYPE_SUPL)) {
                    isSuplApnExist = true
                }
            }

            if (isDefaultApnExist) {
                //只有default时，给第一个default追加supl
                if (!isSuplApnExist) {
                    var isUpdate = false
                    resultApns.forEach {
                        if (it.getType().contains(APN_TYPE_DEFAULT) && !isUpdate) {
                            // Only the first default APN is changed, e.g. "ia,default" becomes
                            // "ia,default,supl".
                            it.setType(it.getType() + APN_TYPE_SUPL_SUFFIX)
                            isUpdate = true
                        }
                    }
                }
            } else {
                if (isSuplApnExist) {
                    var isUpdate = false
                    //只有supl时，给第一个supl补上default
                    resultApns.forEach {
                        if (it.getType().contains(APN_TYPE_SUPL) && !isUpdate) {
                            // Example: "supl,ia" becomes "default,supl,ia", which formatApnType
                            // then reorders to "ia,default,supl".
                            it.setType(APN_TYPE_DEFAULT_SUFFIX + it.getType())
                            it.setType(formatApnType(it.getType()))
                            isUpdate = true
                        }
                    }
                }else {
                    //都没有
                    resultApns.forEachIndexed { index, apn ->
                        if (index == 0) {
                            // With neither type present, only the first APN gets ia,default,supl.
                            // The rest keep their types.
                            apn.setType(APN_TYPE_IA_DEFAULT_SUPL)
                        }
                    }
                }
            }
        }

        return resultApns
    }

    private fun distinctApn(list:List<ApnSetting.Apn>):List<ApnSetting.Apn>{
        JLog.logd(this, "distinctApn start:${list}")
        // Groups APNs that match on every field except type. The array is turned into a list so
        // the key compares by content.
        val newList = list.groupBy {
            arrayOf(
                it.getNumeric(),
                it.getMnc(),
                it.getMcc(),
                it.getApn(),
                it.getProxy(),
                it.getPort(),
                it.getMmsproxy(),
                it.getMmsport(),
                it.getMmsc(),
                it.getCarrier_enabled(),
                it.getBearer(),
                it.getMvno_type(),
                it.getMvno_match_data(),
                it.getProfile_id(),
                it.getProtocol(),
                it.getRoaming_protocol()
            ).asList()
        }
            .map {
                val group = it.value
                var result: ApnSetting.Apn?

                val types = HashSet<String>()
                val typedApns = ArrayList<ApnSetting.Apn>()
                // Drops repeated identical type strings within a group, keeping first-seen order.
                group.forEach {
                    if (types.add(it.getType())) {
                        typedApns.add(it)
                    }
                }
                result = null
                val sb = StringBuilder()
                for (i in typedApns) {
                    // The last distinct entry survives and receives the joined types, e.g.
                    // "default" and "supl" give "default,supl".
                    result = i
                    sb.append(i.getType())
                    sb.append(",")
                }
                // A group is never empty, so a trailing comma always exists.
                sb.deleteCharAt(sb.length - 1)
                result?.setType(formatApnType(sb.toString()))

                result!!
            }

        JLog.logd(this, "distinctApn end:$newList")
        return newList
    }

    /**
     * Known combinations are rewritten in canonical order. Any other type passes through
     * unchanged.
     */
    private fun formatApnType(type:String):String{
        if(isSameType(type,APN_TYPE_IA_DEFAULT_SUPL)){
            return APN_TYPE_IA_DEFAULT_SUPL
        } else  if(isSameType(type,APN_TYPE_IA_DEFAULT)){
            return APN_TYPE_IA_DEFAULT
        }else if(isSameType(type,APN_TYPE_DEFAULT_SUPL)){
            return APN_TYPE_DEFAULT_SUPL
        } else if(isSameType(type,APN_TYPE_IA_SUPL)){
            return APN_TYPE_IA_SUPL
        }
        return type
    }

    /**
     * Order is ignored only when both strings contain commas. Duplicates and spaces still make the
     * lists differ.
     */
    private fun isSameType(type1:String,type2:String):Boolean{
        if (type1 == type2) {
            return true
        } else if (type1.contains(",")&&type2.contains(",")) {
            val list1 = type1.split(",").toMutableList()
            val list2 = type2.split(",").toMutableList()
            list1.sort()
            list2.sort()
            return list1 == list2
        }
        return false
    }

}
