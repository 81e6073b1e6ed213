/*
 * Navigation action from the account book to the fee screen. It puts the bill-details arguments
 * into a Bundle under a single key, and its equality and hash depend only on those arguments.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments

import java.io.Serializable

class ActionAccountBookToFee(
    private val billDetailsB2cArguments: BillDetailsB2CArguments
) : NavDirections {
    override val actionId = R.id.action_accountBookFragment_to_feeFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            // Each read of arguments builds a new Bundle.
            val result = Bundle()
            // The check runs against the class at runtime, and Parcelable takes precedence over
            // Serializable. If the class implements neither, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(BillDetailsB2CArguments::class.java)) {
                result.putParcelable("bill_details_b2c_arguments", this.billDetailsB2cArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillDetailsB2CArguments::class.java)) {
                result.putSerializable("bill_details_b2c_arguments", this.billDetailsB2cArguments as Serializable)
            } else {
                throw UnsupportedOperationException(BillDetailsB2CArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAccountBookToFee) return false

        if (billDetailsB2cArguments != other.billDetailsB2cArguments) return false

        return true
    }

    override fun hashCode(): Int {
        return billDetailsB2cArguments.hashCode()
    }

    override fun toString(): String {
        return "ActionAccountBookFragmentToFeeFragment(billDetailsB2cArguments=$billDetailsB2cArguments)"
    }
}
