/*
 * Sets the SDK-wide amount up to which a saved-card payment may skip the CVV. Through the helper
 * view model it then checks the threshold boundary, and the CVV, card and token the payment
 * details carry. The threshold is static state, so teardown puts it back to 0.0 to keep it from
 * reaching other tests.
 */
package com.velvetec.ecomsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Paying with a saved card: when the CVV may be skipped, and what the payment then sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenPaymentRulesTest {

    private static TokenPaymentParams params(double amount) {
        return new TokenPaymentParams("payee", "bill-1", false, "UAH", null, null, null, null, null,
                amount, "444433******1111", "token-1", "Electricity");
    }

    @After
    public void resetThreshold() {
        VelvetecSDK.setBillAmountWithoutCvvConfirmation(0.0);
    }

    @Test
    public void cvvIsSkippedUpToTheThresholdAndMarkedForTheSecuredRequest() {
        VelvetecSDK.setBillAmountWithoutCvvConfirmation(100.0);
        HelperViewModel viewModel = new HelperViewModel(new SavedStateHandle());

        // The threshold is inclusive: 100.0 equals it and needs no CVV, while 100.01 is just above
        // it and does.
        assertTrue(viewModel.noCvvNeeded(params(100.0)));
        assertFalse(viewModel.noCvvNeeded(params(100.01)));

        // Without a typed CVV the card carries the marker that selects the secured token request.
        assertEquals("ff°", viewModel.paymentDetails(params(50.0)).getSenderCard().getCvv2());
        viewModel.setSenderCvv2("123");
        // Once a CVV is typed it is sent as typed, even above the threshold, together with the
        // masked card number; the saved token goes in the details.
        assertEquals("123", viewModel.paymentDetails(params(150.0)).getSenderCard().getCvv2());
        assertEquals("444433******1111", viewModel.paymentDetails(params(150.0)).getSenderCard().getCardNumber());
        assertEquals("token-1", viewModel.paymentDetails(params(150.0)).getToken());
    }
}
