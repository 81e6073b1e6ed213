/*
 * Builds the dependencies of the app's view models for one SavedStateHandle. The constructor
 * creates 110 ViewModelSwitchProvider objects with ids 0 to 109. getHiltViewModelMap then files
 * them under fully qualified view model class names, so Hilt's factory can pick the provider for a
 * requested class. The static get methods build use case objects from the repositories and
 * managers that AppComponent's numbered providers return. The static inject methods write a
 * ServiceErrorBannerUseCase into a view model's statisticsUseCase field. Apart from
 * getSavedStateHandle, these methods construct new objects on each call, and how far the
 * underlying repositories are shared is up to AppComponent's providers.
 */
package com.welvivio.yasnomobile;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.UnusedElectricityEvent;
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.InvoicePaymentDetailsDialogViewModel;
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cViewModel;
import com.welvivio.yasnomobile.ui.account.tariff.b2b.TariffInfoB2BViewModel;
import com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffInfoB2CViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionViewModel;
import com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address.MailingAddressViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete.OrderCompleteViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new.OrderCompleteNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.start.StartOnboardingViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlansViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new.TariffPlansNewViewModel;
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderViewModel;
import com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.SentEnergyOrderDetailsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentsActivityViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.history.PaymentsHistoryViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.history.details.PaymentsHistoryDetailsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.MethodOfPaymentsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list.PaymentMethodsViewModel;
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
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel;
import com.welvivio.yasnomobile.ui.main.statistics.StatisticsViewModel;
import com.welvivio.yasnomobile.ui.promo.NewAppPromoViewModel;

import app.tasks.ShutdownRepository;

import repositories.AuthUseCaseProvider;

/**
 * Acts as the ViewModel-level component that Hilt reaches through ViewModelFactoriesEntryPoint,
 * whose contract is the two map getters at the bottom. The constructor is the only place in this
 * class that writes the provider fields. After that, this class only reads them, together with
 * appComponent and savedStateHandle, to answer Hilt's lookups.
 */
public final class ViewModelInjector implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Source of the repositories and managers used here. Static methods reach it as
     * injector.appComponent and cast each providerN.get() result to the type a constructor
     * expects, so a provider returning another type throws ClassCastException at that call.
     */
    public final AppComponent appComponent;
    /**
     * The handle given at construction. getSavedStateHandle returns this same object on each call,
     * so everything built from one injector that asks for a handle receives the same instance.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Providers handed to Hilt through getHiltViewModelMap. A lookup goes by the id passed in the
     * constructor and the key the field is put under in the map, not by the field name. For
     * example, circuitBreakerRepositoryProvider has id 0 and is the entry for
     * AccountBookViewModel.
     */
    public ViewModelSwitchProvider circuitBreakerRepositoryProvider;
    public ViewModelSwitchProvider cameraRepositoryProvider;
    public ViewModelSwitchProvider carRepositoryProvider;
    public ViewModelSwitchProvider chargerRepositoryProvider;
    public ViewModelSwitchProvider ecoRepositoryProvider;
    public ViewModelSwitchProvider fcmTokenHelperProvider2;
    public ViewModelSwitchProvider fcmHandlerProvider2;
    public ViewModelSwitchProvider statisticsUseCaseProvider;
    public ViewModelSwitchProvider provideLoyaltyUseCaseProvider;
    public ViewModelSwitchProvider notificationsUseCaseProvider10;
    public ViewModelSwitchProvider notificationsUseCaseProvider11;
    public ViewModelSwitchProvider notificationsUseCaseProvider12;
    public ViewModelSwitchProvider notificationsUseCaseProvider13;
    public ViewModelSwitchProvider notificationsUseCaseProvider14;
    public ViewModelSwitchProvider notificationsUseCaseProvider15;
    public ViewModelSwitchProvider notificationsUseCaseProvider16;
    public ViewModelSwitchProvider notificationsUseCaseProvider17;
    public ViewModelSwitchProvider notificationsUseCaseProvider18;
    public ViewModelSwitchProvider notificationsUseCaseProvider19;
    public ViewModelSwitchProvider notificationsUseCaseProvider20;
    public ViewModelSwitchProvider provideGenericUseCaseProvider;
    public ViewModelSwitchProvider provideGenericUseCaseProvider2;
    public ViewModelSwitchProvider provideGenericUseCaseProvider3;
    public ViewModelSwitchProvider provideGenericUseCaseProvider4;
    public ViewModelSwitchProvider provideGenericUseCaseProvider5;
    public ViewModelSwitchProvider provideGenericUseCaseProvider6;
    public ViewModelSwitchProvider notificationsUseCaseProvider21;
    public ViewModelSwitchProvider notificationsUseCaseProvider22;
    public ViewModelSwitchProvider notificationsUseCaseProvider23;
    public ViewModelSwitchProvider notificationsUseCaseProvider24;
    public ViewModelSwitchProvider notificationsUseCaseProvider25;
    public ViewModelSwitchProvider notificationsUseCaseProvider26;
    public ViewModelSwitchProvider energyOrdersUseCaseE0Provider;
    public ViewModelSwitchProvider energyOrdersUseCaseF0Provider;
    public ViewModelSwitchProvider energyOrdersUseCaseF4Provider;
    public ViewModelSwitchProvider energyOrdersUseCaseProvider11;
    public ViewModelSwitchProvider provideEnergyOrdersUseCaseategoryUseCaseProvider;
    public ViewModelSwitchProvider energyOrdersUseCaseE2Provider;
    public ViewModelSwitchProvider energyOrdersUseCaseProvider12;
    public ViewModelSwitchProvider energyOrdersUseCaseProvider13;
    public ViewModelSwitchProvider energyOrdersUseCaseE4Provider;
    public ViewModelSwitchProvider energyOrdersUseCaseProvider14;
    public ViewModelSwitchProvider energyOrdersUseCaseProvider15;
    public ViewModelSwitchProvider energyOrdersUseCaseO2Provider;
    public ViewModelSwitchProvider provideElectricityMeteringPointsUseCaseProvider;
    public ViewModelSwitchProvider provideMppStatisticsUseCaseProvider;
    public ViewModelSwitchProvider eicCodeValidatorProvider2;
    public ViewModelSwitchProvider energyOrdersUseCaseProvider16;
    public ViewModelSwitchProvider energyOrdersUseCaseProvider17;
    public ViewModelSwitchProvider energyOrdersUseCaseProvider18;
    public ViewModelSwitchProvider provideElectricityMeteringPointsUseCaseProvider2;
    public ViewModelSwitchProvider loyaltyGateUseCaseProvider3;
    public ViewModelSwitchProvider energyPersonalAccountsUseCaseProvider;
    public ViewModelSwitchProvider provideAccountManagementUseCaseProvider;
    public ViewModelSwitchProvider loyaltyGateUseCaseProvider4;
    public ViewModelSwitchProvider provideLoyaltyUseCaseProvider2;
    public ViewModelSwitchProvider provideAccountManagementUseCaseProvider2;
    public ViewModelSwitchProvider provideLoyaltyFetchUseCaseProvider;
    public ViewModelSwitchProvider provideAccountManagementUseCaseProvider3;
    public ViewModelSwitchProvider energyPersonalAccountsUseCaseProvider2;
    public ViewModelSwitchProvider energyPersonalAccountsUseCaseProvider3;
    public ViewModelSwitchProvider provideEnergyContractsUseCaseProvider;
    public ViewModelSwitchProvider energyDashboardRepositoryProvider;
    public ViewModelSwitchProvider energyPaymentsHelperProvider4;
    public ViewModelSwitchProvider energyPaymentsHelperProvider5;
    public ViewModelSwitchProvider energyPaymentsHelperProvider6;
    public ViewModelSwitchProvider provideTariffPlansUseCaseProvider;
    public ViewModelSwitchProvider provideEnergyBillingUseCaseProvider;
    public ViewModelSwitchProvider statisticsUseCaseProvider2;
    public ViewModelSwitchProvider statisticsUseCaseProvider3;
    public ViewModelSwitchProvider statisticsUseCaseProvider4;
    public ViewModelSwitchProvider statisticsUseCaseProvider5;
    public ViewModelSwitchProvider statisticsUseCaseProvider6;
    public ViewModelSwitchProvider statisticsUseCaseProvider7;
    public ViewModelSwitchProvider statisticsUseCaseProvider8;
    public ViewModelSwitchProvider statisticsUseCaseProvider9;
    public ViewModelSwitchProvider loyaltyUseCaseProvider2;
    public ViewModelSwitchProvider statisticsUseCaseProvider10;
    public ViewModelSwitchProvider statisticsUseCaseProvider11;
    public ViewModelSwitchProvider statisticsUseCaseProvider12;
    public ViewModelSwitchProvider statisticsUseCaseProvider13;
    public ViewModelSwitchProvider statisticsUseCaseProvider14;
    public ViewModelSwitchProvider provideElectricityMeteringPointsUseCaseProvider3;
    public ViewModelSwitchProvider loyaltyGateUseCaseProvider5;
    public ViewModelSwitchProvider statisticsUseCaseProvider15;
    public ViewModelSwitchProvider shutdownsUseCaseProvider10;
    public ViewModelSwitchProvider statisticsUseCaseProvider16;
    public ViewModelSwitchProvider statisticsUseCaseProvider17;
    public ViewModelSwitchProvider statisticsUseCaseProvider18;
    public ViewModelSwitchProvider statisticsUseCaseProvider19;
    public ViewModelSwitchProvider fcmHandlerProvider3;
    public ViewModelSwitchProvider fcmTokenHelperProvider3;
    public ViewModelSwitchProvider statisticsUseCaseProvider20;
    public ViewModelSwitchProvider statisticsUseCaseProvider21;
    public ViewModelSwitchProvider statisticsUseCaseProvider22;
    public ViewModelSwitchProvider shutdownsRepositoryProvider2;
    public ViewModelSwitchProvider notificationsUseCaseProvider27;
    public ViewModelSwitchProvider notificationsUseCaseProvider28;
    public ViewModelSwitchProvider statisticsUseCaseProvider23;
    public ViewModelSwitchProvider statisticsUseCaseProvider24;
    public ViewModelSwitchProvider shutdownsScheduleProvider2;
    public ViewModelSwitchProvider statisticsUseCaseProvider25;
    public ViewModelSwitchProvider statisticsUseCaseProvider26;
    public ViewModelSwitchProvider settingsHelperProvider2;
    public ViewModelSwitchProvider energyPaymentsHelperProvider7;
    public ViewModelSwitchProvider energyOrdersUseCaseProvider19;
    public ViewModelSwitchProvider fcmHandlerProvider4;
    public ViewModelSwitchProvider statisticsUseCaseProvider27;
    public ViewModelSwitchProvider authUseCaseProvider3;
    /**
     * Last of the 110 provider fields, with id 109, filed under YourObjectsViewModel. A new view
     * model needs a new id 110, a constructor line, a matching map entry and a larger expected
     * size in the builder.
     */
    public ViewModelSwitchProvider statisticsUseCaseProvider28;

    /**
     * Wires the injector: it stores the two references the static methods read, then creates the
     * providers in ascending id order. Two injectors get separate provider objects carrying the
     * same ids, because each constructor call creates its own 110 with new.
     */
    public ViewModelInjector(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
            SavedStateHandle savedStateHandle) {
        // Assigned before any provider is created. By the time this is passed to a
        // ViewModelSwitchProvider, the fields that the static methods read through the injector
        // are already set.
        this.appComponent = appComponent;
        // Stored as given, with no copy, so the injector and whatever supplied the handle refer to
        // one object.
        this.savedStateHandle = savedStateHandle;
        // One switching provider per binding id
        circuitBreakerRepositoryProvider = new ViewModelSwitchProvider(appComponent, this, 0);
        // Ids rise by one from 0. Id 1 is the second key in getHiltViewModelMap,
        // AccountInvoicesViewModel, and that position rule holds for every id through 109.
        cameraRepositoryProvider = new ViewModelSwitchProvider(appComponent, this, 1);
        carRepositoryProvider = new ViewModelSwitchProvider(appComponent, this, 2);
        chargerRepositoryProvider = new ViewModelSwitchProvider(appComponent, this, 3);
        ecoRepositoryProvider = new ViewModelSwitchProvider(appComponent, this, 4);
        fcmTokenHelperProvider2 = new ViewModelSwitchProvider(appComponent, this, 5);
        fcmHandlerProvider2 = new ViewModelSwitchProvider(appComponent, this, 6);
        statisticsUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 7);
        provideLoyaltyUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 8);
        notificationsUseCaseProvider10 = new ViewModelSwitchProvider(appComponent, this, 9);
        notificationsUseCaseProvider11 = new ViewModelSwitchProvider(appComponent, this, 10);
        notificationsUseCaseProvider12 = new ViewModelSwitchProvider(appComponent, this, 11);
        notificationsUseCaseProvider13 = new ViewModelSwitchProvider(appComponent, this, 12);
        notificationsUseCaseProvider14 = new ViewModelSwitchProvider(appComponent, this, 13);
        notificationsUseCaseProvider15 = new ViewModelSwitchProvider(appComponent, this, 14);
        notificationsUseCaseProvider16 = new ViewModelSwitchProvider(appComponent, this, 15);
        notificationsUseCaseProvider17 = new ViewModelSwitchProvider(appComponent, this, 16);
        notificationsUseCaseProvider18 = new ViewModelSwitchProvider(appComponent, this, 17);
        notificationsUseCaseProvider19 = new ViewModelSwitchProvider(appComponent, this, 18);
        notificationsUseCaseProvider20 = new ViewModelSwitchProvider(appComponent, this, 19);
        provideGenericUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 20);
        provideGenericUseCaseProvider2 = new ViewModelSwitchProvider(appComponent, this, 21);
        provideGenericUseCaseProvider3 = new ViewModelSwitchProvider(appComponent, this, 22);
        provideGenericUseCaseProvider4 = new ViewModelSwitchProvider(appComponent, this, 23);
        provideGenericUseCaseProvider5 = new ViewModelSwitchProvider(appComponent, this, 24);
        provideGenericUseCaseProvider6 = new ViewModelSwitchProvider(appComponent, this, 25);
        notificationsUseCaseProvider21 = new ViewModelSwitchProvider(appComponent, this, 26);
        notificationsUseCaseProvider22 = new ViewModelSwitchProvider(appComponent, this, 27);
        notificationsUseCaseProvider23 = new ViewModelSwitchProvider(appComponent, this, 28);
        notificationsUseCaseProvider24 = new ViewModelSwitchProvider(appComponent, this, 29);
        notificationsUseCaseProvider25 = new ViewModelSwitchProvider(appComponent, this, 30);
        notificationsUseCaseProvider26 = new ViewModelSwitchProvider(appComponent, this, 31);
        energyOrdersUseCaseE0Provider = new ViewModelSwitchProvider(appComponent, this, 32);
        energyOrdersUseCaseF0Provider = new ViewModelSwitchProvider(appComponent, this, 33);
        energyOrdersUseCaseF4Provider = new ViewModelSwitchProvider(appComponent, this, 34);
        energyOrdersUseCaseProvider11 = new ViewModelSwitchProvider(appComponent, this, 35);
        // Id 36 is the map entry for energy_orders.EnergyOrderViewModel, the same class that
        // injectEnergyOrderViewModel below writes statisticsUseCase into.
        provideEnergyOrdersUseCaseategoryUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 36);
        energyOrdersUseCaseE2Provider = new ViewModelSwitchProvider(appComponent, this, 37);
        energyOrdersUseCaseProvider12 = new ViewModelSwitchProvider(appComponent, this, 38);
        energyOrdersUseCaseProvider13 = new ViewModelSwitchProvider(appComponent, this, 39);
        energyOrdersUseCaseE4Provider = new ViewModelSwitchProvider(appComponent, this, 40);
        energyOrdersUseCaseProvider14 = new ViewModelSwitchProvider(appComponent, this, 41);
        energyOrdersUseCaseProvider15 = new ViewModelSwitchProvider(appComponent, this, 42);
        energyOrdersUseCaseO2Provider = new ViewModelSwitchProvider(appComponent, this, 43);
        provideElectricityMeteringPointsUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 44);
        provideMppStatisticsUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 45);
        eicCodeValidatorProvider2 = new ViewModelSwitchProvider(appComponent, this, 46);
        energyOrdersUseCaseProvider16 = new ViewModelSwitchProvider(appComponent, this, 47);
        energyOrdersUseCaseProvider17 = new ViewModelSwitchProvider(appComponent, this, 48);
        energyOrdersUseCaseProvider18 = new ViewModelSwitchProvider(appComponent, this, 49);
        provideElectricityMeteringPointsUseCaseProvider2 = new ViewModelSwitchProvider(appComponent, this, 50);
        loyaltyGateUseCaseProvider3 = new ViewModelSwitchProvider(appComponent, this, 51);
        energyPersonalAccountsUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 52);
        provideAccountManagementUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 53);
        loyaltyGateUseCaseProvider4 = new ViewModelSwitchProvider(appComponent, this, 54);
        provideLoyaltyUseCaseProvider2 = new ViewModelSwitchProvider(appComponent, this, 55);
        provideAccountManagementUseCaseProvider2 = new ViewModelSwitchProvider(appComponent, this, 56);
        provideLoyaltyFetchUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 57);
        provideAccountManagementUseCaseProvider3 = new ViewModelSwitchProvider(appComponent, this, 58);
        energyPersonalAccountsUseCaseProvider2 = new ViewModelSwitchProvider(appComponent, this, 59);
        energyPersonalAccountsUseCaseProvider3 = new ViewModelSwitchProvider(appComponent, this, 60);
        provideEnergyContractsUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 61);
        energyDashboardRepositoryProvider = new ViewModelSwitchProvider(appComponent, this, 62);
        energyPaymentsHelperProvider4 = new ViewModelSwitchProvider(appComponent, this, 63);
        energyPaymentsHelperProvider5 = new ViewModelSwitchProvider(appComponent, this, 64);
        energyPaymentsHelperProvider6 = new ViewModelSwitchProvider(appComponent, this, 65);
        provideTariffPlansUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 66);
        provideEnergyBillingUseCaseProvider = new ViewModelSwitchProvider(appComponent, this, 67);
        statisticsUseCaseProvider2 = new ViewModelSwitchProvider(appComponent, this, 68);
        statisticsUseCaseProvider3 = new ViewModelSwitchProvider(appComponent, this, 69);
        statisticsUseCaseProvider4 = new ViewModelSwitchProvider(appComponent, this, 70);
        statisticsUseCaseProvider5 = new ViewModelSwitchProvider(appComponent, this, 71);
        statisticsUseCaseProvider6 = new ViewModelSwitchProvider(appComponent, this, 72);
        statisticsUseCaseProvider7 = new ViewModelSwitchProvider(appComponent, this, 73);
        statisticsUseCaseProvider8 = new ViewModelSwitchProvider(appComponent, this, 74);
        statisticsUseCaseProvider9 = new ViewModelSwitchProvider(appComponent, this, 75);
        loyaltyUseCaseProvider2 = new ViewModelSwitchProvider(appComponent, this, 76);
        statisticsUseCaseProvider10 = new ViewModelSwitchProvider(appComponent, this, 77);
        statisticsUseCaseProvider11 = new ViewModelSwitchProvider(appComponent, this, 78);
        statisticsUseCaseProvider12 = new ViewModelSwitchProvider(appComponent, this, 79);
        statisticsUseCaseProvider13 = new ViewModelSwitchProvider(appComponent, this, 80);
        statisticsUseCaseProvider14 = new ViewModelSwitchProvider(appComponent, this, 81);
        provideElectricityMeteringPointsUseCaseProvider3 = new ViewModelSwitchProvider(appComponent, this, 82);
        loyaltyGateUseCaseProvider5 = new ViewModelSwitchProvider(appComponent, this, 83);
        statisticsUseCaseProvider15 = new ViewModelSwitchProvider(appComponent, this, 84);
        shutdownsUseCaseProvider10 = new ViewModelSwitchProvider(appComponent, this, 85);
        statisticsUseCaseProvider16 = new ViewModelSwitchProvider(appComponent, this, 86);
        statisticsUseCaseProvider17 = new ViewModelSwitchProvider(appComponent, this, 87);
        statisticsUseCaseProvider18 = new ViewModelSwitchProvider(appComponent, this, 88);
        statisticsUseCaseProvider19 = new ViewModelSwitchProvider(appComponent, this, 89);
        fcmHandlerProvider3 = new ViewModelSwitchProvider(appComponent, this, 90);
        fcmTokenHelperProvider3 = new ViewModelSwitchProvider(appComponent, this, 91);
        statisticsUseCaseProvider20 = new ViewModelSwitchProvider(appComponent, this, 92);
        statisticsUseCaseProvider21 = new ViewModelSwitchProvider(appComponent, this, 93);
        statisticsUseCaseProvider22 = new ViewModelSwitchProvider(appComponent, this, 94);
        shutdownsRepositoryProvider2 = new ViewModelSwitchProvider(appComponent, this, 95);
        notificationsUseCaseProvider27 = new ViewModelSwitchProvider(appComponent, this, 96);
        notificationsUseCaseProvider28 = new ViewModelSwitchProvider(appComponent, this, 97);
        statisticsUseCaseProvider23 = new ViewModelSwitchProvider(appComponent, this, 98);
        statisticsUseCaseProvider24 = new ViewModelSwitchProvider(appComponent, this, 99);
        shutdownsScheduleProvider2 = new ViewModelSwitchProvider(appComponent, this, 100);
        statisticsUseCaseProvider25 = new ViewModelSwitchProvider(appComponent, this, 101);
        statisticsUseCaseProvider26 = new ViewModelSwitchProvider(appComponent, this, 102);
        settingsHelperProvider2 = new ViewModelSwitchProvider(appComponent, this, 103);
        energyPaymentsHelperProvider7 = new ViewModelSwitchProvider(appComponent, this, 104);
        energyOrdersUseCaseProvider19 = new ViewModelSwitchProvider(appComponent, this, 105);
        fcmHandlerProvider4 = new ViewModelSwitchProvider(appComponent, this, 106);
        statisticsUseCaseProvider27 = new ViewModelSwitchProvider(appComponent, this, 107);
        authUseCaseProvider3 = new ViewModelSwitchProvider(appComponent, this, 108);
        // Id 109 is the highest, so ids 0 through 109 make the 110 entries that
        // builderWithExpectedSize(110) is sized for.
        statisticsUseCaseProvider28 = new ViewModelSwitchProvider(appComponent, this, 109);
    }

    /**
     * Through the import, the simple name ShutdownRepository here means
     * app.tasks.ShutdownRepository, while the argument is the repositories.ShutdownRepository from
     * provider86. getShutdownsUseCase builds the same app.tasks class through another constructor,
     * from provider19's AuthRepository. A new wrapper is made on each call.
     */
    public static ShutdownRepository getLegacyShutdownSchedule(ViewModelInjector injector) {
        return new ShutdownRepository((repositories.ShutdownRepository) injector.appComponent.provider86.get());
    }

    /**
     * Every call creates a new LoadAccountsOptions. The contracts repository comes from appComponent,
     * so it is as shared as that provider makes it.
     */
    public static com.welvivio.domain.use_case.LoadAccountsOptions getPaymentsHistoryFilters(ViewModelInjector injector) {
        // Cast to repository.ContractsRepository, the same type that getStatisticsLoader and
        // getStatisticsHelper take from provider72. All three builders therefore read one
        // provider.
        return new com.welvivio.domain.use_case.LoadAccountsOptions((repository.ContractsRepository) injector.appComponent.provider72.get());
    }

    // Each inject method hands the view model a fresh shared repository
    public static void injectEnergyOrderViewModel(ViewModelInjector injector, EnergyOrderViewModel model) {
        // The field is written after the view model object exists, so code in the view model's
        // constructor cannot see this value. newShutdownRepository constructs a new banner use
        // case per call, so no two view models injected here hold the same one.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    /**
     * Builds LoyaltyUseCase over provider44's LoyaltyRepository with selector 0.
     * getLoyaltyAccounts passes 1 and getLoyaltySettingsAccounts passes 2 for the same class and
     * provider, so the integer is the only difference between the three results.
     */
    public static com.welvivio.domain.use_case.account_management.LoyaltyUseCase getPartnerOffers(ViewModelInjector injector) {
        return new com.welvivio.domain.use_case.account_management.LoyaltyUseCase((com.welvivio.domain.repository.LoyaltyRepository) injector.appComponent.provider44.get(), 0);
    }

    public static void injectEnergyPaymentsActivityViewModel(ViewModelInjector injector, EnergyPaymentsActivityViewModel model) {
        // Same write as for EnergyOrderViewModel. EnergyPaymentsActivityViewModel is the map entry
        // with id 38, held by energyOrdersUseCaseProvider12.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    /**
     * OrderFlowUseCase over provider52's OnboardingRepository with selector 2. getOrderFlowUseCase
     * passes 0 and getMailingAddressUseCase passes 4 to the same constructor, so changing a number
     * here swaps what this caller receives.
     */
    public static com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase getStartOnboardingUseCase(ViewModelInjector injector) {
        return new com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase((repository.OnboardingRepository) injector.appComponent.provider52.get(), 2);
    }

    public static void injectFeedbackViewModel(ViewModelInjector injector, FeedbackViewModel model) {
        // FeedbackViewModel is the map entry with id 41, the field energyOrdersUseCaseProvider14.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    /**
     * PersonalAccountsUseCase over provider38's AccountRepository with selector 4.
     * getTariffInfoB2C builds the same class with 2.
     */
    public static accounts.PersonalAccountsUseCase getPersonalAccountsUseCase(ViewModelInjector injector) {
        return new accounts.PersonalAccountsUseCase((repositories.AccountRepository) injector.appComponent.provider38.get(), 4);
    }

    public static void injectGameViewModel(ViewModelInjector injector, GameViewModel model) {
        // GameViewModel is the map entry with id 52, the field
        // energyPersonalAccountsUseCaseProvider.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    /**
     * Unlike the other loyalty builders, LoyaltyUseCases takes only the repository from
     * provider44, with no selector argument.
     */
    public static com.welvivio.domain.use_case.loyalty.LoyaltyUseCases getLoyaltyDetailsUseCase(ViewModelInjector injector) {
        return new com.welvivio.domain.use_case.loyalty.LoyaltyUseCases((com.welvivio.domain.repository.LoyaltyRepository) injector.appComponent.provider44.get());
    }

    public static void injectHomeViewModel(ViewModelInjector injector, HomeViewModel model) {
        // HomeViewModel is the map entry with id 53, the field
        // provideAccountManagementUseCaseProvider.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource getLoyaltyGateUseCase(ViewModelInjector injector) {
        // LoyaltyFlowSource with selector 0. getOldPartnerOffers builds the same class over the
        // same provider44 with 1.
        return new com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource((com.welvivio.domain.repository.LoyaltyRepository) injector.appComponent.provider44.get(), 0);
    }

    public static void injectInformationBottomSheetViewModel(ViewModelInjector injector, InformationBottomSheetViewModel model) {
        // InformationBottomSheetViewModel is the map entry with id 54, the field
        // loyaltyGateUseCaseProvider4.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.account_management.LoyaltyUseCase getLoyaltyAccounts(ViewModelInjector injector) {
        // The selector-1 member of the three LoyaltyUseCase builders over provider44, between
        // getPartnerOffers (0) and getLoyaltySettingsAccounts (2).
        return new com.welvivio.domain.use_case.account_management.LoyaltyUseCase((com.welvivio.domain.repository.LoyaltyRepository) injector.appComponent.provider44.get(), 1);
    }

    public static void injectInvoicePaymentDetailsDialogViewModel(ViewModelInjector injector, InvoicePaymentDetailsDialogViewModel model) {
        // InvoicePaymentDetailsDialogViewModel is the map entry with id 55, the field
        // provideLoyaltyUseCaseProvider2.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource getOldPartnerOffers(ViewModelInjector injector) {
        // Same class and provider as getLoyaltyGateUseCase, with 1 where that method passes 0.
        // Exchanging the two numbers would exchange what each caller gets.
        return new com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource((com.welvivio.domain.repository.LoyaltyRepository) injector.appComponent.provider44.get(), 1);
    }

    public static void injectLoyaltyDetailsViewModel(ViewModelInjector injector, LoyaltyDetailsViewModel model) {
        // LoyaltyDetailsViewModel is the map entry with id 56, the field
        // provideAccountManagementUseCaseProvider2.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.account_management.LoyaltyUseCase getLoyaltySettingsAccounts(ViewModelInjector injector) {
        // The selector-2 LoyaltyUseCase, the last of the three built here over provider44's
        // LoyaltyRepository.
        return new com.welvivio.domain.use_case.account_management.LoyaltyUseCase((com.welvivio.domain.repository.LoyaltyRepository) injector.appComponent.provider44.get(), 2);
    }

    public static void injectLoyaltySettingsActivityViewModel(ViewModelInjector injector, LoyaltySettingsActivityViewModel model) {
        // LoyaltySettingsActivityViewModel is the map entry with id 57, the field
        // provideLoyaltyFetchUseCaseProvider.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_personal_accounts.LoadMeterReadingHistoryB2c getMeterReadingHistory(ViewModelInjector injector) {
        // Takes provider38's AccountRepository, the provider shared with SubmitMeterReading,
        // VerifyOrderPersonalAccount, GetPaymentsDataForAccounts and the personal account
        // builders.
        return new com.welvivio.domain.use_case.energy_personal_accounts.LoadMeterReadingHistoryB2c((repositories.AccountRepository) injector.appComponent.provider38.get());
    }

    public static void injectLoyaltySettingsViewModel(ViewModelInjector injector, LoyaltySettingsViewModel model) {
        // LoyaltySettingsViewModel is the map entry with id 58, the field
        // provideAccountManagementUseCaseProvider3.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.notifications.NotificationFlowAction getNotificationDetails(ViewModelInjector injector) {
        // NotificationFlowAction with selector 0. getMarkNotificationRead passes 1 and
        // getDeleteNotification passes 2, all over provider1 cast to ConfigChangeListener.
        return new com.welvivio.domain.use_case.notifications.NotificationFlowAction((com.welvivio.domain.manager.ConfigChangeListener) injector.appComponent.provider1.get(), 0);
    }

    public static void injectLoyaltyViewModel(ViewModelInjector injector, LoyaltyViewModel model) {
        // LoyaltyViewModel is the map entry with id 59, the field
        // energyPersonalAccountsUseCaseProvider2.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.notifications.NotificationAction getNotificationSettings(ViewModelInjector injector) {
        // NotificationAction with selector 1. getNotificationAction uses 0 and getReadNotification
        // uses 2 for the same class and provider1.
        return new com.welvivio.domain.use_case.notifications.NotificationAction((com.welvivio.domain.manager.ConfigChangeListener) injector.appComponent.provider1.get(), 1);
    }

    public static void injectMailingAddressViewModel(ViewModelInjector injector, MailingAddressViewModel model) {
        // MailingAddressViewModel is the map entry with id 60, the field
        // energyPersonalAccountsUseCaseProvider3.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.notifications.LoadNotifications getNotifications(ViewModelInjector injector) {
        // The object from provider1 is cast to NotificationsManager here and to
        // ConfigChangeListener in the other notification builders. It must implement both, or this
        // cast throws ClassCastException when the method runs.
        return new com.welvivio.domain.use_case.notifications.LoadNotifications((com.welvivio.domain.manager.NotificationsManager) injector.appComponent.provider1.get());
    }

    public static void injectMainViewModel(ViewModelInjector injector, MainViewModel model) {
        // MainViewModel is the map entry with id 61, the field
        // provideEnergyContractsUseCaseProvider.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.LoadPaymentHistory getPaymentsHistory(ViewModelInjector injector) {
        // LoadPaymentHistory takes provider47's PaymentsRepository, the same provider the two
        // PaymentsUseCase builders read.
        return new com.welvivio.domain.use_case.LoadPaymentHistory((repositories.PaymentsRepository) injector.appComponent.provider47.get());
    }

    public static void injectMenuActionViewModel(ViewModelInjector injector, MenuActionViewModel model) {
        // MenuActionViewModel is the map entry with id 62, the field
        // energyDashboardRepositoryProvider.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.PaymentsUseCase getPaymentsUseCase(ViewModelInjector injector) {
        // PaymentsUseCase with selector 0. getPaymentDetailsUseCase passes 2, and no method in
        // this class passes 1.
        return new com.welvivio.domain.use_case.PaymentsUseCase((repositories.PaymentsRepository) injector.appComponent.provider47.get(), 0);
    }

    public static void injectMeterReadingHistoryB2cViewModel(ViewModelInjector injector, MeterReadingHistoryB2cViewModel model) {
        // MeterReadingHistoryB2cViewModel is the map entry with id 63, the field
        // energyPaymentsHelperProvider4.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_contracts.LoadShortEnergyContracts getStatisticsLoader(ViewModelInjector injector) {
        // Java evaluates arguments left to right, so component is assigned while the provider72
        // argument is evaluated, before the provider13 argument reads it. Moving the assignment
        // into the second argument would leave component unassigned in the first, which the
        // compiler rejects.
        AppComponent component;
        return new com.welvivio.domain.use_case.energy_contracts.LoadShortEnergyContracts((repository.ContractsRepository) (component = injector.appComponent).provider72.get(),
                (com.welvivio.domain.manager.AnalyticsTracker) component.provider13.get());
    }

    public static void injectMethodOfPaymentsViewModel(ViewModelInjector injector, MethodOfPaymentsViewModel model) {
        // MethodOfPaymentsViewModel is the map entry with id 64, the field
        // energyPaymentsHelperProvider5.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.notifications.NotificationFlowAction getMarkNotificationRead(ViewModelInjector injector) {
        // The selector-1 NotificationFlowAction, sitting between getNotificationDetails (0) and
        // getDeleteNotification (2).
        return new com.welvivio.domain.use_case.notifications.NotificationFlowAction((com.welvivio.domain.manager.ConfigChangeListener) injector.appComponent.provider1.get(), 1);
    }

    public static void injectNewAppPromoViewModel(ViewModelInjector injector, NewAppPromoViewModel model) {
        // NewAppPromoViewModel is the map entry with id 65, the field
        // energyPaymentsHelperProvider6.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.PaymentsUseCase getPaymentDetailsUseCase(ViewModelInjector injector) {
        // The selector-2 PaymentsUseCase over provider47. It differs from getPaymentsUseCase only
        // in that number.
        return new com.welvivio.domain.use_case.PaymentsUseCase((repositories.PaymentsRepository) injector.appComponent.provider47.get(), 2);
    }

    public static void injectNotificationDetailsViewModel(ViewModelInjector injector, NotificationDetailsViewModel model) {
        // NotificationDetailsViewModel is the map entry with id 66, the field
        // provideTariffPlansUseCaseProvider.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_orders.EnergyOrderUseCase getEnergyOrderUseCase(ViewModelInjector injector) {
        // EnergyOrderUseCase over provider52 with selector 2. getActiveEnergyOrderUseCase passes 4
        // to the same constructor.
        return new com.welvivio.domain.use_case.energy_orders.EnergyOrderUseCase((repository.OnboardingRepository) injector.appComponent.provider52.get(), 2);
    }

    public static void injectNotificationSettingsViewModel(ViewModelInjector injector, NotificationSettingsViewModel model) {
        // NotificationSettingsViewModel is the map entry with id 67, the field
        // provideEnergyBillingUseCaseProvider.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.notifications.NotificationAction getReadNotification(ViewModelInjector injector) {
        // The selector-2 NotificationAction, completing 0 in getNotificationAction and 1 in
        // getNotificationSettings.
        return new com.welvivio.domain.use_case.notifications.NotificationAction((com.welvivio.domain.manager.ConfigChangeListener) injector.appComponent.provider1.get(), 2);
    }

    public static void injectNotificationsViewModel(ViewModelInjector injector, NotificationsViewModel model) {
        // The simple name resolves through the import to
        // main.notifications.NotificationsViewModel, the map entry with id 68. The list package's
        // class of the same name has its own method below.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_personal_accounts.SubmitMeterReading getSubmitMeterReading(ViewModelInjector injector) {
        // A new SubmitMeterReading per call, over the AccountRepository from provider38.
        return new com.welvivio.domain.use_case.energy_personal_accounts.SubmitMeterReading((repositories.AccountRepository) injector.appComponent.provider38.get());
    }

    public static void injectNotificationsListViewModel(ViewModelInjector injector, com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsViewModel model) {
        // Named in full because the simple name NotificationsViewModel is already taken by the
        // import. This list.NotificationsViewModel is the map entry with id 69.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.notifications.NotificationFlowAction getDeleteNotification(ViewModelInjector injector) {
        // The selector-2 NotificationFlowAction, after 0 in getNotificationDetails and 1 in
        // getMarkNotificationRead.
        return new com.welvivio.domain.use_case.notifications.NotificationFlowAction((com.welvivio.domain.manager.ConfigChangeListener) injector.appComponent.provider1.get(), 2);
    }

    public static void injectOfferBuyPromoResultBottomSheetViewModel(ViewModelInjector injector, OfferBuyPromoResultBottomSheetViewModel model) {
        // OfferBuyPromoResultBottomSheetViewModel is the map entry with id 70, the field
        // statisticsUseCaseProvider4.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.auth.StartInteractiveAuthFlow getAuthUseCase(ViewModelInjector injector) {
        // Same pattern as above, with five arguments. component is assigned while the
        // provider18 argument is evaluated, and the remaining four arguments read it
        // afterwards. The assignment must stay in the first argument.
        AppComponent component;
        // provider1 and provider19 here are the same providers the notification builders and
        // getShutdownsUseCase read. provider25's object is cast to the imported
        // AuthUseCaseProvider type, so it must be that type for the call to succeed.
        return new com.welvivio.domain.use_case.auth.StartInteractiveAuthFlow((com.welvivio.domain.manager.TrackingHook) (component = injector.appComponent).provider18.get(),
                (com.welvivio.domain.manager.ConfigChangeListener) component.provider1.get(), (repositories.AuthRepository) component.provider19.get(), (AuthUseCaseProvider) component.provider25.get(),
                (com.welvivio.domain.manager.SessionObserver) component.provider35.get());
    }

    public static void injectOfferDetailsActivityViewModel(ViewModelInjector injector, OfferDetailsActivityViewModel model) {
        // OfferDetailsActivityViewModel is the map entry with id 71, the field
        // statisticsUseCaseProvider5.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.notifications.NotificationsUseCase getUpdateNotificationSettings(ViewModelInjector injector) {
        // NotificationsUseCase takes provider1 as a ConfigChangeListener with no selector, unlike
        // NotificationAction and NotificationFlowAction.
        return new com.welvivio.domain.use_case.notifications.NotificationsUseCase((com.welvivio.domain.manager.ConfigChangeListener) injector.appComponent.provider1.get());
    }

    public static void injectOfferDetailsViewModel(ViewModelInjector injector, OfferDetailsViewModel model) {
        // OfferDetailsViewModel is the map entry with id 72, the field statisticsUseCaseProvider6.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPoint getMeteringPoints(ViewModelInjector injector) {
        // Assembles four parts on each call: two no-argument objects made with new, and two
        // validators that each ask provider52 separately. Whether both validators receive one
        // OnboardingRepository instance depends on that provider's scope.
        return new com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPoint(new UnusedElectricityEvent(),
                new com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MeteringPointForecastValidator((repository.OnboardingRepository) injector.appComponent.provider52.get()),
                new com.welvivio.domain.use_case.energy_orders.electricity_metering_points.EicValidator((repository.OnboardingRepository) injector.appComponent.provider52.get()),
                new com.welvivio.domain.use_case.energy_orders.electricity_metering_points.UnusedElectricityState());
    }

    public static void injectOnboardingViewModel(ViewModelInjector injector, OnboardingViewModel model) {
        // OnboardingViewModel is the map entry with id 73, the field statisticsUseCaseProvider7.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_orders.VerifyOrderPersonalAccount getCancelEnergyOrder(ViewModelInjector injector) {
        // Reads provider38's AccountRepository, not the provider52 OnboardingRepository that the
        // other energy_orders builders in this class take.
        return new com.welvivio.domain.use_case.energy_orders.VerifyOrderPersonalAccount((repositories.AccountRepository) injector.appComponent.provider38.get());
    }

    public static SavedStateHandle getSavedStateHandle(ViewModelInjector injector) {
        // Returns the constructor's argument unchanged, so it is null only if the injector was
        // built with null.
        return injector.savedStateHandle;
    }

    public static void injectOrderCompleteNewViewModel(ViewModelInjector injector, OrderCompleteNewViewModel model) {
        // OrderCompleteNewViewModel is the map entry with id 74, the field
        // statisticsUseCaseProvider8.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.loyalty.BuyOffer getEnergyPaymentsHelper(ViewModelInjector injector) {
        // BuyOffer takes provider44's LoyaltyRepository, the same provider as the LoyaltyUseCase,
        // LoyaltyUseCases and LoyaltyFlowSource builders.
        return new com.welvivio.domain.use_case.loyalty.BuyOffer((com.welvivio.domain.repository.LoyaltyRepository) injector.appComponent.provider44.get());
    }

    public static void injectOrderCompleteViewModel(ViewModelInjector injector, OrderCompleteViewModel model) {
        // OrderCompleteViewModel is the map entry with id 75, the field
        // statisticsUseCaseProvider9.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase getMailingAddressUseCase(ViewModelInjector injector) {
        // The selector-4 OrderFlowUseCase, the highest of the 0, 2 and 4 passed in this class.
        return new com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase((repository.OnboardingRepository) injector.appComponent.provider52.get(), 4);
    }

    public static void injectPartnerOffersOldViewModel(ViewModelInjector injector, PartnerOffersOldViewModel model) {
        // PartnerOffersOldViewModel is the map entry with id 76, the field
        // loyaltyUseCaseProvider2.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.notifications.NotificationAction getNotificationAction(ViewModelInjector injector) {
        // The selector-0 NotificationAction over provider1 cast to ConfigChangeListener.
        return new com.welvivio.domain.use_case.notifications.NotificationAction((com.welvivio.domain.manager.ConfigChangeListener) injector.appComponent.provider1.get(), 0);
    }

    public static void injectPartnerOffersViewModel(ViewModelInjector injector, PartnerOffersViewModel model) {
        // PartnerOffersViewModel is the map entry with id 77, the field
        // statisticsUseCaseProvider10.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase getOrderFlowUseCase(ViewModelInjector injector) {
        // The selector-0 OrderFlowUseCase over provider52.
        return new com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase((repository.OnboardingRepository) injector.appComponent.provider52.get(), 0);
    }

    public static void injectPaymentMethodsViewModel(ViewModelInjector injector, PaymentMethodsViewModel model) {
        // PaymentMethodsViewModel is the map entry with id 78, the field
        // statisticsUseCaseProvider11.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddress getDeleteShutdownAddress(ViewModelInjector injector) {
        AppComponent component;
        // Reads provider86, then provider88. It passes no selector, unlike the
        // ShutdownScheduleLoader, ShutdownFlowSelector and ShutdownRepositories builders over the
        // same pair.
        return new com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddress((repositories.ShutdownRepository) (component = injector.appComponent).provider86.get(), (repository.BlackoutRepository) component.provider88.get());
    }

    public static void injectPaymentsHistoryDetailsViewModel(ViewModelInjector injector, PaymentsHistoryDetailsViewModel model) {
        // PaymentsHistoryDetailsViewModel is the map entry with id 79, the field
        // statisticsUseCaseProvider12.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.shutdowns.ShutdownScheduleLoader getShutdownSchedule(ViewModelInjector injector) {
        AppComponent component;
        // ShutdownScheduleLoader with selector 0. getSearchHouses passes 1 over the same two
        // providers.
        return new com.welvivio.domain.use_case.shutdowns.ShutdownScheduleLoader((repositories.ShutdownRepository) (component = injector.appComponent).provider86.get(), (repository.BlackoutRepository) component.provider88.get(), 0);
    }

    public static void injectPaymentsHistoryViewModel(ViewModelInjector injector, PaymentsHistoryViewModel model) {
        // PaymentsHistoryViewModel is the map entry with id 80, the field
        // statisticsUseCaseProvider13.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static accounts.PersonalAccountsQuery getTariffInfoB2B(ViewModelInjector injector) {
        // PersonalAccountsQuery with selector 1. getExtendedPaymentsUseCase builds the same class
        // with 2.
        return new accounts.PersonalAccountsQuery((repositories.AccountRepository) injector.appComponent.provider38.get(), 1);
    }

    public static void injectProfileViewModel(ViewModelInjector injector, ProfileViewModel model) {
        // ProfileViewModel is the map entry with id 81, the field statisticsUseCaseProvider14.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase getEnergyOrderDetails(ViewModelInjector injector) {
        // TariffPlanSubmitUseCase with selector 1. getEnergyOrderHelper passes 0 over the same
        // provider52.
        return new com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase((repository.OnboardingRepository) injector.appComponent.provider52.get(), 1);
    }

    public static void injectQuestionBottomSheetViewModel(ViewModelInjector injector, QuestionBottomSheetViewModel model) {
        // QuestionBottomSheetViewModel is the map entry with id 82, the field
        // provideElectricityMeteringPointsUseCaseProvider3.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_orders.EnergyOrderUseCase getActiveEnergyOrderUseCase(ViewModelInjector injector) {
        // The selector-4 EnergyOrderUseCase. getEnergyOrderUseCase passes 2.
        return new com.welvivio.domain.use_case.energy_orders.EnergyOrderUseCase((repository.OnboardingRepository) injector.appComponent.provider52.get(), 4);
    }

    public static void injectRemoveOrAddAccountBottomSheetViewModel(ViewModelInjector injector, RemoveOrAddAccountBottomSheetViewModel model) {
        // RemoveOrAddAccountBottomSheetViewModel is the map entry with id 83, the field
        // loyaltyGateUseCaseProvider5.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static GetHomePromotions getHomePromoUseCase(ViewModelInjector injector) {
        AppComponent component;
        // provider28 is asked twice, once for each configuration reader. A new FeatureToggles is
        // created on each call rather than taken from appComponent.
        return new GetHomePromotions(new com.welvivio.domain.use_case.configurations.GetBlackFridayPromotion((config.RemoteConfigRepository) (component = injector.appComponent).provider28.get()),
                new com.welvivio.domain.use_case.configurations.GetMadeInUaPartnerId((config.RemoteConfigRepository) component.provider28.get()), new app.features.FeatureToggles());
    }

    public static void injectSavedPaymentCardsViewModel(ViewModelInjector injector, SavedPaymentCardsViewModel model) {
        // SavedPaymentCardsViewModel is the map entry with id 84, the field
        // statisticsUseCaseProvider15.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase getEnergyOrderHelper(ViewModelInjector injector) {
        // The selector-0 TariffPlanSubmitUseCase over provider52.
        return new com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase((repository.OnboardingRepository) injector.appComponent.provider52.get(), 0);
    }

    public static void injectSecurityViewModel(ViewModelInjector injector, SecurityViewModel model) {
        // SecurityViewModel is the map entry with id 85, the field shutdownsUseCaseProvider10.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_personal_accounts.GetPaymentsDataForAccounts getHomeNotificationsUseCase(ViewModelInjector injector) {
        // GetPaymentsDataForAccounts over provider38's AccountRepository, with no selector.
        return new com.welvivio.domain.use_case.energy_personal_accounts.GetPaymentsDataForAccounts((repositories.AccountRepository) injector.appComponent.provider38.get());
    }

    public static void injectSentEnergyOrderDetailsViewModel(ViewModelInjector injector, SentEnergyOrderDetailsViewModel model) {
        // SentEnergyOrderDetailsViewModel is the map entry with id 86, the field
        // statisticsUseCaseProvider16.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.shutdowns.ShutdownRepositories getSaveShutdownAddress(ViewModelInjector injector) {
        AppComponent component;
        // Built exactly as getRemoveShutdownAddress builds its result, with the same class,
        // providers and selector 0. getSearchStreets uses 1.
        return new com.welvivio.domain.use_case.shutdowns.ShutdownRepositories((repositories.ShutdownRepository) (component = injector.appComponent).provider86.get(), (repository.BlackoutRepository) component.provider88.get(), 0);
    }

    public static void injectSettingsViewModel(ViewModelInjector injector, SettingsViewModel model) {
        // SettingsViewModel is the map entry with id 87, the field statisticsUseCaseProvider17.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static store.AccountStore getShutdownScheduleSettings(ViewModelInjector injector) {
        // AccountStore reads provider28 as a RemoteConfigRepository, the provider the home
        // promotion builder also uses.
        return new store.AccountStore((config.RemoteConfigRepository) injector.appComponent.provider28.get());
    }

    public static void injectShutdownAddressActionViewModel(ViewModelInjector injector, ShutdownAddressActionViewModel model) {
        // ShutdownAddressActionViewModel is the map entry with id 88, the field
        // statisticsUseCaseProvider18.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector getSearchCities(ViewModelInjector injector) {
        AppComponent component;
        // ShutdownFlowSelector with selector 1. getShutdownAddresses passes 0 over the same
        // provider86 and provider88.
        return new com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector((repositories.ShutdownRepository) (component = injector.appComponent).provider86.get(), (repository.BlackoutRepository) component.provider88.get(), 1);
    }

    public static void injectShutdownAddressViewModel(ViewModelInjector injector, ShutdownAddressViewModel model) {
        // ShutdownAddressViewModel is the map entry with id 89, the field
        // statisticsUseCaseProvider19.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.shutdowns.ShutdownRepositories getRemoveShutdownAddress(ViewModelInjector injector) {
        AppComponent component;
        // Constructs the same ShutdownRepositories with selector 0 as getSaveShutdownAddress. The
        // two methods return equivalent new objects on each call.
        return new com.welvivio.domain.use_case.shutdowns.ShutdownRepositories((repositories.ShutdownRepository) (component = injector.appComponent).provider86.get(), (repository.BlackoutRepository) component.provider88.get(), 0);
    }

    public static void injectShutdownScheduleNewViewModel(ViewModelInjector injector, ShutdownScheduleNewViewModel model) {
        // ShutdownScheduleNewViewModel is the map entry with id 90, the field fcmHandlerProvider3.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector getShutdownAddresses(ViewModelInjector injector) {
        AppComponent component;
        // The selector-0 ShutdownFlowSelector, built from provider86 and then provider88.
        return new com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector((repositories.ShutdownRepository) (component = injector.appComponent).provider86.get(), (repository.BlackoutRepository) component.provider88.get(), 0);
    }

    public static void injectShutdownScheduleViewModel(ViewModelInjector injector, ShutdownScheduleViewModel model) {
        // ShutdownScheduleViewModel is the map entry with id 91, the field
        // fcmTokenHelperProvider3.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static app.tasks.AccountSource getShutdownNotifications(ViewModelInjector injector) {
        AppComponent component;
        // app.tasks.AccountSource takes the shutdown and blackout repositories with no selector.
        return new app.tasks.AccountSource((repositories.ShutdownRepository) (component = injector.appComponent).provider86.get(), (repository.BlackoutRepository) component.provider88.get());
    }

    public static void injectShutdownViewModel(ViewModelInjector injector, ShutdownViewModel model) {
        // ShutdownViewModel is the map entry with id 92, the field statisticsUseCaseProvider20.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.shutdowns.ShutdownScheduleLoader getSearchHouses(ViewModelInjector injector) {
        AppComponent component;
        // The selector-1 ShutdownScheduleLoader. getShutdownSchedule passes 0.
        return new com.welvivio.domain.use_case.shutdowns.ShutdownScheduleLoader((repositories.ShutdownRepository) (component = injector.appComponent).provider86.get(), (repository.BlackoutRepository) component.provider88.get(), 1);
    }

    public static void injectStartOnboardingViewModel(ViewModelInjector injector, StartOnboardingViewModel model) {
        // StartOnboardingViewModel is the map entry with id 93, the field
        // statisticsUseCaseProvider21.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.shutdowns.ShutdownRepositories getSearchStreets(ViewModelInjector injector) {
        AppComponent component;
        // The selector-1 ShutdownRepositories, where getSaveShutdownAddress and
        // getRemoveShutdownAddress both pass 0.
        return new com.welvivio.domain.use_case.shutdowns.ShutdownRepositories((repositories.ShutdownRepository) (component = injector.appComponent).provider86.get(), (repository.BlackoutRepository) component.provider88.get(), 1);
    }

    public static void injectStatisticsViewModel(ViewModelInjector injector, StatisticsViewModel model) {
        // StatisticsViewModel is the map entry with id 94, the field statisticsUseCaseProvider22.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static ShutdownRepository getShutdownsUseCase(ViewModelInjector injector) {
        // The app.tasks.ShutdownRepository constructor that takes an AuthRepository from
        // provider19, not the repositories.ShutdownRepository that getLegacyShutdownSchedule
        // passes.
        return new ShutdownRepository((repositories.AuthRepository) injector.appComponent.provider19.get());
    }

    public static void injectTariffInfoB2BViewModel(ViewModelInjector injector, TariffInfoB2BViewModel model) {
        // TariffInfoB2BViewModel is the map entry with id 95, the field
        // shutdownsRepositoryProvider2.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static accounts.PersonalAccountsUseCase getTariffInfoB2C(ViewModelInjector injector) {
        // The selector-2 PersonalAccountsUseCase. getPersonalAccountsUseCase passes 4.
        return new accounts.PersonalAccountsUseCase((repositories.AccountRepository) injector.appComponent.provider38.get(), 2);
    }

    public static void injectTariffInfoB2CViewModel(ViewModelInjector injector, TariffInfoB2CViewModel model) {
        // TariffInfoB2CViewModel is the map entry with id 96, the field
        // notificationsUseCaseProvider27.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static accounts.PersonalAccountsQuery getExtendedPaymentsUseCase(ViewModelInjector injector) {
        // The selector-2 PersonalAccountsQuery. getTariffInfoB2B passes 1.
        return new accounts.PersonalAccountsQuery((repositories.AccountRepository) injector.appComponent.provider38.get(), 2);
    }

    public static void injectTariffPlanDetailsViewModel(ViewModelInjector injector, TariffPlanDetailsViewModel model) {
        // TariffPlanDetailsViewModel is the map entry with id 97, the field
        // notificationsUseCaseProvider28.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo getTariffPlansUseCase(ViewModelInjector injector) {
        // The locals fix the order in which the providers are asked, provider66 first and then
        // provider52. The constructor still receives them as the provider52 repository first and
        // the provider66 repository second.
        AppComponent component = injector.appComponent;
        com.welvivio.domain.repository.UtilityProductsRepository tariffPlansRepository = (com.welvivio.domain.repository.UtilityProductsRepository) component.provider66.get();
        repository.OnboardingRepository energyOrdersRepository = (repository.OnboardingRepository) component.provider52.get();
        return new com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo(energyOrdersRepository, tariffPlansRepository);
    }

    public static void injectTariffPlansNewViewModel(ViewModelInjector injector, TariffPlansNewViewModel model) {
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    public static com.welvivio.domain.use_case.GetUserFlow getStatisticsHelper(ViewModelInjector injector) {
        AppComponent component;
        // Reads provider72, provider52 and provider38 in that order, with component assigned
        // during the first argument so the other two can use it.
        return new com.welvivio.domain.use_case.GetUserFlow((repository.ContractsRepository) (component = injector.appComponent).provider72.get(), (repository.OnboardingRepository) component.provider52.get(),
                (repositories.AccountRepository) component.provider38.get());
    }

    public static void injectTariffPlansViewModel(ViewModelInjector injector, TariffPlansViewModel model) {
        // TariffPlansViewModel is the map entry with id 99, the field statisticsUseCaseProvider24.
        model.statisticsUseCase = injector.newShutdownRepository();
    }

    /**
     * The inject methods in this class are its callers, and each call constructs a new
     * ServiceErrorBannerUseCase.
     */
    public final com.welvivio.yasnomobile.ui.base.ServiceErrorBannerUseCase newShutdownRepository() {
        // The same banner use case createStatisticsUseCase builds, over the base-data repository.
        return new com.welvivio.yasnomobile.ui.base.ServiceErrorBannerUseCase((repositories.BaseDataRepository) appComponent.provider39.get());
    }

    /**
     * Hilt's ViewModel factory looks each ViewModel up here by its class name. The names are
     * ActivityComponent's key set in the same order, and each maps to the provider with the id of
     * its place in that order, which ViewModelSwitchProvider builds.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new ImmutableMap on each call, though the provider objects in it are the same.
        // Its 110 entries match the expected size. Guava's build() throws IllegalArgumentException
        // on a duplicate key, and the two FindLocalityViewModel and two NotificationsViewModel
        // keys differ by package, so they count as distinct. The raw Provider cast compiles
        // whatever type ViewModelSwitchProvider declares, so its get() has to yield a ViewModel
        // for the factory. Example: the sixth key, ui.auth.AuthViewModel, maps to
        // fcmTokenHelperProvider2, which has id 5.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(110)
                .put("com.welvivio.yasnomobile.ui.account.account_book.AccountBookViewModel", (Provider) circuitBreakerRepositoryProvider)
                .put("com.welvivio.yasnomobile.ui.account.invoices.AccountInvoicesViewModel", (Provider) cameraRepositoryProvider)
                .put("com.welvivio.yasnomobile.ui.account.AccountSettingsViewModel", (Provider) carRepositoryProvider)
                .put("com.welvivio.yasnomobile.ui.account.AccountViewModel", (Provider) chargerRepositoryProvider)
                .put("com.welvivio.yasnomobile.ui.account.waiting_for_connection.AccountWaitingForConnectionViewModel", (Provider) ecoRepositoryProvider)
                .put("com.welvivio.yasnomobile.ui.auth.AuthViewModel", (Provider) fcmTokenHelperProvider2)
                .put("com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment.AutoPaymentCreateViewModel", (Provider) fcmHandlerProvider2)
                .put("com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment.AutoPaymentEditViewModel", (Provider) statisticsUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment.AutoPaymentInfoViewModel", (Provider) provideLoyaltyUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list.AutoPaymentListViewModel", (Provider) notificationsUseCaseProvider10)
                .put("com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.AutoPaymentTermsAndConditionsViewModel", (Provider) notificationsUseCaseProvider11)
                .put("com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentsViewModel", (Provider) notificationsUseCaseProvider12)
                .put("com.welvivio.yasnomobile.ui.account.balance.BalanceHistoryViewModel", (Provider) notificationsUseCaseProvider13)
                .put("com.welvivio.yasnomobile.ui.account.bill_details_b2b.BillDetailsB2BViewModel", (Provider) notificationsUseCaseProvider14)
                .put("com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CInfoDialogViewModel", (Provider) notificationsUseCaseProvider15)
                .put("com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CViewModel", (Provider) notificationsUseCaseProvider16)
                .put("com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel", (Provider) notificationsUseCaseProvider17)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details.BusinessDetailsNewViewModel", (Provider) notificationsUseCaseProvider18)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details.BusinessDetailsViewModel", (Provider) notificationsUseCaseProvider19)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.BusinessEntityTypeNewViewModel", (Provider) notificationsUseCaseProvider20)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BusinessEntityTypeViewModel", (Provider) provideGenericUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivityViewModel", (Provider) provideGenericUseCaseProvider2)
                .put("com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data.ConnectEnergyContractsViaPersonalDataViewModel", (Provider) provideGenericUseCaseProvider3)
                .put("com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsViewModel", (Provider) provideGenericUseCaseProvider4)
                .put("com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number.ConnectPersonalAccountNumberViewModel", (Provider) provideGenericUseCaseProvider5)
                .put("com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetViewModel", (Provider) provideGenericUseCaseProvider6)
                .put("com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts.ConnectedEnergyContractsViewModel", (Provider) notificationsUseCaseProvider21)
                .put("com.welvivio.yasnomobile.ui.account.metering_points.ConnectedEnergyMeteringPointsFragmentViewModel", (Provider) notificationsUseCaseProvider22)
                .put("com.welvivio.yasnomobile.ui.account.management.ContractsManagementViewModel", (Provider) notificationsUseCaseProvider23)
                .put("com.welvivio.yasnomobile.ui.csi.CsiViewModel", (Provider) notificationsUseCaseProvider24)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.DocumentsNewViewModel", (Provider) notificationsUseCaseProvider25)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentsViewModel", (Provider) notificationsUseCaseProvider26)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.ElectricityMeteringPointsViewModel", (Provider) energyOrdersUseCaseE0Provider)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new.ElectricityProviderSettingsNewViewModel", (Provider) energyOrdersUseCaseF0Provider)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings.ElectricityProviderSettingsViewModel", (Provider) energyOrdersUseCaseF4Provider)
                .put("com.welvivio.yasnomobile.ui.account.meter_readings.EnergyMeterReadingInputViewModel", (Provider) energyOrdersUseCaseProvider11)
                .put("com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderViewModel", (Provider) provideEnergyOrdersUseCaseategoryUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.energy_orders.orders.EnergyOrdersViewModel", (Provider) energyOrdersUseCaseE2Provider)
                .put("com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentsActivityViewModel", (Provider) energyOrdersUseCaseProvider12)
                .put("com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentsResultViewModel", (Provider) energyOrdersUseCaseProvider13)
                .put("com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentsViewModel", (Provider) energyOrdersUseCaseE4Provider)
                .put("com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackViewModel", (Provider) energyOrdersUseCaseProvider14)
                .put("com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindCityViewModel", (Provider) energyOrdersUseCaseProvider15)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.FindEntrepreneurNewViewModel", (Provider) energyOrdersUseCaseO2Provider)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.FindEntrepreneurViewModel", (Provider) provideElectricityMeteringPointsUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindHouseViewModel", (Provider) provideMppStatisticsUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.FindLegalEntityNewViewModel", (Provider) eicCodeValidatorProvider2)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.FindLegalEntityViewModel", (Provider) energyOrdersUseCaseProvider16)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.FindLocalityViewModel", (Provider) energyOrdersUseCaseProvider17)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs.FindLocalityViewModel", (Provider) energyOrdersUseCaseProvider18)
                .put("com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindStreetViewModel", (Provider) provideElectricityMeteringPointsUseCaseProvider2)
                .put("com.welvivio.yasnomobile.ui.account.FraudErrorBottomSheetViewModel", (Provider) loyaltyGateUseCaseProvider3)
                .put("com.welvivio.yasnomobile.ui.main.shutdown.game.GameViewModel", (Provider) energyPersonalAccountsUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.main.home.HomeViewModel", (Provider) provideAccountManagementUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetViewModel", (Provider) loyaltyGateUseCaseProvider4)
                .put("com.welvivio.yasnomobile.ui.account.bill_details_b2b.InvoicePaymentDetailsDialogViewModel", (Provider) provideLoyaltyUseCaseProvider2)
                .put("com.welvivio.yasnomobile.ui.main.loyalty.details.LoyaltyDetailsViewModel", (Provider) provideAccountManagementUseCaseProvider2)
                .put("com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsActivityViewModel", (Provider) provideLoyaltyFetchUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsViewModel", (Provider) provideAccountManagementUseCaseProvider3)
                .put("com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyViewModel", (Provider) energyPersonalAccountsUseCaseProvider2)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address.MailingAddressViewModel", (Provider) energyPersonalAccountsUseCaseProvider3)
                .put("com.welvivio.yasnomobile.ui.main.MainViewModel", (Provider) provideEnergyContractsUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionViewModel", (Provider) energyDashboardRepositoryProvider)
                .put("com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cViewModel", (Provider) energyPaymentsHelperProvider4)
                .put("com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.MethodOfPaymentsViewModel", (Provider) energyPaymentsHelperProvider5)
                .put("com.welvivio.yasnomobile.ui.promo.NewAppPromoViewModel", (Provider) energyPaymentsHelperProvider6)
                .put("com.welvivio.yasnomobile.ui.main.notifications.details.NotificationDetailsViewModel", (Provider) provideTariffPlansUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.main.notifications.settings.NotificationSettingsViewModel", (Provider) provideEnergyBillingUseCaseProvider)
                .put("com.welvivio.yasnomobile.ui.main.notifications.NotificationsViewModel", (Provider) statisticsUseCaseProvider2)
                .put("com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsViewModel", (Provider) statisticsUseCaseProvider3)
                .put("com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.OfferBuyPromoResultBottomSheetViewModel", (Provider) statisticsUseCaseProvider4)
                .put("com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsActivityViewModel", (Provider) statisticsUseCaseProvider5)
                .put("com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsViewModel", (Provider) statisticsUseCaseProvider6)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel", (Provider) statisticsUseCaseProvider7)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new.OrderCompleteNewViewModel", (Provider) statisticsUseCaseProvider8)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete.OrderCompleteViewModel", (Provider) statisticsUseCaseProvider9)
                .put("com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old.PartnerOffersOldViewModel", (Provider) loyaltyUseCaseProvider2)
                .put("com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.PartnerOffersViewModel", (Provider) statisticsUseCaseProvider10)
                .put("com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list.PaymentMethodsViewModel", (Provider) statisticsUseCaseProvider11)
                .put("com.welvivio.yasnomobile.ui.energy_payments.history.details.PaymentsHistoryDetailsViewModel", (Provider) statisticsUseCaseProvider12)
                .put("com.welvivio.yasnomobile.ui.energy_payments.history.PaymentsHistoryViewModel", (Provider) statisticsUseCaseProvider13)
                .put("com.welvivio.yasnomobile.ui.main.settings.profile.ProfileViewModel", (Provider) statisticsUseCaseProvider14)
                .put("com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetViewModel", (Provider) provideElectricityMeteringPointsUseCaseProvider3)
                .put("com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountBottomSheetViewModel", (Provider) loyaltyGateUseCaseProvider5)
                .put("com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsViewModel", (Provider) statisticsUseCaseProvider15)
                .put("com.welvivio.yasnomobile.ui.main.settings.security.SecurityViewModel", (Provider) shutdownsUseCaseProvider10)
                .put("com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.SentEnergyOrderDetailsViewModel", (Provider) statisticsUseCaseProvider16)
                .put("com.welvivio.yasnomobile.ui.main.settings.SettingsViewModel", (Provider) statisticsUseCaseProvider17)
                .put("com.welvivio.yasnomobile.ui.main.shutdown.address.add.ShutdownAddressActionViewModel", (Provider) statisticsUseCaseProvider18)
                .put("com.welvivio.yasnomobile.ui.main.shutdown.address.ShutdownAddressViewModel", (Provider) statisticsUseCaseProvider19)
                .put("com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel", (Provider) fcmHandlerProvider3)
                .put("com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleViewModel", (Provider) fcmTokenHelperProvider3)
                .put("com.welvivio.yasnomobile.ui.main.shutdown.ShutdownViewModel", (Provider) statisticsUseCaseProvider20)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.start.StartOnboardingViewModel", (Provider) statisticsUseCaseProvider21)
                .put("com.welvivio.yasnomobile.ui.main.statistics.StatisticsViewModel", (Provider) statisticsUseCaseProvider22)
                .put("com.welvivio.yasnomobile.ui.account.tariff.b2b.TariffInfoB2BViewModel", (Provider) shutdownsRepositoryProvider2)
                .put("com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffInfoB2CViewModel", (Provider) notificationsUseCaseProvider27)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsViewModel", (Provider) notificationsUseCaseProvider28)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new.TariffPlansNewViewModel", (Provider) statisticsUseCaseProvider23)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlansViewModel", (Provider) statisticsUseCaseProvider24)
                .put("com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.TermsAndConditionsViewModel", (Provider) shutdownsScheduleProvider2)
                .put("com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputBottomSheetViewModel", (Provider) statisticsUseCaseProvider25)
                .put("com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputNoHintBottomSheetViewModel", (Provider) statisticsUseCaseProvider26)
                .put("com.welvivio.yasnomobile.ui.account.topup.TopupViewModel", (Provider) settingsHelperProvider2)
                .put("com.welvivio.yasnomobile.ui.error_screens.TryAgainErrorViewModel", (Provider) energyPaymentsHelperProvider7)
                .put("com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetViewModel", (Provider) energyOrdersUseCaseProvider19)
                .put("com.welvivio.yasnomobile.ui.updates.UpdateViewModel", (Provider) fcmHandlerProvider4)
                .put("com.welvivio.yasnomobile.ui.promo.VisaPromoViewModel", (Provider) statisticsUseCaseProvider27)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectAddEditViewModel", (Provider) authUseCaseProvider3)
                .put("com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectsViewModel", (Provider) statisticsUseCaseProvider28)
                .build();
    }

    /**
     * The error-banner use case each base view model gets; a new one on each call, over the shared
     * base data repository.
     */
    public com.welvivio.yasnomobile.ui.base.ServiceErrorBannerUseCase createStatisticsUseCase() {
        // Same body as newShutdownRepository, so the two methods stay interchangeable only while
        // their bodies match.
        return new com.welvivio.yasnomobile.ui.base.ServiceErrorBannerUseCase((repositories.BaseDataRepository) appComponent.provider39.get());
    }

    /**
     * No ViewModel of this app takes assisted arguments.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // ImmutableMap.of() is empty and rejects writes, so a lookup for any key returns null.
        return ImmutableMap.of();
    }
}
