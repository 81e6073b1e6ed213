package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import java.io.Serializable

/**
 * Stays Serializable only while every added property is serializable too.
 */
data class BillDetailsB2CArguments(
    val accountId: Int,
    val feeId: String,
    val isFormedAccrual: Boolean = false,
    val isTinyBillEnable: Boolean = false,
) : Serializable {
    /** The three-argument form the home screen's decompiled collector builds it with. */
    constructor(accountId: Int, feeId: String, isFormedAccrual: Boolean) :
        this(accountId, feeId, isFormedAccrual, false)
}
