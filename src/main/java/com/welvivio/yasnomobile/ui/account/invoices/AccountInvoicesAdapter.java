/*
 * Shows invoices in RecyclerView rows and asks for more data as the user nears the end of the
 * list. onCreateViewHolder inflates the row, checks that each required child view exists, and
 * wraps the children in a ReadingsBinding inside an AccountInvoicesItemViewHolder.
 * onBindViewHolder fills a row with the type title and icon, invoice number, month and year, total
 * amount and outstanding fee. submitList records the list size in lastItemCount. onBindViewHolder
 * compares the bound position against that size to call onLoadMore. Clicks are wired by the view
 * holder, which is given this adapter.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_personal_account.AccountInvoice;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;

import app.binding.ReadingsBinding;

import extensions.AccountInvoiceExtensionsKt;

import unnamed.ComposeHashHelpers;
import unnamed.SwitchDiffCallback;

import java.time.ZonedDateTime;
import java.util.List;

/**
 * Adapter for account invoice items.
 */
public final class AccountInvoicesAdapter extends ListAdapter {
    /**
     * Size of the last list passed to submitList, or 0 for null. onBindViewHolder compares bound
     * positions against it to decide when to page.
     */
    public int lastItemCount;
    /**
     * Receives the item count at the moment the load-more position is bound.
     */
    public final kotlin.jvm.functions.Function1 onLoadMore;
    /**
     * Neither this nor onOptionsClick is invoked in this class. The view holder hands this adapter
     * to its row and options click listeners, which can reach them.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onOptionsClick;

    public AccountInvoicesAdapter(kotlin.jvm.functions.Function1 onLoadMore, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onOptionsClick) {
        // ListAdapter's diff compares rows using the SwitchDiffCallback passed here.
        super(new SwitchDiffCallback(8));
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.onOptionsClick = onOptionsClick;
    }

    /** The item at position, public for the row's click listeners (AccountInvoicesItemClickLambda, ...). */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder either returns an
        // AccountInvoicesItemViewHolder or throws.
        AccountInvoicesItemViewHolder holder = (AccountInvoicesItemViewHolder) viewHolder;
        // A position of -1 skips binding, but the load-more check below still runs.
        if (position != -1) {
            // The item is read through the holder's adapter, which onCreateViewHolder set to this
            // adapter.
            AccountInvoice item = (AccountInvoice) holder.adapter.getItem(position);
            ReadingsBinding binding = holder.binding;
            TextView textViewAdditionalTitle = (TextView) binding.textViewAdditionalTitle;
            // A type with no title resource yields null, and the row then shows "-".
            Number titleResId = AccountInvoiceExtensionsKt.typeTitleResId(item.getType());
            String title;
            if (titleResId != null) {
                title = holder.itemView.getContext().getString(titleResId.intValue());
                if (title == null) {
                    title = "-";
                }
            } else {
                title = "-";
            }
            textViewAdditionalTitle.setText(title);
            // The icon always uses the Electricity service type. A null resource sets a null
            // drawable, so a recycled row does not keep the icon of a previous invoice.
            Number icon = AccountInvoiceExtensionsKt.typeIconResId(item.getType(), ServiceType.Electricity);
            ((ImageView) binding.imageViewIcon).setImageDrawable(icon != null ? androidx.core.content.ContextCompat.getDrawable(holder.itemView.getContext(), icon.intValue()) : null);

            TextView textViewSubtitle = (TextView) binding.textViewSubtitle;
            Context subtitleContext = holder.itemView.getContext();
            String invoiceNumber = item.getInvoiceNumber();
            // The invoice number is inserted into a format string, with "-" when it is null.
            textViewSubtitle.setText(subtitleContext.getString(R.string.item_account_invoice_number,
                    invoiceNumber == null ? "-" : invoiceNumber));

            TextView textViewTitle = (TextView) binding.textViewTitle;
            Context titleContext = holder.itemView.getContext();
            ZonedDateTime date = item.getDate();
            // The "LLLL yyyy" pattern renders the stand-alone month name followed by the year, and
            // "-" is shown when there is no date.
            textViewTitle.setText(titleContext.getString(R.string.item_account_invoice_date,
                    date != null ? DateUtilsKt.formatDateTime(date, "LLLL yyyy", true) : "-"));

            ((TextView) binding.textViewAmountDueValue)
                    .setText(holder.itemView.getContext()
                    .getString(R.string.all_amount_with_uah,
                    Utils.formatThousands(Double.valueOf(item.getTotalAmount()))));

            // Colour and text are both set on every bind, so a recycled row never keeps the other
            // state. A positive amount such as 150.0 gets the error colour; 0.0 or below gets the
            // success colour.
            TextView textViewFeeValue = (TextView) binding.textViewFeeValue;
            textViewFeeValue.setTextColor(AccountInvoiceExtensionsKt.getColorFromAttr(holder.itemView.getContext(),
                    item.getAmount() > 0.0 ? R.attr.colorErrorForegroundPrimary : R.attr.colorSuccessDefault));
            double amount = item.getAmount();
            Context feeContext = holder.itemView.getContext();
            // The same test picks the text: 150.0 shows the formatted amount with currency, while
            // 0.0 or a negative amount shows the paid label.
            textViewFeeValue.setText(amount > 0.0
                    ? feeContext.getString(R.string.all_amount_with_uah,
                    Utils.formatThousands(Double.valueOf(item.getAmount())))
                    : feeContext.getString(R.string.item_account_invoice_paid));
        }

        // Ask for the next page once the item five positions before the end is bound.
        int lastItemCount = this.lastItemCount;
        // With lastItemCount 20, binding position 15 calls onLoadMore(20). A list shorter than
        // five gives a negative target that no non-negative position reaches. Binding the same
        // position again calls onLoadMore again with the same count until submitList changes
        // lastItemCount.
        if (position == lastItemCount - 5) {
            this.onLoadMore.invoke(lastItemCount);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = ComposeHashHelpers.inflate(parent, "parent", R.layout.item_account_invoice, parent, false);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // below names that view.
        int id;

        id = R.id.frameLayoutIconContainer;

        // Each lookup is nested in the previous one, so the binding is built only when all eleven
        // children are found. The first missing child ends the chain.
        FrameLayout frameLayoutIconContainer = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.frameLayoutIconContainer);
        if (frameLayoutIconContainer != null) {

            id = R.id.imageViewAdditionalOptions;

            ImageView imageViewAdditionalOptions = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewAdditionalOptions);
            if (imageViewAdditionalOptions != null) {

                id = R.id.imageViewIcon;

                ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewIcon);
                if (imageViewIcon != null) {

                    id = R.id.textViewAdditionalTitle;

                    TextView textViewAdditionalTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewAdditionalTitle);
                    if (textViewAdditionalTitle != null) {

                        id = R.id.textViewAmountDueTitle;

                        TextView textViewAmountDueTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewAmountDueTitle);
                        if (textViewAmountDueTitle != null) {

                            id = R.id.textViewAmountDueValue;

                            TextView textViewAmountDueValue = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewAmountDueValue);
                            if (textViewAmountDueValue != null) {

                                id = R.id.textViewFeeTitle;

                                TextView textViewFeeTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewFeeTitle);
                                if (textViewFeeTitle != null) {

                                    id = R.id.textViewFeeValue;

                                    TextView textViewFeeValue = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewFeeValue);
                                    if (textViewFeeValue != null) {

                                        id = R.id.textViewSubtitle;

                                        TextView textViewSubtitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewSubtitle);
                                        if (textViewSubtitle != null) {

                                            id = R.id.textViewTitle;

                                            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewTitle);
                                            if (textViewTitle != null) {

                                                id = R.id.viewDivider;

                                                View viewDivider = ViewBindings.findChildViewById(itemView, R.id.viewDivider);
                                                if (viewDivider != null) {
                                                    // The inflated root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    ReadingsBinding binding = new ReadingsBinding(
                                                                    (ConstraintLayout) itemView,
                                                                    frameLayoutIconContainer,
                                                                    imageViewAdditionalOptions,
                                                                    imageViewIcon,
                                                                    textViewAdditionalTitle,
                                                                    textViewAmountDueTitle,
                                                                    textViewAmountDueValue,
                                                                    textViewFeeTitle,
                                                                    textViewFeeValue,
                                                                    textViewSubtitle,
                                                                    textViewTitle,
                                                                    viewDivider);
                                                    // The holder receives this adapter so that
                                                    // onBindViewHolder and its click listeners can look
                                                    // items up by position.
                                                    return new AccountInvoicesItemViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If textViewFeeValue is absent, for example, id still holds R.id.textViewFeeValue, and
        // the message ends with that view's resource name.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void submitList(List list) {
        // The size is stored before the list is handed on, because ListAdapter may apply the new
        // list only after its background diff. A null list counts as 0.
        this.lastItemCount = list != null ? list.size() : 0;
        super.submitList(list);
    }
}
