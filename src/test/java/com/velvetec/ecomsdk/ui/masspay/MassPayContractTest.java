/*
 * Builds the launch intent for a mass payment with MassPayContract and reads the PayBillsParams
 * back from its PAYMENT_DATA extra. It checks that a bill amount written with a decimal comma
 * arrives with a point and that the bill id is unchanged.
 */
package com.velvetec.ecomsdk.ui.masspay;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.velvetec.ecomsdk.data.MassPayBill;
import com.velvetec.ecomsdk.data.PayBillsParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Launching a mass payment: the bills reach the payment screen with a decimal point. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MassPayContractTest {

    @Test
    public void aDecimalCommaInABillAmountBecomesAPoint() {
        ArrayList<MassPayBill> bills = new ArrayList<>();
        bills.add(new MassPayBill("bill-1", "120,50"));
        PayBillsParams input = new PayBillsParams(bills, "token", "contract", "credentials", false);

        Intent intent = new MassPayContract().createIntent(RuntimeEnvironment.getApplication(), input);

        // The params travel in the intent as a Serializable extra, so they are read back with
        // getSerializableExtra and cast.
        PayBillsParams sent = (PayBillsParams) intent.getSerializableExtra("PAYMENT_DATA");
        // "120,50" must come back as "120.50": only the separator changes, and every digit stays
        // in place.
        assertEquals("120.50", sent.getBills().get(0).getBillAmount());
        assertEquals("bill-1", sent.getBills().get(0).getId());
    }
}
