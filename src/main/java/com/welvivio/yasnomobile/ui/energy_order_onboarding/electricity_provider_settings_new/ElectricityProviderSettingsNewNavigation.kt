package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new

import androidx.navigation.NavOptions
import com.welvivio.domain.models.energy_order.electricity_provider_settings.DistributionSystemOperator
import com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel

/** The operator chosen in the settings, or null while none is. */
val ElectricityProviderSettings.operator: DistributionSystemOperator?
    get() = currentOperator

/** The supplier chosen in the settings, or null while none is. */
val ElectricityProviderSettings.supplier: SupplierCompany?
    get() = currentSupplier

/** Moving on to a later step: the next screen comes in while this one fades out. */
fun becomeInvisibleRightToLeft(): NavOptions = NavOptions.Builder()
    .setEnterAnim(android.R.anim.fade_in)
    .setExitAnim(R.anim.fade_out)
    .build()

/** Going back to an earlier step: the earlier screen slides in from the left while this one fades out. */
fun becomeInvisibleLeftRight(): NavOptions = NavOptions.Builder()
    .setEnterAnim(android.R.anim.slide_in_left)
    .setExitAnim(R.anim.fade_out)
    .build()

/** The onboarding step shown now (Java callers' getter form). */
fun OnboardingViewModel.getCurrentStep(): Float = currentStep
