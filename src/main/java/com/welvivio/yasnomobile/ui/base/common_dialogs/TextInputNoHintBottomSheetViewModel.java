/*
 * View model for the hint-less text input sheet; its state starts as
 * TextInputNoHintState.INSTANCE.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class TextInputNoHintBottomSheetViewModel extends BaseViewModel {
	public TextInputNoHintBottomSheetViewModel() {
		super((Object)TextInputNoHintState.INSTANCE);
	}
}
