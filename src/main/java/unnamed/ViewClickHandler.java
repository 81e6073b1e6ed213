package unnamed;

import ae.p_2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.x1_2;

import energy.onboarding.EnergyOrder;

import app.binding.EntityFormBinding;
import app.binding.InputFormAltBinding;
import app.binding.InputFormBinding;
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
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.DocumentNewViewHolder;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.DocumentsNewAdapter;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings.ElectricityProviderSettingsFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new.ElectricityProviderSettingsNewFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.ElectricityShippingDateDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlansFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new.TariffPlansNewFragment;
import com.welvivio.yasnomobile.ui.energy_orders.orders.ActiveOrderViewHolder;
import com.welvivio.yasnomobile.ui.energy_orders.orders.ClosedOrderViewHolder;
import com.welvivio.yasnomobile.ui.energy_orders.orders.EnergyOrdersAdapter;
import com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.SentOrderDocumentViewHolder;
import com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.SentOrderDocumentsAdapter;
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

import oa.y0_2;

import x4.DownloadCanceledEvent;
import x4.DownloadResult;

/**
 * One listener class serves many click sites. eventType picks the branch, and target and argument
 * are cast to whatever that branch expects. A mismatched pair is not caught at construction; it
 * fails with a ClassCastException only when the view is clicked.
 */
public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Values 0 to 28 have their own cases. Any other value, including negatives, falls into the
     * default branch and is treated as a waiting-contract click.
     */
    public final int eventType;

    /**
     * Usually the adapter that owns the row. In cases 11, 13 and 16 to 19 it is a binding or text
     * view instead, and in cases 8 and 9 it is a statistic view.
     */
    public final Object target;

    /**
     * Usually the row's view holder. It is a Context in cases 8 and 9, a dialog or fragment in
     * cases 10 to 13 and 16 to 19, and the invoice itself in case 24.
     */
    public final Object argument;

    /**
     * The parameter order is (target, eventType, argument), not the field order, so callers pass
     * the adapter first and the holder last.
     */
    public ViewClickHandler(Object arg, int i, Object arg2) {
        this.eventType = i;
        this.target = arg;
        this.argument = arg2;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        Object argument = this.argument;
        // Shared by cases 4 and 23. It stays null unless the clicked row is a ValueItem, so header
        // or other rows do nothing.
        ValueItem valueItem = null;
        Object target = this.target;
        switch (this.eventType) {
            case 0: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                x1_2 holder = (ListItemViewHolder) argument;
                y0_2.s(adapter, "this$0");
                y0_2.s(holder, "this$1");
                // The item is looked up through the holder when the click happens, not captured at
                // bind time. A recycled holder therefore reports the row it currently shows.
                PaymentDetails item = (PaymentDetails) adapter.getItem(holder.d());
                y0_2.o(item);
                ((td.c_2) adapter.serviceType).invoke(item);
                return;
            }
            case 1: {
                RadioButtonCardView radioButtonCardView = (RadioButtonCardView) target;
                View.OnClickListener onClickListener = (View.OnClickListener) argument;
                int defaultStyleRes = RadioButtonCardView.DEFAULT_STYLE_RES;
                y0_2.s(radioButtonCardView, "this$0");
                // Only an unchecked card changes state and fires onCheckedListener. Clicking a
                // checked card never unchecks it and never fires the listener again.
                if (!radioButtonCardView.checked) {
                    radioButtonCardView.setRadioViewChecked(true);
                    td.a_2 onCheckedListener = radioButtonCardView.onCheckedListener;
                    if (onCheckedListener != null) {
                        onCheckedListener.invoke();
                    }
                }
                // The extra listener runs on every click, after any check-state change, and
                // receives the card view rather than the clicked child. A null listener is
                // allowed.
                if (onClickListener != null) {
                    onClickListener.onClick(radioButtonCardView);
                    return;
                }
                return;
            }
            case 2: {
                DropDownAdapter dropDownAdapter = (DropDownAdapter) target;
                DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) argument;
                int defaultPosition = DropDownViewHolder.DEFAULT_POSITION;
                y0_2.s(dropDownAdapter, "this$0");
                y0_2.s(dropDownViewHolder, "this$1");
                Object item = dropDownAdapter.getItem(dropDownViewHolder.d());
                LinkedHashMap linkedHashMap = dropDownAdapter.selectionMap;
                // Every known key is reset to false before the clicked item is set true, so at
                // most one entry is ever true.
                for (Object entry : linkedHashMap.entrySet()) {
                    linkedHashMap.put(((Map.Entry) entry).getKey(), Boolean.FALSE);
                }
                // An item not yet in the map is added here. Insertion order places it after the
                // existing keys.
                linkedHashMap.put(item, Boolean.TRUE);
                int itemCount = dropDownAdapter.getItemCount();
                dropDownAdapter.a.d(0, itemCount, null);
                // The callback is optional. The selection map is updated even when no callback is
                // set.
                td.c_2 callback = dropDownAdapter.callback;
                if (callback != null) {
                    callback.invoke(item);
                    return;
                }
                return;
            }
            case 3: {
                AccountOptionAdapter accountOptionAdapter = (AccountOptionAdapter) target;
                x1_2 accountOptionViewHolder = (AccountOptionViewHolder) argument;
                int defaultIndex = AccountOptionViewHolder.DEFAULT_INDEX;
                y0_2.s(accountOptionAdapter, "this$0");
                y0_2.s(accountOptionViewHolder, "this$1");
                AccountOption option = (AccountOption) accountOptionAdapter.getItem(accountOptionViewHolder.d());
                y0_2.o(option);
                // Unlike the drop-down callback, this listener is invoked without a null check, so
                // the adapter must always have one.
                accountOptionAdapter.onOptionSelectedListener.invoke(option);
                return;
            }
            case 4: {
                BalanceHistoryAdapter balanceHistoryAdapter = (BalanceHistoryAdapter) target;
                x1_2 clickableViewHolder = (ClickableViewHolder) argument;
                int viewTypeDefault = ClickableViewHolder.VIEW_TYPE_DEFAULT;
                y0_2.s(balanceHistoryAdapter, "this$0");
                y0_2.s(clickableViewHolder, "this$1");
                ListItem listItem = (ListItem) balanceHistoryAdapter.getItem(clickableViewHolder.d());
                // Only ValueItem rows react. The callback receives the wrapped value, not the list
                // row.
                if (listItem instanceof ValueItem) {
                    valueItem = (ValueItem) listItem;
                }
                if (valueItem != null) {
                    balanceHistoryAdapter.onItemClick.invoke(valueItem.value);
                    return;
                }
                return;
            }
            case 5: {
                PaymentAdapter paymentAdapter = (PaymentAdapter) target;
                x1_2 currentPaymentViewHolder = (CurrentPaymentViewHolder) argument;
                int defaultIndex = CurrentPaymentViewHolder.defaultIndex;
                y0_2.s(paymentAdapter, "this$0");
                y0_2.s(currentPaymentViewHolder, "this$1");
                EnergyPayment payment = (EnergyPayment) paymentAdapter.getItem(currentPaymentViewHolder.d());
                // A null payment is ignored. Current and future rows share the same onItemClick,
                // see case 6.
                if (payment != null) {
                    paymentAdapter.onItemClick.invoke(payment);
                }
                return;
            }
            case 6: {
                PaymentAdapter paymentAdapter = (PaymentAdapter) target;
                x1_2 futureItemViewHolder = (FutureItemViewHolder) argument;
                int defaultIndex = FutureItemViewHolder.defaultIndex;
                y0_2.s(paymentAdapter, "this$0");
                y0_2.s(futureItemViewHolder, "this$1");
                EnergyPayment payment = (EnergyPayment) paymentAdapter.getItem(futureItemViewHolder.d());
                if (payment != null) {
                    paymentAdapter.onItemClick.invoke(payment);
                }
                return;
            }
            case 7: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                x1_2 holder = (MenuActionViewHolder) argument;
                int viewTypeItem = MenuActionViewHolder.VIEW_TYPE_ITEM;
                y0_2.s(adapter, "this$0");
                y0_2.s(holder, "this$1");
                // Same flow as case 0, but here the adapter's items must be MenuAction instances.
                MenuAction item = (MenuAction) adapter.getItem(holder.d());
                y0_2.o(item);
                ((td.c_2) adapter.serviceType).invoke(item);
                return;
            }
            case 8: {
                // argument must be a Context here, not a view holder.
                YasnoLineStatisticView.showTooltip((YasnoLineStatisticView) target, (Context) argument);
                return;
            }
            case 9: {
                YasnoTotalLineStatisticView.showTooltip((YasnoTotalLineStatisticView) target, (Context) argument);
                return;
            }
            case 10: {
                BusinessDetailsFragment.saveBusinessDetails((BusinessDetailsFragment) target, (EntityFormBinding) argument);
                return;
            }
            case 11: {
                // Here the binding is the target and the dialog is the argument, the reverse of
                // case 10.
                FindLegalEntityBottomSheetDialog.onInputChanged((InputFormBinding) target, (FindLegalEntityBottomSheetDialog) argument);
                return;
            }
            case 12: {
                BusinessDetailsNewFragment.onSaveClicked((BusinessDetailsNewFragment) target, (EntityFormBinding) argument);
                return;
            }
            case 13: {
                // As in case 11, the binding comes first and the dialog second.
                FindLegalEntityNewBottomSheetDialog.handleNumberInput((InputFormAltBinding) target, (FindLegalEntityNewBottomSheetDialog) argument);
                return;
            }
            case 14: {
                DocumentsAdapter documentsAdapter = (DocumentsAdapter) target;
                x1_2 documentViewHolder = (DocumentViewHolder) argument;
                int defaultViewType = DocumentViewHolder.DEFAULT_VIEW_TYPE;
                y0_2.s(documentsAdapter, "this$0");
                y0_2.s(documentViewHolder, "this$1");
                // Reads stateCollector.documents directly rather than through getItem. This list
                // must therefore stay index-aligned with what the holder shows.
                DocumentInfo documentInfo = (DocumentInfo) documentsAdapter.stateCollector.documents.get(documentViewHolder.d());
                Object info = documentInfo;
                DownloadResult fileState = documentInfo.downloadFileState;
                td.c_2 clickCallback;
                // For a canceled download, the DocumentInfo carried by the cancel event goes to
                // onDownloadClick. Every other state sends the list entry to onItemClick.
                if (fileState instanceof DownloadCanceledEvent) {
                    info = ((DownloadCanceledEvent) fileState).documentInfo;
                    clickCallback = documentsAdapter.onDownloadClick;
                } else {
                    clickCallback = documentsAdapter.onItemClick;
                }
                clickCallback.invoke(info);
                return;
            }
            case 15: {
                DocumentsNewAdapter documentsAdapter = (DocumentsNewAdapter) target;
                x1_2 documentViewHolder = (DocumentNewViewHolder) argument;
                int viewType = DocumentNewViewHolder.viewType;
                y0_2.s(documentsAdapter, "this$0");
                y0_2.s(documentViewHolder, "this$1");
                DocumentInfo documentInfo = (DocumentInfo) documentsAdapter.stateCollector.documents.get(documentViewHolder.d());
                Object info = documentInfo;
                DownloadResult fileState = documentInfo.downloadFileState;
                td.c_2 clickCallback;
                // Same rule as case 14, except the canceled case goes to onItemActionClick.
                if (fileState instanceof DownloadCanceledEvent) {
                    info = ((DownloadCanceledEvent) fileState).documentInfo;
                    clickCallback = documentsAdapter.onItemActionClick;
                } else {
                    clickCallback = documentsAdapter.onItemClick;
                }
                clickCallback.invoke(info);
                return;
            }
            case 16: {
                p_2[] properties = ElectricityProviderSettingsFragment.viewBindingProperties;
                // In cases 16 and 17 the binding is the target and the fragment is the argument.
                y0_2.s((SupplierInputBinding) target, "$this_initCustomSupplierInput");
                y0_2.s((ElectricityProviderSettingsFragment) argument, "this$0");
                ((SupplierInputBinding) target).inputField.setText("");
                ((ElectricityProviderSettingsFragment) argument).createViewModel().setSupplier(null);
                return;
            }
            case 17: {
                p_2[] properties = ElectricityProviderSettingsNewFragment.viewBindingProperties;
                y0_2.s((SupplierInputNewBinding) target, "$this_initCustomSupplierInput");
                y0_2.s((ElectricityProviderSettingsNewFragment) argument, "this$0");
                ((SupplierInputNewBinding) target).inputField.setText("");
                ((ElectricityProviderSettingsNewFragment) argument).createViewModel().setSupplier(null);
                return;
            }
            case 18: {
                p_2[] properties = TariffPlansFragment.propertyDelegates;
                y0_2.s((AppCompatTextView) target, "$this_with");
                y0_2.s((TariffPlansFragment) argument, "this$0");
                ((AppCompatTextView) target).setActivated(true);
                EnergyPaymentResultIntents energyPaymentResultIntents = ElectricityShippingDateDialog.DEFAULT_DATE_ARGS;
                // The child fragment manager ties the dialog to this fragment rather than to the
                // activity.
                FragmentManager fragmentManager = ((TariffPlansFragment) argument).getChildFragmentManager();
                y0_2.q(fragmentManager, "getChildFragmentManager(...)");
                // This shows the static DEFAULT_DATE_ARGS object, so both tariff screens and every
                // click use the same instance.
                energyPaymentResultIntents.show(fragmentManager);
                return;
            }
            case 19: {
                p_2[] properties = TariffPlansNewFragment.propertyDelegates;
                y0_2.s((AppCompatTextView) target, "$this_with");
                y0_2.s((TariffPlansNewFragment) argument, "this$0");
                ((AppCompatTextView) target).setActivated(true);
                EnergyPaymentResultIntents energyPaymentResultIntents = ElectricityShippingDateDialog.DEFAULT_DATE_ARGS;
                FragmentManager fragmentManager = ((TariffPlansNewFragment) argument).getChildFragmentManager();
                y0_2.q(fragmentManager, "getChildFragmentManager(...)");
                energyPaymentResultIntents.show(fragmentManager);
                return;
            }
            case 20: {
                EnergyOrdersAdapter energyOrdersAdapter = (EnergyOrdersAdapter) target;
                x1_2 activeOrderViewHolder = (ActiveOrderViewHolder) argument;
                int viewType = ActiveOrderViewHolder.VIEW_TYPE;
                y0_2.s(energyOrdersAdapter, "this$0");
                y0_2.s(activeOrderViewHolder, "this$1");
                // The callback receives the order's databaseId, not the order object. Active and
                // closed orders use separate callbacks.
                energyOrdersAdapter.onActiveOrderClick.invoke(((EnergyOrder) energyOrdersAdapter.getItem(activeOrderViewHolder.d())).databaseId);
                return;
            }
            case 21: {
                EnergyOrdersAdapter energyOrdersAdapter = (EnergyOrdersAdapter) target;
                x1_2 closedOrderViewHolder = (ClosedOrderViewHolder) argument;
                int viewType = ClosedOrderViewHolder.VIEW_TYPE;
                y0_2.s(energyOrdersAdapter, "this$0");
                y0_2.s(closedOrderViewHolder, "this$1");
                energyOrdersAdapter.onClosedOrderClick.invoke(((EnergyOrder) energyOrdersAdapter.getItem(closedOrderViewHolder.d())).databaseId);
                return;
            }
            case 22: {
                SentOrderDocumentsAdapter documentsAdapter = (SentOrderDocumentsAdapter) target;
                x1_2 documentViewHolder = (SentOrderDocumentViewHolder) argument;
                int viewType = SentOrderDocumentViewHolder.viewType;
                y0_2.s(documentsAdapter, "this$0");
                y0_2.s(documentViewHolder, "this$1");
                // Same download rule as case 14, for sent-order documents.
                DocumentInfo documentInfo = (DocumentInfo) documentsAdapter.stateCollector.documents.get(documentViewHolder.d());
                Object info = documentInfo;
                DownloadResult fileState = documentInfo.downloadFileState;
                td.c_2 clickCallback;
                if (fileState instanceof DownloadCanceledEvent) {
                    info = ((DownloadCanceledEvent) fileState).documentInfo;
                    clickCallback = documentsAdapter.onDownloadClick;
                } else {
                    clickCallback = documentsAdapter.onItemClick;
                }
                clickCallback.invoke(info);
                return;
            }
            case 23: {
                PaymentsHistoryAdapter paymentsHistoryAdapter = (PaymentsHistoryAdapter) target;
                x1_2 paymentHistoryClickHolder = (PaymentHistoryClickHolder) argument;
                int viewType = PaymentHistoryClickHolder.viewType;
                y0_2.s(paymentsHistoryAdapter, "this$0");
                y0_2.s(paymentHistoryClickHolder, "this$1");
                ListItem listItem = (ListItem) paymentsHistoryAdapter.getItem(paymentHistoryClickHolder.d());
                if (listItem instanceof ValueItem) {
                    valueItem = (ValueItem) listItem;
                }
                if (valueItem != null) {
                    // A ValueItem whose value is null is ignored as well.
                    PaymentHistoryItem paymentHistoryItem = (PaymentHistoryItem) valueItem.value;
                    if (paymentHistoryItem != null) {
                        paymentsHistoryAdapter.onItemClick.invoke(paymentHistoryItem);
                        return;
                    }
                    return;
                }
                return;
            }
            case 24: {
                PaymentAdapter paymentAdapter = (PaymentAdapter) target;
                // The invoice was fixed when the listener was created, not looked up at click
                // time, so the id does not follow a recycled holder.
                PaymentHistoryInvoice paymentHistoryInvoice = (PaymentHistoryInvoice) argument;
                int viewType = ItemViewHolder.VIEW_TYPE;
                y0_2.s(paymentAdapter, "this$0");
                y0_2.s(paymentHistoryInvoice, "$invoice");
                paymentAdapter.onItemClick.invoke(paymentHistoryInvoice.getId());
                return;
            }
            case 25: {
                PaymentAdapter paymentAdapter = (PaymentAdapter) target;
                x1_2 itemViewHolder = (ItemViewHolder) argument;
                int viewType = ItemViewHolder.VIEW_TYPE;
                y0_2.s(paymentAdapter, "this$0");
                y0_2.s(itemViewHolder, "this$1");
                ((td.c_2) paymentAdapter.selectedServiceType).invoke(((AccountBill) paymentAdapter.getItem(itemViewHolder.d())).getId());
                return;
            }
            case 26: {
                PaymentCardAdapter paymentCardAdapter = (PaymentCardAdapter) target;
                x1_2 paymentCardViewHolder = (PaymentCardViewHolder) argument;
                int viewType = PaymentCardViewHolder.VIEW_TYPE;
                y0_2.s(paymentCardAdapter, "this$0");
                y0_2.s(paymentCardViewHolder, "this$1");
                // Only the card's id is forwarded.
                paymentCardAdapter.onCardClick.invoke(((PaymentCard) paymentCardAdapter.getItem(paymentCardViewHolder.d())).getId());
                return;
            }
            case 27: {
                ContractsAdapter contractsAdapter = (ContractsAdapter) target;
                x1_2 energyContractViewHolder = (EnergyContractViewHolder) argument;
                int viewType = EnergyContractViewHolder.VIEW_TYPE;
                y0_2.s(contractsAdapter, "this$0");
                y0_2.s(energyContractViewHolder, "this$1");
                // The position and the contract are read through two separate calls on the holder.
                // The callback receives both.
                Integer position = energyContractViewHolder.d();
                Contract contract = (Contract) contractsAdapter.getItem(energyContractViewHolder.d());
                y0_2.q(contract, "access$getItem(...)");
                contractsAdapter.onItemClick.invoke(position, contract);
                return;
            }
            case 28: {
                ContractsAdapter contractsAdapter = (ContractsAdapter) target;
                x1_2 contractItemViewHolder = (ContractItemViewHolder) argument;
                int viewType = ContractItemViewHolder.VIEW_TYPE;
                y0_2.s(contractsAdapter, "this$0");
                y0_2.s(contractItemViewHolder, "this$1");
                Integer position = contractItemViewHolder.d();
                Contract contract = (Contract) contractsAdapter.getItem(contractItemViewHolder.d());
                y0_2.q(contract, "access$getItem(...)");
                contractsAdapter.onItemClick.invoke(position, contract);
                return;
            }
            // Catches eventType 29 and every value not matched above.
            default: {
                ContractsAdapter contractsAdapter = (ContractsAdapter) target;
                x1_2 waitingContractViewHolder = (WaitingContractViewHolder) argument;
                int typeWaiting = WaitingContractViewHolder.TYPE_WAITING;
                y0_2.s(contractsAdapter, "this$0");
                y0_2.s(waitingContractViewHolder, "this$1");
                Integer position = waitingContractViewHolder.d();
                Contract contract = (Contract) contractsAdapter.getItem(waitingContractViewHolder.d());
                y0_2.q(contract, "access$getItem(...)");
                contractsAdapter.onItemClick.invoke(position, contract);
                return;
            }
        }
    }
}
