/*
 * Member-less DialogState whose single shared INSTANCE is used wherever this state is needed.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public final class InformationState extends DialogState {
	public static final InformationState INSTANCE = new InformationState();
}
