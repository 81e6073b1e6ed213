/*
 * Two-state result telling whether the Visa promotion applies.
 */
package com.welvivio.domain.use_case.configurations

import java.io.Serializable

sealed class VisaPromotion : Serializable {

    data object Value: VisaPromotion()

    data object None: VisaPromotion()

}
