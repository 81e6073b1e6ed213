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
import java.util.Locale

/**
 * A metering point's monthly consumption forecasts, read-only: one row per month with the month's
 * name and the forecast amount.
 */
class ConsumptionForecastsAdapter(
    private val forecasts: List<ElectricityConsumptionForecast>
) : RecyclerView.Adapter<ConsumptionForecastsAdapter.ForecastViewHolder>() {

    class ForecastViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val monthTextView: TextView = view.findViewById<TextView>(R.id.forecastMonthTextView)!!
        val amountTextView: TextView = view.findViewById<TextView>(R.id.forecastAmountTextView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder =
        ForecastViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_consumption_forecast, parent, false)
        )

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        val forecast = forecasts[position]
        // The standalone month name with its first letter uppercased; a forecast without a date
        // shows none.
        holder.monthTextView.text = forecast.date?.formatDateTime("LLLL", true)
            ?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
            .orEmpty()
        holder.amountTextView.text = forecast.amount.formatKiloWattHours()
    }

    override fun getItemCount(): Int = forecasts.size
}
