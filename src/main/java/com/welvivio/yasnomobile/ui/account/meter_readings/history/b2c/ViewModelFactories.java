package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.welvivio.data.remote.dto.shutdown.ShutdownDsoDtoAdapter;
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
import com.squareup.moshi.AdapterMethodsFactory;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

import accounts.AccountStore;
import cardactions.DeletePaymentCardUseCase;
import cardactions.LoadPayeeIdUseCase;
import cardactions.SaveCardUseCase;
import cardactions.UpdatePaymentCardUseCase;
import cardlist.LoadPaymentCardsUseCase;
import client.AuthClientHolder;
import config.RemoteConfigRepository;
import di.Provider2;
import app.features.FeatureToggles;
import game.PlayerSetter;
import game.RatingLoader;
import game.ScoreSetter;
import game.StatsLoader;
import json.MoshiBuilder;
import jsonutil.MoshiUtil;
import repositories.AccountBookRepositoryProvider;
import repositories.ContractRepository;
import app.common.data.StateHolder;
import app.tasks.AccountSource;
import app.tasks.ShutdownRepository;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

import util.NullChecks;

/**
 * Each factory passes its arguments to the constructor in exactly the order it receives them.
 * Several factories take two or more parameters of the same type, so the compiler cannot catch a
 * swapped pair; keep the parameter order in step with the constructor.
 */
public abstract class ViewModelFactories implements Provider2 {

    public static HomeViewModel newHomeViewModel(com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase orderFlowUseCase, com.welvivio.domain.use_case.energy_contracts.LoadEnergyContracts loadEnergyContracts, com.welvivio.domain.use_case.energy_contracts.ContractsStore contractsStore, com.welvivio.domain.use_case.statistics.AccountStatisticsLoader accountStatisticsLoader, GetHomePromotions getHomePromotions, com.welvivio.domain.use_case.shutdowns.ShutdownSampleFactory shutdownSampleFactory, com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase recurrentPaymentsUseCase, com.welvivio.domain.use_case.notifications.NotificationAction notificationAction, FeatureToggles featureToggles, AccountStore accountStore, ShutdownRepository shutdownRepository, com.welvivio.domain.use_case.energy_personal_accounts.GetPaymentsDataForAccounts getPaymentsDataForAccounts) {
        return new HomeViewModel(orderFlowUseCase, loadEnergyContracts, contractsStore, accountStatisticsLoader, getHomePromotions, shutdownSampleFactory, recurrentPaymentsUseCase, notificationAction, featureToggles, accountStore, shutdownRepository, getPaymentsDataForAccounts);
    }

    public static LoyaltyViewModel newLoyaltyViewModel(SavedStateHandle savedStateHandle, LoyaltyUseCase loyaltyUseCase, com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource loyaltyFlowSource) {
        return new LoyaltyViewModel(savedStateHandle, loyaltyUseCase, loyaltyFlowSource);
    }

    public static LoyaltyDetailsViewModel newLoyaltyDetailsViewModel(com.welvivio.domain.use_case.loyalty.LoyaltyUseCases loyaltyUseCases) {
        return new LoyaltyDetailsViewModel(loyaltyUseCases);
    }

    public static OfferDetailsActivityViewModel newOfferDetailsActivityViewModel(SavedStateHandle savedStateHandle, FeatureToggles featureToggles, com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource loyaltyFlowSource) {
        return new OfferDetailsActivityViewModel(savedStateHandle, featureToggles, loyaltyFlowSource);
    }

    public static OfferDetailsViewModel newOfferDetailsViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource loyaltyFlowSource, com.welvivio.domain.use_case.loyalty.BuyOffer buyOffer, com.welvivio.domain.use_case.user.ObserveUserUseCase observeUserUseCase) {
        return new OfferDetailsViewModel(savedStateHandle, loyaltyFlowSource, buyOffer, observeUserUseCase);
    }

    public static OfferBuyPromoResultBottomSheetViewModel newOfferBuyPromoResultBottomSheetViewModel(SavedStateHandle savedStateHandle) {
        return new OfferBuyPromoResultBottomSheetViewModel(savedStateHandle);
    }

    public static PartnerOffersViewModel newPartnerOffersViewModel(SavedStateHandle savedStateHandle, LoyaltyUseCase loyaltyUseCase) {
        return new PartnerOffersViewModel(savedStateHandle, loyaltyUseCase);
    }

    public static PartnerOffersOldViewModel newPartnerOffersOldViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource loyaltyFlowSource) {
        return new PartnerOffersOldViewModel(savedStateHandle, loyaltyFlowSource);
    }

    public static LoyaltySettingsActivityViewModel newLoyaltySettingsActivityViewModel() {
        return new LoyaltySettingsActivityViewModel();
    }

    public static LoyaltySettingsViewModel newLoyaltySettingsViewModel(LoyaltyUseCase loyaltyUseCase, com.welvivio.domain.use_case.account_management.ConnectLoyaltyToAccountByNumber connectLoyaltyToAccountByNumber, com.welvivio.domain.use_case.account_management.DisconnectLoyaltyFromAccountByNumber disconnectLoyaltyFromAccountByNumber) {
        return new LoyaltySettingsViewModel(loyaltyUseCase, connectLoyaltyToAccountByNumber, disconnectLoyaltyFromAccountByNumber);
    }

    public static NotificationsViewModel newNotificationsViewModel() {
        return new NotificationsViewModel();
    }

    /**
     * Both actions share the NotificationFlowAction type; the first is passed as the details
     * action and the second as the mark-read action, purely by position.
     */
    public static NotificationDetailsViewModel newNotificationDetailsViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.notifications.NotificationFlowAction getDetailsAction, com.welvivio.domain.use_case.notifications.NotificationFlowAction markReadAction) {
        return new NotificationDetailsViewModel(savedStateHandle, getDetailsAction, markReadAction);
    }

    public static com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsViewModel newNotificationsListViewModel(com.welvivio.domain.use_case.notifications.LoadNotifications loadNotifications, com.welvivio.domain.use_case.notifications.NotificationAction notificationAction, com.welvivio.domain.use_case.notifications.NotificationFlowAction notificationFlowAction) {
        return new com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsViewModel(loadNotifications, notificationAction, notificationFlowAction);
    }

    public static NotificationSettingsViewModel newNotificationSettingsViewModel(com.welvivio.domain.use_case.notifications.NotificationAction notificationAction, com.welvivio.domain.use_case.notifications.NotificationsUseCase notificationsUseCase) {
        return new NotificationSettingsViewModel(notificationAction, notificationsUseCase);
    }

    public static SettingsViewModel newSettingsViewModel(com.welvivio.domain.use_case.auth.SignOutUseCase signOutUseCase, com.welvivio.domain.manager.AnalyticsTracker analyticsTracker, com.welvivio.domain.use_case.energy_orders.CheckOnboardingState checkOnboardingState, com.welvivio.domain.use_case.energy_contracts.EnergyContractsUseCase energyContractsUseCase) {
        return new SettingsViewModel(signOutUseCase, analyticsTracker, checkOnboardingState, energyContractsUseCase);
    }

    public static ProfileViewModel newProfileViewModel(com.welvivio.domain.use_case.user.ObserveUserUseCase observeUserUseCase) {
        return new ProfileViewModel(observeUserUseCase);
    }

    public static SecurityViewModel newSecurityViewModel(com.welvivio.domain.use_case.user.UserRepositoryHolder userRepositoryHolder, com.welvivio.domain.use_case.user.UpdateUserSettingsUseCase updateUserSettingsUseCase, com.welvivio.domain.use_case.user.ObserveUserUseCase observeUserUseCase, com.welvivio.domain.use_case.auth.StartInteractiveAuthFlow startInteractiveAuthFlow, AuthClientHolder authClientHolder, com.welvivio.domain.use_case.auth.AuthUseCase authUseCase) {
        return new SecurityViewModel(userRepositoryHolder, updateUserSettingsUseCase, observeUserUseCase, startInteractiveAuthFlow, authClientHolder, authUseCase);
    }

    public static ShutdownViewModel newShutdownViewModel() {
        return new ShutdownViewModel();
    }

    public static ShutdownAddressViewModel newShutdownAddressViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector shutdownFlowSelector, com.welvivio.domain.use_case.shutdowns.ShutdownRepositories shutdownRepositories, FeatureToggles featureToggles) {
        return new ShutdownAddressViewModel(savedStateHandle, shutdownFlowSelector, shutdownRepositories, featureToggles);
    }

    public static ShutdownAddressActionViewModel newShutdownAddressActionViewModel(StateHolder stateHolder, com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddress createOrUpdateShutdownAddress, SavedStateHandle savedStateHandle, FeatureToggles featureToggles) {
        return new ShutdownAddressActionViewModel(stateHolder, createOrUpdateShutdownAddress, savedStateHandle, featureToggles);
    }

    public static GameViewModel newGameViewModel(RatingLoader ratingLoader, StatsLoader statsLoader, PlayerSetter playerSetter, ScoreSetter scoreSetter) {
        return new GameViewModel(ratingLoader, statsLoader, playerSetter, scoreSetter);
    }

    /**
     * groupRepository and scheduleRepository are both ShutdownRepository, so only their position
     * tells the constructor which is which.
     */
    public static ShutdownScheduleViewModel newShutdownScheduleViewModel(AccountStore groupIdStore, ShutdownRepository groupRepository, ShutdownRepository scheduleRepository, com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector shutdownFlowSelector, com.welvivio.domain.use_case.DownloadUseCase downloadUseCase, SavedStateHandle savedStateHandle) {
        return new ShutdownScheduleViewModel(groupIdStore, groupRepository, scheduleRepository, shutdownFlowSelector, downloadUseCase, savedStateHandle);
    }

    /**
     * groupIdStore and accountStore are both AccountStore; they are told apart only by position,
     * first and fourth.
     */
    public static ShutdownScheduleNewViewModel newShutdownScheduleNewViewModel(AccountStore groupIdStore, ShutdownRepository groupRepository, com.welvivio.domain.use_case.shutdowns.ShutdownScheduleLoader shutdownScheduleLoader, AccountStore accountStore, com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector shutdownFlowSelector, AccountSource accountSource, com.welvivio.domain.use_case.DownloadUseCase downloadUseCase, SavedStateHandle savedStateHandle, FeatureToggles featureToggles) {
        return new ShutdownScheduleNewViewModel(groupIdStore, groupRepository, shutdownScheduleLoader, accountStore, shutdownFlowSelector, accountSource, downloadUseCase, savedStateHandle, featureToggles);
    }

    public static StatisticsViewModel newStatisticsViewModel(LoadShortEnergyContracts loadShortEnergyContracts, com.welvivio.domain.use_case.statistics.AccountStatisticsProvider accountStatisticsProvider, com.welvivio.domain.use_case.statistics.StatisticsTrendProvider statisticsTrendProvider, com.welvivio.domain.use_case.statistics.StatisticsSummaryProvider statisticsSummaryProvider) {
        return new StatisticsViewModel(loadShortEnergyContracts, accountStatisticsProvider, statisticsTrendProvider, statisticsSummaryProvider);
    }

    public static NewAppPromoViewModel newNewAppPromoViewModel() {
        return new NewAppPromoViewModel();
    }

    /**
     * Reads the context held by the holder and checks it is not null before handing it out.
     */
    public static Context getContext(AuthClientHolder instance) {
        Context context = instance.context;
        NullChecks.checkNotNull(context);
        return context;
    }

    public static MeterReadingHistoryB2cViewModel newMeterReadingHistoryB2cViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.energy_personal_accounts.LoadMeterReadingHistoryB2c loadMeterReadingHistoryB2c) {
        return new MeterReadingHistoryB2cViewModel(savedStateHandle, loadMeterReadingHistoryB2c);
    }

    // Builds a Moshi instance with the @ToJson/@FromJson methods of ShutdownDsoDtoAdapter registered.
    public static Moshi createMoshiAdapter() {
        // A fresh builder is made on every call, so each call returns a new Moshi that shares no
        // factories with any other.
        MoshiBuilder builder = new MoshiBuilder();
        // One adapter instance is the receiver for every reflective call, for both the @ToJson and
        // the @FromJson entries.
        ShutdownDsoDtoAdapter adapter = new ShutdownDsoDtoAdapter();
        // Both lists are keyed by type plus qualifier set. The conflict checks below keep at most
        // one entry per key in each list.
        ArrayList toAdapters = new ArrayList<>();
        ArrayList fromAdapters = new ArrayList<>();
        // Walks from the adapter class up through each superclass and stops before Object, so
        // annotated methods declared in a superclass count too. If a subclass overrides an
        // annotated method and both copies are annotated, the same type and qualifiers appear
        // twice and the conflict error fires.
        for (Class c = ShutdownDsoDtoAdapter.class; c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(ToJson.class)) {
                    // Lets private and package-private annotated methods be invoked reflectively
                    // as well as public ones.
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    // void toJson(JsonWriter, T, JsonAdapter... delegates)
                    boolean writerSignature = false;
                    // The writer form needs at least a writer and a value, a first parameter of
                    // exactly JsonWriter, and a void return. A JsonWriter subclass as the first
                    // parameter does not match this form.
                    if (parameterTypes.length >= 2 && parameterTypes[0] == JsonWriter.class
                            && returnType == void.class) {
                        writerSignature = true;
                        // Every parameter after the value must be a parameterized JsonAdapter. A
                        // raw JsonAdapter is not a ParameterizedType, so it drops the method out
                        // of the writer form. For example, toJson(JsonWriter, Foo,
                        // JsonAdapter<Bar>) has three parameters and fits with one delegate, while
                        // toJson(JsonWriter, Foo, String) falls through to the branch below and
                        // throws there, because it does not have exactly one parameter.
                        for (int i = 2; i < parameterTypes.length; i++) {
                            Type type = parameterTypes[i];
                            if (!(type instanceof ParameterizedType)
                                    || ((ParameterizedType) type).getRawType() != JsonAdapter.class) {
                                writerSignature = false;
                                break;
                            }
                        }
                    }
                    AdapterMethodsFactory.AdapterMethod toAdapter;
                    if (writerSignature) {
                        // In the writer form the entry is keyed by the value parameter at index 1,
                        // using that parameter's qualifier annotations.
                        Set qualifiers = MoshiUtil.jsonAnnotations(parameterAnnotations[1]);
                        toAdapter = new com.squareup.moshi.b_2(parameterTypes[1], qualifiers, adapter, method,
                                parameterTypes.length, 2, 0);
                    } else {
                        // The only other shape accepted is a single parameter with a non-void
                        // return, R toJson(T). Two parameters without a leading JsonWriter, or a
                        // void single-parameter method, end up here and are rejected.
                        if (parameterTypes.length != 1 || returnType == void.class) {
                            throw new IllegalArgumentException("Unexpected signature for " + method
                                    + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                        }
                        Set noAnnotations = MoshiUtil.NO_ANNOTATIONS;
                        // In the value form the return type is what gets written, so the
                        // qualifiers on the method itself apply to that return value.
                        Set returnQualifiers = MoshiUtil.jsonAnnotations(method.getAnnotations());
                        Set qualifiers = MoshiUtil.jsonAnnotations(parameterAnnotations[0]);
                        // Records whether the value parameter is annotated as nullable, so the
                        // entry can tell how a null input is meant to be handled.
                        boolean nullable = MoshiUtil.hasNullable(parameterAnnotations[0]);
                        toAdapter = new com.squareup.moshi.c_2(parameterTypes[0], qualifiers, adapter, method,
                                parameterTypes.length, nullable, parameterTypes, returnType, qualifiers,
                                returnQualifiers, 0);
                    }
                    // Checked before adding, so a second @ToJson method for the same type and
                    // qualifier set fails immediately and names both methods. Methods that differ
                    // only by a qualifier annotation do not conflict.
                    AdapterMethodsFactory.AdapterMethod conflict = AdapterMethodsFactory.get(toAdapters,
                            toAdapter.type, toAdapter.annotations);
                    if (conflict != null) {
                        throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflict.method
                                + "\n    " + toAdapter.method);
                    }
                    toAdapters.add(toAdapter);
                }
                // Checked independently of @ToJson, so one method carrying both annotations is
                // examined against both signature rules.
                if (method.isAnnotationPresent(FromJson.class)) {
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Set noAnnotations = MoshiUtil.NO_ANNOTATIONS;
                    // For @FromJson the produced value is the return type, so qualifiers on the
                    // method describe that return value and become part of the lookup key.
                    Set qualifiers = MoshiUtil.jsonAnnotations(method.getAnnotations());
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    // R fromJson(JsonReader, JsonAdapter... delegates)
                    boolean readerSignature = false;
                    // The reader form needs a first parameter of exactly JsonReader and a non-void
                    // return. A length of 1 is enough, so fromJson(JsonReader) alone qualifies
                    // with zero delegates.
                    if (parameterTypes.length >= 1 && parameterTypes[0] == JsonReader.class
                            && returnType != void.class) {
                        readerSignature = true;
                        // Delegates start at index 1 here, not at 2 as in the writer form, because
                        // there is no separate value parameter.
                        for (int i = 1; i < parameterTypes.length; i++) {
                            Type type = parameterTypes[i];
                            if (!(type instanceof ParameterizedType)
                                    || ((ParameterizedType) type).getRawType() != JsonAdapter.class) {
                                readerSignature = false;
                                break;
                            }
                        }
                    }
                    AdapterMethodsFactory.AdapterMethod fromAdapter;
                    if (readerSignature) {
                        // The reader-form entry is keyed by the return type, not by any parameter.
                        fromAdapter = new com.squareup.moshi.b_2(returnType, qualifiers, adapter, method,
                                parameterTypes.length, 1, 1);
                    } else {
                        // Otherwise only R fromJson(T) with one parameter and a non-void return is
                        // accepted. Anything else throws with the list of allowed shapes.
                        if (parameterTypes.length != 1 || returnType == void.class) {
                            throw new IllegalArgumentException("Unexpected signature for " + method
                                    + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                        }
                        // The input parameter's own qualifiers are kept apart from the
                        // method-level ones. The key still uses the return type with the
                        // method-level qualifiers.
                        Set parameterQualifiers = MoshiUtil.jsonAnnotations(parameterAnnotations[0]);
                        boolean nullable = MoshiUtil.hasNullable(parameterAnnotations[0]);
                        fromAdapter = new com.squareup.moshi.c_2(returnType, qualifiers, adapter, method,
                                parameterTypes.length, nullable, parameterTypes, returnType, parameterQualifiers,
                                qualifiers, 1);
                    }
                    // Same rule as for @ToJson: at most one @FromJson method per return type and
                    // qualifier set, checked before the entry is added.
                    AdapterMethodsFactory.AdapterMethod conflict = AdapterMethodsFactory.get(fromAdapters,
                            fromAdapter.type, fromAdapter.annotations);
                    if (conflict != null) {
                        throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + conflict.method
                                + "\n    " + fromAdapter.method);
                    }
                    fromAdapters.add(fromAdapter);
                }
            }
        }
        // An adapter class with no annotated methods at all is rejected. An adapter that only
        // writes or only reads is still accepted.
        if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
            throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on "
                    .concat(ShutdownDsoDtoAdapter.class.getName()));
        }
        AdapterMethodsFactory factory = new AdapterMethodsFactory(toAdapters, fromAdapters);
        // Inserts at the builder's current offset and then advances it by one. A later factory
        // registered the same way therefore lands after this one instead of in front of it, and
        // any factories already at or past the offset are pushed back.
        int index = builder.lastOffset++;
        builder.factories.add(index, factory);
        // Built only after the factory is in place, so the returned instance always includes the
        // adapter methods.
        return new Moshi(builder);
    }

    public static TariffInfoB2BViewModel newTariffInfoB2BViewModel(SavedStateHandle savedStateHandle, AccountBookRepositoryProvider accountBookRepositoryProvider) {
        return new TariffInfoB2BViewModel(savedStateHandle, accountBookRepositoryProvider);
    }

    public static TariffInfoB2CViewModel newTariffInfoB2CViewModel(SavedStateHandle savedStateHandle, ContractRepository contractRepository) {
        return new TariffInfoB2CViewModel(savedStateHandle, contractRepository);
    }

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

    public static OnboardingViewModel newOnboardingViewModel(SavedStateHandle savedStateHandle, RemoteConfigRepository remoteConfigRepository, com.welvivio.domain.use_case.auth.SignOutUseCase signOutUseCase) {
        return new OnboardingViewModel(savedStateHandle, remoteConfigRepository, signOutUseCase);
    }

    public static MailingAddressViewModel newMailingAddressViewModel(com.welvivio.domain.use_case.energy_orders.mailing_address.GetMailingAddressDetails getMailingAddressDetails, com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase orderFlowUseCase, com.welvivio.domain.use_case.energy_orders.mailing_address.MailingAddressUpdater mailingAddressUpdater, SavedStateHandle savedStateHandle) {
        return new MailingAddressViewModel(getMailingAddressDetails, orderFlowUseCase, mailingAddressUpdater, savedStateHandle);
    }

    public static DocumentsViewModel newDocumentsViewModel(com.welvivio.domain.use_case.documents.GenerateDocuments generateDocuments, com.welvivio.domain.use_case.documents.GetOrderDocuments getOrderDocuments, com.welvivio.domain.use_case.documents.DownloadDocument downloadDocument, com.welvivio.domain.use_case.documents.UploadDocument uploadDocument, com.welvivio.domain.use_case.documents.DocumentDateCheck documentDateCheck, SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.energy_orders.SendEnergyOrder sendEnergyOrder, AccountStore accountStore, com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo getTariffPlansInfo) {
        return new DocumentsViewModel(generateDocuments, getOrderDocuments, downloadDocument, uploadDocument, documentDateCheck, savedStateHandle, sendEnergyOrder, accountStore, getTariffPlansInfo);
    }

    /**
     * Two OrderFlowUseCase arguments (first and fourth) and two
     * ValidateMeteringPointForecastOverLimit arguments (seventh and eighth) share types, so their
     * order must match the constructor exactly.
     */
    public static ElectricityMeteringPointsViewModel newElectricityMeteringPointsViewModel(com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase resetMeteringPointsErrors, com.welvivio.domain.use_case.energy_orders.electricity_metering_points.CreateMeteringPoint createMeteringPoint, com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase tariffPlanSubmitUseCase, com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase orderFlowUseCase, AccountStore accountStore, com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ChangeMeteringPointEic changeMeteringPointEic, com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPointForecastOverLimit validateForecastOverLimitUseCase, com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPointForecastOverLimit validateForecastOverLimitUseCase1, retrofit2.a_2 mapToIsForecastOverLimitStateUseCase, ValidateMeteringPoint validateMeteringPointFlow, com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateAllMeteringPoints validateAllMeteringPoints, SavedStateHandle savedStateHandle, Context context) {
        return new ElectricityMeteringPointsViewModel(resetMeteringPointsErrors, createMeteringPoint, tariffPlanSubmitUseCase, orderFlowUseCase, accountStore, changeMeteringPointEic, validateForecastOverLimitUseCase, validateForecastOverLimitUseCase1, mapToIsForecastOverLimitStateUseCase, validateMeteringPointFlow, validateAllMeteringPoints, savedStateHandle, context);
    }

    public static OrderCompleteViewModel newOrderCompleteViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo getTariffPlansInfo) {
        return new OrderCompleteViewModel(savedStateHandle, getTariffPlansInfo);
    }

    public static OrderCompleteNewViewModel newOrderCompleteNewViewModel(SavedStateHandle savedStateHandle, com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo getTariffPlansInfo) {
        return new OrderCompleteNewViewModel(savedStateHandle, getTariffPlansInfo);
    }

    /**
     * energyOrderUseCase and resetOrderUseCase are both OrderFlowUseCase; swapping them still
     * compiles.
     */
    public static StartOnboardingViewModel newStartOnboardingViewModel(com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase energyOrderUseCase, com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase resetOrderUseCase, com.welvivio.domain.use_case.auth.SignOutUseCase signOutUseCase, SavedStateHandle savedStateHandle) {
        return new StartOnboardingViewModel(energyOrderUseCase, resetOrderUseCase, signOutUseCase, savedStateHandle);
    }

    public static TariffPlansViewModel newTariffPlansViewModel(com.welvivio.domain.use_case.energy_orders.tariff_plans.GetExtendedTariffPlansInfo getExtendedTariffPlansInfo, com.welvivio.domain.use_case.energy_orders.tariff_plans.TariffPlanStatusResolver tariffPlanStatusResolver, com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase tariffPlanSubmitUseCase, com.welvivio.domain.use_case.energy_orders.OrderLookupUseCase orderLookupUseCase, SavedStateHandle savedStateHandle) {
        return new TariffPlansViewModel(getExtendedTariffPlansInfo, tariffPlanStatusResolver, tariffPlanSubmitUseCase, orderLookupUseCase, savedStateHandle);
    }

    public static TariffPlanDetailsViewModel newTariffPlanDetailsViewModel() {
        return new TariffPlanDetailsViewModel();
    }

    public static TariffPlansNewViewModel newTariffPlansNewViewModel(com.welvivio.domain.use_case.energy_orders.tariff_plans.GetExtendedTariffPlansInfo getExtendedTariffPlansInfo, com.welvivio.domain.use_case.energy_orders.tariff_plans.TariffPlanStatusResolver tariffPlanStatusResolver, com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase tariffPlanSubmitUseCase, com.welvivio.domain.use_case.energy_orders.OrderLookupUseCase orderLookupUseCase, SavedStateHandle savedStateHandle) {
        return new TariffPlansNewViewModel(getExtendedTariffPlansInfo, tariffPlanStatusResolver, tariffPlanSubmitUseCase, orderLookupUseCase, savedStateHandle);
    }

    /**
     * energyOrderUseCase and getEnergyOrderUseCase are both TariffPlanSubmitUseCase and are told
     * apart only by position.
     */
    public static SentEnergyOrderDetailsViewModel newSentEnergyOrderDetailsViewModel(com.welvivio.domain.use_case.energy_orders.sent_order_details.GetSentEnergyOrderDetails getSentEnergyOrderDetails, com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase energyOrderUseCase, com.welvivio.domain.use_case.documents.DownloadDocument downloadDocument, com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase getEnergyOrderUseCase, com.welvivio.domain.use_case.energy_orders.VerifyOrderPersonalAccount verifyOrderPersonalAccount, SavedStateHandle savedStateHandle) {
        return new SentEnergyOrderDetailsViewModel(getSentEnergyOrderDetails, energyOrderUseCase, downloadDocument, getEnergyOrderUseCase, verifyOrderPersonalAccount, savedStateHandle);
    }

    /**
     * Five of these parameters share the retrofit2.a_2 type. Their order is the only thing that
     * tells the constructor which is which.
     */
    public static EnergyPaymentsViewModel newEnergyPaymentsViewModel(AccountBookRepositoryProvider paymentsRepositoryHolder, retrofit2.a_2 mapToAccountBookErrorStateUseCase, retrofit2.a_2 mapToEnergyPaymentStateUseCase2, com.welvivio.domain.use_case.payments.extended_energy_payments.ExtendedEnergyPaymentsHolder extendedEnergyPaymentsUseCase, retrofit2.a_2 mapToInWorkInvoicePaymentsStateUseCase, retrofit2.a_2 mapToInWorkInvoicePaymentStateUseCase, retrofit2.a_2 mapToErrorsPaymentsStateUseCase, SavedStateHandle savedStateHandle) {
        return new EnergyPaymentsViewModel(paymentsRepositoryHolder, mapToAccountBookErrorStateUseCase, mapToEnergyPaymentStateUseCase2, extendedEnergyPaymentsUseCase, mapToInWorkInvoicePaymentsStateUseCase, mapToInWorkInvoicePaymentStateUseCase, mapToErrorsPaymentsStateUseCase, savedStateHandle);
    }

    public static PaymentsHistoryViewModel newPaymentsHistoryViewModel(com.welvivio.domain.use_case.LoadPaymentHistory loadPaymentHistory, com.welvivio.domain.use_case.LoadAccountsOptions loadAccountsOptions, FeatureToggles featureToggles, SavedStateHandle savedStateHandle, Context context) {
        return new PaymentsHistoryViewModel(loadPaymentHistory, loadAccountsOptions, featureToggles, savedStateHandle, context);
    }

    public static PaymentsHistoryDetailsViewModel newPaymentsHistoryDetailsViewModel(com.welvivio.domain.use_case.PaymentsUseCase paymentsUseCase, com.welvivio.domain.use_case.DownloadUseCase downloadUseCase, com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase recurrentPaymentsUseCase, SavedStateHandle savedStateHandle) {
        return new PaymentsHistoryDetailsViewModel(paymentsUseCase, downloadUseCase, recurrentPaymentsUseCase, savedStateHandle);
    }

    public static MethodOfPaymentsViewModel newMethodOfPaymentsViewModel() {
        return new MethodOfPaymentsViewModel();
    }

    public static PaymentMethodsViewModel newPaymentMethodsViewModel(SavedStateHandle savedStateHandle, LoadPaymentCardsUseCase loadPaymentCardsUseCase, LoadPayeeIdUseCase loadPayeeIdUseCase, SaveCardUseCase saveCardUseCase, DeletePaymentCardUseCase deletePaymentCardUseCase, UpdatePaymentCardUseCase updatePaymentCardUseCase) {
        return new PaymentMethodsViewModel(savedStateHandle, loadPaymentCardsUseCase, loadPayeeIdUseCase, saveCardUseCase, deletePaymentCardUseCase, updatePaymentCardUseCase);
    }

    public static EnergyPaymentsResultViewModel newEnergyPaymentsResultViewModel(com.welvivio.domain.use_case.PaymentsUseCase paymentsUseCase, com.welvivio.domain.use_case.DownloadUseCase downloadUseCase, com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase recurrentPaymentsUseCase, com.welvivio.domain.use_case.configurations.GetVisaPromotion getVisaPromotion, SavedStateHandle savedStateHandle) {
        return new EnergyPaymentsResultViewModel(paymentsUseCase, downloadUseCase, recurrentPaymentsUseCase, getVisaPromotion, savedStateHandle);
    }

    public static SavedPaymentCardsViewModel newSavedPaymentCardsViewModel(retrofit2.a_2 promotionPoints, SavedStateHandle savedStateHandle) {
        return new SavedPaymentCardsViewModel(promotionPoints, savedStateHandle);
    }

    public static MainViewModel newMainViewModel(com.welvivio.domain.use_case.RemoteConfigUseCase remoteConfigUseCase, com.welvivio.domain.use_case.GetUserFlow getUserFlow, ShutdownRepository shutdownRepository) {
        return new MainViewModel(remoteConfigUseCase, getUserFlow, shutdownRepository);
    }

}
