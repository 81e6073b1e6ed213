/*
 * Derives the rows of the sent-order details screen as extension properties on its state. The
 * private details accessor yields null for any state other than LoadedData, so every property then
 * falls back to an empty list. The tariff rows need a Fragment context receiver to read strings
 * and plurals. Points, documents and status history are passed through unchanged.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details

import androidx.fragment.app.Fragment
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.utils.capitalizeAll
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.domain.utils.formatMonthNames
import com.welvivio.domain.utils.nextMonths
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.utils.formatWithPattern

// The lists SentEnergyOrderDetailsFragment hands to its adapters; each is empty until details load.

private val SentEnergyOrderDetailsState.details
    get() = (this as? LoadedData)?.sentEnergyOrderDetails

/** Three rows of the tariff: consumption, shipping date, validity with its months. */
context(Fragment)
internal val SentEnergyOrderDetailsState.tariffs: List<TariffDetailsItem>
    get() {
        // Missing details or a missing tariff give no rows at all, not three blank ones.
        val tariff = details?.tariff ?: return emptyList()
        val shippingDate = tariff.shippingDate
        // getQuantityString picks the plural form by the period and fills in its number. A null
        // period leaves months null, and listOfNotNull in the third row then drops it, so that
        // title is the label alone.
        val months = tariff.validityPeriod?.let {
            resources.getQuantityString(R.plurals.months, it, it.toString())
        }
        // The third row's subtitle is the shipping date's nextMonths names for the period, where a
        // missing period counts as 0. Without a shipping date the subtitle is null.
        return listOf(
            TariffDetailsItem(
                R.drawable.vector_light_energy_flash_20,
                getString(R.string.item_tariff_details_electricity_consumption,
                    tariff.capacity?.let { formatWithPattern("#,###", it) }),
                null
            ),
            TariffDetailsItem(
                R.drawable.vector_lamp_additional_20,
                getString(R.string.item_tariff_details_shipping_date,
                    shippingDate?.formatDateTime("d MMM yyyy", true)),
                null
            ),
            TariffDetailsItem(
                R.drawable.vector_calendar_20,
                listOfNotNull(getString(R.string.item_tariff_details_validity_period), months).joinToString(" "),
                shippingDate?.nextMonths(tariff.validityPeriod ?: 0)?.formatMonthNames()?.capitalizeAll()
                    ?.joinToString(", ")
            )
        )
    }

/**
 * A null list inside loaded details also becomes empty, so the adapters never get null.
 */
internal val SentEnergyOrderDetailsState.meteringPoints: List<Any?>
    get() = details?.meteringPoints.orEmpty()

internal val SentEnergyOrderDetailsState.documents: List<Any?>
    get() = details?.documentsInfoList.orEmpty()

internal val SentEnergyOrderDetailsState.statusHistory: List<Any?>
    get() = details?.orderHistoryStatusList.orEmpty()

/** The point with its details shown ([isExpand]) or hidden. */
internal fun ElectricityMeteringPoint.copy(isExpand: Boolean): ElectricityMeteringPoint =
    copy(isInfoExpanded = isExpand)
