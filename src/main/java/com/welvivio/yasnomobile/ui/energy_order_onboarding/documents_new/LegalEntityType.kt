package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

/** The kind of business the order is for; it decides which download list the screen shows. */
enum class LegalEntityType {
    LEGAL_ENTITY,
    ENTREPRENEUR,
}
