/*
 * Provides dependency injection and ViewModel wiring for a set of activities, with an int variant
 * chosen by each subclass to pick the concrete activity class and component interface used during
 * injection. The constructor registers a context-available listener that calls injectMembers,
 * which is guarded by the injected flag. injectMembers reaches the activity component through a
 * lazily created component manager, guarded by double-checked locking. It copies navigation,
 * csiManager and analytics dependencies from appComponent into the activity's fields. onCreate
 * then puts ViewModel creation extras into the manager's saved-state holder, and onDestroy clears
 * that holder. getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's
 * activity factory, and variants outside 0 to 17 fall to the UpdateActivity branch.
 */
package com.welvivio.yasnomobile.ui.account;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.features.FeatureToggles;
import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.ActivityComponent;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.ui.auth.AuthActivity;
import com.welvivio.yasnomobile.ui.auth.AuthMarker;
import com.welvivio.yasnomobile.ui.base.BaseActivity;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivity;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsHandler;
import com.welvivio.yasnomobile.ui.csi.CsiActivity;
import com.welvivio.yasnomobile.ui.csi.CsiCallbacks;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingMarker;
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderActivity;
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrdersUiEvent;
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivityEntryPoint;
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentActivity;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentsAction;
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.MethodOfPaymentsEntryPoint;
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.MethodsOfPaymentActivity;
import com.welvivio.yasnomobile.ui.error_screens.ErrorScreenCallbacks;
import com.welvivio.yasnomobile.ui.error_screens.TryAgainErrorActivity;
import com.welvivio.yasnomobile.ui.main.MainActivity;
import com.welvivio.yasnomobile.ui.main.MainSideEffect;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsActivity;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsMarker;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsActivity;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsMarker;
import com.welvivio.yasnomobile.ui.main.notifications.NotificationsActivity;
import com.welvivio.yasnomobile.ui.main.notifications.NotificationsEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.ShutdownActivity;
import com.welvivio.yasnomobile.ui.main.shutdown.ShutdownCallbacks;
import com.welvivio.yasnomobile.ui.main.shutdown.game.GameActivity;
import com.welvivio.yasnomobile.ui.main.shutdown.game.GameEvent;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackActivity;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackMarker;
import com.welvivio.yasnomobile.ui.promo.PromoActivity;
import com.welvivio.yasnomobile.ui.promo.PromoMarker;
import com.welvivio.yasnomobile.ui.updates.UpdateActivity;
import com.welvivio.yasnomobile.ui.updates.UpdatesMarker;

// Shared injection base for the app's activities; variant selects the concrete activity.
public abstract class HiltActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Monitor for the double-checked creation of componentManager in getComponentManager; it is
     * assigned in the constructor, so the synchronized block below has a non-null object to lock
     * on once construction has finished.
     */
    public final Object lock;
    /**
     * Selects the branch taken in each switch of this class. Values 0 to 17 each name one concrete
     * activity, and any other value, such as 18 or -1, takes the default branch, which injects as
     * UpdateActivity. A subclass must pass the number that matches its own class, because
     * injectMembers casts this to that class.
     */
    public final int variant;

    /**
     * layoutRes is passed straight to BaseActivity; variant is fixed for the object's whole life
     * because the field is final.
     */
    public HiltActivityBase(int layoutRes, int variant) {
        super(layoutRes);
        // variant must be set before registerContextListener runs at the end of this constructor,
        // because that method switches on it.
        this.variant = variant;
        this.lock = new Object();
        // Starting false lets the first context-available callback perform injection;
        // injectMembers sets it to true before doing any lookups.
        this.injected = false;

        // Registration happens here so the listener is in place before the activity's context
        // becomes available. Injection itself is deferred until that callback fires, rather than
        // running in the constructor.
        registerContextListener();
    }

    /**
     * Created lazily by getComponentManager. volatile lets a thread that reads a non-null value
     * outside the synchronized block also see a fully constructed manager, which double-checked
     * locking needs under the Java memory model.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by setupViewModelExtras from the component manager, and read by onDestroy; it is null
     * until onCreate has run that method.
     */
    public SavedStateHandleHolder contextHolder;
    /**
     * Guards injectMembers so that a second context-available callback does not overwrite the
     * injected fields.
     */
    public boolean injected;

    /**
     * In this class it is called only from inside getComponentManager's synchronized block, so
     * each activity object gets one manager. Every case, default included, builds the same
     * ActivityComponentManager bound to this activity, so variant does not change the result.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (variant) {
            case 0: return new ActivityComponentManager(this);
            case 1: return new ActivityComponentManager(this);
            case 2: return new ActivityComponentManager(this);
            case 3: return new ActivityComponentManager(this);
            case 4: return new ActivityComponentManager(this);
            case 5: return new ActivityComponentManager(this);
            case 6: return new ActivityComponentManager(this);
            case 7: return new ActivityComponentManager(this);
            case 8: return new ActivityComponentManager(this);
            case 9: return new ActivityComponentManager(this);
            case 10: return new ActivityComponentManager(this);
            case 11: return new ActivityComponentManager(this);
            case 12: return new ActivityComponentManager(this);
            case 13: return new ActivityComponentManager(this);
            case 14: return new ActivityComponentManager(this);
            case 15: return new ActivityComponentManager(this);
            case 16: return new ActivityComponentManager(this);
            case 17: return new ActivityComponentManager(this);
            default: return new ActivityComponentManager(this);
        }
    }

    /**
     * Extras are set only after super.onCreate returns, so the creation extras are read once the
     * superclass has finished its create work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewModelExtras();
    }

    /**
     * Marked final so subclasses cannot skip clearing the holder; the holder is cleared only after
     * super.onDestroy has finished the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // contextHolder stays null when setupViewModelExtras returned early, because the
        // application was not a GeneratedComponentManager.
        if (contextHolder != null) {
            contextHolder.clear();
        }
    }

    /**
     * Obtains the saved-state holder through getComponentManager, which creates the manager here
     * if injection has not done so yet. It then seeds the holder with the activity's default
     * ViewModel creation extras.
     */
    public final void setupViewModelExtras() {
        // When the application is not a GeneratedComponentManager, such as a plain
        // android.app.Application, no component manager is created and contextHolder stays null.
        if (!(getApplication() instanceof GeneratedComponentManager)) return;
        // Assigned before the validity check, so onDestroy can clear the holder even when no
        // extras are written below.
        contextHolder = getComponentManager().getSavedStateHandleHolder();
        // Extras are stored only when the holder reports it is invalid (no extras yet). Otherwise extras is left
        // unchanged.
        if (contextHolder.isInvalid()) {
            contextHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Called once from the constructor. Each branch, default included, adds one listener whose
     * only work is calling injectMembers, so exactly one listener is registered whatever the
     * variant.
     */
    public final void registerContextListener() {
        switch (variant) {
            case 0: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 1: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 2: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 3: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 4: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 5: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 6: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 7: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 8: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 9: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 10: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 11: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 12: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 13: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 14: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 15: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 16: addOnContextAvailableListener((context) -> injectMembers()); break;
            case 17: addOnContextAvailableListener((context) -> injectMembers()); break;
            // Any variant outside 0 to 17 still registers the same listener through this branch.
            default: addOnContextAvailableListener((context) -> injectMembers()); break;
        }
    }

    /**
     * Copies dependencies from the activity component into fields of the concrete activity. Each
     * branch casts generatedComponent() to a variant-specific interface and then to
     * ActivityComponent to reach appComponent, and casts this to the variant's activity class. A
     * variant that does not match the subclass therefore throws ClassCastException at one of these
     * casts; for example, variant 5 on a MainActivity fails.
     */
    public final void injectMembers() {
        // Each case returns right after its if block, so no branch falls through into the next.
        switch (variant) {
            case 0:
                // injected is set before any lookup, so if generatedComponent or a cast throws, a
                // later callback will not retry injection.
                if (!injected) {
                    injected = true;
                    // Variant 0 expects an AccountActivity whose component implements
                    // AccountViewCallbacks.
                    AccountViewCallbacks component = (AccountViewCallbacks) generatedComponent();
                    BaseActivity activity = (AccountActivity) this;
                    // appComponent is read through the ActivityComponent type, whatever interface
                    // type the component variable is declared with.
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    // navigationHelper receives the result of
                    // AppComponent.createSessionInteractor, which is called again on each
                    // injection. csiManager and analyticsService come from the same appComponent.
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    // The result of provider13.get() is cast to AnalyticsTracker before
                    // assignment, so a provider of another type fails here with
                    // ClassCastException.
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    // Variant 1 expects an AuthActivity whose component implements AuthMarker; the
                    // three shared fields are filled as in variant 0.
                    AuthMarker component = (AuthMarker) generatedComponent();
                    BaseActivity activity = (AuthActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    ConnectEnergyContractsHandler component = (ConnectEnergyContractsHandler) generatedComponent();
                    // Declared as ConnectEnergyContractsActivity rather than BaseActivity because
                    // featureManager, assigned below, is reached through this type.
                    ConnectEnergyContractsActivity activity = (ConnectEnergyContractsActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                    // Only variants 2, 10 and 14 assign feature toggles, each with a new instance
                    // per injection, into the activity's featureManager.
                    activity.featureManager = new FeatureToggles();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    // Variant 3 expects a CsiActivity whose component implements CsiCallbacks.
                    CsiCallbacks component = (CsiCallbacks) generatedComponent();
                    BaseActivity activity = (CsiActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    // Variant 4 expects an OnboardingActivity whose component implements
                    // OnboardingMarker.
                    OnboardingMarker component = (OnboardingMarker) generatedComponent();
                    BaseActivity activity = (OnboardingActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    // Variant 5 expects an EnergyOrderActivity whose component implements
                    // EnergyOrdersUiEvent.
                    EnergyOrdersUiEvent component = (EnergyOrdersUiEvent) generatedComponent();
                    BaseActivity activity = (EnergyOrderActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 6:
                if (!injected) {
                    injected = true;
                    // Variants 6, 7 and 8 expect PaymentsActivity, AutoPaymentActivity and
                    // MethodsOfPaymentActivity respectively, each with the matching component
                    // interface.
                    PaymentsActivityEntryPoint component = (PaymentsActivityEntryPoint) generatedComponent();
                    BaseActivity activity = (PaymentsActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 7:
                if (!injected) {
                    injected = true;
                    AutoPaymentsAction component = (AutoPaymentsAction) generatedComponent();
                    BaseActivity activity = (AutoPaymentActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 8:
                if (!injected) {
                    injected = true;
                    MethodOfPaymentsEntryPoint component = (MethodOfPaymentsEntryPoint) generatedComponent();
                    BaseActivity activity = (MethodsOfPaymentActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 9:
                if (!injected) {
                    injected = true;
                    // Variant 9 expects a TryAgainErrorActivity whose component implements
                    // ErrorScreenCallbacks.
                    ErrorScreenCallbacks component = (ErrorScreenCallbacks) generatedComponent();
                    BaseActivity activity = (TryAgainErrorActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 10:
                if (!injected) {
                    injected = true;
                    MainSideEffect component = (MainSideEffect) generatedComponent();
                    // Typed as MainActivity so that featureManager can be assigned below, in
                    // addition to the three fields shared with the other variants.
                    MainActivity activity = (MainActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                    activity.featureManager = new FeatureToggles();
                }
                return;
            case 11:
                if (!injected) {
                    injected = true;
                    // Variants 11 and 12 expect OfferDetailsActivity and LoyaltySettingsActivity,
                    // with OfferDetailsMarker and LoyaltySettingsMarker components.
                    OfferDetailsMarker component = (OfferDetailsMarker) generatedComponent();
                    BaseActivity activity = (OfferDetailsActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 12:
                if (!injected) {
                    injected = true;
                    LoyaltySettingsMarker component = (LoyaltySettingsMarker) generatedComponent();
                    BaseActivity activity = (LoyaltySettingsActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 13:
                if (!injected) {
                    injected = true;
                    // Variant 13 expects a NotificationsActivity whose component implements
                    // NotificationsEvent.
                    NotificationsEvent component = (NotificationsEvent) generatedComponent();
                    BaseActivity activity = (NotificationsActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                    new FeatureToggles();
                }
                return;
            case 14:
                if (!injected) {
                    injected = true;
                    ShutdownCallbacks component = (ShutdownCallbacks) generatedComponent();
                    // Typed as ShutdownActivity so that featureManager can be assigned below, as
                    // in variants 2 and 10.
                    ShutdownActivity activity = (ShutdownActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                    activity.featureManager = new FeatureToggles();
                }
                return;
            case 15:
                if (!injected) {
                    injected = true;
                    // Variants 15 and 16 expect GameActivity and FeedbackActivity, with GameEvent
                    // and FeedbackMarker components.
                    GameEvent component = (GameEvent) generatedComponent();
                    BaseActivity activity = (GameActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 16:
                if (!injected) {
                    injected = true;
                    FeedbackMarker component = (FeedbackMarker) generatedComponent();
                    BaseActivity activity = (FeedbackActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            case 17:
                if (!injected) {
                    injected = true;
                    // Variant 17 expects a PromoActivity whose component implements PromoMarker.
                    PromoMarker component = (PromoMarker) generatedComponent();
                    BaseActivity activity = (PromoActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
            // Every variant outside 0 to 17 lands here, so this object must be an UpdateActivity
            // and its component must implement UpdatesMarker.
            default:
                if (!injected) {
                    injected = true;
                    UpdatesMarker component = (UpdatesMarker) generatedComponent();
                    BaseActivity activity = (UpdateActivity) this;
                    AppComponent appComponent = ((ActivityComponent) component).appComponent;
                    activity.navigationHelper = AppComponent.createSessionInteractor(appComponent);
                    activity.csiManager = AppComponent.getCsiManager(appComponent);
                    activity.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
                }
                return;
        }
    }

    /**
     * Returns the one manager for this activity and creates it on first use. Every branch runs the
     * same double-checked sequence, so variant does not affect which manager is returned.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (variant) {
            case 0:
                // The first, unsynchronized read lets every call after creation skip the lock
                // entirely.
                if (componentManager == null) {
                    synchronized (lock) {
                        // The second read inside the lock stops two threads that both saw null
                        // from each creating a manager; the thread that enters second finds the
                        // field already set.
                        if (componentManager == null) {
                            // Writing through the volatile field makes the new manager visible to
                            // the unsynchronized first read in later calls from any thread.
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 4:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 5:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 6:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 7:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 8:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 9:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 10:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 11:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 12:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 13:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 14:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 15:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 16:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 17:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            // Values outside 0 to 17 use the same lazy path. createComponentManager returns a
            // newly constructed object, so this method never returns null once it completes.
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    /**
     * Hilt reaches the activity component through this GeneratedComponentManager method. Every
     * branch forwards to the lazily created manager, whose generatedComponent builds the component
     * on its first call and returns that same instance afterwards.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0: return getComponentManager().generatedComponent();
            case 1: return getComponentManager().generatedComponent();
            case 2: return getComponentManager().generatedComponent();
            case 3: return getComponentManager().generatedComponent();
            case 4: return getComponentManager().generatedComponent();
            case 5: return getComponentManager().generatedComponent();
            case 6: return getComponentManager().generatedComponent();
            case 7: return getComponentManager().generatedComponent();
            case 8: return getComponentManager().generatedComponent();
            case 9: return getComponentManager().generatedComponent();
            case 10: return getComponentManager().generatedComponent();
            case 11: return getComponentManager().generatedComponent();
            case 12: return getComponentManager().generatedComponent();
            case 13: return getComponentManager().generatedComponent();
            case 14: return getComponentManager().generatedComponent();
            case 15: return getComponentManager().generatedComponent();
            case 16: return getComponentManager().generatedComponent();
            case 17: return getComponentManager().generatedComponent();
            // Out-of-range variants forward to the same manager as the numbered ones.
            default: return getComponentManager().generatedComponent();
        }
    }

    /**
     * Wraps the superclass factory with Hilt's activity factory, so ViewModels that Hilt knows
     * about are built from the component and all others go to the superclass factory. Every
     * branch, default included, does the same.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            // The superclass is asked for its factory on every call, and that result is passed as
            // the delegate.
            case 0: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 13: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 14: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 15: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 16: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 17: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
