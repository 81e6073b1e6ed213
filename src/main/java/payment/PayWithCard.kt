package payment

import repositories.PaymentsRepository

/** Pays invoices with a saved card; the payment flow calls the [repository] it holds. */
class PayWithCard(val repository: PaymentsRepository)
