package app.ui.util

import com.welvivio.domain.manager.AccountTypesProperty
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.models.energy_common.CustomerType

/**
 * Helpers that the screens and use cases share.
 */
object UiUtils {

    /** Hands the user's account types to the analytics trackers as a user property. */
    @JvmStatic
    fun sendAccountTypesProperty(analyticsService: AnalyticsTracker, accountTypes: List<CustomerType>) {
        analyticsService.setUserProperty(AccountTypesProperty(accountTypes))
    }
}
