/*
 * Turns values emitted by two flows of the home fragment into screen changes, with the kind field
 * choosing which handler emit runs. Kind 0 treats each value as a one-off home event and reacts by
 * starting an activity, showing a snackbar or bottom-sheet dialog, logging analytics or toggling
 * the shutdown-schedule views. Any other kind treats each value as the screen's UI state: it shows
 * or hides the full-screen progress dialog, and on loaded data it sets visibility, labels and
 * adapter lists from feature flags and the contracts result. All work goes through the held
 * fragment and uses requireActivity and requireContext, which throw when the fragment is detached,
 * so emit must only run while the fragment is attached and its view exists. Each call handles the
 * value synchronously and returns Unit.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.HomeScreenBinding;
import app.tasks.LayoutTaskRunnable;

import com.welvivio.domain.manager.GlobalLoadingUserDataManager;
import com.welvivio.domain.models.energy_meter_reading.MeterReadings;
import com.welvivio.domain.models.energy_personal_account.AccountRegion;
import com.welvivio.domain.models.home.HomePromotion;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentStatus;
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan;
import com.welvivio.domain.models.statistics.Statistic;
import com.welvivio.domain.models.statistics.StatisticMonth;
import com.welvivio.domain.use_case.energy_contracts.NoActionState;
import com.welvivio.domain.use_case.energy_contracts.NoneState;
import com.welvivio.domain.use_case.energy_contracts.RequiresTopupState;
import com.welvivio.domain.use_case.energy_contracts.SingleB2CTopupState;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.gplugins.Feature;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.HomeScreenPayButtonEvent;
import com.welvivio.yasnomobile.analytics.MainVisaBannerView;
import com.welvivio.yasnomobile.analytics.PersonalAccountsOnMainViewEvent;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments;
import com.welvivio.yasnomobile.ui.account.meter_readings.EnergyMeterReadingsArguments;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.EnergyPaymentResultIntents;
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentActivity;
import com.welvivio.yasnomobile.ui.main.notifications.NotificationsActivity;
import com.welvivio.yasnomobile.ui.main.shutdown.game.GameActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance serves one flow with a kind fixed at construction, so a collector built with kind
 * 0 never runs the UI-state branch and one built with any other kind never handles home events.
 */
public final class HomeFlowCollector implements FlowCollector {
    /**
     * Chooses the branch in emit: 0 handles home events, and every other value handles UI state.
     */
    public final int kind;
    public final HomeFragment fragment;

    /**
     * The int argument becomes kind without a range check, so any non-zero value, negative ones
     * included, falls into the default branch.
     */
    public HomeFlowCollector(HomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        TwoActionsDialogBuilder b;
        int i = this.kind;
        // Stays null unless the auto-payment screen should open in create mode; while it is null,
        // no create extra is added to the intent.
        Integer valueOf = null;
        HomeFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                // At most one branch of the following chain runs for each event; an event that
                // matches none of them is ignored and Unit is still returned.
                HomeState homeState = (HomeState) obj;
                if (homeState instanceof HomeEvent.OpenSnakeGameEvent) {
                    GameActivity.Companion companion0 = GameActivity.Companion;
                    FragmentActivity requireActivity = this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The event's group id is handed to the game screen's intent factory, which
                    // builds the launch intent.
                    this$0.startActivity(companion0.createGameIntent(requireActivity, ((HomeEvent.OpenSnakeGameEvent) homeState).getGroupId()));
                } else {
                    if (homeState instanceof HomeEvent.OpenAutoPayment) {
                        // A non-null error id takes precedence: the auto-payment screen opens on
                        // that failing payment through the companion's intent factory, whatever
                        // hasAutoPayments says.
                        if (((HomeEvent.OpenAutoPayment) homeState).getErrorAutoPaymentId() != null) {
                            AutoPaymentActivity.Companion documentBottomSheetHelper = AutoPaymentActivity.Companion;
                            Context requireContext = this$0.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            Integer num = ((HomeEvent.OpenAutoPayment) homeState).getErrorAutoPaymentId();
                            documentBottomSheetHelper.getClass();
                            Intent createIntent = documentBottomSheetHelper.createIntent(requireContext, num);
                            this$0.getClass();
                            this$0.startActivity(createIntent);
                        } else {
                            AutoPaymentActivity.Companion documentBottomSheetHelper2 = AutoPaymentActivity.Companion;
                            Context requireContext2 = this$0.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            // With no error id, the screen opens plainly when the user already has
                            // auto-payments; otherwise -1 is put under CreateByAccountID. For
                            // example, hasAutoPayments false gives an intent carrying
                            // CreateByAccountID = -1.
                            if (!((HomeEvent.OpenAutoPayment) homeState).getHasAutoPayments()) {
                                valueOf = -1;
                            }
                            this$0.getClass();
                            documentBottomSheetHelper2.getClass();
                            Intent intent = new Intent(requireContext2, AutoPaymentActivity.class);
                            if (valueOf != null) {
                                intent.putExtra("CreateByAccountID", valueOf.intValue());
                            }
                            this$0.startActivity(intent);
                        }
                    } else if (homeState instanceof HomeEvent.ShowError) {
                        // getView returns null before the view is created and after it is
                        // destroyed; in that case the error is dropped instead of being shown as a
                        // snackbar.
                        View view = this$0.getView();
                        if (view != null) {
                            com.welvivio.core_ui.utils.ViewUtilsKt.showErrorSnackbar(view, ((HomeEvent.ShowError) homeState).getError());
                        }
                    } else if (homeState instanceof OpenNewEnergyOrderOnboarding) {
                        this$0.getClass();
                        FragmentActivity requireActivity2 = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        this$0.startActivity(new Intent(requireActivity2, OnboardingActivity.class));
                    } else if (homeState instanceof OpenNotifications) {
                        Context requireContext3 = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                        this$0.startActivity(NotificationsActivity.Companion.createIntent(requireContext3));
                    } else if (homeState instanceof HomeEvent.SuggestContinueLastEnergyOrderOnboarding) {
                        // Builds the dialog's argument bundle from six pairs: the request key, the
                        // question, the image, both button titles, and the order id as additional
                        // data, so whoever handles REQUEST_KEY_CONTINUE_LAST_ENERGY_ONBOARDING can
                        // tell which order the user chose to continue.
                        Pair[] pairs = new Pair[6];
                        String string = this$0.getString(R.string.dialog_continue_last_energy_onboarding_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Integer image = R.drawable.vector_illustration_237_200;
                        String string2 = this$0.getString(R.string.dialog_continue_last_energy_onboarding_continue);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = this$0.getString(R.string.dialog_continue_last_energy_onboarding_create_new);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        Integer orderId = new Integer(((HomeEvent.SuggestContinueLastEnergyOrderOnboarding) homeState).getOrderId());
                        QuestionBottomSheetDialog questionBottomSheetDialog = new QuestionBottomSheetDialog();
                        pairs[0] = new Pair<>(QuestionBottomSheetDialog.Companion.getRequestKeyArg(), "REQUEST_KEY_CONTINUE_LAST_ENERGY_ONBOARDING");
                        pairs[1] = new Pair<>(QuestionBottomSheetDialog.Companion.getQuestionArg(), string);
                        pairs[2] = new Pair<>(QuestionBottomSheetDialog.Companion.getDrawableIdArg(), image);
                        pairs[3] = new Pair<>(QuestionBottomSheetDialog.Companion.getPrimaryButtonTitleArg(), string2);
                        pairs[4] = new Pair<>(QuestionBottomSheetDialog.Companion.getSecondaryButtonTitleArg(), string3);
                        pairs[5] = new Pair<>(QuestionBottomSheetDialog.Companion.getAdditionalDataArg(), orderId);
                        questionBottomSheetDialog.setArguments(BundleKt.bundleOf(pairs));
                        // The dialog is shown on the child fragment manager, which ties it to this
                        // fragment rather than to the activity.
                        FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        questionBottomSheetDialog.show(childFragmentManager, QuestionBottomSheetDialog.Companion.getTAG());
                    } else if (homeState instanceof HomeEvent.OpenPayments) {
                        // The pay-button event is logged before the open type is checked, so it is
                        // logged even when the type matches none of the three branches and no
                        // screen opens.
                        this$0.getAnalyticsService().logEvent(HomeScreenPayButtonEvent.INSTANCE);
                        HomeScreenAction homeScreenAction = ((HomeEvent.OpenPayments) homeState).getOpenType();
                        if (homeScreenAction instanceof OpenPaymentsScreen) {
                            PaymentsActivity.Companion energyPaymentResultIntents = PaymentsActivity.Companion;
                            Context requireContext4 = this$0.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                            // The pay-button event's name is passed as the source string, and both
                            // trailing arguments are left null.
                            this$0.startActivity(energyPaymentResultIntents.createIntent(requireContext4, HomeScreenPayButtonEvent.INSTANCE.getName(), null, null));
                        } else if (homeScreenAction instanceof OpenPaymentType.OpenBillDetailsScreen) {
                            Context requireContext5 = this$0.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                            // The account and fee ids come from the open type, with false as the
                            // third constructor argument; the whole arguments object goes to the
                            // account activity as one extra under bill_details_b2c_arguments.
                            BillDetailsB2CArguments billDetailsB2CArguments = new BillDetailsB2CArguments(((OpenPaymentType.OpenBillDetailsScreen) ((HomeEvent.OpenPayments) homeState).getOpenType()).getAccountId(), ((OpenPaymentType.OpenBillDetailsScreen) ((HomeEvent.OpenPayments) homeState).getOpenType()).getFeeId(), false);
                            Intent intent2 = new Intent(requireContext5, AccountActivity.class);
                            intent2.putExtra("bill_details_b2c_arguments", billDetailsB2CArguments);
                            this$0.startActivity(intent2);
                        } else if (homeScreenAction instanceof OpenPaymentType.OpenTopupScreen) {
                            Context requireContext6 = this$0.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                            int i3 = ((OpenPaymentType.OpenTopupScreen) ((HomeEvent.OpenPayments) homeState).getOpenType()).getAccountId();
                            Intent intent3 = new Intent(requireContext6, AccountActivity.class);
                            // Top-up launches the same account activity as bill details; the two
                            // are told apart by the extra key, here topUpAccountId holding the int
                            // account id.
                            intent3.putExtra("topUpAccountId", i3);
                            this$0.startActivity(intent3);
                        }
                    } else if (homeState instanceof HomeEvent.PromotionChange) {
                        // Only a Visa promotion logs a banner-view event; every other promotion
                        // change does nothing here.
                        if (((HomeEvent.PromotionChange) homeState).getPromotion() instanceof HomePromotion.Visa) {
                            this$0.getAnalyticsService().logEvent(MainVisaBannerView.INSTANCE);
                        }
                    } else if (homeState instanceof NotificationsAvailableState) {
                        // The bell animation is handed to a helper that receives the whole
                        // fragment.
                        ShowNotificationAnimationKt.showNotificationAnimation(this$0);
                    } else if (Intrinsics.areEqual(homeState, ShutdownSkeletonState.INSTANCE)) {
                        Group group = this$0.getBinding().loadingGroup;
                        Intrinsics.checkNotNullExpressionValue(group, "shutdownScheduleGroup");
                        group.setVisibility(8);
                        View view2 = this$0.getBinding().secondShimmer;
                        Intrinsics.checkNotNullExpressionValue(view2, "shutdownScheduleSkeleton");
                        view2.setVisibility(0);
                    } else if (homeState instanceof HomeEvent.ShowShutdown) {
                        View view3 = this$0.getBinding().secondShimmer;
                        Intrinsics.checkNotNullExpressionValue(view3, "shutdownScheduleSkeleton");
                        // The shimmer is hidden even when the plans list is null, and in that case
                        // the group keeps its earlier visibility and neither the subtitle nor the
                        // adapter changes.
                        view3.setVisibility(8);
                        Group group2 = this$0.getBinding().loadingGroup;
                        Intrinsics.checkNotNullExpressionValue(group2, "shutdownScheduleGroup");
                        List<ShutdownAddressPlan> list = ((HomeEvent.ShowShutdown) homeState).getPlans();
                        if (list != null) {
                            // The group shows only for a non-empty list. An empty list hides it
                            // but still updates the subtitle and submits the empty list, which
                            // clears the adapter.
                            group2.setVisibility(!list.isEmpty() ? 0 : 8);
                            // The subtitle text depends on the NewShutdownSchedule feature flag.
                            this$0.getBinding().subtitleText.setText(this$0.getString(this$0.getFeatureManager().isEnabled(Feature.NewShutdownSchedule) ? R.string.fragment_home_shutdown_schedule_new_title : R.string.fragment_home_shutdown_schedule_title));
                            ((DownloadFlowCollector) this$0.getShutdownScheduleAdapter()).submitList(((HomeEvent.ShowShutdown) homeState).getPlans());
                        }
                    } else if (Intrinsics.areEqual(homeState, ShowMissingMeterError.INSTANCE)) {
                        // Each of the four dialogs below is built the same way: a
                        // TwoActionsDialogBuilder with a request key, a title, an optional
                        // subtitle and two button titles, shown on the child fragment manager
                        // under the two-actions dialog's class-name tag. The button result comes
                        // back under that request key, so a result listener must use exactly the
                        // same key string.
                        b = new TwoActionsDialogBuilder("REQUEST_KEY_MISSING_METER_ERROR_DIALOG");
                        String string4 = this$0.getString(R.string.fragment_energy_meter_reading_missing_meter_error_title);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        b.title = string4;
                        b.subtitle = this$0.getString(R.string.fragment_energy_meter_reading_missing_meter_error_subtitle);
                        String string5 = this$0.getString(R.string.all_continue);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        b.primaryButtonTitle = string5;
                        String string6 = this$0.getString(R.string.all_support);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        b.secondaryButtonTitle = string6;
                        DialogFragment buildAlerDialog = b.build();
                        FragmentManager childFragmentManager2 = this$0.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                        buildAlerDialog.show(childFragmentManager2, TwoActionsBottomSheetDialog.Companion.getCLASS_NAME());
                    } else if (Intrinsics.areEqual(homeState, ShowManyMetersError.INSTANCE)) {
                        // Same layout as the missing-meter dialog, with its own key and the
                        // many-meters title and subtitle.
                        b = new TwoActionsDialogBuilder("REQUEST_KEY_MANY_METERS_ERROR_DIALOG");
                        String string7 = this$0.getString(R.string.fragment_energy_meter_reading_many_meters_error_title);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        b.title = string7;
                        b.subtitle = this$0.getString(R.string.fragment_energy_meter_reading_many_meters_error_subtitle);
                        String string8 = this$0.getString(R.string.all_continue);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        b.primaryButtonTitle = string8;
                        String string9 = this$0.getString(R.string.all_support);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                        b.secondaryButtonTitle = string9;
                        DialogFragment buildAlerDialog2 = b.build();
                        FragmentManager childFragmentManager3 = this$0.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                        buildAlerDialog2.show(childFragmentManager3, TwoActionsBottomSheetDialog.Companion.getCLASS_NAME());
                    } else if (Intrinsics.areEqual(homeState, ShowMissingLastReadingsError.INSTANCE)) {
                        // Unlike the two meter dialogs, the primary button uses the understand
                        // string instead of continue.
                        b = new TwoActionsDialogBuilder("REQUEST_KEY_MISSING_LAST_READINGS_ERROR_DIALOG");
                        String string10 = this$0.getString(R.string.fragment_energy_meter_reading_missing_last_readings_error_title);
                        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                        b.title = string10;
                        b.subtitle = this$0.getString(R.string.fragment_energy_meter_reading_missing_last_readings_error_subtitle);
                        String string11 = this$0.getString(R.string.all_understand);
                        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                        b.primaryButtonTitle = string11;
                        String string14 = this$0.getString(R.string.all_support);
                        Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                        b.secondaryButtonTitle = string14;
                        DialogFragment buildAlerDialog3 = b.build();
                        FragmentManager childFragmentManager4 = this$0.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "getChildFragmentManager(...)");
                        buildAlerDialog3.show(childFragmentManager4, TwoActionsBottomSheetDialog.Companion.getCLASS_NAME());
                    } else if (Intrinsics.areEqual(homeState, NoneLastReadingsState.INSTANCE)) {
                        // Uses the same request key and title as the previous dialog but sets no
                        // subtitle, so a listener on that key receives results from both states
                        // and cannot tell them apart by key.
                        b = new TwoActionsDialogBuilder("REQUEST_KEY_MISSING_LAST_READINGS_ERROR_DIALOG");
                        String string12 = this$0.getString(R.string.fragment_energy_meter_reading_missing_last_readings_error_title);
                        Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                        b.title = string12;
                        String string13 = this$0.getString(R.string.all_understand);
                        Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                        b.primaryButtonTitle = string13;
                        String string15 = this$0.getString(R.string.all_support);
                        Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                        b.secondaryButtonTitle = string15;
                        DialogFragment buildAlerDialog4 = b.build();
                        FragmentManager childFragmentManager5 = this$0.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager5, "getChildFragmentManager(...)");
                        buildAlerDialog4.show(childFragmentManager5, TwoActionsBottomSheetDialog.Companion.getCLASS_NAME());
                    } else if (homeState instanceof HomeEvent.GoToMeterReadingInput) {
                        Context requireContext7 = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                        HomeEvent.GoToMeterReadingInput homeEvent$GoToMeterReadingInput = (HomeEvent.GoToMeterReadingInput) homeState;
                        int selectedAccountId = homeEvent$GoToMeterReadingInput.getSelectedAccountId();
                        AccountRegion selectedAccountRegion = homeEvent$GoToMeterReadingInput.getSelectedAccountRegion();
                        MeterReadings lastReadings = homeEvent$GoToMeterReadingInput.getLastReadings();
                        // Fails with an exception if the event holds a null region or null last
                        // readings, before any intent is built.
                        Intrinsics.checkNotNullParameter(selectedAccountRegion, "selectedAccountRegion");
                        Intrinsics.checkNotNullParameter(lastReadings, "lastReadings");
                        Intent intent4 = new Intent(requireContext7, AccountActivity.class);
                        // The account id, region and last readings are packed into one arguments
                        // object and passed under energy_meter_readings_arguments.
                        intent4.putExtra("energy_meter_readings_arguments", new EnergyMeterReadingsArguments(selectedAccountId, selectedAccountRegion, lastReadings));
                        this$0.startActivity(intent4);
                    }
                }
                // Unit is returned for every home event, whether or not a branch handled it.
                return kotlin.Unit.INSTANCE;
            default:
                // Any non-zero kind comes here: the value is cast to the list-item type and then
                // tested against UI-state subtypes.
                HomeListItem homeListItem = (HomeListItem) obj;
                this$0.getClass();
                // A Loading value shows the full-screen progress dialog only when isFullScreen is
                // set. A loading value that is not full-screen changes nothing here, so a
                // pull-to-refresh spinner keeps running.
                if (homeListItem instanceof HomeUiState.Loading) {
                    if (((HomeUiState.Loading) homeListItem).isFullScreen()) {
                        FullScreenProgressDialog.Companion companion5 = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity3 = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                        companion5.getClass();
                        FullScreenProgressDialog.show(requireActivity3);
                    }
                } else {
                    // Any value that is not loading stops the pull-to-refresh spinner and
                    // dismisses the full-screen progress dialog, so a Loading value needs a later
                    // state to clear both.
                    this$0.getBinding().refreshLayout.setRefreshing(false);
                    FullScreenProgressDialog.Companion companion6 = FullScreenProgressDialog.Companion;
                    FragmentActivity requireActivity4 = this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                    companion6.getClass();
                    FullScreenProgressDialog.dismiss(requireActivity4);
                }
                // Only LoadedData updates the screen content; other values that are not loading
                // just clear the loading indicators above.
                if (homeListItem instanceof HomeUiState.LoadedData) {
                    HomeUiState.LoadedData homeUiState$LoadedData = (HomeUiState.LoadedData) homeListItem;
                    // The bell icon switches to the new-notification drawable when
                    // hasNewNotifications is true, and back to the plain bell otherwise.
                    this$0.getBinding().trailingIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this$0.requireContext(), homeUiState$LoadedData.getHasNewNotifications() ? R.drawable.vector_notification_new_bell_bold_20 : R.drawable.vector_notification_bell_bold_20));
                    HomeScreenBinding binding = this$0.getBinding();
                    // The seventh item shows when WithoutAccountFlow2 is on and at least one
                    // contract exists, or when WithoutAccountFlow3 or WithoutAccountFlow4 is on.
                    // For example, flow 2 on, flows 3 and 4 off and no contracts hides it.
                    binding.seventhItemBinding.getRoot().setVisibility(((this$0.getFeatureManager().isEnabled(Feature.WithoutAccountFlow2) && !homeUiState$LoadedData.getContractsResult().getContracts().isEmpty()) || this$0.getFeatureManager().isEnabled(Feature.WithoutAccountFlow3) || this$0.getFeatureManager().isEnabled(Feature.WithoutAccountFlow4)) ? 0 : 8);
                    Group group3 = binding.contentGroup;
                    Intrinsics.checkNotNullExpressionValue(group3, "actualOrdersGroup");
                    group3.setVisibility(!homeUiState$LoadedData.getActualOrders().isEmpty() ? 0 : 8);
                    // With WithoutAccountFlow1 on, a NoneState result swaps the second item card
                    // for the second container: NoneState shows the container and hides the card,
                    // and any other result does the reverse. With the flag off, the card is shown
                    // and the container keeps its previous visibility.
                    if (this$0.getFeatureManager().isEnabled(Feature.WithoutAccountFlow1)) {
                        View view4 = binding.secondContainer;
                        Intrinsics.checkNotNullExpressionValue(view4, "emptyState");
                        view4.setVisibility(homeUiState$LoadedData.getContractsResult() instanceof NoneState ? 0 : 8);
                        View root = (CardView) binding.secondItemBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        root.setVisibility(!(homeUiState$LoadedData.getContractsResult() instanceof NoneState) ? 0 : 8);
                    } else {
                        View root2 = (CardView) binding.secondItemBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        root2.setVisibility(0);
                    }
                    View view5 = binding.firstContainer;
                    Intrinsics.checkNotNullExpressionValue(view5, "contentLinearLayout");
                    // Whatever the flags, the first container hides for NoneState and the
                    // secondary button hides for NoActionState.
                    view5.setVisibility(true ^ (homeUiState$LoadedData.getContractsResult() instanceof NoneState) ? 0 : 8);
                    MaterialButton materialButton = binding.secondaryButton;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "buttonContractsAction");
                    materialButton.setVisibility(true ^ (homeUiState$LoadedData.getContractsResult() instanceof NoActionState) ? 0 : 8);
                    // The label is the top-up title for RequiresTopupState or SingleB2CTopupState
                    // and the pay-bills title for anything else; it is set even when the button is
                    // hidden.
                    materialButton.setText((homeUiState$LoadedData.getContractsResult() instanceof RequiresTopupState || homeUiState$LoadedData.getContractsResult() instanceof SingleB2CTopupState) ? this$0.requireContext().getString(R.string.fragment_home_topup_button_title) : this$0.requireContext().getString(R.string.fragment_home_pay_bills_button_title));
                    HomeScreenBinding binding2 = this$0.getBinding();
                    // Only with RecurrentPayment on: the first item card shows when the
                    // auto-payment status has errors, with a null status counted as no errors, and
                    // the primary button shows when at least one contract exists. With the flag
                    // off, both keep their previous visibility.
                    if (this$0.getFeatureManager().isEnabled(Feature.RecurrentPayment)) {
                        View root3 = (MaterialCardView) binding2.firstItemBinding.cardRoot;
                        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                        AutoPaymentStatus autoPaymentStatus = homeUiState$LoadedData.getAutoPaymentStatus();
                        root3.setVisibility((autoPaymentStatus != null ? autoPaymentStatus.getHasErrors() : false) ? 0 : 8);
                        View materialButton2 = binding2.primaryButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton2, "buttonAutoPayment");
                        materialButton2.setVisibility(!homeUiState$LoadedData.getContractsResult().getContracts().isEmpty() ? 0 : 8);
                    }
                    // Lists go to the adapters in this order: promotions, actual orders,
                    // contracts. The accounts analytics event is logged before the contracts list
                    // is submitted and only when that list is not empty, carrying its size; for
                    // example, three contracts log a count of 3.
                    this$0.promotionsAdapter.submitList(homeUiState$LoadedData.getPromotions());
                    this$0.actualOrdersAdapter.submitList(homeUiState$LoadedData.getActualOrders());
                    if (!homeUiState$LoadedData.getContractsResult().getContracts().isEmpty()) {
                        this$0.getAnalyticsService().logEvent(new PersonalAccountsOnMainViewEvent(homeUiState$LoadedData.getContractsResult().getContracts().size()));
                    }
                    this$0.getContractsAdapter().submitList(homeUiState$LoadedData.getContractsResult().getContracts());
                    // A static flag on the manager decides whether statistics are bound now. When
                    // it is on, the shimmer is hidden and the statistics group shows or hides
                    // depending on whether any statistics exist.
                    if (GlobalLoadingUserDataManager.isLoadingEnabled) {
                        List<Statistic> statistics = homeUiState$LoadedData.getStatistics();
                        View view6 = this$0.getBinding().firstShimmer;
                        Intrinsics.checkNotNullExpressionValue(view6, "shimmerImage");
                        view6.setVisibility(8);
                        if (!statistics.isEmpty()) {
                            Group group4 = this$0.getBinding().placeholderGroup;
                            Intrinsics.checkNotNullExpressionValue(group4, "statisticGroup");
                            group4.setVisibility(0);
                            // The month shown is the last month of the last statistic. For
                            // example, statistics [A, B] where B has months [Jan, Feb] give Feb,
                            // which is then formatted with the LLLL pattern.
                            List<StatisticMonth> months = ((Statistic) kotlin.collections.CollectionsKt.last(statistics)).getMonths();
                            StatisticMonth month;
                            if (months != null) {
                                month = (StatisticMonth) kotlin.collections.CollectionsKt.lastOrNull(months);
                            } else {
                                month = null;
                            }
                            // Month name stays empty when the last month or its date is missing.
                            Object monthName = "";
                            if (month != null) {
                                ZonedDateTime date = month.getDate();
                                if (date != null) {
                                    monthName = DateUtilsKt.formatDateTime(date, "LLLL", true);
                                }
                            }
                            // The month name is the only format argument of the consumption title,
                            // and the statistics list is submitted after the title is set.
                            this$0.getBinding().footerText.setText(this$0.requireContext().getString(R.string.statistic_title_consuming, new Object[]{monthName}));
                            this$0.statisticAdapter.submitList((java.util.List) statistics);
                        } else {
                            // An empty statistics list hides the group; the shimmer was already
                            // hidden above, so the section shows nothing.
                            Group group5 = this$0.getBinding().placeholderGroup;
                            Intrinsics.checkNotNullExpressionValue(group5, "statisticGroup");
                            group5.setVisibility(8);
                        }
                    } else {
                        // Passes a handler holding this fragment to collectLoading and keeps the
                        // shimmer up with the statistics group hidden. This runs on every
                        // LoadedData value while the flag is off, so collectLoading is called
                        // again each time.
                        GlobalLoadingUserDataManager.collectLoading(new StatisticSyncedHandler(this$0));
                        View view7 = this$0.getBinding().firstShimmer;
                        Intrinsics.checkNotNullExpressionValue(view7, "shimmerImage");
                        view7.setVisibility(0);
                        Group group6 = this$0.getBinding().placeholderGroup;
                        Intrinsics.checkNotNullExpressionValue(group6, "statisticGroup");
                        group6.setVisibility(8);
                    }
                    HomeScreenBinding binding3 = this$0.getBinding();
                    // Posts a task holding the fragment and the binding to the footer container;
                    // it runs on the UI thread no sooner than 100 ms later, after every visibility
                    // change above has been applied.
                    binding3.footerContainer.postDelayed(new LayoutTaskRunnable(this$0, 19, binding3), 100L);
                }
                // Unit is returned for every UI-state value, whatever branch ran.
                return kotlin.Unit.INSTANCE;
        }
    }
}
