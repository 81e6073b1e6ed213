/*
 * Describes a navigation step with a fixed action id and one schedule argument. Reading arguments
 * builds a new Bundle each time and stores the argument under one key. Equality and hashing depend
 * only on that argument.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel
import java.io.Serializable

class ActionAddressToScheduleNew(
    val scheduleArgument: ShutdownScheduleNewViewModel.ShutdownScheduleNewArgument,
): NavDirections {

    override val actionId: Int = R.id.action_addressFragment_to_scheduleNewFragment
    override val arguments: Bundle
        get() = Bundle().also {
            // The check is on the declared argument class, so every instance takes the same
            // branch. A type that is Parcelable is stored as Parcelable even if it is also
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(ShutdownScheduleNewViewModel.ShutdownScheduleNewArgument::class.java)) {
                it.putParcelable("schedule_argument_key", this.scheduleArgument as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ShutdownScheduleNewViewModel.ShutdownScheduleNewArgument::class.java)) {
                    // If the class is neither Parcelable nor Serializable, reading arguments
                    // throws instead of returning a bundle.
                    throw UnsupportedOperationException(
                        ShutdownScheduleNewViewModel.ShutdownScheduleNewArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                it.putSerializable("schedule_argument_key", this.scheduleArgument as Serializable)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionAddressToScheduleNew) {
            return false
        }
        return scheduleArgument == other.scheduleArgument
    }

    override fun hashCode(): Int = scheduleArgument.hashCode()

    override fun toString(): String =
        "ActionAddressFragmentToScheduleNewFragment(scheduleArgumentKey=" + scheduleArgument + ")"
}
