/*
 * Two-state result telling whether the Black Friday promotion applies.
 */
package com.welvivio.domain.use_case.configurations

import java.io.Serializable

sealed class BlackFridayPromotion : Serializable {
    data object Value : BlackFridayPromotion()
    data object None : BlackFridayPromotion()
}
