/*
 * Calls updateVersions after installing versions of the app's own package with the Robolectric
 * package manager, and checks what it reports. The first call reports nothing. After both name and
 * build change, it reports the stored ones once. When only the name changes, it reports nothing.
 */
package com.welvivio.yasnomobile.managers

import android.app.Application
import android.content.pm.PackageInfo
import com.welvivio.data.local.SettingsStorageImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The update event rests on updateVersions: the stored version is reported only when both name and build changed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionManagerImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Replaces the installed info of this app's package, so the next updateVersions sees the given
     * name and build; setting versionCode is deprecated, hence the suppression.
     */
    private fun install(name: String, code: Int) {
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = app.packageName
            versionName = name
            versionCode = code
        })
    }

    @Test
    fun anUpdateReportsThePreviousVersionOnceAndAFirstLaunchNothing() = runBlocking {
        val manager = VersionManagerImpl(SettingsStorageImpl(app), app)
        install("1.2", 12)
        // No version was stored before this call, so it reports nothing.
        assertNull(manager.updateVersions())

        install("1.3", 13)
        val info = manager.updateVersions()!!
        assertEquals("1.2", info.previousVersion)
        assertEquals(12, info.previousBuild)
        // The previous call stored 1.3 and 13, so repeating it without a new install reports
        // nothing.
        assertNull(manager.updateVersions())
    }

    @Test
    fun aChangeOfTheNameAloneIsNoUpdate() = runBlocking {
        val manager = VersionManagerImpl(SettingsStorageImpl(app), app)
        install("1.2", 12)
        manager.updateVersions()
        install("1.2.1", 12)
        // 1.2.1 keeps build 12, so no update is reported.
        assertNull(manager.updateVersions())
    }
}
