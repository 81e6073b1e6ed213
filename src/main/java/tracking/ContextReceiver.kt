package tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvivio.domain.manager.AccountTypesProperty
import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.manager.AnalyticsUserProperty

/**
 * The analytics tracker on the application context that AnalyticsServicesManager forwards to: each
 * event goes to Firebase Analytics under its name with its parameters.
 */
class ContextReceiver(context: Context) : AnalyticsTracker {
    private val analytics = FirebaseAnalytics.getInstance(context)

    override fun flush() = Unit

    override fun logEvent(event: AnalyticsEvent) {
        val bundle = Bundle()
        event.params.forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                // a parameter without a value (e.g. is_created_accrual when unknown) goes as a null text
                null -> bundle.putString(key, null)
                else -> bundle.putString(key, value.toString())
            }
        }
        analytics.logEvent(event.name, bundle)
    }

    override fun reset() {
        analytics.setUserId(null)
        analytics.resetAnalyticsData()
    }

    override fun setUserId(userId: String?) {
        analytics.setUserId(userId)
    }

    override fun setUserProperties(properties: List<AnalyticsUserProperty>) {
        properties.forEach { setUserProperty(it) }
    }

    /** The account types go as one comma-separated value, in the contracts' order. */
    override fun setUserProperty(property: AnalyticsUserProperty) {
        if (property is AccountTypesProperty) {
            analytics.setUserProperty("account_types", property.accountTypes.joinToString(",") { it.name })
        }
    }
}
