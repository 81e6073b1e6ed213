package com.welvivio.yasnomobile.ui.base.payment

import com.welvivio.domain.models.payments.Invoice

/** The invoices as the backend takes them: only those with an amount above zero, each once, in order. */
fun List<BottomPaymentView.YasnoInvoice>.toDomainSet(): Set<Invoice> =
    asSequence().filter(ToDomainPositiveAmount).map(ToDomainInvoice).toCollection(LinkedHashSet())
