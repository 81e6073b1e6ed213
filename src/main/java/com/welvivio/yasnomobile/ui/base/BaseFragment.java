package com.welvivio.yasnomobile.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.text.font.p_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.k0_2;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.analytics.ScreenViewEvent;
import com.welvivio.yasnomobile.managers.CsiManager;
import com.welvivio.yasnomobile.managers.Manager;

import oa.y0_2;

public abstract class BaseFragment extends Fragment {
	public static final int DEFAULT_ID = 0;

	public Manager csiManager;
	public AnalyticsTracker analyticsService;

	/**
	 * Called from onResume whenever getScreenName() is non-null.
	 */
	public abstract BaseViewModel createViewModel();

	public final AnalyticsTracker getAnalyticsService() {
		AnalyticsTracker tracker = this.analyticsService;
		if (tracker == null) {
			y0_2.i0("analyticsService");
			throw null;
		}

		return tracker;
	}

	public final Manager getCsiManager() {
		Manager manager = this.csiManager;
		if (manager == null) {
			y0_2.i0("csiManager");
			throw null;
		}

		return manager;
	}

	/**
	 * Null skips the error-banner check in onResume.
	 */
	public String getScreenName() {
		return null;
	}

	/**
	 * Null means no screen-view event is logged on resume.
	 */
	public ScreenViewEvent getScreenViewEvent() {
		return null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The banner check launches again on every resume, not once per view.
		if (this.getScreenName() != null) {
			BaseViewModel viewModel = this.createViewModel();
			y0_2.Q(k0_2.h(viewModel), null, null, new BaseViewModel$checkNeedShowErrorBanner$1(viewModel, null), 3);
		}

		ScreenViewEvent event = this.getScreenViewEvent();
		if (event != null) {
			this.getAnalyticsService().logEvent(event);
		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		y0_2.s(view, "view");
		LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
		y0_2.q(viewLifecycleOwner, "getViewLifecycleOwner(...)");
		Lifecycle.State state = Lifecycle.State.STARTED;
		// Collects the base states while the view is at least STARTED.
		y0_2.Q(p_2.U(viewLifecycleOwner), null, null,
				new BaseFragment$handleBaseStates$$inlined$launchAndRepeatOnLifecycle$1(viewLifecycleOwner, state, null,
				this), 3);
		// Results posted by child fragments under SERVICE_ERROR_BANNER arrive only while this
		// fragment is at least STARTED.
		this.getChildFragmentManager().setFragmentResultListener("SERVICE_ERROR_BANNER", this, new e1.f_2(this, 11));
	}

	/**
	 * Finishes the hosting activity when p_2.Q(this).s() returns false.
	 */
	public final void finishIfLastScreen() {
		if (!p_2.Q(this).s()) {
			this.requireActivity().finish();
		}

	}

	/**
	 * Clears the CSI callback so the manager does not call into a paused fragment.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		((CsiManager) this.getCsiManager()).setCallback(null);
	}
}
