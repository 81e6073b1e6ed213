/*
 * Serializable address selection in which every id may be null, while regionHasCities is always
 * set.
 */
package com.welvivio.domain.models.shutdown

import java.io.Serializable

data class ShutdownSaveAddress(
    val regionId: Int?,
    val regionHasCities: Boolean,
    val cityId: Int?,
    val streetId: Int?,
    val houseId: Int?
) : Serializable
