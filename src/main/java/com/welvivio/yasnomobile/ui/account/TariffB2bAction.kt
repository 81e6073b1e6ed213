/*
 * Navigation directions from the connected personal account screen to the B2B tariff screen,
 * carrying that screen's arguments. On every read of arguments a new bundle is made, and the value
 * is put under a fixed key that the destination must read with the same spelling. Equality and the
 * hash code come from the arguments alone, so equal arguments give equal actions.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.tariff.b2b.TariffB2bArguments
import java.io.Serializable

class TariffB2bAction(
    private val energyPersonalAccountTariffB2bArguments: TariffB2bArguments,
) : NavDirections {
    override val actionId: Int = R.id.action_energyPersonalAccountConnectedFragment_to_tariffB2BFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The check is on the declared class, not the runtime object, and the Parcelable
            // branch comes first, so it wins when the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(TariffB2bArguments::class.java)) {
                result.putParcelable("energy_personal_account_tariff_b2b_arguments",
                        this.energyPersonalAccountTariffB2bArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TariffB2bArguments::class.java)) {
                result.putSerializable("energy_personal_account_tariff_b2b_arguments",
                        this.energyPersonalAccountTariffB2bArguments as Serializable)
            } else {
                // Only reached when the class implements neither interface, and only when
                // arguments is read, so construction alone never fails.
                throw UnsupportedOperationException(TariffB2bArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * An identity match returns early, and otherwise only the wrapped arguments are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffB2bAction) return false

        if (energyPersonalAccountTariffB2bArguments != other.energyPersonalAccountTariffB2bArguments) return false
        return true
    }

    override fun hashCode(): Int {
        return energyPersonalAccountTariffB2bArguments.hashCode()
    }

    override fun toString(): String =
        "ActionEnergyPersonalAccountConnectedFragmentToTariffB2BFragment(energyPersonalAccountTariffB2bArguments=$energyPersonalAccountTariffB2bArguments)"
}
