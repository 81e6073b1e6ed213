/*
 * Builds the ordered list of promotions shown on the home screen from feature toggles, account
 * state and two configuration use cases. The list always contains SnakeGamePromotion and
 * BackupPowerPromotion, so it holds between two and five entries.
 */
package com.welvivio.yasnomobile

import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentStatus
import com.welvivio.domain.use_case.configurations.BlackFridayPromotion
import com.welvivio.domain.use_case.configurations.GetBlackFridayPromotion
import com.welvivio.domain.use_case.configurations.GetMadeInUaPartnerId
import com.welvivio.domain.use_case.configurations.PartnerConfiguration
import com.welvivio.gplugins.Feature
import app.features.FeatureToggles
import javax.inject.Inject

class GetHomePromotions @Inject constructor(
    private val blackFridayPromotionUseCase: GetBlackFridayPromotion,
    private val promotionConfigUseCase: GetMadeInUaPartnerId,
    private val featureToggles: FeatureToggles
) {

    /**
     * The order in which entries are added is the order of the returned list: AutoPaymentSetup,
     * BlackFriday, SnakeGame, BackupPower, then MadeInUa.
     */
    suspend operator fun invoke(
        autoPaymentStatus: AutoPaymentStatus?,
        isAccountInline: Boolean
    ): List<HomePromotion> {
        val promotions = mutableListOf<HomePromotion>()
        // The comparison with false is strict. A null autoPaymentStatus or a null hasAutoPayments
        // leaves the auto-payment setup promotion out, just as true does.
        if (featureToggles.isEnabled(Feature.RecurrentPayment) &&
            isAccountInline &&
            autoPaymentStatus?.hasAutoPayments == false
        ) {
            promotions.add(HomePromotion.AutoPaymentSetup)
        }
        val promotion = blackFridayPromotionUseCase()
        if (promotion is BlackFridayPromotion.Value) {
            promotions.add(HomePromotion.BlackFriday)
        }
        promotions.add(HomePromotion.SnakeGamePromotion)
        promotions.add(HomePromotion.BackupPowerPromotion)
        // This use case is called whether or not the LoyaltyMadeInUa toggle is on. Its result is
        // used only when the toggle is on and the result is a PartnerConfiguration.
        val config = promotionConfigUseCase()
        if (featureToggles.isEnabled(Feature.LoyaltyMadeInUa) && config is PartnerConfiguration) {
            promotions.add(HomePromotion.MadeInUa(config.partnerId))
        }
        return promotions
    }
}
