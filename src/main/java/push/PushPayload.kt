package push

import com.welvivio.domain.models.notifications.PushPayloadType

/**
 * A push message's data as the notification manager reads it: the message id, the payload type
 * (given as the enum itself or by its name; anything else is Unknown) and the data as received.
 */
class PushPayload(val data: Map<String?, Any?>) {
    val messageId: String? = data["google.message_id"] as? String

    val type: PushPayloadType = when (val type = data["type"]) {
        is PushPayloadType -> type
        is String -> PushPayloadType.entries.firstOrNull { it.name == type } ?: PushPayloadType.Unknown
        else -> PushPayloadType.Unknown
    }
}
