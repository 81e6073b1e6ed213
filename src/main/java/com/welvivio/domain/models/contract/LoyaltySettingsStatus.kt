/*
 * An account's loyalty link: connected, disconnected, or taken by another phone.
 */
package com.welvivio.domain.models.contract

enum class LoyaltySettingsStatus {
    Connected, Disconnected, AlreadyConnectedWithAnotherPhone
}
