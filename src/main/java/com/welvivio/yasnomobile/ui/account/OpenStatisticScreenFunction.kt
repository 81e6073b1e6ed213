/*
 * Wraps AccountFragment.openStatisticScreen as a two-argument function value. It starts the intent
 * from MainActivity.getIntentStatistic, built from the hosting activity, the integer id and the
 * customer type.
 */
package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.yasnomobile.ui.main.MainActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class OpenStatisticScreenFunction(receiver: Any?) :
    FunctionReferenceImpl(
        2, receiver,
        AccountFragment::class.java,
        "openStatisticScreen",
        "openStatisticScreen(ILcom/welvivio/domain/models/energy_common/CustomerType;)V",
        0
    ),
    Function2<Int, CustomerType, Any?> {
    override fun invoke(b: Int, p2: CustomerType) {
        (receiver as AccountFragment).apply{
            startActivity(MainActivity.getIntentStatistic(requireActivity(), b, p2))
        }
    }
}
