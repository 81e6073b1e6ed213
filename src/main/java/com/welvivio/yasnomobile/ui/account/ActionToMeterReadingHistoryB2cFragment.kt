/*
 * Wraps a MeterReadingHistoryB2cArguments value as the payload of a navigation action identified
 * by its resource id. The arguments getter turns the value into a Bundle. It picks putParcelable
 * or putSerializable from the argument type and fails with UnsupportedOperationException when the
 * type implements neither.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cArguments
import java.io.Serializable

class ActionToMeterReadingHistoryB2cFragment(
    val energyPersonalMeterReadingsHistoryB2cArguments: MeterReadingHistoryB2cArguments,
) : NavDirections {
    override val actionId: Int = R.id.action_energyPersonalAccountConnectedFragment_to_meterReadingHistoryB2cFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable, so a type that implements both is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(MeterReadingHistoryB2cArguments::class.java)) {
                result.putParcelable("energy_personal_meter_readings_history_b2c_arguments", energyPersonalMeterReadingsHistoryB2cArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MeterReadingHistoryB2cArguments::class.java)) {
                result.putSerializable("energy_personal_meter_readings_history_b2c_arguments", energyPersonalMeterReadingsHistoryB2cArguments as Serializable)
            } else {
                // Thrown on every read of arguments, not at construction, so an unsupported type
                // surfaces only when the Bundle is requested.
                throw UnsupportedOperationException(
                    "${MeterReadingHistoryB2cArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToMeterReadingHistoryB2cFragment) {
            return false
        }
        if (energyPersonalMeterReadingsHistoryB2cArguments != other.energyPersonalMeterReadingsHistoryB2cArguments) {
            return false
        }
        return true
    }

    /**
     * Built from the argument alone, which keeps it consistent with equals: two directions with
     * equal arguments give the same hash.
     */
    override fun hashCode(): Int {
        return energyPersonalMeterReadingsHistoryB2cArguments.hashCode()
    }

    override fun toString(): String {
        return "ActionEnergyPersonalAccountConnectedFragmentToMeterReadingHistoryB2cFragment(energyPersonalMeterReadingsHistoryB2cArguments=$energyPersonalMeterReadingsHistoryB2cArguments)"
    }
}
