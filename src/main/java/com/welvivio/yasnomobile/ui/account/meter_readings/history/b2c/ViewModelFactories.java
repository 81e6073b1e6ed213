/*
 * Creates view models, an Android Context and a configured Moshi through static methods, each of
 * which hands its arguments to one constructor or builder in the order received and returns the
 * result. The class declares no fields, so calls share no state and can run in any order, any
 * number of times, each building a new object. Only getContext inspects a value: it reads the
 * context held by an AuthClientHolder and rejects null through Dagger's Preconditions. No other
 * method checks its arguments, so a null or a misordered argument reaches the constructor as
 * given.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.welvivio.data.remote.dto.shutdown.ShutdownDsoDtoAdapter;
import com.welvivio.domain.use_case.MapToStateUseCase;
import com.welvivio.domain.use_case.account_management.LoyaltyUseCase;
import com.welvivio.domain.use_case.energy_contracts.LoadShortEnergyContracts;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPoint;
import com.welvivio.yasnomobile.GetHomePromotions;
import com.welvivio.yasnomobile.ui.account.tariff.b2b.TariffInfoB2BViewModel;
import com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffInfoB2CViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionViewModel;
import com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address.MailingAddressViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentsViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.ElectricityMeteringPointsViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete.OrderCompleteViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new.OrderCompleteNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.start.StartOnboardingViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlansViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new.TariffPlansNewViewModel;
import com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.SentEnergyOrderDetailsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.history.PaymentsHistoryViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.history.details.PaymentsHistoryDetailsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.MethodOfPaymentsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list.PaymentMethodsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentsResultViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsViewModel;
import com.welvivio.yasnomobile.ui.main.MainViewModel;
import com.welvivio.yasnomobile.ui.main.home.HomeViewModel;
import com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyViewModel;
import com.welvivio.yasnomobile.ui.main.loyalty.details.LoyaltyDetailsViewModel;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsActivityViewModel;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsViewModel;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.OfferBuyPromoResultBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.PartnerOffersViewModel;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old.PartnerOffersOldViewModel;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsActivityViewModel;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsViewModel;
import com.welvivio.yasnomobile.ui.main.notifications.NotificationsViewModel;
import com.welvivio.yasnomobile.ui.main.notifications.details.NotificationDetailsViewModel;
import com.welvivio.yasnomobile.ui.main.notifications.settings.NotificationSettingsViewModel;
import com.welvivio.yasnomobile.ui.main.settings.SettingsViewModel;
import com.welvivio.yasnomobile.ui.main.settings.profile.ProfileViewModel;
import com.welvivio.yasnomobile.ui.main.settings.security.SecurityViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.ShutdownViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.address.ShutdownAddressViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.ShutdownAddressActionViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.game.GameViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel;
import com.welvivio.yasnomobile.ui.main.statistics.StatisticsViewModel;
import com.welvivio.yasnomobile.ui.promo.NewAppPromoViewModel;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

import store.AccountStore;
import cards.DeleteCardUseCase;
import cards.LoadPayeeIdUseCase;
import cards.SaveCardUseCase;
import cards.UpdateCardUseCase;
import cards.LoadPaymentCardsUseCase;
import auth.AuthClientHolder;
import config.RemoteConfigRepository;
import dagger.internal.Factory;
import app.features.FeatureToggles;
import com.welvivio.yasnomobile.ui.main.shutdown.game.PlayerSetter;
import com.welvivio.yasnomobile.ui.main.shutdown.game.RatingLoader;
import com.welvivio.yasnomobile.ui.main.shutdown.game.ScoreSetter;
import com.welvivio.yasnomobile.ui.main.shutdown.game.StatsLoader;
import providers.AccountBookRepositoryProvider;
import accounts.PersonalAccountsUseCase;
import com.welvivio.domain.use_case.energy_orders.business_input_data.UpdateEntrepreneurLegalData;
import app.tasks.AccountSource;
import app.tasks.ShutdownRepository;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

import dagger.internal.Preconditions;

/**
 * Declared abstract and implementing Dagger's raw Factory without defining get(), so it is never
 * instantiated on its own; its methods are static and are called on the class itself.
 */
public abstract class ViewModelFactories implements Factory {

    /**
     * Twelve dependencies are passed through in the order declared. Their types all differ, so
     * swapping two of them fails to compile unless one type is assignable to the other. Reordering
     * the constructor's parameters means reordering both this parameter list and the argument list
     * below.
     */
    public static HomeViewModel newHomeViewModel(com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase orderFlowUseCase, com.welvivio.domain.use_case.energy_contracts.LoadEnergyContracts loadEnergyContracts, com.welvivio.domain.use_case.energy_contracts.ContractsStore contractsStore, com.welvivio.domain.use_case.statistics.AccountStatisticsLoader accountStatisticsLoader, GetHomePromotions getHomePromotions, com.welvivio.domain.use_case.shutdowns.ShutdownSampleFactory shutdownSampleFactory, com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase recurrentPaymentsUseCase, com.welvivio.domain.use_case.notifications.NotificationAction notificationAction, FeatureToggles featureToggles, AccountStore accountStore, ShutdownRepository shutdownRepository, com.welvivio.domain.use_case.energy_personal_accounts.GetPaymentsDataForAccounts getPaymentsDataForAccounts) {
        return new HomeViewModel(orderFlowUseCase, loadEnergyContracts, contractsStore, accountStatisticsLoader, getHomePromotions, shutdownSampleFactory, recurrentPaymentsUseCase, notificationAction, featureToggles, accountStore, shutdownRepository, getPaymentsDataForAccounts);
    }

    /**
     * SavedStateHandle comes first here, as this constructor expects. In other factories, such as
     * newMailingAddressViewModel, it comes last, so each constructor sets its position.
     */
    public static LoyaltyViewModel newLoyaltyViewModel(SavedStateHandle savedStateHandle, LoyaltyUseCase loyaltyUseCase, com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource loyaltyFlowSource) {
        return new LoyaltyViewModel(savedStateHandle, loyaltyUseCase, loyaltyFlowSource);
    }

    /**
     * Takes the plural LoyaltyUseCases, a different type from the LoyaltyUseCase that
     * newLoyaltyViewModel and newPartnerOffersViewModel receive, so the two cannot be passed in
     * each other's place.
     */
    public static LoyaltyDetailsViewModel newLoyaltyDetailsViewModel(com.welvivio.domain.use_case.loyalty.LoyaltyUseCases loyaltyUseCases) {
        return new LoyaltyDetailsViewModel(loyaltyUseCases);
    }

    /**
     * Shares the LoyaltyFlowSource type with newLoyaltyViewModel, newOfferDetailsViewModel and
     * newPartnerOffersOldViewModel. Whether they get the same instance is up to the caller, not
     * this method.
     */
    public static OfferDetailsActivityViewModel newOfferDetailsActivityViewModel(SavedStateHandle savedStateHandle, FeatureToggles featureToggles, com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource loyaltyFlowSource) {
        return new OfferDetailsActivityViewModel(savedStateHandle, featureToggles, loyaltyFlowSource);
    }

    /**
     * ObserveUserUseCase also reaches newProfileViewModel and newSecurityViewModel. Here it is
     * forwarded last, after BuyOffer, with the saved state first.
     */
    public static OfferDetailsViewModel newOfferDetailsViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource loyaltyFlowSource, com.welvivio.domain.use_case.loyalty.BuyOffer buyOffer, com.welvivio.domain.use_case.user.ObserveUserUseCase observeUserUseCase) {
        return new OfferDetailsViewModel(savedStateHandle, loyaltyFlowSource, buyOffer, observeUserUseCase);
    }

    /**
     * Its only input is the SavedStateHandle, which is forwarded unchanged.
     */
    public static OfferBuyPromoResultBottomSheetViewModel newOfferBuyPromoResultBottomSheetViewModel(SavedStateHandle savedStateHandle) {
        return new OfferBuyPromoResultBottomSheetViewModel(savedStateHandle);
    }

    /**
     * Both arguments are forwarded unchanged. Unlike newPartnerOffersOldViewModel, it takes a
     * LoyaltyUseCase rather than a LoyaltyFlowSource.
     */
    public static PartnerOffersViewModel newPartnerOffersViewModel(SavedStateHandle savedStateHandle, LoyaltyUseCase loyaltyUseCase) {
        return new PartnerOffersViewModel(savedStateHandle, loyaltyUseCase);
    }

    /**
     * Counterpart of newPartnerOffersViewModel that receives a LoyaltyFlowSource instead of a
     * LoyaltyUseCase. The two factories build unrelated types, so either can change without
     * touching the other.
     */
    public static PartnerOffersOldViewModel newPartnerOffersOldViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource loyaltyFlowSource) {
        return new PartnerOffersOldViewModel(savedStateHandle, loyaltyFlowSource);
    }

    /**
     * Has no dependencies. Each call returns a new instance and nothing is cached, so two callers
     * never share one.
     */
    public static LoyaltySettingsActivityViewModel newLoyaltySettingsActivityViewModel() {
        return new LoyaltySettingsActivityViewModel();
    }

    /**
     * The connect and disconnect use cases are distinct types. Passing one in the other's place
     * would fail to compile unless one type is assignable to the other.
     */
    public static LoyaltySettingsViewModel newLoyaltySettingsViewModel(LoyaltyUseCase loyaltyUseCase, com.welvivio.domain.use_case.account_management.ConnectLoyaltyToAccountByNumber connectLoyaltyToAccountByNumber, com.welvivio.domain.use_case.account_management.DisconnectLoyaltyFromAccountByNumber disconnectLoyaltyFromAccountByNumber) {
        return new LoyaltySettingsViewModel(loyaltyUseCase, connectLoyaltyToAccountByNumber, disconnectLoyaltyFromAccountByNumber);
    }

    /**
     * Builds the NotificationsViewModel imported from the main.notifications package, not the one
     * in its list subpackage that newNotificationsListViewModel returns.
     */
    public static NotificationsViewModel newNotificationsViewModel() {
        return new NotificationsViewModel();
    }

    /**
     * getDetailsAction and markReadAction are both NotificationFlowAction, so the compiler cannot
     * tell them apart. Swapping them here or in the constructor would pass each instance in the
     * other's place with no error.
     */
    public static NotificationDetailsViewModel newNotificationDetailsViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.notifications.NotificationFlowAction getDetailsAction, com.welvivio.domain.use_case.notifications.NotificationFlowAction markReadAction) {
        return new NotificationDetailsViewModel(savedStateHandle, getDetailsAction, markReadAction);
    }

    /**
     * Uses the fully qualified name because the imports already bind the simple name
     * NotificationsViewModel to the main.notifications class. The List suffix in the method name
     * keeps it apart from newNotificationsViewModel.
     */
    public static com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsViewModel newNotificationsListViewModel(com.welvivio.domain.use_case.notifications.LoadNotifications loadNotifications, com.welvivio.domain.use_case.notifications.NotificationAction notificationAction, com.welvivio.domain.use_case.notifications.NotificationFlowAction notificationFlowAction) {
        return new com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsViewModel(loadNotifications, notificationAction, notificationFlowAction);
    }

    /**
     * The NotificationAction type also goes to newHomeViewModel and newNotificationsListViewModel.
     * Here it is paired with NotificationsUseCase, in that order.
     */
    public static NotificationSettingsViewModel newNotificationSettingsViewModel(com.welvivio.domain.use_case.notifications.NotificationAction notificationAction, com.welvivio.domain.use_case.notifications.NotificationsUseCase notificationsUseCase) {
        return new NotificationSettingsViewModel(notificationAction, notificationsUseCase);
    }

    /**
     * Forwards four distinct dependencies unchanged. SignOutUseCase is also taken by
     * newOnboardingViewModel and newStartOnboardingViewModel.
     */
    public static SettingsViewModel newSettingsViewModel(com.welvivio.domain.use_case.auth.SignOutUseCase signOutUseCase, com.welvivio.domain.manager.AnalyticsTracker analyticsTracker, com.welvivio.domain.use_case.energy_orders.CheckOnboardingState checkOnboardingState, com.welvivio.domain.use_case.energy_contracts.EnergyContractsUseCase energyContractsUseCase) {
        return new SettingsViewModel(signOutUseCase, analyticsTracker, checkOnboardingState, energyContractsUseCase);
    }

    /**
     * Single-dependency factory. The argument is passed exactly as given, null included.
     */
    public static ProfileViewModel newProfileViewModel(com.welvivio.domain.use_case.user.ObserveUserUseCase observeUserUseCase) {
        return new ProfileViewModel(observeUserUseCase);
    }

    /**
     * The parameter named authUseCase is a DeleteProfileAndSignOutUseCase, not the SignOutUseCase
     * that other factories take. AuthClientHolder is the same type that getContext reads its
     * context from.
     */
    public static SecurityViewModel newSecurityViewModel(com.welvivio.domain.use_case.user.UserRepositoryHolder userRepositoryHolder, com.welvivio.domain.use_case.user.UpdateUserSettingsUseCase updateUserSettingsUseCase, com.welvivio.domain.use_case.user.ObserveUserUseCase observeUserUseCase, com.welvivio.domain.use_case.auth.StartInteractiveAuthFlow startInteractiveAuthFlow, AuthClientHolder authClientHolder, com.welvivio.domain.use_case.auth.DeleteProfileAndSignOutUseCase authUseCase) {
        return new SecurityViewModel(userRepositoryHolder, updateUserSettingsUseCase, observeUserUseCase, startInteractiveAuthFlow, authClientHolder, authUseCase);
    }

    /**
     * Has no parameters and returns a fresh ShutdownViewModel on every call.
     */
    public static ShutdownViewModel newShutdownViewModel() {
        return new ShutdownViewModel();
    }

    /**
     * Receives the ShutdownRepositories type under the name shutdownRepositories.
     * newShutdownAddressActionViewModel takes the same type as stateHolder; the names differ, but
     * the constructor matches only type and position.
     */
    public static ShutdownAddressViewModel newShutdownAddressViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector shutdownFlowSelector, com.welvivio.domain.use_case.shutdowns.ShutdownRepositories shutdownRepositories, FeatureToggles featureToggles) {
        return new ShutdownAddressViewModel(savedStateHandle, shutdownFlowSelector, shutdownRepositories, featureToggles);
    }

    /**
     * Unlike newShutdownAddressViewModel, ShutdownRepositories comes first and SavedStateHandle
     * third. Each factory follows its own constructor's order.
     */
    public static ShutdownAddressActionViewModel newShutdownAddressActionViewModel(com.welvivio.domain.use_case.shutdowns.ShutdownRepositories stateHolder, com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddress createOrUpdateShutdownAddress, SavedStateHandle savedStateHandle, FeatureToggles featureToggles) {
        return new ShutdownAddressActionViewModel(stateHolder, createOrUpdateShutdownAddress, savedStateHandle, featureToggles);
    }

    /**
     * The four game dependencies are distinct types from the game package. They are forwarded in
     * rating, stats, player, score order.
     */
    public static GameViewModel newGameViewModel(RatingLoader ratingLoader, StatsLoader statsLoader, PlayerSetter playerSetter, ScoreSetter scoreSetter) {
        return new GameViewModel(ratingLoader, statsLoader, playerSetter, scoreSetter);
    }

    /**
     * groupRepository and scheduleRepository are both ShutdownRepository. Only their positions,
     * second and third, tell the constructor which role each has, so a swap compiles and goes
     * unnoticed. The AccountStore here is named groupIdStore.
     */
    public static ShutdownScheduleViewModel newShutdownScheduleViewModel(AccountStore groupIdStore, ShutdownRepository groupRepository, ShutdownRepository scheduleRepository, com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector shutdownFlowSelector, com.welvivio.domain.use_case.Download downloadUseCase, SavedStateHandle savedStateHandle) {
        return new ShutdownScheduleViewModel(groupIdStore, groupRepository, scheduleRepository, shutdownFlowSelector, downloadUseCase, savedStateHandle);
    }

    /**
     * Takes nine arguments, including two AccountStore values: groupIdStore first and accountStore
     * fourth. Only position tells them apart. Unlike newShutdownScheduleViewModel, it takes one
     * ShutdownRepository plus a ShutdownScheduleLoader.
     */
    public static ShutdownScheduleNewViewModel newShutdownScheduleNewViewModel(AccountStore groupIdStore, ShutdownRepository groupRepository, com.welvivio.domain.use_case.shutdowns.ShutdownScheduleLoader shutdownScheduleLoader, AccountStore accountStore, com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector shutdownFlowSelector, AccountSource accountSource, com.welvivio.domain.use_case.Download downloadUseCase, SavedStateHandle savedStateHandle, FeatureToggles featureToggles) {
        return new ShutdownScheduleNewViewModel(groupIdStore, groupRepository, shutdownScheduleLoader, accountStore, shutdownFlowSelector, accountSource, downloadUseCase, savedStateHandle, featureToggles);
    }

    /**
     * The three statistics providers have different types. They are passed after
     * LoadShortEnergyContracts in the order received.
     */
    public static StatisticsViewModel newStatisticsViewModel(LoadShortEnergyContracts loadShortEnergyContracts, com.welvivio.domain.use_case.statistics.AccountStatisticsProvider accountStatisticsProvider, com.welvivio.domain.use_case.statistics.StatisticsTrendProvider statisticsTrendProvider, com.welvivio.domain.use_case.statistics.StatisticsSummaryProvider statisticsSummaryProvider) {
        return new StatisticsViewModel(loadShortEnergyContracts, accountStatisticsProvider, statisticsTrendProvider, statisticsSummaryProvider);
    }

    /**
     * Has no dependencies and returns a new instance per call.
     */
    public static NewAppPromoViewModel newNewAppPromoViewModel() {
        return new NewAppPromoViewModel();
    }

    /**
     * Returns the value in the holder's context field. A null holder makes that field read throw
     * NullPointerException before any check runs. checkNotNullFromProvides throws
     * NullPointerException when the context itself is null, so this method never returns null.
     */
    public static Context getContext(AuthClientHolder instance) {
        Context context = instance.context;
        // The check runs before the return, so a null context fails here rather than later inside
        // the object that receives it.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    /**
     * MeterReadingHistoryB2cViewModel needs no import because it is in this file's package. The
     * history loader is its only dependency besides the saved state.
     */
    public static MeterReadingHistoryB2cViewModel newMeterReadingHistoryB2cViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.energy_personal_accounts.LoadMeterReadingHistoryB2c loadMeterReadingHistoryB2c) {
        return new MeterReadingHistoryB2cViewModel(savedStateHandle, loadMeterReadingHistoryB2c);
    }

    // Builds a Moshi instance with the @ToJson/@FromJson methods of ShutdownDsoDtoAdapter registered.
    public static Moshi createMoshiAdapter() {
        // Moshi.Builder.add registers the adapter's annotated methods (at most one per type and
        // qualifier set; a class with none is rejected) ahead of the built-in adapters, and each
        // call returns a new Moshi.
        return new Moshi.Builder().add(new ShutdownDsoDtoAdapter()).build();
    }

    /**
     * AccountBookRepositoryProvider is the same type that newEnergyPaymentsViewModel receives
     * under the name paymentsRepositoryHolder.
     */
    public static TariffInfoB2BViewModel newTariffInfoB2BViewModel(SavedStateHandle savedStateHandle, AccountBookRepositoryProvider accountBookRepositoryProvider) {
        return new TariffInfoB2BViewModel(savedStateHandle, accountBookRepositoryProvider);
    }

    /**
     * The parameter named contractRepository is a PersonalAccountsUseCase. The constructor matches
     * it by type and position, not by name.
     */
    public static TariffInfoB2CViewModel newTariffInfoB2CViewModel(SavedStateHandle savedStateHandle, PersonalAccountsUseCase contractRepository) {
        return new TariffInfoB2CViewModel(savedStateHandle, contractRepository);
    }

    /**
     * This and the next three factories take no arguments. Each returns a new bottom sheet or menu
     * view model per call.
     */
    public static InformationBottomSheetViewModel newInformationBottomSheetViewModel() {
        return new InformationBottomSheetViewModel();
    }

    public static QuestionBottomSheetViewModel newQuestionBottomSheetViewModel() {
        return new QuestionBottomSheetViewModel();
    }

    public static MenuActionViewModel newMenuActionViewModel() {
        return new MenuActionViewModel();
    }

    public static RemoveOrAddAccountBottomSheetViewModel newRemoveOrAddAccountBottomSheetViewModel() {
        return new RemoveOrAddAccountBottomSheetViewModel();
    }

    /**
     * Takes RemoteConfigRepository, a different type from the RemoteConfigUseCase passed to
     * newMainViewModel. The saved state comes first here.
     */
    public static OnboardingViewModel newOnboardingViewModel(SavedStateHandle savedStateHandle, RemoteConfigRepository remoteConfigRepository, com.welvivio.domain.use_case.auth.SignOutUseCase signOutUseCase) {
        return new OnboardingViewModel(savedStateHandle, remoteConfigRepository, signOutUseCase);
    }

    /**
     * SavedStateHandle is last here, and OrderFlowUseCase sits between the two mailing address use
     * cases. All four are forwarded in that order.
     */
    public static MailingAddressViewModel newMailingAddressViewModel(com.welvivio.domain.use_case.energy_orders.mailing_address.GetMailingAddressDetails getMailingAddressDetails, com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase orderFlowUseCase, com.welvivio.domain.use_case.energy_orders.mailing_address.MailingAddressUpdater mailingAddressUpdater, SavedStateHandle savedStateHandle) {
        return new MailingAddressViewModel(getMailingAddressDetails, orderFlowUseCase, mailingAddressUpdater, savedStateHandle);
    }

    /**
     * Nine dependencies, with SavedStateHandle and AccountStore in the middle rather than at
     * either end, so the order must follow the constructor exactly. GetTariffPlansInfo also goes
     * to both order complete factories.
     */
    public static DocumentsViewModel newDocumentsViewModel(com.welvivio.domain.use_case.documents.GenerateDocuments generateDocuments, com.welvivio.domain.use_case.documents.GetOrderDocuments getOrderDocuments, com.welvivio.domain.use_case.documents.DownloadDocument downloadDocument, com.welvivio.domain.use_case.documents.UploadDocument uploadDocument, com.welvivio.domain.use_case.documents.DocumentDateCheck documentDateCheck, SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.energy_orders.SendEnergyOrder sendEnergyOrder, AccountStore accountStore, com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo getTariffPlansInfo) {
        return new DocumentsViewModel(generateDocuments, getOrderDocuments, downloadDocument, uploadDocument, documentDateCheck, savedStateHandle, sendEnergyOrder, accountStore, getTariffPlansInfo);
    }

    /**
     * Two OrderFlowUseCase arguments (first and fourth) and two
     * ChangeMeteringPointForecasts arguments (seventh and eighth) share types, so their
     * order must match the constructor exactly.
     */
    public static ElectricityMeteringPointsViewModel newElectricityMeteringPointsViewModel(com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase resetMeteringPointsErrors, com.welvivio.domain.use_case.energy_orders.electricity_metering_points.CreateMeteringPoint createMeteringPoint, com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase tariffPlanSubmitUseCase, com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase orderFlowUseCase, AccountStore accountStore, com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ChangeMeteringPointEic changeMeteringPointEic, com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ChangeMeteringPointForecasts validateForecastOverLimitUseCase, com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ChangeMeteringPointForecasts validateForecastOverLimitUseCase1, MapToStateUseCase mapToIsForecastOverLimitStateUseCase, ValidateMeteringPoint validateMeteringPointFlow, com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateAllMeteringPoints validateAllMeteringPoints, SavedStateHandle savedStateHandle, Context context) {
        return new ElectricityMeteringPointsViewModel(resetMeteringPointsErrors, createMeteringPoint, tariffPlanSubmitUseCase, orderFlowUseCase, accountStore, changeMeteringPointEic, validateForecastOverLimitUseCase, validateForecastOverLimitUseCase1, mapToIsForecastOverLimitStateUseCase, validateMeteringPointFlow, validateAllMeteringPoints, savedStateHandle, context);
    }

    /**
     * Takes the same two parameter types as newOrderCompleteNewViewModel, though the two build
     * different types.
     */
    public static OrderCompleteViewModel newOrderCompleteViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo getTariffPlansInfo) {
        return new OrderCompleteViewModel(savedStateHandle, getTariffPlansInfo);
    }

    /**
     * Counterpart of newOrderCompleteViewModel with an identical parameter list.
     */
    public static OrderCompleteNewViewModel newOrderCompleteNewViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo getTariffPlansInfo) {
        return new OrderCompleteNewViewModel(savedStateHandle, getTariffPlansInfo);
    }

    /**
     * energyOrderUseCase and resetOrderUseCase are both OrderFlowUseCase. energyOrderUseCase goes
     * first and resetOrderUseCase second, and nothing but that order separates them.
     */
    public static StartOnboardingViewModel newStartOnboardingViewModel(com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase energyOrderUseCase, com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase resetOrderUseCase, com.welvivio.domain.use_case.auth.SignOutUseCase signOutUseCase, SavedStateHandle savedStateHandle) {
        return new StartOnboardingViewModel(energyOrderUseCase, resetOrderUseCase, signOutUseCase, savedStateHandle);
    }

    /**
     * Same five parameter types, in the same order, as newTariffPlansNewViewModel. A change to
     * either constructor does not alter the other factory.
     */
    public static TariffPlansViewModel newTariffPlansViewModel(com.welvivio.domain.use_case.energy_orders.tariff_plans.GetExtendedTariffPlansInfo getExtendedTariffPlansInfo, com.welvivio.domain.use_case.energy_orders.tariff_plans.TariffPlanStatusResolver tariffPlanStatusResolver, com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase tariffPlanSubmitUseCase, com.welvivio.domain.use_case.energy_orders.OrderLookupUseCase orderLookupUseCase, SavedStateHandle savedStateHandle) {
        return new TariffPlansViewModel(getExtendedTariffPlansInfo, tariffPlanStatusResolver, tariffPlanSubmitUseCase, orderLookupUseCase, savedStateHandle);
    }

    public static TariffPlanDetailsViewModel newTariffPlanDetailsViewModel() {
        return new TariffPlanDetailsViewModel();
    }

    /**
     * Mirror of newTariffPlansViewModel, forwarding the same five types in the same order.
     */
    public static TariffPlansNewViewModel newTariffPlansNewViewModel(com.welvivio.domain.use_case.energy_orders.tariff_plans.GetExtendedTariffPlansInfo getExtendedTariffPlansInfo, com.welvivio.domain.use_case.energy_orders.tariff_plans.TariffPlanStatusResolver tariffPlanStatusResolver, com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase tariffPlanSubmitUseCase, com.welvivio.domain.use_case.energy_orders.OrderLookupUseCase orderLookupUseCase, SavedStateHandle savedStateHandle) {
        return new TariffPlansNewViewModel(getExtendedTariffPlansInfo, tariffPlanStatusResolver, tariffPlanSubmitUseCase, orderLookupUseCase, savedStateHandle);
    }

    /**
     * energyOrderUseCase (second) and getEnergyOrderUseCase (fourth) are both
     * TariffPlanSubmitUseCase, with DownloadDocument between them. Only position separates them.
     */
    public static SentEnergyOrderDetailsViewModel newSentEnergyOrderDetailsViewModel(com.welvivio.domain.use_case.energy_orders.sent_order_details.GetSentEnergyOrderDetails getSentEnergyOrderDetails, com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase energyOrderUseCase, com.welvivio.domain.use_case.documents.DownloadDocument downloadDocument, com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase getEnergyOrderUseCase, com.welvivio.domain.use_case.energy_orders.VerifyOrderPersonalAccount verifyOrderPersonalAccount, SavedStateHandle savedStateHandle) {
        return new SentEnergyOrderDetailsViewModel(getSentEnergyOrderDetails, energyOrderUseCase, downloadDocument, getEnergyOrderUseCase, verifyOrderPersonalAccount, savedStateHandle);
    }

    /**
     * Five of these parameters share the MapToStateUseCase type. Their order is the only thing that
     * tells the constructor which is which.
     */
    public static EnergyPaymentsViewModel newEnergyPaymentsViewModel(AccountBookRepositoryProvider paymentsRepositoryHolder, MapToStateUseCase mapToAccountBookErrorStateUseCase, MapToStateUseCase mapToEnergyPaymentStateUseCase2, com.welvivio.domain.use_case.payments.extended_energy_payments.ExtendedEnergyPaymentsHolder extendedEnergyPaymentsUseCase, MapToStateUseCase mapToInWorkInvoicePaymentsStateUseCase, MapToStateUseCase mapToInWorkInvoicePaymentStateUseCase, MapToStateUseCase mapToErrorsPaymentsStateUseCase, SavedStateHandle savedStateHandle) {
        return new EnergyPaymentsViewModel(paymentsRepositoryHolder, mapToAccountBookErrorStateUseCase, mapToEnergyPaymentStateUseCase2, extendedEnergyPaymentsUseCase, mapToInWorkInvoicePaymentsStateUseCase, mapToInWorkInvoicePaymentStateUseCase, mapToErrorsPaymentsStateUseCase, savedStateHandle);
    }

    /**
     * Context is the last argument. It is forwarded as given, with no null check like the one in
     * getContext.
     */
    public static PaymentsHistoryViewModel newPaymentsHistoryViewModel(com.welvivio.domain.use_case.LoadPaymentHistory loadPaymentHistory, com.welvivio.domain.use_case.LoadAccountsOptions loadAccountsOptions, FeatureToggles featureToggles, SavedStateHandle savedStateHandle, Context context) {
        return new PaymentsHistoryViewModel(loadPaymentHistory, loadAccountsOptions, featureToggles, savedStateHandle, context);
    }

    /**
     * Shares its first three types and SavedStateHandle with newEnergyPaymentsResultViewModel,
     * which also takes GetVisaPromotion before the saved state.
     */
    public static PaymentsHistoryDetailsViewModel newPaymentsHistoryDetailsViewModel(com.welvivio.domain.use_case.PaymentsUseCase paymentsUseCase, com.welvivio.domain.use_case.Download downloadUseCase, com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase recurrentPaymentsUseCase, SavedStateHandle savedStateHandle) {
        return new PaymentsHistoryDetailsViewModel(paymentsUseCase, downloadUseCase, recurrentPaymentsUseCase, savedStateHandle);
    }

    /**
     * Has no dependencies; each call builds a separate instance.
     */
    public static MethodOfPaymentsViewModel newMethodOfPaymentsViewModel() {
        return new MethodOfPaymentsViewModel();
    }

    /**
     * The five card and payee use cases are separate types. deletePaymentCardUseCase and
     * updatePaymentCardUseCase are passed fifth and sixth, after the saved state and the load and
     * save use cases.
     */
    public static PaymentMethodsViewModel newPaymentMethodsViewModel(SavedStateHandle savedStateHandle, LoadPaymentCardsUseCase loadPaymentCardsUseCase, LoadPayeeIdUseCase loadPayeeIdUseCase, SaveCardUseCase saveCardUseCase, DeleteCardUseCase deletePaymentCardUseCase, UpdateCardUseCase updatePaymentCardUseCase) {
        return new PaymentMethodsViewModel(savedStateHandle, loadPaymentCardsUseCase, loadPayeeIdUseCase, saveCardUseCase, deletePaymentCardUseCase, updatePaymentCardUseCase);
    }

    /**
     * Differs from newPaymentsHistoryDetailsViewModel only by GetVisaPromotion in fourth place,
     * ahead of the saved state.
     */
    public static EnergyPaymentsResultViewModel newEnergyPaymentsResultViewModel(com.welvivio.domain.use_case.PaymentsUseCase paymentsUseCase, com.welvivio.domain.use_case.Download downloadUseCase, com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase recurrentPaymentsUseCase, com.welvivio.domain.use_case.configurations.GetVisaPromotion getVisaPromotion, SavedStateHandle savedStateHandle) {
        return new EnergyPaymentsResultViewModel(paymentsUseCase, downloadUseCase, recurrentPaymentsUseCase, getVisaPromotion, savedStateHandle);
    }

    /**
     * The MapToStateUseCase parameter is named promotionPoints and comes before the saved state.
     * It is the only state mapper this factory forwards.
     */
    public static SavedPaymentCardsViewModel newSavedPaymentCardsViewModel(MapToStateUseCase promotionPoints, SavedStateHandle savedStateHandle) {
        return new SavedPaymentCardsViewModel(promotionPoints, savedStateHandle);
    }

    /**
     * The ShutdownRepository type also reaches newHomeViewModel and the shutdown schedule
     * factories. Here it is forwarded third, after RemoteConfigUseCase and GetUserFlow.
     */
    public static MainViewModel newMainViewModel(com.welvivio.domain.use_case.RemoteConfigUseCase remoteConfigUseCase, com.welvivio.domain.use_case.GetUserFlow getUserFlow, ShutdownRepository shutdownRepository) {
        return new MainViewModel(remoteConfigUseCase, getUserFlow, shutdownRepository);
    }

}
