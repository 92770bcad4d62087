package com.ixvonia.refact.utils

/** Calls hidden (non-SDK) static methods by reflection, e.g. TrafficStats.getTxBytes(String). */
object ReflectionHelpers {
    class ClassParameter<T>(val clazz: Class<out T>, val value: T?) {
        companion object {
            @JvmStatic
            fun <T> from(clazz: Class<out T>, value: T?) = ClassParameter(clazz, value)
        }
    }

    @JvmStatic
    fun callStaticMethod(clazz: Class<*>, methodName: String, vararg params: ClassParameter<*>): Any? {
        val method = clazz.getDeclaredMethod(methodName, *params.map { it.clazz }.toTypedArray())
        method.isAccessible = true
        return method.invoke(null, *params.map { it.value }.toTypedArray())
    }
}
