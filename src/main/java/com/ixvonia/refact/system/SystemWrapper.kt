/*
 * Chooses the ISystem implementation by reflection. getImpClazz builds a class name from this
 * package, ".imps.model.System_" and the modified device model, and falls back to
 * System_MiuiGlobalDefault when that class is missing. getSystem then calls the class's Context
 * constructor. It returns NotSupportSystem only when the fallback class is also missing, because
 * it catches no other reflection exception. getSystemApi always returns a QCSystemApiBase built
 * with the SDK value from systemInfo.
 */
package com.ixvonia.refact.system

import android.content.Context
import com.ixvonia.refact.system.info.ISystemInfo
import com.ixvonia.refact.systemapi.imps.chip.QCSystemApiBase
import com.ixvonia.refact.systemapi.interfaces.ISystemApi
import com.ixvonia.refact.utils.DeviceUtil
import com.ixvonia.refact.utils.JLog

object SystemWrapper {


    fun getSystem(context: Context): ISystem {
        try {
            val impClazz = getImpClazz()
            JLog.logd(this, "get class $impClazz")
            // The chosen class needs a public constructor that takes just a Context, and the cast
            // requires it to implement ISystem.
            return impClazz.getConstructor(Context::class.java).newInstance(context)
                as ISystem
        } catch (e: ClassNotFoundException) {
            return NotSupportSystem(context)
        }
    }

    fun getImpClazz(): Class<*> {
        val p: Package = javaClass.getPackage()
        // Because this object is in com.ixvonia.refact.system, the lookup prefix is
        // com.ixvonia.refact.system.imps.model.
        val systemClassPackage = p.name.plus(".imps.model.")
        try {
            val modelClassName = "System_".plus(DeviceUtil.getModifyModel(DeviceUtil.getModel()))
            JLog.logd(this,"modelClassName=$modelClassName")
            return Class.forName(systemClassPackage.plus(modelClassName))
        } catch (e: ClassNotFoundException) {
            return getDefaultClass(systemClassPackage)
        }
    }

    private fun getDefaultClass(classPath: String): Class<*> {
        // If this class is missing too, its ClassNotFoundException leaves getImpClazz and is
        // caught in getSystem.
        return Class.forName(classPath + "System_MiuiGlobalDefault")

    }


    fun getSystemApi(context: Context, systemInfo: ISystemInfo): ISystemApi {
        return QCSystemApiBase(context, systemInfo.getSDK())
    }



}
