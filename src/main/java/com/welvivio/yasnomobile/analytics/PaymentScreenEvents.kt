package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent

// The one-instance events of the payment screens, as objects: their Kotlin callers pass them by name
// (track(EnergyPaymentHistoryViewEvent)) and Java reads INSTANCE.

object EnergyPaymentHistoryItemPressedEvent : AnalyticsEvent("payments_history_item_click", emptyMap())

object EnergyPaymentHistoryViewEvent : AnalyticsEvent("payments_history_view", emptyMap())

object EnergyPaymentMethodsAddButtonEvent : AnalyticsEvent("pay_methods_add_card_butt_click", emptyMap())

object EnergyPaymentMethodsShowActions : AnalyticsEvent("pay_edit_card_botmsht_view", emptyMap())

object EnergyPaymentResultSuccessBackToMainPressedEvent : AnalyticsEvent("pay_payment_success_back_main_butt_click", emptyMap())

object EnergyPaymentResultFailureBackToPayEvent : AnalyticsEvent("pay_error_turn_back_to_pay_butt_click", emptyMap())

object OpenSupportDialogButtonClickEvent : AnalyticsEvent("support_butt_click", emptyMap())
