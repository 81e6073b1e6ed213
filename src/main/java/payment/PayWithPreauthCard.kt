package payment

import repositories.PaymentsRepository

/** Pays invoices with the pre-authorised card; the payment flow calls the [repository] it holds. */
class PayWithPreauthCard(val repository: PaymentsRepository)
