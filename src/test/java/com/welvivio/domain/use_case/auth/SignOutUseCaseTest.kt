package com.welvivio.domain.use_case.auth

import android.app.Application
import androidx.room.Room
import com.welvivio.data.local.database.AppDatabase
import com.welvivio.data.local.database.energy_order.DistributionSystemOperatorEntity
import com.welvivio.data.local.database.energy_order.EnergyOrderDao_Impl
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import com.welvivio.data.local.database.energy_order.RegionEntity
import com.welvivio.data.local.database.energy_order.SupplierCompanyEntity
import com.welvivio.data.local.database.user.UserDaoImpl
import com.welvivio.data.local.database.user.UserInfoEntity
import com.welvivio.data.local.database.user.upsertUserInfo
import com.welvivio.data.repository.EnergyOrderLocalSource
import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.manager.AnalyticsUserProperty
import com.welvivio.domain.manager.ConfigChangeListener
import com.welvivio.domain.manager.SessionObserver
import com.welvivio.domain.manager.TrackingHook
import config.RemoteConfigRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repositories.AuthRepository

/** Signing out: what is cleared, and that nothing is when the sign-in service refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignOutUseCaseTest {

    private val calls = mutableListOf<String>()
    private var serviceSignsOut = true
    private lateinit var db: AppDatabase

    private val auth = object : AuthRepository {
        override suspend fun saveToken(token: String) { calls += "save token" }
        override suspend fun deleteToken() { calls += "delete token" }
        override suspend fun handleUnauthorizedSession() { calls += "unauthorized" }
    }
    private val service = object : TrackingHook {
        override suspend fun getNewToken(): String? = null
        override suspend fun signOut(): Boolean { calls += "service sign-out"; return serviceSignsOut }
        override suspend fun startInteractiveAuthFlow(signInRequest: signin.SignInRequest): String = ""
    }
    private val notifications = object : ConfigChangeListener {
        override suspend fun logout() { calls += "notifications logout" }
        override suspend fun updateToken(token: String?) {}
        override suspend fun onUserChanged(user: com.welvivio.domain.models.user.UserInfo) {}
    }
    private val sync = object : SessionObserver {
        override fun stopAutomaticSyncWorker() { calls += "stop sync" }
        override fun schedulePeriodicSync() {}
    }
    private val configuration = object : RemoteConfigRepository {
        override suspend fun getSettingValue(key: String, isRelevantOptionalSetting: Boolean): String? = null
        override suspend fun <T> getSettingObj(key: String, fresh: Boolean, clazz: Class<T>): T? = null
        override suspend fun isFeatureEnabled(key: String, isBooleanResult: Boolean, defaultValue: Boolean) = defaultValue
        override suspend fun refresh() {}
        override suspend fun deleteConfiguration() { calls += "delete configuration" }
    }
    private val analytics = object : AnalyticsTracker {
        override fun flush() {}
        override fun logEvent(event: AnalyticsEvent) {}
        override fun reset() { calls += "reset analytics" }
        override fun setUserId(userId: String) {}
        override fun setUserProperties(properties: List<AnalyticsUserProperty>) {}
        override fun setUserProperty(property: AnalyticsUserProperty) {}
    }

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        runBlocking {
            (db.energyOrderDao() as EnergyOrderDao_Impl).upsertOrder(order())
            (db.userDao() as UserDaoImpl).upsertUserInfo(UserInfoEntity("u-1", "Olena", "o@example.com", "+380000000000", false, null, 1))
        }
    }

    @After
    fun close() = db.close()

    private fun signOut(clearCache: Boolean) = runBlocking {
        val local = EnergyOrderLocalSource(db, db.energyOrderDao() as EnergyOrderDao_Impl)
        SignOutUseCase(auth, service, notifications, sync, configuration, local, analytics)(clearCache)
    }

    private fun orders() = runBlocking { db.energyOrderDao().observeAll().first() }

    private fun user() = runBlocking { (db.userDao() as UserDaoImpl).observeUserInfo().first() }

    @Test
    fun refusedSignOutKeepsTokenConfigurationAndCache() {
        serviceSignsOut = false
        signOut(clearCache = true)

        assertEquals(listOf("notifications logout", "service sign-out"), calls)
        assertEquals(1, orders().size)
        assertNotNull(user())
    }

    @Test
    fun signOutKeepingTheCacheDeletesOnlyTheOrders() {
        signOut(clearCache = false)

        assertEquals(listOf("notifications logout", "service sign-out", "stop sync", "delete configuration",
            "delete token", "reset analytics"), calls)
        assertTrue(orders().isEmpty())
        assertNotNull(user())
    }

    @Test
    fun signOutClearingTheCacheDeletesEverything() {
        signOut(clearCache = true)

        assertTrue(calls.contains("delete token"))
        assertTrue(orders().isEmpty())
        assertNull(user())
    }

    private fun order() = EnergyOrderEntity(0, 41, "ord-41", null, "NEW", "LLC", "ELECTRICITY", "2026-12-01",
        "ord-41", "DRAFT", RegionEntity(3, "Kyiv", null), DistributionSystemOperatorEntity(5, "DSO"),
        SupplierCompanyEntity(6, "Supplier"), null, null, emptyList(), null, null, null, null)
}
