/*
 * Builds the JSON requests the Google Pay API takes, at version 2.0. The readiness request carries
 * the version fields and one CARD method with allowed auth methods and card networks. The payment
 * data request adds a gateway tokenization specification to that method, plus transaction info and
 * merchant info. Each builder returns a new JSONObject per call, but the two card arrays and
 * merchantInfo are built once and placed into every request, so callers must not modify those
 * nested objects. JSONException from put is rethrown unchecked, so callers need no throws clause.
 */
package com.velvetec.ecomsdk.util.g_pay;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GooglePayHelperKt {
   private static final String BASE_PAYMENT_METHOD = "CARD";
   private static final String GATEWAY = "portmonecom";
   private static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
   public static final String GOOGLE_PAY_CARD_BIN = "444433";
   private static final String TOTAL_PRICE_STATUS = "ESTIMATED";
   private static final String TEST_PRICE = "1.0";
   private static final String TOKEN_SPECIFICATION_TYPE = "PAYMENT_GATEWAY";
   /**
    * Together with the minor version, every request carries apiVersion 2 and apiVersionMinor 0.
    */
   private static final int API_VERSION = 2;
   private static final int API_VERSION_MINOR = 0;
   private static final String API_VERSION_KEY = "apiVersion";
   private static final String API_VERSION_MINOR_KEY = "apiVersionMinor";
   private static final String ALLOWED_PAYMENT_METHODS = "allowedPaymentMethods";
   private static final String TRANSACTION_INFO = "transactionInfo";
   private static final String MERCHANT_INFO = "merchantInfo";
   private static final String BASE_PAYMENT_METHOD_KEY = "type";
   private static final String PARAMETERS = "parameters";
   private static final String ALLOWED_AUTH_METHODS_KEY = "allowedAuthMethods";
   private static final String ALLOWED_CARD_NETWORKS_KEY = "allowedCardNetworks";
   private static final String TOKENIZATION_SPECIFICATION_KEY = "tokenizationSpecification";
   private static final String TOKEN_SPECIFICATION_TYPE_KEY = "type";
   private static final String GATEWAY_KEY = "gateway";
   private static final String GATEWAY_MERCHANT_ID_KEY = "gatewayMerchantId";
   private static final String TOTAL_PRICE_STATUS_KEY = "totalPriceStatus";
   private static final String TOTAL_PRICE_KEY = "totalPrice";
   private static final String CURRENCY_CODE_KEY = "currencyCode";
   private static final String MERCHANT_ID_KEY = "merchantId";
   private static final JSONObject merchantInfo;
   private static final JSONArray allowedCardAuthMethods;
   private static final JSONArray allowedCardNetworks;

   private static final JSONObject getBaseCardPaymentMethod() throws JSONException {
      JSONObject cardPaymentMethod = new JSONObject();
      // parameters holds the two shared arrays: auth methods PAN_ONLY and CRYPTOGRAM_3DS, and
      // networks AMEX, DISCOVER, INTERAC, JCB, MASTERCARD and VISA.
      JSONObject parameters = (new JSONObject()).put("allowedAuthMethods", allowedCardAuthMethods).put("allowedCardNetworks", allowedCardNetworks);
      cardPaymentMethod.put("type", "CARD");
      cardPaymentMethod.put("parameters", parameters);
      return cardPaymentMethod;
   }

   private static final JSONObject getBaseRequest() throws JSONException {
      JSONObject request = new JSONObject();
      // put returns the same object, so the chain fills request itself and returns it.
      var result = request.put("apiVersion", API_VERSION);
      result = result.put("apiVersionMinor", 0);
      return result;
   }

   private static final JSONObject getCardPaymentMethod() throws JSONException {
      // Starts from a new base card method, so adding tokenizationSpecification here never touches
      // the one sent in the readiness request.
      JSONObject cardPaymentMethod = getBaseCardPaymentMethod();
      JSONObject spec = getGatewayTokenizationSpecification();
      cardPaymentMethod.put("tokenizationSpecification", spec);
      return cardPaymentMethod;
   }

   static final JSONObject isReadyToPayRequest() {
      try {
         JSONObject request = getBaseRequest();
         // The readiness request has only the version fields and the card method, with no
         // tokenization specification, transaction info or merchant info.
         var result = request.put("allowedPaymentMethods", (new JSONArray()).put(getBaseCardPaymentMethod()));
         return result;
      } catch (Throwable undeclared) {
         // rethrowUnchecked always throws and never returns; the throw keyword only meets Java's
         // rule that the method must return or throw.
         throw rethrowUnchecked(undeclared);
      }
   }

   private static final JSONObject getGatewayTokenizationSpecification() throws JSONException {
      // Result shape: type PAYMENT_GATEWAY with parameters holding gateway and gatewayMerchantId,
      // both filled from the string literals on the next two lines.
      JSONObject specification = (new JSONObject()).put("type", "PAYMENT_GATEWAY");
      JSONObject gatewayParameters = (new JSONObject()).put("gateway", "portmonecom");
      var parameters = gatewayParameters.put("gatewayMerchantId", "YOUR_MERCHANT_ID");
      var result = specification.put("parameters", parameters);
      return result;
   }

   private static final JSONObject getTransactionInfo() throws JSONException {
      JSONObject transactionInfo = new JSONObject();
      // Example result: totalPrice "1.0" as a string, totalPriceStatus ESTIMATED, currencyCode
      // UAH.
      var result = transactionInfo.put("totalPrice", TEST_PRICE);
      result = result.put("totalPriceStatus", "ESTIMATED");
      result = result.put("currencyCode", "UAH");
      return result;
   }

   public static final JSONObject getPaymentDataRequest() {
      try {
         JSONObject request = getBaseRequest();
         JSONObject transactionInfo = getTransactionInfo();
         var cardPaymentMethod = getCardPaymentMethod();
         var paymentMethods = (new JSONArray()).put(cardPaymentMethod);
         // Final shape: apiVersion, apiVersionMinor, allowedPaymentMethods with one card method
         // including its tokenization specification, then transactionInfo and merchantInfo.
         var result = request.put("allowedPaymentMethods", paymentMethods);
         result = result.put("transactionInfo", transactionInfo);
         result = result.put("merchantInfo", merchantInfo);
         return result;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   static {
      String[] values = new String[]{"PAN_ONLY", "CRYPTOGRAM_3DS"};
      // JSONArray copies the list's elements, giving a fixed array that every card method shares.
      allowedCardAuthMethods = new JSONArray((Collection) CollectionsKt.listOf(values));
      values = new String[]{"AMEX", "DISCOVER", "INTERAC", "JCB", "MASTERCARD", "VISA"};
      allowedCardNetworks = new JSONArray((Collection) CollectionsKt.listOf(values));
      try {
         // Created once; this same object is put into every payment data request.
         merchantInfo = (new JSONObject()).put("merchantId", "YOUR_MERCHANT_ID");
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original Throwable is thrown unchanged; at
      // each call site T is inferred as RuntimeException, so no throws clause is needed.
      throw (T) thrown;
   }
}
