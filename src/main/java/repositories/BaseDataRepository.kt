/*
 * Fetches the error banner, if any, in a suspending call.
 */
package repositories

import com.welvivio.domain.models.base.ErrorBanner

interface BaseDataRepository {
    suspend fun getErrorData(): ErrorBanner?
}
