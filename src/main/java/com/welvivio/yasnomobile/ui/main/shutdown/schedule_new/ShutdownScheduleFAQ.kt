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

/** The FAQ item by the name of its answer text. */
fun ShutdownScheduleFAQ(title: String, description: String, isExpanded: Boolean, vararg unused: Unit) =
    ShutdownScheduleFAQ(title = title, details = description, isExpanded = isExpanded)
