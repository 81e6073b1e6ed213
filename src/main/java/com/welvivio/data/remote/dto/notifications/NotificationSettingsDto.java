/*
 * Immutable pair of two boolean settings, isEnabled and notSendAtNight, compared, hashed and
 * printed by value. Because it has no reference fields, it needs no null checks.
 */
package com.welvivio.data.remote.dto.notifications;

import com.squareup.moshi.JsonClass;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class NotificationSettingsDto {

    public final boolean isEnabled;

    public final boolean notSendAtNight;

    public NotificationSettingsDto(boolean isEnabled, boolean notSendAtNight) {
        this.isEnabled = isEnabled;
        this.notSendAtNight = notSendAtNight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettingsDto)) {
            return false;
        }
        NotificationSettingsDto notificationSettingsDto = (NotificationSettingsDto) obj;
        return this.isEnabled == notificationSettingsDto.isEnabled && this.notSendAtNight == notificationSettingsDto.notSendAtNight;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, isEnabled true
        // with notSendAtNight false hashes to 1231 * 31 + 1237 = 39398, while the swapped pair
        // gives 1237 * 31 + 1231 = 39578.
        return Boolean.hashCode(this.notSendAtNight) + (Boolean.hashCode(this.isEnabled) * 31);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendBooleanCharToString(
            new StringBuilder("NotificationSettingsDto(isEnabled=").append(this.isEnabled)
                .append(", notSendAtNight="), this.notSendAtNight, ')');
    }
}
