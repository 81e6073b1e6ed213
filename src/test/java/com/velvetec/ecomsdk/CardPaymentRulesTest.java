/*
 * Checks two parts of the card payment module without a network. First, gateway bill replies are
 * written as JSON, decoded with the module's shared Json instance, and fed to the step helpers
 * that decide between 3-D Secure, the 2-D code, paid and created. Second, OkHttp interceptors end
 * in a lambda that plays the server and hands out queued Set-Cookie headers. This shows the
 * session cookie is stored, sent back on the next call, and cleared when the server deletes it.
 */
package com.velvetec.ecomsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velvetec.ecomsdk.api.AuthLocalDataSource;
import com.velvetec.ecomsdk.api.interceptors.ApiInterceptor;
import com.velvetec.ecomsdk.api.interceptors.ReceivedCookiesInterceptor;
import com.velvetec.ecomsdk.data.response.ShopBillResponse;
import com.velvetec.ecomsdk.ui.components.util.PaymentUtilsKt;
import com.velvetec.ecomsdk.util.JsonKt;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The gateway answers a card payment turns into: the next step, and the session cookie kept between calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardPaymentRulesTest {

    /**
     * Only status, the two flags, errorCode and actionMPI vary. A null errorCode or actionMPI
     * becomes a JSON null, not a string. The extra unknownKey shows decoding accepts keys the
     * response class lacks. The md and pareq values hold a space and an ampersand so the post data
     * must encode them.
     */
    private static ShopBillResponse bill(String status, String mpiFlag, String verifyFlag, String errorCode, String actionMpi) {
        String json = "{\"shopBillId\":\"7\",\"payeeName\":\"P\",\"verifyShopBillId\":null,\"status\":\"" + status + "\","
                + "\"billAmount\":100.5,\"commission\":0.0,\"cardMask\":\"444433******1111\",\"contractNumber\":null,\"token\":null,"
                + "\"attribute1\":null,\"attribute2\":null,\"attribute3\":null,\"attribute4\":null,"
                + "\"errorCode\":" + (errorCode == null ? "null" : "\"" + errorCode + "\"") + ",\"authCode\":null,\"payDate\":null,"
                + "\"mpiFlag\":\"" + mpiFlag + "\",\"verifyFlag\":\"" + verifyFlag + "\",\"pdfUrl\":\"\","
                + "\"actionMPI\":" + (actionMpi == null ? "null" : "\"" + actionMpi + "\"") + ","
                + "\"md\":\"m d\",\"pareq\":\"p&q\",\"termUrl\":\"https://t/\",\"unknownKey\":1}";
        return JsonKt.getJson().decodeFromString(ShopBillResponse.Companion.serializer(), json);
    }

    @Test
    public void paymentResponseLeadsToTheRightStep() {
        // A created bill with the MPI flag goes to 3-D Secure with the form the bank page expects.
        ShopBillResponse threeD = bill("CREATED", "Y", "N", null, null);
        assertTrue(PaymentUtilsKt.getNeed3dVerification(threeD));
        assertFalse(PaymentUtilsKt.getNeed2dVerification(threeD));
        assertFalse(PaymentUtilsKt.isPayed(threeD));
        assertEquals("PaReq=p%26q&MD=m%20d&TermUrl=https%3A%2F%2Ft%2F", threeD.getPostData());

        // Error 12 with the verify flag asks for the 2-D code, whatever actionMPI holds.
        ShopBillResponse twoD = bill("CREATED", "N", "Y", "12", "https://acs/");
        assertTrue(PaymentUtilsKt.getNeed2dVerification(twoD));

        // Verify flag, auth code missing: with actionMPI it is neither step, without it the 2-D step.
        ShopBillResponse noStep = bill("CREATED", "N", "Y", "-12345", "https://acs/");
        assertFalse(PaymentUtilsKt.getNeed3dVerification(noStep));
        assertFalse(PaymentUtilsKt.getNeed2dVerification(noStep));
        assertTrue(PaymentUtilsKt.getNeed2dVerification(bill("CREATED", "N", "Y", "-12345", null)));

        // Paid and preauthorized bills both count as paid.
        assertTrue(PaymentUtilsKt.isPayed(bill("PAYED", "N", "N", "0", null)));
        assertTrue(PaymentUtilsKt.isPayed(bill("PREAUTH", "N", "N", "0", null)));
        // A paid bill is not also counted as created, so the created check does not overlap the
        // paid one for PAYED.
        assertFalse(PaymentUtilsKt.getCreated(bill("PAYED", "N", "N", "0", null)));
    }

    @Test
    public void sessionCookieIsKeptAndSentBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> sentCookies = new ArrayList<>();
        List<String> setCookies = new ArrayList<>();
        setCookies.add("PHPSESSID=abc; path=/");
        // The two module interceptors run before the last lambda, which plays the server. The
        // lambda records each Cookie header it receives and answers 200 with the next queued
        // Set-Cookie, if any is left.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiInterceptor(app))
                .addInterceptor(new ReceivedCookiesInterceptor(app))
                .addInterceptor(chain -> {
                    sentCookies.add(chain.request().header("Cookie"));
                    Response.Builder response = new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("{}", null));
                    if (!setCookies.isEmpty()) response.header("Set-Cookie", setCookies.remove(0));
                    return response.build();
                })
                .build();
        Request request = new Request.Builder().url("http://127.0.0.1/").build();

        Response first = client.newCall(request).execute();
        // The first reply reaches the caller without its Set-Cookie header, yet its value is in
        // local storage, so the header is taken off after being stored.
        assertNull(first.header("Set-Cookie"));
        // With nothing stored yet, the first request carries an empty Cookie header rather than
        // none.
        assertEquals("", sentCookies.get(0));
        assertEquals("PHPSESSID=abc; path=/", new AuthLocalDataSource(app).getToken());

        client.newCall(request).execute();
        // The second call sends the stored value back whole, path attribute included.
        assertEquals("PHPSESSID=abc; path=/", sentCookies.get(1));

        // A deleted session clears the stored cookie.
        setCookies.add("PHPSESSID=deleted; expires=Thu, 01 Jan 1970 00:00:00 GMT");
        client.newCall(request).execute();
        assertEquals("", new AuthLocalDataSource(app).getToken());
    }
}
