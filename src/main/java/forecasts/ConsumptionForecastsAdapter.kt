/*
 * Shows a fixed list of consumption forecasts in a RecyclerView, one row per forecast. The list is
 * given at construction and never replaced, so the count and each bind read the same list. Each
 * holder looks up its two text views once, and every bind then fills them with the formatted month
 * and amount.
 */
package forecasts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.utils.formatKiloWattHours

/**
 * A metering point's consumption forecasts, one row per month: the month's name and the
 * forecast amount in kWh.
 */
class ConsumptionForecastsAdapter(
    private val forecasts: List<ElectricityConsumptionForecast>
) : RecyclerView.Adapter<ConsumptionForecastsAdapter.ForecastViewHolder>() {

    class ForecastViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both lookups throw when the row layout lacks the id, so a missing view fails when the
         * holder is created rather than at bind.
         */
        val textMonth: TextView = view.findViewById<TextView>(R.id.text_forecast_month)!!
        val textAmount: TextView = view.findViewById<TextView>(R.id.text_forecast_amount)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder =
        ForecastViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_consumption_forecast, parent, false)
        )

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        val forecast = forecasts[position]
        // A forecast without a date shows its amount alone.
        holder.textMonth.text = forecast.date?.formatDateTime("LLLL yyyy", true)
        holder.textAmount.text = forecast.amount.formatKiloWattHours()
    }

    override fun getItemCount(): Int = forecasts.size
}
