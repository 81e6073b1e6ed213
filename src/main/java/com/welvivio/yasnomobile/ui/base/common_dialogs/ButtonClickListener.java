/*
 * Routes a click to one of TwoActionsBottomSheetDialog's two actions according to the switchingId
 * fixed at construction.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
	public final int switchingId;
	public final TwoActionsBottomSheetDialog dialog;

	public ButtonClickListener(TwoActionsBottomSheetDialog dialog, int switchingId) {
		this.switchingId = switchingId;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (switchingId) {
			case 0:
				dialog.onFirstActionClicked();
				return;
			// Every id except 0 lands here; for example, 1 and -1 both trigger the second action.
			default:
				dialog.onSecondActionClicked();
		}
	}
}
