/*
 * Packages a ConnectedEnergyMeteringPointsArguments value for a navigation action named by its
 * resource id. Reading arguments turns the value into a Bundle under a fixed key, choosing the
 * parcel or the serializable form by the argument type. A type with neither form throws
 * UnsupportedOperationException instead of producing a Bundle. Equality and hashing follow the
 * argument only.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.metering_points.ConnectedEnergyMeteringPointsArguments
import java.io.Serializable

class ActionToEnergyPersonalAccountMeteringPointsFragment(
    val energyPersonalAccountMeteringPointsArguments: ConnectedEnergyMeteringPointsArguments,
) : NavDirections {
    override val actionId: Int = R.id.action_energyPersonalAccountConnectedFragment_to_energyPersonalAccountMeteringPointsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Checked against the class rather than the instance, so the same branch is taken on
            // every read because the argument type is fixed.
            if (Parcelable::class.java.isAssignableFrom(ConnectedEnergyMeteringPointsArguments::class.java)) {
                // The cast runs only after the check above proved the type implements Parcelable.
                result.putParcelable("energy_personal_account_metering_points_arguments", energyPersonalAccountMeteringPointsArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConnectedEnergyMeteringPointsArguments::class.java)) {
                result.putSerializable("energy_personal_account_metering_points_arguments", energyPersonalAccountMeteringPointsArguments as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${ConnectedEnergyMeteringPointsArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A direction of another class is never equal, even one that carries an equal argument.
        if (other !is ActionToEnergyPersonalAccountMeteringPointsFragment) {
            return false
        }
        if (energyPersonalAccountMeteringPointsArguments != other.energyPersonalAccountMeteringPointsArguments) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return energyPersonalAccountMeteringPointsArguments.hashCode()
    }

    override fun toString(): String {
        return "ActionEnergyPersonalAccountConnectedFragmentToEnergyPersonalAccountMeteringPointsFragment(energyPersonalAccountMeteringPointsArguments=$energyPersonalAccountMeteringPointsArguments)"
    }
}
