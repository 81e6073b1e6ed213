/*
 * Tests the notification details view model against an API built by fakeApi and passed through the
 * real notification manager. The API answers the details request with an outage notification,
 * succeeds on every other call, and records each call by its name and arguments. The test waits
 * for the loaded state, clicks its action, takes the single event emitted, and waits until the
 * mark-read call for the notification is recorded.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.features.FeatureToggles
import app.remote.api.NotificationsApi
import com.welvivio.data.local.ConfigStorage
import com.welvivio.data.remote.dto.notifications.NotificationDetailsDto
import com.welvivio.data.remote.dto.notifications.NotificationNavigationDto
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.use_case.notifications.NotificationFlowAction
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
 * An opened notification: its details are shown and it is marked read; an outage notification's
 * action opens the schedule of the address it names (the server sends the id as a JSON number).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationDetailsViewModelTest {

    @Test
    fun outageNotificationIsMarkedReadAndOpensItsAddressSchedule() = runBlocking {
        // The list is synchronized because calls may be recorded from the view model's coroutines
        // while the test thread polls it.
        val calls = Collections.synchronizedList(mutableListOf<String>())
        // The last argument is dropped, so a call is recorded as its name plus its own arguments,
        // e.g. markNotificationRead[7].
        val api = fakeApi<NotificationsApi> { name, args ->
            calls += name + args.dropLast(1)
            // Only the details request gets a body. The address id arrives as 12.0, and the event
            // checked below must carry it as the integer 12.
            if (name == "getNotificationDetails") Response.success(
                NotificationDetailsDto(
                    7, "outage", "Outage", null, "Details",
                    NotificationNavigationDto("OutageSchedule", mapOf("addressId" to 12.0)),
                    "2024-03-01T10:00:00+02:00",
                )
            ) else Response.success(Unit)
        }
        val manager = FirebaseNotificationManager(
            RuntimeEnvironment.getApplication(), api,
            object : ConfigStorage { override fun getTokenFlow() = flowOf<String>() }, FeatureToggles(),
        )
        val viewModel = NotificationDetailsViewModel(
            SavedStateHandle(mapOf("notificationId" to 7)),
            NotificationFlowAction(manager, 0),
            NotificationFlowAction(manager, 1),
        )

        // Waits at most five seconds for a loaded state, skipping any states emitted before it.
        val loaded = withTimeout(5_000) {
            viewModel.stateReadOnly.first { it is NotificationDetailsUiState.LodeadData }
        } as NotificationDetailsUiState.LodeadData
        viewModel.handleActionClick(loaded)
        val event = withTimeout(5_000) { viewModel.singleEventFlow.first() }
        // Polls every 10 ms. If the mark-read call for id 7 never arrives, the timeout fails the
        // test.
        withTimeout(5_000) { while ("markNotificationRead[7]" !in calls) delay(10) }

        assertEquals("Details", loaded.details.details)
        assertEquals(ShowAddressScheduleEvent(12), event)
    }
}
