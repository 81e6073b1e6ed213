package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.models.energy_common.CustomerType

// How the events write their values: written from the events that call these (account_type,
// the yes/no parameters and balance_status_to_pay).

/** A flag parameter goes out as text. */
fun Boolean.toAnalyticsFlag(): String = if (this) "yes" else "no"

/** account_type: "b2b" for a business, "b2c" for a private customer. */
fun CustomerType.toAccountTypeString(): String = when (this) {
    CustomerType.Business -> "b2b"
    CustomerType.Consumer -> "b2c"
}

fun CustomerType.analyticsName(): String = toAccountTypeString()

/** balance_status_to_pay: a negative balance is a debt to pay ("neg"), else "zero" or "pos". */
fun Double.toBalanceStatus(): String = when {
    this < 0 -> "neg"
    this == 0.0 -> "zero"
    else -> "pos"
}
