package com.welvivio.yasnomobile.ui.main.home

import java.io.Serializable

/**
 * Data class, so states with equal fields are equal; a null id is valid.
 */
data class OpenAutoPayment(
    val errorAutoPaymentId: Int?,
    val hasAutoPayments: Boolean
) : HomeState(), Serializable
