package biometrics

import androidx.biometric.BiometricPrompt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The end of a biometric prompt, as the security screen reads it after the system settings. */
sealed class BiometricsStatus

/** The user confirmed with biometrics. */
object BiometricsAvailable : BiometricsStatus()

/** The prompt ended with [errorCode] (a BiometricPrompt.ERROR_* code): no sensor, none enrolled, cancelled. */
data class BiometricsUnavailable(val errorCode: Int) : BiometricsStatus()

/**
 * Resumes the waiting coroutine once, when the prompt ends. A failed attempt leaves the prompt
 * open, so it resumes nothing.
 */
class BiometricsCheckCallback(
    private val continuation: Continuation<BiometricsStatus>,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        continuation.resume(BiometricsAvailable)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        continuation.resume(BiometricsUnavailable(errorCode))
    }
}
