package results

import androidx.biometric.BiometricPrompt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The outcome of a biometric confirmation, as WebViewHackMicrosoftAuthenticationManager waits for it. */
sealed class AuthResult

object AuthSuccess : AuthResult()

/** The prompt ended with an error other than the user's cancelling it. */
class AuthFailure(val errorCode: Int, val message: CharSequence) : AuthResult()

/** The user cancelled the prompt or chose its negative button. */
class AuthCancelled(val errorCode: Int) : AuthResult()

/**
 * Resumes the waiting coroutine once, when the prompt ends. A single unrecognised attempt does not
 * end the prompt, so it resumes nothing.
 */
class AuthResultCallback(private val continuation: Continuation<AuthResult>) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        continuation.resume(AuthSuccess)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        val cancelled = errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
            errorCode == BiometricPrompt.ERROR_CANCELED
        continuation.resume(if (cancelled) AuthCancelled(errorCode) else AuthFailure(errorCode, errString))
    }
}
