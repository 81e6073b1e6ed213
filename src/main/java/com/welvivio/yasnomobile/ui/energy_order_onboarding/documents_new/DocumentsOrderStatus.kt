package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

/**
 * Where the order's documents stand: while they are PRINTING or SHIPPING the screen hides its
 * steps; NONE and REJECTED show them so documents can be (re)submitted.
 */
enum class DocumentsOrderStatus {
    NONE,
    PRINTING,
    SHIPPING,
    REJECTED,
}
