package timeslots

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.binding.ActiveDotBinding
import colors.resolveColorAttr
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.utils.formatTimeRange
import com.welvivio.yasnomobile.R

/**
 * Draws one timeslot row of the new shutdown schedule (ActiveDotBinding), as the schedule list
 * and the home screen's shutdown card show it.
 */
object TimeslotViewBinder {
    /**
     * A new-schedule timeslot row (times in minutes of the day): its background by state, bolder
     * while [isNow], and the time range as its subtitle.
     */
    @JvmStatic
    fun bindActiveState(binding: ActiveDotBinding, context: Context, timeslot: ShutdownTimeslot, isNow: Boolean) {
        val background = when (timeslot.state) {
            SlotState.Off -> if (isNow) R.drawable.background_timeslot_off_active else R.drawable.background_timeslot_off
            SlotState.On -> if (isNow) R.drawable.background_timeslot_on_active else R.drawable.background_timeslot_on
            SlotState.Possible -> if (isNow) R.drawable.background_timeslot_possible_active else R.drawable.background_timeslot_possible
        }
        binding.layoutRoot.background = ContextCompat.getDrawable(context, background)
        binding.subtitleView.setTextAppearance(
            if (isNow) R.style.YasnoTextAppearance_Regular_Bold else R.style.YasnoTextAppearance_Regular
        )
        binding.subtitleView.text = formatTimeRange(timeslot.start / 60, timeslot.end / 60)
    }

    /** The row's title: what the slot's state means, in the secondary text colour. */
    @JvmStatic
    fun bindTimeslot(binding: ActiveDotBinding, context: Context, timeslot: ShutdownTimeslot) {
        binding.titleView.text = context.getString(
            when (timeslot.state) {
                SlotState.Off -> R.string.timeslot_subtitle_off
                SlotState.On -> R.string.timeslot_subtitle_on
                SlotState.Possible -> R.string.timeslot_subtitle_possible
            }
        )
        binding.titleView.setTextColor(resolveColorAttr(context, R.attr.colorTextSecondary))
    }

    /** The row's icon for the slot's state, tinted in the state's colour. */
    @JvmStatic
    fun bindTimeslotDetails(binding: ActiveDotBinding, context: Context, timeslot: ShutdownTimeslot) {
        val (icon, tint) = when (timeslot.state) {
            SlotState.Off -> R.drawable.vector_no_electricity_bold to R.color.text_400
            SlotState.On -> R.drawable.vector_electricity_bold to R.color.success_400
            SlotState.Possible -> R.drawable.vector_timeslot_possible to R.color.primary_brand_400
        }
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, icon))
        ImageViewCompat.setImageTintList(binding.iconView, ColorStateList.valueOf(ContextCompat.getColor(context, tint)))
    }
}
