/*
 * Declares the calls for the notification inbox, its read and received marks, its settings and
 * status, and the registration of push data for a user. Each is a Kotlin suspend call whose
 * Continuation receives a retrofit2 Response, so a failing status comes back as an unsuccessful
 * response. Many calls return Unit, where only the status tells whether the server accepted the
 * change.
 */
package app.remote.api;

import com.welvivio.data.remote.dto.PagedResponse;
import com.welvivio.data.remote.dto.notifications.LogoutNotificationsDto;
import com.welvivio.data.remote.dto.notifications.MarkReceivedDto;
import com.welvivio.data.remote.dto.notifications.NotificationDetailsDto;
import com.welvivio.data.remote.dto.notifications.NotificationDto;
import com.welvivio.data.remote.dto.notifications.NotificationSettingsDto;
import com.welvivio.data.remote.dto.notifications.NotificationsStatusDto;
import com.welvivio.data.remote.dto.notifications.UserPushDataDto;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface NotificationsApi {
    /**
     * Marks one notification by id; no body is sent and none is kept.
     */
    @PUT("notifications/{id}/read")
    Object markNotificationRead(@Path("id") int id, Continuation<? super Response<Unit>> continuation);

    @GET("notifications/settings")
    Object getNotificationSettings(Continuation<? super Response<NotificationSettingsDto>> continuation);

    @GET("notifications/status")
    Object getNotificationsStatus(Continuation<? super Response<NotificationsStatusDto>> continuation);

    /**
     * Logout takes its own LogoutNotificationsDto, while the other user-push-data calls all send
     * UserPushDataDto.
     */
    @POST("user-push-data/logout")
    Object logoutUserPush(@Body LogoutNotificationsDto logoutNotificationsDto, Continuation<? super Response<Unit>> continuation);

    /**
     * The trailing slash in notifications/ stays part of the request path. Paging is offset based:
     * limit 20 with offset 40 asks for items 40 to 59.
     */
    @GET("notifications/")
    Object getNotifications(@Query("limit") int limit, @Query("offset") int offset, Continuation<? super Response<PagedResponse<NotificationDto>>> continuation);

    /**
     * POST with no body; the path alone names the action.
     */
    @POST("notifications/reset-status")
    Object resetNotificationsStatus(Continuation<? super Response<Unit>> continuation);

    /**
     * Sends the same NotificationSettingsDto type that getNotificationSettings returns, so a
     * caller can read, change and write back one object.
     */
    @PUT("notifications/settings")
    Object updateNotificationSettings(@Body NotificationSettingsDto notificationSettingsDto, Continuation<? super Response<Unit>> continuation);

    /**
     * Attempt, register and verify all post the same UserPushDataDto and differ only in path.
     */
    @POST("user-push-data/attempt")
    Object attemptUserPush(@Body UserPushDataDto userPushDataDto, Continuation<? super Response<Unit>> continuation);

    @GET("notifications/{id}")
    Object getNotificationDetails(@Path("id") int id, Continuation<? super Response<NotificationDetailsDto>> continuation);

    @POST("notifications/mark-received")
    Object markNotificationsReceived(@Body MarkReceivedDto markReceivedDto, Continuation<? super Response<Unit>> continuation);

    @POST("user-push-data")
    Object registerUserPush(@Body UserPushDataDto userPushDataDto, Continuation<? super Response<Unit>> continuation);

    @POST("user-push-data/verify")
    Object verifyUserPush(@Body UserPushDataDto userPushDataDto, Continuation<? super Response<Unit>> continuation);
}
