/*
 * Renders the tariff plans screen from a flow, working as one of two collectors chosen by the id
 * passed to the constructor. Id 0 takes TariffPlansState values and redraws the bound views, and
 * any other id takes TariffPlansEvent values and opens sheets, shows errors or navigates. Both
 * branches read the fragment and binding given at construction, run on each emitted value and
 * return Unit. For a loaded state the tabs are rebuilt before the list is submitted, and both use
 * the same selected index.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.TariffPlansBinding;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPaymentTypeGroup;
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPlansInfo;
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup;
import com.welvivio.domain.models.energy_order.tariff_plans.PaymentType;
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentBottomSheetHelper;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsBottomSheetDialog;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.material.tabs.TabLayout;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TariffPlansStateCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0 for screen states, every other value for one-shot events.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ TariffPlansFragment this$0;
    public final /* synthetic */ TariffPlansBinding $this_run;

    public TariffPlansStateCollector(TariffPlansFragment tariffPlansFragment, TariffPlansBinding tariffPlansBinding, int classId) {
        this.$r8$classId = classId;
        this.this$0 = tariffPlansFragment;
        this.$this_run = tariffPlansBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int classId = this.$r8$classId;
        TariffPlansFragment tariffPlansFragment = this.this$0;
        switch (classId) {
            case 0:
                TariffPlansState tariffPlansState = (TariffPlansState) obj;
                // Loading and refreshing share one full-screen progress dialog. Every other state,
                // null included, dismisses it, so any state arriving after loading clears the
                // spinner.
                if (Objects.equals(tariffPlansState, LoadingState.INSTANCE) || Objects.equals(tariffPlansState, RefreshingState.INSTANCE)) {
                    FullScreenProgressDialog.Companion companion = FullScreenProgressDialog.Companion;
                    FragmentActivity requireActivity = tariffPlansFragment.requireActivity();
                    companion.getClass();
                    FullScreenProgressDialog.show(requireActivity);
                } else {
                    FullScreenProgressDialog.Companion companion2 = FullScreenProgressDialog.Companion;
                    FragmentActivity requireActivity2 = tariffPlansFragment.requireActivity();
                    companion2.getClass();
                    FullScreenProgressDialog.dismiss(requireActivity2);
                }
                TariffPlansBinding tariffPlansBinding = this.$this_run;
                // Only a loaded state touches the tabs, title, date and list. Loading and
                // refreshing leave the previous content under the dialog, and an empty state only
                // hides the tariffs layout.
                if (tariffPlansState instanceof LoadedState) {
                    LoadedState loadedState = (LoadedState) tariffPlansState;
                    ExtendedTariffPlansInfo extendedTariffPlansInfo = loadedState.extendedTariffPlansInfo;
                    TabLayout tabLayout = tariffPlansBinding.tabLayout;
                    View textPaymentModelTitle = tariffPlansBinding.textPaymentModelTitle;
                    // The payment model title is hidden first and shown again below only when at
                    // least one payment type group exists, so a loaded state with no groups leaves
                    // it hidden.
                    textPaymentModelTitle.setVisibility(8);
                    tabLayout.i();
                    tabLayout.p0.clear();
                    // Walks the payment type groups in list order and picks a title for each one
                    // from its payment type.
                    Iterator<ExtendedTariffPaymentTypeGroup> it = extendedTariffPlansInfo.getPaymentTypeGroups().iterator();
                    while (it.hasNext()) {
                        PaymentType paymentType = it.next().getPaymentType();
                        String str;
                        switch (paymentType) {
                            case HalfUpfrontPayment:
                                str = tariffPlansFragment.getString(R.string.fragment_tatiff_plans_half_upfront_tab_title);
                                break;
                            case FullUpfrontPayment:
                                str = tariffPlansFragment.getString(R.string.fragment_tariff_plans_full_upfront_tab_title);
                                break;
                            case Unknown:
                                // Unknown payment types get an empty title instead of failing.
                                str = "";
                                break;
                            default:
                                // Any payment type constant other than the three handled here
                                // throws NoWhenBranchMatchedException, so a new constant needs its
                                // own case.
                                throw new NoWhenBranchMatchedException();
                        }
                        var tab = tabLayout.h();
                        tab.b(str);
                        tabLayout.a(tab);
                    }
                    // With no groups the tab layout is hidden, and none of the tab selection or
                    // listener setup below runs.
                    boolean z = extendedTariffPlansInfo.getPaymentTypeGroups().isEmpty();
                    int selectedPaymentType = loadedState.selectedPaymentType;
                    if (z) {
                        tabLayout.setVisibility(8);
                    } else {
                        tabLayout.setVisibility(0);
                        // selectedPaymentType is handed to the tab layout here and reused as the
                        // group index for the list below, so both follow the same position.
                        tabLayout.j(tabLayout.g(selectedPaymentType));
                        l0_2.K(tabLayout, new TariffPlansFragment$updateTabs$1$2(tariffPlansFragment));
                        tariffPlansBinding.tariffPlansView.d();
                        textPaymentModelTitle.setVisibility(0);
                    }
                    // Progress is reported as 1.5 on every loaded state, including states with no
                    // groups.
                    tariffPlansFragment.getOnboardingViewModel().updateProgress(1.5f);
                    ZonedDateTime shippingDate = extendedTariffPlansInfo.getShippingDate();
                    // The shipping date is formatted with the pattern d MMM yyyy in the device's
                    // default locale, which gives an unpadded day, an abbreviated month name and a
                    // four-digit year. When the date is null, null itself is passed as the format
                    // argument.
                    String string = tariffPlansFragment.getString(R.string.tariff_plans_shipping_date, shippingDate != null ? shippingDate.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault())) : null);
                    AppCompatTextView textShippingDate = tariffPlansBinding.textShippingDate;
                    textShippingDate.setText(string);
                    textShippingDate.setVisibility(0);
                    ListAdapter recyclerViewAdapter = (TariffPlanAdapter) tariffPlansFragment.recyclerViewAdapter$delegate.getValue();
                    // getOrNull returns null for an index below zero or past the end, and that
                    // falls back to an empty list. For example, with two groups and
                    // selectedPaymentType 2 the adapter gets no rows.
                    ExtendedTariffPaymentTypeGroup extendedTariffPaymentTypeGroup = (ExtendedTariffPaymentTypeGroup) kotlin.collections.CollectionsKt.getOrNull(extendedTariffPlansInfo.getPaymentTypeGroups(), selectedPaymentType);
                    List tradingTypeGroup = extendedTariffPaymentTypeGroup != null ? extendedTariffPaymentTypeGroup.getTradingTypeGroup() : null;
                    if (tradingTypeGroup == null) {
                        tradingTypeGroup = EmptyList.INSTANCE;
                    }
                    recyclerViewAdapter.submitList(tradingTypeGroup);
                    View linearLayout = tariffPlansBinding.linearLayoutTariffs;
                    linearLayout.setVisibility(0);
                } else if ((tariffPlansState instanceof LoadingState) || (tariffPlansState instanceof RefreshingState)) {
                } else if (tariffPlansState instanceof EmptyState) {
                    // An empty state hides only the tariffs layout, so the tabs, title and
                    // shipping date keep whatever a previous loaded state set.
                    View linearLayout2 = tariffPlansBinding.linearLayoutTariffs;
                    linearLayout2.setVisibility(8);
                }
                return unit;
            default:
                // In the event branch each event type maps to one screen action, and Idle or any
                // unlisted type does nothing.
                TariffPlansEvent tariffPlansEvent = (TariffPlansEvent) obj;
                if (tariffPlansEvent instanceof Error) {
                    // getView is null when the fragment has no view, and in that case the error is
                    // dropped instead of shown.
                    View view = tariffPlansFragment.getView();
                    if (view != null) {
                        l4_2.showError(view, ((Error) tariffPlansEvent).throwable);
                    }
                } else if (tariffPlansEvent instanceof ShowTariffPlanDetails) {
                    // The details sheet opens on the child fragment manager with the group plus
                    // the position, shipping date and month change day carried by the event.
                    DocumentBottomSheetHelper documentBottomSheetHelper = TariffPlanDetailsBottomSheetDialog.Companion;
                    FragmentManager childFragmentManager = tariffPlansFragment.getChildFragmentManager();
                    ShowTariffPlanDetails showTariffPlanDetails = (ShowTariffPlanDetails) tariffPlansEvent;
                    ExtendedTariffTradingTypeGroup extendedTariffTradingTypeGroup = showTariffPlanDetails.tariffPlans;
                    documentBottomSheetHelper.getClass();
                    DocumentBottomSheetHelper.showTariffPlanDetails(childFragmentManager, extendedTariffTradingTypeGroup, showTariffPlanDetails.position, showTariffPlanDetails.shippingDate, showTariffPlanDetails.shippingMonthChangeDay);
                } else if (!(tariffPlansEvent instanceof Idle)) {
                    // A soon-expired plan opens its own sheet on the child fragment manager, and
                    // only the plan is passed.
                    if (tariffPlansEvent instanceof ShowTariffPlanSoonExpired) {
                        DocumentBottomSheetHelper documentBottomSheetHelper2 = TariffPlanSoonExpiredBottomSheetDialog.Companion;
                        FragmentManager childFragmentManager2 = tariffPlansFragment.getChildFragmentManager();
                        TariffPlan tariffPlan = ((ShowTariffPlanSoonExpired) tariffPlansEvent).tariffPlan;
                        documentBottomSheetHelper2.getClass();
                        DocumentBottomSheetHelper.showTariffPlanSoonExpired(childFragmentManager2, tariffPlan);
                    } else if (tariffPlansEvent instanceof OpenBusinessDetails) {
                        // The event's order id goes into an ActionToBusinessDetails, which hands
                        // the nav controller its action id and its orderId argument.
                        androidx.navigation.q_2 navController = androidx.navigation.fragment.NavHostFragment.findNavController(tariffPlansFragment);
                        int orderId = ((OpenBusinessDetails) tariffPlansEvent).orderId;
                        ActionToBusinessDetails actionToBusinessDetails = new ActionToBusinessDetails(orderId);
                        navController.o(actionToBusinessDetails);
                    } else if (tariffPlansEvent instanceof OpenBusinessEntityType) {
                        // Works the same way as the branch above, but for the business entity type
                        // destination.
                        androidx.navigation.q_2 navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(tariffPlansFragment);
                        int orderId2 = ((OpenBusinessEntityType) tariffPlansEvent).orderId;
                        ActionToBusinessEntityType actionToBusinessEntityType = new ActionToBusinessEntityType(orderId2);
                        navController2.o(actionToBusinessEntityType);
                    } else {
                        // Unlisted event types end here with the same Unit result as the handled
                        // ones.
                        return unit;
                    }
                }
                return unit;
        }
    }
}
