/*
 * Acts as the per-activity injection component that Hilt's managers query: it supplies the
 * ViewModel factory for an activity and the builders that create fragment and view components. It
 * keeps the AppComponent and the ActivityRetainedComponent it was built with and passes them down.
 * ViewModel components receive both, fragment components receive both plus this instance, and view
 * components receive only AppComponent. Nothing is cached here: each getter call allocates a new
 * set, builder or component, so a caller that needs one shared instance must keep what it gets.
 */
package com.welvivio.yasnomobile;

import com.welvivio.yasnomobile.ui.account.AccountViewCallbacks;
import com.welvivio.yasnomobile.ui.auth.AuthMarker;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsHandler;
import com.welvivio.yasnomobile.ui.csi.CsiCallbacks;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingMarker;
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrdersUiEvent;
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivityEntryPoint;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentsAction;
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.MethodOfPaymentsEntryPoint;
import com.welvivio.yasnomobile.ui.error_screens.ErrorScreenCallbacks;
import com.welvivio.yasnomobile.ui.main.MainSideEffect;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsMarker;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsMarker;
import com.welvivio.yasnomobile.ui.main.notifications.NotificationsEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.ShutdownCallbacks;
import com.welvivio.yasnomobile.ui.main.shutdown.game.GameEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackMarker;
import com.welvivio.yasnomobile.ui.promo.PromoMarker;
import com.welvivio.yasnomobile.ui.updates.UpdatesMarker;
import com.google.common.collect.ImmutableSet;

import com.welvivio.yasnomobile.di.ViewModelComponentBuilder;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import android.view.View;

/**
 * The activity component, one level below ActivityRetainedComponent and AppComponent. Both parents
 * are fixed at construction and handed to every builder it returns.
 */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, AccountViewCallbacks, AuthMarker, ConnectEnergyContractsHandler, CsiCallbacks, OnboardingMarker, EnergyOrdersUiEvent, PaymentsActivityEntryPoint, AutoPaymentsAction, MethodOfPaymentsEntryPoint, ErrorScreenCallbacks, MainSideEffect, OfferDetailsMarker, LoyaltySettingsMarker, NotificationsEvent, ShutdownCallbacks, GameEvent, FeedbackMarker, PromoMarker, UpdatesMarker, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Holds the ActivityRetainedComponent passed as the constructor's second argument, whatever
     * its name suggests. It is forwarded both to the ViewModel component builder and to every
     * ScreenComponent, so ViewModel and fragment components created through this activity
     * component all receive that same retained component instance.
     */
    public final ActivityRetainedComponent activityComponent;
    /**
     * Set by its initializer before the constructor body runs, so it refers to this instance from
     * then on. The anonymous builders below use it to pass the enclosing component, because a bare
     * this inside them would mean the builder itself.
     */
    public final ActivityComponent self = this;
    /**
     * The same AppComponent the retained component holds as singletonComponent, since
     * ActivityRetainedComponent passes that field here when it builds this component. Every
     * builder below forwards it, and the view builder forwards nothing else.
     */
    public final AppComponent appComponent;

    /**
     * Hilt's default ViewModel factory calls this to get the set of ViewModel keys and a builder
     * for ViewModel components. Both are rebuilt on every call and nothing is memoized here, so
     * repeated calls return new, separate objects holding the same names and the same parents.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fully qualified class names of the ViewModels created through the ViewModel component.
        // Hilt checks a requested ViewModel class's name against this set, so a ViewModel that is
        // renamed or moved to another package must be updated here, or its creation falls back to
        // the delegate factory. Entries are full names, so classes with the same simple name in
        // different packages stay distinct entries, as the two FindLocalityViewModel and the two
        // NotificationsViewModel entries do.
        ImmutableSet ofInstance = ImmutableSet.of("com.welvivio.yasnomobile.ui.account.account_book.AccountBookViewModel", "com.welvivio.yasnomobile.ui.account.invoices.AccountInvoicesViewModel", "com.welvivio.yasnomobile.ui.account.AccountSettingsViewModel", "com.welvivio.yasnomobile.ui.account.AccountViewModel", "com.welvivio.yasnomobile.ui.account.waiting_for_connection.AccountWaitingForConnectionViewModel", "com.welvivio.yasnomobile.ui.auth.AuthViewModel", "com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment.AutoPaymentCreateViewModel", "com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment.AutoPaymentEditViewModel", "com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment.AutoPaymentInfoViewModel", "com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list.AutoPaymentListViewModel", "com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.AutoPaymentTermsAndConditionsViewModel", "com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentsViewModel", "com.welvivio.yasnomobile.ui.account.balance.BalanceHistoryViewModel", "com.welvivio.yasnomobile.ui.account.bill_details_b2b.BillDetailsB2BViewModel", "com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CInfoDialogViewModel", "com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CViewModel", "com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details.BusinessDetailsNewViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details.BusinessDetailsViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.BusinessEntityTypeNewViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BusinessEntityTypeViewModel", "com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivityViewModel", "com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data.ConnectEnergyContractsViaPersonalDataViewModel", "com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsViewModel", "com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number.ConnectPersonalAccountNumberViewModel", "com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetViewModel", "com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts.ConnectedEnergyContractsViewModel", "com.welvivio.yasnomobile.ui.account.metering_points.ConnectedEnergyMeteringPointsFragmentViewModel", "com.welvivio.yasnomobile.ui.account.management.ContractsManagementViewModel", "com.welvivio.yasnomobile.ui.csi.CsiViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.DocumentsNewViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentsViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.ElectricityMeteringPointsViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new.ElectricityProviderSettingsNewViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings.ElectricityProviderSettingsViewModel", "com.welvivio.yasnomobile.ui.account.meter_readings.EnergyMeterReadingInputViewModel", "com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderViewModel", "com.welvivio.yasnomobile.ui.energy_orders.orders.EnergyOrdersViewModel", "com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentsActivityViewModel", "com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentsResultViewModel", "com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentsViewModel", "com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackViewModel", "com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindCityViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.FindEntrepreneurNewViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.FindEntrepreneurViewModel", "com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindHouseViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.FindLegalEntityNewViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.FindLegalEntityViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.FindLocalityViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs.FindLocalityViewModel", "com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindStreetViewModel", "com.welvivio.yasnomobile.ui.account.FraudErrorBottomSheetViewModel", "com.welvivio.yasnomobile.ui.main.shutdown.game.GameViewModel", "com.welvivio.yasnomobile.ui.main.home.HomeViewModel", "com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetViewModel", "com.welvivio.yasnomobile.ui.account.bill_details_b2b.InvoicePaymentDetailsDialogViewModel", "com.welvivio.yasnomobile.ui.main.loyalty.details.LoyaltyDetailsViewModel", "com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsActivityViewModel", "com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsViewModel", "com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address.MailingAddressViewModel", "com.welvivio.yasnomobile.ui.main.MainViewModel", "com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionViewModel", "com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cViewModel", "com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.MethodOfPaymentsViewModel", "com.welvivio.yasnomobile.ui.promo.NewAppPromoViewModel", "com.welvivio.yasnomobile.ui.main.notifications.details.NotificationDetailsViewModel", "com.welvivio.yasnomobile.ui.main.notifications.settings.NotificationSettingsViewModel", "com.welvivio.yasnomobile.ui.main.notifications.NotificationsViewModel", "com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsViewModel", "com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.OfferBuyPromoResultBottomSheetViewModel", "com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsActivityViewModel", "com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new.OrderCompleteNewViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete.OrderCompleteViewModel", "com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old.PartnerOffersOldViewModel", "com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.PartnerOffersViewModel", "com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list.PaymentMethodsViewModel", "com.welvivio.yasnomobile.ui.energy_payments.history.details.PaymentsHistoryDetailsViewModel", "com.welvivio.yasnomobile.ui.energy_payments.history.PaymentsHistoryViewModel", "com.welvivio.yasnomobile.ui.main.settings.profile.ProfileViewModel", "com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetViewModel", "com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountBottomSheetViewModel", "com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsViewModel", "com.welvivio.yasnomobile.ui.main.settings.security.SecurityViewModel", "com.welvivio.yasnomobile.ui.energy_orders.sent_order_details.SentEnergyOrderDetailsViewModel", "com.welvivio.yasnomobile.ui.main.settings.SettingsViewModel", "com.welvivio.yasnomobile.ui.main.shutdown.address.add.ShutdownAddressActionViewModel", "com.welvivio.yasnomobile.ui.main.shutdown.address.ShutdownAddressViewModel", "com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewViewModel", "com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleViewModel", "com.welvivio.yasnomobile.ui.main.shutdown.ShutdownViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.start.StartOnboardingViewModel", "com.welvivio.yasnomobile.ui.main.statistics.StatisticsViewModel", "com.welvivio.yasnomobile.ui.account.tariff.b2b.TariffInfoB2BViewModel", "com.welvivio.yasnomobile.ui.account.tariff.b2c.TariffInfoB2CViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new.TariffPlansNewViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlansViewModel", "com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions.TermsAndConditionsViewModel", "com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputBottomSheetViewModel", "com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputNoHintBottomSheetViewModel", "com.welvivio.yasnomobile.ui.account.topup.TopupViewModel", "com.welvivio.yasnomobile.ui.error_screens.TryAgainErrorViewModel", "com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetViewModel", "com.welvivio.yasnomobile.ui.updates.UpdateViewModel", "com.welvivio.yasnomobile.ui.promo.VisaPromoViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectAddEditViewModel", "com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectsViewModel");
        // newInstance combines the key set and the builder into the InternalFactoryFactory that
        // Hilt uses. The builder receives appComponent and activityComponent (the retained
        // component) but not this instance, so nothing handed to it links a ViewModel component to
        // this particular activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ofInstance, new ViewModelComponentBuilder(this.appComponent, this.activityComponent));
    }

    /**
     * Called by the retained component's builder with its own AppComponent and itself. Both
     * arguments are stored as given, with no null check, and neither can change afterwards because
     * the fields are final.
     */
    public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityRetainedComponent;
    }

    /**
     * Hilt's FragmentComponentManager builds each fragment's component through this builder.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new anonymous builder on every call. The builder keeps no state of its own and
        // reads the enclosing component's fields only when build runs, so every fragment component
        // built from it gets the same three parents.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // Ignores the fragment and returns the same builder, so the fragment is never
                // handed to the component; chained calls such as fragment(f).build() still work.
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Creates a new ScreenComponent on each build, passing the app component, the
                // retained component and this activity component through self; repeated builds
                // never share an instance.
                return new ScreenComponent(appComponent, activityComponent, self);
            }
        };
    }

    /**
     * Hilt's ViewComponentManager builds the component of an injected view through this builder.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // Like the fragment builder, this is a new stateless builder on each call that reads the
        // enclosing fields only at build time.
        return new ViewComponentBuilder() {
            @Override
            public ViewComponentBuilder view(View view) {
                // The view argument is discarded and the builder itself is returned for chaining.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewComponent build() {
                // Only appComponent reaches ComponentScreenAdapter; neither the retained component
                // nor this activity component is passed, and each build returns a new instance.
                return new ComponentScreenAdapter(appComponent);
            }
        };
    }
}
