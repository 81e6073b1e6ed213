/*
 * Turns a stream of nullable strings into signed-in booleans for the downstream collector.
 */
package com.welvivio.yasnomobile.managers

import session.SessionInteractor
import com.welvivio.domain.use_case.auth.SignOutUseCase
import kotlinx.coroutines.flow.FlowCollector

class NonBlankStateMapper(
    private val downstream: FlowCollector<Boolean>,
    private val dependencies: SessionInteractor
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null or empty value runs the session's sign-out use case before emitting false; any
        // other value emits true.
        if(value.isNullOrEmpty()) {
            dependencies.signOutUseCase(false)
            downstream.emit(false)
        }
        else downstream.emit(true)
    }
}
