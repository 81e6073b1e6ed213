package com.welvivio.yasnomobile.ui.account.tariff.b2b

import com.welvivio.domain.models.energy_order.tarif_info.DescriptionsTariffInfoB2b
import com.welvivio.yasnomobile.utils.Utils

// What the tariff screen shows for each state; only LoadedData shows anything.

private val ViewState.loaded get() = (this as? LoadedData)?.tariffInfo

val ViewState.tariffName: String? get() = loaded?.getDisplayName()

/** Without a fixed part (tariffCe) only the market price block shows. */
val ViewState.marketPriceVisible: Boolean get() = loaded?.let { it.tariffCe == null } ?: false

val ViewState.fixedPartPriceVisible: Boolean get() = loaded?.tariffCe != null

val ViewState.fixedPartPriceText: String? get() = loaded?.tariffCe?.let { Utils.formatDecimal(it) }

/** The full price row shows only beside a fixed part and when a full price exists. */
val ViewState.priceVisible: Boolean get() = fixedPartPriceVisible && loaded?.tariffFullPrice != null

val ViewState.priceText: String? get() = loaded?.tariffFullPrice?.let { Utils.formatDecimal(it) }

/** The note above the descriptions shows when there are descriptions. */
val ViewState.infoLlVisibile: Boolean get() = !loaded?.descriptions.isNullOrEmpty()

val ViewState.descriptionsItems: List<DescriptionsTariffInfoB2b>? get() = loaded?.descriptions
