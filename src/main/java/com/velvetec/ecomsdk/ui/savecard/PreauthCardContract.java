/*
 * Launches PreauthCardActivity with SaveCardParams and converts its returned intent into a
 * PaymentResult. The input goes under the "PAYMENT_DATA" key and the receipt screen is always
 * disabled. On RESULT_OK the bill and Google Pay flag are read, and any other code reads an error
 * code and message, so the activity must set extras under these names.
 */
package com.velvetec.ecomsdk.ui.savecard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.Nullable;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

import java.io.Serializable;

public final class PreauthCardContract extends ActivityResultContract<SaveCardParams, PaymentResult> {

    @Override
    public Intent createIntent(Context context, SaveCardParams input) {
        final Intent intent = new Intent(context, PreauthCardActivity.class);
        intent.putExtra("PAYMENT_DATA", input);
        intent.putExtra("SHOW_RECEIPT_SCREEN", false);
        return intent;
    }

    @Override
    public PaymentResult parseResult(int resultCode, @Nullable Intent intent) {
        // A null intent gives an empty PaymentResult whatever the result code is, because no bill
        // or error can be read.
        if (intent == null) return new PaymentResult();

        if (resultCode == Activity.RESULT_OK) {
            final Serializable serializableBill = intent.getSerializableExtra("BILL");
            // A missing "BILL" extra, or one that is not a Bill, gives a null bill rather than a
            // cast failure.
            final Bill bill = serializableBill instanceof Bill ? (Bill) serializableBill : null;
            final boolean paidWithGooglePay = intent.getBooleanExtra("PAID_WITH_GOOGLE_PAY", false);
            return new PaymentResult(bill, paidWithGooglePay);
        } else {
            // An absent ERROR_CODE falls back to -1, and ERROR_MESSAGE may be null.
            final long errorCode = intent.getLongExtra("ERROR_CODE", -1);
            final String errorMessage = intent.getStringExtra("ERROR_MESSAGE");
            return new PaymentResult(errorCode, errorMessage);
        }
    }
}
