/*
 * Member-less DialogContentState; its single shared INSTANCE seeds QuestionBottomSheetViewModel.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public final class QuestionState extends DialogContentState {
	public static final QuestionState INSTANCE = new QuestionState();
}
