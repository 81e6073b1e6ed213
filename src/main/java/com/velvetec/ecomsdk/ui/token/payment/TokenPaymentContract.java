/*
 * Activity result contract that launches TokenPaymentActivity with the payment parameters and two
 * display flags as intent extras, then turns the returned intent into a PaymentResult.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.contract_params.TokenPaymentContractParams;
import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

import kotlin.jvm.internal.Intrinsics;

public final class TokenPaymentContract extends ActivityResultContract<TokenPaymentContractParams, PaymentResult> {
   public static final int $stable = 0;

   public Intent createIntent(Context context, TokenPaymentContractParams input) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(input, "input");
      Intent intent = new Intent(context, TokenPaymentActivity.class);
      intent.putExtra("PAYMENT_DATA", input.getPaymentParams());
      intent.putExtra("SHOW_RECEIPT_SCREEN", input.getShowReceiptScreen());
      intent.putExtra("RETURN_TO_DETAILS_AFTER_ERROR_ENABLED", input.getReturnToDetailsAfterErrorEnabled());
      return intent;
   }

   @Override
   public PaymentResult parseResult(int resultCode, Intent intent) {
      // A missing result intent yields an empty PaymentResult whatever the result code, for
      // example when the activity finishes without setting data.
      if (intent == null) {
         return new PaymentResult();
      } else if (resultCode == -1) {
         Object bill = intent.getSerializableExtra("BILL");
         bill = bill instanceof Bill ? (Bill)bill : null;
         return new PaymentResult((Bill)bill, intent.getBooleanExtra("PAID_WITH_GOOGLE_PAY", false));
      } else {
         return new PaymentResult(intent.getLongExtra("ERROR_CODE", -1L), intent.getStringExtra("ERROR_MESSAGE"));
      }
   }
}
