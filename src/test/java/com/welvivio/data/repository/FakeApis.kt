package com.welvivio.data.repository

import java.lang.reflect.Proxy

/**
 * A Retrofit service whose calls answer at once: [answer] gets the method's name and arguments
 * (a suspend call's continuation last) and returns the Response.
 */
inline fun <reified T> fakeApi(crossinline answer: (String, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args ?: emptyArray())
    } as T
