/*
 * Models each kind of home promotion as a sealed, Serializable case, so a `when` over
 * HomePromotion can be exhaustive.
 */
package com.welvivio.domain.models.home

import java.io.Serializable

sealed class HomePromotion : Serializable {
    data object SnakeGamePromotion : HomePromotion()
    data object Visa : HomePromotion()
    data object AutoPaymentSetup : HomePromotion()
    /**
     * This is the only case that carries data, so two MadeInUa values are equal only when their
     * partnerId matches.
     */
    data class MadeInUa(val partnerId: Int) : HomePromotion()
    data object BlackFriday : HomePromotion()
    data object BackupPowerPromotion: HomePromotion()
    data object NewAppNewPossibilities : HomePromotion()
}
