/*
 * Forwards each layout change to the dialog's onCustomViewLayoutChanged callback. It passes the
 * view given at construction, not the v argument, and ignores all bounds values.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
	public final TwoActionsBottomSheetDialog dialog;
	public final View view;

	public LayoutChangeListener(TwoActionsBottomSheetDialog dialog, View view) {
		this.dialog = dialog;
		this.view = view;
	}

	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// The callback is read on every change, so replacing it on the dialog takes effect at the
		// next layout. A null callback throws.
		kotlin.jvm.functions.Function1 layoutCallback = this.dialog.onCustomViewLayoutChanged;
		View customView = this.view;
		// A null custom view throws NullPointerException here, before the callback runs.
		Intrinsics.checkNotNull(customView);
		layoutCallback.invoke(customView);
	}
}
