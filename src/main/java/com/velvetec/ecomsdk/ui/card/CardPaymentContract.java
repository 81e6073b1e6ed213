/*
 * Adapts the card payment activity to the activity result API. createIntent packs the contract
 * parameters into extras for CardPaymentActivity, and parseResult turns the returned intent into a
 * PaymentResult. Result code -1 (Activity.RESULT_OK) yields a bill and a Google Pay flag. Any
 * other code yields an error code and message, and a null intent yields an empty result.
 */
package com.velvetec.ecomsdk.ui.card;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.contract_params.CardPaymentContractParams;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

import java.io.Serializable;

public final class CardPaymentContract extends ActivityResultContract {
    public static final int $stable = 0;

    public Intent createIntent(Context context, CardPaymentContractParams cardPaymentContractParams) {
        Intent intent = new Intent(context, CardPaymentActivity.class);
        intent.putExtra("PAYMENT_DATA", cardPaymentContractParams.getPaymentParams());
        intent.putExtra("SHOW_RECEIPT_SCREEN", cardPaymentContractParams.getShowReceiptScreen());
        intent.putExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", cardPaymentContractParams.getReturnToDetailsAfterErrorEnabled());
        return intent;
    }

    @Override
    public PaymentResult parseResult(int i, Intent intent) {
        // Checked before the result code, so a missing intent gives an empty PaymentResult even
        // when the code signals success.
        if (intent == null) {
            return new PaymentResult();
        }
        if (i == -1) {
            Serializable serializableExtra = intent.getSerializableExtra("BILL");
            // A missing or non-Bill extra becomes null instead of failing the cast.
            Bill bill = serializableExtra instanceof Bill ? (Bill) serializableExtra : null;
            return new PaymentResult(bill, intent.getBooleanExtra("PAID_WITH_GOOGLE_PAY", false));
        }
        // Absent extras fall back to -1 and null. For example, result code 0 with an intent
        // carrying no extras gives PaymentResult(-1, null).
        return new PaymentResult(intent.getLongExtra("ERROR_CODE", -1L), intent.getStringExtra("ERROR_MESSAGE"));
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (CardPaymentContractParams) input);
    }
}
