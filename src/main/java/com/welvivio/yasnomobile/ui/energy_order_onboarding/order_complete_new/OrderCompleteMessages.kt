package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.welvivio.yasnomobile.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** A string resource with its format arguments, resolved by the screen that shows it. */
class TextResource(@StringRes val id: Int, vararg val args: Any)

/** The texts the completed-order screen shows once the order's data has loaded. */
class OrderCompleteContent(val message: TextResource, val button: TextResource)

/** The screen's texts: none while the order is loading. */
class OrderCompleteMessages(private val content: OrderCompleteContent?) {

    /** Hands the texts to [setContent] when there are any; otherwise leaves the screen as it is. */
    fun renderContentOrNull(setContent: (OrderCompleteContent) -> Unit) {
        content?.let(setContent)
    }

    companion object {
        private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

        @JvmField
        val EMPTY = OrderCompleteMessages(null)

        /** The message names the supply start date when the tariff plan has one. */
        @JvmStatic
        fun loaded(shippingDate: ZonedDateTime?): OrderCompleteMessages {
            val message = if (shippingDate != null) {
                TextResource(R.string.order_complete_new_message_with_date, shippingDate.format(DATE_FORMAT))
            } else {
                TextResource(R.string.order_complete_new_message)
            }
            return OrderCompleteMessages(
                OrderCompleteContent(message, TextResource(R.string.order_complete_new_button))
            )
        }
    }
}

fun Fragment.getStringResource(text: TextResource): String = getString(text.id, *text.args)
