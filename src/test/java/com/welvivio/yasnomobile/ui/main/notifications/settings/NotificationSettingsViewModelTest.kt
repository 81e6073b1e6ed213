/*
 * Tests the notification settings view model against an API built by fakeApi and passed through
 * the real notification manager. The API answers every read with notifications on and the night
 * flag off, and records the settings each update sends. The test waits for the loaded state, then
 * flips the night switch and then the main switch, waiting for each save in turn. Finally it
 * checks the loaded settings and both saves.
 */
package com.welvivio.yasnomobile.ui.main.notifications.settings

import android.app.Application
import app.features.FeatureToggles
import app.remote.api.NotificationsApi
import com.welvivio.data.local.ConfigStorage
import com.welvivio.data.remote.dto.notifications.NotificationSettingsDto
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.models.notifications.NotificationSettings
import com.welvivio.domain.use_case.notifications.NotificationAction
import com.welvivio.domain.use_case.notifications.NotificationsUseCase
import com.welvivio.yasnomobile.notifications.FirebaseNotificationManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.util.Collections

/**
 * The notification settings screen: the loaded settings are shown, and each switch saves its own
 * flag (the second one is "not at night") with the other kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsViewModelTest {

    @Test
    fun eachSwitchSavesItsOwnFlag() = runBlocking {
        // The settings sent by each update request, in order.
        val saved = Collections.synchronizedList(mutableListOf<Any?>())
        val api = fakeApi<NotificationsApi> { name, args ->
            if (name == "updateNotificationSettings") {
                saved += args[0]
                Response.success(Unit)
            } else Response.success(NotificationSettingsDto(true, false))
        }
        val manager = FirebaseNotificationManager(
            RuntimeEnvironment.getApplication(), api,
            object : ConfigStorage { override fun getTokenFlow() = flowOf<String>() }, FeatureToggles(),
        )
        val viewModel = NotificationSettingsViewModel(NotificationAction(manager, 1), NotificationsUseCase(manager))

        val loaded = withTimeout(5_000) {
            viewModel.stateReadOnly.first { it is NotificationSettingsUiState.LoadedData }
        } as NotificationSettingsUiState.LoadedData
        viewModel.toggleNightNotifications(true)
        // The second toggle waits for the first save, so it builds on the night flag already set:
        // first (true, true), then (false, true).
        withTimeout(5_000) { while (saved.size < 1) delay(10) }
        viewModel.toggleNotifications(false)
        withTimeout(5_000) { while (saved.size < 2) delay(10) }

        // The DTO's second field maps to notSendAtNight, so (true, false) loads as notifications
        // enabled with night sending not blocked.
        assertEquals(NotificationSettings(isEnabled = true, notSendAtNight = false), loaded.settings)
        assertEquals(listOf(NotificationSettingsDto(true, true), NotificationSettingsDto(false, true)), saved)
    }
}
