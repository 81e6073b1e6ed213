// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welvivio.data.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [LocalityTypesMapper.emit]. */
internal class LocalityTypesMapperContinuation(
    private val owner: LocalityTypesMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Holds a value that emit keeps across a suspension and reads back afterwards.
     */
    var previous: Any? = null

    var result: Any? = null

    /**
     * Tells emit at which suspension point it should resume.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit lets emit recognise that it is resuming and reuse this object.
        label = label or Int.MIN_VALUE
        // The value argument is null, since emit restores its state from these fields.
        return owner.emit(null, this)
    }

}
