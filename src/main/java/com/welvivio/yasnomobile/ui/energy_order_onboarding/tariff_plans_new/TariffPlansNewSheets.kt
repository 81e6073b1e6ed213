package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlanSoonExpiredBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.create
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsBottomSheetDialog
import java.time.ZonedDateTime

/** Shows the soon-expired sheet for [tariffPlan] as a child of [fragmentManager]'s screen. */
fun TariffPlanSoonExpiredBottomSheetDialog.Companion.show(fragmentManager: FragmentManager, tariffPlan: TariffPlan) =
    create(tariffPlan).show(fragmentManager, null)

/** Shows the details sheet of [tradingTypeGroup] at [position], with the two shipping dates, under the sheet's keys. */
fun TariffPlanDetailsBottomSheetDialog.Companion.show(
    fragmentManager: FragmentManager,
    tradingTypeGroup: ExtendedTariffTradingTypeGroup,
    position: Int,
    shippingDate: ZonedDateTime?,
    shippingMonthChangeDay: ZonedDateTime?
) = TariffPlanDetailsBottomSheetDialog().apply {
    arguments = bundleOf(
        tariffPlansKey to tradingTypeGroup,
        tariffPositionKey to position,
        shippingDateKey to shippingDate,
        shippingChangeDateKey to shippingMonthChangeDay
    )
}.show(fragmentManager, null)
