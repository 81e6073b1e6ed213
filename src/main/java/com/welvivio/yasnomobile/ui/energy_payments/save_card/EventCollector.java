/*
 * Routes each value a Kotlin flow emits to one of many screen handlers, chosen by the kind number
 * fixed at construction, with owner cast to the type that handler expects. Most kinds react to UI
 * states or one-shot events by showing or dismissing a full-screen progress dialog, opening bottom
 * sheets or dialogs, showing snackbars or toasts, navigating, or starting activities. Kinds 2 and
 * 10 forward the value into a view model and pass its suspension marker back to the flow. Kind 12
 * turns game results into JavaScript calls on a web view, and kinds 14 and 17 share
 * handleCurrentGroupId. The owner must match the kind, or a cast in emit can throw
 * ClassCastException once a value reaches a branch that uses owner.
 */
package com.welvivio.yasnomobile.ui.energy_payments.save_card;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.welvivio.domain.models.loyalty.BuyOfferResponse;
import com.welvivio.domain.models.loyalty.LoyaltyOfferType;
import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.domain.use_case.configurations.VisaPromotion;
import com.welvivio.gplugins.Feature;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.PaymentSaveCardVisaBannerViewEvent;
import com.welvivio.yasnomobile.ui.account.FraudErrorBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.Select2ListBottomSheetDialog;
import com.welvivio.yasnomobile.ui.error_screens.ErrorScreenDefault;
import com.welvivio.yasnomobile.ui.error_screens.ErrorScreenState;
import com.welvivio.yasnomobile.ui.error_screens.TryAgainErrorActivity;
import com.welvivio.yasnomobile.ui.main.MainViewModel;
import com.welvivio.yasnomobile.ui.main.ShowMainFlow;
import com.welvivio.yasnomobile.ui.main.ShowConnectEnergyContractsFlow;
import com.welvivio.yasnomobile.ui.main.loyalty.details.IdleState;
import com.welvivio.yasnomobile.ui.main.loyalty.details.LoyaltyDetailsAdapter;
import com.welvivio.yasnomobile.ui.main.loyalty.details.LoyaltyDetailsFragment;
import com.welvivio.yasnomobile.ui.main.loyalty.details.LoyaltyDetailsState;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsActivityViewModel;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsDialogEvent;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsFragment;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.ShowBuyOfferFailureDialog;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.ShowBuyOfferPromoCodeSuccessDialog;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.ShowEnoughBonusesDialog;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.ShowFreeLinkDialog;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.ShowNotEnoughBonusesDialog;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferFailureBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferSuccessBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsEffect;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsFragment;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.ShowAccountsLimitError;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.ShowError;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.ShowFraudError;
import com.welvivio.yasnomobile.ui.main.notifications.details.NotificationDetailsEvent;
import com.welvivio.yasnomobile.ui.main.notifications.details.NotificationsDetailsFragment;
import com.welvivio.yasnomobile.ui.main.notifications.details.ShowAddressScheduleEvent;
import com.welvivio.yasnomobile.ui.main.notifications.details.ShowErrorEvent;
import com.welvivio.yasnomobile.ui.main.notifications.list.NoOpEvent;
import com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsFragment;
import com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsListEvent;
import com.welvivio.yasnomobile.ui.main.notifications.list.ShowErrorState;
import com.welvivio.yasnomobile.ui.main.notifications.list.ShowNotificationEvent;
import com.welvivio.yasnomobile.ui.main.notifications.settings.NotificationsSettingsFragment;
import com.welvivio.yasnomobile.ui.main.settings.profile.ProfileEvent;
import com.welvivio.yasnomobile.ui.main.settings.profile.ProfileFragment;
import com.welvivio.yasnomobile.ui.main.settings.profile.ProfileIdle;
import com.welvivio.yasnomobile.ui.main.settings.profile.ProfileInfo;
import com.welvivio.yasnomobile.ui.main.settings.profile.ProfileViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.ShutdownActivity;
import com.welvivio.yasnomobile.ui.main.shutdown.ShutdownIntentFactory;
import com.welvivio.yasnomobile.ui.main.shutdown.address.AddressEffect;
import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.yasnomobile.ui.main.shutdown.address.NoError;
import com.welvivio.yasnomobile.ui.main.shutdown.address.ShutdownAddressFragment;
import com.welvivio.yasnomobile.ui.main.shutdown.game.ErrorPlayerData;
import com.welvivio.yasnomobile.ui.main.shutdown.game.ErrorRating;
import com.welvivio.yasnomobile.ui.main.shutdown.game.ErrorScoreData;
import com.welvivio.yasnomobile.ui.main.shutdown.game.ErrorStats;
import com.welvivio.yasnomobile.ui.main.shutdown.game.GameActivity;
import com.welvivio.yasnomobile.ui.main.shutdown.game.GameState;
import com.welvivio.yasnomobile.ui.main.shutdown.game.DataPlayer;
import com.welvivio.yasnomobile.ui.main.shutdown.game.DataRating;
import com.welvivio.yasnomobile.ui.main.shutdown.game.DataScore;
import com.welvivio.yasnomobile.ui.main.shutdown.game.DataStats;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleFragment;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackActivity;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackState;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackStateFailed;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewFragment;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel;
import com.welvivio.yasnomobile.utils.MessageUtils;
import com.google.firebase.sessions.FirebaseSessionsData;

import app.features.FeatureToggles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.domain.models.user.UserInfo;

/**
 * Flow collector shared by several screens; {@code kind} selects which handler runs for {@code owner}.
 */
public final class EventCollector implements FlowCollector {
    /**
     * Values 0 to 17 select a branch of emit. Any other value falls through to the default branch,
     * which treats owner as a com.google.firebase.sessions.SessionDatastoreImpl.
     */
    public final int kind;
    /**
     * Receiver of every handler: a fragment, activity, view model or session store, depending on
     * kind. It is held as Object and cast afresh in each branch, so its pairing with kind is
     * checked only at run time.
     */
    public final Object owner;

    /**
     * Both fields are final, so an instance keeps one handler and one owner for its whole life.
     * Nothing checks the pair here; a mismatch only shows up as a cast failure inside emit.
     */
    public EventCollector(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Called by the flow for each value. It dispatches on kind, casts obj to the value type of
     * that branch and acts on owner. Only kinds 2, 10, 14 and 17 pass the continuation on, and of
     * those only 2 and 10 can suspend; every other kind does its work and returns Unit before the
     * next value is delivered.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch returns this Unit, except kinds 2 and 10 when their call suspends.
        Unit unit = Unit.INSTANCE;
        // Fallback text for a snackbar when a throwable has no message. This local is overwritten
        // by kinds 6 and 8 when the real message exists. Kind 7 uses an empty string instead, and
        // kind 5 uses a string resource.
        String fallbackMessage = "Трапилось лихо";
        switch (this.kind) {
            // Kind 0 logs the Visa banner view event once per emission whose state is LoadedData
            // carrying a VisaPromotion.Value promotion. Loading states and loaded states with any
            // other promotion log nothing. Emitting the same loaded state again logs again.
            case 0:
                UiState it = (UiState) obj;
                if (!Intrinsics.areEqual(it, Loading.INSTANCE) && (it instanceof LoadedData) && (((LoadedData) it).promotion instanceof VisaPromotion.Value)) {
                    // The owner is cast only inside this branch, so a state that fails the check
                    // never touches it.
                    BaseBottomSheetFragment savePaymentCardBottomSheetDialog = (SavePaymentCardBottomSheetDialog) this.owner;
                    SavePaymentCardBottomSheetDialog.Companion saveCardCompanion = SavePaymentCardBottomSheetDialog.Companion;
                    savePaymentCardBottomSheetDialog.getAnalyticsService().logEvent(PaymentSaveCardVisaBannerViewEvent.INSTANCE);
                }
                return unit;
            case 1:
                // Kind 1: only ErrorScreenDefault closes the screen. It reports result code -1
                // (Activity.RESULT_OK) to the caller before finish. Any other error state leaves
                // the activity open.
                if (Intrinsics.areEqual((ErrorScreenState) obj, ErrorScreenDefault.instance)) {
                    TryAgainErrorActivity tryAgainErrorActivity = (TryAgainErrorActivity) this.owner;
                    tryAgainErrorActivity.setResult(-1);
                    tryAgainErrorActivity.finish();
                }
                return unit;
            case 2:
                // Kind 2: true asks for the main flow and false for the connect-energy-contracts
                // flow. Either one is sent as a single event through the view model's suspending
                // sendSingleEvent.
                Object result = ((MainViewModel) this.owner).sendSingleEvent(((Boolean) obj).booleanValue() ? ShowMainFlow.instance : ShowConnectEnergyContractsFlow.instance, continuation);
                // Returning COROUTINE_SUSPENDED lets the flow wait until the event is sent before
                // it delivers the next value. Otherwise the call finished at once and Unit is
                // returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 3:
                LoyaltyDetailsState loyaltyDetailsState = (LoyaltyDetailsState) obj;
                // Kind 3: IdleState shows the full-screen progress over the host activity, and
                // every other state dismisses it. This happens before the LoadedData check below,
                // so loaded details arrive with the progress already gone.
                if (loyaltyDetailsState instanceof IdleState) {
                    FullScreenProgressDialog.Companion companion = FullScreenProgressDialog.Companion;
                    FragmentActivity requireActivity = ((LoyaltyDetailsFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    companion.getClass();
                    FullScreenProgressDialog.show(requireActivity);
                } else {
                    FullScreenProgressDialog.Companion companion2 = FullScreenProgressDialog.Companion;
                    FragmentActivity requireActivity2 = ((LoyaltyDetailsFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    companion2.getClass();
                    FullScreenProgressDialog.dismiss(requireActivity2);
                }
                // Only LoadedData passes its details to the adapter. Other non-idle states just
                // dismiss the progress.
                if (loyaltyDetailsState instanceof com.welvivio.yasnomobile.ui.main.loyalty.details.LoadedData) {
                    // detailsAdapter is read through getValue on each LoadedData emission, and its
                    // submitList receives the new details list.
                    LoyaltyDetailsFragment loyaltyDetailsFragment = (LoyaltyDetailsFragment) this.owner;
                    KProperty[] kPropertyArr = null;
                    ((LoyaltyDetailsAdapter) loyaltyDetailsFragment.detailsAdapter.getValue()).submitList(((com.welvivio.yasnomobile.ui.main.loyalty.details.LoadedData) loyaltyDetailsState).details);
                }
                return unit;
            case 4:
                // Kind 4: each of five dialog event types of the offer details screen opens its
                // own dialog. An event of any other type is ignored.
                OfferDetailsDialogEvent offerDetailsDialogEvent = (OfferDetailsDialogEvent) obj;
                if (offerDetailsDialogEvent instanceof ShowEnoughBonusesDialog) {
                    // Showing the enough-bonuses dialog is left to the companion helper, which
                    // gets the fragment and the offer details; the not-enough case below also
                    // passes the bonus shortfall.
                    OfferDetailsFragment.Companion.showBuyOfferEnoughBonusesDialog((OfferDetailsFragment) this.owner, ((ShowEnoughBonusesDialog) offerDetailsDialogEvent).offerDetails);
                } else if (offerDetailsDialogEvent instanceof ShowNotEnoughBonusesDialog) {
                    OfferDetailsFragment offerDetailsFragment = (OfferDetailsFragment) this.owner;
                    ShowNotEnoughBonusesDialog showNotEnoughBonusesDialog = (ShowNotEnoughBonusesDialog) offerDetailsDialogEvent;
                    OfferDetailsFragment.Companion.showBuyOfferNotEnoughBonusesDialog(offerDetailsFragment, showNotEnoughBonusesDialog.offerDetails, showNotEnoughBonusesDialog.bonusShortfall);
                } else if (offerDetailsDialogEvent instanceof ShowBuyOfferPromoCodeSuccessDialog) {
                    OfferDetailsFragment offerDetailsFragment2 = (OfferDetailsFragment) this.owner;
                    ((OfferDetailsActivityViewModel) offerDetailsFragment2.getActivityViewModelDelegate()).reload();
                    BuyOfferSuccessBottomSheetDialog.Companion companion3 = BuyOfferSuccessBottomSheetDialog.Companion;
                    FragmentManager childFragmentManager = offerDetailsFragment2.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    BuyOfferResponse buyOfferResponse = ((ShowBuyOfferPromoCodeSuccessDialog) offerDetailsDialogEvent).buyOfferResponse;
                    companion3.getClass();
                    Intrinsics.checkNotNullParameter(buyOfferResponse, "buyOfferResponse");
                    // Guard against a second sheet: if the child fragment manager already holds a
                    // BuyOfferSuccessBottomSheetDialog under the companion tag, nothing new is
                    // shown. A repeated success event then only triggers the reload above.
                    if (!(childFragmentManager.findFragmentByTag(companion3.getTAG()) instanceof BuyOfferSuccessBottomSheetDialog)) {
                        BuyOfferSuccessBottomSheetDialog buyOfferSuccessBottomSheetDialog = new BuyOfferSuccessBottomSheetDialog();
                        Bundle bundle = new Bundle();
                        // The response travels in the fragment arguments under key buy_response,
                        // so the sheet can read it back from the Bundle after the fragment is
                        // recreated.
                        bundle.putSerializable("buy_response", buyOfferResponse);
                        buyOfferSuccessBottomSheetDialog.setArguments(bundle);
                        buyOfferSuccessBottomSheetDialog.show(childFragmentManager, companion3.getTAG());
                    }
                } else if (offerDetailsDialogEvent instanceof ShowBuyOfferFailureDialog) {
                    // The failure sheet follows the same pattern as the success sheet: it is built
                    // only when no BuyOfferFailureBottomSheetDialog sits under the companion tag.
                    BuyOfferFailureBottomSheetDialog.Companion sheetConfig = BuyOfferFailureBottomSheetDialog.Companion;
                    FragmentManager childFragmentManager1 = ((OfferDetailsFragment) this.owner).getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager1, "getChildFragmentManager(...)");
                    ShowBuyOfferFailureDialog showBuyOfferFailureDialog = (ShowBuyOfferFailureDialog) offerDetailsDialogEvent;
                    double priceByBonus = showBuyOfferFailureDialog.priceByBonus;
                    sheetConfig.getClass();
                    LoyaltyOfferType offerType = showBuyOfferFailureDialog.type;
                    // A null offer type throws a NullPointerException here, before any sheet is
                    // created or any fragment transaction starts.
                    Intrinsics.checkNotNullParameter(offerType, "type");
                    if (!(childFragmentManager1.findFragmentByTag(sheetConfig.getTAG()) instanceof BuyOfferFailureBottomSheetDialog)) {
                        BuyOfferFailureBottomSheetDialog buyOfferFailureBottomSheetDialog = new BuyOfferFailureBottomSheetDialog();
                        Bundle bundle1 = new Bundle();
                        // Price is stored as a double under key price, and the offer type as a
                        // Serializable under key type.
                        bundle1.putDouble("price", priceByBonus);
                        bundle1.putSerializable("type", offerType);
                        buyOfferFailureBottomSheetDialog.setArguments(bundle1);
                        buyOfferFailureBottomSheetDialog.show(childFragmentManager1, sheetConfig.getTAG());
                    }
                } else if (offerDetailsDialogEvent instanceof ShowFreeLinkDialog) {
                    OfferDetailsFragment offerDetailsFragment3 = (OfferDetailsFragment) this.owner;
                    ShowFreeLinkDialog showFreeLinkDialog = (ShowFreeLinkDialog) offerDetailsDialogEvent;
                    String link = showFreeLinkDialog.link;
                    KProperty[] kPropertyArr2 = null;
                    offerDetailsFragment3.getClass();
                    // The builder's request key identifies this dialog's result. The link itself
                    // is placed in additionalData further down, next to the texts.
                    TwoActionsDialogBuilder twoActionsDialogBuilder = new TwoActionsDialogBuilder("REQUEST_KEY_BUY_OFFER_FREE_LINK_REQUEST_CODE");
                    String string2 = offerDetailsFragment3.requireContext().getString(R.string.fragment_offer_details_free_link_dialog_title);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    twoActionsDialogBuilder.title = string2;
                    twoActionsDialogBuilder.useHeader2TitleAppearance();
                    // Unlike the title and button texts, the subtitle resource is formatted with
                    // the phone value taken from the event.
                    twoActionsDialogBuilder.subtitle = offerDetailsFragment3.requireContext().getString(R.string.fragment_offer_details_free_link_dialog_subtitle, showFreeLinkDialog.phone);
                    twoActionsDialogBuilder.subtitleTextAppearance = R.attr.textAppearanceRegular;
                    String string3 = offerDetailsFragment3.requireContext().getString(R.string.fragment_offer_details_free_link_dialog_primary_button_title);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    twoActionsDialogBuilder.primaryButtonTitle = string3;
                    String string4 = offerDetailsFragment3.requireContext().getString(R.string.fragment_offer_details_free_link_dialog_secondary_button_title);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    twoActionsDialogBuilder.secondaryButtonTitle = string4;
                    twoActionsDialogBuilder.additionalData = link;
                    DialogFragment build = twoActionsDialogBuilder.build();
                    FragmentManager childFragmentManager2 = offerDetailsFragment3.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    // This dialog has no duplicate-tag guard, so each ShowFreeLinkDialog event
                    // opens another dialog under TwoActionsBottomSheetDialog.CLASS_NAME.
                    build.show(childFragmentManager2, TwoActionsBottomSheetDialog.CLASS_NAME);
                }
                return unit;
            case 5:
                LoyaltySettingsEffect loyaltySettingsEffect = (LoyaltySettingsEffect) obj;
                // Kind 5: the progress is dismissed first for every effect, including effects that
                // none of the three branches below match.
                FullScreenProgressDialog.Companion companion4 = FullScreenProgressDialog.Companion;
                LoyaltySettingsFragment loyaltySettingsFragment = (LoyaltySettingsFragment) this.owner;
                FragmentActivity requireActivity3 = loyaltySettingsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                companion4.getClass();
                FullScreenProgressDialog.dismiss(requireActivity3);
                // Accounts limit error: the dialog subtitle is formatted with the integer limit
                // from the effect, and only a primary button title is set.
                if (loyaltySettingsEffect instanceof ShowAccountsLimitError) {
                    KProperty[] kPropertyArr3 = null;
                    loyaltySettingsFragment.getAccountsAdapter().f();
                    TwoActionsDialogBuilder twoActionsDialogBuilder2 = new TwoActionsDialogBuilder("accounts_limit");
                    String string5 = loyaltySettingsFragment.requireContext().getString(R.string.fragment_account_management_accounts_limit_dialog_title);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    twoActionsDialogBuilder2.title = string5;
                    twoActionsDialogBuilder2.subtitle = loyaltySettingsFragment.requireContext().getString(R.string.fragment_account_management_accounts_limit_dialog_subtitle, Integer.valueOf(((ShowAccountsLimitError) loyaltySettingsEffect).limit));
                    String string6 = loyaltySettingsFragment.requireContext().getString(R.string.fragment_account_management_accounts_limit_primary_button_title);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    twoActionsDialogBuilder2.primaryButtonTitle = string6;
                    DialogFragment build2 = twoActionsDialogBuilder2.build();
                    FragmentManager childFragmentManager3 = loyaltySettingsFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                    build2.show(childFragmentManager3, TwoActionsBottomSheetDialog.CLASS_NAME);
                } else if (loyaltySettingsEffect instanceof ShowFraudError) {
                    KProperty[] kPropertyArr4 = null;
                    loyaltySettingsFragment.getAccountsAdapter().f();
                    ShowFraudError showFraudError = (ShowFraudError) loyaltySettingsEffect;
                    // Each of the three numbers may be null. A null one is left out of the
                    // arguments rather than stored. A non-null one is cut to an int by intValue,
                    // so 2.7 becomes 2.
                    Number number = showFraudError.limit;
                    Number number2 = showFraudError.timeLimit;
                    Number number3 = showFraudError.timeToUnlock;
                    FraudErrorBottomSheetDialog fraudErrorBottomSheetDialog = new FraudErrorBottomSheetDialog();
                    // bundleOf with no pairs yields an empty Bundle, which then receives only the
                    // non-null values.
                    Bundle b2 = androidx.core.os.BundleKt.bundleOf();
                    if (number != null) {
                        b2.putInt("limit", number.intValue());
                    }
                    if (number2 != null) {
                        b2.putInt("time_limit", number2.intValue());
                    }
                    if (number3 != null) {
                        b2.putInt("time_to_unlock", number3.intValue());
                    }
                    fraudErrorBottomSheetDialog.setArguments(b2);
                    FragmentManager childFragmentManager4 = loyaltySettingsFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "getChildFragmentManager(...)");
                    // Unlike the offer sheets in kind 4, this sheet is shown without first
                    // checking for an existing fragment under its tag.
                    fraudErrorBottomSheetDialog.show(childFragmentManager4, FraudErrorBottomSheetDialog.Companion.getTAG());
                } else if (loyaltySettingsEffect instanceof ShowError) {
                    KProperty[] kPropertyArr5 = null;
                    loyaltySettingsFragment.getAccountsAdapter().f();
                    View requireView = loyaltySettingsFragment.requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
                    // A throwable with no message falls back to the error_unknown string resource.
                    String message = ((ShowError) loyaltySettingsEffect).throwable.getMessage();
                    if (message == null) {
                        message = loyaltySettingsFragment.requireContext().getString(R.string.error_unknown);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    MessageUtils.showLongSnackbar(requireView, message);
                }
                return unit;
            case 6:
                // Kind 6: a notification details event either starts ShutdownActivity for an
                // address or shows the error in a long snackbar. Other event types are ignored.
                NotificationDetailsEvent notificationDetailsEvent = (NotificationDetailsEvent) obj;
                if (notificationDetailsEvent instanceof ShowAddressScheduleEvent) {
                    NotificationsDetailsFragment notificationsDetailsFragment = (NotificationsDetailsFragment) this.owner;
                    ShutdownActivity.Companion shutdownIntentFactory = ShutdownActivity.Companion;
                    Context requireContext = notificationsDetailsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    int i = ((ShowAddressScheduleEvent) notificationDetailsEvent).addressId;
                    // The feature switch is read from the fragment's viewModelFactory field, which
                    // is typed FeatureToggles. If that field is still null, the branch throws
                    // UninitializedPropertyAccessException naming featureManager, and no activity
                    // is started.
                    FeatureToggles featureManager = notificationsDetailsFragment.viewModelFactory;
                    if (featureManager != null) {
                        boolean newScheduleEnabled = featureManager.isEnabled(Feature.NewShutdownSchedule);
                        shutdownIntentFactory.getClass();
                        // createIntent receives the context, the address id from the event, null
                        // as its third argument, and whether Feature.NewShutdownSchedule is
                        // enabled.
                        notificationsDetailsFragment.startActivity(ShutdownIntentFactory.createIntent(requireContext, i, null, newScheduleEnabled));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                        throw null;
                    }
                } else if (notificationDetailsEvent instanceof ShowErrorEvent) {
                    View requireView2 = ((NotificationsDetailsFragment) this.owner).requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView2, "requireView(...)");
                    // The snackbar uses the throwable's message when it has one, and otherwise the
                    // fallback declared at the top of emit.
                    String message2 = ((ShowErrorEvent) notificationDetailsEvent).throwable.getMessage();
                    if (message2 != null) {
                        fallbackMessage = message2;
                    }
                    MessageUtils.showLongSnackbar(requireView2, fallbackMessage);
                }
                return unit;
            case 7:
                NotificationsListEvent notificationsListEvent = (NotificationsListEvent) obj;
                // Kind 7: an error state shows its message in a long snackbar. A null message
                // becomes an empty string here, not the fallback text.
                if (notificationsListEvent instanceof ShowErrorState) {
                    View requireView3 = ((NotificationsFragment) this.owner).requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView3, "requireView(...)");
                    String message3 = ((ShowErrorState) notificationsListEvent).throwable.getMessage();
                    MessageUtils.showLongSnackbar(requireView3, message3 != null ? message3 : "");
                } else if (notificationsListEvent instanceof ShowNotificationEvent) {
                    // The notification id travels as the notificationId argument of the navigation
                    // to the details destination, with null navigation options.
                    NavController navController = androidx.navigation.fragment.FragmentKt.findNavController((NotificationsFragment) this.owner);
                    int i2 = ((ShowNotificationEvent) notificationsListEvent).notificationId;
                    navController.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("notificationId", i2);
                    navController.navigate(R.id.action_notificationsFragment_to_notificationDetailsFragment, bundle2, null);
                } else if (Intrinsics.areEqual(notificationsListEvent, NoOpEvent.INSTANCE)) {
                    NavController navController2 = androidx.navigation.fragment.FragmentKt.findNavController((NotificationsFragment) this.owner);
                    Bundle bundle3 = new Bundle();
                    navController2.getClass();
                    navController2.navigate(R.id.action_notificationsFragment_to_notificationSettingsFragment, bundle3, null);
                }
                return unit;
            case 8:
                com.welvivio.yasnomobile.ui.main.notifications.settings.ShowError showError = (com.welvivio.yasnomobile.ui.main.notifications.settings.ShowError) obj;
                // The parameter is already typed ShowError, so this check is false
                // only for a null value.
                if (showError instanceof com.welvivio.yasnomobile.ui.main.notifications.settings.ShowError) {
                    View requireView4 = ((NotificationsSettingsFragment) this.owner).requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView4, "requireView(...)");
                    String message4 = showError.throwable.getMessage();
                    if (message4 != null) {
                        fallbackMessage = message4;
                    }
                    MessageUtils.showLongSnackbar(requireView4, fallbackMessage);
                }
                return unit;
            case 9:
                // Kind 9: ProfileInfo fills the profile views and ProfileIdle shows the progress
                // bar. Any other profile event changes nothing.
                ProfileEvent profileEvent = (ProfileEvent) obj;
                if (profileEvent instanceof ProfileInfo) {
                    ProfileFragment profileFragment = (ProfileFragment) this.owner;
                    View progressBar = profileFragment.getViewBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    // 8 is View.GONE. The progress bar is hidden before the null check, so it
                    // stays hidden even when the event carries no user info.
                    progressBar.setVisibility(8);
                    UserInfo userInfo = ((ProfileInfo) profileEvent).userInfo;
                    // With null user info, the name, email and phone texts and the switch keep
                    // their previous values.
                    if (userInfo == null) {
                        return unit;
                    }
                    TextView textView = ((ProfileFragment) this.owner).getViewBinding().textName;
                    ProfileFragment profileFragment2 = (ProfileFragment) this.owner;
                    String str = userInfo.name;
                    // Each text view gets its own string resource, formatted with one field of the
                    // user info.
                    textView.setText(profileFragment2.getString(R.string.profile_name, str));
                    TextView textView2 = ((ProfileFragment) this.owner).getViewBinding().textEmail;
                    ProfileFragment profileFragment3 = (ProfileFragment) this.owner;
                    String str2 = userInfo.email;
                    textView2.setText(profileFragment3.getString(R.string.profile_email, str2));
                    TextView textView3 = ((ProfileFragment) this.owner).getViewBinding().textPhone;
                    ProfileFragment profileFragment4 = (ProfileFragment) this.owner;
                    String str3 = userInfo.phoneNumber;
                    textView3.setText(profileFragment4.getString(R.string.profile_phone, str3));
                    ((ProfileFragment) this.owner).getViewBinding().profileSwitch.setChecked(userInfo.isGoogleIdConnected);
                    View view = ((ProfileFragment) this.owner).getViewBinding().textName;
                    Intrinsics.checkNotNullExpressionValue(view, "textName");
                    // A field is shown only if its string is non-empty: 0 is View.VISIBLE and 8 is
                    // View.GONE. For example, an empty email hides textEmail while name and phone
                    // stay visible.
                    view.setVisibility(str.length() > 0 ? 0 : 8);
                    View view2 = ((ProfileFragment) this.owner).getViewBinding().textEmail;
                    Intrinsics.checkNotNullExpressionValue(view2, "textEmail");
                    view2.setVisibility(str2.length() > 0 ? 0 : 8);
                    View view3 = ((ProfileFragment) this.owner).getViewBinding().textPhone;
                    Intrinsics.checkNotNullExpressionValue(view3, "textPhone");
                    view3.setVisibility(str3.length() > 0 ? 0 : 8);
                } else if (Intrinsics.areEqual(profileEvent, ProfileIdle.INSTANCE)) {
                    ProfileFragment profileFragment5 = (ProfileFragment) this.owner;
                    View progressBar2 = profileFragment5.getViewBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                    // 0 is View.VISIBLE, so the idle event brings the progress bar back until the
                    // next ProfileInfo hides it.
                    progressBar2.setVisibility(0);
                }
                return unit;
            case 10:
                UserInfo userInfo2 = (UserInfo) obj;
                // Kind 10 wraps the user info in a ProfileInfo and hands it to the view model's
                // suspending emitState. Its suspension marker is passed back so the flow waits for
                // the emit to finish.
                Object emitResult = ((ProfileViewModel) this.owner).emitState(new ProfileInfo(userInfo2), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return emitResult == suspended ? emitResult : unit;
            case 11:
                // Kind 11: NoError shows the successful-deletion text from resources in a long
                // snackbar. A ShowError effect shows an error snackbar built from its throwable,
                // and any other effect is ignored.
                AddressEffect addressEffect = (AddressEffect) obj;
                if (addressEffect instanceof NoError) {
                    ShutdownAddressFragment shutdownAddressFragment = (ShutdownAddressFragment) this.owner;
                    View requireView5 = shutdownAddressFragment.requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView5, "requireView(...)");
                    String string7 = shutdownAddressFragment.requireContext().getString(R.string.fragment_shutdown_address_delete_successful);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    MessageUtils.showLongSnackbar(requireView5, string7);
                } else if (addressEffect instanceof com.welvivio.yasnomobile.ui.main.shutdown.address.ShowError) {
                    View requireView6 = ((ShutdownAddressFragment) this.owner).requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView6, "requireView(...)");
                    ViewUtilsKt.showErrorSnackbar(requireView6, ((com.welvivio.yasnomobile.ui.main.shutdown.address.ShowError) addressEffect).throwable);
                }
                return unit;
            case 12:
                // Kind 12 picks a JavaScript callback name and an argument list from the game
                // state. status starts as failure and turns to success only after all four error
                // singletons have been ruled out. Every error branch below therefore sees failure.
                GameState gameState = (GameState) obj;
                boolean isErrorRating = Intrinsics.areEqual(gameState, ErrorRating.INSTANCE);
                String status = "failure";
                GameActivity gameActivity;
                List results;
                String functionName;
                if (!isErrorRating) {
                    if (!Intrinsics.areEqual(gameState, ErrorStats.INSTANCE)) {
                        if (!Intrinsics.areEqual(gameState, ErrorScoreData.INSTANCE)) {
                            if (!Intrinsics.areEqual(gameState, ErrorPlayerData.INSTANCE)) {
                                boolean isRatingData = gameState instanceof DataRating;
                                // From here on status is success. DataScore and DataPlayer use it
                                // as their only argument.
                                status = "success";
                                if (isRatingData) {
                                    gameActivity = (GameActivity) this.owner;
                                    // Rating and stats results pass two arguments: the status and
                                    // the data string carried by the state.
                                    results = CollectionsKt.listOf(new String[]{"success", ((DataRating) gameState).data});
                                    functionName = "receiveGetRating";
                                } else if (gameState instanceof DataStats) {
                                    gameActivity = (GameActivity) this.owner;
                                    results = CollectionsKt.listOf(new String[]{"success", ((DataStats) gameState).data});
                                    functionName = "receiveGetStats";
                                } else if (Intrinsics.areEqual(gameState, DataScore.INSTANCE)) {
                                    gameActivity = (GameActivity) this.owner;
                                    results = CollectionsKt.listOf(status);
                                    functionName = "receiveSetScore";
                                } else {
                                    // A state matching none of the eight cases returns here
                                    // without calling into the web view.
                                    if (!Intrinsics.areEqual(gameState, DataPlayer.INSTANCE)) {
                                        return unit;
                                    }
                                    gameActivity = (GameActivity) this.owner;
                                    results = CollectionsKt.listOf(status);
                                    functionName = "receiveSetPlayer";
                                }
                            } else {
                                // ErrorPlayerData: status still holds failure at this point, so
                                // the resulting call is receiveSetPlayer('failure').
                                gameActivity = (GameActivity) this.owner;
                                results = CollectionsKt.listOf(status);
                                functionName = "receiveSetPlayer";
                            }
                        } else {
                            // ErrorScoreData likewise yields receiveSetScore('failure'). This is
                            // the same function a DataScore state calls with 'success'.
                            gameActivity = (GameActivity) this.owner;
                            results = CollectionsKt.listOf(status);
                            functionName = "receiveSetScore";
                        }
                    } else {
                        gameActivity = (GameActivity) this.owner;
                        results = CollectionsKt.listOf("failure");
                        functionName = "receiveGetStats";
                    }
                } else {
                    gameActivity = (GameActivity) this.owner;
                    results = CollectionsKt.listOf("failure");
                    functionName = "receiveGetRating";
                }
                GameActivity.Companion configHelper = GameActivity.Companion;
                WebView webView = gameActivity.getBinding().webView;
                Iterable iterable = (Iterable) results;
                // The initial capacity is the list size, 1 or 2 here, because results is always a
                // List.
                ArrayList quotedArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // Escape for a single-quoted JavaScript string literal
                    String argument = String.valueOf((String) iterator.next())
                            .replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
                    // Each escaped value is wrapped in single quotes. For example, data it's
                    // becomes 'it\'s', which stays one argument in the script.
                    quotedArguments.add("'" + argument + "'");
                }
                // The script has the form functionName(args), with each argument a single-quoted
                // literal. For example, a successful DataRating with data x produces
                // receiveGetRating('success','x'), and ErrorRating produces
                // receiveGetRating('failure'). The null callback means the value the page returns
                // is ignored.
                webView.evaluateJavascript(functionName + "(" + CollectionsKt.joinToString(quotedArguments, ",", "", "", -1, "...", null) + ")", null);
                return unit;
            case 13:
                ShutdownScheduleEvent scheduleEntry = (ShutdownScheduleEvent) obj;
                if (scheduleEntry instanceof ShutdownScheduleEvent.ShowError) {
                    FullScreenProgressDialog.Companion companion5 = FullScreenProgressDialog.Companion;
                    ShutdownScheduleFragment shutdownScheduleFragment = (ShutdownScheduleFragment) this.owner;
                    FragmentActivity requireActivity4 = shutdownScheduleFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                    companion5.getClass();
                    // The progress is dismissed before the error toast is shown. Duration 0 is
                    // Toast.LENGTH_SHORT.
                    FullScreenProgressDialog.dismiss(requireActivity4);
                    Toast.makeText(shutdownScheduleFragment.requireContext(), ((ShutdownScheduleEvent.ShowError) scheduleEntry).getThrowable().getMessage(), 0).show();
                } else if (scheduleEntry instanceof ShutdownScheduleEvent.ShareFile) {
                    FullScreenProgressDialog.Companion companion6 = FullScreenProgressDialog.Companion;
                    ShutdownScheduleFragment shutdownScheduleFragment2 = (ShutdownScheduleFragment) this.owner;
                    FragmentActivity requireActivity5 = shutdownScheduleFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                    companion6.getClass();
                    FullScreenProgressDialog.dismiss(requireActivity5);
                    // Share failures are caught rather than thrown out of emit. The throwable
                    // becomes a kotlin Result failure, its exception is taken back out, and its
                    // message is shown in a short toast. On success shareResult is Unit and
                    // nothing more happens.
                    Object shareResult;
                    try {
                        MessageUtils.shareFile(((ShutdownScheduleEvent.ShareFile) scheduleEntry).getFile(), shutdownScheduleFragment2);
                        shareResult = unit;
                    } catch (Throwable th) {
                        shareResult = kotlin.ResultKt.createFailure(th);
                    }
                    Throwable shareError = shareResult instanceof Result.Failure ? ((Result.Failure) shareResult).exception : null;
                    if (shareError != null) {
                        Toast.makeText(shutdownScheduleFragment2.requireContext(), shareError.getMessage(), 0).show();
                    }
                } else if (scheduleEntry instanceof ShutdownScheduleEvent.FallbackToAddressList) {
                    ShutdownScheduleFragment shutdownScheduleFragment3 = (ShutdownScheduleFragment) this.owner;
                    ShutdownActivity.Companion shutdownIntentFactory2 = ShutdownActivity.Companion;
                    Context requireContext2 = shutdownScheduleFragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    shutdownIntentFactory2.getClass();
                    // The address list opens as a fresh ShutdownActivity. The host activity then
                    // finishes, so going back does not return to this schedule.
                    shutdownScheduleFragment3.startActivity(new Intent(requireContext2, (Class<?>) ShutdownActivity.class));
                    shutdownScheduleFragment3.requireActivity().finish();
                }
                return unit;
            case 14:
                // Kind 14 delegates to handleCurrentGroupId, whose own switch sends it to the
                // ShutdownScheduleViewModel branch. Its result is not checked, and Unit is
                // returned.
                handleCurrentGroupId((String) obj, continuation);
                return unit;
            case 15:
                // Kind 15: a FeedbackStateFailed state shows the progress over the feedback
                // activity, and every other state dismisses it.
                if (((FeedbackState) obj) instanceof FeedbackStateFailed) {
                    FullScreenProgressDialog.Companion companion7 = FullScreenProgressDialog.Companion;
                    FeedbackActivity feedbackActivity = (FeedbackActivity) this.owner;
                    companion7.getClass();
                    FullScreenProgressDialog.show(feedbackActivity);
                } else {
                    FullScreenProgressDialog.Companion companion8 = FullScreenProgressDialog.Companion;
                    FeedbackActivity feedbackActivity2 = (FeedbackActivity) this.owner;
                    companion8.getClass();
                    FullScreenProgressDialog.dismiss(feedbackActivity2);
                }
                return unit;
            case 16:
                ShutdownScheduleNewEvent shutdownScheduleNewEvent = (ShutdownScheduleNewEvent) obj;
                // Kind 16 handles the new schedule screen's error, share and address-list events
                // like kind 13 does, and adds the address selection sheet.
                if (shutdownScheduleNewEvent instanceof ShutdownScheduleNewEvent.ShowError) {
                    FullScreenProgressDialog.Companion companion9 = FullScreenProgressDialog.Companion;
                    ShutdownScheduleNewFragment shutdownScheduleNewFragment = (ShutdownScheduleNewFragment) this.owner;
                    FragmentActivity requireActivity6 = shutdownScheduleNewFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");
                    companion9.getClass();
                    FullScreenProgressDialog.dismiss(requireActivity6);
                    Toast.makeText(shutdownScheduleNewFragment.requireContext(), ((ShutdownScheduleNewEvent.ShowError) shutdownScheduleNewEvent).getThrowable().getMessage(), 0).show();
                } else if (shutdownScheduleNewEvent instanceof ShutdownScheduleNewEvent.ShareFile) {
                    FullScreenProgressDialog.Companion companion10 = FullScreenProgressDialog.Companion;
                    ShutdownScheduleNewFragment shutdownScheduleNewFragment2 = (ShutdownScheduleNewFragment) this.owner;
                    FragmentActivity requireActivity7 = shutdownScheduleNewFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity7, "requireActivity(...)");
                    companion10.getClass();
                    FullScreenProgressDialog.dismiss(requireActivity7);
                    Object shareResult2;
                    try {
                        // This uses the same capture as kind 13: a thrown share error ends in a
                        // short toast instead of leaving emit.
                        MessageUtils.shareFile(((ShutdownScheduleNewEvent.ShareFile) shutdownScheduleNewEvent).getFile(), shutdownScheduleNewFragment2);
                        shareResult2 = unit;
                    } catch (Throwable th2) {
                        shareResult2 = kotlin.ResultKt.createFailure(th2);
                    }
                    Throwable shareError2 = shareResult2 instanceof Result.Failure ? ((Result.Failure) shareResult2).exception : null;
                    if (shareError2 != null) {
                        Toast.makeText(shutdownScheduleNewFragment2.requireContext(), shareError2.getMessage(), 0).show();
                    }
                } else if (shutdownScheduleNewEvent instanceof ShutdownScheduleNewEvent.GoBackToAddressList) {
                    ShutdownScheduleNewFragment shutdownScheduleNewFragment3 = (ShutdownScheduleNewFragment) this.owner;
                    ShutdownActivity.Companion shutdownIntentFactory3 = ShutdownActivity.Companion;
                    Context requireContext3 = shutdownScheduleNewFragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    shutdownIntentFactory3.getClass();
                    shutdownScheduleNewFragment3.startActivity(new Intent(requireContext3, (Class<?>) ShutdownActivity.class));
                    shutdownScheduleNewFragment3.requireActivity().finish();
                } else if (shutdownScheduleNewEvent instanceof ShutdownScheduleNewEvent.ShowAddressSelection) {
                    // For address selection, the sheet gets the request key select_address, the
                    // address list, the index to preselect and a null title.
                    ShutdownScheduleNewEvent.ShowAddressSelection shutdownScheduleNewEvent$ShowAddressSelection = (ShutdownScheduleNewEvent.ShowAddressSelection) shutdownScheduleNewEvent;
                    List<ShutdownAddress> addresses = shutdownScheduleNewEvent$ShowAddressSelection.getAddresses();
                    Intrinsics.checkNotNullParameter(addresses, "list");
                    int selectedIndex = shutdownScheduleNewEvent$ShowAddressSelection.getSelectedIndex();
                    Select2ListBottomSheetDialog select2ListBottomSheetDialog = new Select2ListBottomSheetDialog();
                    Bundle b3 = androidx.core.os.BundleKt.bundleOf();
                    b3.putString(Select2ListBottomSheetDialog.requestKeyArgument, "select_address");
                    // The list is stored as a Serializable, so its runtime type must implement
                    // Serializable for this cast to succeed.
                    b3.putSerializable(Select2ListBottomSheetDialog.listKeyArgument, (Serializable) addresses);
                    b3.putInt(Select2ListBottomSheetDialog.selectItemKeyArgument, selectedIndex);
                    b3.putString(Select2ListBottomSheetDialog.titleKeyArgument, null);
                    select2ListBottomSheetDialog.setArguments(b3);
                    FragmentManager childFragmentManager5 = ((ShutdownScheduleNewFragment) this.owner).getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager5, "getChildFragmentManager(...)");
                    // No tag check is made before showing, so each ShowAddressSelection event adds
                    // a sheet under Select2ListBottomSheetDialog.TAG.
                    select2ListBottomSheetDialog.show(childFragmentManager5, Select2ListBottomSheetDialog.TAG);
                }
                return unit;
            case 17:
                // Kind 17 reaches the default branch of handleCurrentGroupId and so updates
                // ShutdownScheduleNewViewModel.
                handleCurrentGroupId((String) obj, continuation);
                return unit;
            // Every kind outside 0 to 17 lands here. The session details replace whatever the
            // owner's currentSessionFromDatastore held before.
            default:
                // Here, unlike kinds 0 to 17, the owner is a class from the Firebase sessions
                // library, and the value must be FirebaseSessionsData.
                FirebaseSessionsData sessionDetails = (FirebaseSessionsData) obj;
                ((com.google.firebase.sessions.SessionDatastoreImpl) this.owner).currentSessionFromDatastore.set(sessionDetails);
                return unit;
        }
    }

    /**
     * Stores the selected group id in the view model's saved state under current_group_id and then
     * reloads. Kind 14 targets ShutdownScheduleViewModel, and every other kind targets
     * ShutdownScheduleNewViewModel; emit calls it only for 14 and 17. The continuation is unused,
     * and the call never suspends.
     */
    public final Object handleCurrentGroupId(String str, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 14:
                ShutdownScheduleViewModel shutdownScheduleViewModel = (ShutdownScheduleViewModel) this.owner;
                // The id is written before loadData(null) starts, so it is already in saved state
                // when the reload begins.
                shutdownScheduleViewModel.savedState.set("current_group_id", str);
                shutdownScheduleViewModel.loadData(null);
                return unit;
            default:
                ShutdownScheduleNewViewModel shutdownScheduleNewViewModel = (ShutdownScheduleNewViewModel) this.owner;
                shutdownScheduleNewViewModel.savedState.set("current_group_id", str);
                shutdownScheduleNewViewModel.loadData(null);
                return unit;
        }
    }
}
