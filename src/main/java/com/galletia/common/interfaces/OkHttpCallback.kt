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
     * The type argument the subclass gives (`object : OkHttpCallback<Bean>()`), followed through
     * generic classes in between: the answer is parsed into it. Null when no class gives one.
     */
    val type: Type? by lazy {
        val chain = ArrayList<Class<*>>()
        var c: Class<*> = javaClass
        while (c != OkHttpCallback::class.java) {
            chain.add(c)
            c = c.superclass
        }
        var argument = (chain.last().genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
        for (i in chain.size - 2 downTo 0) {
            if (argument !is TypeVariable<*>) break
            val index = chain[i + 1].typeParameters.indexOf(argument)
            argument = (chain[i].genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(index)
        }
        if (argument is TypeVariable<*>) null else argument
    }

    open fun onSuccess(bean: T) {}

    open fun onError(code: Int, msg: String) {}

    open fun onFailure(e: Exception) {}
}
