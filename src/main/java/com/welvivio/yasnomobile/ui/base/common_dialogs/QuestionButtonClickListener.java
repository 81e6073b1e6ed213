/*
 * Turns a button tap into a fragment result for QuestionBottomSheetDialog. The switchingId fixed
 * at construction chooses the branch: 0 reports a positive answer and any other id a negative one.
 * Both branches attach the dialog's additional data under PAYLOAD_KEY and then dismiss the dialog.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

import kotlin.Pair;

public final class QuestionButtonClickListener implements View.OnClickListener {
	public final int switchingId;
	public final QuestionBottomSheetDialog dialog;

	public QuestionButtonClickListener(QuestionBottomSheetDialog dialog, int switchingId) {
		this.switchingId = switchingId;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (switchingId) {
			case 0: {
				Pair[] pairs = new Pair[2];
				// Each result holds only one of the positive or negative keys, so receivers can
				// tell the branch by which key is present. Example: a tap with id 0 yields
				// {POSITIVE_RESULT_KEY: true, PAYLOAD_KEY: payload}.
				pairs[0] = new Pair<>(QuestionBottomSheetDialog.POSITIVE_RESULT_KEY, Boolean.TRUE);
				Serializable payload = dialog.getAdditionalData();
				pairs[1] = new Pair<>(QuestionBottomSheetDialog.PAYLOAD_KEY, payload);
				Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
				String requestKey = dialog.getRequestKey();
				// Without a requestKey nothing is sent, yet dialog.dismiss() still runs.
				if (requestKey != null) {
					// setFragmentResult delivers through the dialog's parent fragment manager to a
					// listener registered there under the same requestKey.
					androidx.fragment.app.FragmentKt.setFragmentResult(dialog, requestKey, bundle);
				}
				dialog.dismiss();
				return;
			}
			default: {
				Pair[] pairs = new Pair[2];
				// Same result shape as the positive branch, but keyed with NEGATIVE_RESULT_KEY;
				// for example, id 1 yields {NEGATIVE_RESULT_KEY: true, PAYLOAD_KEY: payload}.
				pairs[0] = new Pair<>(QuestionBottomSheetDialog.NEGATIVE_RESULT_KEY, Boolean.TRUE);
				Serializable payload = dialog.getAdditionalData();
				pairs[1] = new Pair<>(QuestionBottomSheetDialog.PAYLOAD_KEY, payload);
				Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
				String requestKey = dialog.getRequestKey();
				if (requestKey != null) {
					androidx.fragment.app.FragmentKt.setFragmentResult(dialog, requestKey, bundle);
				}
				dialog.dismiss();
				return;
			}
		}
	}
}
