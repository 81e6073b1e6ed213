/*
 * Retrofit suspend calls for in-app notifications and device push registration. They cover a paged
 * list read by limit and offset, single details, marking notifications read or received, the
 * unread status and its reset, reading and updating settings, and the user-push-data calls that
 * register, attempt, verify and log out a device. Replies come wrapped in Response, so failures
 * are checked by status.
 */
package app.remote.api

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.notifications.LogoutNotificationsDto
import com.welvivio.data.remote.dto.notifications.MarkReceivedDto
import com.welvivio.data.remote.dto.notifications.NotificationDetailsDto
import com.welvivio.data.remote.dto.notifications.NotificationDto
import com.welvivio.data.remote.dto.notifications.NotificationSettingsDto
import com.welvivio.data.remote.dto.notifications.NotificationsStatusDto
import com.welvivio.data.remote.dto.notifications.UserPushDataDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

interface NotificationsApi {
    @PUT("notifications/{id}/read")
    suspend fun markNotificationRead(@Path("id") id: Int): Response<Unit>

    @GET("notifications/settings")
    suspend fun getNotificationSettings(): Response<NotificationSettingsDto>

    @GET("notifications/status")
    suspend fun getNotificationsStatus(): Response<NotificationsStatusDto>

    @POST("user-push-data/logout")
    suspend fun logoutUserPush(@Body logoutNotificationsDto: LogoutNotificationsDto?): Response<Unit>

    /**
     * The trailing slash stays in the requested path, unlike the other notifications paths.
     */
    @GET("notifications/")
    suspend fun getNotifications(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PagedResponse<NotificationDto>>

    /**
     * A POST with no body.
     */
    @POST("notifications/reset-status")
    suspend fun resetNotificationsStatus(): Response<Unit>

    @PUT("notifications/settings")
    suspend fun updateNotificationSettings(@Body notificationSettingsDto: NotificationSettingsDto?): Response<Unit>

    @POST("user-push-data/attempt")
    suspend fun attemptUserPush(@Body userPushDataDto: UserPushDataDto?): Response<Unit>

    @GET("notifications/{id}")
    suspend fun getNotificationDetails(@Path("id") id: Int): Response<NotificationDetailsDto>

    @POST("notifications/mark-received")
    suspend fun markNotificationsReceived(@Body markReceivedDto: MarkReceivedDto?): Response<Unit>

    @POST("user-push-data")
    suspend fun registerUserPush(@Body userPushDataDto: UserPushDataDto?): Response<Unit>

    @POST("user-push-data/verify")
    suspend fun verifyUserPush(@Body userPushDataDto: UserPushDataDto?): Response<Unit>

    /** The same call as getNotificationsStatus, under the name the notification manager uses. */
    @GET("notifications/status")
    suspend fun hasNewNotifications(): Response<NotificationsStatusDto>
}
