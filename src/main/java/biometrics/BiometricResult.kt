package biometrics

import android.content.Context
import androidx.biometric.BiometricManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Whether the device can confirm the user biometrically (SecurityViewModel asks before it saves the setting). */
sealed class BiometricResult {
    object Success : BiometricResult()

    /** The device has biometric hardware but no biometrics enrolled. */
    object NeedsSetup : BiometricResult()

    data class Error(val message: String) : BiometricResult()
}

/** Resumes the waiting coroutine with the check's result. */
class BiometricResultCallback(private val continuation: Continuation<BiometricResult>) {
    fun onResult(result: BiometricResult) = continuation.resume(result)
}

/** Asks the system whether weak (class 2) biometrics can be used, and hands the answer to the callback. */
fun checkBiometrics(context: Context, callback: BiometricResultCallback) {
    val result = when (val status = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
        BiometricManager.BIOMETRIC_SUCCESS -> BiometricResult.Success
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricResult.NeedsSetup
        else -> BiometricResult.Error("Biometric authentication is not available ($status)")
    }
    callback.onResult(result)
}
