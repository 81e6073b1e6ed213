/*
 * Serializable fee record for one account, with service and reading type, optional usage and
 * correction lists, amounts and optional timestamps.
 */
package com.welvivio.domain.models.fee

import com.welvivio.domain.models.ReadingType
import com.welvivio.domain.models.energy_common.ServiceType

import feeitems.Correction
import feeitems.UsageAmount

import java.io.Serializable
import java.time.ZonedDateTime

data class Fee(
    val id: String,
    val applicationType: ServiceType,
    val accountId: Int,
    val type: ReadingType,
    val usageAmount: List<UsageAmount>?,
    val corrections: List<Correction>?,
    val sum: Double,
    val balanceDifference: Double,
    val balance: Double,
    val date:  ZonedDateTime?,
    val createdOn:  ZonedDateTime?
): Serializable
