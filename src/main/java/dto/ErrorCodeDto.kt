package dto

/**
 * One entry of a server error's parameters: its code, its details (numbers in them arrive as
 * Double), and a message where one is given.
 */
data class ErrorCodeDto(
    @JvmField val code: String?,
    @JvmField val params: Map<*, *>?,
    @JvmField val message: String? = null,
)
