package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.shutdown.ShutdownAddressPlan

import java.io.Serializable

/**
 * Data class; a null plan list and an empty list are unequal.
 */
data class ShowShutdown(
    val plans: List<ShutdownAddressPlan>?
) : HomeState(), Serializable
