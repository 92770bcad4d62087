/*
 * Builds the system layer for the BLESIM model. It lazily creates one phone-type system info
 * object and layers this model's static configuration entries over the set from SystemBase. The
 * systemInfo getter shares the mSystemInfo field inherited from SystemBase and uses double-checked
 * locking on this instance. A second check under the lock stops a caller that lost the race from
 * replacing an object already stored.
 */
package com.ixvonia.refact.system.imps.model

import android.content.Context
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.config.StaticConfigs
import com.ixvonia.refact.system.imps.base.SystemBase
import com.ixvonia.refact.system.info.ISystemInfo
import com.ixvonia.refact.system.info.SystemInfoBase
import java.util.Objects

class System_BLESIM(context: Context) : SystemBase(context) {
    override val systemInfo: ISystemInfo get() {
        var info = mSystemInfo
        if(info!=null) return info
        synchronized (this) {
            info = mSystemInfo
            if(info!=null) return info as ISystemInfo
            // PhoneSystemInfo is built with vendor code 1, its default.
            val temp = SystemInfoBase.PhoneSystemInfo(context)
            mSystemInfo = temp
            return temp
        }
    }

    override val staticConfigs: StaticConfigs get() {
        // Each pair is a key and a value of mixed type: string, int, boolean, nested pair or enum.
        // A new StaticConfigs is built from super.staticConfigs and this list on every read.
        // ROM_CONFIG_PATH uses the external files directory when one is available, and the
        // internal files directory otherwise.
        return StaticConfigs(super.staticConfigs, arrayListOf(
                    "MIFI_USER_INFO_PATH" to context.applicationInfo.dataDir + "/info.obj",
                    "OEM_CONFIG_KEY_VALUE" to ("OEMCFG_MIFI" to "oem_cfg.cfg"),
                    "CONFIG_EXTRA_SUFFIX" to "",
                    "GLOBAL_RECOVERY_TYPE" to Configuration.RecoveryType.RestartUservice,
                    "product_id" to "3001",
                    "GLOBAL_HEARTBEAT_TIMEOUT_VALUE" to 1440,//定制的time_out
                    "PRODUCT_LOGIN_TYPE_V2" to 0,
                    "ROM_CONFIG_PATH" to (("${if (context.getExternalFilesDir(null) != null) Objects.requireNonNull(context.getExternalFilesDir(null))!!.absolutePath else context.filesDir.absolutePath}/server/oeminfo/")),
                    "ROM_CONFIG_XML_PATH" to (("${context.filesDir.absolutePath}/server/mifi/").toString()),
                    "PRIVATE_PARTITION" to (context.applicationInfo.dataDir + "/server"),
                    "GLOBAL_PUBLISH_NO_CARD_TO_UI" to true
        ))
    }
}
