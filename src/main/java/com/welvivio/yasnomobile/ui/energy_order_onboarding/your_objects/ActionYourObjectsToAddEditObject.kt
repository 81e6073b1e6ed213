/*
 * Navigation directions from the objects list to the add/edit object screen, carrying one argument
 * and packing it into a Bundle on demand.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import java.io.Serializable

/**
 * Equality and hashing depend only on objectArg, so two actions with equal arguments are
 * interchangeable.
 */
class ActionYourObjectsToAddEditObject(
    val objectArg: YourObjectAddEditViewModel.AddEditObjectArgument,
) : NavDirections {
    override val actionId = R.id.action_yourObjectsFragment_to_addEditObjectFragment

    /** @return this action's arguments as a [Bundle] that can be passed using
       androidx.navigation.NavController */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The choice is made from the declared argument class, not the instance; if the class
            // is both Parcelable and Serializable, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(YourObjectAddEditViewModel.AddEditObjectArgument::class.java)) {
                result.putParcelable("objectArg", this.objectArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(YourObjectAddEditViewModel.AddEditObjectArgument::class.java)) {
                result.putSerializable("objectArg", this.objectArg as Serializable)
            } else {
                // The exception is thrown on each read of arguments, not at construction.
                throw UnsupportedOperationException(YourObjectAddEditViewModel.AddEditObjectArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionYourObjectsToAddEditObject) return false
        if (objectArg != other.objectArg) return false
        return true
    }

    override fun hashCode(): Int {
        return objectArg.hashCode()
    }

    override fun toString(): String {
        return "ActionYourObjectsFragmentToAddEditObjectFragment(objectArg=$objectArg)"
    }
}
