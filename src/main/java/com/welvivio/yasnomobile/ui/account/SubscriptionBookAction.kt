/*
 * Navigation directions from the connected personal account screen to the subscription book
 * screen, holding a single arguments object. The arguments getter builds a fresh bundle each time
 * and stores the value under the "account_book_arguments" key, which the receiving screen must use
 * as well. Equality and hashing look only at the arguments.
 */
package com.welvivio.yasnomobile.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.account_book.SubscriptionBookArguments
import java.io.Serializable

class SubscriptionBookAction(
    private val accountBookArguments: SubscriptionBookArguments,
) : NavDirections {
    override val actionId: Int = R.id.action_energyPersonalAccountConnectedFragment_to_subscriptionBookFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is checked first, against the declared class, so it wins over
            // Serializable when the class implements both.
            if (Parcelable::class.java.isAssignableFrom(SubscriptionBookArguments::class.java)) {
                result.putParcelable("account_book_arguments", this.accountBookArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionBookArguments::class.java)) {
                result.putSerializable("account_book_arguments", this.accountBookArguments as Serializable)
            } else {
                // Happens only if the class is neither Parcelable nor Serializable, and it
                // surfaces at bundle creation, not at construction.
                throw UnsupportedOperationException(SubscriptionBookArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Any two instances whose arguments are equal match, which keeps equals in line with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionBookAction) return false

        if (accountBookArguments != other.accountBookArguments) return false
        return true
    }

    override fun hashCode(): Int {
        return accountBookArguments.hashCode()
    }

    override fun toString(): String =
        "ActionEnergyPersonalAccountConnectedFragmentToSubscriptionBookFragment(accountBookArguments=$accountBookArguments)"
}
