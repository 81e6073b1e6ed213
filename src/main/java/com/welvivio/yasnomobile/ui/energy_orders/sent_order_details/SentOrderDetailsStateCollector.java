/*
 * Applies what the order-details view model emits to SentEnergyOrderDetailsFragment. With type 0,
 * each emitted state toggles the full-screen progress dialog, and loaded data fills the screen's
 * labels, cards and list adapters. With any other type, each emitted event may show an error, open
 * a file, show a cancel or cannot-cancel dialog, or start the onboarding or account activity.
 * Choices made in the cancel dialog come back through SentOrderDetailsResultListener. Every call
 * returns Unit without suspending and works through the fragment's requireContext and
 * requireActivity, so the fragment must be attached.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;

import app.address.Address;
import app.binding.CardTextBinding;
import app.binding.ItemHeaderBinding;
import binding.SentEnergyOrderDetailsBinding;
import energy.order_items.EnergyOrderItem;
import energy.onboarding.EnergyOrder;
import tariff.Tariff;
import app.tasks.HashCombiner;

import com.welvivio.core_ui.views.MessageView;
import com.welvivio.domain.models.energy_common.OrderStatus;
import com.welvivio.domain.models.energy_common.ProductType;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_order.business_details.LegalData;
import com.welvivio.domain.use_case.energy_orders.sent_order_details.SentEnergyOrderDetails;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity;
import com.welvivio.yasnomobile.utils.Utils;
import com.welvivio.yasnomobile.utils.MessageUtils;

import java.io.File;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

// Flow collector of SentEnergyOrderDetailsFragment; type 0 renders the screen state, any other type handles one-off events.
public final class SentOrderDetailsStateCollector implements FlowCollector {
    /**
     * With 0, emitted objects are treated as SentEnergyOrderDetailsState values; with any other
     * value they are cast to SentOrderDetailsEvent.
     */
    public final int type;
    public final SentEnergyOrderDetailsFragment this$0;

    public SentOrderDetailsStateCollector(SentEnergyOrderDetailsFragment sentEnergyOrderDetailsFragment, int i) {
        this.type = i;
        this.this$0 = sentEnergyOrderDetailsFragment;
    }

    /**
     * Completes synchronously and returns Unit without using the continuation, so collection never
     * suspends in here.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String format;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.type;
        SentEnergyOrderDetailsFragment sentEnergyOrderDetailsFragment = this.this$0;
        switch (i) {
            case 0:
                SentEnergyOrderDetailsState sentEnergyOrderDetailsState = (SentEnergyOrderDetailsState) obj;
                kotlin.reflect.KProperty[] kPropertyArr = SentEnergyOrderDetailsFragment.delegatedProperties;
                sentEnergyOrderDetailsFragment.getClass();
                // The progress dialog is shown only for Empty; Loading, LoadedData and any other
                // state dismiss it.
                if (Intrinsics.areEqual(sentEnergyOrderDetailsState, Empty.INSTANCE)) {
                    FullScreenProgressDialog.Companion fullScreenProgressDialogHelper = FullScreenProgressDialog.Companion;
                    FragmentActivity requireActivity = sentEnergyOrderDetailsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    fullScreenProgressDialogHelper.getClass();
                    FullScreenProgressDialog.show(requireActivity);
                } else {
                    FullScreenProgressDialog.Companion fullScreenProgressDialogHelper2 = FullScreenProgressDialog.Companion;
                    FragmentActivity requireActivity2 = sentEnergyOrderDetailsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    fullScreenProgressDialogHelper2.getClass();
                    FullScreenProgressDialog.dismiss(requireActivity2);
                }
                // Only LoadedData touches the views; Loading and Empty do nothing beyond the
                // progress dialog.
                if (!(sentEnergyOrderDetailsState instanceof Loading)) {
                    if (sentEnergyOrderDetailsState instanceof LoadedData) {
                        final SentEnergyOrderDetails sentEnergyOrderDetails = ((LoadedData) sentEnergyOrderDetailsState).sentEnergyOrderDetails;
                        kotlin.reflect.KProperty kProperty = SentEnergyOrderDetailsFragment.delegatedProperties[0];
                        // The view binding comes from the fragment's delegate, keyed by the first
                        // delegated property.
                        final SentEnergyOrderDetailsBinding sentEnergyOrderDetailsBinding = (SentEnergyOrderDetailsBinding) sentEnergyOrderDetailsFragment.viewBindingDelegate.getValue(sentEnergyOrderDetailsFragment, kProperty);
                        final EnergyOrder energyOrder = sentEnergyOrderDetails.order;
                        ServiceType serviceType = energyOrder.serviceType;
                        // Picks the service label. For Electricity, the ProductServiceSwitchMaps
                        // table turns Onboarding into 1 and ChangeTariff into 2, each with its own
                        // string. Unmapped product types show their enum name, and so does any
                        // non-electricity service.
                        switch (serviceType) {
                            case Electricity: {
                                ProductType productType = energyOrder.productType;
                                switch (ProductServiceSwitchMaps.$SwitchMap$com$welvivio$domain$models$energy_common$ProductType[productType.ordinal()]) {
                                    case 1:
                                        Context context = sentEnergyOrderDetailsBinding.rootView.getContext();
                                        format = context.getString(R.string.item_energy_order_electricity_type);
                                        break;
                                    case 2:
                                        Context context2 = sentEnergyOrderDetailsBinding.rootView.getContext();
                                        format = context2.getString(R.string.change_tariff);
                                        break;
                                    default:
                                        format = productType.name();
                                        break;
                                }
                                break;
                            }
                            default:
                                format = energyOrder.serviceType.name();
                                break;
                        }
                        sentEnergyOrderDetailsBinding.serviceTypeLabel.setText(format);
                        CardTextBinding cardTextBinding = sentEnergyOrderDetailsBinding.cardTariffDetails;
                        Intrinsics.checkNotNullExpressionValue(cardTextBinding, "includeCardTariffDetails");
                        View view = cardTextBinding.cardContainer;
                        Intrinsics.checkNotNullExpressionValue(view, "cardTariffDetails");
                        Tariff tariff = sentEnergyOrderDetails.tariff;
                        // Visibility 0 is VISIBLE and 8 is GONE, so the tariff card is shown, and
                        // its adapter filled, only when the details carry a tariff.
                        view.setVisibility(tariff != null ? 0 : 8);
                        if (tariff != null) {
                            cardTextBinding.labelTitle.setText(sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_tariff_name, tariff.tariffShortName));
                            ZonedDateTime zonedDateTime = tariff.shippingDate;
                            // The shipping date is formatted with the pattern d MMM yyyy, or is
                            // null when the tariff has no date.
                            String formatDateTime = zonedDateTime != null ? DateUtilsKt.formatDateTime(zonedDateTime, "d MMM yyyy", true) : null;
                            String string = sentEnergyOrderDetailsFragment.getString(R.string.item_tariff_details_validity_period);
                            Integer num2 = tariff.validityPeriod;
                            if (num2 != null) {
                                int intValue = num2.intValue();
                                // The plural month string is picked by the period: a period of 12
                                // selects the plural form for 12 and passes "12" as its text.
                                format = sentEnergyOrderDetailsFragment.getResources().getQuantityString(R.plurals.months, intValue, String.valueOf(intValue));
                            } else {
                                format = null;
                            }
                            // Title of the third row: the validity label, a space, then the month
                            // phrase.
                            String combine = string + " " + format;
                            ListAdapter tariffDetailsAdapter = (TariffDetailsAdapter) sentEnergyOrderDetailsFragment.getTariffDetailsItemAdapter();
                            // The adapter receives three rows in fixed order: consumption,
                            // shipping date, then validity period with its list of months.
                            TariffDetailsItem[] tariffDetailsItemArr = new TariffDetailsItem[3];
                            Integer valueOf = Integer.valueOf(R.drawable.vector_light_energy_flash_20);
                            Integer capacity = tariff.capacity;
                            if (capacity != null) {
                                // Capacity is formatted with the thousands-grouping pattern #,###;
                                // with no capacity, null goes into the consumption string.
                                format = Utils.formatWithPattern("#,###", capacity);
                            } else {
                                format = null;
                            }
                            tariffDetailsItemArr[0] = new TariffDetailsItem(valueOf, sentEnergyOrderDetailsFragment.getString(R.string.item_tariff_details_electricity_consumption, format), null);
                            // Second row: the shipping-date string built around the date text from
                            // above.
                            tariffDetailsItemArr[1] = new TariffDetailsItem(Integer.valueOf(R.drawable.vector_lamp_additional_20), sentEnergyOrderDetailsFragment.getString(R.string.item_tariff_details_shipping_date, formatDateTime), null);
                            Integer valueOf3 = Integer.valueOf(R.drawable.vector_calendar_20);
                            List nextMonths;
                            // The month list covers validityPeriod months from the shipping date,
                            // or 0 months when there is no period. Names are capitalised and
                            // joined with ", ", and a limit of -1 means joinToString never
                            // truncates. With no shipping date, or if nextMonths returns null, the
                            // row has no subtitle.
                            if (zonedDateTime != null && (nextMonths = DateUtilsKt.nextMonths(zonedDateTime, num2 != null ? num2.intValue() : 0)) != null) {
                                format = kotlin.collections.CollectionsKt.joinToString(DateUtilsKt.capitalizeAll(DateUtilsKt.formatMonthNames(nextMonths)), ", ", "", "", -1, "...", null);
                            } else {
                                format = null;
                            }
                            tariffDetailsItemArr[2] = new TariffDetailsItem(valueOf3, combine, format);
                            tariffDetailsAdapter.submitList(kotlin.collections.CollectionsKt.listOf(tariffDetailsItemArr));
                        }
                        ItemHeaderBinding itemHeaderBinding = sentEnergyOrderDetailsBinding.companyDetails;
                        Intrinsics.checkNotNullExpressionValue(itemHeaderBinding, "includeCardCompanyDetails");
                        LegalData legalData = sentEnergyOrderDetails.legalData;
                        // Company block: business name and formatted legal address, each null when
                        // there are no legal data or no address.
                        itemHeaderBinding.labelThree.setText(legalData != null ? legalData.getBusinessName() : null);
                        Address legalAddress;
                        String legalFormattedAddress;
                        if (legalData != null && (legalAddress = legalData.getAddress()) != null) {
                            legalFormattedAddress = legalAddress.formattedAddress;
                        } else {
                            legalFormattedAddress = null;
                        }
                        itemHeaderBinding.labelTwo.setText(legalFormattedAddress);
                        Group group = (Group) itemHeaderBinding.dividerThree;
                        Intrinsics.checkNotNullExpressionValue(group, "groupCompanyPostalAddress");
                        Address address = sentEnergyOrderDetails.mailingAddress;
                        // The postal-address group is shown only when a mailing address exists,
                        // and its label gets that address's formatted text.
                        group.setVisibility(address != null ? 0 : 8);
                        itemHeaderBinding.labelPostalAddress.setText(address != null ? address.formattedAddress : null);
                        // Metering points, documents and the status history each go to their own
                        // adapter as they stand in the details.
                        Intrinsics.checkNotNullExpressionValue(sentEnergyOrderDetailsBinding.meteringPointsCard, "includeCardMeteringPoints");
                        ((MeteringPointsAdapter) sentEnergyOrderDetailsFragment.getElectricityMeteringPointAdapter()).submitList(sentEnergyOrderDetails.meteringPoints);
                        Intrinsics.checkNotNullExpressionValue(sentEnergyOrderDetailsBinding.documentsCard, "includeCardDocuments");
                        ((DocumentsAdapter) sentEnergyOrderDetailsFragment.getDocumentInfoAdapter()).submitList(sentEnergyOrderDetails.documentsInfoList);
                        // The created-on line combines the order's database id with its creation
                        // date in d MMM yyyy, or null when no date is set.
                        sentEnergyOrderDetailsBinding.createdOnText.setText(sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_created_on_order, String.valueOf(energyOrder.databaseId), energyOrder.createdOn != null ? DateUtilsKt.formatDateTime(energyOrder.createdOn, "d MMM yyyy", true) : null));
                        ((EnergyOrderStatusAdapter) sentEnergyOrderDetailsFragment.getEnergyOrderHistoryStatusAdapter()).submitList(sentEnergyOrderDetails.orderHistoryStatusList);
                        Tariff orderTariff = energyOrder.tariff;
                        ZonedDateTime orderShippingDate;
                        String cancelUntilDate;
                        // The cancel-until date uses the shipping date of the order's own tariff,
                        // a separate field from the details' tariff used above. It is an empty
                        // string when that tariff or its date is missing.
                        if (orderTariff != null && (orderShippingDate = orderTariff.shippingDate) != null) {
                            cancelUntilDate = DateUtilsKt.formatDateTime(orderShippingDate, "d MMM yyyy", true);
                        } else {
                            cancelUntilDate = "";
                        }
                        // Flag 0 is the legacy HTML mode, so markup in the formatted string
                        // becomes spans in the message subtitle.
                        Spanned fromHtml = Html.fromHtml(sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_info_cancel_order, String.valueOf(cancelUntilDate)), 0);
                        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
                        final MessageView messageView = sentEnergyOrderDetailsBinding.infoMessage;
                        messageView.setSubtitle(fromHtml);
                        List list = sentEnergyOrderDetails.orderHistoryStatusList;
                        boolean z = list instanceof Collection;
                        boolean z2 = false;
                        // Scans the status history for any ApprovedPartially entry; an empty list
                        // skips the loop and leaves the flag false.
                        if (!z || !list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (((EnergyOrderItem) it.next()).status == OrderStatus.ApprovedPartially) {
                                    z2 = true;
                                    break;
                                }
                            }
                        }
                        // The info message shows only when a partial approval exists and the view
                        // model reports that the order can still be cancelled.
                        messageView.setVisibility(z2 && sentEnergyOrderDetailsFragment.createViewModel().canCancelEnergyOrder() ? 0 : 8);
                        // The message and the cancel button get click listeners of types 0 and 1,
                        // so each reacts differently.
                        messageView.setOnClickListener(new SentOrderDetailsClickListener(sentEnergyOrderDetailsFragment, 0));
                        final View view2 = sentEnergyOrderDetailsBinding.cancelOrderButton;
                        Intrinsics.checkNotNull(view2);
                        // Cancel button visibility follows the latest history entry. The button is
                        // hidden after Rejected or CanceledByUser and shown for any other status,
                        // including an empty history, where the status is null.
                        EnergyOrderItem energyOrderItem = (EnergyOrderItem) kotlin.collections.CollectionsKt.lastOrNull(list);
                        OrderStatus status = energyOrderItem != null ? energyOrderItem.status : null;
                        view2.setVisibility(status != OrderStatus.Rejected && status != OrderStatus.CanceledByUser ? 0 : 8);
                        view2.setOnClickListener(new SentOrderDetailsClickListener(sentEnergyOrderDetailsFragment, 1));
                    } else {
                        boolean z3 = sentEnergyOrderDetailsState instanceof Empty;
                    }
                }
                return unit;
            default:
                // Events are matched by class in the order below; an object of none of these
                // classes is ignored.
                SentOrderDetailsEvent documentsEvent = (SentOrderDetailsEvent) obj;
                if (documentsEvent instanceof ShowError) {
                    // Showing an error needs the fragment's view; with no view the error is
                    // dropped.
                    View view3 = sentEnergyOrderDetailsFragment.getView();
                    if (view3 != null) {
                        MessageUtils.showError(view3, ((ShowError) documentsEvent).throwable);
                    }
                } else if (documentsEvent instanceof OpenFile) {
                    File file = ((OpenFile) documentsEvent).file;
                    Context requireContext = sentEnergyOrderDetailsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // Opening the file is handed to MessageUtils with the fragment's context.
                    MessageUtils.openFile(requireContext, file);
                } else if (documentsEvent instanceof ShowCancelOrder) {
                    // Builds the cancel confirmation under TwoActionsBottomSheetDialog's request
                    // key, with no on the primary button and yes on the secondary. The order id
                    // rides along as additional data. SentOrderDetailsResultListener type 1 then
                    // cancels only on a secondary result, using the order id read from the result
                    // bundle.
                    String requestKey = TwoActionsBottomSheetDialog.Companion.getRequestKey();
                    TwoActionsDialogBuilder twoActionsDialogBuilder = new TwoActionsDialogBuilder(requestKey);
                    String string2 = sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_cancel_order_title);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    twoActionsDialogBuilder.title = string2;
                    ShowCancelOrder showCancelOrder = (ShowCancelOrder) documentsEvent;
                    // The subtitle with the order number appears only when a number is present;
                    // otherwise it is null.
                    twoActionsDialogBuilder.subtitle = showCancelOrder.number != null ? sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_cancel_order_subtitle, showCancelOrder.number) : null;
                    String string3 = sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_cancel_order_no);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    twoActionsDialogBuilder.primaryButtonTitle = string3;
                    String string4 = sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_cancel_order_yes);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    twoActionsDialogBuilder.secondaryButtonTitle = string4;
                    twoActionsDialogBuilder.additionalData = Integer.valueOf(showCancelOrder.orderId);
                    DialogFragment build = twoActionsDialogBuilder.build();
                    FragmentManager childFragmentManager = sentEnergyOrderDetailsFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    build.show(childFragmentManager, TwoActionsBottomSheetDialog.Companion.getTAG());
                } else if (documentsEvent instanceof ShowYouCantCancelOrder) {
                    String string5 = sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_cant_cancel_order_title);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    ShowYouCantCancelOrder showYouCantCancelOrder = (ShowYouCantCancelOrder) documentsEvent;
                    ProductType productType2 = showYouCantCancelOrder.productType;
                    kotlin.reflect.KProperty[] kPropertyArr3 = SentEnergyOrderDetailsFragment.delegatedProperties;
                    String productPart;
                    // ProductCustomerSwitchMaps maps Onboarding to 1 and ChangeTariff to 2, giving
                    // the change-provider or change-tariff phrase; any other product type is shown
                    // by its enum name.
                    switch (ProductCustomerSwitchMaps.$SwitchMap$com$welvivio$domain$models$energy_common$ProductType[productType2.ordinal()]) {
                        case 1:
                            productPart = sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_cant_cancel_order_subtitle_change_provider_part);
                            break;
                        case 2:
                            productPart = sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_cant_cancel_order_subtitle_change_tariff_part);
                            break;
                        default:
                            productPart = productType2.name();
                            break;
                    }
                    Intrinsics.checkNotNull(productPart);
                    ZonedDateTime createdOn = showYouCantCancelOrder.createdOn;
                    // Subtitle arguments are the product phrase, the order number and the creation
                    // date in d MMM yyyy, or an empty string when there is no date.
                    String string6 = sentEnergyOrderDetailsFragment.getString(R.string.fragment_sent_energy_order_details_cant_cancel_order_subtitle, productPart, showYouCantCancelOrder.orderNumber, createdOn != null ? DateUtilsKt.formatDateTime(createdOn, "d MMM yyyy", true) : "");
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    String string7 = sentEnergyOrderDetailsFragment.getString(R.string.metering_point_eic_and_forecasts_missing_dialog_confirm_button);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    InformationBottomSheetDialog informationBottomSheetDialog = new InformationBottomSheetDialog();
                    Bundle b = new Bundle();
                    b.putString("title", string5);
                    b.putString("subtitle", string6);
                    b.putBoolean("subtitle_as_html", false);
                    b.putString("confirmation_title", string7);
                    b.putString("request_key", "");
                    informationBottomSheetDialog.setArguments(b);
                    FragmentManager childFragmentManager2 = sentEnergyOrderDetailsFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    informationBottomSheetDialog.show(childFragmentManager2, InformationBottomSheetDialog.class.getSimpleName());
                } else if (documentsEvent instanceof OpenNewEnergyOrderOnboarding) {
                    Integer num4 = ((OpenNewEnergyOrderOnboarding) documentsEvent).orderId;
                    Intent intent;
                    // With an order id, onboarding opens through the companion's newIntent for
                    // that order; without one, a plain intent with no extras starts
                    // OnboardingActivity.
                    if (num4 != null) {
                        int orderId = num4.intValue();
                        OnboardingActivity.Companion onboardingCompanion = OnboardingActivity.Companion;
                        FragmentActivity requireActivity3 = sentEnergyOrderDetailsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                        onboardingCompanion.getClass();
                        intent = onboardingCompanion.newIntent(requireActivity3, orderId);
                    } else {
                        OnboardingActivity.Companion onboardingCompanion2 = OnboardingActivity.Companion;
                        FragmentActivity requireActivity4 = sentEnergyOrderDetailsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                        onboardingCompanion2.getClass();
                        intent = new Intent(requireActivity4, OnboardingActivity.class);
                    }
                    sentEnergyOrderDetailsFragment.startActivity(intent);
                } else if (documentsEvent instanceof OpenEnergyPersonalAccount) {
                    // Opens the account activity for the event's account id, the same way as
                    // result listener type 0.
                    int accountId = ((OpenEnergyPersonalAccount) documentsEvent).accountId;
                    kotlin.reflect.KProperty[] kPropertyArr2 = SentEnergyOrderDetailsFragment.delegatedProperties;
                    sentEnergyOrderDetailsFragment.getClass();
                    AccountActivity.Companion accountCompanion = AccountActivity.Companion;
                    Context requireContext2 = sentEnergyOrderDetailsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    accountCompanion.getClass();
                    sentEnergyOrderDetailsFragment.startActivity(accountCompanion.newIntent(requireContext2, accountId));
                }
                return unit;
        }
    }
}
