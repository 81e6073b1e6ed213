/*
 * Wraps the sink that an upload body is written into and counts the bytes that pass through. It
 * turns the running total into a percentage of the body's declared length. Each write sends a
 * loading state for 1 to 99 percent, or a success state with the file name at exactly 100, onto a
 * channel taken from the body's content.
 */
package com.welvivio.data.remote.retrofit;

import com.welvivio.data.repository.FileChannelSink;

import java.io.IOException;

import kotlinx.coroutines.channels.SendChannel;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import app.documents.state.LoadingState;
import app.documents.state.SuccessState;

public final class ProgressSink extends ForwardingSink {
    public long bytesWritten = 0;
    public final long totalLength;

    public final WrappedRequestBody body;

    public ProgressSink(WrappedRequestBody body, Sink delegate) throws IOException {
        super(delegate);
        this.body = body;
        this.totalLength = body.contentLength();
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        bytesWritten += byteCount;
        // Integer division truncates, so 512 of 1000 bytes gives (100*512)/1000 = 51. A result of
        // 0, or a negative one from a length of -1, sends nothing. A length of 0 makes the long
        // division throw ArithmeticException.
        final int progress = (int) ((100 * bytesWritten) / totalLength);

        FileChannelSink tag = (FileChannelSink) body.content;
        SendChannel channel = tag.channel;
        if (progress >= 1 && progress < 100) {
            channel.offer(new LoadingState(progress));
        } else if (progress == 100) {
            String name = tag.file.getName();
            channel.offer(new SuccessState(name));
        }
    }
}
