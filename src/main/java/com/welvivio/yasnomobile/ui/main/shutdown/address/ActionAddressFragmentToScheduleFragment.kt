/*
 * Describes one navigation move from the address screen to the schedule screen, carrying a single
 * schedule argument. Each read of arguments packs that argument into a new Bundle under one fixed
 * key. Equality, hashing and the text form all depend only on that argument.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleViewModel
import java.io.Serializable

class ActionAddressFragmentToScheduleFragment(
    val scheduleArgument: ShutdownScheduleViewModel.ShutdownScheduleArgument
) : NavDirections {
    override val actionId: Int = R.id.action_addressFragment_to_scheduleFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime object, so every call takes the same
        // branch. If the type implemented both interfaces, Parcelable would win.
        if (Parcelable::class.java.isAssignableFrom(ShutdownScheduleViewModel.ShutdownScheduleArgument::class.java)) {
            result.putParcelable("schedule_argument_key",
                    this.scheduleArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShutdownScheduleViewModel.ShutdownScheduleArgument::class.java)) {
            result.putSerializable("schedule_argument_key", this.scheduleArgument as
                    Serializable)
        } else {
            throw UnsupportedOperationException(ShutdownScheduleViewModel.ShutdownScheduleArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ActionAddressFragmentToScheduleFragment) {
            return false
        }
        // Equality uses the argument's own equals, which keeps it consistent with hashCode below.
        if (scheduleArgument != other.scheduleArgument) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return scheduleArgument.hashCode()
    }

    override fun toString(): String {
        return "ActionAddressFragmentToScheduleFragment(" +
               "scheduleArgumentKey=$scheduleArgument" +
               ")"
    }
}
