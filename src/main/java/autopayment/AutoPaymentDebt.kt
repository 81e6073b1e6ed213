package autopayment

import java.io.Serializable

/**
 * The debt that a newly saved auto-payment is to cover; amount is null when the server gives none.
 */
data class AutoPaymentDebt(
    val amount: Double?,
) : Serializable
