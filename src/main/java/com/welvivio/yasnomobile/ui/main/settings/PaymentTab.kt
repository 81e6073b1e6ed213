package com.welvivio.yasnomobile.ui.main.settings

/** The tabs of the payments screen that the settings screen opens it on, passed by name. */
enum class PaymentTab { DRAFTS }
