/*
 * Shows the question bottom sheet in an auto-payment activity with a request key and an extra
 * value, presses its secondary button, and inspects the fragment result delivered under that key.
 * The listener is registered, with the activity as lifecycle owner, before the sheet is shown. The
 * host is idled after showing and after the click, so the dialog is built and the result and
 * dismissal are processed.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import backend.AppHost;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The question sheet answers with the pressed button's flag alone (its readers test which key the result contains)
 * and the data it was given, then closes.
 */
@RunWith(AppHost.class)
public class QuestionSheetTest {
    @Test
    public void secondButtonAnswersWithItsFlagAloneAndCloses() throws Exception {
        FragmentActivity host = (FragmentActivity) AppHost.launch(AutoPaymentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
        FragmentManager manager = host.getSupportFragmentManager();
        Bundle[] answer = new Bundle[1];
        // The one-element array hands the result out of the lambda; it stays null if no result
        // arrives, and the assertions then fail on that null.
        manager.setFragmentResultListener("REQUEST_KEY_QUESTION", host, (key, result) -> answer[0] = result);
        QuestionBottomSheetDialog sheet = new QuestionBottomSheetDialog();
        Bundle arguments = new Bundle();
        // The sheet answers under the request key it is given, so this must equal the key the
        // listener was registered with.
        arguments.putString(QuestionBottomSheetDialog.Companion.getRequestKeyArg(), "REQUEST_KEY_QUESTION");
        // 42 is boxed as a Serializable Integer and is read back under the additional-data key, a
        // different constant from this argument name.
        arguments.putSerializable(QuestionBottomSheetDialog.Companion.getAdditionalDataArg(), 42);
        sheet.setArguments(arguments);
        sheet.show(manager, QuestionBottomSheetDialog.Companion.getTAG());
        AppHost.idle();

        // The dialog's views exist only after the idle above has let the sheet be shown.
        sheet.getDialog().findViewById(R.id.buttonSecondary).performClick();
        AppHost.idle();

        assertTrue(answer[0].containsKey(QuestionBottomSheetDialog.Companion.getSecondaryButtonSelectedArg()));
        assertFalse(answer[0].containsKey(QuestionBottomSheetDialog.Companion.getPrimaryButtonSelectedArg()));
        assertEquals(42, answer[0].getSerializable(QuestionBottomSheetDialog.Companion.getAdditionalDataKey()));
        // isAdded is false once the dismissal has been processed, which proves the sheet closed
        // after answering.
        assertFalse(sheet.isAdded());
    }
}
