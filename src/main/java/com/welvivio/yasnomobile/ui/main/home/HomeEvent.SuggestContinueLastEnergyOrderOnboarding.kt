package com.welvivio.yasnomobile.ui.main.home

import java.io.Serializable

/**
 * Not a data class, so equal orderIds do not make instances equal.
 */
class SuggestContinueLastEnergyOrderOnboarding(
    val orderId: Int
): HomeState(), Serializable
