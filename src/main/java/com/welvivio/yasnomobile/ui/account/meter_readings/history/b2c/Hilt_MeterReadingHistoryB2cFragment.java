package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import oa.y0_2;

/**
 * Builds the injection component lazily and wraps the fragment context so that injection resolves
 * through it.
 */
public abstract class Hilt_MeterReadingHistoryB2cFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel> extends BaseFragment implements ad.c_2 {
    public volatile yc.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public yc.l_2 componentContext;
    public boolean hasHostContext;

    public Hilt_MeterReadingHistoryB2cFragment() {
        // The fragment's layout resource is handed to BaseFragment here.
        super(R.layout.fragment_meter_readings_history_b2c);
    }

    @Override
    public final Object b() {
        // Double-checked locking: componentManager is volatile, so a thread that skips the lock
        // still sees a fully built instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new yc.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        yc.l_2 fragmentContextWrapper = this.componentContext;
        // The wrapper is reused across attaches, so a second attach must come from the same
        // activity it was created for.
        k.f_2.q(fragmentContextWrapper == null || yc.g_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapper context rather than the raw host
        // context.
        return onGetLayoutInflater.cloneInContext(new yc.l_2(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Runs only once. hasHostContext is recorded together with the wrapper and is not updated
        // on later attaches.
        if (this.componentContext == null) {
            this.componentContext = new yc.l_2(super.getContext(), this);
            this.hasHostContext = k.f_2.e0(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the work starts, so both onAttach overloads can call inject and the
            // fields are assigned only once.
            this.injected = true;
            // The component must be a ScreenComponent and this instance a
            // MeterReadingHistoryB2cFragment; otherwise a ClassCastException is thrown.
            MeterReadingHistoryB2cListener listener = (MeterReadingHistoryB2cListener) b();
            MeterReadingHistoryB2cFragment meterReadingHistoryB2cFragment = (MeterReadingHistoryB2cFragment) this;
            AppComponent appComponent = ((ScreenComponent) listener).appComponent;
            meterReadingHistoryB2cFragment.csiManager = AppComponent.getConfigManager(appComponent);
            meterReadingHistoryB2cFragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and no host context was recorded;
        // otherwise it always returns the wrapper.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
