/*
 * A push message's payload kind: user, system, or unknown message.
 */
package com.welvivio.domain.models.notifications

enum class PushPayloadType {
    UserMessage, SystemMessage, Unknown
}
