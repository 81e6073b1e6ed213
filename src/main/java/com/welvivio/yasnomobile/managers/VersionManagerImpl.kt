/*
 * Records the installed app's version name and build number in settings and reports the previous
 * values after an update. updateVersions reads the stored values first and only then overwrites
 * them with the ones from PackageManager, so the UpdateInfo it returns holds the old values. The
 * companion lookups return null on failure, and a null leaves the matching stored value unchanged.
 */
package com.welvivio.yasnomobile.managers

import android.content.Context
import com.welvivio.data.local.SettingsStorage
import com.welvivio.data.local.SettingsStorageImpl
import com.welvivio.data.local.AppVersionNameCollector
import com.welvivio.data.local.AppBuildNumberCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.welvivio.domain.manager.StateListener
import kotlinx.coroutines.flow.first
import update.UpdateInfo

class VersionManagerImpl(private val settingsStorage: SettingsStorage, val appContext: Context): StateListener {

    // Stores the installed version and returns the previously stored one when both name and build number changed
    suspend fun updateVersions(): UpdateInfo? {
        // Both stored values are read before either setter runs; in the other order, the installed
        // version would be compared with itself.
        val appVersionName = settingsStorage.appVersionName.first()
        val appBuildNumber = settingsStorage.appBuildNumber.first()
        val currentAppVersionName = getAppVersionName(appContext)
        currentAppVersionName?.let {
            settingsStorage.setAppVersionName(it)
        }
        val currentAppVersionCode = getAppVersionCode(appContext)
        currentAppVersionCode?.let {
            settingsStorage.setAppBuildNumber(it)
        }

        // For example, stored "1.2"/12 with installed "1.3"/13 gives UpdateInfo("1.2", 12); a
        // first launch with nothing stored, or a change in only the name or only the build number,
        // gives null.
        return appVersionName?.let {
            if (currentAppVersionName != null && appVersionName != currentAppVersionName && appBuildNumber != null && currentAppVersionCode != null && appBuildNumber != currentAppVersionCode)
            UpdateInfo(appVersionName, appBuildNumber) else null
        }
    }

    companion object Version {
        fun getAppVersionName(context: Context): String? {
            // Any failure in the package lookup is printed and turned into null, which
            // updateVersions treats as unknown.
            return runCatching {
                with(context) {
                    packageManager.getPackageInfo(packageName, 0).versionName
                }
            }.getOrElse {
                it.printStackTrace()
                null
            }
        }

        fun getAppVersionCode(context: Context): Int? {
            return runCatching {
                with(context) {
                    packageManager.getPackageInfo(packageName, 0).versionCode
                }
            }.getOrElse {
                it.printStackTrace()
                null
            }
        }
    }
}

// The stored version and build number are read from SettingsStorageImpl's store, the store behind every SettingsStorage.
private val SettingsStorage.appVersionName: Flow<String?>
    get() = flow { (this@appVersionName as SettingsStorageImpl).dataStore.data.collect(AppVersionNameCollector(this)) }

/**
 * The cast happens when the flow is collected, so collecting it on a SettingsStorage that is not a
 * SettingsStorageImpl throws ClassCastException.
 */
private val SettingsStorage.appBuildNumber: Flow<Int?>
    get() = flow { (this@appBuildNumber as SettingsStorageImpl).dataStore.data.collect(AppBuildNumberCollector(this)) }

/**
 * The setters cast the same way, so updateVersions only works when settingsStorage is a
 * SettingsStorageImpl.
 */
private suspend fun SettingsStorage.setAppVersionName(value: String) = (this as SettingsStorageImpl).setAppVersionName(value)

private suspend fun SettingsStorage.setAppBuildNumber(value: Int) = (this as SettingsStorageImpl).setAppBuildNumber(value)
