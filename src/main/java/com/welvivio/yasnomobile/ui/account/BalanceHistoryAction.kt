/*
 * Navigation directions from the connected personal account screen to the balance history screen,
 * carrying one arguments object. The bundle is rebuilt on each read of arguments, and the value
 * goes under a fixed key that the destination must read by the same name. Equality and hash code
 * depend only on the arguments, so two actions with equal arguments compare equal.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.balance.BalanceHistoryArguments
import java.io.Serializable

class BalanceHistoryAction(
    private val balanceHistoryArguments: BalanceHistoryArguments,
) : NavDirections {
    override val actionId: Int = R.id.action_energyPersonalAccountConnectedFragment_to_balanceHistoryFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The check runs on the declared argument class, not the runtime object, and
            // Parcelable is tried before Serializable, so a class that implements both is stored
            // as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BalanceHistoryArguments::class.java)) {
                result.putParcelable("balance_history_arguments", this.balanceHistoryArguments as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BalanceHistoryArguments::class.java)
                    ) {
                result.putSerializable("balance_history_arguments", this.balanceHistoryArguments as
                        Serializable)
            } else {
                // Reached only when the class implements neither interface, so the error surfaces
                // when arguments is read rather than when the action is built.
                throw UnsupportedOperationException(BalanceHistoryArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Identity is checked first as a shortcut, and then the arguments decide equality, which keeps
     * it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceHistoryAction) return false

        if (balanceHistoryArguments != other.balanceHistoryArguments) return false
        return true
    }

    override fun hashCode(): Int {
        return balanceHistoryArguments.hashCode()
    }

    override fun toString(): String =
        "ActionEnergyPersonalAccountConnectedFragmentToBalanceHistoryFragment(balanceHistoryArguments=$balanceHistoryArguments)"
}
