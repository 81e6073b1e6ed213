/*
 * View model for the text input sheet; its state starts as TextInputState.INSTANCE.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class TextInputBottomSheetViewModel extends BaseViewModel {
	public TextInputBottomSheetViewModel() {
		super((Object)TextInputState.INSTANCE);
	}
}
