package com.welvivio.yasnomobile.ui.base.localization

/**
 * The languages the app knows, each with the language tag its locale is built from.
 */
enum class Language(val code: String) {
    English("en"),
    Ukrainian("uk"),
}
