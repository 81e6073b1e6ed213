/*
 * Awaits the manager's client and unwraps the account from its current-account result, which may
 * be null.
 */
package com.welvivio.yasnomobile.managers

import com.microsoft.identity.client.IAccount

class CurrentAccountProvider(private val manager: MicrosoftAuthenticationManager) {
    suspend operator fun invoke(): IAccount? = manager
        .getClientAppAsync()
        .getCurrentAccount()
        .getCurrentAccount()
}
