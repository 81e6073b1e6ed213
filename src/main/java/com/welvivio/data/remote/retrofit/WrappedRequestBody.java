/*
 * Provides one RequestBody with four behaviours chosen by kind. Kind 0 delegates to another body
 * but routes its bytes through ProgressSink to report upload progress. Kind 1 streams a file, kind
 * 2 writes a ByteString, and kind 3 delegates writing and length but reports a different media
 * type. The meaning of delegate and content changes with kind, and every override casts them to
 * match.
 */
package com.welvivio.data.remote.retrofit;

import java.io.IOException;

import kotlin.io.CloseableKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

// kind 0: body reporting upload progress, 1: file, 2: byte string, 3: body with a replaced media type
public final class WrappedRequestBody extends RequestBody {

    public final int kind;
    /**
     * Holds the wrapped RequestBody for kinds 0 and 3, and the MediaType for kinds 1 and 2.
     */
    public final Object delegate;
    /**
     * Holds the tag for kind 0, the File for 1, the ByteString for 2 and the replacement MediaType
     * for 3.
     */
    public final Object content;

    public WrappedRequestBody(RequestBody content, PutMethodTag tag) {
        super();
        this.kind = 0;
        this.delegate = content;
        this.content = tag;
    }

    /**
     * kind should be 1 or 2 here; any value above 2 takes the default branches, which read the
     * fields as kind 3.
     */
    public WrappedRequestBody(MediaType contentType, Object content, int kind) {
        super();
        this.kind = kind;
        this.delegate = contentType;
        this.content = content;
    }

    public WrappedRequestBody(RequestBody delegate, MediaType contentType) {
        super();
        this.kind = 3;
        this.delegate = delegate;
        this.content = contentType;
    }

    @Override
    public final MediaType contentType() {
        switch (kind) {
            case 0:
                return ((RequestBody) delegate).contentType();
            case 1:
                return (MediaType) delegate;
            case 2:
                return (MediaType) delegate;
            default:
                return (MediaType) content;
        }
    }

    @Override
    public final long contentLength() throws IOException {
        switch (kind) {
            case 0:
                return ((RequestBody) delegate).contentLength();
            case 1:
                return ((java.io.File) content).length();
            case 2:
                return ((ByteString) content).size();
            default:
                return ((RequestBody) delegate).contentLength();
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        switch (kind) {
            case 0: {
                // The final flush pushes the bytes still buffered into ProgressSink; without it
                // the last chunk and the 100 percent report would not arrive.
                BufferedSink bufferedSink = Okio.buffer(new ProgressSink(this, sink));
                ((RequestBody) delegate).writeTo(bufferedSink);
                bufferedSink.flush();
                break;
            }
            case 1: {
                java.io.File file = (java.io.File) content;
                Source source = Okio.source(file);
                Throwable th = null;
                try {
                    sink.writeAll(source);
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    // Closes the file source whether or not copying failed; on failure a close
                    // error is attached to the original exception instead of replacing it.
                    CloseableKt.closeFinally(source, th);
                }
                break;
            }
            case 2:
                sink.write((ByteString) content);
                break;
            default:
                ((RequestBody) delegate).writeTo(sink);
                break;
        }
    }
}
