/*
 * Drives a card payment through the view model against a local backend stub and checks the error
 * path. A card number failing the Luhn check leads from the commission screen to the error screen,
 * with a message naming the card number. Before each test the stub is started and its base URL
 * published in a system property. Afterwards the property is cleared and the stub stopped, so each
 * test gets its own backend. Destination changes are awaited by polling while the main looper is
 * idled.
 */
package com.velvetec.ecomsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import backend.BackendStub;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.VelvetecCard;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;
import com.velvetec.ecomsdk.ui.AppContext;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A card payment through the module's view model and ApiFactory against the gateway replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardGatewayTest {

    /**
     * The expiry is two years ahead in MMyy form, so the card is never refused as expired whenever
     * the test runs.
     */
    private static final String EXPIRY = YearMonth.now().plusYears(2).format(DateTimeFormatter.ofPattern("MMyy"));
    private BackendStub backend;

    @Before
    public void startGateway() throws Exception {
        backend = new BackendStub().start();
        System.setProperty("app.backend.base", backend.baseUrl());
        // The module's context holder is given the Robolectric application before any view model
        // is built.
        AppContext.setApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopGateway() {
        System.clearProperty("app.backend.base");
        backend.stop();
    }

    @Test
    public void cardFailingLuhnIsRefused() throws InterruptedException {
        CardPaymentViewModel model = new CardPaymentViewModel(new SavedStateHandle());
        // 5555555555554445 differs from the Luhn-valid 5555555555554444 only in its last digit, so
        // the checksum fails.
        model.payByCard(params("bill-8"), new VelvetecCard("5555555555554445", EXPIRY, "123"));
        awaitDestination(model, "commission_screen");
        model.onCommissionButtonClicked();
        awaitDestination(model, "error_screen");

        PaymentResult.FailureResult failure = model.getPaymentResult().getValue().getFailureDataOrNull();
        assertNotNull(failure);
        assertTrue(failure.getMessage(), failure.getMessage().contains("card number"));
    }

    private static CardPaymentParams params(String billNumber) {
        return new CardPaymentParams("payee", billNumber, false, "UAH", 100.0, "Electricity", null);
    }

    private static void awaitDestination(CardPaymentViewModel model, String destination) throws InterruptedException {
        // Polls for up to 10 seconds. Each pass runs the posted main-looper work and sleeps 20 ms
        // so background work can go on. The assertion names the destination reached when time runs
        // out.
        long until = System.currentTimeMillis() + 10_000;
        while (!destination.equals(model.getDestination().getValue())) {
            assertTrue("no " + destination + ", at " + model.getDestination().getValue(), System.currentTimeMillis() < until);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
