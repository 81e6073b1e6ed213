/*
 * Describes navigation to the fee screen carrying one BillDetailsB2CArguments value. Each read of
 * arguments builds a fresh Bundle that stores the value under "bill_details_b2c_arguments", as a
 * Parcelable when the class allows it, else as a Serializable, else it throws. Equality and
 * hashing use only that value.
 */
package com.welvivio.yasnomobile.ui.account.balance

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments

import java.io.Serializable

/**
 * A class implementing the SafeArgs NavDirections interface that represents an Action for navigating from [BalanceHistoryFragment] to [FeeFragment].
 */
public class BalanceHistoryToFeeFragmentAction(
  public val billDetailsB2cArguments: BillDetailsB2CArguments,
) : NavDirections {
  public override val actionId: Int = R.id.action_balanceHistoryFragment_to_feeFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is on the declared class, not the instance, so Parcelable wins when the class is
      // both and every instance takes the same branch.
      if (Parcelable::class.java.isAssignableFrom(BillDetailsB2CArguments::class.java)) {
        result.putParcelable("bill_details_b2c_arguments",
            this.billDetailsB2cArguments as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BillDetailsB2CArguments::class.java)) {
        result.putSerializable("bill_details_b2c_arguments",
            this.billDetailsB2cArguments as Serializable)
      } else {
        // If the class is neither, every read of arguments throws.
        throw UnsupportedOperationException(BillDetailsB2CArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BalanceHistoryToFeeFragmentAction) return false
    if (this.billDetailsB2cArguments != other.billDetailsB2cArguments) return false
    return true
  }

  public override fun hashCode(): Int = billDetailsB2cArguments.hashCode()

  public override fun toString(): String =
      "ActionBalanceHistoryFragmentToFeeFragment(billDetailsB2cArguments=$billDetailsB2cArguments)"
}
