package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.welvivio.domain.models.energy_order.business_details.LegalData

/** The legal data a find dialog returned under "legal-data"; null when absent (API 33+). */
@RequiresApi(33)
fun Bundle.getLegalData(): LegalData? = BundleUtils.getLegalData(this) as? LegalData
