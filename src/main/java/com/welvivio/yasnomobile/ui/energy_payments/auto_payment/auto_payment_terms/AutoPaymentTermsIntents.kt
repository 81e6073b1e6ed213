package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The user agreed to the auto-payment terms (the agree button). */
object AutoPaymentTermsOnClickEvent

/** Takes a user intent of the terms screen and hands it on as a one-shot event. */
fun AutoPaymentTermsAndConditionsViewModel.handleIntent(intent: Any) {
    viewModelScope.launch { sendSingleEvent(intent) }
}
