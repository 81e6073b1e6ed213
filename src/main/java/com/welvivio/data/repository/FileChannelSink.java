/*
 * Pairs a file with a coroutine send channel under the PutMethodTag interface; it holds both
 * references and has no behaviour here.
 */
package com.welvivio.data.repository;

import com.welvivio.data.remote.retrofit.PutMethodTag;
import java.io.File;
import kotlinx.coroutines.channels.SendChannel;

public final class FileChannelSink implements PutMethodTag {
    public final File file;
    public final SendChannel channel;

    public FileChannelSink(SendChannel channel, File file) {
        this.channel = channel;
        this.file = file;
    }
}
