/*
 * An ActivityResultContract that launches MassPayActivity with PayBillsParams and turns the
 * returned Intent into a MassPayPaymentResult. The input travels under the "PAYMENT_DATA" extra.
 * On success, results come back as the "BILL" list plus a boolean flag; otherwise they come back
 * as "ERROR_CODE" and "ERROR_MESSAGE".
 */
package com.velvetec.ecomsdk.ui.masspay;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.velvetec.ecomsdk.data.MassPayBill;
import com.velvetec.ecomsdk.data.PayBillsParams;
import com.velvetec.ecomsdk.data.mass_payment_result.MassPayPaymentResult;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MassPayContract extends ActivityResultContract {

   public static final int $stable = 0;


   public Intent createIntent(Context context, PayBillsParams input) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(input, "input");
      int length = input.getBills().size();

      for(int i = 0; i < length; ++i) {
         // Replaces every comma in a bill amount with a dot and rebuilds the MassPayBill with the
         // same id, so "12,50" becomes "12.50". The entry is swapped in with set, so the list size
         // and the loop bound stay the same.
         if(StringsKt.contains(((MassPayBill)input.getBills().get(i)).getBillAmount(), ',', false)) {
            input.getBills().set(i, new MassPayBill(((MassPayBill)input.getBills().get(i)).getId(), StringsKt.replace(((MassPayBill)input.getBills().get(i)).getBillAmount(), ',', '.', false)));
         }
      }

      Intent intent = new Intent(context, MassPayActivity.class);
      intent.putExtra("PAYMENT_DATA", input);
      return intent;
   }

   @Override
   public MassPayPaymentResult parseResult(int resultCode, Intent intent) {
      MassPayPaymentResult result;
      // A null intent yields the no-argument result, whatever resultCode is.
      if(intent == null) {
         result = new MassPayPaymentResult();
      } else if(resultCode == -1) {
         ArrayList bills = (ArrayList)intent.getSerializableExtra("BILL");
         boolean paidWithGooglePay = intent.getBooleanExtra("PAID_WITH_GOOGLE_PAY", false);
         result = new MassPayPaymentResult(bills, paidWithGooglePay);
      } else {
         // If the extras are missing, the error code is -1 and the message is null.
         long errorCode = intent.getLongExtra("ERROR_CODE", -1L);
         result = new MassPayPaymentResult(errorCode, intent.getStringExtra("ERROR_MESSAGE"));
      }

      return result;
   }

   @Override
   public Intent createIntent(Context context, Object input) {
      // Untyped overload. Input that is not a PayBillsParams throws ClassCastException.
      return createIntent(context, (PayBillsParams)input);
   }
}
