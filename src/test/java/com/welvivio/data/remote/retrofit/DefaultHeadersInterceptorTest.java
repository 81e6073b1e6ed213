/*
 * Sends one request through an OkHttpClient with DefaultHeadersInterceptor added ahead of a second
 * interceptor that captures the request and returns an empty 200 response. A stub ConfigStorage
 * supplies the saved token as a single-value flow. With a token the request must carry it as a
 * Bearer Authorization header, and with none no such header is added.
 */
package com.welvivio.data.remote.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContextWrapper;

import com.welvivio.data.local.ConfigStorage;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/** Every request of a signed-in user carries the saved access token. */
public class DefaultHeadersInterceptorTest {
    /**
     * Written by the capturing interceptor during each call and returned by send.
     */
    private Request sent;

    private Request send(String savedToken) throws Exception {
        ConfigStorage storage = new ConfigStorage() {
            @Override
            public Flow<String> getTokenFlow() {
                // flowOf emits exactly one value; for the null case that value is null.
                return FlowKt.flowOf(savedToken);
            }
        };
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DefaultHeadersInterceptor(new ContextWrapper(null), storage))
                // Answers in place of the network, so nothing leaves the machine.
                .addInterceptor(chain -> {
                    sent = chain.request();
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        // The response is closed right after execute to release it.
        client.newCall(new Request.Builder().url("http://127.0.0.1/api/account-service/personal-accounts").build()).execute().close();
        return sent;
    }

    @Test
    public void savedTokenGoesAsBearerAuthorization() throws Exception {
        // The saved token "abc.def" must appear after the "Bearer " prefix.
        assertEquals("Bearer abc.def", send("abc.def").header("Authorization"));
    }

    @Test
    public void withoutSavedTokenNoAuthorizationIsSent() throws Exception {
        // With a null token the header must be left out entirely, not sent empty.
        assertNull(send(null).header("Authorization"));
    }
}
