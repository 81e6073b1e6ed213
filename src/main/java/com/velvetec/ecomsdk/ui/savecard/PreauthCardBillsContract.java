/*
 * Launches PreauthCardBillsActivity for a set of bills and turns what it returns into a
 * PaymentResult. createIntent stores the SaveCardBillsParams under a fixed extra key and always
 * turns the receipt screen off. parseResult reads a bill and a Google Pay flag when the result is
 * RESULT_OK, and an error code and message otherwise. Both methods only work if the launched
 * activity reads and writes the same extra keys.
 */
package com.velvetec.ecomsdk.ui.savecard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.Nullable;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.SaveCardBillsParams;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;
import com.velvetec.ecomsdk.ui.savecard.bills.PreauthCardBillsActivity;

import java.io.Serializable;

public final class PreauthCardBillsContract extends ActivityResultContract<SaveCardBillsParams, PaymentResult> {

    @Override
    public Intent createIntent(Context context, SaveCardBillsParams input) {
        final Intent intent = new Intent(context, PreauthCardBillsActivity.class);
        // The launched activity must read the parameters under this exact key, or it receives no
        // input.
        intent.putExtra("SAVE_CARD_BILLS_DATA", input);
        intent.putExtra("SHOW_RECEIPT_SCREEN", false);
        return intent;
    }

    @Override
    public PaymentResult parseResult(int resultCode, @Nullable Intent intent) {
        // With no result intent there are no extras to read, so an empty PaymentResult comes back
        // even when resultCode is RESULT_OK.
        if (intent == null) return new PaymentResult();

        if (resultCode == Activity.RESULT_OK) {
            final Serializable serializableBill = intent.getSerializableExtra("BILL");
            // The instanceof check turns an absent or wrongly typed "BILL" extra into a null bill
            // instead of a ClassCastException.
            final Bill bill = serializableBill instanceof Bill ? (Bill) serializableBill : null;
            final boolean paidWithGooglePay = intent.getBooleanExtra("PAID_WITH_GOOGLE_PAY", false);
            return new PaymentResult(bill, paidWithGooglePay);
        } else {
            // When ERROR_CODE is absent the code is -1, and the message may be null.
            final long errorCode = intent.getLongExtra("ERROR_CODE", -1);
            final String errorMessage = intent.getStringExtra("ERROR_MESSAGE");
            return new PaymentResult(errorCode, errorMessage);
        }
    }
}
