/*
 * A RecyclerView ListAdapter that draws one of three row kinds, fixed at construction by variant:
 * current payment cards, future payment cards, or account-bill cards that hold a list of nested
 * invoice or total rows. onCreateViewHolder inflates the layout for the variant, looks up each
 * required child view in a fixed order and wraps them in a binding and a holder. onBindViewHolder
 * then fills those views from the item at the position. selectedServiceType is shared state that
 * the current and future card bindings read to tint the icon background and pick the icon.
 * updateServiceAndPayments submits a new list and forces a full rebind when that service type
 * changes.
 */
package payments.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;
import app.binding.CardVariantBinding;
import app.binding.StatisticCardBinding;
import app.binding.TitleValueItemBinding;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.payments.AccountBill;
import com.welvivio.domain.models.payments.EnergyPayment;
import com.welvivio.domain.models.payments.PaymentHistoryInvoice;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.ui.energy_payments.history.details.ItemViewHolder;
import com.welvivio.yasnomobile.utils.Utils;

import java.time.ZonedDateTime;
import java.util.List;

import common.CloseablesKt;

import styling.ActivityBindingHelper;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeHashHelpers;
import unnamed.SwitchDiffCallback;
import unnamed.ViewClickHandler;

public final class PaymentAdapter extends ListAdapter {
    // 0: current payments, 1: future payments, 2: account bills
    public final int variant;
    public final Function1 callback;
    /**
     * For variants built by the second constructor this holds a ServiceType, starting at Unknown.
     * The bill constructor stores its listener function here instead. Binding casts the field to
     * ServiceType only in variants 0 and 1.
     */
    public Object selectedServiceType;

    /**
     * Builds the account-bill variant (2) with a TariffPlanDiffCallback. The second argument lands
     * in selectedServiceType, which the bill branch of onBindViewHolder never reads.
     */
    public PaymentAdapter(Function1 callback, Function1 listener) {
        super(new TariffPlanDiffCallback(11));
        this.variant = 2;
        this.callback = callback;
        this.selectedServiceType = listener;
    }

    /**
     * Variant 1 gets SwitchDiffCallback(13) and every other value gets SwitchDiffCallback(12), so
     * variant 0 uses 12. Any variant other than 0 or 1 falls into the bill branches of both create
     * and bind. The service type starts as Unknown, so the first updateServiceAndPayments call
     * with a real type triggers a full rebind.
     */
    public PaymentAdapter(int variant, Function1 callback) {
        super(variant != 1 ? new SwitchDiffCallback(12) : new SwitchDiffCallback(13));
        this.variant = variant;
        this.callback = callback;
        this.selectedServiceType = ServiceType.Unknown;
    }

    /**
     * Dispatches on variant, and each branch casts the holder without a check. The holder must
     * therefore be the type that onCreateViewHolder made for the same variant, or the cast throws.
     * Every view touched here is set on every bind, so a recycled holder never shows values from
     * its previous row.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String title;
        ZonedDateTime dueDate;
        int visibility;
        switch (this.variant) {
            case 0:
                CurrentPaymentViewHolder currentHolder = (CurrentPaymentViewHolder) holder;
                // The holder's adapter reference is this adapter, because onCreateViewHolder
                // passes this to the holder, so getItem reads the list most recently submitted
                // here.
                EnergyPayment currentPayment = (EnergyPayment) currentHolder.adapter.getItem(position);
                TextView currentTitleView = currentHolder.binding.badgeView;
                // A payment type with no label resource yields null, and setText(null) leaves the
                // badge empty rather than failing.
                Number currentLabelRes = CloseablesKt.paymentTypeLabelRes(currentPayment.getType());
                if (currentLabelRes != null) {
                    title = currentHolder.itemView.getContext().getString(currentLabelRes.intValue());
                } else {
                    title = null;
                }
                currentTitleView.setText(title);
                // Tints the icon container background with the theme color for the current service
                // type, using SRC_OVER. Because this depends on selectedServiceType and not on the
                // item, a change of service type needs every visible row rebound.
                currentHolder.binding.frameView.getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(CloseablesKt.resolveThemeColor(currentHolder.itemView.getContext(), ActivityBindingHelper.serviceColorAttr((ServiceType) currentHolder.adapter.selectedServiceType)), BlendModeCompat.SRC_OVER));
                // The icon depends on both the payment type and the service type. A null result
                // clears the image so a recycled view drops its old icon.
                Integer currentIconRes = CloseablesKt.paymentTypeIconRes(currentPayment.getType(), (ServiceType) currentHolder.adapter.selectedServiceType);
                ImageView currentIconView = currentHolder.binding.iconView;
                if (currentIconRes != null) {
                    currentIconView.setImageResource(currentIconRes.intValue());
                } else {
                    currentIconView.setImageDrawable(null);
                }
                // The "for date" line uses the payment date formatted as a full month name plus
                // year. A null date is passed to the string resource as a null argument.
                currentHolder.binding.dateView.setText(currentHolder.itemView.getContext().getString(R.string.all_for_date, new Object[]{currentPayment.getDate() != null ? DateUtilsKt.formatDateTime(currentPayment.getDate(), "LLLL yyyy", true) : null}));
                CardItemBinding currentBinding = currentHolder.binding;
                Context currentContext = currentHolder.itemView.getContext();
                Object[] currentDueDateArgs = new Object[1];
                // Due dates use the shorter "d MMM yyyy" pattern, meaning day, abbreviated month
                // and year.
                dueDate = currentPayment.getDueDate();
                if (dueDate != null) {
                    currentDueDateArgs[0] = DateUtilsKt.formatDateTime(dueDate, "d MMM yyyy", true);
                } else {
                    currentDueDateArgs[0] = null;
                }
                currentBinding.dueDateView.setText(currentContext.getString(R.string.all_before_date, currentDueDateArgs));
                // The due date is drawn in the primary text color unless the payment is overdue,
                // in which case the error color is used. The color is set on every bind so a row
                // that was overdue before recycling is reset.
                int dueDateColorAttr = R.attr.colorTextPrimary;
                if (currentPayment.isOverdue()) {
                    dueDateColorAttr = R.attr.colorErrorForegroundPrimary;
                }
                currentHolder.binding.dueDateView.setTextColor(CloseablesKt.resolveThemeColor(currentHolder.itemView.getContext(), dueDateColorAttr));
                // The amount is grouped by thousands through formatThousands and then placed into
                // the currency amount string.
                currentHolder.binding.amountView.setText(currentHolder.itemView.getContext().getString(R.string.all_amount_with_uah, Utils.formatThousands(Double.valueOf(currentPayment.getAmount()))));
                return;
            case 1:
                // Variant 1 mirrors variant 0 on the CardVariantBinding, with its fields cast to
                // concrete view types. The differences are that a missing label becomes an empty
                // string, the due date uses its own string, and there is no overdue coloring.
                FutureItemViewHolder futureHolder = (FutureItemViewHolder) holder;
                EnergyPayment futurePayment = (EnergyPayment) futureHolder.adapter.getItem(position);
                CardVariantBinding futureBinding = futureHolder.binding;
                TextView futureTitleView = (TextView) futureBinding.actionView;
                Number futureLabelRes = CloseablesKt.paymentTypeLabelRes(futurePayment.getType());
                if (futureLabelRes != null) {
                    title = futureHolder.itemView.getContext().getString(futureLabelRes.intValue());
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
                futureTitleView.setText(title);
                ((FrameLayout) futureBinding.iconContainer).getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(CloseablesKt.resolveThemeColor(futureHolder.itemView.getContext(), ActivityBindingHelper.serviceColorAttr((ServiceType) futureHolder.adapter.selectedServiceType)), BlendModeCompat.SRC_OVER));
                Integer futureIconRes = CloseablesKt.paymentTypeIconRes(futurePayment.getType(), (ServiceType) futureHolder.adapter.selectedServiceType);
                ImageView futureIconView = (ImageView) futureBinding.iconView;
                if (futureIconRes != null) {
                    futureIconView.setImageResource(futureIconRes.intValue());
                } else {
                    futureIconView.setImageDrawable(null);
                }
                TextView futureDateView = (TextView) futureBinding.dateView;
                Context futureContext = futureHolder.itemView.getContext();
                Object[] futureDateArgs = new Object[1];
                ZonedDateTime date = futurePayment.getDate();
                if (date != null) {
                    futureDateArgs[0] = DateUtilsKt.formatDateTime(date, "LLLL yyyy", true);
                } else {
                    futureDateArgs[0] = null;
                }
                futureDateView.setText(futureContext.getString(R.string.all_for_date, futureDateArgs));
                CardVariantBinding futureDueBinding = futureHolder.binding;
                Context futureDueContext = futureHolder.itemView.getContext();
                // Future payments use a dedicated "date to pay" string instead of all_before_date.
                // The text color is never changed here, so it stays as the layout defines it.
                int dateToPayRes = R.string.item_future_payment_date_to_pay;
                Object[] futureDueDateArgs = new Object[1];
                dueDate = futurePayment.getDueDate();
                if (dueDate != null) {
                    futureDueDateArgs[0] = DateUtilsKt.formatDateTime(dueDate, "d MMM yyyy", true);
                } else {
                    futureDueDateArgs[0] = null;
                }
                futureDueBinding.dueDateView.setText(futureDueContext.getString(dateToPayRes, futureDueDateArgs));
                futureHolder.binding.amountView.setText(futureHolder.itemView.getContext().getString(R.string.all_amount_with_uah, Utils.formatThousands(Double.valueOf(futurePayment.getAmount()))));
                return;
            default:
                // Any variant other than 0 or 1 binds an account bill. The holder's callback field
                // holds the adapter passed in onCreateViewHolder, and it is cast back to read the
                // item.
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                AccountBill accountBill = (AccountBill) ((PaymentAdapter) itemViewHolder.callback).getItem(position);
                TextView billTitleView = (TextView) itemViewHolder.binding.captionView;
                billTitleView.setText(accountBill.getAccountName());
                TextView billSubtitleView = (TextView) itemViewHolder.binding.subtitleView;
                // The address line is shown (VISIBLE, 0) only for a Consumer bill with a non-null
                // address. Otherwise it is GONE (8), so business bills never show it. The text is
                // still set while the line is hidden.
                if (accountBill.getCustomerType() != CustomerType.Consumer || accountBill.getAddress() == null) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                billSubtitleView.setVisibility(visibility);
                billSubtitleView.setText(accountBill.getAddress());
                TextView billSubtitle2View = (TextView) itemViewHolder.binding.valueView;
                Context billContext = itemViewHolder.itemView.getContext();
                Object[] subtitleArgs = new Object[2];
                String serviceName;
                // Only Electricity gets the electricity label, and every other service type,
                // including Unknown, is labelled as gas. The label and the account number fill the
                // two placeholders of the subtitle string, in that order.
                if (accountBill.getApplicationType() == ServiceType.Electricity) {
                    serviceName = itemViewHolder.itemView.getContext().getString(R.string.all_electricity);
                } else {
                    serviceName = itemViewHolder.itemView.getContext().getString(R.string.all_gas);
                }
                subtitleArgs[0] = serviceName;
                subtitleArgs[1] = accountBill.getAccountNumber();
                billSubtitle2View.setText(billContext.getString(R.string.item_payment_details_bill_subtitle2, subtitleArgs));
                LinearLayout invoicesLayout = (LinearLayout) itemViewHolder.binding.statisticView;
                // Clears the invoice rows a recycled holder may still contain. Without this, rows
                // from earlier bills would pile up under this one.
                invoicesLayout.removeAllViews();
                // Consumer bills get exactly one summary row with the total amount. All other
                // customer types get one row per invoice, so an empty invoice list leaves the
                // container empty.
                if (accountBill.getCustomerType() == CustomerType.Consumer) {
                    TitleValueItemBinding totalRow = TitleValueItemBinding.inflate(LayoutInflater.from(itemViewHolder.itemView.getContext()), invoicesLayout);
                    ServiceType applicationType = accountBill.getApplicationType();
                    // The summary label is chosen by service type, with the literal "Unknown" for
                    // anything other than electricity or gas. The code puts the label into the
                    // row's valueView and the amount into its titleView.
                    if (applicationType == ServiceType.Electricity) {
                        title = itemViewHolder.itemView.getContext().getString(R.string.item_account_bill_b2c_electricity_invoice_title);
                    } else if (applicationType == ServiceType.Gas) {
                        title = itemViewHolder.itemView.getContext().getString(R.string.item_account_bill_b2c_gas_invoice_title);
                    } else {
                        title = "Unknown";
                    }
                    totalRow.valueView.setText(title);
                    // Amounts in the bill card are formatted with the "#,###.##" pattern through
                    // formatWithPattern, not with formatThousands as in the payment cards.
                    String totalAmount = itemViewHolder.itemView.getContext().getString(R.string.all_amount_with_uah, Utils.formatWithPattern("#,###.##", Double.valueOf(accountBill.getTotalAmount())));
                    totalRow.titleView.setText(totalAmount);
                    LinearLayout totalRoot = totalRow.root;
                    invoicesLayout.addView(totalRoot);
                } else {
                    for (PaymentHistoryInvoice paymentHistoryInvoice : accountBill.getInvoices()) {
                        // Each row is inflated against the invoice container and then added to it
                        // explicitly, in invoice-list order.
                        TitleValueItemBinding invoiceRow = TitleValueItemBinding.inflate(LayoutInflater.from(itemViewHolder.itemView.getContext()), invoicesLayout);
                        TextView invoiceNumberView = invoiceRow.valueView;
                        // underline the invoice number
                        invoiceNumberView.setPaintFlags(invoiceNumberView.getPaintFlags() | 8);
                        // Each invoice row gets its own click handler built from the holder's
                        // callback, the code 24 and that row's invoice, so a tap is tied to the
                        // invoice shown on it.
                        invoiceNumberView.setOnClickListener(new ViewClickHandler(itemViewHolder.callback, 24, paymentHistoryInvoice));
                        // The row text combines the invoice number with its creation date in "d
                        // MMM yyyy". A null creation date is passed as a null argument.
                        invoiceNumberView.setText(itemViewHolder.itemView.getContext().getString(R.string.payment_history_invoice_number, new Object[]{paymentHistoryInvoice.getNumber(), paymentHistoryInvoice.getCreatedOn() != null ? DateUtilsKt.formatDateTime(paymentHistoryInvoice.getCreatedOn(), "d MMM yyyy", true) : null}));
                        String invoiceAmount = itemViewHolder.itemView.getContext().getString(R.string.all_amount_with_uah, Utils.formatWithPattern("#,###.##", Double.valueOf(paymentHistoryInvoice.getAmount())));
                        invoiceRow.titleView.setText(invoiceAmount);
                        LinearLayout invoiceRoot = invoiceRow.root;
                        invoicesLayout.addView(invoiceRoot);
                    }
                }
                // The binding's titleView is shown only for Business bills and is hidden (GONE)
                // for Consumer and any other customer type.
                View commissionView = itemViewHolder.binding.titleView;
                commissionView.setVisibility(accountBill.getCustomerType() == CustomerType.Business ? 0 : 8);
                return;
        }
    }

    /**
     * viewType is not read, so every row in one adapter uses the layout of its variant. Each
     * branch inflates the layout and looks up the required children one by one. missingId is
     * updated before each lookup so that, if a child is null, the exception names that first
     * missing ID.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int missingId;
        switch (this.variant) {
            case 0: {
                View itemView = ComposeHashHelpers.inflateView(parent, "parent", R.layout.item_current_payment, parent, false);
                // Lookup order is icon container, icon, info icon, amount, date to pay, subtitle,
                // title and separator. Every one must be present before the CardItemBinding is
                // built.
                missingId = R.id.frameLayoutIconContainer;
                FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.frameLayoutIconContainer);
                if (iconContainer != null) {
                    missingId = R.id.imageViewIcon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewIcon);
                    if (iconView != null) {
                        missingId = R.id.imageViewInfo;
                        ImageView infoView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewInfo);
                        if (infoView != null) {
                            missingId = R.id.textViewAmountToPay;
                            TextView amountView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewAmountToPay);
                            if (amountView != null) {
                                missingId = R.id.textViewDateToPay;
                                TextView dateToPayView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewDateToPay);
                                if (dateToPayView != null) {
                                    missingId = R.id.textViewSubtitle;
                                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewSubtitle);
                                    if (subtitleView != null) {
                                        missingId = R.id.textViewTitle;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewTitle);
                                        if (titleView != null) {
                                            missingId = R.id.viewSeparator;
                                            View separator = ViewBindings.findChildViewById(itemView, R.id.viewSeparator);
                                            if (separator != null) {
                                                return new CurrentPaymentViewHolder(this, new CardItemBinding((ConstraintLayout) itemView, iconContainer, iconView, infoView, amountView, dateToPayView, subtitleView, titleView, separator, 1));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the tracked
                // ID into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            case 1: {
                // Same children as variant 0 except that there is no separator lookup. The root is
                // cast to CardView for the CardVariantBinding.
                View itemView = ComposeHashHelpers.inflateView(parent, "parent", R.layout.item_future_payment, parent, false);
                missingId = R.id.frameLayoutIconContainer;
                FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.frameLayoutIconContainer);
                if (iconContainer != null) {
                    missingId = R.id.imageViewIcon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewIcon);
                    if (iconView != null) {
                        missingId = R.id.imageViewInfo;
                        ImageView infoView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewInfo);
                        if (infoView != null) {
                            missingId = R.id.textViewAmountToPay;
                            TextView amountView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewAmountToPay);
                            if (amountView != null) {
                                missingId = R.id.textViewDateToPay;
                                TextView dateToPayView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewDateToPay);
                                if (dateToPayView != null) {
                                    missingId = R.id.textViewSubtitle;
                                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewSubtitle);
                                    if (subtitleView != null) {
                                        missingId = R.id.textViewTitle;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewTitle);
                                        if (titleView != null) {
                                            return new FutureItemViewHolder(this, new CardVariantBinding((CardView) itemView, iconContainer, iconView, infoView, amountView, dateToPayView, subtitleView, titleView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            default: {
                // The bill layout needs the commission view, two icons, the invoice container, two
                // subtitles, the title and a divider, checked in that order.
                View itemView = ComposeHashHelpers.inflateView(parent, "parent", R.layout.item_payments_history_account_bill, parent, false);
                missingId = R.id.commissionView;
                TextView commissionView = (TextView) ViewBindings.findChildViewById(itemView, R.id.commissionView);
                if (commissionView != null) {
                    missingId = R.id.imageViewIcon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewIcon);
                    if (iconView != null) {
                        missingId = R.id.imageViewNextIcon;
                        ImageView nextIconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewNextIcon);
                        if (nextIconView != null) {
                            missingId = R.id.linearLayoutInvoices;
                            LinearLayout invoicesLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.linearLayoutInvoices);
                            if (invoicesLayout != null) {
                                missingId = R.id.textViewBillSubtitle;
                                TextView billSubtitleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewBillSubtitle);
                                if (billSubtitleView != null) {
                                    missingId = R.id.textViewBillSubtitle2;
                                    TextView billSubtitle2View = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewBillSubtitle2);
                                    if (billSubtitle2View != null) {
                                        missingId = R.id.textViewBillTitle;
                                        TextView billTitleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewBillTitle);
                                        if (billTitleView != null) {
                                            missingId = R.id.viewDivider;
                                            View divider = ViewBindings.findChildViewById(itemView, R.id.viewDivider);
                                            if (divider != null) {
                                                // The binding and this adapter go into an
                                                // ItemViewHolder. onBindViewHolder later reads the
                                                // adapter back from the holder's callback field.
                                                StatisticCardBinding statisticCardBinding = new StatisticCardBinding((CardView) itemView, commissionView, iconView, nextIconView, invoicesLayout, billSubtitleView, billSubtitle2View, billTitleView, divider);
                                                return new ItemViewHolder(this, statisticCardBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some bill child is missing, with missingId naming the first
                // one that was absent.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Both switch branches do the same thing: submitList applies the new list, and a full refresh
     * follows only if the service type changed. This is needed because tint and icon depend on the
     * service type and not on the list. For example, starting from Unknown, passing Electricity
     * stores it and calls notifyDataSetChanged, while passing Electricity again only submits the
     * list.
     */
    public final void updateServiceAndPayments(ServiceType serviceType, List list) {
        switch (this.variant) {
            case 0:
                submitList(list);
                // Compares by reference, which is enough for enum constants such as ServiceType.
                if (((ServiceType) this.selectedServiceType) != serviceType) {
                    this.selectedServiceType = serviceType;
                    notifyDataSetChanged();
                    return;
                }
                return;
            default:
                submitList(list);
                if (((ServiceType) this.selectedServiceType) != serviceType) {
                    this.selectedServiceType = serviceType;
                    notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
