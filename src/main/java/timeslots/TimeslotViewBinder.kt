package timeslots

import android.content.Context
import app.binding.ActiveDotBinding
import com.welvivio.domain.models.shutdown.ShutdownTimeslot

/**
 * The new schedule's timeslot row binders (ma.f_2) under the names the home screen's shutdown card
 * calls them by.
 */
object TimeslotViewBinder {
    /** The row's title: what the slot's state means (ma.f_2.g0). */
    @JvmStatic
    fun bindTimeslot(binding: ActiveDotBinding, context: Context, timeslot: ShutdownTimeslot) =
        ma.f_2.g0(binding, context, timeslot)

    /** The row's background and time range, bolder while [isNow] (ma.f_2.i0). */
    @JvmStatic
    fun bindActiveState(binding: ActiveDotBinding, context: Context, timeslot: ShutdownTimeslot, isNow: Boolean) =
        ma.f_2.i0(binding, context, timeslot, isNow)

    /** The row's state icon (ma.f_2.h0). */
    @JvmStatic
    fun bindTimeslotDetails(binding: ActiveDotBinding, context: Context, timeslot: ShutdownTimeslot) =
        ma.f_2.h0(binding, context, timeslot)
}
