// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welvivio.data.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds one suspended emit call's state for owner; invokeSuspend stores the resumed result here
 * before re-entering emit with this continuation.
 */
internal class UserInfoMapperEmitContinuation(
    private val owner: UserInfoMapper,
    completion: Continuation<Any?>,
) :
    ContinuationImpl(completion) {
    var savedValue: Any? = null
    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells emit that it is being resumed with this continuation.
        this.label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
