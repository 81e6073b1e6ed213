/*
 * Wraps a Google Pay PaymentsClient tied to one activity. The constructor picks the wallet
 * environment from isTestMode, builds the client, and sends the readiness request from
 * GooglePayHelperKt. It reports the answer later through onPaymentAllowed, with any failure
 * reported as false. getToken then opens the payment sheet with the full payment data request, and
 * that result returns to the activity rather than to this class.
 */
package com.velvetec.ecomsdk.util.g_pay;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePayHelper {
   public static final int $stable = 8;
   /**
    * Invoked in the constructor and again in each getToken call, so getToken uses whatever
    * activity the supplier returns at that moment.
    */
   private final Function0 getActivityContext;
   private final PaymentsClient paymentsClient;

   public GooglePayHelper(Function0<? extends Activity> getActivityContext, boolean isTestMode, Function1<? super Boolean, kotlin.Unit> onPaymentAllowed) {
      this.getActivityContext = getActivityContext;
      int environment = isTestMode ? 3 : 1;
      Wallet.WalletOptions.Builder optionsBuilder = new Wallet.WalletOptions.Builder();
      optionsBuilder.setEnvironment(environment);
      Wallet.WalletOptions walletOptions = optionsBuilder.build();
      Activity activity = (Activity) getActivityContext.invoke();
      this.paymentsClient = Wallet.getPaymentsClient(activity, walletOptions);
      String readyToPayJson = GooglePayHelperKt.isReadyToPayRequest().toString();
      IsReadyToPayRequest readyToPayRequest = IsReadyToPayRequest.fromJson(readyToPayJson);
      // The listener runs once the task completes, after the constructor has returned, whether the
      // task succeeds or fails.
      this.paymentsClient.isReadyToPay(readyToPayRequest).addOnCompleteListener(task -> onReadyToPayComplete(this, onPaymentAllowed, task));
   }

   private static final void handleTaskResult$lambda$0(GooglePayHelper helper, Function1 onPaymentAllowed, Task task) {
      Object result;
      try {
         // getResult throws for a failed task, as ApiException or another exception; catching
         // Throwable turns every such case into a failure value.
         result = (Boolean) task.getResult(ApiException.class);
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      // A failed readiness check counts as "not allowed".
      Boolean isReady = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
      Intrinsics.checkNotNull(isReady);
      onPaymentAllowed.invoke(isReady);
   }

   public static void onReadyToPayComplete(GooglePayHelper helper, Function1 onPaymentAllowed, Task task) {
      handleTaskResult$lambda$0(helper, onPaymentAllowed, task);
   }

   public final void getToken() {
      PaymentDataRequest request = PaymentDataRequest.fromJson(GooglePayHelperKt.getPaymentDataRequest().toString());
      Task<PaymentData> paymentTask = this.paymentsClient.loadPaymentData(request);
      // resolveTask shows the payment UI and delivers the outcome to the activity's
      // onActivityResult with request code 113, which that handler has to match.
      AutoResolveHelper.resolveTask(paymentTask, (Activity) this.getActivityContext.invoke(), 113);
   }
}
