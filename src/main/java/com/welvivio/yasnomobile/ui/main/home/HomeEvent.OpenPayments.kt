package com.welvivio.yasnomobile.ui.main.home

import java.io.Serializable

/**
 * Java serialization of this state fails unless HomeScreenAction is serializable.
 */
data class OpenPayments(
    val openType: HomeScreenAction
) : HomeState(), Serializable
