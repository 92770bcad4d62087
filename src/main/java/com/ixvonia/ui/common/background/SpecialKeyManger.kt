/*
 * Holds four base64 text values, each decoded and passed through SecretUtils.encryptKey by its own
 * getter, plus values derived from the app's package name. The fields and methods are open, so a
 * subclass can replace the stored text or the derivation.
 */
package com.ixvonia.ui.common.background

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.sdk.utils.EncodeUtils
import com.ixvonia.sdk.utils.EncryptUtils
import com.ixvonia.ui.common.util.SecretUtils
import java.util.Locale

open class SpecialKeyManger {

    open var wxId = "/5A3pIUPsZjbk0KdV8AafgKD1xIgsYQBE3RY6QqHrN8="
    open var aliPid = "Ve2Zihzc4A6f2uIYaokJPuLXdPRNTp8l8PPDd9Zdhy0="
    open var room = "3Arvb2menL97iKwLxX66+1GYV5ScRCMkdzoZbKJ2quE="
    open var mmkv = "3Arvb2menL97iKwLxX66+4B3JShlso84Prb3zj412IU="

    /**
     * Every getter of this shape returns the same value on both branches; a null result becomes an
     * empty string, and the empty case is only logged.
     */
    open fun getRealWxId():String{
        val value: String = SecretUtils.encryptKey(EncodeUtils.base64Decode(wxId)) ?: ""
        if(value.isNotEmpty()){
            return value
        }else{
            ULog.d("SpecialKeyManger getRealWxId value is null or empty")
            return value
        }
    }

    open fun getAliPId():String{
        val value: String = SecretUtils.encryptKey(EncodeUtils.base64Decode(aliPid)) ?: ""
        if(value.isNotEmpty()){
            return value
        }else{
            ULog.d("SpecialKeyManger getAliPId value is null or empty")
            return value
        }
    }

    open fun getMMKVKey():String{
        val value: String = SecretUtils.encryptKey(EncodeUtils.base64Decode(mmkv)) ?: ""
        if(value.isNotEmpty()){
            return value
        }else{
            ULog.d("SpecialKeyManger getMMKVKey value is null or empty")
            return value
        }
    }

    open fun getRoomKey():String{
        val value: String = SecretUtils.encryptKey(EncodeUtils.base64Decode(room)) ?: ""
        if(value.isNotEmpty()){
            return value
        }else{
            ULog.d("SpecialKeyManger getRoomKey value is null or empty")
            return value
        }
    }

    /**
     * The SHA-256 digest of the package name, as returned by EncryptUtils.
     */
    open fun getWxState():String{
        val packageName = AppUtils.getAppPackageName()
        return EncryptUtils.encryptSHA256ToString(packageName)
    }

    open fun getAliTargetId():String{
        val apId = AppUtils.getAppPackageName()
        // The package name is lower-cased with Locale.US, so the MD5 result does not depend on the
        // device's locale.
        return EncryptUtils.encryptMD5ToString(apId.lowercase(Locale.US))
    }

    open fun getAliThirdPartyKey():String{
        return "YOUR_ALIPAY_THIRD_PARTY_KEY"
    }
}
