/*
 * Immutable request body that carries one device identifier. The constructor rejects a null value,
 * and equals, hashCode and toString all work on that single field.
 * LogoutNotificationsDtoJsonAdapter reads and writes it as a JSON object with one deviceId key.
 */
package com.welvivio.data.remote.dto.notifications;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class LogoutNotificationsDto {

    public final String deviceId;

    public LogoutNotificationsDto(String deviceId) {
        // Throws before the field is assigned when deviceId is null, which is why hashCode can
        // dereference it without a check.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutNotificationsDto)) {
            return false;
        }
        LogoutNotificationsDto logoutNotificationsDto = (LogoutNotificationsDto) obj;
        return Intrinsics.areEqual(this.deviceId, logoutNotificationsDto.deviceId);
    }

    @Override
    public final int hashCode() {
        return this.deviceId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendStringCharToString(
            new StringBuilder("LogoutNotificationsDto(deviceId="), this.deviceId, ')');
    }
}
