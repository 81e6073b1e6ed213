/*
 * Builds a navigation step, named by its resource id, that carries one
 * EnergyMeterReadingsArguments value. actionId picks the route and the arguments getter packs the
 * value into a Bundle, while equals and hashCode depend on that value alone.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.meter_readings.EnergyMeterReadingsArguments
import java.io.Serializable

class ActionToEnergyMeterReadingInputFragment(
    val energyMeterReadingsArguments: EnergyMeterReadingsArguments,
) : NavDirections {
    override val actionId: Int = R.id.action_energyPersonalAccountConnectedFragment_to_energyMeterReadingInputFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // Each read returns a new Bundle, so changes a caller makes to one result never show
            // up in the next.
            val result = Bundle()
            // Reflection on the declared type decides the storage form once per type: a Parcelable
            // type is parcelled even if it is also Serializable.
            if (Parcelable::class.java.isAssignableFrom(EnergyMeterReadingsArguments::class.java)) {
                result.putParcelable("energy_meter_readings_arguments", energyMeterReadingsArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EnergyMeterReadingsArguments::class.java)) {
                // Reached only when the type is Serializable, so the cast cannot fail here.
                result.putSerializable("energy_meter_readings_arguments", energyMeterReadingsArguments as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${EnergyMeterReadingsArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToEnergyMeterReadingInputFragment) {
            return false
        }
        if (energyMeterReadingsArguments != other.energyMeterReadingsArguments) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return energyMeterReadingsArguments.hashCode()
    }

    override fun toString(): String {
        return "ActionEnergyPersonalAccountConnectedFragmentToEnergyMeterReadingInputFragment2(energyMeterReadingsArguments=$energyMeterReadingsArguments)"
    }
}
