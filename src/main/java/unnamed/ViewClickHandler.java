/*
 * A single click listener shared by many lists and screens: each instance stores an event number
 * and two objects captured when it is created, and onClick switches on the number to run one
 * screen's handler. List-row events take an adapter and a row holder. They read the item at the
 * holder's current position and pass it, or an id from it, to a callback stored on the adapter.
 * Other events pass a view, binding, fragment, dialog or invoice straight to a screen method. The
 * holder check at the top of onClick runs before every branch, so a tap on a row without a
 * position never reaches a list lookup.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import energy.onboarding.EnergyOrder;

import app.binding.EntityFormBinding;
import com.welvivio.yasnomobile.databinding.DialogFindLegalEntityNewBinding;
import com.welvivio.yasnomobile.databinding.DialogFindLegalEntityBinding;
import app.binding.SupplierInputBinding;
import app.binding.SupplierInputNewBinding;

import com.welvivio.core_ui.views.RadioButtonCardView;
import com.welvivio.core_ui.views.drop_down.DropDownAdapter;
import com.welvivio.core_ui.views.drop_down.DropDownViewHolder;
import com.welvivio.domain.models.contract.Contract;
import com.welvivio.domain.models.energy_personal_account.AccountOption;
import com.welvivio.domain.models.invoice_details.PaymentDetails;
import com.welvivio.domain.models.payments.AccountBill;
import com.welvivio.domain.models.payments.EnergyPayment;
import com.welvivio.domain.models.payments.PaymentCard;
import com.welvivio.domain.models.payments.PaymentHistoryInvoice;
import com.welvivio.domain.models.payments.PaymentHistoryItem;
import com.welvivio.yasnomobile.ui.account.AccountOptionAdapter;
import com.welvivio.yasnomobile.ui.account.AccountOptionViewHolder;
import com.welvivio.yasnomobile.ui.account.balance.BalanceHistoryAdapter;
import com.welvivio.yasnomobile.ui.account.balance.ClickableViewHolder;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionViewHolder;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoLineStatisticView;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.total.YasnoTotalLineStatisticView;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details.BusinessDetailsFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.FindLegalEntityBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details.BusinessDetailsNewFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.FindLegalEntityNewBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentViewHolder;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentsAdapter;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.EnergyPaymentResultIntents;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings.ElectricityProviderSettingsFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new.ElectricityProviderSettingsNewFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.ElectricityShippingDateDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlansFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new.TariffPlansNewFragment;
import com.welvivio.yasnomobile.ui.energy_orders.orders.ActiveOrderViewHolder;
import com.welvivio.yasnomobile.ui.energy_orders.orders.ClosedOrderViewHolder;
import com.welvivio.yasnomobile.ui.energy_orders.orders.EnergyOrdersAdapter;
import com.welvivio.yasnomobile.ui.energy_payments.history.PaymentHistoryClickHolder;
import com.welvivio.yasnomobile.ui.energy_payments.history.PaymentsHistoryAdapter;
import com.welvivio.yasnomobile.ui.energy_payments.history.details.ItemViewHolder;
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.PaymentCardAdapter;
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.PaymentCardViewHolder;
import com.welvivio.yasnomobile.ui.main.home.ContractItemViewHolder;
import com.welvivio.yasnomobile.ui.main.home.ContractsAdapter;
import com.welvivio.yasnomobile.ui.main.home.EnergyContractViewHolder;
import com.welvivio.yasnomobile.ui.main.home.WaitingContractViewHolder;
import com.welvivio.yasnomobile.utils.ListItem;
import com.welvivio.yasnomobile.utils.ValueItem;

import app.documents.state.DocumentInfo;

import payments.ui.CurrentPaymentViewHolder;
import payments.ui.FutureItemViewHolder;
import payments.ui.PaymentAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import download.DownloadCanceledEvent;
import download.DownloadResult;

/**
 * Its only state is three final fields set once in the constructor, so one instance can stay
 * attached to a view and handle every tap on it.
 */
public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case, and any other value
     * falls into the default, waiting-contract case.
     */
    public final int eventType;

    /**
     * The first constructor argument. Per branch it is the adapter, view, fragment or binding that
     * owns the callback or method being run, and it is cast in onClick to the type that event
     * expects.
     */
    public final Object target;

    /**
     * The second constructor argument. It is usually the row holder whose position picks the list
     * item; otherwise it is a context, listener, binding, fragment, dialog or invoice that the
     * handler needs.
     */
    public final Object argument;

    /**
     * The argument order is (target, eventType, argument), which differs from the field order.
     * Swapping the two objects makes the casts in onClick throw ClassCastException on the first
     * tap.
     */
    public ViewClickHandler(Object arg, int i, Object arg2) {
        this.eventType = i;
        this.target = arg;
        this.argument = arg2;
    }

    /**
     * Every branch returns right after its handler, so exactly one handler runs per click.
     */
    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        Object argument = this.argument;
        // Starts as null so that branches 4 and 23 can treat a row of any other ListItem kind as
        // having nothing to forward.
        ValueItem valueItem = null;
        Object target = this.target;
        // A row holder without a known adapter position (list updating or row removed) is ignored.
        if (argument instanceof RecyclerView.ViewHolder
                && ((RecyclerView.ViewHolder) argument).getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            // NO_POSITION is -1, so going on would make getCurrentList().get(-1) throw
            // IndexOutOfBoundsException in the list branches. Events whose argument is not a
            // holder (context, binding, fragment, invoice) never stop here.
            return;
        }
        // Each case casts target and argument to the types its creator passed. If the event number
        // does not match the objects, a ClassCastException is thrown at tap time.
        switch (this.eventType) {
            case 0: {
                // Same adapter type as event 7, but here the list holds PaymentDetails. The item
                // callback comes from getServiceType() and is cast to a one-argument function.
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                RecyclerView.ViewHolder holder = (ListItemViewHolder) argument;
                // Each of these checks throws if its object is null, before the list is touched.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The item is read at tap time from the holder's current binding position. After
                // the list changes, the callback therefore gets the row's present item, not the
                // one first bound.
                PaymentDetails item = (PaymentDetails) adapter.getCurrentList().get(holder.getBindingAdapterPosition());
                // A null entry in the list throws here instead of reaching the callback.
                Intrinsics.checkNotNull(item);
                ((kotlin.jvm.functions.Function1) adapter.getServiceType()).invoke(item);
                return;
            }
            case 1: {
                RadioButtonCardView radioButtonCardView = (RadioButtonCardView) target;
                // An extra listener chosen where the card was set up; it may be null.
                View.OnClickListener onClickListener = (View.OnClickListener) argument;
                int defaultStyleRes = RadioButtonCardView.DEFAULT_STYLE_RES;
                Intrinsics.checkNotNullParameter(radioButtonCardView, "this$0");
                // Only an unchecked card changes state. Tapping a checked card leaves it checked
                // and does not fire onCheckedListener again, so the card acts like a radio button,
                // not a toggle.
                if (!radioButtonCardView.checkedState) {
                    radioButtonCardView.setRadioViewChecked(true);
                    kotlin.jvm.functions.Function0 onCheckedListener = radioButtonCardView.onCheckedListener;
                    if (onCheckedListener != null) {
                        onCheckedListener.invoke();
                    }
                }
                if (onClickListener != null) {
                    // The extra listener runs on every tap, checked or not, and receives the card
                    // itself as the clicked view.
                    onClickListener.onClick(radioButtonCardView);
                    return;
                }
                return;
            }
            case 2: {
                DropDownAdapter dropDownAdapter = (DropDownAdapter) target;
                DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) argument;
                int defaultPosition = DropDownViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dropDownAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dropDownViewHolder, "this$1");
                // The list entry at the tapped row becomes the selected item and is used as its
                // key in selectionMap.
                Object item = dropDownAdapter.getCurrentList().get(dropDownViewHolder.getBindingAdapterPosition());
                LinkedHashMap linkedHashMap = dropDownAdapter.selectionMap;
                // Clears every previous selection, so after the loop at most the tapped item can
                // end up TRUE.
                for (Object entry : linkedHashMap.entrySet()) {
                    linkedHashMap.put(((Map.Entry) entry).getKey(), Boolean.FALSE);
                }
                // Example: with {A=true, B=false}, a tap on B gives {A=false, B=true}. An item not
                // yet in the map is added as a new TRUE key.
                linkedHashMap.put(item, Boolean.TRUE);
                int itemCount = dropDownAdapter.getItemCount();
                // The whole range is rebound, not just the tapped row, so the row that lost the
                // selection is redrawn too. A null payload requests a full bind of each row.
                dropDownAdapter.notifyItemRangeChanged(0, itemCount, null);
                kotlin.jvm.functions.Function1 callback = dropDownAdapter.callback;
                if (callback != null) {
                    // The optional listener gets the selected item only after the map and rows
                    // have been updated.
                    callback.invoke(item);
                    return;
                }
                return;
            }
            case 3: {
                AccountOptionAdapter accountOptionAdapter = (AccountOptionAdapter) target;
                RecyclerView.ViewHolder accountOptionViewHolder = (AccountOptionViewHolder) argument;
                int defaultIndex = AccountOptionViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(accountOptionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(accountOptionViewHolder, "this$1");
                // The option at the tapped row goes to onOptionSelectedListener, which is used
                // without a null check, so the adapter must have one set.
                AccountOption option = (AccountOption) accountOptionAdapter.getCurrentList().get(accountOptionViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(option);
                accountOptionAdapter.onOptionSelectedListener.invoke(option);
                return;
            }
            case 4: {
                BalanceHistoryAdapter balanceHistoryAdapter = (BalanceHistoryAdapter) target;
                RecyclerView.ViewHolder clickableViewHolder = (ClickableViewHolder) argument;
                int viewTypeDefault = ClickableViewHolder.VIEW_TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(balanceHistoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(clickableViewHolder, "this$1");
                // Only ValueItem rows carry a balance entry. Any other ListItem leaves valueItem
                // null, and the tap is ignored.
                ListItem listItem = (ListItem) balanceHistoryAdapter.getCurrentList().get(clickableViewHolder.getBindingAdapterPosition());
                if (listItem instanceof ValueItem) {
                    valueItem = (ValueItem) listItem;
                }
                if (valueItem != null) {
                    // The payload is cast to BalanceHistoryItem, so ValueItems in this adapter
                    // must wrap that type.
                    balanceHistoryAdapter.getOnItemClick().invoke((com.welvivio.domain.models.balance.BalanceHistoryItem) valueItem.value);
                    return;
                }
                return;
            }
            case 5: {
                PaymentAdapter paymentAdapter = (PaymentAdapter) target;
                RecyclerView.ViewHolder currentPaymentViewHolder = (CurrentPaymentViewHolder) argument;
                int defaultIndex = CurrentPaymentViewHolder.STABLE;
                Intrinsics.checkNotNullParameter(paymentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(currentPaymentViewHolder, "this$1");
                // Events 5 and 6 differ only in holder type. Current and upcoming payments both go
                // to the same adapter callback, and a null list entry is skipped.
                EnergyPayment payment = (EnergyPayment) paymentAdapter.getCurrentList().get(currentPaymentViewHolder.getBindingAdapterPosition());
                if (payment != null) {
                    paymentAdapter.callback.invoke(payment);
                }
                return;
            }
            case 6: {
                PaymentAdapter paymentAdapter = (PaymentAdapter) target;
                RecyclerView.ViewHolder futureItemViewHolder = (FutureItemViewHolder) argument;
                int defaultIndex = FutureItemViewHolder.STABLE;
                Intrinsics.checkNotNullParameter(paymentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(futureItemViewHolder, "this$1");
                EnergyPayment payment = (EnergyPayment) paymentAdapter.getCurrentList().get(futureItemViewHolder.getBindingAdapterPosition());
                if (payment != null) {
                    paymentAdapter.callback.invoke(payment);
                }
                return;
            }
            case 7: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                RecyclerView.ViewHolder holder = (MenuActionViewHolder) argument;
                int viewTypeItem = MenuActionViewHolder.VIEW_TYPE_ITEM;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                MenuAction item = (MenuAction) adapter.getCurrentList().get(holder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(item);
                ((kotlin.jvm.functions.Function1) adapter.getServiceType()).invoke(item);
                return;
            }
            case 8: {
                // The argument is a Context, not a holder, so the position check does not apply,
                // and the view's companion shows its tooltip. Event 9 does the same for the
                // total-statistics view.
                YasnoLineStatisticView.Companion.showTooltip((YasnoLineStatisticView) target, (Context) argument);
                return;
            }
            case 9: {
                YasnoTotalLineStatisticView.Companion.showTooltip((YasnoTotalLineStatisticView) target, (Context) argument);
                return;
            }
            // The fragment is the target and the form binding the argument. The fragment method
            // also receives the fragment itself as its first parameter.
            case 10: {
                ((BusinessDetailsFragment) target).saveBusinessDetails((BusinessDetailsFragment) target, (EntityFormBinding) argument);
                return;
            }
            case 11: {
                // Here the binding is the target and the dialog the argument, the reverse of
                // events 10 and 12. Event 13 uses the same order.
                FindLegalEntityBottomSheetDialog.Companion.onInputChanged((DialogFindLegalEntityBinding) target, (FindLegalEntityBottomSheetDialog) argument);
                return;
            }
            case 12: {
                // The counterpart of event 10 for the new flow: the fragment and the form binding
                // go to the companion's save handler.
                BusinessDetailsNewFragment.Companion.onSaveClicked((BusinessDetailsNewFragment) target, (EntityFormBinding) argument);
                return;
            }
            case 13: {
                FindLegalEntityNewBottomSheetDialog.Companion.handleNumberInput((DialogFindLegalEntityNewBinding) target, (FindLegalEntityNewBottomSheetDialog) argument);
                return;
            }
            case 14: {
                // Events 14, 15 and 22 share one rule for document rows: what is passed on depends
                // on the download state of the tapped document.
                DocumentsAdapter documentsAdapter = (DocumentsAdapter) target;
                RecyclerView.ViewHolder documentViewHolder = (DocumentViewHolder) argument;
                int defaultViewType = DocumentViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(documentsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(documentViewHolder, "this$1");
                DocumentInfo documentInfo = (DocumentInfo) documentsAdapter.getCurrentList().get(documentViewHolder.getBindingAdapterPosition());
                Object info = documentInfo;
                // Read without a null check, so a document row's list entry must be non-null.
                DownloadResult fileState = documentInfo.downloadFileState;
                kotlin.jvm.functions.Function1 clickCallback;
                // A DownloadCanceledEvent state sends its file to onDownloadClick. Any other state
                // sends the whole DocumentInfo to onItemClick, so the two callbacks receive
                // different types.
                if (fileState instanceof DownloadCanceledEvent) {
                    info = ((DownloadCanceledEvent) fileState).file;
                    clickCallback = documentsAdapter.onDownloadClick;
                } else {
                    clickCallback = documentsAdapter.onItemClick;
                }
                // The chosen callback is invoked unchecked, so both must be set on the adapter.
                clickCallback.invoke(info);
                return;
            }
            case 15: {
                // Same rule as event 14 for the new-flow adapter, except that the canceled
                // download's file goes to onItemActionClick.
                com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.DocumentsAdapter documentsAdapter = (com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.DocumentsAdapter) target;
                RecyclerView.ViewHolder documentViewHolder = (com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.DocumentViewHolder) argument;
                Intrinsics.checkNotNullParameter(documentsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(documentViewHolder, "this$1");
                DocumentInfo documentInfo = (DocumentInfo) documentsAdapter.getCurrentList().get(documentViewHolder.getBindingAdapterPosition());
                Object info = documentInfo;
                DownloadResult fileState = documentInfo.downloadFileState;
                kotlin.jvm.functions.Function1 clickCallback;
                if (fileState instanceof DownloadCanceledEvent) {
                    info = ((DownloadCanceledEvent) fileState).file;
                    clickCallback = documentsAdapter.onItemActionClick;
                } else {
                    clickCallback = documentsAdapter.onItemClick;
                }
                clickCallback.invoke(info);
                return;
            }
            case 16: {
                KProperty[] properties = null;
                Intrinsics.checkNotNullParameter((SupplierInputBinding) target, "$this_initCustomSupplierInput");
                // The target is the supplier input binding and the argument is the fragment. The
                // text field is emptied first, then the supplier in the view model from
                // createViewModel() is set to null, so both the field and the stored choice are
                // cleared.
                Intrinsics.checkNotNullParameter((ElectricityProviderSettingsFragment) argument, "this$0");
                ((SupplierInputBinding) target).inputField.setText("");
                ((ElectricityProviderSettingsFragment) argument).createViewModel().setSupplier(null);
                return;
            }
            case 17: {
                KProperty[] properties = null;
                Intrinsics.checkNotNullParameter((SupplierInputNewBinding) target, "$this_initCustomSupplierInput");
                // Same as event 16, for the new-flow settings fragment and its input binding.
                Intrinsics.checkNotNullParameter((ElectricityProviderSettingsNewFragment) argument, "this$0");
                ((SupplierInputNewBinding) target).inputField.setText("");
                ((ElectricityProviderSettingsNewFragment) argument).createViewModel().setSupplier(null);
                return;
            }
            case 18: {
                KProperty[] properties = null;
                Intrinsics.checkNotNullParameter((AppCompatTextView) target, "$this_with");
                Intrinsics.checkNotNullParameter((TariffPlansFragment) argument, "this$0");
                ((AppCompatTextView) target).setActivated(true);
                // The tapped text view is set to activated before the dialog opens, and nothing
                // here resets that state. The dialog object is the shared DEFAULT_DATE_ARGS value,
                // not one built per tap.
                EnergyPaymentResultIntents energyPaymentResultIntents = ElectricityShippingDateDialog.DEFAULT_DATE_ARGS;
                FragmentManager fragmentManager = ((TariffPlansFragment) argument).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                // Shown through the fragment's child FragmentManager, so the dialog belongs to
                // that fragment rather than to its activity.
                energyPaymentResultIntents.show(fragmentManager);
                return;
            }
            case 19: {
                KProperty[] properties = null;
                Intrinsics.checkNotNullParameter((AppCompatTextView) target, "$this_with");
                Intrinsics.checkNotNullParameter((TariffPlansNewFragment) argument, "this$0");
                ((AppCompatTextView) target).setActivated(true);
                // Event 19 repeats event 18 for the new tariff-plans fragment.
                EnergyPaymentResultIntents energyPaymentResultIntents = ElectricityShippingDateDialog.DEFAULT_DATE_ARGS;
                FragmentManager fragmentManager = ((TariffPlansNewFragment) argument).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                energyPaymentResultIntents.show(fragmentManager);
                return;
            }
            case 20: {
                EnergyOrdersAdapter energyOrdersAdapter = (EnergyOrdersAdapter) target;
                RecyclerView.ViewHolder activeOrderViewHolder = (ActiveOrderViewHolder) argument;
                int viewType = ActiveOrderViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(energyOrdersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(activeOrderViewHolder, "this$1");
                // Only the order's databaseId is passed, not the EnergyOrder. Active rows and
                // closed rows (event 21) go to different adapter callbacks.
                energyOrdersAdapter.onActiveOrderClick.invoke(((EnergyOrder) energyOrdersAdapter.getCurrentList().get(activeOrderViewHolder.getBindingAdapterPosition())).databaseId);
                return;
            }
            case 21: {
                EnergyOrdersAdapter energyOrdersAdapter = (EnergyOrdersAdapter) target;
                RecyclerView.ViewHolder closedOrderViewHolder = (ClosedOrderViewHolder) argument;
                int viewType = ClosedOrderViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(energyOrdersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(closedOrderViewHolder, "this$1");
                // Closed-order rows use onClosedOrderClick, with the same databaseId lookup as
                // event 20.
                energyOrdersAdapter.onClosedOrderClick.invoke(((EnergyOrder) energyOrdersAdapter.getCurrentList().get(closedOrderViewHolder.getBindingAdapterPosition())).databaseId);
                return;
            }
            case 22: {
                com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.DocumentsAdapter documentsAdapter = (com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.DocumentsAdapter) target;
                RecyclerView.ViewHolder documentViewHolder = (com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.DocumentViewHolder) argument;
                // Sent-order documents follow the canceled-download rule of event 14, with
                // onDownloadClick and onItemClick.
                int viewType = com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.DocumentViewHolder.viewType;
                Intrinsics.checkNotNullParameter(documentsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(documentViewHolder, "this$1");
                DocumentInfo documentInfo = (DocumentInfo) documentsAdapter.getCurrentList().get(documentViewHolder.getBindingAdapterPosition());
                Object info = documentInfo;
                DownloadResult fileState = documentInfo.downloadFileState;
                kotlin.jvm.functions.Function1 clickCallback;
                if (fileState instanceof DownloadCanceledEvent) {
                    info = ((DownloadCanceledEvent) fileState).file;
                    clickCallback = documentsAdapter.onDownloadClick;
                } else {
                    clickCallback = documentsAdapter.onItemClick;
                }
                clickCallback.invoke(info);
                return;
            }
            case 23: {
                PaymentsHistoryAdapter paymentsHistoryAdapter = (PaymentsHistoryAdapter) target;
                RecyclerView.ViewHolder paymentHistoryClickHolder = (PaymentHistoryClickHolder) argument;
                int viewType = PaymentHistoryClickHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(paymentsHistoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(paymentHistoryClickHolder, "this$1");
                // Two checks guard the call: the row must be a ValueItem, and its value must be
                // non-null. If either check fails, the tap ends with nothing forwarded.
                ListItem listItem = (ListItem) paymentsHistoryAdapter.getCurrentList().get(paymentHistoryClickHolder.getBindingAdapterPosition());
                if (listItem instanceof ValueItem) {
                    valueItem = (ValueItem) listItem;
                }
                if (valueItem != null) {
                    PaymentHistoryItem paymentHistoryItem = (PaymentHistoryItem) valueItem.value;
                    if (paymentHistoryItem != null) {
                        paymentsHistoryAdapter.getOnItemClick().invoke(paymentHistoryItem);
                        return;
                    }
                    return;
                }
                return;
            }
            case 24: {
                PaymentAdapter paymentAdapter = (PaymentAdapter) target;
                // The argument is the invoice itself, captured when the row was set up. The
                // position check at the top is therefore skipped, and the id comes from that
                // invoice even if the list has changed since.
                PaymentHistoryInvoice paymentHistoryInvoice = (PaymentHistoryInvoice) argument;
                int viewType = ItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(paymentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(paymentHistoryInvoice, "$invoice");
                paymentAdapter.callback.invoke(paymentHistoryInvoice.getId());
                return;
            }
            case 25: {
                PaymentAdapter paymentAdapter = (PaymentAdapter) target;
                RecyclerView.ViewHolder itemViewHolder = (ItemViewHolder) argument;
                // Bill rows pass the AccountBill's id to selectedServiceType, which is cast to a
                // one-argument function. The adapter's callback field is not used here.
                int viewType = ItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(paymentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$1");
                ((kotlin.jvm.functions.Function1) paymentAdapter.selectedServiceType).invoke(((AccountBill) paymentAdapter.getCurrentList().get(itemViewHolder.getBindingAdapterPosition())).getId());
                return;
            }
            case 26: {
                PaymentCardAdapter paymentCardAdapter = (PaymentCardAdapter) target;
                RecyclerView.ViewHolder paymentCardViewHolder = (PaymentCardViewHolder) argument;
                int viewType = PaymentCardViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(paymentCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(paymentCardViewHolder, "this$1");
                // The adapter's contract allows a null callback: a tap then does nothing.
                if (paymentCardAdapter.callback == null) return;
                // Passes the card's id, not the PaymentCard, taken from the row's current
                // position.
                paymentCardAdapter.callback.invoke(((PaymentCard) paymentCardAdapter.getCurrentList().get(paymentCardViewHolder.getBindingAdapterPosition())).getId());
                return;
            }
            case 27: {
                ContractsAdapter contractsAdapter = (ContractsAdapter) target;
                RecyclerView.ViewHolder energyContractViewHolder = (EnergyContractViewHolder) argument;
                int viewType = EnergyContractViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(contractsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(energyContractViewHolder, "this$1");
                // The position is boxed as an Integer and passed together with the Contract, so
                // onItemClick gets both the row index and its item. Event 28 and the default case
                // do the same for the other contract row kinds.
                Integer position = energyContractViewHolder.getBindingAdapterPosition();
                Contract contract = (Contract) contractsAdapter.getCurrentList().get(energyContractViewHolder.getBindingAdapterPosition());
                // Throws if the list entry at that position is null, before the callback runs.
                Intrinsics.checkNotNullExpressionValue(contract, "access$getItem(...)");
                contractsAdapter.onItemClick.invoke(position, contract);
                return;
            }
            case 28: {
                ContractsAdapter contractsAdapter = (ContractsAdapter) target;
                RecyclerView.ViewHolder contractItemViewHolder = (ContractItemViewHolder) argument;
                int viewType = ContractItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(contractsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contractItemViewHolder, "this$1");
                Integer position = contractItemViewHolder.getBindingAdapterPosition();
                Contract contract = (Contract) contractsAdapter.getCurrentList().get(contractItemViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(contract, "access$getItem(...)");
                contractsAdapter.onItemClick.invoke(position, contract);
                return;
            }
            // Catches every eventType not matched above, so any value outside 0 to 28 is handled
            // as a waiting-contract row. In that case target and argument must be a
            // ContractsAdapter and a WaitingContractViewHolder, or the casts throw.
            default: {
                ContractsAdapter contractsAdapter = (ContractsAdapter) target;
                RecyclerView.ViewHolder waitingContractViewHolder = (WaitingContractViewHolder) argument;
                int typeWaiting = WaitingContractViewHolder.TYPE_WAITING;
                Intrinsics.checkNotNullParameter(contractsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(waitingContractViewHolder, "this$1");
                Integer position = waitingContractViewHolder.getBindingAdapterPosition();
                Contract contract = (Contract) contractsAdapter.getCurrentList().get(waitingContractViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(contract, "access$getItem(...)");
                // The index and the contract are both read from the same holder, so they refer to
                // the same row when passed to the callback.
                contractsAdapter.onItemClick.invoke(position, contract);
                return;
            }
        }
    }
}
