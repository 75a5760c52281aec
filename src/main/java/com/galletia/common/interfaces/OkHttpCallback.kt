package com.galletia.common.interfaces

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Answer of an OkHttpUtils request, delivered on the main thread: onSuccess with the answer parsed
 * into T (a JSON "code" of 1), onError with the answer's code and message (any other code),
 * onFailure when the call or the parsing fails.
 */
abstract class OkHttpCallback<T> {

    /**
     * The type argument the subclass gives (`object : OkHttpCallback<Bean>()`): the answer is parsed
     * into it. Null when the subclass passes on a type variable of its own.
     */
    val type: Type? by lazy {
        var c: Class<*> = javaClass
        while (c.superclass != OkHttpCallback::class.java) {
            c = c.superclass
        }
        val argument = (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
        if (argument is TypeVariable<*>) null else argument
    }

    open fun onSuccess(bean: T) {}

    open fun onError(code: Int, msg: String) {}

    open fun onFailure(e: Exception) {}
}
