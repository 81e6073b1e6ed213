/*
 * View model for the question sheet; its state starts as QuestionState.INSTANCE.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class QuestionBottomSheetViewModel extends BaseViewModel {
	public QuestionBottomSheetViewModel() {
		super((Object)QuestionState.INSTANCE);
	}
}
