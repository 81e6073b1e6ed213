package com.welvivio.yasnomobile.managers

import android.content.Context
import com.welvivio.data.local.SettingsStorage
import com.welvivio.domain.manager.StateListener
import kotlinx.coroutines.flow.first
import models.UpdateInfo

class VersionManagerImpl(private val settingsStorage: SettingsStorage, private val appContext: Context): StateListener {

    // Stores the installed version and returns the previously stored one when both name and build number changed
    override suspend fun updateVersions(): UpdateInfo? {
        // Stored values are read before being overwritten below. A second call with the same
        // install therefore returns null.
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

        // Stored "1.2"/12 and installed "1.3"/13 gives UpdateInfo("1.2", 12). A first launch with
        // nothing stored, or a change to only the name or only the code, gives null.
        return appVersionName?.let {
            if (currentAppVersionName != null && appVersionName != currentAppVersionName && appBuildNumber != null && currentAppVersionCode != null && appBuildNumber != currentAppVersionCode)
            UpdateInfo(appVersionName, appBuildNumber) else null
        }
    }

    companion object Version {
        fun getAppVersionName(context: Context): String? {
            // A failed package lookup is logged and yields null, which skips storing that value.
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
