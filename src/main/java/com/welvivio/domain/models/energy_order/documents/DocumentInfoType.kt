package com.welvivio.domain.models.energy_order.documents

/**
 * The kind of an order document, as the backend names it in [value]; a name the app does not know
 * is UNKNOWN.
 */
enum class DocumentInfoType(val value: String) {
    UNKNOWN("unknown"),
}
