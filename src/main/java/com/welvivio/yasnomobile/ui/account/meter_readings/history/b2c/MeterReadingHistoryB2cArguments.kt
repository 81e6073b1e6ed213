/*
 * Serializable navigation argument holding only the account id for the B2C reading history.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c

import java.io.Serializable

data class MeterReadingHistoryB2cArguments(val accountId: Int): Serializable
