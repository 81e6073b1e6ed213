package models

import com.welvivio.domain.models.CsiEnterSource

/**
 * A customer satisfaction answer: the rating (none when only a comment is sent), the comment and
 * the screen it was given on.
 */
data class CsiData(
    val rating: Int?,
    val message: String,
    val source: CsiEnterSource,
)
