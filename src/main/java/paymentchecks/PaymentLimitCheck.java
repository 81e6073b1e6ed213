package paymentchecks;

/**
 * The outcome of checking how many invoices one payment takes: WithinLimit or LimitExceeded.
 */
public abstract class PaymentLimitCheck {
}
