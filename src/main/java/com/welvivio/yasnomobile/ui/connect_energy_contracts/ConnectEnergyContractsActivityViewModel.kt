/*
 * Backs the connect-contracts screen: logout wraps sign-out in a loading state and reports failure
 * as a one-off effect; skipping account setup records a settings flag, then requests the home
 * screen.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts

import store.AccountStore
import com.welvivio.data.local.SettingsStorageImpl
import com.welvivio.data.repository.SessionRepositoryImpl
import com.welvivio.domain.use_case.auth.SignOutUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel

class ConnectEnergyContractsActivityViewModel(
    private val signOut: SignOutUseCase,
    private val accountStore: AccountStore
) : BaseViewModel<ConnectEnergyContractsState, ConnectEnergyContractsEffect>(
    IdleState.instance
) {

    suspend fun logout() {
        emitState(LoadingState.instance)
        // Any failure is caught, so the state below still resets to idle.
        try {
            signOut.invoke(true)
        } catch (e: Throwable) {
            sendSingleEvent(ShowErrorEffect(e))
        }
        emitState(IdleState.instance)
    }

    suspend fun skipAddAccount() {
        val authRepo = accountStore.authRepository
        // Both casts throw ClassCastException if the store holds other implementations.
        val sessionRepository = authRepo as SessionRepositoryImpl
        val storage = sessionRepository.settingsStorage as SettingsStorageImpl

        storage.setSkippAddAccount()
        sendSingleEvent(ShowHomeEffect.instance)

    }
}
