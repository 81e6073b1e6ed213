/*
 * Immutable value holding one flag, hasNewMessages, whose equality, hash and text form come from
 * that flag alone. The JsonClass annotation marks it for the generated Moshi adapter that reads
 * and writes it.
 */
package com.welvivio.data.remote.dto.notifications;

import com.squareup.moshi.JsonClass;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class NotificationsStatusDto {
    public final boolean hasNewMessages;

    public NotificationsStatusDto(boolean hasNewMessages) {
        this.hasNewMessages = hasNewMessages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsStatusDto)) {
            return false;
        }
        return this.hasNewMessages == ((NotificationsStatusDto) obj).hasNewMessages;
    }

    @Override
    public final int hashCode() {
        // Two instances with the same flag are equal and hash alike, which keeps the equals and
        // hashCode contract.
        return Boolean.hashCode(this.hasNewMessages);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendBooleanCharToString(new StringBuilder("NotificationsStatusDto(hasNewMessages="), this.hasNewMessages, ')');
    }
}
