/*
 * Describes one navigation action, chosen by a resource id, that carries a single
 * BillDetailsB2BArguments value. Navigation reads actionId for the route and arguments for the
 * Bundle handed to the destination, and two directions count as equal when their arguments are
 * equal.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.BillDetailsB2BArguments
import java.io.Serializable

class ActionToBillDetailsB2bFragment(
    val billDetailsB2bArguments: BillDetailsB2BArguments,
) : NavDirections {
    override val actionId: Int = R.id.action_energyPersonalAccountConnectedFragment_to_billDetailsB2BFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test runs on the declared class, not on the object, so the branch is fixed per
            // type: Parcelable is tried first, Serializable is the fallback, and a type with
            // neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(BillDetailsB2BArguments::class.java)) {
                // The destination must read this same key string to find the value.
                result.putParcelable("bill_details_b2b_arguments", billDetailsB2bArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillDetailsB2BArguments::class.java)) {
                result.putSerializable("bill_details_b2b_arguments", billDetailsB2bArguments as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${BillDetailsB2BArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToBillDetailsB2bFragment) {
            return false
        }
        if (billDetailsB2bArguments != other.billDetailsB2bArguments) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return billDetailsB2bArguments.hashCode()
    }

    override fun toString(): String {
        return "ActionEnergyPersonalAccountConnectedFragmentToBillDetailsB2BFragment(billDetailsB2bArguments=$billDetailsB2bArguments)"
    }
}
