package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.energy_meter_reading.MeterReadings
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan
import java.io.Serializable

/**
 * One-shot events of the home screen; the stateless ones are the HomeState singletons beside it.
 */
sealed class HomeEvent : HomeState() {
    /**
     * Data class, so equal account, region and readings give equal states. Java serialization fails
     * unless AccountRegion and MeterReadings are serializable too.
     */
    data class GoToMeterReadingInput(
        val selectedAccountId: Int,
        val selectedAccountRegion: AccountRegion,
        val lastReadings: MeterReadings
    ) : HomeEvent(), Serializable

    /**
     * Data class, so states with equal fields are equal; a null id is valid.
     */
    data class OpenAutoPayment(
        val errorAutoPaymentId: Int?,
        val hasAutoPayments: Boolean
    ) : HomeEvent(), Serializable

    /**
     * Java serialization of this state fails unless HomeScreenAction is serializable.
     */
    data class OpenPayments(
        val openType: HomeScreenAction
    ) : HomeEvent(), Serializable

    /**
     * Data class; events with the same groupId are equal.
     */
    data class OpenSnakeGameEvent(
        val groupId: String
    ) : HomeEvent(), Serializable

    /**
     * Java serialization of this state fails unless HomePromotion is serializable.
     */
    data class PromotionChange(
        val promotion: HomePromotion
    ) : HomeEvent(), Serializable

    /**
     * Not a data class, so two instances wrapping the same error are unequal.
     */
    class ShowError(
        val error: Throwable
    ): HomeEvent(), Serializable

    /**
     * Data class; a null plan list and an empty list are unequal.
     */
    data class ShowShutdown(
        val plans: List<ShutdownAddressPlan>?
    ) : HomeEvent(), Serializable

    /**
     * Not a data class, so equal orderIds do not make instances equal.
     */
    class SuggestContinueLastEnergyOrderOnboarding(
        val orderId: Int
    ): HomeEvent(), Serializable
}
