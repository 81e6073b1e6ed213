package com.welvivio.yasnomobile.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import oa.y0_2;

public abstract class BaseBottomSheetFragment extends n8.g_2 {
	public BottomSheetBehavior bottomSheetBehavior;
	public AnalyticsTracker analyticsService;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		y0_2.s(view, "view");
		// With no dialog, bottomSheet is null before it reaches y0_2.o.
		Dialog dialog = this.M;
		View bottomSheet = dialog != null ? dialog.findViewById(R.id.design_bottom_sheet) : null;
		y0_2.o(bottomSheet);
		// BottomSheetBehavior.from requires the view's CoordinatorLayout params to carry a
		// BottomSheetBehavior.
		BottomSheetBehavior from = BottomSheetBehavior.from(bottomSheet);
		y0_2.q(from, "from(...)");
		this.bottomSheetBehavior = from;
	}

	public final AnalyticsTracker getAnalyticsService() {
		AnalyticsTracker tracker = this.analyticsService;
		if (tracker == null) {
			y0_2.i0("analyticsService");
			throw null;
		}

		return tracker;
	}

	/**
	 * Valid only after onViewCreated has assigned the behavior; earlier calls throw.
	 */
	public final BottomSheetBehavior getBottomSheetBehavior() {
		BottomSheetBehavior behavior = this.bottomSheetBehavior;
		if (behavior == null) {
			y0_2.i0("bottomSheetBehavior");
			throw null;
		}

		return behavior;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
