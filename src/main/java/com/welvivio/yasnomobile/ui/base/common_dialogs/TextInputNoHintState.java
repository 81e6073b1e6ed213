/*
 * Member-less state whose single shared INSTANCE seeds TextInputNoHintBottomSheetViewModel.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public final class TextInputNoHintState extends TextInputNoHintBaseState {
	public static final TextInputNoHintState INSTANCE = new TextInputNoHintState();
}
