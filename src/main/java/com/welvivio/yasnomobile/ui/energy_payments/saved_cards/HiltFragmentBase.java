package com.welvivio.yasnomobile.ui.energy_payments.saved_cards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.a1_2;

import checks.Checks;

import common.ServiceTypeMapper;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment;
import com.welvivio.yasnomobile.ui.error_screens.dialog.UnknownErrorBottomSheetDialog;
import com.welvivio.yasnomobile.ui.error_screens.dialog.UnknownErrorDialogCallbacks;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferCallback;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferFailureBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferMarker;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy.BuyOfferSuccessBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.AddressSearchListener;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.AddressSearchObserver;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindCityBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindHouseBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.FindStreetBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.UiAction;

import di.ComponentManager;
import di.FragmentContextWrapper;

import injection.GeneratedComponentManager;

/**
 * One base for seven bottom-sheet dialogs, selected by variant: 0
 * SavedPaymentCardsBottomSheetDialog, 1 UnknownErrorBottomSheetDialog, 2
 * BuyOfferFailureBottomSheetDialog, 3 BuyOfferSuccessBottomSheetDialog, 4
 * FindCityBottomSheetDialog, 5 FindHouseBottomSheetDialog, any other value
 * FindStreetBottomSheetDialog. A subclass must pass the variant matching its own type, or the cast
 * in injectFields throws ClassCastException on attach.
 */
public abstract class HiltFragmentBase extends BaseBottomSheetFragment implements GeneratedComponentManager {

    /**
     * Fixed at construction; every switch below branches on it, and apart from injectFields all
     * branches do the same work.
     */
    public final int variant;
    /**
     * Context wrapper returned by getContext; built once by injectContextManager and then kept for
     * the fragment's lifetime.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Taken from ServiceTypeMapper.isGetContextFixDisabled when the wrapper is built; while true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Volatile so the double-checked creation below publishes a fully constructed ComponentManager
     * to threads that skip the lock.
     */
    public volatile ComponentManager component;
    /**
     * Guards the one-time creation of component; it is never used for anything else.
     */
    public final Object lock;
    /**
     * Both onAttach overloads call injectFields, so this flag keeps injection to a single run per
     * instance.
     */
    public boolean fieldsInjected;

    public HiltFragmentBase(int contentLayoutId, int variant) {
        super(contentLayoutId);
        this.variant = variant;
        this.lock = new Object();
        this.fieldsInjected = false;
    }

    /**
     * Returns the single ComponentManager for this fragment, creating it on first use. Variants 0
     * to 3 inline the creation, while 4, 5 and the default delegate to helpers that do the same.
     */
    public final ComponentManager componentManagerGetter() {
        switch (variant) {
            case 0:
                // The unlocked read is the fast path; the second check inside the lock stops two
                // racing threads from each creating a component.
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
            case 1:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
            case 2:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
            case 3:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
            case 4:
                return findCityComponentManager();
            case 5:
                return findHouseComponentManager();
            default:
                return findStreetComponentManager();
        }
    }

    /**
     * Builds the wrapper around the base context only when none exists yet, so repeat calls do
     * nothing. The flag is read from the base context at that moment and not refreshed later.
     */
    public final void injectContextManager() {
        switch (variant) {
            case 0:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = new FragmentContextWrapper(context, this);
                    contextInjected = ServiceTypeMapper.isGetContextFixDisabled(super.getContext());
                }
                break;
            case 1:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = new FragmentContextWrapper(context, this);
                    contextInjected = ServiceTypeMapper.isGetContextFixDisabled(super.getContext());
                }
                break;
            case 2:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = new FragmentContextWrapper(context, this);
                    contextInjected = ServiceTypeMapper.isGetContextFixDisabled(super.getContext());
                }
                break;
            case 3:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = new FragmentContextWrapper(context, this);
                    contextInjected = ServiceTypeMapper.isGetContextFixDisabled(super.getContext());
                }
                break;
            case 4:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = new FragmentContextWrapper(context, this);
                    contextInjected = ServiceTypeMapper.isGetContextFixDisabled(super.getContext());
                }
                break;
            case 5:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = new FragmentContextWrapper(context, this);
                    contextInjected = ServiceTypeMapper.isGetContextFixDisabled(super.getContext());
                }
                break;
            default:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = new FragmentContextWrapper(context, this);
                    contextInjected = ServiceTypeMapper.isGetContextFixDisabled(super.getContext());
                }
                break;
        }
    }

    /**
     * Every variant builds the same ComponentManager bound to this fragment. Call it only through
     * the locked getters, or a second instance could replace the first.
     */
    public final ComponentManager createComponent() {
        switch (variant) {
            case 0:
                return new ComponentManager(this);
            case 1:
                return new ComponentManager(this);
            case 2:
                return new ComponentManager(this);
            case 3:
                return new ComponentManager(this);
            case 4:
                return new ComponentManager(this);
            case 5:
                return new ComponentManager(this);
            default:
                return new ComponentManager(this);
        }
    }

    /**
     * Sets analyticsService on the concrete dialog from the singleton component's analytics
     * tracker provider. The entry-point cast and the cast of this must both match variant.
     */
    public final void injectFields() {
        switch (variant) {
            case 0:
                if (!fieldsInjected) {
                    // The flag is set before the lookup, so if generatedComponent or a cast
                    // throws, later attaches do not retry the injection.
                    fieldsInjected = true;
                    SavedPaymentCardsEntryPoint hiltEntryPoint0 = (SavedPaymentCardsEntryPoint) generatedComponent();
                    ((SavedPaymentCardsBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint0).singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            case 1:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    UnknownErrorDialogCallbacks hiltEntryPoint1 = (UnknownErrorDialogCallbacks) generatedComponent();
                    ((UnknownErrorBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint1).singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            case 2:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    BuyOfferCallback hiltEntryPoint2 = (BuyOfferCallback) generatedComponent();
                    ((BuyOfferFailureBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint2).singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            case 3:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    BuyOfferMarker hiltEntryPoint3 = (BuyOfferMarker) generatedComponent();
                    ((BuyOfferSuccessBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint3).singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            case 4:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    AddressSearchListener hiltEntryPoint4 = (AddressSearchListener) generatedComponent();
                    ((FindCityBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint4).singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            case 5:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    AddressSearchObserver hiltEntryPoint5 = (AddressSearchObserver) generatedComponent();
                    ((FindHouseBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint5).singletonComponent.analyticsTrackerProvider.get();
                }
                break;
            default:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    UiAction hiltEntryPoint6 = (UiAction) generatedComponent();
                    ((FindStreetBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint6).singletonComponent.analyticsTrackerProvider.get();
                }
                break;
        }
    }

    /**
     * Delegates to the lazily created ComponentManager, so the first call here also creates it.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return componentManagerGetter().generatedComponent();
            case 1:
                return componentManagerGetter().generatedComponent();
            case 2:
                return componentManagerGetter().generatedComponent();
            case 3:
                return componentManagerGetter().generatedComponent();
            case 4:
                return componentManagerGetter().generatedComponent();
            case 5:
                return componentManagerGetter().generatedComponent();
            default:
                return componentManagerGetter().generatedComponent();
        }
    }

    /**
     * Returns null while the fragment has no base context, unless contextInjected is set.
     * Otherwise it returns the wrapper, built on demand, rather than the host context.
     */
    @Override
    public final Context getContext() {
        FragmentContextWrapper wrapper = null;
        switch (variant) {
            case 0:
                if (super.getContext() != null || contextInjected) {
                    injectContextManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 1:
                if (super.getContext() != null || contextInjected) {
                    injectContextManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 2:
                if (super.getContext() != null || contextInjected) {
                    injectContextManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 3:
                if (super.getContext() != null || contextInjected) {
                    injectContextManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 4:
                if (super.getContext() != null || contextInjected) {
                    injectContextManager();
                    wrapper = componentManager;
                }
                return wrapper;
            case 5:
                if (super.getContext() != null || contextInjected) {
                    injectContextManager();
                    wrapper = componentManager;
                }
                return wrapper;
            default:
                if (super.getContext() != null || contextInjected) {
                    injectContextManager();
                    wrapper = componentManager;
                }
                return wrapper;
        }
    }

    @Override
    public final a1_2 getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return Checks.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return Checks.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return Checks.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return Checks.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return Checks.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return Checks.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return Checks.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Activity overload. super runs first so the base context exists before the wrapper is built
     * from it.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            case 0:
                super.onAttach(activity);
                FragmentContextWrapper wrapper0 = componentManager;
                // If a wrapper already exists it must belong to this same activity; reattaching a
                // kept instance to a new activity fails here.
                ServiceTypeMapper.checkState(
                        wrapper0 == null || ComponentManager.findActivity(wrapper0) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                // The wrapper is set up before field injection, and both steps are idempotent, so
                // the later onAttach(Context) call adds nothing.
                injectContextManager();
                injectFields();
                break;
            case 1:
                super.onAttach(activity);
                FragmentContextWrapper wrapper1 = componentManager;
                ServiceTypeMapper.checkState(
                        wrapper1 == null || ComponentManager.findActivity(wrapper1) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            case 2:
                super.onAttach(activity);
                FragmentContextWrapper wrapper2 = componentManager;
                ServiceTypeMapper.checkState(
                        wrapper2 == null || ComponentManager.findActivity(wrapper2) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            case 3:
                super.onAttach(activity);
                FragmentContextWrapper wrapper3 = componentManager;
                ServiceTypeMapper.checkState(
                        wrapper3 == null || ComponentManager.findActivity(wrapper3) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            case 4:
                super.onAttach(activity);
                FragmentContextWrapper wrapper4 = componentManager;
                ServiceTypeMapper.checkState(
                        wrapper4 == null || ComponentManager.findActivity(wrapper4) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            case 5:
                super.onAttach(activity);
                FragmentContextWrapper wrapper5 = componentManager;
                ServiceTypeMapper.checkState(
                        wrapper5 == null || ComponentManager.findActivity(wrapper5) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            default:
                super.onAttach(activity);
                FragmentContextWrapper wrapper6 = componentManager;
                ServiceTypeMapper.checkState(
                        wrapper6 == null || ComponentManager.findActivity(wrapper6) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
        }
    }

    /**
     * Context overload: same two idempotent steps after super, but without the same-activity
     * check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        switch (variant) {
            case 0:
                injectContextManager();
                injectFields();
                break;
            case 1:
                injectContextManager();
                injectFields();
                break;
            case 2:
                injectContextManager();
                injectFields();
                break;
            case 3:
                injectContextManager();
                injectFields();
                break;
            case 4:
                injectContextManager();
                injectFields();
                break;
            case 5:
                injectContextManager();
                injectFields();
                break;
            default:
                injectContextManager();
                injectFields();
                break;
        }
    }

    /**
     * Each call wraps the base inflater's context in a new FragmentContextWrapper, distinct from
     * componentManager, so views inflated for this fragment see a wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                LayoutInflater base0 = super.onGetLayoutInflater(savedInstanceState);
                return base0.cloneInContext(
                        new FragmentContextWrapper(base0, this));
            case 1:
                LayoutInflater base1 = super.onGetLayoutInflater(savedInstanceState);
                return base1.cloneInContext(
                        new FragmentContextWrapper(base1, this));
            case 2:
                LayoutInflater base2 = super.onGetLayoutInflater(savedInstanceState);
                return base2.cloneInContext(
                        new FragmentContextWrapper(base2, this));
            case 3:
                LayoutInflater base3 = super.onGetLayoutInflater(savedInstanceState);
                return base3.cloneInContext(
                        new FragmentContextWrapper(base3, this));
            case 4:
                LayoutInflater base4 = super.onGetLayoutInflater(savedInstanceState);
                return base4.cloneInContext(
                        new FragmentContextWrapper(base4, this));
            case 5:
                LayoutInflater base5 = super.onGetLayoutInflater(savedInstanceState);
                return base5.cloneInContext(
                        new FragmentContextWrapper(base5, this));
            default:
                LayoutInflater base6 = super.onGetLayoutInflater(savedInstanceState);
                return base6.cloneInContext(
                        new FragmentContextWrapper(base6, this));
        }
    }

    /**
     * Same lazy double-checked creation as variants 0 to 3, used for variant 4; the two helpers
     * below serve variant 5 and the default.
     */
    private final ComponentManager findCityComponentManager() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private final ComponentManager findHouseComponentManager() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private final ComponentManager findStreetComponentManager() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }
}
