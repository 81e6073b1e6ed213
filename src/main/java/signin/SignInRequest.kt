package signin

/**
 * What the interactive sign-in is asked to do; MicrosoftAuthenticationManager turns it into the
 * authorization request's parameters: phoneNumber as "phone", biometricAppeal as the biometric
 * icon, a hidden password screen's controls, and the user flow chosen by the request's type.
 */
sealed class SignInRequest {
    open val phoneNumber: String? get() = null
    open val biometricAppeal: Boolean get() = false
    open val passwordControlsVisible: Boolean get() = true
}

/** Sign-in by phone number: the user flow "auth" with the number filled in. */
data class PhoneSignInRequest(val phone: String) : SignInRequest() {
    override val phoneNumber: String get() = phone
}

/**
 * Sign-in of a known user (the user flow "auth"): biometricEnable offers the biometric icon, and a
 * saved sign-in hides the password screen's controls.
 */
data class EmailSignInRequest(
    val email: String,
    val biometricEnable: Boolean = false,
    val isSaved: Boolean = false,
) : SignInRequest() {
    override val phoneNumber: String get() = email
    override val biometricAppeal: Boolean get() = biometricEnable
    override val passwordControlsVisible: Boolean get() = !isSaved
}

/** The password reset (the user flow "reset"). */
object PasswordResetRequest : SignInRequest() {
    @JvmField
    val DEFAULT: PasswordResetRequest = this
}

/**
 * Sign-in of someone whose details are still to be entered (the web login's submitDetails): no
 * user flow is named, so the sign-in page offers its own start.
 */
data class AuthRequest(val accountId: String) : SignInRequest()
