/*
 * Sign-in failure cases, each a singleton object so callers can match them by type.
 */
package com.welvivio.domain.manager

sealed class SignInException : Exception() {
    object NoActiveScreen : SignInException()
    object MaxIncorrectPasswords : SignInException()
    object ResetPassword : SignInException()
    object Cancel : SignInException()
}
