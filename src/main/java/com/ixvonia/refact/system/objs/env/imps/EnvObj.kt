/*
 * Default environment check that refuses initialisation on rooted devices and accepts every region
 * and model version. Both list getters return empty strings.
 */
package com.ixvonia.refact.system.objs.env.imps

import com.ixvonia.refact.system.config.ISystemConfig
import com.ixvonia.refact.system.info.ISystemInfo
import com.ixvonia.refact.system.objs.env.interfaces.EnumEnvCode
import com.ixvonia.refact.system.objs.env.interfaces.IEnvObj
import com.ixvonia.refact.utils.DeviceUtil

open class EnvObj(val systemInfo: ISystemInfo,
             val systemConfig: ISystemConfig) : IEnvObj {
    override fun allowInitEnv(): EnumEnvCode {
        // Root detection is the only condition checked; any other device yields ENV_OK.
        if(DeviceUtil.isRootDevice())
            return EnumEnvCode.DEVICE_IS_ROOT
        return EnumEnvCode.ENV_OK
    }

    /**
     * Empty string here pairs with isValidRegion always accepting, so no region list is consulted.
     */
    override fun getSupportedRegions(): String {
        return ""
    }

    override fun getSupportedModelVersions(): String {
        return ""
    }

    override fun isValidModelVersion(): Boolean {
        return true
    }

    override fun isValidRegion(): Boolean {
        return true
    }
}
