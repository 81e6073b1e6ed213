/*
 * Checks that VersionCheckInterceptor reads the android-min-supported-version header of an
 * outgoing request and throws the CriticalUpdateException singleton when that minimum is above
 * this app. A minimum the app meets, a missing header or a non-numeric value lets the request
 * through. A second interceptor answers 200 in place of the network, so a returned 200 shows the
 * request got past the check.
 */
package com.welvivio.data.remote.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/** The supported-version check that runs before every request is sent. */
public class VersionCheckInterceptorTest {
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new VersionCheckInterceptor())
            // Answers in place of the network, so nothing leaves the machine.
            .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(null, "")).build())
            .build();

    private int send(String url, String minSupportedVersion) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        if (minSupportedVersion != null) {
            request.header("android-min-supported-version", minSupportedVersion);
        }
        // try-with-resources closes the response after its code is read, which releases its body.
        try (Response response = client.newCall(request.build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void aMinimumAboveThisAppStopsTheRequest() {
        CriticalUpdateException thrown = assertThrows(CriticalUpdateException.class,
                () -> send("http://127.0.0.1/api/account-service/personal-accounts", "211750"));
        // assertSame checks that the shared INSTANCE itself is thrown, not a new exception of that
        // type.
        assertSame(CriticalUpdateException.INSTANCE, thrown);
    }

    @Test
    public void aMinimumThisAppMeetsOrNoMinimumLetsTheRequestGo() throws Exception {
        // 211749 passes here while 211750 is refused in the previous test, so together the two
        // tests fix the boundary one step apart.
        assertEquals(200, send("http://127.0.0.1/api/account-service/personal-accounts", "211749"));
        assertEquals(200, send("http://127.0.0.1/api/account-service/personal-accounts", null));
        // A header that is not a number is ignored rather than stopping the request.
        assertEquals(200, send("http://127.0.0.1/api/account-service/personal-accounts", "not a number"));
    }
}
