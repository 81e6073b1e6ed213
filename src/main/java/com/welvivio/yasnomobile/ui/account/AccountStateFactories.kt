package com.welvivio.yasnomobile.ui.account

/** The Java state class itself, so the factory below does not call itself. */
private typealias LoadedDataState = LoadedData

/**
 * The loaded account screen under the argument names the view model's loader gives them
 * (LoadedData.java takes the same values in this order); both lists are the loader's lists.
 */
internal fun LoadedData(
    selectedAccountPosition: Int,
    accounts: Collection<Any?>,
    payments: Collection<Any?>,
    statistic: Map<out Any?, Any?>,
    autoPayments: Map<out Any?, Any?>,
): LoadedData = LoadedDataState(selectedAccountPosition, accounts as List<*>, payments as List<*>, statistic, autoPayments)
