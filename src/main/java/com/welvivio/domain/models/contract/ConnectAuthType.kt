/*
 * How an account connection authenticates: phone or login with password.
 */
package com.welvivio.domain.models.contract

enum class ConnectAuthType {
    PhonePassword, LoginPassword, Unknown
}
