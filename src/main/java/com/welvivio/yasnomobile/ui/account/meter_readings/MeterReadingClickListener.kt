/*
 * Serves clicks for the meter reading input screen and for the metering point list with one
 * listener class, whose which value fixes the action at construction. Values 0 to 4 show a tooltip
 * on one of five previous consumption icons of the input binding, with text the fragment builds
 * from the loaded data. Any other value reads a metering point row's edited fields into a copy of
 * its point and hands that copy to the adapter's onPointChanged callback.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings

import android.view.View
import binding.CheckboxBinding
import app.binding.FragmentEnergyMeterReadingInputBinding
import binding.ItemMeteringPointBinding
import com.welvivio.core_ui.views.YasnoTextInputLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.ElectricityMeteringPointViewHolder
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.ElectricityMeteringPointsAdapter
import com.welvivio.yasnomobile.utils.Utils

/**
 * Shared click listener; [which] selects the action and decides how
 * [target], [owner] and [extra] are interpreted.
 */
class MeterReadingClickListener(
    private val target: Any,
    private val which: Int,
    private val owner: Any,
    private val extra: Any
): View.OnClickListener {
    /**
     * The clicked view is never read; each branch works only from the constructor values, and each
     * cast throws ClassCastException if those values do not fit the branch chosen by which.
     */
    override fun onClick(view: View?) {
        when (which) {
            0 -> {
                val binding = target as FragmentEnergyMeterReadingInputBinding
                val fragment = owner as EnergyMeterReadingInputFragment
                val data = extra as LoadedData
                Utils.showTooltip(binding.imageViewDayPreviousConsumption, fragment.getTooltipText(data))
            }
            1 -> {
                val binding = target as FragmentEnergyMeterReadingInputBinding
                val fragment = owner as EnergyMeterReadingInputFragment
                val data = extra as LoadedData
                Utils.showTooltip(binding.imageViewNightPreviousConsumption, fragment.getTooltipText(data))
            }
            2 -> {
                val binding = target as FragmentEnergyMeterReadingInputBinding
                val fragment = owner as EnergyMeterReadingInputFragment
                val data = extra as LoadedData
                Utils.showTooltip(binding.imageViewHalfPeakPreviousConsumption, fragment.getTooltipText(data))
            }
            3 -> {
                val binding = target as FragmentEnergyMeterReadingInputBinding
                val fragment = owner as EnergyMeterReadingInputFragment
                val data = extra as LoadedData
                Utils.showTooltip(binding.imageViewPeakPreviousConsumption, fragment.getTooltipText(data))
            }
            4 -> {
                val binding = target as FragmentEnergyMeterReadingInputBinding
                val fragment = owner as EnergyMeterReadingInputFragment
                val data = extra as LoadedData
                Utils.showTooltip(binding.imageViewAllTimePreviousConsumption, fragment.getTooltipText(data))
            }
            else -> {
                // Every value of which outside 0 to 4 lands here, for example 5 or -1, so target,
                // owner and extra must then be the adapter, the row holder and the row binding.
                val adapter = target as ElectricityMeteringPointsAdapter
                val viewHolder = owner as ElectricityMeteringPointViewHolder
                val itemBinding = extra as ItemMeteringPointBinding
                // The point is looked up by the holder's current adapter position, so the holder
                // must still be bound to this adapter when the click arrives.
                val point = adapter.currentList[viewHolder.bindingAdapterPosition]
                val name = (itemBinding.nameInputLayout as YasnoTextInputLayout).editText?.text.toString()
                val code = (itemBinding.codeInputLayout as YasnoTextInputLayout).editText?.text.toString()
                // The first entry of zoneBindings is read as the checkbox, and its checked state
                // becomes the ninth copy argument.
                val isChecked = (viewHolder.zoneBindings[0] as CheckboxBinding).root.isChecked
                val zones = viewHolder.collectZones()
                // Only the zones, both entered texts and the checkbox state are replaced.
                val updatedPoint = point.copy(
                    point.component1(),
                    zones,
                    code,
                    name,
                    point.component5(),
                    point.component6(),
                    point.component7(),
                    point.component8(),
                    isChecked,
                    point.component10(),
                    point.component11(),
                    point.component12()
                )
                // The point in currentList is not changed here; only the copy is passed on through
                // onPointChanged.
                adapter.onPointChanged.invoke(updatedPoint)
            }
        }
    }
}
