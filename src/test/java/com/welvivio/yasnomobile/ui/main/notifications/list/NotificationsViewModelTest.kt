/*
 * Tests paging in the notification list view model against an API built by fakeApi and passed
 * through the real notification manager. The API serves four notifications as two pages, chosen by
 * the offset argument, and fails any other offset with HTTP 500. The test loads the first page,
 * then the next one, then an offset past the end. It checks the ids shown after each step and the
 * error event from the failed load.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list

import android.app.Application
import app.features.FeatureToggles
import app.remote.api.NotificationsApi
import com.welvivio.data.local.ConfigStorage
import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.notifications.NotificationDto
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.use_case.notifications.LoadNotifications
import com.welvivio.domain.use_case.notifications.NotificationAction
import com.welvivio.domain.use_case.notifications.NotificationFlowAction
import com.welvivio.yasnomobile.notifications.FirebaseNotificationManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The notification list screen's paging: a further page is added to the rows shown, and a page
 * that fails to load leaves them and reports the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsViewModelTest {

    /**
     * The notifications differ only in their id, which also appears in the title.
     */
    private fun item(id: Int) =
        NotificationDto(id, "bill", "Title $id", null, "2024-03-01T10:00:00+02:00", true)

    @Test
    fun furtherPageIsAppendedAndFailedPageKeepsTheList() = runBlocking {
        val api = fakeApi<NotificationsApi> { name, args ->
            when {
                name != "getNotifications" -> Response.success(Unit)
                // args[1] is the offset: 0 and 2 each return two of the four rows in total. Any
                // other value, such as 4, gets a 500 with an empty JSON body.
                args[1] == 0 -> Response.success(PagedResponse(4, listOf(item(1), item(2))))
                args[1] == 2 -> Response.success(PagedResponse(4, listOf(item(3), item(4))))
                else -> Response.error<Any>(500, "{}".toResponseBody(null))
            }
        }
        val manager = FirebaseNotificationManager(
            RuntimeEnvironment.getApplication(), api,
            object : ConfigStorage { override fun getTokenFlow() = flowOf<String>() }, FeatureToggles(),
        )
        val viewModel = NotificationsViewModel(
            LoadNotifications(manager), NotificationAction(manager, 2), NotificationFlowAction(manager, 2),
        )

        // Waits up to five seconds for a loaded state with the given number of rows, then returns
        // their ids in order.
        suspend fun loadedIds(size: Int) = withTimeout(5_000) {
            viewModel.stateReadOnly.first { it is NotificationsUiState.LoadedData && it.list.size == size }
        }.let { (it as NotificationsUiState.LoadedData).list.map { n -> n.id } }
            .also { delay(200) }   // the load ends just after it shows its list; a call before that is dropped

        viewModel.loadData()
        assertEquals(listOf(1, 2), loadedIds(2))
        // Loads from offset 2, so rows 3 and 4 are appended after rows 1 and 2.
        viewModel.loadData(2)
        assertEquals(listOf(1, 2, 3, 4), loadedIds(4))

        // Offset 4 is past the last page, so it reaches the failure branch above.
        viewModel.loadData(4)
        val event = withTimeout(5_000) { viewModel.singleEventFlow.first() }
        assertTrue(event is ShowErrorState)
        // Still the same four rows: the failed page neither clears nor changes the list.
        assertEquals(listOf(1, 2, 3, 4), loadedIds(4))
    }
}
