/*
 * Builds FirebaseNotificationManager on a fake NotificationsApi that logs each call into calls and
 * lets each test choose the answer. The tests check the page sizes and offsets the manager asks
 * for. They also check that the server's total and the read flags are passed on, both directly and
 * through LoadNotifications. The last test shows how the new-notifications flag treats a failed
 * call.
 */
package com.welvivio.yasnomobile.notifications

import android.app.Application
import app.features.FeatureToggles
import app.remote.api.NotificationsApi
import com.welvivio.data.local.ConfigStorage
import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.notifications.NotificationDto
import com.welvivio.data.remote.dto.notifications.NotificationsStatusDto
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.use_case.notifications.LoadNotifications
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The notification list and the new-notifications flag, as the notification screens and home
 * read them through FirebaseNotificationManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseNotificationManagerTest {

    /**
     * Each call as its method name plus its arguments except the last, for example
     * getNotifications[40, 0].
     */
    private val calls = mutableListOf<String>()

    private fun manager(answer: (String, Array<Any?>) -> Any?) = FirebaseNotificationManager(
        RuntimeEnvironment.getApplication(),
        fakeApi<NotificationsApi> { name, args ->
            calls += name + args.dropLast(1)
            answer(name, args)
        },
        object : ConfigStorage {
            override fun getTokenFlow() = flowOf("token")
        },
        FeatureToggles(),
    )

    /**
     * Even ids carry true in the last field, and the first test expects that value back as
     * isUnreadMessage.
     */
    private fun item(id: Int) =
        NotificationDto(id, "bill", "Title $id", null, "2024-03-01T10:00:00+02:00", id % 2 == 0)

    /** The first page asks for 40 rows, a later one for 20 from its offset; the server's total is kept. */
    @Test
    fun pagesAskFortyThenTwentyAndKeepTheServersTotal() = runBlocking {
        // Every call answers a total of 57 with items 1 and 2.
        val manager = manager { _, _ -> Response.success(PagedResponse(57, listOf(item(1), item(2)))) }

        val first = manager.getNotifications(0)
        // Loading from offset 40 asks for 20 rows at offset 40, after the first page's 40 rows
        // from offset 0.
        val loaded = LoadNotifications(manager)(40)

        assertEquals(listOf("getNotifications[40, 0]", "getNotifications[20, 40]"), calls)
        assertEquals(57, first.second)
        assertEquals(listOf(1, 2), first.first.map { it.id })
        assertEquals(listOf(false, true), loaded.map { it.isUnreadMessage })
    }

    /** A failed status call counts as new notifications; a plain answer is passed on. */
    @Test
    fun failedStatusCallCountsAsNewNotifications() = runBlocking {
        // An HTTP 500 answer must report true, the same as a server saying there are new
        // notifications.
        val failing = manager { _, _ -> Response.error<Any>(500, "{}".toResponseBody(null)) }
        val none = manager { _, _ -> Response.success(NotificationsStatusDto(false)) }
        val some = manager { _, _ -> Response.success(NotificationsStatusDto(true)) }

        assertTrue(failing.hasNewNotifications())
        assertFalse(none.hasNewNotifications())
        assertTrue(some.hasNewNotifications())
    }
}
