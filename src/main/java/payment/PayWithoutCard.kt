package payment

import repositories.PaymentsRepository

/** Creates the payment of invoices with a new card; the payment flow calls the [repository] it holds. */
class PayWithoutCard(val repository: PaymentsRepository)
