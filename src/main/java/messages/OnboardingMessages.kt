package messages

import app.forecast.DuplicateEicInSentOrders
import app.forecast.ForecastOverLimit
import app.forecast.ForecastStatus

// The messages the onboarding objects screen lists under its chart, under the names that screen
// uses; the message adapter (YourMessagesAdapter) shows them by their app.forecast types.

/** A point's EIC is already used in the sent order with this id. */
typealias DuplicateOrderMessage = DuplicateEicInSentOrders

/** A forecast goes over the tariff's consumption limit. */
typealias ConsumptionOverLimitMessage = ForecastOverLimit

/** Points lack an EIC, forecasts or both; each is the status the adapter titles that way. */
object MissingDataWarning {
    val EMPTY_EIC: ForecastStatus get() = ForecastStatus.THIRD
    val EMPTY_FORECASTS: ForecastStatus get() = ForecastStatus.FIRST
    val EMPTY_EIC_AND_FORECASTS: ForecastStatus get() = ForecastStatus.SECOND
}
