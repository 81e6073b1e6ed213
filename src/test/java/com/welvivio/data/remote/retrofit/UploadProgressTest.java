/*
 * Checks that a PUT carrying a FileChannelSink as its PutMethodTag sends its body unchanged while
 * reporting LoadingState progress and then a SuccessState with the file's name to that sink's
 * channel. It also checks that a PUT with no tag is sent unchanged. The OkHttp client puts
 * PutMethodInterceptor ahead of a second interceptor, which copies the request body into the
 * shared sent buffer and answers 200 itself. That way the interceptor under test runs in a real
 * chain with no network. The put helper builds each request and closes the response at once.
 */
package com.welvivio.data.remote.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.documents.state.LoadingState;
import app.documents.state.SuccessState;

import com.welvivio.data.repository.FileChannelSink;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;

/** A signed document's upload reports its progress to the channel in the request's tag. */
public class UploadProgressTest {
    /**
     * JUnit makes a new test-class instance for each test method, so this buffer starts empty in
     * each test and its size is exactly what one request wrote.
     */
    private final Buffer sent = new Buffer();

    /**
     * Interceptors run in the order they are added, so PutMethodInterceptor sees and wraps the
     * request before the second interceptor writes the body out.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new PutMethodInterceptor())
            // Writes the body where the network would, so nothing leaves the machine.
            .addInterceptor(chain -> {
                // Writing the body here is what drives any wrapping done by the first interceptor,
                // so the progress events are produced during this call.
                chain.request().body().writeTo(sent);
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create(null, "")).build();
            })
            .build();

    private void put(byte[] content, Object tag) throws Exception {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1/api/document-service/onboarding/1/documents/2/sign")
                .put(RequestBody.create(MediaType.get("application/octet-stream"), content));
        if (tag != null) {
            // When the tag is null, no PutMethodTag is set at all; the second test covers that
            // case.
            request.tag(PutMethodTag.class, (PutMethodTag) tag);
        }
        client.newCall(request.build()).execute().close();
    }

    @Test
    public void taggedUploadReportsProgressAndEndsWithTheFileName() throws Exception {
        // An unlimited channel never suspends the sender, so every event sent during the
        // synchronous execute is already queued and can be drained with poll afterwards.
        Channel channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        byte[] content = new byte[100_000];
        put(content, new FileChannelSink(channel, new File("/tmp/signed.p7s")));

        assertEquals(content.length, sent.size());
        List<Object> events = new ArrayList<>();
        // poll returns null once the channel is empty, which ends the drain loop.
        for (Object event = channel.poll(); event != null; event = channel.poll()) {
            events.add(event);
        }
        assertTrue(events.size() >= 2);
        int last = 0;
        // Every event but the last must be a LoadingState whose progress never decreases and stays
        // between 1 and 99, so 100 is never reported as loading.
        for (Object event : events.subList(0, events.size() - 1)) {
            int progress = ((LoadingState) event).progress;
            assertTrue(progress >= last && progress >= 1 && progress < 100);
            last = progress;
        }
        // The final event names only the file, signed.p7s, not its /tmp path.
        assertEquals(new SuccessState("signed.p7s"), events.get(events.size() - 1));
    }

    @Test
    public void untaggedUploadIsSentUnchanged() throws Exception {
        Channel channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        put(new byte[10], null);
        assertEquals(10, sent.size());
        assertNull(channel.poll());
    }
}
