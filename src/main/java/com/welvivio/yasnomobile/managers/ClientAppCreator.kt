/*
 * Creates the single-account MSAL public client from the manager's app context and the auth_config
 * raw resource, and returns it.
 */
package com.welvivio.yasnomobile.managers

import com.welvivio.yasnomobile.R
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication

class ClientAppCreator(private val manager: MicrosoftAuthenticationManager) {
    operator fun invoke(): ISingleAccountPublicClientApplication {
        return PublicClientApplication.createSingleAccountPublicClientApplication(
            manager.appContext,
            R.raw.auth_config
        ).also {
            // Stores the new client in the manager's holder under the first clientAppProperties
            // entry before returning it.
            manager.clientAppHolder[manager, MicrosoftAuthenticationManager.clientAppProperties[0]] = it
        }
    }
}
