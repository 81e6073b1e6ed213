/*
 * The region an energy personal account belongs to, or Unknown.
 */
package com.welvivio.domain.models.energy_personal_account

enum class AccountRegion {
    Kyiv, Dnipro, Donetsk, Unknown
}
