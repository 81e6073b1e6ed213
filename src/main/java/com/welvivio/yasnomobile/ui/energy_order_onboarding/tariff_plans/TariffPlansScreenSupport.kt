package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans

import androidx.core.os.bundleOf
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsBottomSheetDialog

/** The screen-view event with the screen by the name the tariff plans screen passes it. */
fun ScreenViewEvent(screenName: AnalyticsScreen): ScreenViewEvent = ScreenViewEvent(screenName as AnalyticsScreen?)

/** The onboarding steps the tariff plans screen reacts to. */
object Step {
    /** The step after the last one of the onboarding: the flow is finished. */
    const val finish: Float = OnboardingViewModel.STEP.STEP_ELECTRICITY_SUPPLIES + 1f
}

/**
 * The details sheet for the group named [name], showing the plans, position and shipping dates of
 * [details] (its arguments under the sheet's keys).
 */
@Suppress("UNUSED_PARAMETER")
fun TariffPlanDetailsBottomSheetDialog.Companion.create(
    name: String?,
    details: ShowTariffPlanDetails
): TariffPlanDetailsBottomSheetDialog = TariffPlanDetailsBottomSheetDialog().apply {
    arguments = bundleOf(
        tariffPlansKey to details.tariffPlans,
        tariffPositionKey to details.position,
        shippingDateKey to details.shippingDate,
        shippingChangeDateKey to details.shippingMonthChangeDay
    )
}

/**
 * The soon-expired sheet for [tariffPlan]: the plan is kept in its arguments under
 * TARIFF_PLAN_KEY, which the sheet hands back as its result when continued.
 */
fun TariffPlanSoonExpiredBottomSheetDialog.Companion.create(
    tariffPlan: TariffPlan
): TariffPlanSoonExpiredBottomSheetDialog = TariffPlanSoonExpiredBottomSheetDialog().apply {
    arguments = bundleOf(TARIFF_PLAN_KEY to tariffPlan)
}
