/*
 * Wraps a no-argument lambda as a FunctionAdapter. Two wrappers are equal, and hash alike, when
 * the lambdas they hold are equal.
 */
package com.welvivio.yasnomobile.ui.main

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegateAdapter(
    private val function: () -> Unit
) : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is FunctionDelegateAdapter &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
