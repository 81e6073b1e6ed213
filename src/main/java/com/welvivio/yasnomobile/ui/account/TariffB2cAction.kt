/*
 * Navigation directions from the connected personal account screen to the B2C tariff screen,
 * wrapping one arguments object. The arguments getter creates a new bundle on each call and stores
 * the value under a fixed key, which the destination must read back under the same name. Two
 * actions count as equal and share a hash code when their arguments are equal.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffB2CArguments
import java.io.Serializable

class TariffB2cAction(
    private val energyPersonalAccountTariffB2cArguments: TariffB2CArguments,
) : NavDirections {
    override val actionId: Int = R.id.action_energyPersonalAccountConnectedFragment_to_tariffB2CFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable against the declared class, so a class
            // implementing both is always stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(TariffB2CArguments::class.java)) {
                result.putParcelable("energy_personal_account_tariff_b2c_arguments",
                        this.energyPersonalAccountTariffB2cArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TariffB2CArguments::class.java)) {
                result.putSerializable("energy_personal_account_tariff_b2c_arguments",
                        this.energyPersonalAccountTariffB2cArguments as Serializable)
            } else {
                // Fires only for a class that implements neither interface, at the time the bundle
                // is requested rather than when the action is created.
                throw UnsupportedOperationException(TariffB2CArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffB2cAction) return false

        if (energyPersonalAccountTariffB2cArguments != other.energyPersonalAccountTariffB2cArguments) return false
        return true
    }

    /**
     * Delegates to the arguments so that hashing agrees with equals, which compares nothing else.
     */
    override fun hashCode(): Int {
        return energyPersonalAccountTariffB2cArguments.hashCode()
    }

    override fun toString(): String =
        "ActionEnergyPersonalAccountConnectedFragmentToTariffB2CFragment(energyPersonalAccountTariffB2cArguments=$energyPersonalAccountTariffB2cArguments)"
}
