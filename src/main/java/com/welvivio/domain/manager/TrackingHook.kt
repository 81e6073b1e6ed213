package com.welvivio.domain.manager

/**
 * The sign-in service, as the auth use cases call it; MicrosoftAuthenticationManager implements it.
 */
interface TrackingHook {
    /** A fresh access token for the signed-in account, or null when no account is signed in. */
    suspend fun getNewToken(): String?

    /** Whether the account was signed out of the service (true when none was signed in). */
    suspend fun signOut(): Boolean

    /** Signs in through the service's own screens; gives the access token, or "" when none is given. */
    suspend fun startInteractiveAuthFlow(signInRequest: signin.SignInRequest): String
}
