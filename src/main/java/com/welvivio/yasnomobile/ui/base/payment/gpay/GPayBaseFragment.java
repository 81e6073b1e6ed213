/*
 * Base dialog fragment that sets up a Hilt fragment component by hand. A lazily built
 * FragmentComponentManager supplies the component, and a ContextWrapper around the host context is
 * returned by getContext and used to clone the layout inflater. ViewModels come from Hilt's
 * default fragment factory. Both onAttach overloads first build the wrapper and then run
 * injectIfNeeded once, which checks that the component and the concrete subclass both match the
 * variant passed to the constructor.
 */
package com.welvivio.yasnomobile.ui.base.payment.gpay;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.try_again_error.TryAgainErrorDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.try_again_error.TryAgainErrorDialogHost;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class GPayBaseFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Built lazily under componentLock; volatile so that the unlocked first check in
   * componentManager sees a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public final Object componentLock = new Object();

  /**
   * Set from the Hilt flag when the wrapper is first built; while true, getContext keeps returning
   * the wrapper even after super.getContext() has become null.
   */
  public boolean contextInjected;

  /**
   * Makes injectIfNeeded run its checks on the first attach only, even though both onAttach
   * overloads call it.
   */
  public boolean injected = false;

  // 0 for GPay3DsDialog, any other value for TryAgainErrorDialog
  public final int variant;

  public GPayBaseFragment(int contentLayoutId, int variant) {
    super(contentLayoutId);
    this.variant = variant;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the fragment has no host context and contextInjected is false, i.e.
    // before attach or after detach.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null test inside the lock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Builds the wrapper only once, so later attaches keep the first context; this method is not
   * synchronized.
   */
  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different activity fails this check instead of reusing the old context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component wrapper as their context rather than
    // the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the casts, so a failing cast is not repeated on a later attach.
      injected = true;
      // Nothing is injected; only the component and dialog types are checked.
      if (variant == 0) {
        // The casts throw ClassCastException if the component does not implement the host type or
        // the subclass does not match the variant, e.g. variant 0 on a TryAgainErrorDialog.
        GPayDialogHost host = (GPayDialogHost) generatedComponent();
        GPay3DsDialog dialog = (GPay3DsDialog) this;
        host.getClass();
      } else {
        TryAgainErrorDialogHost host = (TryAgainErrorDialogHost) generatedComponent();
        TryAgainErrorDialog dialog = (TryAgainErrorDialog) this;
        host.getClass();
      }
    }
  }
}
