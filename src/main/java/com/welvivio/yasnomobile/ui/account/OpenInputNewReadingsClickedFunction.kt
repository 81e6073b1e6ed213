/*
 * Wraps AccountFragment.openInputNewReadingsClicked as a four-argument function value. It launches
 * verifyEnergyMeterReadings on the IO dispatcher in the view model's scope, so the check runs off
 * the main thread and is bound to the view model.
 */
package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.models.energy_meter_reading.MeterReadings
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class OpenInputNewReadingsClickedFunction(receiver: Any?) :
    FunctionReferenceImpl(
        4, receiver,
        AccountFragment::class.java,
        "openInputNewReadingsClicked",
        "openInputNewReadingsClicked(ILcom/welvivio/domain/models/energy_personal_account/AccountRegion;Lcom/welvivio/domain/models/energy_meter_reading/MeterReadings;Z)V",
        0
    ),
    Function4<Int, AccountRegion, MeterReadings?, Boolean, Any?>
{
    override fun invoke(accountId: Int, region: AccountRegion, readings: MeterReadings?, switchEnabled: Boolean) {
        (receiver as AccountFragment).apply {
            val vm = createViewModel()
            vm.viewModelScope.launch(Dispatchers.IO) {
                // The arguments are reordered: the switch flag and the readings, which may be
                // null, come before the id and the region.
                vm.verifyEnergyMeterReadings(switchEnabled, readings, accountId, region)
            }
        }
    }
}
