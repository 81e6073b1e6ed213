/*
 * Describes the move from the account screen to the B2C bill details screen, wrapping one
 * arguments object. Each read of arguments builds a new bundle that holds the value under a fixed
 * key, which the destination has to look up by that exact name. Two actions are equal and hash
 * alike whenever their arguments are equal.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments
import java.io.Serializable

class BillDetailsB2cAction(
    private val billDetailsB2cArguments: BillDetailsB2CArguments,
) : NavDirections {
    override val actionId: Int = R.id.action_accountFragment_to_billDetailsB2CFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The declared class is tested rather than the instance, with Parcelable preferred
            // over Serializable when both apply.
            if (Parcelable::class.java.isAssignableFrom(BillDetailsB2CArguments::class.java)) {
                result.putParcelable("bill_details_b2c_arguments", this.billDetailsB2cArguments as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillDetailsB2CArguments::class.java)
                    ) {
                result.putSerializable("bill_details_b2c_arguments", this.billDetailsB2cArguments as
                        Serializable)
            } else {
                // Thrown only if the class implements neither interface, and only at the moment
                // the bundle is requested.
                throw UnsupportedOperationException(BillDetailsB2CArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillDetailsB2cAction) return false

        if (billDetailsB2cArguments != other.billDetailsB2cArguments) return false
        return true
    }

    override fun hashCode(): Int {
        return billDetailsB2cArguments.hashCode()
    }

    /**
     * The text names the route and shows the arguments' own string form, which is useful when
     * tracing navigation in logs.
     */
    override fun toString(): String =
        "ActionAccountFragmentToBillDetailsB2CFragment(billDetailsB2cArguments=$billDetailsB2cArguments)"
}
