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
					dialog.isInputFocused = false;
				}
				return;
			}
			case 1: {
				TextInputNoHintBottomSheetDialog dialog = (TextInputNoHintBottomSheetDialog) target;
				if (!hasFocus) {
					dialog.isInputFocused = false;
				}
				return;
			}
			case 2: {
				ConnectYasnoCabinetFragment fragment = (ConnectYasnoCabinetFragment) target;
				// Runs on both gaining and losing focus.
				fragment.onFieldFocusChanged();
				return;
			}
			case 3: {
				BaseBottomSheetFragment fragment = (FindLegalEntityBottomSheetDialog) target;
				// L(3) runs only on focus gain, and losing focus leaves the sheet as it is.
				if (hasFocus) {
					fragment.bottomSheetBehavior.setState(3);
				}
				return;
			}
			case 4: {
				BaseBottomSheetFragment fragment = (FindLegalEntityNewBottomSheetDialog) target;
				if (hasFocus) {
					fragment.bottomSheetBehavior.setState(3);
				}
				return;
			}
			case 5: {
				i9.c_2 iconDelegate = (i9.c_2) target;
				// Runs regardless of hasFocus.
				iconDelegate.t(iconDelegate.u());
				return;
			}
			// Every switchingId above 5 lands here, and focus loss also resets t(false) and m.
			default: {
				i9.i_2 iconDelegate = (i9.i_2) target;
				iconDelegate.l = hasFocus;
				iconDelegate.q();
				if (!hasFocus) {
					iconDelegate.t(false);
					iconDelegate.m = false;
				}
				return;
			}
		}
	}
}
