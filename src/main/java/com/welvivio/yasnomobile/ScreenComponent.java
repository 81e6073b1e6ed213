/*
 * Stands for a per-fragment component. It is built from the application component, the
 * activity-retained component and the activity component, and keeps the application and activity
 * components. Its one method answers Hilt's request for a fragment's ViewModel factory by
 * forwarding it to the activity component. Everything else a fragment needs is reached by casting
 * this object to one of the many entry-point and injector interfaces it implements. The class
 * holds no providers and builds no objects itself.
 */
package com.welvivio.yasnomobile;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import com.welvivio.yasnomobile.ui.account.AccountFragmentEntryPoint;
import com.welvivio.yasnomobile.ui.account.AccountEventMarker;
import com.welvivio.yasnomobile.ui.base.common_dialogs.Dismissible;
import com.welvivio.yasnomobile.ui.base.common_dialogs.Selectable;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.MeteringPointsActions;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectAddEditFragmentInjector;
import com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.SentEnergyOrderDetailsFragment_GeneratedInjector;
import com.welvivio.yasnomobile.ui.main.home.HomeFragmentComponent;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.AddressSearchCallback;

/**
 * The class is final and has a single method, so each interface listed must leave nothing abstract
 * except getHiltInternalFactoryFactory or methods Object already supplies. Adding an interface
 * that declares another abstract method stops this class from compiling until that method is
 * written here. Hilt's entry-point lookups cast a fragment's component to the interface they want,
 * so each interface named here is one such cast that succeeds on this object.
 */
public final class ScreenComponent implements dagger.hilt.android.components.FragmentComponent, AccountFragmentEntryPoint, AccountEventMarker,
        com.welvivio.yasnomobile.ui.account.account_book.AccountBookEntryPoint,
        com.welvivio.yasnomobile.ui.account.balance.BalanceHistoryEntryPoint,
        com.welvivio.yasnomobile.ui.account.bill_details_b2b.BillDetailsB2BFragment_GeneratedInjector,
        com.welvivio.yasnomobile.ui.account.bill_details_b2b.ViewIntent,
        com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CEntryPoint,
        com.welvivio.yasnomobile.ui.account.bill_details_b2c.ViewEvent,
        com.welvivio.yasnomobile.ui.account.invoices.AccountInvoicesFragmentEntryPoint,
        com.welvivio.yasnomobile.ui.account.management.ContractsManagementFragmentInjector,
        com.welvivio.yasnomobile.ui.account.meter_readings.MeterReadingInputMarker,
        com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cListener,
        com.welvivio.yasnomobile.ui.account.metering_points.ConnectedEnergyMeteringPointsFragment_GeneratedInjector,
        com.welvivio.yasnomobile.ui.account.tariff.b2b.TariffInfoB2BFragment_GeneratedInjector,
        com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffInfoB2CComponent,
        com.welvivio.yasnomobile.ui.account.topup.TopupEntryPoint,
        com.welvivio.yasnomobile.ui.account.waiting_for_connection.WaitingEntryPoint,
        com.welvivio.yasnomobile.ui.auth.login.legacy.LoginEntryPoint,
        com.welvivio.yasnomobile.ui.auth.login.WebLoginEntryPoint,
        com.welvivio.yasnomobile.ui.auth.login.WrongCountriesEntryPoint,
        com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.TermsEntryPoint,
        com.welvivio.yasnomobile.ui.base.common_dialogs.DialogDismissListener,
        com.welvivio.yasnomobile.ui.base.common_dialogs.DialogInputOptions,
        com.welvivio.yasnomobile.ui.base.common_dialogs.DialogOptions,
        com.welvivio.yasnomobile.ui.base.common_dialogs.BottomSheetTagProvider,
        Dismissible, Selectable, com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountCallbacks, com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionListener,
        com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsCallbacks,
        com.welvivio.yasnomobile.ui.base.payment.gpay.GPayDialogHost,
        com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectDialogMarker,
        com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectableItemMarker,
        com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date.SelectDateItem,
        com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day.SelectDayItem,
        com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsMarker,
        com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number.ViewModelHost,
        com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data.PersonalDataMarkerInterface,
        com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.YasnoCabinetMarkerInterface,
        com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetFragmentInjector,
        com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found.EntryNotFoundListener,
        com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests.ManyRequestsListener,
        com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasListener,
        com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.try_again_error.TryAgainErrorDialogHost,
        com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts.ConnectedEnergyContractsCallbacks,
        com.welvivio.yasnomobile.ui.csi.comment.CsiCommentCallbacks, com.welvivio.yasnomobile.ui.csi.last.CsiLastCallbacks,
        com.welvivio.yasnomobile.ui.csi.rating.CsiRatingCallbacks,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingStubComponent,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.FragmentEntryPoint,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details.BusinessDetailsComponent,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.EntrepreneurAction,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.LegalEntityAction,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address.MailingAddressFragmentComponent,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.BusinessEntityTypeNewFragmentEntryPoint,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details.ComponentOwner,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.EntrepreneurEventListener,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.LegalEntityListener,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentsFragmentInjector,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.DocumentsNewFragmentEntryPoint,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.MeteringPointsCallback, MeteringPointsActions,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings.SettingsEntryPoint,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new.SettingsEntryPoint,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete.OrderCompleteFragment_GeneratedInjector,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new.OrderCompleteNewFragment_GeneratedInjector,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.start.OnboardingStartFragment_GeneratedInjector,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlansFragment_GeneratedInjector,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsItem,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new.TariffPlansNewEntryPoint,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectsFragmentInjector, YourObjectAddEditFragmentInjector,
        com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs.YourObjectsUiEvent,
        com.welvivio.yasnomobile.ui.energy_orders.orders.EnergyOrdersAction, SentEnergyOrderDetailsFragment_GeneratedInjector,
        com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentsFragmentComponent,
        com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list.AutoPaymentListEffect,
        com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.TermsMarker,
        com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment.AutoPaymentCreateComponent,
        com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment.AutoPaymentEditEntryPoint,
        com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment.AutoPaymentInfoListener,
        com.welvivio.yasnomobile.ui.energy_payments.history.PaymentHistoryListener,
        com.welvivio.yasnomobile.ui.energy_payments.history.details.PaymentsHistoryDetailsEntryPoint,
        com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list.PaymentMethodsEntryPoint,
        com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentsResultCallbacks,
        com.welvivio.yasnomobile.ui.energy_payments.save_card.SavePaymentCardCallbacks,
        com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsEntryPoint,
        com.welvivio.yasnomobile.ui.error_screens.ErrorScreenEvent,
        com.welvivio.yasnomobile.ui.error_screens.dialog.UnknownErrorDialogCallbacks, HomeFragmentComponent,
        com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyFragmentEntryPoint,
        com.welvivio.yasnomobile.ui.main.loyalty.details.LoyaltyDetailsComponent,
        com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsNavigator,
        com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferMarker,
        com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferCallback,
        com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.PartnerOffersEntryPoint,
        com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old.HiltInjectedFragment,
        com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsFragmentInjector,
        com.welvivio.yasnomobile.ui.main.notifications.details.NotificationsDetailsFragment_GeneratedInjector,
        com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsFragment_GeneratedInjector,
        com.welvivio.yasnomobile.ui.main.notifications.settings.NotificationsSettingsEntryPoint,
        com.welvivio.yasnomobile.ui.main.settings.SettingsEntryPoint,
        com.welvivio.yasnomobile.ui.main.settings.profile.ProfileEntryPoint,
        com.welvivio.yasnomobile.ui.main.settings.security.SecurityEntryPoint,
        com.welvivio.yasnomobile.ui.main.shutdown.address.ShutdownAddressEntryPoint,
        com.welvivio.yasnomobile.ui.main.shutdown.address.add.AddressSearchObserver,
        com.welvivio.yasnomobile.ui.main.shutdown.address.add.UiAction,
        com.welvivio.yasnomobile.ui.main.shutdown.address.add.AddressSearchListener,
        com.welvivio.yasnomobile.ui.main.shutdown.address.add.AddAddressEntryPoint, AddressSearchCallback,
        com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleEntryPoint,
        com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewEntryPoint,
        com.welvivio.yasnomobile.ui.main.statistics.StatisticsEntryPoint,
        com.welvivio.yasnomobile.ui.promo.NewAppPromoEntryPoint, com.welvivio.yasnomobile.ui.promo.VisaPromoEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    // The arguments are stored without null checks, so a null activity component is noticed only
    // when getHiltInternalFactoryFactory runs, not at construction.
    public ScreenComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent viewModelComponent) {
        // The application component is held by reference, so this screen sees the same cached
        // objects as every other component made from that instance.
        this.appComponent = appComponent;
        // Stored for delegation: each factory request from this screen goes back to this activity
        // component.
        this.viewModelComponent = viewModelComponent;
    }

    // Final and public, set only in the constructor; the same AppComponent object is shared by all
    // screen components built from it, so the objects it caches outlive any one fragment.
    public final AppComponent appComponent;
    // The activity component that every ViewModel factory request from this screen is forwarded
    // to; final, so the link cannot change after construction.
    public final ActivityComponent viewModelComponent;

    /**
     * A fragment's ViewModels come from the same factory as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached here: each call asks the activity component again, so the fragment
        // gets whatever that component returns, whether a new factory or a shared one. A null
        // activity component makes this line throw NullPointerException.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
