package dto

/**
 * One error code that the server gave for a request field, with its details when there are any.
 */
data class ErrorCodeDto(
    @JvmField val code: String,
    @JvmField val details: Map<String, Any?>? = null,
)
