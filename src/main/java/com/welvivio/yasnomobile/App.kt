/*
 * Sets up app-wide services when the process starts, and supplies the image loader and the
 * WorkManager worker factory. In onCreate it trims stale image-cache files in the background,
 * registers the activity callbacks, plants log trees, configures the Beagle debug menu, listens
 * for UpdateRequired, starts user-data loading and push setup, and flushes analytics. The version
 * check reports a needed update by sending UpdateRequired through GlobalEventsManager, and the
 * collector registered in onCreate turns that event into UpdateActivity. The Coil disk cache and
 * the startup cleanup both use the same coil_cache directory under cacheDir.
 */
package com.welvivio.yasnomobile

import android.app.Activity
import android.content.Intent
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.request.CachePolicy
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.manager.GlobalEventsManager
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import com.welvivio.domain.manager.UpdateRequired
import com.welvivio.domain.use_case.notifications.NotificationAction
import com.welvivio.yasnomobile.analytics.DebugUpdateEvent
import com.welvivio.yasnomobile.managers.WebViewHackMicrosoftAuthenticationManager
import com.welvivio.yasnomobile.ui.updates.UpdateActivity
import com.microsoft.identity.common.internal.providers.oauth2.AuthorizationActivity
import com.pandulapeter.beagle.Beagle
import com.pandulapeter.beagle.common.configuration.Appearance
import com.pandulapeter.beagle.common.configuration.Behavior
import com.pandulapeter.beagle.logOkHttp.BeagleOkHttpLogger
import com.pandulapeter.beagle.modules.AnimationDurationSwitchModule
import com.pandulapeter.beagle.modules.AppInfoButtonModule
import com.pandulapeter.beagle.modules.BugReportButtonModule
import com.pandulapeter.beagle.modules.DeveloperOptionsButtonModule
import com.pandulapeter.beagle.modules.DeviceInfoModule
import com.pandulapeter.beagle.modules.DividerModule
import com.pandulapeter.beagle.modules.HeaderModule
import com.pandulapeter.beagle.modules.KeylineOverlaySwitchModule
import com.pandulapeter.beagle.modules.LifecycleLogListModule
import com.pandulapeter.beagle.modules.LogListModule
import com.pandulapeter.beagle.modules.NetworkLogListModule
import com.pandulapeter.beagle.modules.PaddingModule
import com.pandulapeter.beagle.modules.ScreenCaptureToolboxModule
import com.pandulapeter.beagle.modules.TextModule
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import repositories.ConfigurationRepository
import repositories.StatisticSyncState
import com.welvivio.data.local.SettingsStorage
import timber.log.Timber
import timber.log.Timber.DebugTree
import timber.log.Timber.Forest.plant

class App : BaseApplication(), Configuration.Provider, ImageLoaderFactory {

    @Inject
    lateinit var syncingAccountsRepository: StatisticSyncState

    @Inject
    lateinit var settingsStore: SettingsStorage

    @Inject
    lateinit var updateRepository: ConfigurationRepository

    @Inject
    lateinit var coilOkHttpClient: OkHttpClient

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    @Inject
    lateinit var setupPushNotifications: NotificationAction

    @Inject
    lateinit var webViewHackAuthenticationManager: WebViewHackMicrosoftAuthenticationManager

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager builds the app's workers through the injected factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Nothing in this class writes this field. The authentication provider lambda reads it at the
     * moment the lambda runs.
     */
    @JvmField var currentActivity: Activity? = null
    @JvmField var resumedCount = 0
    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its other jobs.
     * Dispatchers.IO suits the blocking file scan that runs in it.
     */
    private val appScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * This is the threshold in checkSupportedVersion: the server minimum and the installed version
     * code are each compared against it before any update is requested.
     */
    private val minVersionCode: Int = 90000
    /**
     * This is five days, or 432,000,000 ms. Files in coil_cache last modified longer ago than this
     * are deleted at startup.
     */
    private val cacheMaxAgeMillis = TimeUnit.DAYS.toMillis(5)

    /**
     * Coil calls this to build the app's image loader. The callFactory lambda returns the injected
     * OkHttpClient, so image requests go through that client, and both memory and disk caching are
     * turned on.
     */
    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(this)
            .diskCache { buildCoilDiskCache() }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .callFactory { coilOkHttpClient }
            .build()


    override fun onCreate() {
        super.onCreate()
        // The cleanup runs on the IO scope, so onCreate does not wait for the file scan.
        appScope.launch {
            // This path must stay the same as the one in buildCoilDiskCache, or the cleanup will
            // scan a different directory from the one Coil writes to.
            val diskCacheDir = cacheDir.resolve("coil_cache")
            val now = System.currentTimeMillis()
            if (diskCacheDir.exists() && diskCacheDir.isDirectory) {
                val cutoffTime = now - cacheMaxAgeMillis
                // listFiles returns null if the directory cannot be read, and the safe call then
                // skips the loop. Subdirectories are not entered, because only regular files pass
                // the isFile test.
                diskCacheDir.listFiles()?.forEach { file ->
                    if (file.exists() && file.isFile && file.lastModified() < cutoffTime) {
                        file.delete()
                    }
                }
            }
        }
        registerActivityLifecycleCallbacks(AppActivityCallbacks(this))
        // Debug builds log both to the debug tree and to CrashlyticsTree. Release builds log only
        // to CrashlyticsTree.
        if (BuildConfig.DEBUG) plant(
            DebugTree(),
            CrashlyticsTree()
        ) else plant(CrashlyticsTree())
        // Debug menu setup
        Beagle.initialize(this, behavior = Behavior(
            networkLogBehavior = Behavior.NetworkLogBehavior(networkLoggers = listOf(BeagleOkHttpLogger)),
        ),
        appearance = Appearance())
        // Sets the modules shown in the Beagle debug menu, in the order they are listed here.
        Beagle.set(
        HeaderModule(getString(R.string.app_name),
        "com.welvivio.yasnomobile",
        "release v1.0.23 (211749)"),
        AppInfoButtonModule(),
        DeveloperOptionsButtonModule(),
        PaddingModule(),
        TextModule("General", TextModule.Type.SECTION_HEADER),
        KeylineOverlaySwitchModule(),
        AnimationDurationSwitchModule(),
        ScreenCaptureToolboxModule("Screen capture tools",
        "Take a screenshot",
        "Record a video",
        "Open the gallery"),
        DividerModule(),
        TextModule("Logs", TextModule.Type.SECTION_HEADER),
        NetworkLogListModule(),
        LogListModule(),
        LifecycleLogListModule(),
        DividerModule(),
        TextModule("Other", TextModule.Type.SECTION_HEADER),
        DeviceInfoModule("Device info"),
        BugReportButtonModule()
        )
        // Only UpdateRequired is handled here, and any other event is ignored.
        GlobalEventsManager.collectEvents { event ->
            when (event) {
                is UpdateRequired -> {
                    // NEW_TASK is required to start an activity from the application context.
                    // CLEAR_TASK removes the existing screens, so the user cannot go back past the
                    // update screen.
                    startActivity(Intent(applicationContext, UpdateActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                    ))
                }
            }
        }
        // The repository is handed to the manager before startReadData is called.
        GlobalLoadingUserDataManager.userDataRepository = syncingAccountsRepository
        GlobalLoadingUserDataManager.startReadData()
        // The lambda reads currentActivity each time it is called. It yields null unless the
        // current activity is an AuthorizationActivity.
        webViewHackAuthenticationManager.foregroundActivityProvider = { currentActivity as? AuthorizationActivity }

        GlobalScope.launch {
            setupPushNotifications.execute()
        }
        analyticsService.flush()
    }
    
    /**
     * Reads the first value from the supported-versions flow and compares it with
     * BuildConfig.VERSION_CODE and minVersionCode. Any Throwable, including one thrown by the
     * flow, is caught and logged instead of being passed on.
     */
    suspend fun checkSupportedVersion() {
        try {
            val supportedVersion = updateRepository.getSupportedVersionsFlow().first()
            val currentVersionCode = BuildConfig.VERSION_CODE
            // If the server minimum is below 90000, it is only logged as UpdateEvent1 and no
            // update is ever requested. For example, a minimum of 500 with any installed version
            // leads to this branch.
            if(supportedVersion.minSupportedVersion < minVersionCode){
                analyticsService.logEvent(
                    DebugUpdateEvent(
                        "UpdateEvent1",
                        "supportedVersion.minSupportedVersion >> ${supportedVersion.minSupportedVersion} <<>> " +
                                "currentVersionCode >> $currentVersionCode")
                )
            } else if(currentVersionCode >= minVersionCode){
                // Example: minimum 90100 and installed 90050 give 90050 ≥ 90000 and 90100 > 90050,
                // so UpdateRequired is sent. With minimum 90050 and installed 90050, nothing
                // happens.
                if(supportedVersion.minSupportedVersion > currentVersionCode){
                    analyticsService.logEvent(
                        DebugUpdateEvent(
                            "UpdateEvent3",
                            "supportedVersion.minSupportedVersion >> " +
                                    "${supportedVersion.minSupportedVersion} <<>> currentVersionCode >> $currentVersionCode")
                    )
                    GlobalEventsManager.sendEvent(UpdateRequired)
                }
            } else{
                // This branch is reached when the minimum is at least 90000 but the installed code
                // is below 90000. It only logs, and no update is requested.
                analyticsService.logEvent(
                    DebugUpdateEvent(
                        "UpdateEvent2", "supportedVersion.minSupportedVersion >> " +
                                    "${supportedVersion.minSupportedVersion} <<>> currentVersionCode >> $currentVersionCode")
                )
            }
        } catch (e: Throwable) {
            Timber.e("Failed to verify version : $e")
        }
       
    }

    /**
     * Started by AppActivityCallbacks on each resume of a screen other than UpdateActivity.
     */
    fun launchSupportedVersionCheck() {
        // Each call starts its own check, so repeated resumes can run checks that overlap.
        GlobalScope.launch { checkSupportedVersion() }
    }

    companion object {
        const val CACHE_MODE =  0
    }
}

/**
 * Gives Coil a disk cache in cacheDir/coil_cache, capped by maxSizeBytes at 300 MiB, which is
 * 314,572,800 bytes.
 */
private fun App.buildCoilDiskCache(): DiskCache {
    return DiskCache.Builder()
        .directory(cacheDir.resolve("coil_cache"))
        .maxSizeBytes(300L * 1024 * 1024)
        .minimumMaxSizeBytes(10L * 1024 * 1024)
        .build()
}
