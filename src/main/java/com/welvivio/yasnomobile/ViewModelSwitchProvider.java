/*
 * Maps an integer id to a wired view model and hands it out through the get() method of the raw
 * javax.inject.Provider interface. Integer division by one hundred splits the id into a group: ids
 * 0 to 99 and 100 to 109 each have their own switch case, and any other id ends in an
 * AssertionError that carries the id. Cases gather dependencies from two sources. One is an
 * AppComponent, read through numbered provider fields, static accessors and casts. The other is
 * the ViewModelInjector, which supplies the SavedStateHandle, prebuilt use cases and the
 * statistics use case. Many use cases are built inline around a repository fetched for that use
 * case alone. Each case then finishes its view model in one of two ways: it assigns
 * statisticsUseCase directly, or it passes the model to a ViewModelInjector inject method.
 */
package com.welvivio.yasnomobile;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.welvivio.data.di.ViewModelModule;
import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.domain.manager.ConfigChangeListener;
import com.welvivio.domain.use_case.Download;
import com.welvivio.domain.use_case.LoadAccountInvoices;
import com.welvivio.domain.use_case.LoadBalanceHistory;
import com.welvivio.domain.use_case.MapToStateUseCase;
import com.welvivio.domain.use_case.PaymentsUseCase;
import com.welvivio.domain.use_case.RemoteConfigUseCase;
import com.welvivio.domain.use_case.account_management.ConnectLoyaltyToAccountByNumber;
import com.welvivio.domain.use_case.account_management.DeleteAccount;
import com.welvivio.domain.use_case.account_management.DisconnectLoyaltyFromAccountByNumber;
import com.welvivio.domain.use_case.account_management.LoyaltyUseCase;
import com.welvivio.domain.use_case.account_management.LoadAccountSettings;
import com.welvivio.domain.use_case.account_management.UpdateAccountSettings;
import com.welvivio.domain.use_case.auth.DeleteProfileAndSignOutUseCase;
import com.welvivio.domain.use_case.auth.StartInteractiveAuthFlow;
import com.welvivio.domain.use_case.auth.GetAuthDataStore;
import com.welvivio.domain.use_case.auth.SignOutUseCase;
import com.welvivio.domain.use_case.auth.RefreshAuthTokenUseCase;
import com.welvivio.domain.use_case.configurations.GetVisaPromotion;
import com.welvivio.domain.use_case.documents.DocumentDateCheck;
import com.welvivio.domain.use_case.documents.DownloadDocument;
import com.welvivio.domain.use_case.documents.GetOrderDocuments;
import com.welvivio.domain.use_case.documents.GenerateDocuments;
import com.welvivio.domain.use_case.documents.UploadDocument;
import com.welvivio.domain.use_case.energy_contracts.ContractsStore;
import com.welvivio.domain.use_case.energy_contracts.EnergyContractsUseCase;
import com.welvivio.domain.use_case.energy_contracts.GetOrLoadEnergyContracts;
import com.welvivio.domain.use_case.energy_contracts.LoadEnergyContracts;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsByPersonalAccountNumberCabinet;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsViaPersonalData;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectEnergyContractsFromYasnoCabinet;
import com.welvivio.domain.use_case.energy_orders.CheckOnboardingState;
import com.welvivio.domain.use_case.energy_orders.EnergyOrderUseCase;
import com.welvivio.domain.use_case.energy_orders.GetEntrepreneurRequestDataParams;
import com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase;
import com.welvivio.domain.use_case.energy_orders.OrderLookupUseCase;
import com.welvivio.domain.use_case.energy_orders.SendEnergyOrder;
import com.welvivio.domain.use_case.energy_orders.business_details.ChooseBusinessTypeForOrder;
import com.welvivio.domain.use_case.energy_orders.business_details.GetBusinessDetails;
import com.welvivio.domain.use_case.energy_orders.business_details.GetBusinessEntityDetails;
import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo;
import com.welvivio.domain.use_case.energy_orders.business_details.BusinessDetailsValidator;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.CreateMeteringPoint;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateAllMeteringPoints;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.UnusedElectricityEvent;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPoint;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.EicValidator;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ChangeMeteringPointEic;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateMeteringPointForecastOverLimit;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ChangeMeteringPointForecasts;
import com.welvivio.domain.use_case.energy_orders.mailing_address.MailingAddressFactory;
import com.welvivio.domain.use_case.energy_orders.mailing_address.GetMailingAddressDetails;
import com.welvivio.domain.use_case.energy_orders.mailing_address.MailingAddressUpdater;
import com.welvivio.domain.use_case.energy_orders.providers.GetElectricityProviderSettings;
import com.welvivio.domain.use_case.energy_orders.providers.EnergyProvidersFactory;
import com.welvivio.domain.use_case.energy_orders.sent_order_details.GetSentEnergyOrderDetails;
import com.welvivio.domain.use_case.energy_orders.tariff_plans.GetExtendedTariffPlansInfo;
import com.welvivio.domain.use_case.energy_orders.tariff_plans.TariffPlanStatusResolver;
import com.welvivio.domain.use_case.energy_orders.tariff_plans.GetTariffPlansInfo;
import com.welvivio.domain.use_case.energy_personal_accounts.LoadBillDetails;
import com.welvivio.domain.use_case.energy_personal_accounts.LoadMeteringPoints;
import com.welvivio.domain.use_case.energy_personal_accounts.SubmitMeterReading;
import com.welvivio.domain.use_case.loyalty.LoyaltyFlowSource;
import com.welvivio.domain.use_case.notifications.NotificationAction;
import com.welvivio.domain.use_case.payments.extended_energy_payments.ExtendedEnergyPaymentsHolder;
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsFetcher;
import com.welvivio.domain.use_case.payments.recurrent.LoadAutoPaymentFullInfo;
import com.welvivio.domain.use_case.payments.recurrent.LoadRecurrentData;
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase;
import com.welvivio.domain.use_case.payments.recurrent.RemoveAutoPayment;
import com.welvivio.domain.use_case.payments.recurrent.UpdateAutoPayment;
import com.welvivio.domain.use_case.shutdowns.ShutdownSampleFactory;
import com.welvivio.domain.use_case.statistics.AccountStatisticsLoader;
import com.welvivio.domain.use_case.statistics.AccountStatisticsProvider;
import com.welvivio.domain.use_case.statistics.StatisticsExportProvider;
import com.welvivio.domain.use_case.statistics.StatisticsSummaryProvider;
import com.welvivio.domain.use_case.statistics.StatisticsTrendProvider;
import com.welvivio.domain.use_case.user.ObserveUserUseCase;
import com.welvivio.domain.use_case.user.UserRepositoryHolder;
import com.welvivio.domain.use_case.user.UpdateUserSettingsUseCase;
import com.welvivio.yasnomobile.managers.CsiManager;
import com.welvivio.yasnomobile.ui.account.AccountSettingsViewModel;
import com.welvivio.yasnomobile.ui.account.AccountViewModel;
import com.welvivio.yasnomobile.ui.account.FraudErrorBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.account.account_book.AccountBookViewModel;
import com.welvivio.yasnomobile.ui.account.balance.BalanceHistoryViewModel;
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.BillDetailsB2BViewModel;
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.InvoicePaymentDetailsDialogViewModel;
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CInfoDialogViewModel;
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CViewModel;
import com.welvivio.yasnomobile.ui.account.invoices.AccountInvoicesViewModel;
import com.welvivio.yasnomobile.ui.account.management.ContractsManagementViewModel;
import com.welvivio.yasnomobile.ui.account.meter_readings.EnergyMeterReadingInputViewModel;
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cViewModel;
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.ViewModelFactories;
import com.welvivio.yasnomobile.ui.account.metering_points.ConnectedEnergyMeteringPointsFragmentViewModel;
import com.welvivio.yasnomobile.ui.account.tariff.b2b.TariffInfoB2BViewModel;
import com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffInfoB2CViewModel;
import com.welvivio.yasnomobile.ui.account.topup.TopupViewModel;
import com.welvivio.yasnomobile.ui.account.waiting_for_connection.AccountWaitingForConnectionViewModel;
import com.welvivio.yasnomobile.ui.auth.AuthViewModel;
import com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.TermsAndConditionsViewModel;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputNoHintBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionViewModel;
import com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountBottomSheetViewModel;
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivityViewModel;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsViewModel;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number.ConnectPersonalAccountNumberViewModel;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data.ConnectEnergyContractsViaPersonalDataViewModel;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetViewModel;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts.ConnectedEnergyContractsViewModel;
import com.welvivio.yasnomobile.ui.csi.CsiViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BusinessEntityTypeViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details.BusinessDetailsViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.FindEntrepreneurViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.FindLegalEntityViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address.MailingAddressViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.BusinessEntityTypeNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details.BusinessDetailsNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.FindEntrepreneurNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.FindLegalEntityNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.DocumentsNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.FindLocalityViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings.ElectricityProviderSettingsViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new.ElectricityProviderSettingsNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete.OrderCompleteViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new.OrderCompleteNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.start.StartOnboardingViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlansViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new.TariffPlansNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectAddEditViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectsViewModel;
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderViewModel;
import com.welvivio.yasnomobile.ui.energy_orders.orders.EnergyOrdersViewModel;
import com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.SentEnergyOrderDetailsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentsActivityViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list.AutoPaymentListViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.AutoPaymentTermsAndConditionsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment.AutoPaymentCreateViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment.AutoPaymentEditViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment.AutoPaymentInfoViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.history.PaymentsHistoryViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.history.details.PaymentsHistoryDetailsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.MethodOfPaymentsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list.PaymentMethodsViewModel;
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsViewModel;
import com.welvivio.yasnomobile.ui.error_screens.TryAgainErrorViewModel;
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
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindCityViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindHouseViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindStreetViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.ShutdownAddressActionViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.game.GameViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackViewModel;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel;
import com.welvivio.yasnomobile.ui.main.statistics.StatisticsViewModel;
import com.welvivio.yasnomobile.ui.promo.NewAppPromoViewModel;
import com.welvivio.yasnomobile.ui.promo.VisaPromoViewModel;
import com.welvivio.yasnomobile.ui.updates.UpdateViewModel;

import accounts.PersonalAccountsQuery;
import accounts.PersonalAccountsUseCase;

import auth.AuthClientHolder;

import cards.LoadPaymentCardsUseCase;

import common.AccountOverviewLoader;
import app.tasks.ShutdownRepository;

import csi.SaveCsiDataUseCase;

import app.features.FeatureToggles;

import com.welvivio.yasnomobile.ui.main.shutdown.game.StatsLoader;
import com.welvivio.yasnomobile.ui.main.shutdown.game.ScoreSetter;
import com.welvivio.yasnomobile.ui.main.shutdown.game.PlayerSetter;
import com.welvivio.yasnomobile.ui.main.shutdown.game.RatingLoader;

import dagger.internal.Preconditions;

import payment.PayWithPreauthCard;
import payment.PayWithoutCard;
import cards.DeleteCardUseCase;
import cards.LoadPayeeIdUseCase;
import payment.PayWithCard;
import payment.PayWithGooglePay;
import cards.SaveCardUseCase;
import cards.UpdateCardUseCase;

import repositories.AccountRepository;
import repositories.AuthUseCaseProvider;
import repositories.DocumentsRepository;
import repository.ContractsRepository;
import repositories.AuthHeadersProvider;
import com.welvivio.domain.repository.LoyaltyRepository;
import repository.OnboardingRepository;
import repositories.StatisticsRepository;
import repositories.PaymentsRepository;
import com.welvivio.domain.repository.UtilityProductsRepository;
import config.RemoteConfigRepository;
import repositories.AuthRepository;
import com.welvivio.data.local.GroupSettingsStorage;

import paymentparams.LoadPaymentParams;

import com.welvivio.domain.use_case.energy_orders.business_input_data.UpdateEntrepreneurLegalData;

import store.AccountStore;

import configuration.ConfigurationUseCase;

// Builds the view model registered under the given switch id
public final class ViewModelSwitchProvider implements javax.inject.Provider {
    /**
     * Source of the numbered providerNN fields, of static accessors such as
     * getDownloadUseCaseProvider, and of the applicationContextModule that supplies the
     * application Context. Cases also read a second AppComponent through
     * activityComponent.appComponent. This class does not check that the two are the same object,
     * so moving a lookup from one to the other can change which graph serves it.
     */
    public final AppComponent appComponent;
    /**
     * Cases read its savedStateHandle field and call createStatisticsUseCase on it. They also pass
     * it as the argument to static ViewModelInjector helpers such as getPersonalAccountsUseCase
     * and to the inject methods. Inside get() it is used under the local name viewModelInjector.
     */
    public final ViewModelInjector activityComponent;
    /**
     * Fixed at construction, so a given provider instance builds the same kind of view model on
     * each get() call. The constructor does no range check: an id outside 0 to 109 is accepted
     * here and fails only when get() runs.
     */
    public final int switchId;

    /**
     * Stores the three arguments as given, without null checks. A null component is noticed only
     * when a case dereferences it, and get() then throws a NullPointerException from inside that
     * case rather than from here.
     */
    public ViewModelSwitchProvider(AppComponent appComponent, ViewModelInjector activityComponent, int switchId) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.switchId = switchId;
    }

    /**
     * Runs the case chosen by switchId on each call and returns the view model it produces. This
     * class stores nothing between calls, so each call repeats that case's provider lookups and
     * inline constructions. The return type is Object because the raw Provider interface is
     * implemented, so callers must cast the result. A provider that yields the wrong type fails
     * with a ClassCastException at the casts inside the case. That exception, and others such as a
     * NullPointerException for a null context, propagate out of this method unchecked.
     */
    @Override
    public final Object get() {
        // The local copy shadows the field for the rest of the method. The local appComponent two
        // lines down does the same, so inside the cases appComponent means this.appComponent and
        // not viewModelInjector.appComponent.
        int switchId = this.switchId;
        // Ids are split into groups of one hundred
        int group = switchId / 100;
        // Local name for activityComponent that every case below uses, both as the receiver of
        // createStatisticsUseCase and as the argument to the static helpers.
        ViewModelInjector viewModelInjector = activityComponent;
        AppComponent appComponent = this.appComponent;
        // Group 0 skips this block and continues to the outer switch after it. Any other group
        // must be 1, or the method throws before a single dependency is fetched.
        if (group != 0) {
            if (group != 1) {
                // AssertionError(int) turns the id into its message, so an id of 250 is reported
                // as 250. Because it is an Error, a catch block written for Exception does not
                // intercept it.
                throw new AssertionError(switchId);
            }
            // Declared without a value. Each case either assigns it and breaks or throws, and that
            // is what lets the return after the switch satisfy Java's definite-assignment rule.
            BaseViewModel viewModel;
            // Only 100 to 109 have cases. An id from 110 to 199 passes the group test above and
            // still ends in the default branch. A new id in that range therefore needs a case
            // here, while an id of 200 or above also needs the group test changed. Example: 105
            // gives group 1, lands on case 105 and returns a TwoActionsBottomSheetViewModel.
            switch (switchId) {
                case 100:
                    viewModel = new TermsAndConditionsViewModel();
                    // statisticsUseCase is assigned only after the constructor returns, so
                    // TermsAndConditionsViewModel cannot use it during construction. Until this
                    // line the field holds whatever BaseViewModel gives it. Assigning through the
                    // BaseViewModel-typed variable works because the field is reachable from that
                    // type.
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                case 101:
                    viewModel = new TextInputBottomSheetViewModel();
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                case 102:
                    viewModel = new TextInputNoHintBottomSheetViewModel();
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                case 103:
                    {
                        // Read straight from the injector field. Later cases fetch the handle
                        // through the static ViewModelInjector.getSavedStateHandle helper instead,
                        // and this class does not show whether the two return the same object.
                        SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                        // TopupViewModel receives only the PersonalAccountsUseCase from the
                        // injector helper. Case 0, by contrast, gets one from this helper and also
                        // builds a second one on provider38 with 0.
                        PersonalAccountsUseCase personalAccountsUseCase = ViewModelInjector.getPersonalAccountsUseCase(viewModelInjector);
                        viewModel = new TopupViewModel(savedStateHandle, personalAccountsUseCase);
                        viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                        break;
                    }
                case 104:
                    viewModel = new TryAgainErrorViewModel();
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                case 105:
                    viewModel = new TwoActionsBottomSheetViewModel();
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                case 106:
                    // Needs no constructor arguments; the statistics use case is its only injected
                    // dependency. The same holds for the dialog and promo view models around it.
                    viewModel = new UpdateViewModel();
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                case 107:
                    viewModel = new VisaPromoViewModel();
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                case 108:
                    {
                        SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                        // Repository lookups in this case go through the injector's AppComponent,
                        // while the Context a few lines below comes from this.appComponent. The
                        // case therefore draws on both components.
                        AppComponent component = viewModelInjector.appComponent;
                        // provider52 is called once for each use case that needs an
                        // OnboardingRepository, three times in this case. Whether the three calls
                        // return one shared repository or three separate ones depends on how
                        // provider52 is scoped, which this class does not decide.
                        OnboardingRepository repository = (OnboardingRepository) component.provider52.get();
                        CreateMeteringPoint addMeteringPoint = new CreateMeteringPoint(repository);
                        OnboardingRepository repository2 = (OnboardingRepository) component.provider52.get();
                        // The second argument 3 is passed as given. Case 32 builds its
                        // OrderFlowUseCase with the same value, cases 48 and 49 pass 1, and cases
                        // 98 and 99 pass 5. Changing it here would make this screen's use case
                        // differ from case 32's.
                        OrderFlowUseCase orderFlowUseCase = new OrderFlowUseCase(repository2,
                                3);
                        // ValidateMeteringPoint comes from an injector helper, so it is not built
                        // on any of the three repositories fetched in this case.
                        ValidateMeteringPoint getMeteringPoints = ViewModelInjector.getMeteringPoints(viewModelInjector);
                        // A new UnusedElectricityEvent is wrapped in a new AccountStore each time
                        // this case runs. Two YourObjectAddEditViewModel instances therefore never
                        // share this store through this code.
                        UnusedElectricityEvent electricityEvent = new UnusedElectricityEvent();
                        AccountStore eventStore = new AccountStore(electricityEvent);
                        OnboardingRepository repository3 = (OnboardingRepository) component.provider52.get();
                        // EicValidator is built on the third repository lookup and then wrapped by
                        // ChangeMeteringPointEic. Only the wrapper reaches the view model.
                        EicValidator loadDetails = new EicValidator(repository3);
                        ChangeMeteringPointEic detailsMapper = new ChangeMeteringPointEic(loadDetails);
                        ValidateMeteringPointForecastOverLimit firstRules = new ValidateMeteringPointForecastOverLimit();
                        // The two validators each get their own MeteringPointFieldRules instance,
                        // and they differ only in their position. Case 32 builds the
                        // same pair the same way.
                        ChangeMeteringPointForecasts firstValidator = new ChangeMeteringPointForecasts(firstRules
                                );
                        ValidateMeteringPointForecastOverLimit secondRules = new ValidateMeteringPointForecastOverLimit();
                        ChangeMeteringPointForecasts secondValidator = new ChangeMeteringPointForecasts(secondRules
                                );
                        // MapToStateUseCase takes no arguments and is created inline each time
                        // this case runs.
                        MapToStateUseCase mapToStateUseCase = new MapToStateUseCase();
                        // Hilt's ApplicationContextModule supplies the application Context from
                        // the module held by this.appComponent, not by the injector's component.
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                        // Preconditions.checkNotNullFromProvides throws a NullPointerException
                        // when the context is null. Construction stops here, before
                        // YourObjectAddEditViewModel can receive a null Context.
                        Preconditions.checkNotNullFromProvides(context);
                        // Ten arguments in a fixed order. firstValidator and secondValidator have
                        // the same type, so swapping them still compiles and the compiler gives no
                        // warning; the same is true of any two same-typed arguments in the calls
                        // below.
                        viewModel = new YourObjectAddEditViewModel(savedStateHandle, addMeteringPoint, orderFlowUseCase, getMeteringPoints, eventStore, detailsMapper, firstValidator, secondValidator, mapToStateUseCase, context);
                        viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                        break;
                    }
                case 109:
                    {
                        // Two EnergyOrderUseCase objects are used here. The first comes from the
                        // injector helper, and the second is built inline on provider52 with 3.
                        // Both reach YourObjectsViewModel as its first two arguments, so their
                        // order matters and is not type-checked.
                        EnergyOrderUseCase energyOrderUseCase = ViewModelInjector.getEnergyOrderUseCase(viewModelInjector);
                        AppComponent component = viewModelInjector.appComponent;
                        OnboardingRepository repository = (OnboardingRepository) component.provider52.get();
                        EnergyOrderUseCase energyOrderUseCase2 = new EnergyOrderUseCase(repository,
                                3);
                        ValidateMeteringPoint getMeteringPoints = ViewModelInjector.getMeteringPoints(viewModelInjector);
                        OnboardingRepository repository2 = (OnboardingRepository) component.provider52.get();
                        // Built on a second provider52 lookup and handed over under the name
                        // deleteMeteringPoint.
                        ValidateAllMeteringPoints deleteMeteringPoint = new ValidateAllMeteringPoints(repository2);
                        SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                        // Same context retrieval and null check as case 108, so a null Context
                        // throws before YourObjectsViewModel is constructed.
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        viewModel = new YourObjectsViewModel(energyOrderUseCase, energyOrderUseCase2, getMeteringPoints, deleteMeteringPoint, savedStateHandle, context);
                        viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                        break;
                    }
                default:
                    // Reached by ids 110 to 199, which pass the group test but have no case.
                    throw new AssertionError(switchId);
            }
            // Group 1 returns here, so the outer switch below only ever sees ids whose group is 0.
            return viewModel;
        }
        // Group 0 covers 0 to 99, each with its own case. It also covers -99 to -1 through
        // truncation, and only the default branch at the end handles those.
        BaseViewModel viewModel;
        switch (switchId) {
            case 0:
                {
                    // AccountBookViewModel receives two PersonalAccountsUseCase objects. One is
                    // built here on provider38 with 0, and the other comes from the injector
                    // helper. They become its first and third arguments.
                    AccountRepository accountRepository = (AccountRepository) viewModelInjector.appComponent.provider38.get();
                    PersonalAccountsUseCase personalAccountsUseCase = new PersonalAccountsUseCase(accountRepository, 0);
                    AccountRepository accountRepository2 = (AccountRepository) viewModelInjector.appComponent.provider38.get();
                    // PersonalAccountsQuery is built with 0 on its own provider38 lookup. Case 3
                    // passes 3, and cases 24 and 25 pass 1; the value is handed through unchanged.
                    PersonalAccountsQuery personalAccountsQuery = new PersonalAccountsQuery(accountRepository2, 0);
                    PersonalAccountsUseCase personalAccountsUseCase2 = ViewModelInjector.getPersonalAccountsUseCase(viewModelInjector);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    // Swapping the first and third arguments still compiles, because both are
                    // PersonalAccountsUseCase. Only their position tells the view model which is
                    // which.
                    viewModel = new AccountBookViewModel(personalAccountsUseCase, personalAccountsQuery, personalAccountsUseCase2, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 1:
                {
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    // Download comes from this.appComponent.provider40, while the account
                    // repository on the next line comes from the injector's component.
                    Download downloadUseCase = (Download) appComponent.provider40.get();
                    AccountRepository accountRepository = (AccountRepository) viewModelInjector.appComponent.provider38.get();
                    // A new LoadAccountInvoices wraps the repository lookup each time this case
                    // runs; no other case in this switch builds one.
                    LoadAccountInvoices loadAccountInvoices = new LoadAccountInvoices(accountRepository);
                    viewModel = new AccountInvoicesViewModel(savedStateHandle, downloadUseCase, loadAccountInvoices);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 2:
                {
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    AppComponent component = viewModelInjector.appComponent;
                    // Three provider44 lookups feed three loyalty use cases, and two provider38
                    // lookups feed the two account use cases. Each use case gets its own get()
                    // call, so whether they share repositories depends on how those providers are
                    // scoped.
                    LoyaltyRepository loyaltyRepository = (LoyaltyRepository) component.provider44.get();
                    AuthUseCaseProvider authUseCaseProvider = (AuthUseCaseProvider) component.provider25.get();
                    // LoadAccountSettings combines the loyalty repository with the
                    // AuthUseCaseProvider from provider25, both read from the injector's
                    // component.
                    LoadAccountSettings loadAccountSettings = new LoadAccountSettings(loyaltyRepository,
                            authUseCaseProvider);
                    LoyaltyRepository loyaltyRepository2 = (LoyaltyRepository) component.provider44.get();
                    ConnectLoyaltyToAccountByNumber connectLoyalty = new ConnectLoyaltyToAccountByNumber(loyaltyRepository2);
                    LoyaltyRepository loyaltyRepository3 = (LoyaltyRepository) component.provider44.get();
                    DisconnectLoyaltyFromAccountByNumber disconnectLoyalty = new DisconnectLoyaltyFromAccountByNumber(loyaltyRepository3);
                    AccountRepository accountRepository = (AccountRepository) component.provider38.get();
                    UpdateAccountSettings updateAccountSettings = new UpdateAccountSettings(accountRepository);
                    AccountRepository accountRepository2 = (AccountRepository) component.provider38.get();
                    // Case 28 builds DeleteAccount the same way, on its own provider38 lookup.
                    DeleteAccount deleteAccount = new DeleteAccount(accountRepository2);
                    viewModel = new AccountSettingsViewModel(savedStateHandle, loadAccountSettings, connectLoyalty, disconnectLoyalty, updateAccountSettings, deleteAccount);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 3:
                {
                    // component and component2 both read viewModelInjector.appComponent. The
                    // repositories for the overview come from providers 38, 46 and 47 on it.
                    AppComponent component = viewModelInjector.appComponent;
                    AccountRepository accountRepository = (AccountRepository) component.provider38.get();
                    StatisticsRepository paymentInfoRepository = (StatisticsRepository) component.provider46.get();
                    AppComponent component2 = viewModelInjector.appComponent;
                    PaymentsRepository paymentRepository = (PaymentsRepository) component2.provider47.get();
                    LoadRecurrentData loadRecurrentData = new LoadRecurrentData(paymentRepository);
                    // AccountOverviewLoader combines the account repository, the
                    // StatisticsRepository and a LoadRecurrentData built on the payments
                    // repository into one object. That object becomes AccountViewModel's first
                    // argument.
                    AccountOverviewLoader accountOverviewLoader = new AccountOverviewLoader(accountRepository, paymentInfoRepository, loadRecurrentData);
                    // This lookup and the Download, LoadPaymentParams and PayWithCard lookups
                    // below come from this.appComponent providers 49, 40, 50 and 51, not from the
                    // injector's component.
                    StatisticsExportProvider accountStatisticsUseCase = (StatisticsExportProvider) appComponent.provider49.get();
                    AccountRepository accountRepository2 = (AccountRepository) component2.provider38.get();
                    // Built with 3 on a second provider38 lookup, separate from the one inside
                    // AccountOverviewLoader.
                    PersonalAccountsQuery personalAccountsQuery = new PersonalAccountsQuery(accountRepository2, 3);
                    // A new FeatureToggles is made with its no-argument constructor. Cases 53, 71,
                    // 80, 88, 89 and 90 obtain toggles from ViewModelModule.provideFeatureToggles
                    // instead.
                    FeatureToggles featureToggles = new FeatureToggles();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    Download downloadUseCase = (Download) appComponent.provider40.get();
                    LoadPaymentParams savedCardsUseCase = (LoadPaymentParams) appComponent.provider50.get();
                    PayWithCard payWithCard = (PayWithCard) appComponent.provider51.get();
                    viewModel = new AccountViewModel(accountOverviewLoader, accountStatisticsUseCase, personalAccountsQuery, featureToggles, savedStateHandle, downloadUseCase, savedCardsUseCase, payWithCard);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 4:
                {
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    OnboardingRepository repository = (OnboardingRepository) viewModelInjector.appComponent.provider52.get();
                    // EnergyOrderUseCase is built with 5 here, while cases 32 and 109 build it
                    // with 3.
                    EnergyOrderUseCase energyOrderUseCase = new EnergyOrderUseCase(repository,
                            5);
                    viewModel = new AccountWaitingForConnectionViewModel(savedStateHandle, energyOrderUseCase);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 5:
                {
                    // Apart from authUseCase, every dependency in this case comes from numbered
                    // providers on this.appComponent: 17, 54, 55, 20, 56, 13, 1 and 57. None of
                    // them is created inside this case.
                    RefreshAuthTokenUseCase refreshAuthTokenUseCase = (RefreshAuthTokenUseCase) appComponent.provider17.get();
                    UserRepositoryHolder userRepositoryHolder = (UserRepositoryHolder) appComponent.provider54.get();
                    ObserveUserUseCase observeUserUseCase = (ObserveUserUseCase) appComponent.provider55.get();
                    // StartInteractiveAuthFlow comes from the injector helper, as it does for
                    // SecurityViewModel in case 85.
                    StartInteractiveAuthFlow authUseCase = ViewModelInjector.getAuthUseCase(viewModelInjector);
                    GetAuthDataStore getAuthData = (GetAuthDataStore) appComponent.provider20.get();
                    UpdateUserSettingsUseCase userUpdater = (UpdateUserSettingsUseCase) appComponent.provider56.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) appComponent.provider13.get();
                    ConfigChangeListener configChangeListener = (ConfigChangeListener) appComponent.provider1.get();
                    // ConfigurationUseCase is cast from provider57 and passed last, under the name
                    // authTokenStore.
                    ConfigurationUseCase authTokenStore = (ConfigurationUseCase) appComponent.provider57.get();
                    // Nine arguments whose order must match AuthViewModel's constructor. A
                    // provider that returns the wrong type fails at the casts above, before
                    // construction starts.
                    viewModel = new AuthViewModel(refreshAuthTokenUseCase, userRepositoryHolder, observeUserUseCase, authUseCase, getAuthData, userUpdater, analyticsTracker, configChangeListener, authTokenStore);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 6:
                {
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    AppComponent component = viewModelInjector.appComponent;
                    PaymentsRepository paymentRepository = (PaymentsRepository) component.provider47.get();
                    // Two PaymentsUseCase objects are built on separate provider47 lookups: the
                    // one-argument form here and the two-argument form with 1 below. They go to
                    // AutoPaymentCreateViewModel as its second and fifth arguments, and swapping
                    // them would still compile.
                    PaymentsUseCase paymentsUseCase = new PaymentsUseCase(paymentRepository);
                    // LoadPaymentCardsUseCase, LoadPayeeIdUseCase and SaveCardUseCase come from
                    // this.appComponent providers 58, 59 and 60. Cases 7, 16 and 78 read the same
                    // three providers.
                    LoadPaymentCardsUseCase paymentCardsUseCase = (LoadPaymentCardsUseCase) appComponent.provider58.get();
                    LoadPayeeIdUseCase loadCards = (LoadPayeeIdUseCase) appComponent.provider59.get();
                    PaymentsRepository paymentRepository2 = (PaymentsRepository) component.provider47.get();
                    PaymentsUseCase paymentsUseCase2 = new PaymentsUseCase(paymentRepository2, 1);
                    SaveCardUseCase saveCard = (SaveCardUseCase) appComponent.provider60.get();
                    // RecurrentPaymentsFetcher from provider61 is passed under the name
                    // autoPaymentTermsUseCase.
                    RecurrentPaymentsFetcher autoPaymentTermsUseCase = (RecurrentPaymentsFetcher) appComponent.provider61.get();
                    // Seven arguments, with the handle first and the fetcher last.
                    viewModel = new AutoPaymentCreateViewModel(savedStateHandle, paymentsUseCase, paymentCardsUseCase, loadCards, paymentsUseCase2, saveCard, autoPaymentTermsUseCase);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 7:
                {
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    LoadPaymentCardsUseCase paymentCardsUseCase = (LoadPaymentCardsUseCase) appComponent.provider58.get();
                    LoadPayeeIdUseCase loadCards = (LoadPayeeIdUseCase) appComponent.provider59.get();
                    AppComponent component = viewModelInjector.appComponent;
                    // Four provider47 lookups back four objects: the PaymentsUseCase with 1, and
                    // the load, update and remove auto-payment use cases. Each wraps its own
                    // lookup.
                    PaymentsRepository paymentRepository = (PaymentsRepository) component.provider47.get();
                    PaymentsUseCase paymentsUseCase = new PaymentsUseCase(paymentRepository, 1);
                    SaveCardUseCase saveCard = (SaveCardUseCase) appComponent.provider60.get();
                    PaymentsRepository paymentRepository2 = (PaymentsRepository) component.provider47.get();
                    LoadAutoPaymentFullInfo loadAutoPaymentFullInfo = new LoadAutoPaymentFullInfo(paymentRepository2);
                    PaymentsRepository paymentRepository3 = (PaymentsRepository) component.provider47.get();
                    UpdateAutoPayment updateAutoPayment = new UpdateAutoPayment(paymentRepository3);
                    PaymentsRepository paymentRepository4 = (PaymentsRepository) component.provider47.get();
                    RemoveAutoPayment removeAutoPayment = new RemoveAutoPayment(paymentRepository4);
                    // In place of case 6's RecurrentPaymentsFetcher and one-argument
                    // PaymentsUseCase, this view model receives LoadAutoPaymentFullInfo,
                    // UpdateAutoPayment and RemoveAutoPayment.
                    viewModel = new AutoPaymentEditViewModel(savedStateHandle, paymentCardsUseCase, loadCards, paymentsUseCase, saveCard, loadAutoPaymentFullInfo, updateAutoPayment, removeAutoPayment);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 8:
                {
                    // The first lookup reads viewModelInjector.appComponent directly, and
                    // component below reads the same field for the other two lookups.
                    PaymentsRepository paymentRepository = (PaymentsRepository) viewModelInjector.appComponent.provider47.get();
                    LoadAutoPaymentFullInfo loadAutoPaymentFullInfo = new LoadAutoPaymentFullInfo(paymentRepository);
                    AppComponent component = viewModelInjector.appComponent;
                    PaymentsRepository paymentRepository2 = (PaymentsRepository) component.provider47.get();
                    UpdateAutoPayment updateAutoPayment = new UpdateAutoPayment(paymentRepository2);
                    PaymentsRepository paymentRepository3 = (PaymentsRepository) component.provider47.get();
                    // RecurrentPaymentsUseCase is built with 0 here and in case 79, and with 1 in
                    // cases 39 and 53.
                    RecurrentPaymentsUseCase recurrentPaymentsUseCase = new RecurrentPaymentsUseCase(paymentRepository3,
                            0);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new AutoPaymentInfoViewModel(loadAutoPaymentFullInfo, updateAutoPayment, recurrentPaymentsUseCase, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 9:
                {
                    PaymentsRepository paymentRepository = (PaymentsRepository) viewModelInjector.appComponent.provider47.get();
                    // LoadRecurrentData and the one-argument PaymentsUseCase each wrap their own
                    // provider47 lookup from the injector's component.
                    LoadRecurrentData loadRecurrentData = new LoadRecurrentData(paymentRepository);
                    PaymentsRepository paymentRepository2 = (PaymentsRepository) viewModelInjector.appComponent.provider47.get();
                    PaymentsUseCase paymentsUseCase = new PaymentsUseCase(paymentRepository2);
                    // LoadPaymentParams from provider50 and PayWithCard from provider51 come from
                    // this.appComponent, as in case 3.
                    LoadPaymentParams savedCardsUseCase = (LoadPaymentParams) appComponent.provider50.get();
                    PayWithCard payWithCard = (PayWithCard) appComponent.provider51.get();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new AutoPaymentListViewModel(loadRecurrentData, paymentsUseCase, savedCardsUseCase, payWithCard, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 10:
                // No constructor dependencies; the statistics use case is the only one set. Case
                // 11 has the same shape.
                viewModel = new AutoPaymentTermsAndConditionsViewModel();
                viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                break;
            case 11:
                viewModel = new AutoPaymentsViewModel();
                viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                break;
            case 12:
                {
                    PaymentsRepository paymentRepository = (PaymentsRepository) viewModelInjector.appComponent.provider47.get();
                    // LoadBalanceHistory is built on the payments repository. The
                    // PersonalAccountsUseCase comes from the injector helper, as in cases 0 and
                    // 103.
                    LoadBalanceHistory loadBalanceHistory = new LoadBalanceHistory(paymentRepository);
                    LoadPaymentCardsUseCase paymentCardsUseCase = (LoadPaymentCardsUseCase) appComponent.provider58.get();
                    PersonalAccountsUseCase personalAccountsUseCase = ViewModelInjector.getPersonalAccountsUseCase(viewModelInjector);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new BalanceHistoryViewModel(loadBalanceHistory, paymentCardsUseCase, personalAccountsUseCase, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 13:
                {
                    AccountRepository accountRepository = (AccountRepository) viewModelInjector.appComponent.provider38.get();
                    // Built with 3 here, while case 0 builds the same type with 0.
                    PersonalAccountsUseCase personalAccountsUseCase = new PersonalAccountsUseCase(accountRepository, 3);
                    Download downloadUseCase = (Download) appComponent.provider40.get();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new BillDetailsB2BViewModel(personalAccountsUseCase, downloadUseCase, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 14:
                viewModel = new BillDetailsB2CInfoDialogViewModel();
                viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                break;
            case 15:
                {
                    AccountRepository accountRepository = (AccountRepository) viewModelInjector.appComponent.provider38.get();
                    // BillDetailsB2CViewModel takes the handle before the toggles. Cases 24 and 25
                    // pass their toggles before the handle, so the order is not uniform across
                    // constructors.
                    LoadBillDetails loadBillDetails = new LoadBillDetails(accountRepository);
                    FeatureToggles featureToggles = new FeatureToggles();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new BillDetailsB2CViewModel(loadBillDetails, savedStateHandle, featureToggles);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 16:
                {
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    // Four payment objects come from this.appComponent: PayWithoutCard from
                    // provider62, PayWithPreauthCard from provider63, PayWithCard from provider51
                    // and PayWithGooglePay from provider64.
                    LoadPaymentCardsUseCase paymentCardsUseCase = (LoadPaymentCardsUseCase) appComponent.provider58.get();
                    LoadPaymentParams savedCardsUseCase = (LoadPaymentParams) appComponent.provider50.get();
                    PayWithoutCard createPayment = (PayWithoutCard) appComponent.provider62.get();
                    PayWithPreauthCard confirmPayment = (PayWithPreauthCard) appComponent.provider63.get();
                    PayWithCard payWithCard = (PayWithCard) appComponent.provider51.get();
                    PayWithGooglePay payWithGooglePay = (PayWithGooglePay) appComponent.provider64.get();
                    // The remote config repository is read from the injector's component, not
                    // this.appComponent. It is wrapped in a new GetVisaPromotion each time, and
                    // case 39 builds GetVisaPromotion the same way.
                    RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) viewModelInjector.appComponent.provider28.get();
                    GetVisaPromotion getVisaPromotion = new GetVisaPromotion(remoteConfigRepository);
                    SaveCardUseCase saveCard = (SaveCardUseCase) appComponent.provider60.get();
                    LoadPayeeIdUseCase loadCards = (LoadPayeeIdUseCase) appComponent.provider59.get();
                    // Ten arguments whose order must match BottomPaymentViewModel's constructor,
                    // with the handle first and LoadPayeeIdUseCase last.
                    viewModel = new BottomPaymentViewModel(savedStateHandle, paymentCardsUseCase, savedCardsUseCase, createPayment, confirmPayment, payWithCard, payWithGooglePay, getVisaPromotion, saveCard, loadCards);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 17:
                {
                    // Cases 17 and 18 fetch the same four providers, 65, 69, 70 and 71, and differ
                    // only in the view model class they construct. Changing the wiring of one
                    // leaves the other as it was.
                    GetBusinessEntityDetails loadSavedBusinessDetails = (GetBusinessEntityDetails) appComponent.provider65.get();
                    BusinessDetailsValidator saveBusinessDetails = (BusinessDetailsValidator) appComponent.provider69.get();
                    MailingAddressFactory getMailingAddress = (MailingAddressFactory) appComponent.provider70.get();
                    SaveCompanyInfo validateBusinessDetails = (SaveCompanyInfo) appComponent.provider71.get();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new BusinessDetailsNewViewModel(loadSavedBusinessDetails, saveBusinessDetails, getMailingAddress, validateBusinessDetails, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 18:
                {
                    GetBusinessEntityDetails loadSavedBusinessDetails = (GetBusinessEntityDetails) appComponent.provider65.get();
                    BusinessDetailsValidator saveBusinessDetails = (BusinessDetailsValidator) appComponent.provider69.get();
                    MailingAddressFactory getMailingAddress = (MailingAddressFactory) appComponent.provider70.get();
                    SaveCompanyInfo validateBusinessDetails = (SaveCompanyInfo) appComponent.provider71.get();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new BusinessDetailsViewModel(loadSavedBusinessDetails, saveBusinessDetails, getMailingAddress, validateBusinessDetails, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 19:
                {
                    OnboardingRepository repository = (OnboardingRepository) viewModelInjector.appComponent.provider52.get();
                    // ChooseBusinessTypeForOrder is built on provider52, and case 20 repeats this
                    // wiring for BusinessEntityTypeViewModel.
                    ChooseBusinessTypeForOrder chooseBusinessType = new ChooseBusinessTypeForOrder(repository);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new BusinessEntityTypeNewViewModel(chooseBusinessType, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 20:
                {
                    OnboardingRepository repository = (OnboardingRepository) viewModelInjector.appComponent.provider52.get();
                    ChooseBusinessTypeForOrder chooseBusinessType = new ChooseBusinessTypeForOrder(repository);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new BusinessEntityTypeViewModel(chooseBusinessType, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 21:
                {
                    SignOutUseCase getAuthState = (SignOutUseCase) appComponent.provider34.get();
                    AuthRepository sessionRepository = (AuthRepository) viewModelInjector.appComponent.provider19.get();
                    // AccountStore here wraps the AuthRepository from provider19. Other cases give
                    // it a ContractsRepository, DocumentsRepository, GroupSettingsStorage or
                    // UnusedElectricityEvent instead.
                    AccountStore store = new AccountStore(sessionRepository);
                    viewModel = new ConnectEnergyContractsActivityViewModel(getAuthState, store);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 22:
                {
                    ContractsRepository contractsRepository = (ContractsRepository) viewModelInjector.appComponent.provider72.get();
                    // ConnectEnergyContractsViaPersonalData wraps its own provider72 lookup. Cases
                    // 23 to 26 and case 28 make further provider72 lookups for their contract use
                    // cases and stores.
                    ConnectEnergyContractsViaPersonalData connectViaPersonalData = new ConnectEnergyContractsViaPersonalData(contractsRepository);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new ConnectEnergyContractsViaPersonalDataViewModel(connectViaPersonalData, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 23:
                {
                    OnboardingRepository repository = (OnboardingRepository) viewModelInjector.appComponent.provider52.get();
                    // CheckOnboardingState is built on provider52 and the store on provider72.
                    // Case 87 builds CheckOnboardingState the same way for SettingsViewModel.
                    CheckOnboardingState checkOnboardingState = new CheckOnboardingState(repository);
                    ContractsRepository contractsRepository = (ContractsRepository) viewModelInjector.appComponent.provider72.get();
                    AccountStore store = new AccountStore(contractsRepository);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new ConnectEnergyContractsViewModel(checkOnboardingState, store, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 24:
                {
                    AccountRepository accountRepository = (AccountRepository) viewModelInjector.appComponent.provider38.get();
                    // Cases 24 and 25 both build PersonalAccountsQuery with 1 and a new
                    // FeatureToggles. They differ only in the connect use case, and both connect
                    // use cases wrap provider72.
                    PersonalAccountsQuery personalAccountsQuery = new PersonalAccountsQuery(accountRepository, 1);
                    ContractsRepository contractsRepository = (ContractsRepository) viewModelInjector.appComponent.provider72.get();
                    ConnectEnergyContractsByPersonalAccountNumberCabinet connectPersonalAccount = new ConnectEnergyContractsByPersonalAccountNumberCabinet(contractsRepository);
                    FeatureToggles featureToggles = new FeatureToggles();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new ConnectPersonalAccountNumberViewModel(personalAccountsQuery, connectPersonalAccount, featureToggles, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 25:
                {
                    AccountRepository accountRepository = (AccountRepository) viewModelInjector.appComponent.provider38.get();
                    PersonalAccountsQuery personalAccountsQuery = new PersonalAccountsQuery(accountRepository, 1);
                    ContractsRepository contractsRepository = (ContractsRepository) viewModelInjector.appComponent.provider72.get();
                    ConnectEnergyContractsFromYasnoCabinet connectYasnoCabinet = new ConnectEnergyContractsFromYasnoCabinet(contractsRepository);
                    FeatureToggles featureToggles = new FeatureToggles();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new ConnectYasnoCabinetViewModel(personalAccountsQuery, connectYasnoCabinet, featureToggles, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 26:
                {
                    AppComponent component = viewModelInjector.appComponent;
                    ContractsRepository contractsRepository = (ContractsRepository) component.provider72.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.provider13.get();
                    // GetOrLoadEnergyContracts takes the contracts repository from provider72 and
                    // the analytics tracker from provider13, both read from the injector's
                    // component.
                    GetOrLoadEnergyContracts loadConnectedContracts = new GetOrLoadEnergyContracts(contractsRepository,
                            analyticsTracker);
                    viewModel = new ConnectedEnergyContractsViewModel(loadConnectedContracts);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 27:
                {
                    AccountRepository accountRepository = (AccountRepository) viewModelInjector.appComponent.provider38.get();
                    // LoadMeteringPoints is built on the account repository from provider38, not
                    // on the contracts repository used by the cases around it.
                    LoadMeteringPoints loadMeteringPoints = new LoadMeteringPoints(accountRepository);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new ConnectedEnergyMeteringPointsFragmentViewModel(loadMeteringPoints, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 28:
                {
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    AppComponent component = viewModelInjector.appComponent;
                    ContractsRepository contractsRepository = (ContractsRepository) component.provider72.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.provider13.get();
                    LoadEnergyContracts loadEnergyContracts = new LoadEnergyContracts(contractsRepository,
                            analyticsTracker);
                    AccountRepository accountRepository = (AccountRepository) component.provider38.get();
                    DeleteAccount deleteAccount = new DeleteAccount(accountRepository);
                    // LoadEnergyContracts is built from the same provider72 and provider13 pair as
                    // case 26's loader, and case 53 builds it that way too.
                    viewModel = new ContractsManagementViewModel(savedStateHandle, loadEnergyContracts, deleteAccount);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 29:
                {
                    // CsiManager comes from a static AppComponent accessor rather than a numbered
                    // provider field. SaveCsiDataUseCase comes from provider74, which case 41 also
                    // uses.
                    CsiManager csiManager = AppComponent.getCsiManager(appComponent);
                    SaveCsiDataUseCase saveCsiData = (SaveCsiDataUseCase) appComponent.provider74.get();
                    viewModel = new CsiViewModel(csiManager, saveCsiData);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 30:
                {
                    // Five document use cases come from providers 77, 80, 81, 82 and 83, the order
                    // sender from provider84, and the documents repository from provider78 on the
                    // injector's component. Case 31 fetches the same set for its factory-built
                    // view model.
                    GenerateDocuments loadDocuments = (GenerateDocuments) appComponent.provider77.get();
                    GetOrderDocuments uploadDocument = (GetOrderDocuments) appComponent.provider80.get();
                    DownloadDocument downloadDocument = (DownloadDocument) appComponent.provider81.get();
                    UploadDocument signDocuments = (UploadDocument) appComponent.provider82.get();
                    DocumentDateCheck deleteDocument = (DocumentDateCheck) appComponent.provider83.get();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    SendEnergyOrder submitEnergyOrder = (SendEnergyOrder) appComponent.provider84.get();
                    DocumentsRepository documentsRepository = (DocumentsRepository) viewModelInjector.appComponent.provider78.get();
                    // The documents repository is wrapped in a new AccountStore each time this
                    // case runs.
                    AccountStore documentsStore = new AccountStore(documentsRepository);
                    GetTariffPlansInfo tariffPlansUseCase = ViewModelInjector.getTariffPlansUseCase(viewModelInjector);
                    viewModel = new DocumentsNewViewModel(loadDocuments, uploadDocument, downloadDocument, signDocuments, deleteDocument, savedStateHandle, submitEnergyOrder, documentsStore, tariffPlansUseCase);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 31:
                {
                    GenerateDocuments loadDocuments = (GenerateDocuments) appComponent.provider77.get();
                    GetOrderDocuments uploadDocument = (GetOrderDocuments) appComponent.provider80.get();
                    DownloadDocument downloadDocument = (DownloadDocument) appComponent.provider81.get();
                    UploadDocument signDocuments = (UploadDocument) appComponent.provider82.get();
                    DocumentDateCheck deleteDocument = (DocumentDateCheck) appComponent.provider83.get();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    SendEnergyOrder submitEnergyOrder = (SendEnergyOrder) appComponent.provider84.get();
                    DocumentsRepository documentsRepository = (DocumentsRepository) viewModelInjector.appComponent.provider78.get();
                    // Java evaluates arguments left to right, so the AccountStore and the tariff
                    // plans helper are obtained after the locals above, in the same order as in
                    // case 30.
                    viewModel = ViewModelFactories.newDocumentsViewModel(loadDocuments, uploadDocument, downloadDocument, signDocuments, deleteDocument, savedStateHandle,
                            submitEnergyOrder, new AccountStore(documentsRepository), ViewModelInjector.getTariffPlansUseCase(viewModelInjector));
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 32:
                {
                    // Builds everything case 108 builds for YourObjectAddEditViewModel. It adds
                    // the injector's EnergyOrderUseCase, a second EnergyOrderUseCase with 3 and a
                    // ValidateAllMeteringPoints, for five provider52 lookups in total.
                    EnergyOrderUseCase energyOrderUseCase = ViewModelInjector.getEnergyOrderUseCase(viewModelInjector);
                    AppComponent component = viewModelInjector.appComponent;
                    OnboardingRepository repository = (OnboardingRepository) component.provider52.get();
                    CreateMeteringPoint addMeteringPoint = new CreateMeteringPoint(repository);
                    OnboardingRepository repository2 = (OnboardingRepository) component.provider52.get();
                    OrderFlowUseCase orderFlowUseCase = new OrderFlowUseCase(repository2,
                            3);
                    OnboardingRepository repository3 = (OnboardingRepository) component.provider52.get();
                    EnergyOrderUseCase energyOrderUseCase2 = new EnergyOrderUseCase(repository3,
                            3);
                    UnusedElectricityEvent electricityEvent = new UnusedElectricityEvent();
                    AccountStore eventStore = new AccountStore(electricityEvent);
                    OnboardingRepository repository4 = (OnboardingRepository) component.provider52.get();
                    EicValidator loadDetails = new EicValidator(repository4);
                    ChangeMeteringPointEic detailsMapper = new ChangeMeteringPointEic(loadDetails);
                    ValidateMeteringPointForecastOverLimit firstRules = new ValidateMeteringPointForecastOverLimit();
                    ChangeMeteringPointForecasts firstValidator = new ChangeMeteringPointForecasts(firstRules
                            );
                    ValidateMeteringPointForecastOverLimit secondRules = new ValidateMeteringPointForecastOverLimit();
                    ChangeMeteringPointForecasts secondValidator = new ChangeMeteringPointForecasts(secondRules
                            );
                    MapToStateUseCase mapToStateUseCase = new MapToStateUseCase();
                    ValidateMeteringPoint getMeteringPoints = ViewModelInjector.getMeteringPoints(viewModelInjector);
                    OnboardingRepository repository5 = (OnboardingRepository) component.provider52.get();
                    ValidateAllMeteringPoints deleteMeteringPoint = new ValidateAllMeteringPoints(repository5);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Thirteen arguments. The two EnergyOrderUseCase values sit at positions one
                    // and four, and the two ChangeMeteringPointForecasts at seven and eight;
                    // swapping either pair still compiles.
                    viewModel = ViewModelFactories.newElectricityMeteringPointsViewModel(energyOrderUseCase, addMeteringPoint, orderFlowUseCase, energyOrderUseCase2, eventStore, detailsMapper,
                            firstValidator, secondValidator, mapToStateUseCase, getMeteringPoints, deleteMeteringPoint, savedStateHandle, context);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 33:
                {
                    AppComponent component = viewModelInjector.appComponent;
                    OnboardingRepository repository = (OnboardingRepository) component.provider52.get();
                    UtilityProductsRepository providersRepository = (UtilityProductsRepository) component.provider66.get();
                    // GetElectricityProviderSettings combines provider52 and provider66 from the
                    // injector's component. The second dependency, EnergyProvidersFactory, comes
                    // from this.appComponent.provider85.
                    GetElectricityProviderSettings settingsUseCase = new GetElectricityProviderSettings(repository,
                            providersRepository);
                    EnergyProvidersFactory getElectricityProviders = (EnergyProvidersFactory) appComponent.provider85.get();
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    viewModel = new ElectricityProviderSettingsNewViewModel(settingsUseCase, getElectricityProviders, viewModelInjector.savedStateHandle, context);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 34:
                {
                    AppComponent component = viewModelInjector.appComponent;
                    OnboardingRepository repository = (OnboardingRepository) component.provider52.get();
                    UtilityProductsRepository providersRepository = (UtilityProductsRepository) component.provider66.get();
                    GetElectricityProviderSettings settingsUseCase = new GetElectricityProviderSettings(repository,
                            providersRepository);
                    // SaveElectricityProviderSettings reuses the repository object already passed
                    // to GetElectricityProviderSettings, so both use cases in this case act on
                    // that one instance. The type is not imported, so its full name is written
                    // out.
                    com.welvivio.domain.use_case.energy_orders.providers.SaveElectricityProviderSettings getElectricityProviders = new com.welvivio.domain.use_case.energy_orders.providers.SaveElectricityProviderSettings(repository);
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    viewModel = new ElectricityProviderSettingsViewModel(settingsUseCase, getElectricityProviders, viewModelInjector.savedStateHandle, context);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 35:
                {
                    // SubmitMeterReading comes entirely from the injector helper, and no
                    // repository is fetched in this case.
                    SubmitMeterReading submitMeterReading = ViewModelInjector.getSubmitMeterReading(viewModelInjector);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new EnergyMeterReadingInputViewModel(submitMeterReading, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 36:
                {
                    // Built with no constructor arguments. statisticsUseCase is not assigned here;
                    // all further setup is left to ViewModelInjector.injectEnergyOrderViewModel.
                    EnergyOrderViewModel model = new EnergyOrderViewModel();
                    viewModel = model;
                    ViewModelInjector.injectEnergyOrderViewModel(viewModelInjector, model);
                    break;
                }
            case 37:
                {
                    // The OrderFlowUseCase comes from the injector helper, rather than being built
                    // on provider52 with a number as in cases 48, 49, 98 and 99.
                    OrderFlowUseCase orderFlowUseCase = ViewModelInjector.getOrderFlowUseCase(viewModelInjector);
                    viewModel = new EnergyOrdersViewModel(orderFlowUseCase);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 38:
                {
                    EnergyPaymentsActivityViewModel model = new EnergyPaymentsActivityViewModel();
                    viewModel = model;
                    ViewModelInjector.injectEnergyPaymentsActivityViewModel(viewModelInjector, model);
                    break;
                }
            case 39:
                {
                    // This case uses a ViewModelFactories method but still assigns
                    // statisticsUseCase directly. From case 52 on, the factory-built models go
                    // through inject methods instead.
                    PaymentsUseCase paymentsUseCase = ViewModelInjector.getPaymentsUseCase(viewModelInjector);
                    Download downloadUseCase = (Download) appComponent.provider40.get();
                    AppComponent component = viewModelInjector.appComponent;
                    PaymentsRepository paymentRepository = (PaymentsRepository) component.provider47.get();
                    // Built with 1, the same value case 53 uses.
                    RecurrentPaymentsUseCase recurrentPaymentsUseCase = new RecurrentPaymentsUseCase(paymentRepository,
                            1);
                    RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) component.provider28.get();
                    viewModel = ViewModelFactories.newEnergyPaymentsResultViewModel(paymentsUseCase, downloadUseCase, recurrentPaymentsUseCase,
                            new GetVisaPromotion(remoteConfigRepository), viewModelInjector.savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 40:
                // The factory takes five separate MapToStateUseCase instances, at the second,
                // third, fifth, sixth and seventh positions, and an ExtendedEnergyPaymentsHolder
                // at the fourth. Because the five share a type, the compiler cannot check their
                // order.
                viewModel = ViewModelFactories.newEnergyPaymentsViewModel(ViewModelInjector.getExtendedPaymentsUseCase(viewModelInjector),
                        new MapToStateUseCase(), new MapToStateUseCase(),
                        new ExtendedEnergyPaymentsHolder(), new MapToStateUseCase(),
                        new MapToStateUseCase(), new MapToStateUseCase(), viewModelInjector.savedStateHandle);
                viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                break;
            case 41:
                {
                    SaveCsiDataUseCase saveCsiData = (SaveCsiDataUseCase) appComponent.provider74.get();
                    // FeedbackViewModel takes the CSI save use case from provider74 in its
                    // constructor. The rest is left to injectFeedbackViewModel, and
                    // statisticsUseCase is not assigned in this case.
                    FeedbackViewModel model = new FeedbackViewModel(saveCsiData);
                    viewModel = model;
                    ViewModelInjector.injectFeedbackViewModel(viewModelInjector, model);
                    break;
                }
            case 42:
                {
                    // Cases 42, 45 and 50 share one shape: an injector-supplied shutdown object,
                    // the saved state handle and a new FeatureToggles, passed in that order. The
                    // shutdown types are not imported, so their full names are written out.
                    com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector searchCities = ViewModelInjector.getSearchCities(viewModelInjector);
                    FeatureToggles featureToggles = new FeatureToggles();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new FindCityViewModel(searchCities, savedStateHandle, featureToggles);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 43:
                {
                    // Cases 43 and 44 build the same dependencies:
                    // GetEntrepreneurRequestDataParams on provider89, and
                    // UpdateEntrepreneurLegalData on providers 25 and 52.
                    AuthHeadersProvider entrepreneurRepository = (AuthHeadersProvider) viewModelInjector.appComponent.provider89.get();
                    GetEntrepreneurRequestDataParams requestDataParams = new GetEntrepreneurRequestDataParams(entrepreneurRepository);
                    AppComponent component = viewModelInjector.appComponent;
                    AuthUseCaseProvider authUseCaseProvider = (AuthUseCaseProvider) component.provider25.get();
                    OnboardingRepository repository = (OnboardingRepository) component.provider52.get();
                    // UpdateEntrepreneurLegalData joins the AuthUseCaseProvider with the
                    // onboarding repository, both read from the same component local.
                    UpdateEntrepreneurLegalData stateHolder = new UpdateEntrepreneurLegalData(authUseCaseProvider, repository);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new FindEntrepreneurNewViewModel(requestDataParams, stateHolder, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 44:
                {
                    AuthHeadersProvider entrepreneurRepository = (AuthHeadersProvider) viewModelInjector.appComponent.provider89.get();
                    GetEntrepreneurRequestDataParams requestDataParams = new GetEntrepreneurRequestDataParams(entrepreneurRepository);
                    AppComponent component = viewModelInjector.appComponent;
                    AuthUseCaseProvider authUseCaseProvider = (AuthUseCaseProvider) component.provider25.get();
                    OnboardingRepository repository = (OnboardingRepository) component.provider52.get();
                    UpdateEntrepreneurLegalData stateHolder = new UpdateEntrepreneurLegalData(authUseCaseProvider, repository);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new FindEntrepreneurViewModel(requestDataParams, stateHolder, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 45:
                {
                    com.welvivio.domain.use_case.shutdowns.ShutdownScheduleLoader searchHouses = ViewModelInjector.getSearchHouses(viewModelInjector);
                    FeatureToggles featureToggles = new FeatureToggles();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new FindHouseViewModel(searchHouses, savedStateHandle, featureToggles);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 46:
                {
                    // GetBusinessDetails from provider90 is the only use case here, and case 47
                    // wires FindLegalEntityViewModel the same way.
                    GetBusinessDetails getBusinessDetails = (GetBusinessDetails) appComponent.provider90.get();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new FindLegalEntityNewViewModel(getBusinessDetails, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 47:
                {
                    GetBusinessDetails getBusinessDetails = (GetBusinessDetails) appComponent.provider90.get();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new FindLegalEntityViewModel(getBusinessDetails, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 48:
                {
                    OnboardingRepository repository = (OnboardingRepository) viewModelInjector.appComponent.provider52.get();
                    // OrderFlowUseCase is built with 1 in this case and in case 49.
                    OrderFlowUseCase orderFlowUseCase = new OrderFlowUseCase(repository,
                            1);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new FindLocalityViewModel(orderFlowUseCase, savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 49:
                {
                    OnboardingRepository repository = (OnboardingRepository) viewModelInjector.appComponent.provider52.get();
                    OrderFlowUseCase orderFlowUseCase = new OrderFlowUseCase(repository,
                            1);
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    // A second class named FindLocalityViewModel lives in the dialogs package. The
                    // simple name already refers to the imported class used in case 48, so this
                    // one needs its fully qualified name.
                    viewModel = new com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs.FindLocalityViewModel(orderFlowUseCase,
                            savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 50:
                {
                    com.welvivio.domain.use_case.shutdowns.ShutdownRepositories searchStreets = ViewModelInjector.getSearchStreets(viewModelInjector);
                    FeatureToggles featureToggles = new FeatureToggles();
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    viewModel = new FindStreetViewModel(searchStreets, savedStateHandle, featureToggles);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 51:
                {
                    SavedStateHandle savedStateHandle = viewModelInjector.savedStateHandle;
                    // The handle is the view model's only constructor argument.
                    viewModel = new FraudErrorBottomSheetViewModel(savedStateHandle);
                    viewModel.statisticsUseCase = viewModelInjector.createStatisticsUseCase();
                    break;
                }
            case 52:
                {
                    // Arguments come from providers 95, 96, 91 and 97, in that order, as the
                    // RatingLoader, StatsLoader, PlayerSetter and ScoreSetter. statisticsUseCase
                    // is left to injectGameViewModel.
                    GameViewModel model = ViewModelFactories.newGameViewModel((RatingLoader) appComponent.provider95.get(),
                            (StatsLoader) appComponent.provider96.get(), (PlayerSetter) appComponent.provider91.get(), (ScoreSetter) appComponent.provider97.get());
                    viewModel = model;
                    ViewModelInjector.injectGameViewModel(viewModelInjector, model);
                    break;
                }
            case 53:
                {
                    // The order use case comes from getActiveEnergyOrderUseCase, not from the
                    // getEnergyOrderUseCase helper used in cases 32, 93 and 109. HomeViewModel
                    // takes twelve factory arguments in all.
                    EnergyOrderUseCase energyOrderUseCase = ViewModelInjector.getActiveEnergyOrderUseCase(viewModelInjector);
                    AppComponent component = viewModelInjector.appComponent;
                    ContractsRepository contractsRepository = (ContractsRepository) component.provider72.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.provider13.get();
                    LoadEnergyContracts loadEnergyContracts = new LoadEnergyContracts(contractsRepository,
                            analyticsTracker);
                    // ContractsStore, AccountStatisticsLoader and ShutdownSampleFactory come from
                    // static AppComponent accessors. Each result is read with get() and then cast.
                    ContractsStore contractsStore = (ContractsStore) AppComponent.getContractsStoreProvider(appComponent)
                            .get();
                    AccountStatisticsLoader statisticsLoader = (AccountStatisticsLoader) AppComponent.getAccountStatisticsLoaderProvider(appComponent)
                            .get();
                    GetHomePromotions homePromoUseCase = ViewModelInjector.getHomePromoUseCase(viewModelInjector);
                    ShutdownSampleFactory shutdownSampleFactory = (ShutdownSampleFactory) AppComponent.getShutdownSampleFactoryProvider(appComponent)
                            .get();
                    PaymentsRepository paymentRepository = (PaymentsRepository) component.provider47.get();
                    RecurrentPaymentsUseCase recurrentPaymentsUseCase = new RecurrentPaymentsUseCase(paymentRepository,
                            1);
                    NotificationAction notificationAction = ViewModelInjector.getNotificationAction(viewModelInjector);
                    // Toggles come from ViewModelModule.provideFeatureToggles here, not from the
                    // no-argument constructor used in cases 3, 15 and 24.
                    FeatureToggles featureToggles = ViewModelModule.provideFeatureToggles();
                    // Two provider93 lookups back two objects: one wrapped in an AccountStore, and
                    // one in a ShutdownRepository created inline below. Cases 90 and 91 wire the
                    // same pair.
                    GroupSettingsStorage scheduleRepository = (GroupSettingsStorage) component.provider93.get();
                    AccountStore scheduleStore = new AccountStore(scheduleRepository);
                    GroupSettingsStorage scheduleRepository2 = (GroupSettingsStorage) component.provider93.get();
                    // The ShutdownRepository is the eleventh argument and the home notifications
                    // helper the twelfth. Java evaluates arguments left to right, so both are
                    // obtained after every local above.
                    HomeViewModel model = ViewModelFactories.newHomeViewModel(energyOrderUseCase, loadEnergyContracts,
                            contractsStore, statisticsLoader, homePromoUseCase, shutdownSampleFactory, recurrentPaymentsUseCase, notificationAction, featureToggles, scheduleStore, new ShutdownRepository(scheduleRepository2), ViewModelInjector.getHomeNotificationsUseCase(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectHomeViewModel(viewModelInjector, model);
                    break;
                }
            case 54:
                {
                    // Built by a no-argument factory method. Any further setup, including
                    // statistics, is left to the matching inject call, and the other no-argument
                    // factory cases below follow this pattern.
                    InformationBottomSheetViewModel model = ViewModelFactories.newInformationBottomSheetViewModel();
                    viewModel = model;
                    ViewModelInjector.injectInformationBottomSheetViewModel(viewModelInjector, model);
                    break;
                }
            case 55:
                {
                    // This model comes from ViewModelModule rather than ViewModelFactories, then
                    // goes through the same kind of inject step as the cases around it.
                    InvoicePaymentDetailsDialogViewModel model = ViewModelModule.provideInvoicePaymentDetailsDialogViewModel();
                    viewModel = model;
                    ViewModelInjector.injectInvoicePaymentDetailsDialogViewModel(viewModelInjector, model);
                    break;
                }
            case 56:
                {
                    // The loyalty details use case comes from the injector helper, and the same
                    // injector is then passed to the inject method.
                    LoyaltyDetailsViewModel model = ViewModelFactories.newLoyaltyDetailsViewModel(ViewModelInjector.getLoyaltyDetailsUseCase(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectLoyaltyDetailsViewModel(viewModelInjector, model);
                    break;
                }
            case 57:
                {
                    LoyaltySettingsActivityViewModel model = ViewModelFactories.newLoyaltySettingsActivityViewModel();
                    viewModel = model;
                    ViewModelInjector.injectLoyaltySettingsActivityViewModel(viewModelInjector, model);
                    break;
                }
            case 58:
                {
                    // Loyalty accounts come from an injector helper. Connect and disconnect each
                    // wrap their own provider44 lookup, as in case 2.
                    LoyaltyUseCase loyaltyAccounts = ViewModelInjector.getLoyaltySettingsAccounts(viewModelInjector);
                    AppComponent component = viewModelInjector.appComponent;
                    LoyaltyRepository loyaltyRepository = (LoyaltyRepository) component.provider44.get();
                    ConnectLoyaltyToAccountByNumber connectLoyalty = new ConnectLoyaltyToAccountByNumber(loyaltyRepository);
                    LoyaltyRepository loyaltyRepository2 = (LoyaltyRepository) component.provider44.get();
                    LoyaltySettingsViewModel model = ViewModelFactories.newLoyaltySettingsViewModel(loyaltyAccounts,
                            connectLoyalty, new DisconnectLoyaltyFromAccountByNumber(loyaltyRepository2));
                    viewModel = model;
                    ViewModelInjector.injectLoyaltySettingsViewModel(viewModelInjector, model);
                    break;
                }
            case 59:
                {
                    // LoyaltyFlowSource is built with 2 on provider44, and case 71 builds it the
                    // same way.
                    SavedStateHandle savedStateHandle = ViewModelInjector.getSavedStateHandle(viewModelInjector);
                    LoyaltyUseCase loyaltyAccounts = ViewModelInjector.getLoyaltyAccounts(viewModelInjector);
                    LoyaltyRepository loyaltyRepository = (LoyaltyRepository) viewModelInjector.appComponent.provider44.get();
                    LoyaltyViewModel model = ViewModelFactories.newLoyaltyViewModel(savedStateHandle,
                            loyaltyAccounts, new LoyaltyFlowSource(loyaltyRepository, 2));
                    viewModel = model;
                    ViewModelInjector.injectLoyaltyViewModel(viewModelInjector, model);
                    break;
                }
            case 60:
                {
                    // Java evaluates these arguments left to right. provider101 is read first,
                    // then the injector helper, then provider102, and the saved state handle last.
                    MailingAddressViewModel model = ViewModelFactories.newMailingAddressViewModel((GetMailingAddressDetails) appComponent.provider101
                            .get(), ViewModelInjector.getMailingAddressUseCase(viewModelInjector),
                            (MailingAddressUpdater) appComponent.provider102.get(),
                            ViewModelInjector.getSavedStateHandle(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectMailingAddressViewModel(viewModelInjector, model);
                    break;
                }
            case 61:
                {
                    RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) appComponent.provider28.get();
                    // RemoteConfigUseCase wraps the repository from this.appComponent.provider28.
                    // Cases 16 and 39 read the same provider through the injector's component for
                    // GetVisaPromotion.
                    MainViewModel model = ViewModelFactories.newMainViewModel(new RemoteConfigUseCase(remoteConfigRepository),
                            ViewModelInjector.getStatisticsHelper(viewModelInjector), ViewModelInjector.getShutdownsUseCase(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectMainViewModel(viewModelInjector, model);
                    break;
                }
            case 62:
                {
                    MenuActionViewModel model = ViewModelFactories.newMenuActionViewModel();
                    viewModel = model;
                    ViewModelInjector.injectMenuActionViewModel(viewModelInjector, model);
                    break;
                }
            case 63:
                {
                    // Both arguments come from injector helpers, and nothing is built inline.
                    MeterReadingHistoryB2cViewModel model = ViewModelFactories.newMeterReadingHistoryB2cViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelInjector.getMeterReadingHistory(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectMeterReadingHistoryB2cViewModel(viewModelInjector, model);
                    break;
                }
            case 64:
                {
                    MethodOfPaymentsViewModel model = ViewModelFactories.newMethodOfPaymentsViewModel();
                    viewModel = model;
                    ViewModelInjector.injectMethodOfPaymentsViewModel(viewModelInjector, model);
                    break;
                }
            case 65:
                {
                    NewAppPromoViewModel model = ViewModelFactories.newNewAppPromoViewModel();
                    viewModel = model;
                    ViewModelInjector.injectNewAppPromoViewModel(viewModelInjector, model);
                    break;
                }
            case 66:
                {
                    // Details, the mark-read helper and the handle all come from injector helpers,
                    // and nothing is built inline.
                    NotificationDetailsViewModel model = ViewModelFactories.newNotificationDetailsViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelInjector.getNotificationDetails(viewModelInjector), ViewModelInjector.getMarkNotificationRead(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectNotificationDetailsViewModel(viewModelInjector, model);
                    break;
                }
            case 67:
                {
                    NotificationSettingsViewModel model = ViewModelFactories.newNotificationSettingsViewModel(ViewModelInjector.getNotificationSettings(viewModelInjector),
                            ViewModelInjector.getUpdateNotificationSettings(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectNotificationSettingsViewModel(viewModelInjector, model);
                    break;
                }
            case 68:
                {
                    NotificationsViewModel model = ViewModelFactories.newNotificationsViewModel();
                    viewModel = model;
                    ViewModelInjector.injectNotificationsViewModel(viewModelInjector, model);
                    break;
                }
            case 69:
                {
                    // The list NotificationsViewModel shares its simple name with the imported
                    // class built in case 68. It needs its fully qualified name and has its own
                    // inject method.
                    com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsViewModel model = ViewModelFactories.newNotificationsListViewModel(ViewModelInjector.getNotifications(viewModelInjector),
                            ViewModelInjector.getReadNotification(viewModelInjector), ViewModelInjector.getDeleteNotification(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectNotificationsListViewModel(viewModelInjector, model);
                    break;
                }
            case 70:
                {
                    OfferBuyPromoResultBottomSheetViewModel model = ViewModelFactories.newOfferBuyPromoResultBottomSheetViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectOfferBuyPromoResultBottomSheetViewModel(viewModelInjector, model);
                    break;
                }
            case 71:
                {
                    SavedStateHandle savedStateHandle = ViewModelInjector.getSavedStateHandle(viewModelInjector);
                    FeatureToggles featureToggles = ViewModelModule.provideFeatureToggles();
                    LoyaltyRepository loyaltyRepository = (LoyaltyRepository) viewModelInjector.appComponent.provider44.get();
                    // Toggles come from ViewModelModule, and the handle from the static helper
                    // rather than the injector field.
                    OfferDetailsActivityViewModel model = ViewModelFactories.newOfferDetailsActivityViewModel(savedStateHandle,
                            featureToggles, new LoyaltyFlowSource(loyaltyRepository, 2));
                    viewModel = model;
                    ViewModelInjector.injectOfferDetailsActivityViewModel(viewModelInjector, model);
                    break;
                }
            case 72:
                {
                    // ObserveUserUseCase is fetched through
                    // AppComponent.getObserveUserUseCaseProvider, the accessor cases 81 and 85
                    // also use. Case 5 reads provider55 for that type.
                    OfferDetailsViewModel model = ViewModelFactories.newOfferDetailsViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelInjector.getLoyaltyGateUseCase(viewModelInjector), ViewModelInjector.getEnergyPaymentsHelper(viewModelInjector), (ObserveUserUseCase) AppComponent.getObserveUserUseCaseProvider(appComponent).get());
                    viewModel = model;
                    ViewModelInjector.injectOfferDetailsViewModel(viewModelInjector, model);
                    break;
                }
            case 73:
                {
                    // RemoteConfigRepository comes through a static provider accessor here, while
                    // cases 16, 39 and 61 read provider28. The provider34 sign-out use case is
                    // also used in cases 21, 87 and 93.
                    OnboardingViewModel model = ViewModelFactories.newOnboardingViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            (RemoteConfigRepository) AppComponent.getRemoteConfigRepositoryProvider(appComponent).get(), (SignOutUseCase) appComponent.provider34.get());
                    viewModel = model;
                    ViewModelInjector.injectOnboardingViewModel(viewModelInjector, model);
                    break;
                }
            case 74:
                {
                    // Cases 74 and 75 pass the same two arguments: the handle, and the tariff
                    // plans helper that cases 30 and 31 also use.
                    OrderCompleteNewViewModel model = ViewModelFactories.newOrderCompleteNewViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelInjector.getTariffPlansUseCase(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectOrderCompleteNewViewModel(viewModelInjector, model);
                    break;
                }
            case 75:
                {
                    OrderCompleteViewModel model = ViewModelFactories.newOrderCompleteViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelInjector.getTariffPlansUseCase(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectOrderCompleteViewModel(viewModelInjector, model);
                    break;
                }
            case 76:
                {
                    // Cases 76 and 77 differ only in the offers helper, getOldPartnerOffers here
                    // and getPartnerOffers in case 77.
                    PartnerOffersOldViewModel model = ViewModelFactories.newPartnerOffersOldViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelInjector.getOldPartnerOffers(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectPartnerOffersOldViewModel(viewModelInjector, model);
                    break;
                }
            case 77:
                {
                    PartnerOffersViewModel model = ViewModelFactories.newPartnerOffersViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelInjector.getPartnerOffers(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectPartnerOffersViewModel(viewModelInjector, model);
                    break;
                }
            case 78:
                {
                    // Five card use cases: three from providers 58, 59 and 60 on
                    // this.appComponent, and the delete and update ones from static AppComponent
                    // accessors.
                    PaymentMethodsViewModel model = ViewModelFactories.newPaymentMethodsViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            (LoadPaymentCardsUseCase) appComponent.provider58.get(), (LoadPayeeIdUseCase) appComponent.provider59.get(), (SaveCardUseCase) appComponent.provider60.get(),
                            (DeleteCardUseCase) AppComponent.getDeleteCardProvider(appComponent).get(), (UpdateCardUseCase) AppComponent.getUpdateCardProvider(appComponent).get());
                    viewModel = model;
                    ViewModelInjector.injectPaymentMethodsViewModel(viewModelInjector, model);
                    break;
                }
            case 79:
                {
                    // PaymentsUseCase comes from getPaymentDetailsUseCase and Download from the
                    // static accessor. The RecurrentPaymentsUseCase is built with 0, as in case 8.
                    PaymentsUseCase paymentsUseCase = ViewModelInjector.getPaymentDetailsUseCase(viewModelInjector);
                    Download downloadUseCase = (Download) AppComponent.getDownloadUseCaseProvider(appComponent).get();
                    PaymentsRepository paymentRepository = (PaymentsRepository) viewModelInjector.appComponent.provider47.get();
                    PaymentsHistoryDetailsViewModel model = ViewModelFactories.newPaymentsHistoryDetailsViewModel(paymentsUseCase,
                            downloadUseCase, new RecurrentPaymentsUseCase(paymentRepository, 0), ViewModelInjector.getSavedStateHandle(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectPaymentsHistoryDetailsViewModel(viewModelInjector, model);
                    break;
                }
            case 80:
                {
                    // Five arguments: the history and filter helpers from the injector, toggles
                    // from ViewModelModule, the handle, and the application Context from
                    // this.appComponent's context module.
                    PaymentsHistoryViewModel model = ViewModelFactories.newPaymentsHistoryViewModel(ViewModelInjector.getPaymentsHistory(viewModelInjector),
                            ViewModelInjector.getPaymentsHistoryFilters(viewModelInjector), ViewModelModule.provideFeatureToggles(), ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    viewModel = model;
                    ViewModelInjector.injectPaymentsHistoryViewModel(viewModelInjector, model);
                    break;
                }
            case 81:
                {
                    // ObserveUserUseCase is the only dependency, read through the static accessor
                    // and cast.
                    ProfileViewModel model = ViewModelFactories.newProfileViewModel((ObserveUserUseCase) AppComponent.getObserveUserUseCaseProvider(appComponent)
                            .get());
                    viewModel = model;
                    ViewModelInjector.injectProfileViewModel(viewModelInjector, model);
                    break;
                }
            case 82:
                {
                    QuestionBottomSheetViewModel model = ViewModelFactories.newQuestionBottomSheetViewModel();
                    viewModel = model;
                    ViewModelInjector.injectQuestionBottomSheetViewModel(viewModelInjector, model);
                    break;
                }
            case 83:
                {
                    RemoveOrAddAccountBottomSheetViewModel model = ViewModelFactories.newRemoveOrAddAccountBottomSheetViewModel();
                    viewModel = model;
                    ViewModelInjector.injectRemoveOrAddAccountBottomSheetViewModel(viewModelInjector, model);
                    break;
                }
            case 84:
                {
                    SavedPaymentCardsViewModel model = ViewModelFactories.newSavedPaymentCardsViewModel(new MapToStateUseCase(),
                            ViewModelInjector.getSavedStateHandle(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectSavedPaymentCardsViewModel(viewModelInjector, model);
                    break;
                }
            case 85:
                {
                    // UserRepositoryHolder and ObserveUserUseCase come from static accessors.
                    // UpdateUserSettingsUseCase is read from provider56, as in case 5.
                    UserRepositoryHolder userRepositoryHolder = (UserRepositoryHolder) AppComponent.getUserRepositoryHolderProvider(appComponent)
                            .get();
                    UpdateUserSettingsUseCase userUpdater = (UpdateUserSettingsUseCase) appComponent.provider56
                            .get();
                    ObserveUserUseCase observeUserUseCase = (ObserveUserUseCase) AppComponent.getObserveUserUseCaseProvider(appComponent)
                            .get();
                    StartInteractiveAuthFlow authUseCase = ViewModelInjector.getAuthUseCase(viewModelInjector);
                    // The context goes through Preconditions.checkNotNullFromProvides first and then into a fresh
                    // AuthClientHolder. SecurityViewModel itself never receives the raw context.
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The DeleteProfileAndSignOutUseCase from provider105 is the last of the six
                    // factory arguments.
                    SecurityViewModel model = ViewModelFactories.newSecurityViewModel(userRepositoryHolder,
                            userUpdater, observeUserUseCase, authUseCase, new AuthClientHolder(context), (DeleteProfileAndSignOutUseCase) appComponent.provider105.get());
                    viewModel = model;
                    ViewModelInjector.injectSecurityViewModel(viewModelInjector, model);
                    break;
                }
            case 86:
                {
                    // Six arguments: two from static accessors, the sent order details and the
                    // document download, and four from injector helpers, with the handle last.
                    SentEnergyOrderDetailsViewModel model = ViewModelFactories.newSentEnergyOrderDetailsViewModel((GetSentEnergyOrderDetails) AppComponent.getSentEnergyOrderDetailsProvider(appComponent)
                            .get(), ViewModelInjector.getEnergyOrderDetails(viewModelInjector), (DownloadDocument) AppComponent.getDownloadDocumentProvider(appComponent).get(),
                            ViewModelInjector.getEnergyOrderHelper(viewModelInjector), ViewModelInjector.getCancelEnergyOrder(viewModelInjector), ViewModelInjector.getSavedStateHandle(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectSentEnergyOrderDetailsViewModel(viewModelInjector, model);
                    break;
                }
            case 87:
                {
                    SignOutUseCase getAuthState = (SignOutUseCase) appComponent.provider34
                            .get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get();
                    OnboardingRepository repository = (OnboardingRepository) viewModelInjector.appComponent.provider52.get();
                    // CheckOnboardingState is built inline on provider52. EnergyContractsUseCase
                    // comes from a static accessor, read with get() and cast.
                    SettingsViewModel model = ViewModelFactories.newSettingsViewModel(getAuthState,
                            analyticsTracker, new CheckOnboardingState(repository),
                            (EnergyContractsUseCase) AppComponent.getEnergyContractsUseCaseProvider(appComponent).get());
                    viewModel = model;
                    ViewModelInjector.injectSettingsViewModel(viewModelInjector, model);
                    break;
                }
            case 88:
                {
                    // Save and delete helpers come first, then the handle and the toggles. Case 89
                    // puts the handle first instead.
                    ShutdownAddressActionViewModel model = ViewModelFactories.newShutdownAddressActionViewModel(ViewModelInjector.getSaveShutdownAddress(viewModelInjector),
                            ViewModelInjector.getDeleteShutdownAddress(viewModelInjector), ViewModelInjector.getSavedStateHandle(viewModelInjector), ViewModelModule.provideFeatureToggles());
                    viewModel = model;
                    ViewModelInjector.injectShutdownAddressActionViewModel(viewModelInjector, model);
                    break;
                }
            case 89:
                {
                    ShutdownAddressViewModel model = ViewModelFactories.newShutdownAddressViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelInjector.getShutdownAddresses(viewModelInjector), ViewModelInjector.getRemoveShutdownAddress(viewModelInjector), ViewModelModule.provideFeatureToggles());
                    viewModel = model;
                    ViewModelInjector.injectShutdownAddressViewModel(viewModelInjector, model);
                    break;
                }
            case 90:
                {
                    // Same two provider93 lookups as case 53. One is wrapped in an AccountStore
                    // and the other in a ShutdownRepository, and they become the first two factory
                    // arguments.
                    GroupSettingsStorage scheduleRepository = (GroupSettingsStorage) viewModelInjector.appComponent.provider93.get();
                    AccountStore scheduleStore = new AccountStore(scheduleRepository);
                    GroupSettingsStorage scheduleRepository2 = (GroupSettingsStorage) viewModelInjector.appComponent.provider93.get();
                    // After the two stores come the schedule, schedule settings, addresses and
                    // notifications helpers, then Download, the handle and the toggles.
                    ShutdownScheduleNewViewModel model = ViewModelFactories.newShutdownScheduleNewViewModel(scheduleStore,
                            new ShutdownRepository(scheduleRepository2), ViewModelInjector.getShutdownSchedule(viewModelInjector), ViewModelInjector.getShutdownScheduleSettings(viewModelInjector), ViewModelInjector.getShutdownAddresses(viewModelInjector), ViewModelInjector.getShutdownNotifications(viewModelInjector),
                            (Download) AppComponent.getDownloadUseCaseProvider(appComponent).get(), ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelModule.provideFeatureToggles());
                    viewModel = model;
                    ViewModelInjector.injectShutdownScheduleNewViewModel(viewModelInjector, model);
                    break;
                }
            case 91:
                {
                    GroupSettingsStorage scheduleRepository = (GroupSettingsStorage) viewModelInjector.appComponent.provider93.get();
                    AccountStore scheduleStore = new AccountStore(scheduleRepository);
                    GroupSettingsStorage scheduleRepository2 = (GroupSettingsStorage) viewModelInjector.appComponent.provider93.get();
                    // Takes the legacy schedule helper and has no settings, notifications or
                    // toggles arguments. The two stores and Download are wired as in case 90.
                    ShutdownScheduleViewModel model = ViewModelFactories.newShutdownScheduleViewModel(scheduleStore,
                            new ShutdownRepository(scheduleRepository2), ViewModelInjector.getLegacyShutdownSchedule(viewModelInjector), ViewModelInjector.getShutdownAddresses(viewModelInjector), (Download) AppComponent.getDownloadUseCaseProvider(appComponent).get(),
                            ViewModelInjector.getSavedStateHandle(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectShutdownScheduleViewModel(viewModelInjector, model);
                    break;
                }
            case 92:
                {
                    ShutdownViewModel model = ViewModelFactories.newShutdownViewModel();
                    viewModel = model;
                    ViewModelInjector.injectShutdownViewModel(viewModelInjector, model);
                    break;
                }
            case 93:
                {
                    // Shares the getEnergyOrderUseCase helper with cases 32 and 109, and the
                    // provider34 sign-out use case with cases 21, 73 and 87.
                    StartOnboardingViewModel model = ViewModelFactories.newStartOnboardingViewModel(ViewModelInjector.getEnergyOrderUseCase(viewModelInjector),
                            ViewModelInjector.getStartOnboardingUseCase(viewModelInjector), (SignOutUseCase) appComponent.provider34.get(), ViewModelInjector.getSavedStateHandle(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectStartOnboardingViewModel(viewModelInjector, model);
                    break;
                }
            case 94:
                {
                    // The statistics loader comes from an injector helper. The three statistics
                    // providers come from static AppComponent accessors, each read with get() and
                    // cast.
                    StatisticsViewModel model = ViewModelFactories.newStatisticsViewModel(ViewModelInjector.getStatisticsLoader(viewModelInjector),
                            (AccountStatisticsProvider) AppComponent.getAccountStatisticsProviderProvider(appComponent).get(),
                            (StatisticsTrendProvider) AppComponent.getStatisticsTrendProviderProvider(appComponent).get(),
                            (StatisticsSummaryProvider) AppComponent.getStatisticsSummaryProviderProvider(appComponent).get());
                    viewModel = model;
                    ViewModelInjector.injectStatisticsViewModel(viewModelInjector, model);
                    break;
                }
            case 95:
                {
                    TariffInfoB2BViewModel model = ViewModelFactories.newTariffInfoB2BViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelInjector.getTariffInfoB2B(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectTariffInfoB2BViewModel(viewModelInjector, model);
                    break;
                }
            case 96:
                {
                    TariffInfoB2CViewModel model = ViewModelFactories.newTariffInfoB2CViewModel(ViewModelInjector.getSavedStateHandle(viewModelInjector),
                            ViewModelInjector.getTariffInfoB2C(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectTariffInfoB2CViewModel(viewModelInjector, model);
                    break;
                }
            case 97:
                {
                    TariffPlanDetailsViewModel model = ViewModelFactories.newTariffPlanDetailsViewModel();
                    viewModel = model;
                    ViewModelInjector.injectTariffPlanDetailsViewModel(viewModelInjector, model);
                    break;
                }
            case 98:
                {
                    // Cases 98 and 99 share their wiring: providers 111 and 112, an
                    // OrderFlowUseCase built with 5, and OrderLookupUseCase from a static
                    // accessor.
                    GetExtendedTariffPlansInfo loadTariffPlans = (GetExtendedTariffPlansInfo) appComponent.provider111
                            .get();
                    TariffPlanStatusResolver selectTariffPlan = (TariffPlanStatusResolver) appComponent.provider112
                            .get();
                    OnboardingRepository repository = (OnboardingRepository) viewModelInjector.appComponent.provider52.get();
                    TariffPlansNewViewModel model = ViewModelFactories.newTariffPlansNewViewModel(loadTariffPlans,
                            selectTariffPlan, new OrderFlowUseCase(repository, 5),
                            (OrderLookupUseCase) AppComponent.getOrderLookupUseCaseProvider(appComponent).get(), ViewModelInjector.getSavedStateHandle(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectTariffPlansNewViewModel(viewModelInjector, model);
                    break;
                }
            case 99:
                {
                    GetExtendedTariffPlansInfo loadTariffPlans = (GetExtendedTariffPlansInfo) appComponent.provider111
                            .get();
                    TariffPlanStatusResolver selectTariffPlan = (TariffPlanStatusResolver) appComponent.provider112
                            .get();
                    OnboardingRepository repository = (OnboardingRepository) viewModelInjector.appComponent.provider52.get();
                    // Identical to case 98 apart from the view model class and its inject method.
                    TariffPlansViewModel model = ViewModelFactories.newTariffPlansViewModel(loadTariffPlans,
                            selectTariffPlan, new OrderFlowUseCase(repository, 5),
                            (OrderLookupUseCase) AppComponent.getOrderLookupUseCaseProvider(appComponent).get(), ViewModelInjector.getSavedStateHandle(viewModelInjector));
                    viewModel = model;
                    ViewModelInjector.injectTariffPlansViewModel(viewModelInjector, model);
                    break;
                }
            default:
                // Reached by ids -99 to -1, since each id from 0 to 99 has a case above.
                throw new AssertionError(switchId);
        }
        // Return point for group 0; the value is whatever the selected case produced.
        return viewModel;
    }
}
