/*
 * Navigation action to the payment result screen, carrying one EnergyPaymentResultArguments value.
 * Its Bundle is rebuilt on each read and stores the value under "payment_result_args". The storage
 * method is picked by a runtime check of the argument class.
 */
package com.welvivio.yasnomobile.ui.energy_payments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments
import java.io.Serializable

data class ActionEnergyPaymentsFragmentToEnergyPaymentsResultFragment(val paymentResultArgs: EnergyPaymentResultArguments) :
    NavDirections {
    override val actionId: Int = R.id.action_energyPaymentsFragment_to_energyPaymentsResultFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(EnergyPaymentResultArguments::class.java)) {
                result.putParcelable("payment_result_args", this.paymentResultArgs as Parcelable)
            } else {
                // If the class implements neither interface, reading the arguments throws instead
                // of returning a Bundle.
                if (!Serializable::class.java.isAssignableFrom(EnergyPaymentResultArguments::class.java)) {
                    throw UnsupportedOperationException("${EnergyPaymentResultArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("payment_result_args", this.paymentResultArgs as Serializable)
            }
            return result
        }
}
