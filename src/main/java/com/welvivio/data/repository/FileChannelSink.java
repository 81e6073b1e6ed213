package com.welvivio.data.repository;

import com.welvivio.data.remote.retrofit.PutMethodTag;
import java.io.File;
import kotlinx.coroutines.channels.m_2;

/**
 * Holder pairing a channel with a file; it has no behaviour of its own.
 */
public final class FileChannelSink implements PutMethodTag {
    public final File file;
    public final m_2 channel;

    public FileChannelSink(m_2 channel, File file) {
        this.channel = channel;
        this.file = file;
    }
}
