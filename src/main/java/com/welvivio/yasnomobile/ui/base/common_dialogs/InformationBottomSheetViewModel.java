/*
 * View model for the information sheet; its state starts as the shared InformationState instance.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class InformationBottomSheetViewModel extends BaseViewModel {
	public InformationBottomSheetViewModel() {
		super((Object)InformationState.INSTANCE);
	}
}
