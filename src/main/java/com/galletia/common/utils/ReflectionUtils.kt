package com.galletia.common.utils

/** Reads fields a library keeps private (e.g. the selector inside an address dialog). */
object ReflectionUtils {
    fun getPrivateField(obj: Any, name: String): Any? {
        var c: Class<*>? = obj.javaClass
        while (c != null) {
            try {
                val field = c.getDeclaredField(name)
                field.isAccessible = true
                return field.get(obj)
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        return null
    }
}
