/*
 * Member-less state whose single shared INSTANCE seeds TextInputBottomSheetViewModel.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public final class TextInputState extends TextInputBaseState {
	public static final TextInputState INSTANCE = new TextInputState();
}
