package payment

import repositories.PaymentsRepository

/** Pays a bill with a Google Pay token; the payment flow calls the [repository] it holds. */
class PayWithGooglePay(val repository: PaymentsRepository)
