/*
 * Lists the invoices of one payment result as two-line rows through a ListAdapter, which uses its
 * diff callback to compare submitted lists. Each holder inflates the platform's two-line layout
 * itself and binds the account title and the summed amount.
 */
package invoices

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.payments.EnergyPaymentResultInvoice
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback
import com.welvivio.yasnomobile.utils.formatThousands

/**
 * The invoices paid in one payment, one row per account: the account's name (its id when it has
 * none) and the amount paid for it.
 */
class InvoicesAdapter : ListAdapter<EnergyPaymentResultInvoice, InvoicesAdapter.InvoiceViewHolder>(
    @Suppress("UNCHECKED_CAST")
    (TariffPlanDiffCallback(13) as DiffUtil.ItemCallback<EnergyPaymentResultInvoice>)
) {

    class InvoiceViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    ) {
        /**
         * View.requireViewById throws when the id is missing, so a layout change fails here rather
         * than later.
         */
        private val account: TextView = itemView.requireViewById(android.R.id.text1)
        private val amount: TextView = itemView.requireViewById(android.R.id.text2)

        fun bind(invoice: EnergyPaymentResultInvoice) {
            account.text = invoice.accountName ?: invoice.accountId.toString()
            // The amount is the sum of the invoice's payments, e.g. payments of 100.0 and 250.5
            // give 350.5, formatted by formatThousands into the currency string.
            amount.text = itemView.context.getString(
                R.string.all_amount_with_uah,
                invoice.payments.sumOf { it.amount }.formatThousands()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InvoiceViewHolder(parent)

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) = holder.bind(getItem(position))
}
