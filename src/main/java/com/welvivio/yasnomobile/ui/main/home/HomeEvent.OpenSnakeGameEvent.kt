package com.welvivio.yasnomobile.ui.main.home

import java.io.Serializable

/**
 * Data class; events with the same groupId are equal.
 */
data class OpenSnakeGameEvent(
    val groupId: String
) : HomeState(), Serializable
