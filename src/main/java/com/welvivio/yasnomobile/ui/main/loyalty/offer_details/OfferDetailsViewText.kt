package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

import android.view.View
import android.widget.TextView

/**
 * The text of a binding slot typed View (app.payment.StatisticCardBinding) that holds a TextView
 * in the buy-offer dialog's layout.
 */
internal var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }
