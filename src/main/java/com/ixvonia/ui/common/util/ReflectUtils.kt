package com.ixvonia.ui.common.util

import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Fluent reflection: `reflect(classNameOrObject).newInstance(...).method(name, args...).get<T>()`.
 * Each step wraps its result; a failed step throws [ReflectException].
 */
class ReflectUtils private constructor(private val type: Class<*>, private val obj: Any?) {

    class ReflectException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

    /** Creates an instance of the wrapped class with the constructor matching [args]. */
    fun newInstance(vararg args: Any?): ReflectUtils {
        val types = argTypes(args)
        val ctor = type.declaredConstructors.firstOrNull { matches(it.parameterTypes, types) }
            ?: throw ReflectException("no constructor of ${type.name} for ${types.contentToString()}")
        ctor.isAccessible = true
        return try {
            wrap((ctor as Constructor<*>).newInstance(*args))
        } catch (e: Exception) {
            throw ReflectException("cannot create ${type.name}", e)
        }
    }

    /** Calls the method [name] matching [args] on the wrapped object (or class for a static method). */
    fun method(name: String, vararg args: Any?): ReflectUtils {
        val types = argTypes(args)
        val m = findMethod(name, types)
        m.isAccessible = true
        return try {
            val result = m.invoke(obj, *args)
            if (m.returnType == Void.TYPE) this else wrap(result)
        } catch (e: Exception) {
            throw ReflectException("cannot call ${type.name}.$name", e)
        }
    }

    /** The wrapped object. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(): T = obj as T

    private fun findMethod(name: String, types: Array<Class<*>?>): Method {
        var t: Class<*>? = type
        while (t != null) {
            t.declaredMethods.firstOrNull { it.name == name && matches(it.parameterTypes, types) }
                ?.let { return it }
            t = t.superclass
        }
        return type.methods.firstOrNull { it.name == name && matches(it.parameterTypes, types) }
            ?: throw ReflectException("no method $name${types.contentToString()} in ${type.name}")
    }

    private fun wrap(value: Any?): ReflectUtils =
        if (value == null) ReflectUtils(Any::class.java, null) else ReflectUtils(value.javaClass, value)

    companion object {

        @JvmStatic
        fun reflect(className: String): ReflectUtils = try {
            ReflectUtils(Class.forName(className), null)
        } catch (e: ClassNotFoundException) {
            throw ReflectException("class not found: $className", e)
        }

        @JvmStatic
        fun reflect(obj: Any): ReflectUtils = ReflectUtils(obj.javaClass, obj)

        private fun argTypes(args: Array<out Any?>): Array<Class<*>?> =
            Array(args.size) { args[it]?.javaClass }

        private fun matches(declared: Array<Class<*>>, actual: Array<Class<*>?>): Boolean {
            if (declared.size != actual.size) return false
            for (i in declared.indices) {
                val a = actual[i] ?: if (declared[i].isPrimitive) return false else continue
                if (!box(declared[i]).isAssignableFrom(box(a))) return false
            }
            return true
        }

        private fun box(c: Class<*>): Class<*> = if (!c.isPrimitive) c else when (c) {
            java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
            java.lang.Integer.TYPE -> java.lang.Integer::class.java
            java.lang.Long.TYPE -> java.lang.Long::class.java
            java.lang.Short.TYPE -> java.lang.Short::class.java
            java.lang.Byte.TYPE -> java.lang.Byte::class.java
            java.lang.Double.TYPE -> java.lang.Double::class.java
            java.lang.Float.TYPE -> java.lang.Float::class.java
            java.lang.Character.TYPE -> java.lang.Character::class.java
            else -> c
        }
    }
}
