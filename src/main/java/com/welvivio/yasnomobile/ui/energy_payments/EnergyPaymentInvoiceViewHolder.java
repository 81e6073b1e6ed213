/*
 * Binds one invoice row of the energy payments list: the background and separator depend on the
 * row's place in its group, then the payment type, billing month, due-date line and amount are
 * filled in. The row counts as selected when the adapter's selectedItems holds an invoice equal to
 * this row's converted invoice. A selected row gets a checked checkbox, a visible paying-amount
 * editor and visible error text, and its editor is filled and given fresh listeners. updateErrors
 * reads that invoice's error set, logs analytics for an empty amount and shows a message for the
 * first error only.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.helper.widget.Flow;

import com.welvivio.core_ui.utils.MultiTypeTextWatcher;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.FieldTextWatcher;
import com.welvivio.domain.models.payments.ExtendedEnergyPaymentError;
import com.welvivio.domain.models.payments.Invoice;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.PaymentBillEmptyFieldError;
import com.welvivio.yasnomobile.utils.Utils;
import com.welvivio.yasnomobile.ui.base.payment.ViewStateHelpersKt;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.TextInputFormBinding;

import extensions.KotlinExtensions;

import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for a single invoice.
 *
 * Logic for manipulating on checkbox and paying amount.
 */
public final class EnergyPaymentInvoiceViewHolder extends InvoiceItemViewHolder {
    @NonNull
    public final TextInputFormBinding binding;
    @NonNull
    public final EnergyPaymentInvoiceAdapter adapter;
    /**
     * Created on first use and then reused on every bind, so each holder hands the same listener
     * instance to its checkbox.
     */
    @NonNull
    public final Lazy checkboxListener;
    /**
     * Replaced at the start of each bind and holds the item that was bound last.
     */
    public BaseEnergyPaymentInvoiceItem.InvoiceItem currentItem;
    public boolean selected;
    /**
     * The watcher added during the last bind of a selected row. It is kept so the next bind can
     * remove it before adding a new one, and only one such watcher stays on the reused field.
     */
    private MultiTypeTextWatcher payingAmountWatcher;

    public EnergyPaymentInvoiceViewHolder(
            @NonNull final EnergyPaymentInvoiceAdapter adapter,
            @NonNull final TextInputFormBinding binding
    ) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
        binding.iconLeft.setOnClickListener(new InfoIconClickListener(this, adapter));
        final TextInputEditText inputPayingAmount = (TextInputEditText) binding.inputPayingAmount;
        // These listeners are attached once per holder. For a selected row, bind replaces this
        // focus listener with an AmountFocusListener.
        inputPayingAmount.setOnFocusChangeListener(new AdapterFocusListener(this));
        inputPayingAmount.addTextChangedListener(new FieldTextWatcher(this, 1,
                adapter));

        checkboxListener = LazyKt.lazy(
                InvoiceViewHolderCheckboxListenerKt.InvoiceViewHolderCheckboxListener(
                        this, adapter));
    }

    /** This row's position in the adapter (NO_POSITION while it is not bound). */
    public Integer getItemPosition() {
        return getBindingAdapterPosition();
    }

    @Override
    public void bind(@NotNull final BaseEnergyPaymentInvoiceItem item) {
        // Only InvoiceItem rows may be routed to this holder, because any other item type fails
        // this cast with ClassCastException.
        final BaseEnergyPaymentInvoiceItem.InvoiceItem invoiceItem =
                (BaseEnergyPaymentInvoiceItem.InvoiceItem) item;
        this.currentItem = invoiceItem;

        final TextInputFormBinding b = binding;
        // Each of the four positions maps to its own drawable. The switch has no default branch,
        // so adding a PositionOnItem constant requires a new case here before the code compiles.
        b.rootLayout.setBackgroundResource(switch (invoiceItem.getPosition()) {
            case SINGLE -> R.drawable.background_rounded_card_20;
            case FIRST -> R.drawable.background_rounded_card_top_20;
            case CENTER -> R.drawable.background_rounded_card_center_20;
            case LAST -> R.drawable.background_rounded_card_bottom_20;
        });
        // SINGLE and LAST rows show the separator. FIRST and CENTER rows use INVISIBLE, which
        // hides the line but keeps its space.
        b.separatorOne.setVisibility(invoiceItem.getPosition() == PositionOnItem.FIRST
                || invoiceItem.getPosition() == PositionOnItem.CENTER
                ? View.INVISIBLE
                : View.VISIBLE);

        // Business rows take their label from the stringRes extension on the payment type.
        // Consumer rows have a label only for ActualConsumption; every other type yields null,
        // which clears the text.
        String title = switch (invoiceItem.getCustomerType()) {
            case Business -> {
                @StringRes
                final Integer typeRes = KotlinExtensions.stringRes(
                        invoiceItem.getDataPayment().getType());
                yield typeRes != null ? this.itemView.getContext().getString(typeRes) : null;
            }
            case Consumer -> {
                @StringRes
                final Integer typeRes = switch (invoiceItem.getDataPayment().getType()) {
                    case ActualConsumption -> R.string.payment_type_actual_consumption_b2c;
                    default -> null;
                };
                yield typeRes != null ? this.itemView.getContext().getString(typeRes) : null;
            }
        };
        b.labelError.setText(title);

        // The payment date is formatted as month name and year ("LLLL yyyy") and inserted into the
        // all_for_date string.
        String fromDate = this.itemView.getContext().getString(R.string.all_for_date,
                invoiceItem.getDataPayment()
                        .getDate() != null
                        ? DateUtilsKt.formatDate(
                        invoiceItem.getDataPayment().getDate(),
                        "LLLL yyyy",
                        true)
                        : null);
        b.labelSubtitle.setText(fromDate);

        // Business rows show the due date with all_before_date, while Consumer rows show the
        // payment date with all_before_date_b2c. Both dates use the "d MMM yyyy" pattern.
        @StringRes
        final int bundle = switch (invoiceItem.getCustomerType()) {
            case Business -> R.string.all_before_date;
            case Consumer -> R.string.all_before_date_b2c;
        };

        final String endDate = switch (invoiceItem.getCustomerType()) {
            case Business -> invoiceItem.getDataPayment()
                    .getDueDate() != null
                    ? DateUtilsKt.formatDate(
                    invoiceItem.getDataPayment()
                            .getDueDate(),
                    "d MMM yyyy",
                    true)
                    : null;
            case Consumer -> invoiceItem.getDataPayment()
                    .getDate() != null
                    ? DateUtilsKt.formatDate(
                    invoiceItem.getDataPayment()
                            .getDate(),
                    "d MMM yyyy",
                    true)
                    : null;
        };

        b.labelValue.setText(b.labelValue.getContext().getString(bundle, endDate));
        // An overdue payment turns the date line to the error color.
        b.labelValue.setTextColor(
                KotlinExtensions.getColorRes(
                        this.itemView.getContext(),
                        invoiceItem.getDataPayment().isOverdue()
                                ? R.attr.colorErrorForegroundPrimary
                                : R.attr.colorTextPrimary));

        // Zero and negative amounts are shown as 0. For example, -20.0 displays as the formatted
        // 0.0 and 350.0 displays as formatThousands(350.0) inside all_amount_with_uah.
        Double amount =
                invoiceItem.getDataPayment().getAmount() > 0 ? invoiceItem.getDataPayment().getAmount() : 0.0;
        String price = this.itemView.getContext().getString(R.string.all_amount_with_uah,
                Utils.formatThousands(amount));
        b.labelTitle.setText(price);
        // The color test uses the raw amount, so only a positive amount gets the error color.
        b.labelTitle.setTextColor(
                KotlinExtensions.getColorRes(
                        this.itemView.getContext(),
                        invoiceItem.getDataPayment().getAmount() > 0
                                ? R.attr.colorErrorForegroundPrimary
                                : R.attr.colorTextPrimary));

        // This is a linear scan that uses equals against a freshly converted invoice. The matched
        // instance from adapter.selectedItems, not the converted copy, supplies the amount,
        // amountStr and errors used further down.
        Invoice selectedInvoice = null;
        for (final Invoice invoice : adapter.selectedItems) {
            if (Objects.equals(invoice, EnergyPaymentItemsKt.toInvoice(invoiceItem))) {
                selectedInvoice = invoice;
                break;
            }
        }
        final boolean selected = selectedInvoice != null;
        @NonNull
        final CheckBox checkboxSelectPayment = (CheckBox) b.checkboxSelectPayment;
        ViewStateHelpersKt.setCheckedWithListener(
                checkboxSelectPayment,
                selected,
                (CompoundButton.OnCheckedChangeListener) checkboxListener.getValue());

        final Flow flowEditPayingAmount = (Flow) b.flowEditPayingAmount;
        // The editor and the error text are shown only for a selected row. On the unfocused path,
        // updateErrors can hide the error text again when the invoice has no errors.
        flowEditPayingAmount.setVisibility(selected
                ? View.VISIBLE
                : View.GONE);

        final TextView textPayingError = b.textPayingError;
        textPayingError.setVisibility(selected
                ? View.VISIBLE
                : View.GONE);

        if (selectedInvoice != null) {
            // Setup paying amount field
            final YasnoTextInputLayout inputLayoutPayingAmount =
                    (YasnoTextInputLayout) b.inputLayoutPayingAmount;
            final EditText inputPayingAmount = inputLayoutPayingAmount.getEditText();
            if (inputPayingAmount != null) {
                // The text is only rewritten while the field is not focused, so a rebind does not
                // replace input in progress.
                if (!inputPayingAmount.isFocused()) {
                    String payingAmount;
                    // With no errors, the numeric amount is shown with currency. If formatting
                    // throws, the plain String.valueOf form is used instead, so 1500.0 becomes
                    // "1500.0". With errors, the raw amountStr is shown so the rejected input
                    // stays visible.
                    if (selectedInvoice.getErrors().isEmpty()) {
                        final double invoiceAmount = selectedInvoice.getAmount();
                        try {
                            payingAmount = this.itemView.getContext().getString(R.string.all_amount_with_uah,
                                    Utils.formatThousands(invoiceAmount));
                        } catch (Throwable e) {
                            payingAmount = String.valueOf(invoiceAmount);
                        }
                    } else {
                        payingAmount = formatAmount(selectedInvoice.getAmountStr());
                    }
                    inputPayingAmount.setText(payingAmount);
                    // Error state is refreshed only on this unfocused path, together with the
                    // text.
                    updateErrors(selectedInvoice);
                }
                // This replaces the constructor's AdapterFocusListener for this row and binds the
                // new listener to the matched invoice.
                inputPayingAmount.setOnFocusChangeListener(
                        new AmountFocusListener(this, inputPayingAmount, selectedInvoice, adapter));
                inputPayingAmount.setOnEditorActionListener(
                        new PayingAmountEditorActionListener(inputLayoutPayingAmount));
                // The previous watcher is removed before a new one is added, so rebinding the same
                // holder does not stack watchers.
                inputPayingAmount.removeTextChangedListener(payingAmountWatcher);
                payingAmountWatcher = new MultiTypeTextWatcher(inputLayoutPayingAmount, 7);
                inputPayingAmount.addTextChangedListener(payingAmountWatcher);
            }
        }
    }

    /**
     * Parses the text as a double and formats it with currency. Any failure, such as "12,5" or an
     * empty string throwing NumberFormatException, returns the input unchanged.
     */
    public final String formatAmount(@NonNull String amount) {
        try {
            return this.itemView.getContext().getString(R.string.all_amount_with_uah, Utils.formatThousands(Double.parseDouble(amount)));
        } catch (Throwable e) {
            return amount;
        }
    }

    /**
     * A null invoice is treated as having no errors, which clears the error flag, hides the error
     * text and sets empty text.
     */
    public final void updateErrors(@Nullable Invoice invoice) {
        final Set<ExtendedEnergyPaymentError> errors =
                invoice != null ? invoice.getErrors() :
                        EmptySet.INSTANCE;

        // The analytics event is logged only when the first element the set yields is
        // EmptyPayingAmount, so which error counts as first depends on the set's iteration order.
        if (null != invoice && CollectionsKt.firstOrNull(errors) instanceof ExtendedEnergyPaymentError.EmptyPayingAmount) {
            this.adapter.paymentManager.logEvent(new PaymentBillEmptyFieldError(invoice));
        }

        final TextInputFormBinding b = this.binding;
        ((YasnoTextInputLayout) b.inputLayoutPayingAmount).setErrorEnabled(!errors.isEmpty());
        b.textPayingError.setVisibility(!errors.isEmpty() ? View.VISIBLE : View.GONE);
        // Only one error of the set is shown, if present
        final String errorText;
        final ExtendedEnergyPaymentError firstError = (ExtendedEnergyPaymentError) CollectionsKt.firstOrNull(errors);
        // Only the two known error types map to messages. Any other type leaves the text null
        // while the error state stays on.
        if (firstError instanceof ExtendedEnergyPaymentError.EmptyPayingAmount) {
            errorText = this.itemView.getContext().getString(R.string.error_all_text_inputs_empty);
        } else if (firstError instanceof ExtendedEnergyPaymentError.InvalidPayingAmount) {
            errorText = this.itemView.getContext().getString(R.string.error_all_text_inputs_invalid_format);
        } else {
            errorText = null;
        }
        b.textPayingError.setText(errorText);
    }
}
