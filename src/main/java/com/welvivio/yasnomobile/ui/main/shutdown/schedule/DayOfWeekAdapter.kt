/*
 * Shows the seven days of the week as a row of circular items, styling each by whether it is today
 * and whether it is selected. Each view holder gets a reference to this adapter. selectedPosition
 * is the shared selection state that binding reads. Item position p maps to DayOfWeek p + 1.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextOnlyBinding
import com.welvivio.domain.utils.formatDayOfWeek
import com.welvivio.yasnomobile.R
import java.time.DayOfWeek
import java.time.LocalDateTime

class DayOfWeekAdapter(
    val onDaySelected: (Int) -> Unit
) : RecyclerView.Adapter<ScheduleDayViewHolder>() {

    /**
     * Zero-based index into Monday..Sunday, so 0 selects Monday until it is changed. It is read
     * only while binding, so a new value shows only when the rows are bound again.
     */
    var selectedPosition = 0

    /**
     * Always seven items, one per DayOfWeek constant.
     */
    override fun getItemCount(): Int = DayOfWeek.values().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleDayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_day_circle, parent, false)
            ?: throw NullPointerException("rootView")
        return ScheduleDayViewHolder(this, TextOnlyBinding(view as TextView, 0))
    }

    override fun onBindViewHolder(holder: ScheduleDayViewHolder, position: Int) {
        // Positions 0..6 correspond to Monday..Sunday
        val isToday = LocalDateTime.now().dayOfWeek.value-1==position
        val isSelectedDay = selectedPosition == position
        val binding = holder.binding.root
        // Turns the zero-based position back into the 1-based DayOfWeek, so position 6 gives
        // Sunday.
        val dayOfWeek = DayOfWeek.of(position + 1)
        binding.text = dayOfWeek.formatDayOfWeek().replaceFirstChar {
            it.uppercase()
        }
        // Both the selected day and today get bold text.
        val textAppearance = if (isSelectedDay || isToday) {
            R.style.YasnoTextAppearance_Secondary_Bold
        } else {
            R.style.YasnoTextAppearance_Secondary
        }
        binding.setTextAppearance(textAppearance)

        val selectedTextColor = holder.getContext().getColor(R.color.white)
        val selectedBackgroundColor = holder.getContext().getColor(R.color.secondary_brand_500)
        val todayTextColor = holder.getContext().getColor(R.color.secondary_brand_500)
        val unselectedTextColor = holder.getContext().getColor(R.color.text_800)
        val unselectedBackgroundColor = holder.getContext().getColor(R.color.secondary_brand_100)

        // Selection wins over today. A day that is both gets white text; today alone gets
        // brand-coloured text on the light background.
        val textColor = when {
            isSelectedDay -> selectedTextColor
            isToday -> todayTextColor
            else -> unselectedTextColor
        }
        // Only selection changes the background, so today keeps the unselected background.
        val backgroundColor = if(isSelectedDay) selectedBackgroundColor else unselectedBackgroundColor

        binding.setTextColor(textColor)
        // A single-colour ColorStateList gives every view state the same tint.
        binding.backgroundTintList = ColorStateList.valueOf(backgroundColor)

    }
}
