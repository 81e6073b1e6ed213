package io.github.ixmerex.datastore.encrypted

import androidx.datastore.core.Serializer
import androidx.datastore.core.okio.OkioSerializer
import com.google.crypto.tink.StreamingAead
import java.io.InputStream
import java.io.OutputStream
import okio.buffer
import okio.sink
import okio.source

/**
 * Reads and writes the store's file through [aead]: the bytes that [serializer] produces are
 * encrypted on the way out and decrypted on the way in, with [associatedData] bound to them.
 */
class StreamingAeadSerializer<T>(
    private val serializer: OkioSerializer<T>,
    private val aead: StreamingAead,
    private val associatedData: ByteArray,
) : Serializer<T> {

    override val defaultValue: T
        get() = serializer.defaultValue

    override suspend fun readFrom(input: InputStream): T =
        aead.newDecryptingStream(input, associatedData).source().buffer().use { serializer.readFrom(it) }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val encrypting = aead.newEncryptingStream(output, associatedData).sink().buffer()
        encrypting.use { serializer.writeTo(t, it) }
    }
}
