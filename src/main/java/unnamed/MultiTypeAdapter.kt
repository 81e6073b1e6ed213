/*
 * Shows one of four row kinds in a RecyclerView list: payment-detail lines, menu actions,
 * consumption statistics, or over-payment cards. The kind is fixed once per adapter by the
 * viewType set in its constructor, not chosen per item. onCreateViewHolder inflates the matching
 * layout, finds each required child view and wraps them in a binding and holder, throwing if any
 * child is absent. onBindViewHolder casts the holder and the item at the position back to the
 * types of that same branch and fills text, icons and colors. Both methods switch on the same
 * field, so submitted items must match the kind chosen at construction or the casts fail;
 * serviceType carries a ServiceType for over-payment cards and the callback otherwise.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding
import app.binding.ItemEnergyOrderStatusCompactBinding
import app.binding.InfoCardBinding
import callbacks.AdapterCallback
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.invoice_details.PaymentDetails
import com.welvivio.domain.models.payments.EnergyPayment
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionViewHolder
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView
import com.welvivio.yasnomobile.ui.base.statistics.consuming.YasnoConsumingStatisticView
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback
import com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentsSwitchMaps
import com.welvivio.yasnomobile.ui.main.home.CustomerTypeViewHolder
import com.welvivio.yasnomobile.utils.Utils
import styling.serviceColorAttr
import payments.ui.SimpleViewHolder
import styling.iconResFor
import theme.getThemeColor
import app.payment.TitleValueRowBinding

/**
 * Items are typed Any, so the diff callback passed to the superclass and the casts in
 * onBindViewHolder decide what the list accepts. getItemViewType is not overridden, so every row
 * reports the default view type and the adapter-wide viewType is what selects the layout.
 */
class MultiTypeAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Set only in a constructor and never changed. Values 0, 1 and 2 select their own branches in
     * both create and bind; any other value, including the 3 set by the no-arg constructor, falls
     * to the over-payment branch.
     */
    val viewType: Int

    // Holds the ServiceType for payment items, otherwise the callback passed in
    var serviceType: Any?

    constructor() : super(SwitchDiffCallback(14)) {
        // This is the only constructor that stores a ServiceType, which the over-payment bind
        // branch casts serviceType to; Unknown is the starting value until a caller assigns
        // another.
        viewType = 3
        serviceType = ServiceType.Unknown
    }

    /**
     * viewType 2 diffs with TariffPlanDiffCallback and every other value with SwitchDiffCallback;
     * the callback is kept in serviceType, not in a field of its own.
     */
    constructor(viewType: Int, callback: AdapterCallback) : super(
        if (viewType != 2) SwitchDiffCallback(0) else TariffPlanDiffCallback(18)
    ) {
        this.viewType = viewType
        serviceType = callback
    }

    /**
     * Fixed to the menu-action kind and fills the list at once from actions, so each element must
     * be a MenuAction for binding to succeed.
     */
    constructor(actions: List<Any>, callback: AdapterCallback) : super(SwitchDiffCallback(17)) {
        viewType = 1
        serviceType = callback
        submitList(actions)
    }

    /**
     * The viewType parameter is ignored; the layout comes from the adapter's own viewType, so one
     * adapter produces only one kind of holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Views are looked up in order; the first missing one is reported
        when (this.viewType) {
            0 -> {
                val cellView = ComposeHashHelpers.inflateView(
                    parent, "parent", R.layout.item_invoice_payment_details, parent,
                    false
                )
                // missingId is advanced before each lookup so that, when a lookup returns null, it
                // still names the view that failed.
                var missingId = R.id.imageViewCopy
                val imageViewCopy = ViewBindings.findChildViewById<View>(cellView, R.id.imageViewCopy) as ImageView?
                if (imageViewCopy != null) {
                    missingId = R.id.textViewSubTitle
                    val textViewSubTitle = ViewBindings.findChildViewById<View>(cellView, R.id.textViewSubTitle) as TextView?
                    if (textViewSubTitle != null) {
                        missingId = R.id.textViewTitle
                        val textViewTitle = ViewBindings.findChildViewById<View>(cellView, R.id.textViewTitle) as TextView?
                        if (textViewTitle != null) {
                            missingId = R.id.viewDivider
                            val viewDivider = ViewBindings.findChildViewById<View>(cellView, R.id.viewDivider)
                            if (viewDivider != null) {
                                // Built only when all four children are found; the root is cast to
                                // ConstraintLayout, so the layout's root must be one.
                                val cellBinding = ItemEnergyOrderStatusCompactBinding(
                                    cellView as ConstraintLayout, viewDivider, imageViewCopy,
                                    textViewSubTitle, textViewTitle
                                )
                                return ListItemViewHolder(this, cellBinding)
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its full resource name for the
                // message, and the throw ends creation instead of returning a holder with absent
                // views.
                val resourceName = cellView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            1 -> {
                val cellView = ComposeHashHelpers.inflateView(
                    parent, "parent", R.layout.item_toolbar_menu_action, parent,
                    false
                )
                var missingId = R.id.imageView
                val imageView = ViewBindings.findChildViewById<View>(cellView, R.id.imageView) as ImageView?
                if (imageView != null) {
                    missingId = R.id.textView
                    val textView = ViewBindings.findChildViewById<View>(cellView, R.id.textView) as TextView?
                    if (textView != null) {
                        // The holder receives this adapter alongside the binding; the root is cast
                        // to LinearLayout, so the layout's root must be one.
                        return MenuActionViewHolder(
                            this,
                            ImageTextItemBinding(cellView as LinearLayout, imageView, textView, 1)
                        )
                    }
                }
                val resourceName = cellView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            2 -> {
                val cellView = ComposeHashHelpers.inflateView(
                    parent, "parent", R.layout.item_statistics_home, parent,
                    false
                )
                // The root is cast to CardView before any lookup, so a layout with another root
                // type fails here with a ClassCastException rather than the missing-view message.
                val cardView = cellView as CardView
                var missingId = R.id.statistic_new_view
                val statisticView = ViewBindings.findChildViewById<View>(cellView, R.id.statistic_new_view) as YasnoConsumingStatisticView?
                if (statisticView != null) {
                    missingId = R.id.text_name
                    val textName = ViewBindings.findChildViewById<View>(cellView, R.id.text_name) as TextView?
                    if (textName != null) {
                        return CustomerTypeViewHolder(
                            this,
                            TitleValueRowBinding(cardView as View, cardView, statisticView, textName, 14)
                        ).also {
                            // A height of -1 is MATCH_PARENT, so each statistics card stretches to
                            // the RecyclerView's height rather than wrapping its content.
                            it.itemView.updateLayoutParams<RecyclerView.LayoutParams> {
                                height = -1
                            }
                        }
                    }
                }
                val resourceName = cellView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                val cellView = ComposeHashHelpers.inflateView(
                    parent, "parent", R.layout.item_over_payment, parent,
                    false
                )
                var missingId = R.id.frameLayoutIconContainer
                val frameLayoutIconContainer = ViewBindings.findChildViewById<View>(cellView, R.id.frameLayoutIconContainer) as FrameLayout?
                if (frameLayoutIconContainer != null) {
                    missingId = R.id.imageViewIcon
                    val imageViewIcon = ViewBindings.findChildViewById<View>(cellView, R.id.imageViewIcon) as ImageView?
                    if (imageViewIcon != null) {
                        missingId = R.id.textViewAmountToPay
                        val textViewAmountToPay = ViewBindings.findChildViewById<View>(cellView, R.id.textViewAmountToPay) as TextView?
                        if (textViewAmountToPay != null) {
                            missingId = R.id.textViewSubtitle
                            val textViewSubtitle = ViewBindings.findChildViewById<View>(cellView, R.id.textViewSubtitle) as TextView?
                            if (textViewSubtitle != null) {
                                missingId = R.id.textViewTitle
                                val textViewTitle = ViewBindings.findChildViewById<View>(cellView, R.id.textViewTitle) as TextView?
                                if (textViewTitle != null) {
                                    // Five children are required here, and the root must be a
                                    // ConstraintLayout.
                                    val cellBinding = InfoCardBinding(
                                        cellView as ConstraintLayout, frameLayoutIconContainer, imageViewIcon,
                                        textViewAmountToPay, textViewSubtitle, textViewTitle, 0
                                    )
                                    // SimpleViewHolder gets this adapter, which the bind branch
                                    // reads back as owner to fetch items and the ServiceType.
                                    return SimpleViewHolder(this, cellBinding)
                                }
                            }
                        }
                    }
                }
                val resourceName = cellView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder: ListItemViewHolder = holder as ListItemViewHolder
                (viewHolder.adapter.getItem(position) as PaymentDetails).run {
                    val context = viewHolder.itemView.context
                    viewHolder.binding.textTitle.text = context.getString(
                        when (type) {
                            PaymentDetails.DetailsType.Receipient -> R.string.fragment_invoice_payment_details_recepient
                            PaymentDetails.DetailsType.IBAN -> R.string.fragment_invoice_payment_details_iban
                            PaymentDetails.DetailsType.EDRPOU -> R.string.fragment_invoice_payment_details_edrpou
                            PaymentDetails.DetailsType.PaymentPurpose -> R.string.fragment_invoice_payment_details_payment_purpose
                            PaymentDetails.DetailsType.TotalToPay -> R.string.fragment_invoice_payment_details_total_to_pay
                            PaymentDetails.DetailsType.Unknown -> R.string.fragment_invoice_payment_details_unknown
                        }
                    )
                    viewHolder.binding.textDate.text = value
                }
            }
            1 -> {
                (holder as MenuActionViewHolder).run {
                    // The item must be a MenuAction; both icon and title are set on every bind,
                    // overwriting whatever a recycled holder showed.
                    val menuAction = clickListener.getItem(position) as MenuAction
                    // Set icon
                    binding.imageView.setImageResource(menuAction.iconRes)

                    // Set title
                    binding.textView.setText(menuAction.titleRes)
                }
            }
            2 -> {
                holder as CustomerTypeViewHolder
                val statisticMeterData = getItem(position) as Statistic
                // A statistic with no customer type is labelled and stored as Business.
                val customerType = statisticMeterData.customerType ?: CustomerType.Business
                // The holder keeps the resolved type, not the raw nullable one.
                holder.customerType = customerType
                val statisticViewHolderBinding = holder.binding
                // Set text name
                (statisticViewHolderBinding.valueView as TextView).text =
                    when (customerType) {
                        CustomerType.Consumer -> statisticViewHolderBinding.rootView.context.getString(
                            R.string.statistic_title_home
                        )

                        CustomerType.Business -> statisticViewHolderBinding.rootView.context.getString(
                            R.string.statistic_title_business
                        )
                    }
                (statisticViewHolderBinding.valueView as TextView).isVisible =
                    holder.adapter.itemCount > 1
                // Set statistic
                (statisticViewHolderBinding.titleView as YasnoConsumingStatisticView)
                    .bindStatistic(statisticMeterData, TypeStatisticView.Consumed)
            }
            else -> {
                val viewHolder: SimpleViewHolder = holder as SimpleViewHolder
                val owner = viewHolder.owner
                // owner is the adapter handed to SimpleViewHolder at creation, so the item and
                // serviceType come from the same instance.
                val paymentItem = owner.getItem(position) as EnergyPayment

                // Set main title
                val titleRes: Int? =
                    when (EnergyPaymentsSwitchMaps.`$SwitchMap$com$welvivio$domain$models$invoice_details$InvoiceType`[paymentItem.type.ordinal]) {
                        1, 2 -> R.string.payments_type_actual_electricity_short_title
                        3, 4 -> R.string.payment_type_fine_short_title
                        5 -> R.string.payment_type_penalty_short_title
                        else -> null
                    }
                // A null resource sets the text to null, clearing any title left from a recycled
                // row.
                viewHolder.binding.thirdTextView.text = titleRes?.let {
                    viewHolder.itemView.context.getString(it)
                }

                // Set background color
                viewHolder.binding.frameLayout.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    viewHolder.itemView.context.getThemeColor(
                        serviceColorAttr(
                            owner.serviceType as ServiceType
                        )
                    ), BlendModeCompat.SRC_OVER
                )

                // Set icon
                val colorId = iconResFor(
                    paymentItem.type, owner.serviceType as ServiceType
                )
                // Clearing the drawable when no icon resource exists stops a recycled holder from
                // keeping the previous row's icon.
                if (colorId == null) {
                    viewHolder.binding.imageView.setImageDrawable(null)
                } else {
                    viewHolder.binding.imageView.setImageResource(colorId)
                }

                // Set subtitle
                val subtitleRes: Int? =
                    when (EnergyPaymentsSwitchMaps.`$SwitchMap$com$welvivio$domain$models$invoice_details$InvoiceType`[paymentItem.type.ordinal]) {
                        1, 2 -> R.string.payment_type_advance_actual_consumption_subtitle
                        3 -> R.string.payment_type_fine_under_consumption_subtitle
                        4 -> R.string.payment_type_fine_early_termination_subtitle
                        5 -> R.string.payment_type_penalty_late_payment_subtitle
                        else -> null
                    }
                viewHolder.binding.secondTextView.text = subtitleRes?.let {
                    viewHolder.itemView.context.getString(it)
                }

                // Set amount to pay
                viewHolder.binding.firstTextView.text = viewHolder.itemView.context.getString(
                    R.string.all_amount_with_uah, Utils.formatThousands(paymentItem.amount)
                )
            }
        }
    }
}
