package com.welvivio.yasnomobile.ui.base.common_dialogs;

import android.view.View;

import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.FindLegalEntityBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.FindLegalEntityNewBottomSheetDialog;

/**
 * One listener serves several screens: switchingId fixes the target's type, and a mismatched
 * target fails the cast.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
	public FocusChangeHandler(Object target, int switchingId) {
		this.switchingId = switchingId;
		this.target = target;
	}

	public final int switchingId;
	public final Object target;

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		switch (switchingId) {
			case 0: {
				TextInputBottomSheetDialog dialog = (TextInputBottomSheetDialog) target;
				// Only focus loss is recorded, and gaining focus leaves isInputFocused as it is.
				if (!hasFocus) {
					dialog.setInputFocused(false);
				}
				return;
			}
			case 1: {
				TextInputNoHintBottomSheetDialog dialog = (TextInputNoHintBottomSheetDialog) target;
				if (!hasFocus) {
					dialog.setInputFocused(false);
				}
				return;
			}
			case 2: {
				ConnectYasnoCabinetFragment fragment = (ConnectYasnoCabinetFragment) target;
				// Runs on both gaining and losing focus.
				fragment.formatPhoneInput();
				return;
			}
			case 3: {
				BaseBottomSheetFragment fragment = (FindLegalEntityBottomSheetDialog) target;
				// setState(3) (expanded) runs only on focus gain, and losing focus leaves the sheet as it is.
				if (hasFocus) {
					fragment.getBottomSheetBehavior().setState(3);
				}
				return;
			}
			case 4: {
				BaseBottomSheetFragment fragment = (FindLegalEntityNewBottomSheetDialog) target;
				if (hasFocus) {
					fragment.getBottomSheetBehavior().setState(3);
				}
				return;
			}
			// Cases 5 and up were the material library's own end-icon focus listeners (clear-text
			// and drop-down icons), merged in by the shrinker; the library installs its own, so
			// nothing in the app passes those ids.
			default: {
				return;
			}
		}
	}
}
