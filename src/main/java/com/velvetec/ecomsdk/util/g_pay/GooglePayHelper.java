package com.velvetec.ecomsdk.util.g_pay;

import android.app.Activity;

import c8.n_2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import d8.f_2;
import d8.g_2;
import d8.r;
import d8.s_2;

import app.utils.d_2;

import i7.k_2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import oa.y0_2;

public final class GooglePayHelper {
   public static final int $stable = 8;
   private final Function0 getActivityContext;
   private final PaymentsClient paymentsClient;

   public GooglePayHelper(Function0 getActivityContext, boolean isTestMode, Function1 onPaymentAllowed) {
      this.getActivityContext = getActivityContext;
      // Google Pay wallet environment: 3 is test and 1 is production.
      int environment = isTestMode ? 3 : 1;
      r optionsBuilder = new r();
      optionsBuilder.a(environment);
      s_2 walletOptions = new s_2(optionsBuilder);
      // The supplier must return an Activity at construction time, because the client is bound to
      // that Activity.
      Activity activity = (Activity) getActivityContext.invoke();
      this.paymentsClient = new PaymentsClient(activity, walletOptions);
      String readyToPayJson = GooglePayHelperKt.isReadyToPayRequest().toString();
      f_2 requestBuilder = new f_2(new g_2());
      d_2.k(readyToPayJson, "isReadyToPayRequestJson cannot be null!");
      g_2 readyToPayRequest = (g_2) requestBuilder.c;
      readyToPayRequest.p = readyToPayJson;
      k_2 callBuilder = new k_2();
      callBuilder.d = 23705;
      callBuilder.e = new f7_2(readyToPayRequest);
      // Readiness reaches onPaymentAllowed only through the completion listener, not as a return
      // value of this constructor.
      this.paymentsClient.b(0, callBuilder.a()).j(new androidx.fragment.app.g_2(this, 2, onPaymentAllowed));
   }

   /**
    * Exceptions from reading the task, ApiException included, are caught, so onPaymentAllowed
    * receives a Boolean rather than an error.
    */
   private static final void handleTaskResult$lambda$0(GooglePayHelper helper, Function1 onPaymentAllowed, c8.g_2 task) {
      Object result;
      try {
         result = Result.constructor_impl((Boolean) task.f(ApiException.class));
      } catch (Throwable e) {
         result = Result.constructor_impl(ResultKt.createFailure(e));
      }
      // A failed readiness check counts as "not allowed".
      Boolean isReady = (Boolean) (Result.exceptionOrNull_impl(result) != null ? Boolean.FALSE : result);
      y0_2.o(isReady);
      onPaymentAllowed.invoke(isReady);
   }

   /**
    * Public entry point for the listener. It passes its arguments through unchanged.
    */
   public static void onReadyToPayComplete(GooglePayHelper helper, Function1 onPaymentAllowed, c8.g_2 task) {
      handleTaskResult$lambda$0(helper, onPaymentAllowed, task);
   }

   public final void getToken() {
      PaymentDataRequest request = PaymentDataRequest.fromJson(GooglePayHelperKt.getPaymentDataRequest().toString());
      this.paymentsClient.c(request);
      n_2 paymentTask = this.paymentsClient.c(request);
      // The Activity is fetched again here, so the current one is used rather than the one
      // captured at construction.
      d8.b_2.a(113, (Activity) this.getActivityContext.invoke(), paymentTask);
   }
}
