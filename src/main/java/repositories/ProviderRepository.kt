package repositories

import kotlinx.coroutines.flow.Flow
import java.io.InputStream

/**
 * Downloads a file by its address: the body's stream and its length (-1 when unknown).
 * DownloadRepositoryImpl implements it.
 */
interface ProviderRepository {
    fun download(fileUrl: String): Flow<Pair<InputStream, Long>>
}
