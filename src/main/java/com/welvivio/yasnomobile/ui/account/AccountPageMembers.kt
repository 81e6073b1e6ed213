/*
 * Gives the account page holders typed access to PersonalAccountAdapter's untyped items and maps,
 * its callbacks, and the views held in shared binding classes. Click handlers resolve the page at
 * click time from the holder's bindingAdapterPosition through paymentsOf, then cast it to the
 * business or consumer payments type. When the holder has no position, or the page is of the other
 * type, the click does nothing. Maps are keyed by the account id as text. View accessors cast
 * binding fields or call findViewById with !!, so a layout without the view, or with another view
 * class there, throws when the accessor is read.
 */
package com.welvivio.yasnomobile.ui.account

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountB2bBinding
import app.binding.CardVariantBinding
import app.binding.HourGridBinding
import app.binding.StatisticCardBinding
import app.payment.ErrorCardBinding
import app.payments.AccountB2BPayments
import app.payments.AccountPayments
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.welvivio.core_ui.views.ResizeLinearLayout
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import com.welvivio.domain.models.energy_personal_account.Account
import com.welvivio.domain.models.payments.AccountB2CPayments
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.AccountOptionAdapter
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView
import com.welvivio.yasnomobile.ui.base.statistics.consuming.YasnoConsumingStatisticView
import unnamed.MultiTypeAdapter
import com.welvivio.domain.models.energy_common.ServiceType

// The account pages adapter's data and callbacks as its page holders (B2bViewHolder, B2cViewHolder) read them.

fun PersonalAccountAdapter.itemAt(position: Int): AccountPayments = PersonalAccountAdapter.itemAt(this, position)

/**
 * Same lookup as itemAt, under the name some holders call it by.
 */
fun PersonalAccountAdapter.paymentAt(position: Int): AccountPayments = itemAt(position)

/** The payments of the page a holder shows; null while the holder has no position. */
private fun PersonalAccountAdapter.paymentsOf(holder: RecyclerView.ViewHolder): AccountPayments? =
    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { itemAt(it) }

/**
 * The cast does not check elements. A wrong element type only fails later, where an element is
 * used as an Account, as in onViewFeeBillClick.
 */
@Suppress("UNCHECKED_CAST")
val PersonalAccountAdapter.accounts: List<Account> get() = items as List<Account>

/** Statistics by account id (as text), as updateStatistics hands them in. */
@Suppress("UNCHECKED_CAST")
val PersonalAccountAdapter.statisticsMap: Map<String, Statistic> get() = statistics as Map<String, Statistic>

/** Auto-payments by account id (as text). */
@Suppress("UNCHECKED_CAST")
val PersonalAccountAdapter.autoPayments: Map<String, AutoPaymentsItem> get() = needUpdateData as Map<String, AutoPaymentsItem>

/** True once the account's key (payments, statistics) is no longer pending. */
fun GlobalLoadingUserDataManager.isSynced(page: Int, key: String): Boolean = GlobalLoadingUserDataManager.isNotLoaded(page, key)

/**
 * The NewAccountView flag is read once, through statisticsFormatter, when the options adapter is
 * built, so a later toggle change does not reach an adapter that already exists.
 */
fun AccountOptionAdapter(adapter: PersonalAccountAdapter): AccountOptionAdapter =
    AccountOptionAdapter(adapter.sendReadingsCallback, adapter.statisticsFormatter.isEnabled(Feature.NewAccountView))

/**
 * A null list is passed to submitList as it is.
 */
fun AccountOptionAdapter.setItems(items: List<*>?) = submitList(items)

/**
 * The unchecked cast lets a list of any element type through to submitList.
 */
@Suppress("UNCHECKED_CAST")
fun MultiTypeAdapter.setItems(items: List<*>?) = submitList(items as List<Any>?)

/** Overpayment rows take their colour and icon from the service type: rebinds them when it changes. */
fun MultiTypeAdapter.updateServiceTypeIfNeed(type: ServiceType) {
    // Comparing first skips the rebind when the type is unchanged. Two calls with Gas rebind once,
    // on the first call only.
    if (serviceType != type) {
        serviceType = type
        // Every overpayment row depends on the type, so all rows are rebound rather than single
        // items.
        notifyDataSetChanged()
    }
}

// B2B page

fun currentPaymentsCallback(adapter: PersonalAccountAdapter) = adapter.currentPaymentsCallback

fun futurePaymentsCallback(adapter: PersonalAccountAdapter) = adapter.futurePaymentsCallback

/** Pays the page's current payments: account id and their total. */
fun payBillsCallback(adapter: PersonalAccountAdapter, holder: RecyclerView.ViewHolder): () -> Unit = {
    (adapter.paymentsOf(holder) as? AccountB2BPayments)?.let { b ->
        adapter.payBillsCallback.invoke(b.accountId, b.currentPayments.sumOf { it.amount })
    }
}

/**
 * Uses paymentsOf without a cast, so any page type reaches showStatisticsCallback, and the
 * customer type passed is Business.
 */
fun showStatisticsCallback(adapter: PersonalAccountAdapter, holder: RecyclerView.ViewHolder): () -> Unit = {
    // the business page's statistics: the account id and its customer type
    adapter.paymentsOf(holder)?.let { adapter.showStatisticsCallback.invoke(it.accountId, com.welvivio.domain.models.energy_common.CustomerType.Business) }
}

/** Reports the new height of the page at [position] (the pager fits its height to the page shown). */
fun showAllReadingsCallback(adapter: PersonalAccountAdapter, position: Int): (Any?) -> Unit = { height ->
    adapter.pageHeightCallback.invoke(position, height as Int)
}

/** The overpayments card; its click opens the overpayments (SwitchClickListener case 0). */
val AccountB2bBinding.buttonSwitchAccount: View get() = root.findViewById<View>(R.id.cardOverPayments)!!

val AccountB2bBinding.textStatisticTitle: TextView get() = textTitleStatistic

// B2C page: clicks

fun PersonalAccountAdapter.onLayoutSizeChanged(holder: RecyclerView.ViewHolder) {
    // Height is reported only while the holder has an adapter position. NO_POSITION, for example
    // during removal, skips the report.
    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
        ?.let { pageHeightCallback.invoke(it, holder.itemView.height) }
}

/**
 * The as? cast yields null for business payments, so each consumer handler below does nothing on a
 * business page.
 */
private fun PersonalAccountAdapter.b2cOf(holder: RecyclerView.ViewHolder) = paymentsOf(holder) as? AccountB2CPayments

fun PersonalAccountAdapter.onPayBillClick(holder: RecyclerView.ViewHolder) {
    b2cOf(holder)?.let { payBillCallback.invoke(it) }
}

/**
 * Hands the account id with its current balance to showAllFeesCallback.
 */
fun PersonalAccountAdapter.onBalanceClick(holder: RecyclerView.ViewHolder) {
    b2cOf(holder)?.let { showAllFeesCallback.invoke(it.accountId, it.balance) }
}

/**
 * The fees row and the balance row lead to the same callback.
 */
fun PersonalAccountAdapter.onAllFeesClick(holder: RecyclerView.ViewHolder) = onBalanceClick(holder)

/**
 * The account number comes from accounts by a matching id. If none matches, return leaves the
 * whole function and paymentsCallback is not called.
 */
fun PersonalAccountAdapter.onViewFeeBillClick(holder: RecyclerView.ViewHolder) {
    b2cOf(holder)?.let { b -> paymentsCallback.invoke(b, accounts.firstOrNull { it.id == b.accountId }?.accountNumber ?: return) }
}

fun PersonalAccountAdapter.onSendReadingsClick(holder: RecyclerView.ViewHolder) {
    b2cOf(holder)?.let { sendReadingsCallback.invoke(it.accountId) }
}

/**
 * lastReading is passed on as it stands.
 */
fun PersonalAccountAdapter.onShowReadingsClick(holder: RecyclerView.ViewHolder) {
    b2cOf(holder)?.let { showAllReadingsCallback.invoke(it.accountId, it.lastReading) }
}

/**
 * Both readings rows open the same readings view.
 */
fun PersonalAccountAdapter.onAllReadingsClick(holder: RecyclerView.ViewHolder) = onShowReadingsClick(holder)

fun PersonalAccountAdapter.onStatisticsClick(holder: RecyclerView.ViewHolder) {
    b2cOf(holder)?.let { showStatisticsCallback.invoke(it.accountId, com.welvivio.domain.models.energy_common.CustomerType.Consumer) }
}

/**
 * The key is the id as text, so account 42 reads entry "42". With no entry, the callback receives
 * null.
 */
fun PersonalAccountAdapter.onAutoPaymentClick(holder: RecyclerView.ViewHolder) {
    b2cOf(holder)?.let { autoPaymentCallback.invoke(autoPayments[it.accountId.toString()]) }
}

/**
 * The error row opens the same auto-payment view as the normal row.
 */
fun PersonalAccountAdapter.onAutoPaymentErrorClick(holder: RecyclerView.ViewHolder) = onAutoPaymentClick(holder)

/**
 * The second argument is always null from this entry point.
 */
fun PersonalAccountAdapter.onNewAutoPaymentClick(holder: RecyclerView.ViewHolder) {
    b2cOf(holder)?.let { addAutoPaymentCallback.invoke(it.accountId, null) }
}

// B2C page: views, as the adapter's onCreateViewHolder fills the shared binding classes

fun View.setOnChangeLayoutSize(listener: (Any?) -> Unit) {
    (this as ResizeLinearLayout).setOnChangeLayoutSize(listener)
}

/**
 * These accessors give the shared binding's fields the roles the consumer page uses them for. Each
 * cast throws ClassCastException if the layout places another view class there.
 */
val HourGridBinding.buttonPayBill: MaterialButton get() = seven as MaterialButton
val HourGridBinding.buttonSendReadings: MaterialButton get() = thirty as MaterialButton
/**
 * The meter reading views are grouped, so the page shows or hides them together through this
 * Group.
 */
val HourGridBinding.constraintlayoutGroupMeterReading: Group get() = seven_button as Group
val HourGridBinding.viewClickBalance: View get() = thirty_separator
val HourGridBinding.viewClickShowReadings: View get() = seven_separator
/** The balance sum. */
val HourGridBinding.day5: TextView get() = seven_title as TextView
/** The date of the last reading. */
val HourGridBinding.day6: TextView get() = seven_subtitle as TextView
/**
 * Same casting rule as above: the field must hold a TextView.
 */
val HourGridBinding.textViewMeterReadingAbsent: TextView get() = seven_border as TextView
/**
 * The separators are cast to TextView, so the layout must declare them as TextViews.
 */
val HourGridBinding.separatorLeftDay5: TextView get() = viewSeparatorLeftDay5 as TextView
val HourGridBinding.separatorLeftDay6: TextView get() = viewSeparatorLeftDay6 as TextView
val HourGridBinding.separatorRightDay6: TextView get() = viewSeparatorRightDay6 as TextView

/**
 * firstView is returned without a cast, as its declared type already fits.
 */
val StatisticCardBinding.buttonAllFees: TextView get() = firstView
/**
 * Cast, so the view must be a MaterialButton in this layout.
 */
val StatisticCardBinding.buttonPayBill: MaterialButton get() = sixthView as MaterialButton
val StatisticCardBinding.linearLayoutViewFeeBill: LinearLayout get() = eighthView as LinearLayout

/**
 * The receiver must be an ImageView, otherwise the cast throws.
 */
fun View.setImageDrawable(drawable: Drawable?) = (this as ImageView).setImageDrawable(drawable)

/**
 * Only a YasnoConsumingStatisticView can take this call. Any other view throws on the cast.
 */
fun View.bindStatistic(statistic: Statistic, type: TypeStatisticView) =
    (this as YasnoConsumingStatisticView).bindStatistic(statistic, type)

fun View.setImage(resId: Int) = (this as YasnoConsumingStatisticView).setImage(resId)

/**
 * The whole content view of the error card serves as its action target.
 */
val ErrorCardBinding.buttonErrorAction: View get() = contentView

/**
 * The card's root is itself the auto-payment container.
 */
val CardVariantBinding.containerAutoPayment: View get() = getRoot()
/**
 * Each read searches the root's subtree again, and !! throws NullPointerException when the id is
 * absent.
 */
val CardVariantBinding.containerAutoPaymentContent: View get() = getRoot().findViewById<View>(R.id.container_auto_payment_content)!!
val CardVariantBinding.chipActive: Chip get() = getRoot().findViewById<Chip>(R.id.chipActive)!!
val CardVariantBinding.chipInactive: Chip get() = getRoot().findViewById<Chip>(R.id.chipInactive)!!
val CardVariantBinding.chargeTypeView: TextView get() = getRoot().findViewById<TextView>(R.id.textChargeType)!!
val CardVariantBinding.chargeDayView: TextView get() = getRoot().findViewById<TextView>(R.id.textChargeDay)!!

/**
 * Reads from the StatisticCardBinding of the app.payment package, not the app.binding one used
 * above.
 */
val app.payment.StatisticCardBinding.buttonNewAutoPayment: View get() = getRoot().findViewById<View>(R.id.buttonNewAutoPayment)!!
