/*
 * Generic base fragment tying a screen to a BaseViewModel. onViewCreated starts state collection
 * bound to the view lifecycle and listens for service error banner results from child fragments.
 * onResume runs an error-banner check when a screen name is supplied and logs a screen-view event
 * when one is supplied. onPause clears the CSI manager's callback. csiManager, and
 * analyticsService whenever an event is logged, must be set before these callbacks run.
 */
package com.welvivio.yasnomobile.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewbinding.ViewBinding;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.analytics.ScreenViewEvent;
import com.welvivio.yasnomobile.managers.CsiManager;
import com.welvivio.yasnomobile.managers.Manager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>> extends Fragment {
	public static final int DEFAULT_ID = 0;

	public Manager csiManager;
	public AnalyticsTracker analyticsService;

	/**
	 * onResume calls this each time getScreenName is non-null; the returned view model's scope
	 * runs the banner check.
	 */
	public abstract BaseViewModel<State, Event> createViewModel();

	public final AnalyticsTracker getAnalyticsService() {
		AnalyticsTracker tracker = this.analyticsService;
		if (tracker == null) {
			Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
			throw null;
		}

		return tracker;
	}

	public final Manager getCsiManager() {
		Manager manager = this.csiManager;
		if (manager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("csiManager");
			throw null;
		}

		return manager;
	}

	/**
	 * The null default skips the banner check in onResume; override it to enable the check.
	 */
	public String getScreenName() {
		return null;
	}

	/**
	 * The null default means onResume logs nothing.
	 */
	public ScreenViewEvent getScreenViewEvent() {
		return null;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.getScreenName() != null) {
			// viewModelScope is cancelled when that view model is cleared, so the check's lifetime
			// follows the view model and not the fragment.
			BaseViewModel<State, Event> viewModel = this.createViewModel();
			BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ErrorBannerCheck(viewModel).check(continuation));
		}

		ScreenViewEvent event = this.getScreenViewEvent();
		if (event != null) {
			this.getAnalyticsService().logEvent(event);
		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Using the view lifecycle owner stops the collection when the view is destroyed. A fresh
		// collection starts on each onViewCreated.
		LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
		Lifecycle.State state = Lifecycle.State.STARTED;
		// Collects the base states while the view is at least STARTED.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				(scope, continuation) -> new LifecycleStateObserver(viewLifecycleOwner, state,
				this).observe(continuation));
		// The listener is registered on the child fragment manager and bound to this fragment's
		// lifecycle. Only child fragments that post results under "SERVICE_ERROR_BANNER" reach it.
		this.getChildFragmentManager().setFragmentResultListener("SERVICE_ERROR_BANNER", this, new ServiceErrorBannerResultListener(this));
	}

	/**
	 * Finishes the hosting activity when there is no screen left to pop back to.
	 */
	public final void finishIfLastScreen() {
		if (!FragmentKt.findNavController(this).popBackStack()) {
			this.requireActivity().finish();
		}

	}

	@Override
	public final void onPause() {
		// Clears the callback on every pause. getCsiManager throws if csiManager is unset, and the
		// cast fails for any Manager that is not a CsiManager.
		super.onPause();
		((CsiManager) this.getCsiManager()).setCallback(null);
	}
}
