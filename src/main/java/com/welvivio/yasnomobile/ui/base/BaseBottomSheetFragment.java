/*
 * Base bottom sheet fragment that, once the view exists, finds the dialog's design_bottom_sheet
 * container and stores its BottomSheetBehavior so subclasses can change the sheet state.
 * Subclasses that override onViewCreated must call super before using getBottomSheetBehavior. Both
 * getters throw an uninitialized-property exception while their field is still null.
 */
package com.welvivio.yasnomobile.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
	public BottomSheetBehavior bottomSheetBehavior;
	public AnalyticsTracker analyticsService;

	public BaseBottomSheetFragment() {
	}

	public BaseBottomSheetFragment(int layoutId) {
		super(layoutId);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// With no dialog, bottomSheet is null before it reaches Intrinsics.checkNotNull.
		Dialog dialog = this.getDialog();
		View bottomSheet = dialog != null ? dialog.findViewById(R.id.design_bottom_sheet) : null;
		// Throws NullPointerException if the container is missing. BottomSheetBehavior.from also
		// throws if that view's parent layout does not carry a BottomSheetBehavior.
		Intrinsics.checkNotNull(bottomSheet);
		BottomSheetBehavior from = BottomSheetBehavior.from(bottomSheet);
		Intrinsics.checkNotNullExpressionValue(from, "from(...)");
		this.bottomSheetBehavior = from;
	}

	public final AnalyticsTracker getAnalyticsService() {
		AnalyticsTracker tracker = this.analyticsService;
		if (tracker == null) {
			Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
			throw null;
		}

		return tracker;
	}

	public final BottomSheetBehavior getBottomSheetBehavior() {
		BottomSheetBehavior behavior = this.bottomSheetBehavior;
		if (behavior == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
			throw null;
		}

		return behavior;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
