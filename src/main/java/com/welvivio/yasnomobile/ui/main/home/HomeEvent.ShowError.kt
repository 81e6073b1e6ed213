package com.welvivio.yasnomobile.ui.main.home

import java.io.Serializable

/**
 * Not a data class, so two instances wrapping the same error are unequal.
 */
class ShowError(
    val error: Throwable
): HomeState(), Serializable
