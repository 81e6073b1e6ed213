/*
 * View model for the two-action sheet; its state starts as NoAction.INSTANCE.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class TwoActionsBottomSheetViewModel extends BaseViewModel {
	public TwoActionsBottomSheetViewModel() {
		super((Object)NoAction.INSTANCE);
	}
}
