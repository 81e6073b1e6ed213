package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new

import java.io.Serializable

/**
 * Serializable, with the expanded flag stored per item, which is toggled by copying the item.
 */
data class ShutdownScheduleFAQ(
    val title: String,
    val details: String,
    val isExpanded: Boolean
) : Serializable
