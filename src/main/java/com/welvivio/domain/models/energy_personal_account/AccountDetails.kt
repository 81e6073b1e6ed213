/*
 * Pairs the b2c and b2b detail records of an account; both default to null.
 */
package com.welvivio.domain.models.energy_personal_account

import java.io.Serializable

data class AccountDetails(
    val b2c: B2cDetailAccount? = null,
    val b2b: B2bDetailAccount? = null
): Serializable
