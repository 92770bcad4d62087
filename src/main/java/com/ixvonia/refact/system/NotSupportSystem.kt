/*
 * Fallback system that SystemWrapper.getSystem returns when no model class can be loaded. Its
 * static configuration is the base configuration with "SPRD_USE_KEY_NATIVE_API" set to false. Its
 * system info (a phone-style SystemInfoBase) and its plain ObjBase are each created once, using
 * double-checked locking on this instance.
 */
package com.ixvonia.refact.system

import android.content.Context
import com.ixvonia.refact.config.StaticConfigs
import com.ixvonia.refact.system.imps.base.SystemBase
import com.ixvonia.refact.system.info.ISystemInfo
import com.ixvonia.refact.system.info.SystemInfoBase
import com.ixvonia.refact.system.objs.IObj
import com.ixvonia.refact.system.objs.ObjBase

class NotSupportSystem(context: Context): SystemBase(context) {
    /**
     * A getter with no backing field, so every access builds a new StaticConfigs.
     */
    override val staticConfigs: StaticConfigs get() {
        return StaticConfigs(
            super.staticConfigs,
            arrayListOf(
                "SPRD_USE_KEY_NATIVE_API" to false
            )
        )
    }

    override val systemInfo: ISystemInfo get() {
        // Fast path without the lock. The check is repeated inside the lock so that two threads
        // never both create the object.
        mSystemInfo?.let {
            return it
        }
        synchronized(this) {
            var infoBase = mSystemInfo
            if (infoBase == null) {
                infoBase = SystemInfoBase.PhoneSystemInfo(context)
                mSystemInfo = infoBase
            }
            return infoBase
        }
    }

    override val obj: IObj get() {
        mObj?.let {
            return it
        }
        synchronized(this) {
            var obj = mObj
            if (obj == null) {
                // systemInfo takes the same lock again. That is fine because synchronized is
                // reentrant.
                obj = object : ObjBase(systemInfo, systemConfig) {}
                mObj = obj
            }
            return obj
        }
    }
}
