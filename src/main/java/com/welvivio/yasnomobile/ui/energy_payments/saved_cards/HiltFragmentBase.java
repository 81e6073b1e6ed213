/*
 * Wires Hilt dependency injection by hand into several bottom-sheet dialogs. Each subclass picks
 * an int variant, and that variant only changes which dialog type and entry-point interface
 * injectFields casts to; every other method runs the same steps for every variant. On attach,
 * injectContextManager wraps the host context in a Hilt ContextWrapper. injectFields then asks
 * generatedComponent for the component, which componentManagerGetter builds once under
 * double-checked locking, and fills the dialog's analyticsService from it. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and getDefaultViewModelProviderFactory routes
 * ViewModel creation through Hilt's fragment factory. The componentManager wrapper, the component
 * and the fieldsInjected flag are shared state that turn repeat lifecycle calls into no-ops after
 * the first.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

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


/**
 * Subclasses pass a layout id and a variant that must match their own type as injectFields expects
 * it: 0 SavedPaymentCardsBottomSheetDialog, 1 UnknownErrorBottomSheetDialog, 2
 * BuyOfferFailureBottomSheetDialog, 3 BuyOfferSuccessBottomSheetDialog, 4
 * FindCityBottomSheetDialog, 5 FindHouseBottomSheetDialog, any other value
 * FindStreetBottomSheetDialog. A mismatch makes the cast of this fail with ClassCastException on
 * the first attach. Implementing GeneratedComponentManager exposes the component through
 * generatedComponent, which injectFields relies on.
 */
public abstract class HiltFragmentBase extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {

    /**
     * Fixed at construction; injectFields switches on it to choose the entry-point cast and the
     * subclass cast.
     */
    public final int variant;
    /**
     * Hilt context wrapper around the base context, created once by injectContextManager and then
     * reused; onAttach(Activity) reads it to check that a later attach uses the same activity.
     */
    public ContextWrapper componentManager;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, taken right after the
     * wrapper is built. It can only be true once componentManager is non-null, and when true
     * getContext keeps returning the wrapper after the base context becomes null.
     */
    public boolean contextInjected;
    /**
     * Lazily created component manager; volatile so the unlocked null check in the double-checked
     * locking sees a fully built instance from another thread.
     */
    public volatile FragmentComponentManager component;
    /**
     * Monitor that guards creation of component; final, so all threads synchronize on the same
     * object.
     */
    public final Object lock;
    /**
     * Becomes true on the first injectFields call, so later attaches of the same instance skip
     * injection.
     */
    public boolean fieldsInjected;

    /**
     * Only stores state. Injection is left to the onAttach overloads, which run after the base
     * context exists.
     */
    public HiltFragmentBase(int contentLayoutId, int variant) {
        super(contentLayoutId);
        this.variant = variant;
        this.lock = new Object();
        this.fieldsInjected = false;
    }

    /**
     * Returns the single FragmentComponentManager for this fragment. The first null test skips
     * locking once the manager exists. The second test, under lock, stops two threads that both
     * saw null from each building a manager. Cases 4, 5 and default call private helpers that
     * repeat these steps on the same field and lock, so every variant shares one instance.
     */
    public final FragmentComponentManager componentManagerGetter() {
        switch (variant) {
            case 0:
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
     * Creates the Hilt context wrapper once. Later calls find componentManager non-null and do
     * nothing, which lets getContext and both onAttach overloads call this freely. All branches
     * run the same steps.
     */
    public final void injectContextManager() {
        switch (variant) {
            case 0:
                if (componentManager == null) {
                    // super.getContext is used rather than this.getContext because the override
                    // calls back into this method while componentManager is still null, which
                    // would recurse.
                    Context context = super.getContext();
                    componentManager = FragmentComponentManager.createContextWrapper(context, this);
                    // Read only after the wrapper exists, so contextInjected being true always
                    // implies a non-null componentManager for getContext to return.
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 1:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 2:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 3:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 4:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 5:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            default:
                if (componentManager == null) {
                    Context context = super.getContext();
                    componentManager = FragmentComponentManager.createContextWrapper(context, this);
                    contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
        }
    }

    /**
     * Builds a new manager bound to this fragment. Within this class it is called only inside the
     * locked section of the getters, so each instance gets one manager.
     */
    public final FragmentComponentManager createComponent() {
        switch (variant) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Fills analyticsService on the concrete dialog. It casts the generated component to the
     * variant's entry-point interface and to ScreenComponent, reads appComponent.provider13, and
     * casts what get returns to AnalyticsTracker. The component must implement both types, and
     * this must be the variant's dialog class, or a ClassCastException is thrown. Calling
     * generatedComponent builds the component manager if it does not exist yet.
     */
    public final void injectFields() {
        switch (variant) {
            case 0:
                if (!fieldsInjected) {
                    // The flag is set before the component is resolved, so any later call skips
                    // injection, including the second onAttach overload in the same attach.
                    fieldsInjected = true;
                    SavedPaymentCardsEntryPoint hiltEntryPoint0 = (SavedPaymentCardsEntryPoint) generatedComponent();
                    ((SavedPaymentCardsBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint0).appComponent.provider13.get();
                }
                break;
            case 1:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    UnknownErrorDialogCallbacks hiltEntryPoint1 = (UnknownErrorDialogCallbacks) generatedComponent();
                    ((UnknownErrorBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint1).appComponent.provider13.get();
                }
                break;
            case 2:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    BuyOfferCallback hiltEntryPoint2 = (BuyOfferCallback) generatedComponent();
                    ((BuyOfferFailureBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint2).appComponent.provider13.get();
                }
                break;
            case 3:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    BuyOfferMarker hiltEntryPoint3 = (BuyOfferMarker) generatedComponent();
                    ((BuyOfferSuccessBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint3).appComponent.provider13.get();
                }
                break;
            case 4:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    AddressSearchListener hiltEntryPoint4 = (AddressSearchListener) generatedComponent();
                    ((FindCityBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint4).appComponent.provider13.get();
                }
                break;
            case 5:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    AddressSearchObserver hiltEntryPoint5 = (AddressSearchObserver) generatedComponent();
                    ((FindHouseBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint5).appComponent.provider13.get();
                }
                break;
            default:
                if (!fieldsInjected) {
                    fieldsInjected = true;
                    UiAction hiltEntryPoint6 = (UiAction) generatedComponent();
                    ((FindStreetBottomSheetDialog) this).analyticsService =
                    (AnalyticsTracker) ((ScreenComponent) hiltEntryPoint6).appComponent.provider13.get();
                }
                break;
        }
    }

    /**
     * Delegates to the lazily created manager's component, so the first call here also creates the
     * manager.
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
     * Returns the Hilt wrapper in place of the raw host context, or null. Before attach,
     * super.getContext is null and contextInjected is false, so the result is null. After attach,
     * the first call builds the wrapper and every call returns it. After detach, the wrapper is
     * still returned only when contextInjected is true.
     */
    @Override
    public final Context getContext() {
        // Stays null when the base context is null and contextInjected is false.
        ContextWrapper wrapper = null;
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

    /**
     * Wraps the inherited factory with Hilt's fragment factory, passing the inherited one as the
     * delegate, so ViewModels requested from this fragment go through Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Calls super first so the base context is set. It then checks that any wrapper kept from an
     * earlier attach belongs to this same activity; Preconditions.checkState throws
     * IllegalStateException otherwise. Only after the check does it build the wrapper and inject
     * fields.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            case 0:
                super.onAttach(activity);
                // The wrapper is read before injectContextManager, so the check compares against
                // an earlier attach and not against a wrapper just built from this activity.
                ContextWrapper wrapper0 = componentManager;
                // A null wrapper means this is the first attach and passes. A wrapper whose
                // activity differs from the new one fails.
                Preconditions.checkState(
                        wrapper0 == null || FragmentComponentManager.findActivity(wrapper0) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            case 1:
                super.onAttach(activity);
                ContextWrapper wrapper1 = componentManager;
                Preconditions.checkState(
                        wrapper1 == null || FragmentComponentManager.findActivity(wrapper1) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            case 2:
                super.onAttach(activity);
                ContextWrapper wrapper2 = componentManager;
                Preconditions.checkState(
                        wrapper2 == null || FragmentComponentManager.findActivity(wrapper2) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            case 3:
                super.onAttach(activity);
                ContextWrapper wrapper3 = componentManager;
                Preconditions.checkState(
                        wrapper3 == null || FragmentComponentManager.findActivity(wrapper3) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            case 4:
                super.onAttach(activity);
                ContextWrapper wrapper4 = componentManager;
                Preconditions.checkState(
                        wrapper4 == null || FragmentComponentManager.findActivity(wrapper4) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            case 5:
                super.onAttach(activity);
                ContextWrapper wrapper5 = componentManager;
                Preconditions.checkState(
                        wrapper5 == null || FragmentComponentManager.findActivity(wrapper5) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
            default:
                super.onAttach(activity);
                ContextWrapper wrapper6 = componentManager;
                Preconditions.checkState(
                        wrapper6 == null || FragmentComponentManager.findActivity(wrapper6) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not"
                                + " be retained.");
                injectContextManager();
                injectFields();
                break;
        }
    }

    /**
     * super.onAttach runs before injection so that super.getContext is non-null inside
     * injectContextManager. If the other overload also runs for this attach, the componentManager
     * null check and fieldsInjected make the second pass a no-op.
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
     * Clones the inherited inflater into a Hilt wrapper, so views inflated for this fragment get a
     * context tied to it. Each call makes a fresh wrapper, separate from the componentManager
     * field.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                LayoutInflater base0 = super.onGetLayoutInflater(savedInstanceState);
                return base0.cloneInContext(
                        FragmentComponentManager.createContextWrapper(base0, this));
            case 1:
                LayoutInflater base1 = super.onGetLayoutInflater(savedInstanceState);
                return base1.cloneInContext(
                        FragmentComponentManager.createContextWrapper(base1, this));
            case 2:
                LayoutInflater base2 = super.onGetLayoutInflater(savedInstanceState);
                return base2.cloneInContext(
                        FragmentComponentManager.createContextWrapper(base2, this));
            case 3:
                LayoutInflater base3 = super.onGetLayoutInflater(savedInstanceState);
                return base3.cloneInContext(
                        FragmentComponentManager.createContextWrapper(base3, this));
            case 4:
                LayoutInflater base4 = super.onGetLayoutInflater(savedInstanceState);
                return base4.cloneInContext(
                        FragmentComponentManager.createContextWrapper(base4, this));
            case 5:
                LayoutInflater base5 = super.onGetLayoutInflater(savedInstanceState);
                return base5.cloneInContext(
                        FragmentComponentManager.createContextWrapper(base5, this));
            default:
                LayoutInflater base6 = super.onGetLayoutInflater(savedInstanceState);
                return base6.cloneInContext(
                        FragmentComponentManager.createContextWrapper(base6, this));
        }
    }

    /**
     * Same double-checked creation as cases 0 to 3 of componentManagerGetter, on the same field
     * and lock. Whichever path runs first builds the only instance.
     */
    private final FragmentComponentManager findCityComponentManager() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Identical to findCityComponentManager; used for variant 5.
     */
    private final FragmentComponentManager findHouseComponentManager() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Identical to findCityComponentManager; used for any variant above 5 or below 0.
     */
    private final FragmentComponentManager findStreetComponentManager() {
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
