/*
 * Holds one snapshot of a device's network identity, checks that it is usable, and renders it as a
 * masked log string. checkNetInfoParamValid requires a non-empty mcc, imei and version; when mcc
 * is empty and location is off, it reports error 38 through AccessCallbackUpdater. toString masks
 * each identifier with the privacy formatters. It includes the version only when isShowVersion
 * allows, which with privacy on records the version's MD5 in shared preferences, so the version
 * appears once per change.
 */
package com.ixvonia.refact.business.netcheck

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.ui.UpdateCommMessageCode
import com.ixvonia.refact.business.log.privacyshield.PrivacyFormat
import com.ixvonia.refact.business.log.privacyshield.iccidFormat
import com.ixvonia.refact.business.log.privacyshield.imeiFormat
import com.ixvonia.refact.business.log.privacyshield.imsiFormat
import com.ixvonia.refact.business.log.privacyshield.lacFormat
import com.ixvonia.refact.business.log.privacyshield.mccFormat
import com.ixvonia.refact.utils.HEX_CHARS
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils
import java.security.MessageDigest

data class NetInfo(
    var rat:Int,
    val imei:String,
    var cellid:Int,
    var lac:Int,
    var imsi:String,
    var iccid:String,
    var version:String,
    var signalLevel:Int,
    var mccmnc:String,
    var mcc:String,
) {
    fun checkNetInfoParamValid():Boolean{
        // An empty mcc fails at once, before imei and version are looked at, and the caller
        // receives false either way.
        if(mcc.isEmpty()){
            if (!ServiceManager.system.androidApi.locationManager.isLocationEnabled()) {
                AccessCallbackUpdater.updateError(38, UpdateCommMessageCode.codeToString(38))
            }else
                JLog.logke(this,"checkNetInfoParamValid failed: mcc is empty")
            JLog.logke(this,"checkNetInfoParamValid failed: mcc is empty")
            return false
        }
        var result = imei.isNotEmpty()&&version.isNotEmpty()
        JLog.logke(this,"checkNetInfoParamValid: imei="+imei+",version="+version)

        return result
    }

    override fun toString(): String {
        //将version做截取处理 不能展示完全
        var newVersion =""
        // The version is kept only if it has a "|" after its first character with text after it;
        // otherwise newVersion stays "" and the slot prints empty.
        if (version.isNotEmpty()&&version.length>1) {
            if (isShowVersion(version)) {
                // NetworkManager builds version as "rom | name", so each side keeps its space,
                // e.g. "R1 | U2" splits into "R1 " and " U2".
                val start = version.indexOf("|", 0)
                if (start > 0 && version.length > (start + 1)) {
                    val softVersion = version.substring(0, start)
                    val romVersionCheck = version.substring((start + 1), version.length)
                    newVersion = "${PrivacyFormat.privacyVersion.format(softVersion)}|${PrivacyFormat.privacyVersion.format(romVersionCheck)}"
                }
            }
        }
        return "NetInfo($rat, imei=${imeiFormat(imei)}, ${iccidFormat(cellid.toString())}, ${lacFormat(lac.toString())}, imsi=${imsiFormat(imsi)}, iccid=${iccidFormat(iccid)}, ${newVersion}, $signalLevel, mccmnc=${mccFormat(mccmnc)},mcc=$mcc)"
    }

    /**
     * 判断是否展示本地的软硬件的版本信息（版本的MD5变化时才展示）
     */
    private fun isShowVersion(softVersion:String):Boolean{
        //不开启隐私的情况下 每次均可以获取到数据
        if(!ServiceManager.system.systemConfig.getConfig("GLOBAL_USER_PRIVACY", Boolean::class.java))
            return true
        // The digest covers the whole version string, so a change on either side of the "|" counts
        // as new.
        val digest = MessageDigest.getInstance("MD5")
        val result = digest.digest(softVersion.toByteArray())
        val sb = StringBuffer()
        for (b in result) {
            val i: Int = b.toInt()
            // Masking keeps negative bytes in range: byte -1 becomes i = -1, (i and 0xf0) ushr 4 =
            // 15 and i and 0xf = 15, giving "ff"; 16 bytes give 32 hex characters.
            sb.append(HEX_CHARS[(i and 0xf0) ushr 4])
            sb.append(HEX_CHARS[i and 0xf])
        }

        val newStringMd5 = sb.toString()
        // A mismatch saves the new digest and returns true, so only the first toString after a
        // version change shows it.
        return if(!newStringMd5.equals(SharedPreferencesUtils.getString("softVersionMd5"))){
            SharedPreferencesUtils.putString("softVersionMd5", newStringMd5)
            true
        }else
            false
    }
}
