package auth

import android.content.Context

/**
 * Holds the application context for the biometric confirmation of sign-in (the graph builds it
 * for WebViewHackMicrosoftAuthenticationManager and SecurityViewModel, and hands its context on).
 */
class AuthClientHolder(@JvmField val context: Context)
