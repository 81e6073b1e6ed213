/*
 * Signs out of the wrapped single-account client and returns the boolean result of that call.
 */
package com.welvivio.yasnomobile.managers

import com.microsoft.identity.client.ISingleAccountPublicClientApplication

class SignOutAction(private val client: ISingleAccountPublicClientApplication) {
    operator fun invoke(): Boolean = client.signOut()
}
